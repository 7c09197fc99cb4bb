// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the mall backend (see README): goods endpoints of the local mall server - search,
 * the detail page, and each user's favourites ("productCollections") and browsing history
 * ("readHistories").
 */
public class ProductApi {
    /** How many browsing-history rows a user keeps (the history screen says "只保留最近50条浏览记录"). */
    private static final int HISTORY_KEPT = 50;

    static void register(MallServer s) {
        s.get("/product/search", false, ProductApi::search);
        s.get("/product/detail", false, ProductApi::detail);
        s.post("/member/productCollection/add", true, ProductApi::addFavorite);
        s.get("/member/productCollection/whether", true, req -> {
            JSONObject f = find(req.store.list("productCollections"), req.userId(), req.intParam("productId", 0));
            return f == null ? null : Store.copy(f);
        });
        s.get("/member/productCollection/delete", true, req -> {
            JSONObject f = find(req.store.list("productCollections"), req.userId(), req.intParam("productId", 0));
            if (f == null) {
                throw MallServer.refuse("未收藏该商品");
            }
            req.store.list("productCollections").remove(f);
            req.message = "取消收藏成功";
            return 1;
        });
        s.get("/member/productCollection/list", true, req -> newestFirst(req, "productCollections"));
        s.post("/member/readHistory/create", true, ProductApi::addHistory);
        s.post("/member/readHistory/delete", true, ProductApi::deleteHistory);
        s.get("/member/readHistory/list", true, req -> newestFirst(req, "readHistories"));
        for (String key : new String[]{"productCollections", "readHistories"}) {
            for (Object o : s.store.list(key)) {
                fillSeeded(s.store, (JSONObject) o);
            }
        }
        for (Object o : s.store.list("productCollections")) {
            s.store.seenId("collection", ((JSONObject) o).getIntValue("id"));
        }
    }

    /** A seeded favourite or history row (id, memberId, productId, createTime) gets the goods' and user's fields. */
    private static void fillSeeded(Store store, JSONObject r) {
        JSONObject g = store.goods.get(r.getIntValue("productId"));
        JSONObject u = store.users.get(r.getIntValue("memberId"));
        JSONObject d = new JSONObject(true);
        d.put("memberNickname", u == null ? "" : u.getString("nickname"));
        d.put("memberIcon", u == null ? "" : u.getString("icon"));
        d.put("productName", g == null ? "" : g.getString("name"));
        d.put("productPic", g == null ? "" : g.getString("pic"));
        d.put("productSubTitle", g == null ? "" : g.getString("subTitle"));
        d.put("productPrice", g == null ? "0.00" : g.getString("price"));
        for (String k : d.keySet()) {
            if (!r.containsKey(k)) {
                r.put(k, d.get(k));
            }
        }
    }

    /**
     * Goods on sale by keyword (name, subtitle, brand, category), category (with its sub-categories)
     * and brand; sort 0 comprehensive, 1 new first, 2 sales, 3 price high to low, 4 price low to high.
     */
    private static Object search(MallServer.Req req) {
        Store store = req.store;
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim().toLowerCase();
        int categoryId = req.intParam("productCategoryId", -1);
        int brandId = req.intParam("brandId", -1);
        int sort = req.intParam("sort", 0);
        Set<Integer> categories = new HashSet<>();
        if (categoryId >= 0) {
            addCategory(store.list("categories"), categoryId, false, categories);
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : store.goodsOnSale()) {
            if (!keyword.isEmpty() && !(g.getString("name") + " " + g.getString("subTitle") + " " + g.getString("brandName") + " "
                    + g.getString("productCategoryName")).toLowerCase().contains(keyword)) {
                continue;
            }
            if (categoryId >= 0 && !categories.contains(g.getIntValue("productCategoryId"))) {
                continue;
            }
            if (brandId >= 0 && g.getIntValue("brandId") != brandId) {
                continue;
            }
            found.add(g);
        }
        Comparator<JSONObject> price = Comparator.comparing(g -> new BigDecimal(g.getString("price")));
        switch (sort) {
            case 1:
                found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("newStatus")).reversed()
                        .thenComparing(Comparator.comparingInt((JSONObject g) -> g.getIntValue("id")).reversed()));
                break;
            case 2:
                found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sale")).reversed());
                break;
            case 3:
                found.sort(price.reversed());
                break;
            case 4:
                found.sort(price);
                break;
            default:
                found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sort")).reversed());
                break;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : found) {
            rows.add(store.goodsSummary(g));
        }
        return MallServer.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    /** Adds the category of this id and every category under it. */
    private static void addCategory(JSONArray nodes, int id, boolean under, Set<Integer> into) {
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            JSONObject n = nodes.getJSONObject(i);
            boolean in = under || n.getIntValue("id") == id;
            if (in) {
                into.add(n.getIntValue("id"));
            }
            addCategory(n.getJSONArray("children"), id, in, into);
        }
    }

    /** GoodsDetail: the product, its attributes and SKUs, and its freight template. */
    private static Object detail(MallServer.Req req) {
        JSONObject g = req.store.goods.get(req.intParam("id", 0));
        if (g == null) {
            throw MallServer.refuse("商品不存在");
        }
        if (g.getIntValue("publishStatus") != 1) {
            throw MallServer.refuse("商品已下架");
        }
        JSONObject d = new JSONObject(true);
        d.put("product", req.store.goodsSummary(g));
        d.put("template", Store.copy(template(req.store, g)));
        d.put("productAttributeList", Store.copy(g.getJSONArray("productAttributeList")));
        d.put("productAttributeValueList", Store.copy(g.getJSONArray("productAttributeValueList")));
        d.put("skuStockList", Store.copy(g.getJSONArray("skuStockList")));
        d.put("couponList", new JSONArray());
        d.put("productFullReductionList", new JSONArray());
        d.put("productLadderList", new JSONArray());
        return d;
    }

    /** The goods' freight template (feightTemplateId), or the first one of the data file. */
    static JSONObject template(Store store, JSONObject g) {
        JSONArray all = store.list("freightTemplates");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("id") == g.getIntValue("feightTemplateId")) {
                return all.getJSONObject(i);
            }
        }
        return all.isEmpty() ? null : all.getJSONObject(0);
    }

    // ---- favourites and history

    private static JSONObject find(JSONArray rows, int userId, int productId) {
        for (int i = 0; i < rows.size(); i++) {
            JSONObject r = rows.getJSONObject(i);
            if (r.getIntValue("memberId") == userId && r.getIntValue("productId") == productId) {
                return r;
            }
        }
        return null;
    }

    /** A favourite or history row of the user for the goods (FavoriteBean / HistoryBean fields). */
    private static JSONObject row(MallServer.Req req, JSONObject g, Object id) {
        JSONObject r = new JSONObject(true);
        r.put("id", id);
        r.put("memberId", req.userId());
        r.put("memberNickname", req.user.getString("nickname"));
        r.put("memberIcon", req.user.getString("icon"));
        r.put("productId", g.getIntValue("id"));
        r.put("productName", g.getString("name"));
        r.put("productPic", g.getString("pic"));
        r.put("productSubTitle", g.getString("subTitle"));
        r.put("productPrice", g.getString("price"));
        r.put("createTime", Store.now());
        return r;
    }

    private static JSONObject goods(MallServer.Req req) {
        JSONObject g = req.store.goods.get(req.body.getIntValue("productId"));
        if (g == null) {
            throw MallServer.refuse("商品不存在");
        }
        return g;
    }

    private static Object addFavorite(MallServer.Req req) {
        JSONObject g = goods(req);
        JSONArray all = req.store.list("productCollections");
        if (find(all, req.userId(), g.getIntValue("id")) != null) {
            throw MallServer.refuse("已收藏该商品");
        }
        all.add(row(req, g, req.store.nextId("collection")));
        req.message = "收藏成功";
        return 1;
    }

    /** Viewing goods again moves its row to the front; each user keeps the newest HISTORY_KEPT rows. */
    private static Object addHistory(MallServer.Req req) {
        JSONObject g = goods(req);
        JSONArray all = req.store.list("readHistories");
        JSONObject old = find(all, req.userId(), g.getIntValue("id"));
        if (old != null) {
            all.remove(old);
        }
        all.add(row(req, g, UUID.randomUUID().toString().replace("-", "").substring(0, 24)));
        int kept = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getIntValue("memberId") == req.userId() && ++kept > HISTORY_KEPT) {
                all.remove(i);
            }
        }
        return 1;
    }

    private static Object deleteHistory(MallServer.Req req) {
        JSONArray ids = req.body.getJSONArray("ids");
        if (ids == null || ids.isEmpty()) {
            throw MallServer.refuse("请选择要删除的记录");
        }
        JSONArray all = req.store.list("readHistories");
        int count = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject r = all.getJSONObject(i);
            if (r.getIntValue("memberId") == req.userId() && ids.contains(r.getString("id"))) {
                all.remove(i);
                count++;
            }
        }
        req.message = "删除成功";
        return count;
    }

    /** The user's rows of a list, newest first, as a page {list, total, ...}. */
    private static Object newestFirst(MallServer.Req req, String key) {
        JSONArray all = req.store.list(key);
        List<JSONObject> mine = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getIntValue("memberId") == req.userId()) {
                mine.add(Store.copy(all.getJSONObject(i)));
            }
        }
        return MallServer.page(mine, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }
}
