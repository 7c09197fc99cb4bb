// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the mall backend (see README): money endpoints of the local mall server - withdrawals
 * of the boss and maker balances, exchanging balance for points, the funds detail and the orders of
 * the member's direct referrals and team. Funds records are ZijinDetailBean rows in "assets"
 * (changeType 1 income, 0 expense); withdrawals are kept in "extracts".
 */
public class MoneyApi {
    /** assetType of funds records */
    static final int ASSET_BOSS = 1, ASSET_MAKER = 2;
    /** Share of an item's amount shown as the referrer's commission when the order item has none. */
    private static final BigDecimal SHARE_RATE = new BigDecimal("0.10");

    static void register(MallServer s) {
        for (Object o : s.store.list("assets")) {
            s.store.seenId("asset", ((JSONObject) o).getIntValue("id"));
        }
        s.post("/extract/add", true, MoneyApi::withdraw);
        s.post("/extract/integral/exchange", true, MoneyApi::exchange);
        s.get("/myasset/list", true, req -> {
            int changeType = req.intParam("changeType", 1);
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store.list("assets")) {
                JSONObject a = (JSONObject) o;
                if (a.getIntValue("memberId") == req.userId() && a.getIntValue("changeType") == changeType) {
                    rows.add(Store.copy(a));
                }
            }
            rows.sort(Comparator.comparing((JSONObject a) -> a.getString("createTime")).thenComparingInt(a -> a.getIntValue("id")).reversed());
            return MallServer.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        s.get("/order/myNextLevelOrder", true, req -> teamOrders(req, true));
        s.get("/order/myTeamOrder", true, req -> teamOrders(req, false));
    }

    // ---- money values

    /** A money text as a number; refused when it is not one. */
    static BigDecimal money(String text, String what) {
        try {
            return new BigDecimal(text == null || text.trim().isEmpty() ? "0" : text.trim());
        } catch (NumberFormatException e) {
            throw MallServer.refuse(what + "格式不正确");
        }
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Points as the users' records write them: "520", or "522.50" with a fraction. */
    private static String points(BigDecimal v) {
        return v.stripTrailingZeros().scale() <= 0 ? v.toBigInteger().toString() : fmt(v);
    }

    /** Writes a funds record and returns it. */
    static JSONObject addAsset(Store store, JSONObject user, int assetType, int changeType, BigDecimal count,
                               String balance, String title, String remark, String linkId) {
        JSONObject a = new JSONObject(true);
        a.put("id", store.nextId("asset"));
        a.put("memberId", user.getIntValue("id"));
        a.put("assetType", assetType);
        a.put("changeType", changeType);
        a.put("assetName", assetType == ASSET_BOSS ? "自营余额" : "创客余额");
        a.put("changeCount", fmt(count));
        a.put("balance", balance);
        a.put("operateMan", user.getString("username"));
        a.put("title", title);
        a.put("remark", remark);
        a.put("createTime", Store.now());
        a.put("linkId", linkId);
        a.put("adminRemark", "");
        a.put("sourceType", 1);
        a.put("logicDelete", 0);
        store.list("assets").add(a);
        return a;
    }

    /** Lowers (or raises, for a negative amount) a balance field and its show* copy; returns the new balance. */
    static String spend(JSONObject user, String field, BigDecimal amount) {
        String left = fmt(money(user.getString(field), "余额").subtract(amount));
        user.put(field, left);
        user.put("show" + Character.toUpperCase(field.charAt(0)) + field.substring(1), left);
        return left;
    }

    // ---- withdraw and exchange

    /**
     * TixianReq{bankcardId, money, type}: type 1 boss balance in whole yuan, type 2 maker balance; the
     * same rules as the withdraw pages check (a card, an amount above 0 and within the balance).
     */
    private static Object withdraw(MallServer.Req req) {
        int type = req.body.getIntValue("type");
        if (type != 1 && type != 2) {
            throw MallServer.refuse("提现类型不正确");
        }
        JSONObject card = BankApi.card(req.store, req.userId(), req.body.getIntValue("bankcardId"));
        if (card == null) {
            throw MallServer.refuse("请选择有效的银行卡");
        }
        BigDecimal amount = money(req.body.getString("money"), "提现金额");
        if (amount.signum() <= 0) {
            throw MallServer.refuse("请输入提现金额");
        }
        if (type == 1 && amount.stripTrailingZeros().scale() > 0) {
            throw MallServer.refuse("自营余额请按整数元提现");
        }
        String field = type == 1 ? "bossBalance" : "makerBalance";
        if (amount.compareTo(money(req.user.getString(field), "余额")) > 0) {
            throw MallServer.refuse("提现金额超过可提现余额");
        }
        String left = spend(req.user, field, amount);
        JSONObject extract = new JSONObject(true);
        extract.put("id", req.store.nextId("extract"));
        extract.put("memberId", req.userId());
        extract.put("bankcardId", card.getIntValue("bankId"));
        extract.put("bankCard", card.getString("bankCard"));
        extract.put("money", fmt(amount));
        extract.put("type", type);
        extract.put("status", 0);
        extract.put("createTime", Store.now());
        req.store.list("extracts").add(extract);
        String tail = card.getString("bankCard").substring(Math.max(0, card.getString("bankCard").length() - 4));
        addAsset(req.store, req.user, type == 1 ? ASSET_BOSS : ASSET_MAKER, 0, amount, left,
                (type == 1 ? "自营余额" : "创客余额") + "提现", "提现至" + card.getString("bankName") + "(" + tail + ")",
                extract.getString("id"));
        req.message = "提现申请已提交";
        return null;
    }

    /** {bossBalance?, makerBalance?}: each positive amount moves from the balance to points, one to one. */
    private static Object exchange(MallServer.Req req) {
        BigDecimal boss = money(req.body.getString("bossBalance"), "兑换金额");
        BigDecimal maker = money(req.body.getString("makerBalance"), "兑换金额");
        if (boss.signum() < 0 || maker.signum() < 0 || boss.signum() + maker.signum() == 0) {
            throw MallServer.refuse("请输入兑换金额");
        }
        if (boss.compareTo(money(req.user.getString("bossBalance"), "余额")) > 0) {
            throw MallServer.refuse("自营余额不足");
        }
        if (maker.compareTo(money(req.user.getString("makerBalance"), "余额")) > 0) {
            throw MallServer.refuse("创客余额不足");
        }
        BigDecimal points = boss.add(maker);
        req.user.put("integration", points(money(req.user.getString("integration"), "积分").add(points)));
        req.user.put("historyIntegration", points(money(req.user.getString("historyIntegration"), "积分").add(points)));
        if (boss.signum() > 0) {
            addAsset(req.store, req.user, ASSET_BOSS, 0, boss, spend(req.user, "bossBalance", boss), "自营余额兑换积分",
                    "兑换积分" + boss.stripTrailingZeros().toPlainString(), "");
        }
        if (maker.signum() > 0) {
            addAsset(req.store, req.user, ASSET_MAKER, 0, maker, spend(req.user, "makerBalance", maker), "创客余额兑换积分",
                    "兑换积分" + maker.stripTrailingZeros().toPlainString(), "");
        }
        req.message = "兑换成功";
        return null;
    }

    // ---- referral and team orders

    /** Orders (ZhituiOrderBean) of the user's direct referrals, or of the whole team under the user. */
    private static Object teamOrders(MallServer.Req req, boolean direct) {
        List<JSONObject> members = direct ? MemberApi.invitees(req.store, req.userId()) : MemberApi.team(req.store, req.userId());
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : req.store.list("orders")) {
            JSONObject order = (JSONObject) o;
            JSONObject buyer = null;
            for (JSONObject m : members) {
                if (m.getIntValue("id") == order.getIntValue("memberId")) {
                    buyer = m;
                }
            }
            JSONArray items = order.getJSONArray("orderItemList");
            if (buyer == null || items == null || items.isEmpty()) {
                continue;
            }
            JSONObject row = Store.copy(order);
            if (row.getString("memberUsername") == null) {
                row.put("memberUsername", buyer.getString("username"));
            }
            for (Object i : row.getJSONArray("orderItemList")) {
                JSONObject item = (JSONObject) i;
                if (item.getString("shareIntegral") == null) {
                    BigDecimal amount = item.getString("realAmount") != null ? money(item.getString("realAmount"), "金额")
                            : money(item.getString("productPrice"), "金额").multiply(BigDecimal.valueOf(item.getIntValue("productQuantity")));
                    item.put("shareIntegral", fmt(amount.multiply(SHARE_RATE)));
                }
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject r) -> String.valueOf(r.getString("createTime"))).reversed());
        return MallServer.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }
}
