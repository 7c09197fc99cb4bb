// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the mall backend (see README): payment endpoints of the local mall server. The
 * payment service itself (its cashier pages and its notices) is not rebuilt: creating a pay order
 * keeps a payment record (Store list "paymentRecords", PayResultBean fields plus orderCode, orderId
 * and orderList) with payStatus 0 and answers a form whose addresses point at a plain page of this
 * server; nothing here ever marks a record paid. When a record reads as paid (payStatus 1), its
 * unpaid order follows it.
 */
public class PayApi {
    /** The channels of the data file's "payChannels"; a record's payType is the position here + 1. */
    private static final String[] CHANNELS = {"alipay", "wechat", "bankh5", "bankboth"};
    private static final String MER_NO = "LOCAL0000001";
    private static final String MER_KEY = "mall-stand-in";
    private static final int PAY_MINUTES = 30;

    static void register(MallServer s) {
        s.get("/order/payChannel", true, req -> Store.copy(req.store.obj("payChannels")));
        s.post("/pay/createOrder/app", true, req -> createOrder(req, 0));
        s.post("/pay/createOrder/appWx", true, req -> createOrder(req, 1));
        s.post("/pay/createOrder/appBankH5", true, req -> createOrder(req, 2));
        s.post("/pay/createOrder/appBankBoth", true, req -> createOrder(req, 3));
        s.get("/paymentRecord/detail", true, PayApi::record);
        for (Object o : s.store.list("paymentRecords")) {
            s.store.seenId("payment", ((JSONObject) o).getIntValue("id"));
        }
    }

    /**
     * The order a PayReq names: type 0 a mall order ("orders") or a recharge or voucher order, type 1
     * an electricity order (both in "thirdPartyOrders"); where an id is in both lists, the one whose
     * amount is totalFee. Answers {list, order}.
     */
    private static Object[] target(MallServer.Req req, int orderId, int type, String totalFee) {
        Object[] found = null;
        for (String list : type == 0 ? new String[]{"orders", "thirdPartyOrders"} : new String[]{"thirdPartyOrders"}) {
            for (Object o : req.store.list(list)) {
                JSONObject order = (JSONObject) o;
                if (order.getIntValue("id") != orderId || order.getIntValue("memberId") != req.userId() || order.getIntValue("deleteStatus") != 0) {
                    continue;
                }
                boolean sameFee = totalFee != null && OrderApi.amount(totalFee).compareTo(amount(order)) == 0;
                if (found == null || sameFee) {
                    found = new Object[]{list, order};
                }
                if (sameFee) {
                    return found;
                }
            }
        }
        if (found == null) {
            throw MallServer.refuse("订单不存在");
        }
        return found;
    }

    private static BigDecimal amount(JSONObject order) {
        return OrderApi.amount(order.containsKey("payAmount") ? order.getString("payAmount") : order.getString("payPrice"));
    }

    /** PayReq{body, subject, orderId, totalFee, type, cardNo?, name?, openId?}; answers PayOrderResp{data, sign, orderCode}. */
    private static Object createOrder(MallServer.Req req, int channel) {
        Store store = req.store;
        JSONObject b = req.body;
        if (!"1".equals(store.obj("payChannels").getString(CHANNELS[channel]))) {
            throw MallServer.refuse("通道维护中");
        }
        String cardNo = b.getString("cardNo") == null ? "" : b.getString("cardNo").trim();
        String name = b.getString("name") == null ? "" : b.getString("name").trim();
        if (channel >= 2 && cardNo.isEmpty()) {
            throw MallServer.refuse("请选择银行卡");
        }
        if (channel == 3 && name.isEmpty()) {
            throw MallServer.refuse("请填写持卡人姓名");
        }
        Object[] target = target(req, b.getIntValue("orderId"), b.getIntValue("type"), b.getString("totalFee"));
        JSONObject order = (JSONObject) target[1];
        if (order.getIntValue("status") != 0) {
            throw MallServer.refuse("订单不是待付款状态");
        }
        BigDecimal amount = amount(order);
        if (b.getString("totalFee") != null && OrderApi.amount(b.getString("totalFee")).compareTo(amount) != 0) {
            throw MallServer.refuse("支付金额与订单不符");
        }
        if (amount.signum() <= 0) {
            throw MallServer.refuse("订单无需支付");
        }
        String subject = b.getString("body") == null || b.getString("body").isEmpty() ? "订单支付" : b.getString("body");

        int id = store.nextId("payment");
        Date now = new Date();
        String orderCode = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%06d", id);
        JSONObject r = new JSONObject(true);
        r.put("id", id);
        r.put("uid", req.userId());
        r.put("phone", req.user.getString("phone"));
        r.put("orderSn", order.getString("orderSn"));
        r.put("orderCode", orderCode);
        r.put("orderId", order.getIntValue("id"));
        r.put("orderList", target[0]);
        r.put("payAmount", amount.setScale(2, RoundingMode.HALF_UP).movePointRight(2).intValue());
        r.put("payType", channel + 1);
        r.put("payStatus", 0);
        r.put("openid", b.getString("openId") == null ? "" : b.getString("openId"));
        r.put("clientIp", "127.0.0.1");
        r.put("paySource", CHANNELS[channel]);
        r.put("createTime", Store.now());
        r.put("updateTime", Store.now());
        store.list("paymentRecords").add(r);
        String page = store.putFile("pay/" + orderCode + ".html", page(r, subject, OrderApi.money(amount)));

        String expire = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now.getTime() + PAY_MINUTES * 60_000L));
        JSONObject out = new JSONObject(true);
        out.put("orderCode", orderCode);
        if (channel == 0) {
            JSONObject head = new JSONObject(true);
            head.put("version", "1.0");
            head.put("method", "order.create");
            head.put("productId", "alipay");
            head.put("accessType", "1");
            head.put("mid", MER_NO);
            head.put("channelType", "07");
            head.put("reqTime", new SimpleDateFormat("yyyyMMddHHmmss").format(now));
            JSONObject body = new JSONObject(true);
            body.put("orderCode", orderCode);
            body.put("totalAmount", String.format("%012d", r.getIntValue("payAmount")));
            body.put("subject", "订单支付");
            body.put("body", subject);
            body.put("txnTimeOut", expire);
            body.put("clientIp", "127.0.0.1");
            body.put("notifyUrl", page);
            body.put("frontUrl", page);
            body.put("extend", "");
            JSONObject data = new JSONObject(true);
            data.put("head", head);
            data.put("body", body);
            String text = JSON.toJSONString(data);
            out.put("data", text);
            out.put("sign", md5(text + "&key=" + MER_KEY));
        } else {
            Map<String, Object> form = new TreeMap<>();
            form.put("version", "10");
            form.put("mer_no", MER_NO);
            form.put("mer_key", MER_KEY);
            form.put("mer_order_no", orderCode);
            form.put("create_time", new SimpleDateFormat("yyyyMMddHHmmss").format(now));
            form.put("expire_time", expire);
            form.put("order_amt", OrderApi.money(amount));
            form.put("notify_url", page);
            form.put("return_url", page);
            form.put("create_ip", "127_0_0_1");
            form.put("goods_name", subject);
            form.put("store_id", "000000");
            form.put("product_code", CHANNELS[channel]);
            form.put("clear_cycle", "3");
            JSONObject extra = new JSONObject(true);
            if (channel >= 2) {
                extra.put("cardNo", cardNo);
            }
            if (channel == 3) {
                extra.put("name", name);
            }
            form.put("pay_extra", extra.toJSONString());
            form.put("accsplit_flag", "NO");
            form.put("jump_scheme", "");
            form.put("sign_type", "MD5");
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, Object> e : form.entrySet()) {
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            form.put("sign", md5(signed + "key=" + MER_KEY));
            JSONObject option = new JSONObject(true);
            option.put("s", "Android");
            option.put("n", "订单支付");
            option.put("id", "com.weltedex.boosgo");
            option.put("sc", "");
            JSONArray options = new JSONArray();
            options.add(option);
            form.put("meta_option", options);
            String text = JSON.toJSONString(form);
            out.put("data", text);
            out.put("sign", form.get("sign"));
        }
        req.message = "支付订单已创建";
        return out;
    }

    /** The cashier stand-in page: what is being paid, and that this server cannot take the payment. */
    private static byte[] page(JSONObject record, String subject, String amount) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>订单支付</title></head><body style=\"font-family:sans-serif;padding:16px;color:#222\">"
                + "<h3>订单支付</h3><p>" + escape(subject) + "</p><p>金额：¥" + amount + "</p>"
                + "<p>订单号：" + escape(record.getString("orderSn")) + "</p><p>支付单号：" + record.getString("orderCode") + "</p>"
                + "<p>支付方式：" + record.getString("paySource") + "</p>"
                + "<p style=\"color:#b00020\">本地替身服务器：支付服务未接入，此页不能完成支付。</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PayResultBean of the user's record of orderCode (payStatus -1 refunded, 0 unpaid, 1 paid, 2 failed). */
    private static Object record(MallServer.Req req) {
        String code = req.param("orderCode");
        for (Object o : req.store.list("paymentRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("orderCode").equals(code) && r.getIntValue("uid") == req.userId()) {
                applyPaid(req.store);
                return Store.copy(r);
            }
        }
        throw MallServer.refuse("支付记录不存在");
    }

    /** Every unpaid order whose payment record reads as paid becomes paid (status 1). */
    static void applyPaid(Store store) {
        for (Object o : store.list("paymentRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("payStatus") != 1) {
                continue;
            }
            for (Object p : store.list(r.getString("orderList"))) {
                JSONObject order = (JSONObject) p;
                if (order.getIntValue("id") == r.getIntValue("orderId") && order.getIntValue("memberId") == r.getIntValue("uid")
                        && order.getIntValue("status") == 0) {
                    order.put("status", 1);
                    if ("orders".equals(r.getString("orderList"))) {
                        order.put("payType", r.getIntValue("payType"));
                    }
                    order.put("paymentTime", r.getString("updateTime"));
                    order.put("modifyTime", Store.now());
                }
            }
        }
    }
}
