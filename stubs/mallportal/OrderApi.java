// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the mall backend (see README): order endpoints of the local mall server. Orders are
 * OrderItemBean records (plus memberId) in the Store list "orders". Status: 0 unpaid, 1 paid and
 * awaiting shipment, 2 shipped, 3 completed, 4 closed, 5 invalid, 6 refunding, 7 refunded; an order
 * moves 0 -> 1 when its payment record reads as paid, 0 -> 4 on cancel, 2 -> 3 on confirmed receipt,
 * and a completed or closed order can be deleted. Points pay one yuan each.
 */
public class OrderApi {
    /** Days after shipping until an order counts as received (autoConfirmDay). */
    private static final int AUTO_CONFIRM_DAYS = 15;

    static void register(MallServer s) {
        s.post("/order/generateConfirmOrder", true, OrderApi::confirmOrder);
        s.post("/order/generateOrder", true, OrderApi::generateOrder);
        s.get("/order/detail/{id}", true, req -> {
            PayApi.applyPaid(req.store);
            int id;
            try {
                id = Integer.parseInt(req.pathVar("id"));
            } catch (NumberFormatException e) {
                throw MallServer.refuse("订单不存在");
            }
            return Store.copy(order(req, id));
        });
        s.get("/order/list", true, OrderApi::list);
        s.post("/order/cancelUserOrder", true, OrderApi::cancel);
        s.post("/order/confirmReceiveOrder", true, OrderApi::confirmReceive);
        s.get("/order/deleteOrder", true, OrderApi::delete);
        for (Object o : s.store.list("orders")) {
            fillSeeded(s.store, (JSONObject) o);
        }
    }

    // ---- money

    static BigDecimal amount(Object value) {
        return value == null || value.toString().trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.toString().trim());
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A points balance as the users' records write it: "520", or "430.10" with a fraction. */
    static String points(BigDecimal value) {
        return value.stripTrailingZeros().scale() <= 0 ? value.toBigInteger().toString() : money(value);
    }

    // ---- confirm and submit

    /** The user's cart rows of cartIds, in that order; refused when one is missing. */
    private static List<JSONObject> cartRows(MallServer.Req req) {
        JSONArray ids = req.body.getJSONArray("cartIds");
        if (ids == null || ids.isEmpty()) {
            throw MallServer.refuse("请选择要结算的商品");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            JSONObject row = CartApi.row(req.store, req.userId(), ids.getIntValue(i));
            if (row == null) {
                throw MallServer.refuse("购物车中没有该商品");
            }
            if (!rows.contains(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static BigDecimal lineTotal(JSONObject row) {
        return amount(row.getString("price")).multiply(BigDecimal.valueOf(row.getIntValue("quantity")));
    }

    /** The highest first fee of the rows' freight templates. */
    private static BigDecimal freight(Store store, List<JSONObject> rows) {
        BigDecimal fee = BigDecimal.ZERO;
        for (JSONObject row : rows) {
            JSONObject t = ProductApi.template(store, store.goods.get(row.getIntValue("productId")));
            if (t != null && amount(t.getString("firstFee")).compareTo(fee) > 0) {
                fee = amount(t.getString("firstFee"));
            }
        }
        return fee;
    }

    /** The user's delivery addresses (AddressBean rows of the Store list "addresses"). */
    private static List<JSONObject> addresses(Store store, int userId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("addresses")) {
            if (((JSONObject) o).getIntValue("memberId") == userId) {
                out.add(Store.copy((JSONObject) o));
            }
        }
        return out;
    }

    /** ConfirmOrderBean of cartIds. */
    private static Object confirmOrder(MallServer.Req req) {
        Store store = req.store;
        List<JSONObject> rows = cartRows(req);
        JSONArray items = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject row : rows) {
            JSONObject item = Store.copy(row);
            JSONObject sku = store.sku(store.goods.get(row.getIntValue("productId")), row.getIntValue("productSkuId"));
            item.put("realStock", sku == null ? 0 : CartApi.available(sku));
            item.put("promotionMessage", "无优惠");
            item.put("reduceAmount", "0.00");
            item.put("integration", "0");
            item.put("growth", 0);
            items.add(item);
            total = total.add(lineTotal(row));
        }
        BigDecimal freight = freight(store, rows);
        JSONObject calc = new JSONObject(true);
        calc.put("totalAmount", money(total));
        calc.put("freightAmount", money(freight));
        calc.put("promotionAmount", "0.00");
        calc.put("payAmount", money(total.add(freight)));
        JSONObject out = new JSONObject(true);
        out.put("cartPromotionItemList", items);
        out.put("couponHistoryDetailList", new JSONArray());
        out.put("memberIntegration", points(amount(req.user.getString("integration"))));
        out.put("memberReceiveAddressList", addresses(store, req.userId()));
        out.put("calcAmount", calc);
        return out;
    }

    /**
     * SubmitOrderReq{cartIds, payType, useIntegration, memberReceiveAddressId}: the order of the cart
     * rows; the stock is lowered, the points taken and the rows removed. Answers SubmitOrderResp.
     */
    private static Object generateOrder(MallServer.Req req) {
        Store store = req.store;
        JSONObject b = req.body;
        List<JSONObject> rows = cartRows(req);
        JSONObject address = null;
        for (JSONObject a : addresses(store, req.userId())) {
            if (a.getIntValue("id") == b.getIntValue("memberReceiveAddressId")) {
                address = a;
            }
        }
        if (address == null) {
            throw MallServer.refuse("请选择收货地址");
        }
        List<JSONObject> skus = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject row : rows) {
            JSONObject g = store.goods.get(row.getIntValue("productId"));
            if (g == null || g.getIntValue("publishStatus") != 1) {
                throw MallServer.refuse("商品已下架：" + row.getString("productName"));
            }
            JSONObject sku = store.sku(g, row.getIntValue("productSkuId"));
            if (sku == null || CartApi.available(sku) < row.getIntValue("quantity")) {
                throw MallServer.refuse("库存不足：" + row.getString("productName"));
            }
            skus.add(sku);
            total = total.add(lineTotal(row));
        }
        BigDecimal freight = freight(store, rows);
        BigDecimal points;
        try {
            points = amount(b.getString("useIntegration")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw MallServer.refuse(400, "积分格式错误");
        }
        if (points.signum() < 0 || points.compareTo(amount(req.user.getString("integration"))) > 0) {
            throw MallServer.refuse("积分不足");
        }
        if (points.compareTo(total.add(freight)) > 0) {
            throw MallServer.refuse("积分抵扣不能超过订单金额");
        }
        int payType = b.getIntValue("payType");

        JSONObject order = orderDefaults();
        int id = store.nextId("order");
        order.put("id", id);
        order.put("memberId", req.userId());
        order.put("orderSn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%02d%02d%06d", 1, payType, id));
        order.put("createTime", Store.now());
        order.put("memberUsername", req.user.getString("username"));
        order.put("totalAmount", money(total));
        order.put("payAmount", money(total.add(freight).subtract(points)));
        order.put("freightAmount", freight.intValue());
        order.put("integrationAmount", money(points));
        order.put("payType", payType);
        order.put("status", 0);
        order.put("receiverName", address.getString("name"));
        order.put("receiverPhone", address.getString("phoneNumber"));
        order.put("receiverProvince", address.getString("province"));
        order.put("receiverCity", address.getString("city"));
        order.put("receiverRegion", address.getString("region"));
        order.put("receiverTown", address.getString("town"));
        order.put("receiverDetailAddress", address.getString("detailAddress"));
        order.put("confirmStatus", 0);
        order.put("useIntegration", money(points));
        order.put("modifyTime", Store.now());
        JSONArray lines = new JSONArray();
        BigDecimal left = points;
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.get(i);
            BigDecimal line = lineTotal(row);
            // the points are shared out by line amount; the last line takes what is left
            BigDecimal share = i == rows.size() - 1 ? left
                    : total.signum() == 0 ? BigDecimal.ZERO : points.multiply(line).divide(total, 2, RoundingMode.DOWN);
            left = left.subtract(share);
            JSONObject item = line(store, row.getIntValue("productId"), row.getIntValue("productSkuId"), row.getIntValue("quantity"));
            item.put("productPrice", money(amount(row.getString("price"))));
            item.put("integrationAmount", share.setScale(2, RoundingMode.HALF_UP));
            item.put("realAmount", money(line.subtract(share)));
            lines.add(item);
        }
        order.put("orderItemList", lines);
        numberLines(store, order);
        if (amount(order.getString("payAmount")).signum() == 0) {
            order.put("status", 1);
            order.put("paymentTime", Store.now());
        }

        for (int i = 0; i < rows.size(); i++) {
            changeStock(store, rows.get(i).getIntValue("productId"), skus.get(i), -rows.get(i).getIntValue("quantity"));
        }
        req.user.put("integration", points(amount(req.user.getString("integration")).subtract(points)));
        store.cart(req.userId()).removeAll(rows);
        store.list("orders").add(order);

        JSONObject head = Store.copy(order);
        head.remove("orderItemList");
        JSONObject out = new JSONObject(true);
        out.put("order", head);
        out.put("orderItemList", Store.copy(order.getJSONArray("orderItemList")));
        req.message = "下单成功";
        return out;
    }

    /** An order line (OrderItemListDTO) of a SKU, its amounts at the SKU price with no points. */
    private static JSONObject line(Store store, int productId, int skuId, int quantity) {
        JSONObject g = store.goods.get(productId);
        JSONObject sku = store.sku(g, skuId);
        if (g == null || sku == null) {
            throw new IllegalStateException("order line of unknown goods " + productId + "/" + skuId);
        }
        BigDecimal price = amount(sku.getString("price"));
        JSONObject item = new JSONObject(true);
        item.put("id", 0);
        item.put("orderId", 0);
        item.put("orderSn", "");
        item.put("productId", productId);
        item.put("productPic", sku.getString("pic") != null ? sku.getString("pic") : g.getString("pic"));
        item.put("productName", g.getString("name"));
        item.put("productBrand", g.getString("brandName"));
        item.put("productSn", g.getString("productSn"));
        item.put("productPrice", money(price));
        item.put("productQuantity", quantity);
        item.put("productSkuId", skuId);
        item.put("productSkuCode", sku.getString("skuCode"));
        item.put("productCategoryId", g.getIntValue("productCategoryId"));
        item.put("promotionName", "无优惠");
        item.put("promotionAmount", "0.00");
        item.put("couponAmount", "0.00");
        item.put("integrationAmount", BigDecimal.ZERO.setScale(2));
        item.put("realAmount", money(price.multiply(BigDecimal.valueOf(quantity))));
        item.put("giftIntegration", "0");
        item.put("giftGrowth", 0);
        item.put("productAttr", sku.getString("spData"));
        item.put("virtualType", 0);
        item.put("returnStatus", 0);
        return item;
    }

    /** Gives the order's lines their ids and the order's id and number. */
    private static void numberLines(Store store, JSONObject order) {
        for (Object o : order.getJSONArray("orderItemList")) {
            JSONObject item = (JSONObject) o;
            if (item.getIntValue("id") == 0) {
                item.put("id", store.nextId("orderItem"));
            }
            item.put("orderId", order.getIntValue("id"));
            item.put("orderSn", order.getString("orderSn"));
        }
    }

    private static void changeStock(Store store, int productId, JSONObject sku, int by) {
        sku.put("stock", sku.getIntValue("stock") + by);
        JSONObject g = store.goods.get(productId);
        if (g != null) {
            g.put("stock", g.getIntValue("stock") + by);
        }
    }

    /** The keys every order has with the same value: no coupon, promotion or discount, no shipment yet. */
    private static JSONObject orderDefaults() {
        JSONObject d = new JSONObject(true);
        d.put("couponId", 0);
        d.put("promotionAmount", 0);
        d.put("couponAmount", 0);
        d.put("discountAmount", 0);
        d.put("sourceType", 1);
        d.put("orderType", 0);
        d.put("deliveryCompany", "");
        d.put("deliverySn", "");
        d.put("autoConfirmDay", AUTO_CONFIRM_DAYS);
        d.put("integration", "0");
        d.put("growth", 0);
        d.put("promotionInfo", "无优惠");
        d.put("billType", 0);
        d.put("receiverPostCode", "");
        d.put("note", "");
        d.put("deleteStatus", 0);
        return d;
    }

    /**
     * A seeded order: its lines are filled from the goods and SKU (productId, productSkuId,
     * productQuantity given), the amounts from the lines, and the keys left out get their defaults.
     */
    private static void fillSeeded(Store store, JSONObject order) {
        store.seenId("order", order.getIntValue("id"));
        BigDecimal total = BigDecimal.ZERO;
        JSONArray lines = order.getJSONArray("orderItemList");
        for (int i = 0; lines != null && i < lines.size(); i++) {
            JSONObject given = lines.getJSONObject(i);
            JSONObject item = line(store, given.getIntValue("productId"), given.getIntValue("productSkuId"), given.getIntValue("productQuantity"));
            item.putAll(given);
            lines.set(i, item);
            store.seenId("orderItem", item.getIntValue("id"));
            total = total.add(amount(item.getString("productPrice")).multiply(BigDecimal.valueOf(item.getIntValue("productQuantity"))));
        }
        BigDecimal points = amount(order.getString("useIntegration"));
        JSONObject d = orderDefaults();
        d.put("totalAmount", money(total));
        d.put("payAmount", money(total.add(amount(order.getString("freightAmount"))).subtract(points)));
        d.put("freightAmount", 0);
        d.put("integrationAmount", money(points));
        d.put("payType", 1);
        d.put("confirmStatus", order.getIntValue("status") == 3 ? 1 : 0);
        d.put("useIntegration", money(points));
        d.put("modifyTime", order.getString("createTime"));
        for (String k : d.keySet()) {
            if (!order.containsKey(k)) {
                order.put(k, d.get(k));
            }
        }
        JSONObject user = store.users.get(order.getIntValue("memberId"));
        if (user != null && !order.containsKey("memberUsername")) {
            order.put("memberUsername", user.getString("username"));
        }
        numberLines(store, order);
    }

    // ---- list and actions

    /** The user's order of this id that is not deleted; refused otherwise. */
    private static JSONObject order(MallServer.Req req, int id) {
        for (Object o : req.store.list("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("id") == id && order.getIntValue("memberId") == req.userId() && order.getIntValue("deleteStatus") == 0) {
                return order;
            }
        }
        throw MallServer.refuse("订单不存在");
    }

    /** status -1 every order, else the orders of that status; newest first, as a page {list, ...}. */
    private static Object list(MallServer.Req req) {
        PayApi.applyPaid(req.store);
        int status = req.intParam("status", -1);
        JSONArray all = req.store.list("orders");
        List<JSONObject> mine = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject order = all.getJSONObject(i);
            if (order.getIntValue("memberId") == req.userId() && order.getIntValue("deleteStatus") == 0
                    && (status < 0 || order.getIntValue("status") == status)) {
                mine.add(Store.copy(order));
            }
        }
        return MallServer.page(mine, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    /** An unpaid order is closed: its stock and points go back. */
    private static Object cancel(MallServer.Req req) {
        PayApi.applyPaid(req.store);
        JSONObject order = order(req, req.body.getIntValue("orderId"));
        if (order.getIntValue("status") != 0) {
            throw MallServer.refuse("只能取消待付款的订单");
        }
        for (Object o : order.getJSONArray("orderItemList")) {
            JSONObject item = (JSONObject) o;
            JSONObject sku = req.store.sku(req.store.goods.get(item.getIntValue("productId")), item.getIntValue("productSkuId"));
            if (sku != null) {
                changeStock(req.store, item.getIntValue("productId"), sku, item.getIntValue("productQuantity"));
            }
        }
        BigDecimal points = amount(order.getString("useIntegration"));
        if (points.signum() > 0) {
            req.user.put("integration", points(amount(req.user.getString("integration")).add(points)));
        }
        order.put("status", 4);
        order.put("modifyTime", Store.now());
        req.message = "订单已取消";
        return null;
    }

    private static Object confirmReceive(MallServer.Req req) {
        JSONObject order = order(req, req.body.getIntValue("orderId"));
        if (order.getIntValue("status") != 2) {
            throw MallServer.refuse("该订单还未发货");
        }
        order.put("status", 3);
        order.put("confirmStatus", 1);
        order.put("receiveTime", Store.now());
        order.put("modifyTime", Store.now());
        req.message = "确认收货成功";
        return null;
    }

    private static Object delete(MallServer.Req req) {
        JSONObject order = order(req, req.intParam("orderId", 0));
        if (order.getIntValue("status") != 3 && order.getIntValue("status") != 4) {
            throw MallServer.refuse("只能删除已完成或已关闭的订单");
        }
        order.put("deleteStatus", 1);
        order.put("modifyTime", Store.now());
        req.message = "删除成功";
        return null;
    }
}
