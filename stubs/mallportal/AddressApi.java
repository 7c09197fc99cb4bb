// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mall backend (see README): delivery address endpoints of the local mall server.
 * Addresses are AddressBean rows with a memberId in the "addresses" list; a user with any address
 * has exactly one whose defaultStatus is 1.
 */
public class AddressApi {
    private static final String[] FIELDS = {"name", "phoneNumber", "province", "city", "region", "town", "detailAddress"};

    static void register(MallServer s) {
        for (Object o : s.store.list("addresses")) {
            s.store.seenId("address", ((JSONObject) o).getIntValue("id"));
        }
        s.get("/member/address/list", true, req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : of(req.store, req.userId())) {
                if (a.getIntValue("defaultStatus") == 1) {
                    out.add(0, Store.copy(a));
                } else {
                    out.add(Store.copy(a));
                }
            }
            return out;
        });
        s.post("/member/address/add", true, AddressApi::add);
        s.post("/member/address/update", true, AddressApi::update);
        s.get("/member/address/delete", true, AddressApi::delete);
    }

    /** The user's addresses, in the order they were added. */
    static List<JSONObject> of(Store store, int userId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("addresses")) {
            if (((JSONObject) o).getIntValue("memberId") == userId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static JSONObject owned(MallServer.Req req, int id) {
        for (JSONObject a : of(req.store, req.userId())) {
            if (a.getIntValue("id") == id) {
                return a;
            }
        }
        throw MallServer.refuse("收货地址不存在");
    }

    private static void fill(JSONObject address, JSONObject body) {
        for (String k : FIELDS) {
            String v = body.getString(k);
            address.put(k, v == null ? "" : v.trim());
        }
        if (address.getString("name").isEmpty() || address.getString("phoneNumber").isEmpty()
                || address.getString("detailAddress").isEmpty()) {
            throw MallServer.refuse("请填写收货人、手机号码和详细地址");
        }
    }

    private static Object add(MallServer.Req req) {
        JSONObject a = new JSONObject(true);
        a.put("id", req.store.nextId("address"));
        a.put("memberId", req.userId());
        fill(a, req.body);
        a.put("defaultStatus", req.body.getIntValue("defaultStatus") == 1 ? 1 : 0);
        req.store.list("addresses").add(a);
        keepOneDefault(req.store, req.userId(), a);
        req.message = "添加成功";
        return null;
    }

    private static Object update(MallServer.Req req) {
        JSONObject a = owned(req, req.body.getIntValue("id"));
        fill(a, req.body);
        a.put("defaultStatus", req.body.getIntValue("defaultStatus") == 1 ? 1 : 0);
        keepOneDefault(req.store, req.userId(), a);
        req.message = "修改成功";
        return null;
    }

    private static Object delete(MallServer.Req req) {
        JSONObject a = owned(req, req.intParam("id", 0));
        req.store.list("addresses").remove(a);
        keepOneDefault(req.store, req.userId(), null);
        req.message = "删除成功";
        return null;
    }

    /**
     * After a change: a just-set default clears the others; with no default left, the first
     * address (other than one just unset, when there is another) becomes the default.
     */
    private static void keepOneDefault(Store store, int userId, JSONObject changed) {
        List<JSONObject> all = of(store, userId);
        if (changed != null && changed.getIntValue("defaultStatus") == 1) {
            for (JSONObject a : all) {
                if (a != changed) {
                    a.put("defaultStatus", 0);
                }
            }
            return;
        }
        for (JSONObject a : all) {
            if (a.getIntValue("defaultStatus") == 1) {
                return;
            }
        }
        for (JSONObject a : all) {
            if (a != changed || all.size() == 1) {
                a.put("defaultStatus", 1);
                return;
            }
        }
    }
}
