// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the mall backend (see README): home and catalogue endpoints of the local mall server -
 * home content, boss banners, recommended goods, the category tree and the app version.
 */
public class HomeApi {
    /** How many best sellers the home page's hot strip shows. */
    private static final int HOT_COUNT = 6;

    static void register(MallServer s) {
        s.get("/home/content", false, HomeApi::content);
        s.get("/home/bossBanner", false, req -> shown(req.store.list("bossBanners"), "status"));
        s.get("/home/recommendProductList", false, req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : req.store.goodsOnSale()) {
                if (g.getIntValue("recommendStatus") == 1) {
                    list.add(req.store.goodsSummary(g));
                }
            }
            return MallServer.slice(list, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        s.get("/product/categoryTreeList", false, req -> {
            return Store.copy(req.store.list("categories"));
        });
        s.get("/cmsAppVersion/type/{type}", false, HomeApi::version);
    }

    private static Object content(MallServer.Req req) {
        Store store = req.store;
        List<JSONObject> hot = new ArrayList<>(store.goodsOnSale());
        hot.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sale")).reversed());
        List<JSONObject> hotList = new ArrayList<>();
        List<JSONObject> newList = new ArrayList<>();
        for (JSONObject g : hot.subList(0, Math.min(HOT_COUNT, hot.size()))) {
            hotList.add(store.goodsSummary(g));
        }
        for (JSONObject g : store.goodsOnSale()) {
            if (g.getIntValue("newStatus") == 1) {
                newList.add(store.goodsSummary(g));
            }
        }
        JSONObject home = new JSONObject(true);
        home.put("advertiseList", shown(store.list("advertises"), "status"));
        home.put("cpsList", shown(store.list("cpsList"), "showStatus"));
        home.put("hotProductList", hotList);
        home.put("newProductList", newList);
        home.put("brandList", new JSONArray());
        home.put("subjectList", new JSONArray());
        return home;
    }

    /** The entries whose flag is 1, ordered by their sort value. */
    private static List<JSONObject> shown(JSONArray all, String flag) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : all) {
            if (((JSONObject) o).getIntValue(flag) == 1) {
                out.add(Store.copy((JSONObject) o));
            }
        }
        out.sort(Comparator.comparingInt(o -> o.getIntValue("sort")));
        return out;
    }

    /** The newest version of the asked type, for the asking package when the data names it. */
    private static Object version(MallServer.Req req) {
        int type = Integer.parseInt(req.pathVar("type"));
        String packetName = req.param("packetName");
        JSONObject best = null;
        for (Object o : req.store.list("appVersions")) {
            JSONObject v = (JSONObject) o;
            if (v.getIntValue("type") != type || (packetName != null && !packetName.equals(v.getString("packetName")))) {
                continue;
            }
            if (best == null || v.getIntValue("versionCode") > best.getIntValue("versionCode")) {
                best = v;
            }
        }
        if (best == null) {
            throw MallServer.refuse("暂无版本信息");
        }
        return Store.copy(best);
    }
}
