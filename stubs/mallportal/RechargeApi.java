// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the mall backend (see README): phone-bill and electricity recharge and voucher
 * (virtual goods) endpoints of the local mall server. Their orders go into "thirdPartyOrders" with
 * id, orderSn, memberId, payAmount, status (0 unpaid) and orderType 1 phone bill, 2 electricity,
 * 3 voucher; their ids start above THIRD_PARTY_BASE so they never meet goods order ids.
 */
public class RechargeApi {
    static final int THIRD_PARTY_BASE = 900000;
    static final int TYPE_PHONE = 1, TYPE_ELECTRIC = 2, TYPE_VOUCHER = 3;

    static void register(MallServer s) {
        s.store.seenId("thirdPartyOrder", THIRD_PARTY_BASE);
        for (Object o : s.store.list("thirdPartyOrders")) {
            s.store.seenId("thirdPartyOrder", ((JSONObject) o).getIntValue("id"));
        }
        s.get("/recharge/sku", false, req -> {
            JSONObject out = new JSONObject(true);
            out.put("Code", "0000");
            out.put("Message", "成功");
            out.put("Packages", Store.copy(req.store.list("rechargePackages")));
            return out;
        });
        s.get("/recharge/area", false, req -> area(req.store, req.param("phone")));
        s.post("/recharge/create/order", true, RechargeApi::phoneOrder);
        s.post("/electricbill/city", false, req -> {
            JSONObject out = new JSONObject(true);
            out.put("data", Store.copy(req.store.obj("electricCities")));
            return out;
        });
        s.post("/electricbill/detail", false, req -> {
            JSONObject out = new JSONObject(true);
            out.put("error", 0);
            out.put("msg", "成功");
            out.put("data", electricGoods(req.store, req.body.getIntValue("carrier")));
            return out;
        });
        s.post("/electricbill/addOrder", true, RechargeApi::electricOrder);
        s.get("/thirdPartyOrder/list", true, req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store.list("thirdPartyOrders")) {
                JSONObject order = (JSONObject) o;
                if (order.getIntValue("memberId") == req.userId() && order.getIntValue("orderType") == TYPE_ELECTRIC) {
                    rows.add(Store.copy(order));
                }
            }
            rows.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed());
            return MallServer.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        s.get("/virtualproduct/list", false, req -> {
            String category = req.param("productCategoryId");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store.list("virtualGoods")) {
                JSONObject g = (JSONObject) o;
                if (g.getIntValue("publishStatus") == 1 && (category == null || category.equals(g.getString("productCategoryId")))) {
                    rows.add(listed(g));
                }
            }
            return MallServer.page(rows, 1, Math.max(1, rows.size()));
        });
        s.get("/virtualproduct/detail", false, req -> listed(virtualGoods(req.store, req.param("productNumber"))));
        s.get("/virtualproduct/notice", false, req -> {
            JSONObject out = new JSONObject(true);
            out.put("data", virtualGoods(req.store, req.param("productNumber")).getString("notice"));
            return out;
        });
        s.post("/order/virtualProduct/coupon/createOrder", true, RechargeApi::voucherOrder);
    }

    // ---- orders

    /** A new third-party order for the user with the common fields; the caller adds its own. */
    private static JSONObject newOrder(MallServer.Req req, int orderType, String title, BigDecimal payAmount, BigDecimal totalAmount) {
        int id = req.store.nextId("thirdPartyOrder");
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("orderSn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", id % 1000000));
        o.put("memberId", req.userId());
        o.put("memberUsername", req.user.getString("username"));
        o.put("orderType", orderType);
        o.put("title", title);
        o.put("payAmount", MoneyApi.fmt(payAmount));
        o.put("totalAmount", MoneyApi.fmt(totalAmount));
        o.put("payType", req.body.getIntValue("payType"));
        o.put("sourceType", req.body.containsKey("sourceType") ? req.body.getIntValue("sourceType") : 1);
        o.put("status", 0);
        o.put("autoConfirmDay", 0);
        o.put("confirmStatus", 0);
        o.put("deleteStatus", 0);
        o.put("createTime", Store.now());
        o.put("modifyTime", Store.now());
        return o;
    }

    /** ChongZhiResp of an order. */
    private static JSONObject chongZhiResp(JSONObject o) {
        JSONObject r = new JSONObject(true);
        for (String k : new String[]{"id", "orderSn", "memberId", "memberUsername", "orderType", "payAmount", "totalAmount",
                "payType", "sourceType", "status", "autoConfirmDay", "confirmStatus", "deleteStatus"}) {
            r.put(k, o.get(k));
        }
        return r;
    }

    private static String text(JSONObject body, String key) {
        String v = body.getString(key);
        return v == null ? "" : v.trim();
    }

    // ---- phone bill

    /** {province, city, sp} of an 11-digit number: the carrier from its first three digits, the place from the longest known segment. */
    private static JSONObject area(Store store, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw MallServer.refuse("请输入正确的手机号码");
        }
        String sp = null;
        for (Map.Entry<String, Object> e : store.obj("phoneCarriers").entrySet()) {
            if (((JSONArray) e.getValue()).contains(phone.substring(0, 3))) {
                sp = e.getKey();
            }
        }
        if (sp == null) {
            throw MallServer.refuse("无法识别该号码的运营商");
        }
        JSONObject best = null;
        for (Object o : store.list("phoneSegments")) {
            JSONObject seg = (JSONObject) o;
            String prefix = seg.getString("prefix");
            if (phone.startsWith(prefix) && (best == null || prefix.length() > best.getString("prefix").length())) {
                best = seg;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("province", best == null ? "" : best.getString("province"));
        out.put("city", best == null ? "" : best.getString("city"));
        out.put("sp", sp);
        return out;
    }

    /** ChongzhiReq: the package (by productId = its Package) must be one of the number's carrier. */
    private static Object phoneOrder(MallServer.Req req) {
        String phone = text(req.body, "phone");
        String sp = area(req.store, phone).getString("sp");
        JSONObject pkg = null;
        for (Object o : req.store.list("rechargePackages")) {
            if (((JSONObject) o).getString("Package").equals(text(req.body, "productId"))) {
                pkg = (JSONObject) o;
            }
        }
        if (pkg == null) {
            throw MallServer.refuse("充值面额不存在");
        }
        if (!pkg.getString("Name").contains(sp)) {
            throw MallServer.refuse("该号码不支持此充值面额");
        }
        BigDecimal pay = MoneyApi.money(pkg.getString("sellingPrice"), "售价");
        JSONObject o = newOrder(req, TYPE_PHONE, pkg.getString("Name"), pay, MoneyApi.money(pkg.getString("price"), "面额"));
        o.put("phone", phone);
        o.put("operators", text(req.body, "operators"));
        o.put("productId", pkg.getString("Package"));
        o.put("name", pkg.getString("Name"));
        o.put("price", pkg.getString("price"));
        o.put("sellingPrice", pkg.getString("sellingPrice"));
        o.put("costPrice", pkg.getString("costPrice"));
        req.store.list("thirdPartyOrders").add(o);
        req.message = "下单成功";
        return chongZhiResp(o);
    }

    // ---- electricity

    /** DianfeiGoodsBean.DataDTO rows of a carrier (1 State Grid, 2 Southern Grid), priced for it. */
    private static List<JSONObject> electricGoods(Store store, int carrier) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("electricGoods")) {
            JSONObject g = (JSONObject) o;
            for (Object p : g.getJSONArray("carrierSellingPrices")) {
                JSONObject price = (JSONObject) p;
                if (price.getIntValue("carrier") == carrier) {
                    JSONObject row = Store.copy(g);
                    row.put("sellingPrice", price.getString("sellingPrice"));
                    row.put("costPrice", price.getString("costPrice"));
                    out.add(row);
                }
            }
        }
        return out;
    }

    private static boolean servedCity(Store store, int carrier, String province, String city) {
        JSONArray provinces = store.obj("electricCities").getJSONArray(carrier == 2 ? "southernPowerGrid" : "stateGrid");
        for (Object o : provinces == null ? new JSONArray() : provinces) {
            JSONObject p = (JSONObject) o;
            if (p.getString("name").equals(province) && p.getJSONArray("city").contains(city)) {
                return true;
            }
        }
        return false;
    }

    /** DianfeiReq -> DianfeiResp{id, orderSn, payPrice}; the Southern Grid also needs a verification type and code. */
    private static Object electricOrder(MallServer.Req req) {
        int carrier = req.body.getIntValue("carrier");
        if (carrier != 1 && carrier != 2) {
            throw MallServer.refuse("请选择电网");
        }
        String account = text(req.body, "account");
        if (account.isEmpty()) {
            throw MallServer.refuse("请先输入户号");
        }
        String province = text(req.body, "area"), city = text(req.body, "city");
        if (!servedCity(req.store, carrier, province, city)) {
            throw MallServer.refuse("该地区暂不支持电费充值");
        }
        if (carrier == 2 && (req.body.getIntValue("verifyType") < 1 || text(req.body, "idCard").isEmpty())) {
            throw MallServer.refuse("请先输入6位校验码");
        }
        JSONObject goods = null;
        for (JSONObject g : electricGoods(req.store, carrier)) {
            if (g.getIntValue("skuId") == req.body.getIntValue("skuId")) {
                goods = g;
            }
        }
        if (goods == null) {
            throw MallServer.refuse("充值金额不存在");
        }
        BigDecimal pay = MoneyApi.money(goods.getString("sellingPrice"), "售价");
        BigDecimal face = MoneyApi.money(goods.getString("price"), "面额");
        JSONObject o = newOrder(req, TYPE_ELECTRIC, "充值电费" + goods.getString("price") + "元", pay, face);
        o.put("payPrice", MoneyApi.fmt(pay));
        o.put("totalPrice", MoneyApi.fmt(face));
        o.put("facePrice", face.intValue());
        o.put("successAmount", "0.00");
        o.put("carrier", carrier);
        o.put("account", account);
        o.put("area", province);
        o.put("city", city);
        o.put("electricType", req.body.getIntValue("electricType"));
        o.put("verifyType", req.body.getIntValue("verifyType"));
        o.put("idCard", text(req.body, "idCard"));
        o.put("skuId", goods.getIntValue("skuId"));
        o.put("price", goods.getString("price"));
        o.put("sellingPrice", goods.getString("sellingPrice"));
        o.put("costPrice", goods.getString("costPrice"));
        req.store.list("thirdPartyOrders").add(o);
        JSONObject out = new JSONObject(true);
        out.put("id", o.getIntValue("id"));
        out.put("orderSn", o.getString("orderSn"));
        out.put("payPrice", o.getString("payPrice"));
        req.message = "下单成功";
        return out;
    }

    // ---- vouchers

    private static JSONObject virtualGoods(Store store, String productNumber) {
        for (Object o : store.list("virtualGoods")) {
            JSONObject g = (JSONObject) o;
            if (g.getString("productNumber").equals(productNumber) && g.getIntValue("publishStatus") == 1) {
                return g;
            }
        }
        throw MallServer.refuse("商品不存在或已下架");
    }

    /** A VirtualGoodsBean without the server-only notice. */
    private static JSONObject listed(JSONObject g) {
        JSONObject out = Store.copy(g);
        out.remove("notice");
        return out;
    }

    /** VirtualCreateReq{count, goodsNo, payType, sourceType, mobile?}: one at a time; a direct top-up needs the account. */
    private static Object voucherOrder(MallServer.Req req) {
        JSONObject g = virtualGoods(req.store, text(req.body, "goodsNo"));
        int count = req.body.getIntValue("count");
        if (count != 1) {
            throw MallServer.refuse("每次限购1" + g.getString("unit"));
        }
        String mobile = text(req.body, "mobile");
        if ("直充".equals(g.getString("productForm")) && mobile.isEmpty()) {
            throw MallServer.refuse("请先输入直充账号");
        }
        BigDecimal pay = MoneyApi.money(g.getString("price"), "售价");
        JSONObject o = newOrder(req, TYPE_VOUCHER, g.getString("productName"), pay, MoneyApi.money(g.getString("officialPrice"), "官方价"));
        o.put("goodsNo", g.getString("productNumber"));
        o.put("productName", g.getString("productName"));
        o.put("productPic", g.getString("pic"));
        o.put("productForm", g.getString("productForm"));
        o.put("productCategoryId", g.getIntValue("productCategoryId"));
        o.put("mobile", mobile);
        o.put("count", count);
        o.put("price", g.getString("price"));
        o.put("officialPrice", g.getString("officialPrice"));
        req.store.list("thirdPartyOrders").add(o);
        req.message = "下单成功";
        return chongZhiResp(o);
    }
}
