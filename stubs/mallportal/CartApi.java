// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mall backend (see README): cart endpoints of the local mall server; each user has
 * a cart of CartBean rows in the Store. Quantities never pass the SKU's free stock (stock - lockStock).
 */
public class CartApi {

    static void register(MallServer s) {
        s.get("/cart/list", true, req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : req.store.cart(req.userId())) {
                rows.add(Store.copy(row));
            }
            return rows;
        });
        s.post("/cart/add", true, CartApi::add);
        s.get("/cart/update/quantity", true, CartApi::updateQuantity);
        s.post("/cart/delete", true, CartApi::delete);
    }

    /** The stock of a SKU that is free to sell. */
    static int available(JSONObject sku) {
        return sku.getIntValue("stock") - sku.getIntValue("lockStock");
    }

    /** The user's cart row of this id, or null. */
    static JSONObject row(Store store, int userId, int id) {
        for (JSONObject row : store.cart(userId)) {
            if (row.getIntValue("id") == id) {
                return row;
            }
        }
        return null;
    }

    /** AddCartReq{productId, productSkuId, quantity}; answers [the cart row], merged with a row of the same SKU. */
    private static Object add(MallServer.Req req) {
        int quantity = req.body.getIntValue("quantity");
        if (quantity <= 0) {
            throw MallServer.refuse("购买数量不正确");
        }
        JSONObject g = req.store.goods.get(req.body.getIntValue("productId"));
        if (g == null || g.getIntValue("publishStatus") != 1) {
            throw MallServer.refuse("商品已下架");
        }
        JSONObject sku = req.store.sku(g, req.body.getIntValue("productSkuId"));
        if (sku == null) {
            throw MallServer.refuse("请选择商品规格");
        }
        int inCart = 0;
        for (JSONObject row : req.store.cart(req.userId())) {
            if (row.getIntValue("productSkuId") == sku.getIntValue("id")) {
                inCart = row.getIntValue("quantity");
            }
        }
        if (inCart + quantity > available(sku)) {
            throw MallServer.refuse("库存不足");
        }
        JSONArray out = new JSONArray();
        out.add(Store.copy(req.store.addToCart(req.user, g, sku, quantity)));
        req.message = "添加购物车成功";
        return out;
    }

    private static Object updateQuantity(MallServer.Req req) {
        JSONObject row = row(req.store, req.userId(), req.intParam("id", 0));
        if (row == null) {
            throw MallServer.refuse("购物车中没有该商品");
        }
        int quantity = req.intParam("quantity", 0);
        if (quantity <= 0) {
            throw MallServer.refuse("购买数量不正确");
        }
        JSONObject sku = req.store.sku(req.store.goods.get(row.getIntValue("productId")), row.getIntValue("productSkuId"));
        if (sku == null || quantity > available(sku)) {
            throw MallServer.refuse("库存不足");
        }
        row.put("quantity", quantity);
        row.put("modifyDate", Store.now());
        return 1;
    }

    /** {cartIds}; rows of other users are left alone. */
    private static Object delete(MallServer.Req req) {
        JSONArray ids = req.body.getJSONArray("cartIds");
        if (ids == null || ids.isEmpty()) {
            throw MallServer.refuse("请选择要删除的商品");
        }
        int count = 0;
        List<JSONObject> rows = req.store.cart(req.userId());
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (ids.contains(rows.get(i).getIntValue("id"))) {
                rows.remove(i);
                count++;
            }
        }
        req.message = "删除成功";
        return count;
    }
}
