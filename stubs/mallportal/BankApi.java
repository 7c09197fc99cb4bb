// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mall backend (see README): bank card endpoints of the local mall server. Cards
 * are BankBean rows in the "bankCards" list; the bank of a card number is looked up by its prefix
 * in the "bankBins" table of the data file.
 */
public class BankApi {

    static void register(MallServer s) {
        for (Object o : s.store.list("bankCards")) {
            s.store.seenId("bankCard", ((JSONObject) o).getIntValue("bankId"));
        }
        s.get("/bank/bankList", true, req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : of(req.store, req.userId())) {
                out.add(Store.copy(c));
            }
            return MallServer.slice(out, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        s.get("/bank/tags", true, req -> info(req.store, req.param("card")));
        s.post("/bank/add", true, BankApi::add);
        s.get("/bank/delete", true, req -> {
            JSONObject card = card(req.store, req.userId(), req.intParam("bankId", 0));
            if (card == null) {
                throw MallServer.refuse("银行卡不存在");
            }
            req.store.list("bankCards").remove(card);
            req.message = "删除成功";
            return null;
        });
    }

    static List<JSONObject> of(Store store, int userId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("bankCards")) {
            if (((JSONObject) o).getIntValue("memberId") == userId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The user's card of that id, or null. */
    static JSONObject card(Store store, int userId, int bankId) {
        for (JSONObject c : of(store, userId)) {
            if (c.getIntValue("bankId") == bankId) {
                return c;
            }
        }
        return null;
    }

    /** The BIN row whose prefix is the longest one the number starts with, or null. */
    private static JSONObject bin(Store store, String card) {
        JSONObject best = null;
        for (Object o : store.list("bankBins")) {
            JSONObject b = (JSONObject) o;
            String prefix = b.getString("prefix");
            if (card.startsWith(prefix) && (best == null || prefix.length() > best.getString("prefix").length())) {
                best = b;
            }
        }
        return best;
    }

    /** BankInfo of a card number: validated when it has 16 to 19 digits and a known prefix. */
    private static JSONObject info(Store store, String card) {
        String number = card == null ? "" : card.replace(" ", "");
        JSONObject b = number.matches("\\d{16,19}") ? bin(store, number) : null;
        JSONObject out = new JSONObject(true);
        out.put("bankName", b == null ? "" : b.getString("bankName"));
        out.put("bank", b == null ? "" : b.getString("bank"));
        out.put("cardType", b == null ? "" : b.getString("cardType"));
        out.put("validated", b != null);
        return out;
    }

    private static Object add(MallServer.Req req) {
        String number = req.body.getString("bankCard") == null ? "" : req.body.getString("bankCard").replace(" ", "");
        String realName = req.body.getString("realName");
        if (realName == null || realName.trim().isEmpty()) {
            throw MallServer.refuse("请填写持卡人姓名");
        }
        if (!info(req.store, number).getBooleanValue("validated")) {
            throw MallServer.refuse("银行卡校验失败，请输入正确的银行卡号");
        }
        JSONObject same = null;
        for (JSONObject c : of(req.store, req.userId())) {
            if (number.equals(c.getString("bankCard"))) {
                same = c;
            }
        }
        JSONObject card = card(req.store, req.userId(), req.body.getIntValue("bankId"));
        if (same != null && same != card) {
            throw MallServer.refuse("该银行卡已绑定");
        }
        if (card == null) {
            card = new JSONObject(true);
            card.put("bankId", req.store.nextId("bankCard"));
            card.put("memberId", req.userId());
            req.store.list("bankCards").add(card);
        }
        JSONObject b = bin(req.store, number);
        String bankName = req.body.getString("bankName");
        card.put("realName", realName.trim());
        card.put("bankCard", number);
        card.put("bankName", bankName == null || bankName.trim().isEmpty() ? b.getString("bankName") : bankName.trim());
        card.put("openingBank", req.body.getString("openingBank") == null ? "" : req.body.getString("openingBank").trim());
        card.put("bank", b.getString("bank"));
        card.put("cardType", b.getString("cardType"));
        card.put("bankIcon", b.getString("bankIcon"));
        card.put("bankColor", b.getString("bankColor"));
        card.put("idCard", req.body.getString("idCard") == null ? "" : req.body.getString("idCard"));
        req.message = "保存成功";
        return null;
    }
}
