// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the mall backend (see README): daily sign-in, sign tasks and the lottery wheel of the
 * local mall server. Signs are {memberId, date "yyyy-MM-dd"} rows in "signs" (the data file gives
 * them as days before the start day); a sign and a received task add lottery chances to the user's
 * luckeyCount, and a draw spends one on a prize of the "lottery" table.
 */
public class SignApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** The wheel has eight 45-degree slots, slot i from 45i to 45i+45 degrees clockwise from the top pointer. */
    private static final int SLOTS = 8, SLOT_ANGLE = 360 / SLOTS;
    private static final Random RANDOM = new Random();

    static void register(MallServer s) {
        Store store = s.store;
        for (Object o : store.list("signs")) {
            JSONObject sign = (JSONObject) o;
            if (sign.containsKey("daysAgo")) {
                sign.put("date", LocalDate.now().minusDays(sign.getIntValue("daysAgo")).format(DAY));
                sign.remove("daysAgo");
            }
            sign.put("id", store.nextId("sign"));
        }
        for (JSONObject u : store.users.values()) {
            u.put("monthSignNum", monthSigns(store, u.getIntValue("id")));
        }
        for (Object o : store.list("lotteryRecords")) {
            store.seenId("lotteryRecord", ((JSONObject) o).getIntValue("id"));
        }
        s.get("/umsMemberSign/querySign", true, SignApi::query);
        s.post("/umsMemberSign/sign", true, SignApi::sign);
        s.get("/umsLuckyLottery/list", true, req -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : req.store.list("signTasks")) {
                out.add(task(req, (JSONObject) o));
            }
            return out;
        });
        s.post("/umsLuckyLottery/receive", true, SignApi::receive);
        s.post("/lotteryDraw/drawInit", true, req -> wheel(req, 0, 0));
        s.post("/lotteryDraw/draw", true, SignApi::draw);
        s.get("/lotteryDraw/list", true, req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store.list("lotteryRecords")) {
                if (((JSONObject) o).getIntValue("memberId") == req.userId()) {
                    rows.add(Store.copy((JSONObject) o));
                }
            }
            rows.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed());
            return MallServer.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
    }

    // ---- signing

    private static boolean signed(Store store, int userId, String date) {
        for (Object o : store.list("signs")) {
            JSONObject sign = (JSONObject) o;
            if (sign.getIntValue("memberId") == userId && date.equals(sign.getString("date"))) {
                return true;
            }
        }
        return false;
    }

    /** Days signed in the current month. */
    private static int monthSigns(Store store, int userId) {
        String month = LocalDate.now().format(DAY).substring(0, 7);
        int n = 0;
        for (Object o : store.list("signs")) {
            JSONObject sign = (JSONObject) o;
            if (sign.getIntValue("memberId") == userId && sign.getString("date").startsWith(month)) {
                n++;
            }
        }
        return n;
    }

    /** SignRecordBean: this week Monday to Sunday, sign 1 signed, 0 missed, absent (null) for today and later days not signed. */
    private static Object query(MallServer.Req req) {
        LocalDate today = LocalDate.now();
        LocalDate day = today.with(DayOfWeek.MONDAY);
        JSONArray list = new JSONArray();
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            JSONObject cell = new JSONObject(true);
            cell.put("date", day.format(DAY));
            if (signed(req.store, req.userId(), day.format(DAY))) {
                cell.put("sign", 1);
            } else if (day.isBefore(today)) {
                cell.put("sign", 0);
            }
            list.add(cell);
        }
        JSONObject out = new JSONObject(true);
        out.put("luckyCount", req.user.getIntValue("luckeyCount"));
        out.put("signList", list);
        out.put("totalSign", monthSigns(req.store, req.userId()));
        return out;
    }

    /** {source}: once a day; each sign earns one lottery chance. */
    private static Object sign(MallServer.Req req) {
        String today = LocalDate.now().format(DAY);
        if (signed(req.store, req.userId(), today)) {
            throw MallServer.refuse("今天已经签到过了");
        }
        JSONObject sign = new JSONObject(true);
        sign.put("id", req.store.nextId("sign"));
        sign.put("memberId", req.userId());
        sign.put("date", today);
        sign.put("source", req.body.getIntValue("source"));
        sign.put("createTime", Store.now());
        req.store.list("signs").add(sign);
        req.user.put("luckeyCount", req.user.getIntValue("luckeyCount") + 1);
        req.user.put("monthSignNum", monthSigns(req.store, req.userId()));
        req.user.put("signTime", sign.getString("createTime"));
        req.message = "签到成功，获得1次抽奖机会";
        return null;
    }

    private static boolean received(Store store, int userId, int taskId, String month) {
        for (Object o : store.list("signTaskReceives")) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("memberId") == userId && r.getIntValue("taskId") == taskId && month.equals(r.getString("month"))) {
                return true;
            }
        }
        return false;
    }

    /** SignTaskBean of a task for this month: isLargess once the month's signs reach its days, isReceive once taken. */
    private static JSONObject task(MallServer.Req req, JSONObject t) {
        String month = LocalDate.now().format(DAY).substring(0, 7);
        int signs = monthSigns(req.store, req.userId());
        JSONObject out = new JSONObject(true);
        out.put("id", t.getIntValue("id"));
        out.put("memberId", req.userId());
        out.put("month", month);
        out.put("days", t.getIntValue("days"));
        out.put("monthSignDays", signs);
        out.put("largessLotteries", t.getIntValue("largessLotteries"));
        out.put("expireDay", t.getIntValue("expireDay"));
        out.put("isLargess", signs >= t.getIntValue("days") ? 1 : 0);
        out.put("isReceive", received(req.store, req.userId(), t.getIntValue("id"), month) ? 1 : 0);
        out.put("isDel", 0);
        return out;
    }

    /** {id}: takes a reached task's chances, once a month. */
    private static Object receive(MallServer.Req req) {
        JSONObject t = null;
        for (Object o : req.store.list("signTasks")) {
            if (((JSONObject) o).getIntValue("id") == req.body.getIntValue("id")) {
                t = (JSONObject) o;
            }
        }
        if (t == null) {
            throw MallServer.refuse("任务不存在");
        }
        JSONObject state = task(req, t);
        if (state.getIntValue("isLargess") != 1) {
            throw MallServer.refuse("本月签到天数未达到" + t.getIntValue("days") + "天");
        }
        if (state.getIntValue("isReceive") == 1) {
            throw MallServer.refuse("本月已领取过该奖励");
        }
        JSONObject r = new JSONObject(true);
        r.put("memberId", req.userId());
        r.put("taskId", t.getIntValue("id"));
        r.put("month", state.getString("month"));
        r.put("createTime", Store.now());
        req.store.list("signTaskReceives").add(r);
        int chances = t.getIntValue("largessLotteries");
        req.user.put("luckeyCount", req.user.getIntValue("luckeyCount") + chances);
        req.message = "领取成功，获得" + chances + "次抽奖机会";
        return null;
    }

    // ---- lottery

    private static JSONArray prizes(Store store) {
        return store.obj("lottery").getJSONArray("prizes");
    }

    /** ChouJiangDataBean: the eight prizes, the user's chances and the pool, with a spin's rounds and prize id. */
    private static JSONObject wheel(MallServer.Req req, int rounds, int goodsId) {
        JSONObject out = new JSONObject(true);
        out.put("goods", Store.copy(prizes(req.store)));
        out.put("luckyCount", req.user.getIntValue("luckeyCount"));
        out.put("pool", req.store.obj("lottery").getString("pool"));
        out.put("rounds", rounds);
        out.put("goodsId", goodsId);
        return out;
    }

    /**
     * Spends a chance on a prize drawn by winChance among those in stock ("0" is no prize, never out
     * of stock). The wheel turns 360 - rounds % 360 degrees (plus whole turns) clockwise, which
     * brings slot i under the pointer when rounds % 360 falls inside 45i..45i+45.
     */
    private static Object draw(MallServer.Req req) {
        if (req.user.getIntValue("luckeyCount") <= 0) {
            throw MallServer.refuse("抽奖次数不足，签到可获得抽奖机会");
        }
        JSONArray prizes = prizes(req.store);
        int total = 0;
        for (int i = 0; i < prizes.size() && i < SLOTS; i++) {
            total += weight(prizes.getJSONObject(i));
        }
        if (total <= 0) {
            throw MallServer.refuse("奖品已抽完");
        }
        int pick = RANDOM.nextInt(total), slot = 0;
        for (int i = 0; i < prizes.size() && i < SLOTS; i++) {
            pick -= weight(prizes.getJSONObject(i));
            if (pick < 0) {
                slot = i;
                break;
            }
        }
        JSONObject prize = prizes.getJSONObject(slot);
        req.user.put("luckeyCount", req.user.getIntValue("luckeyCount") - 1);
        int goodsId = 0;
        if (!"0".equals(prize.getString("name"))) {
            goodsId = prize.getIntValue("id");
            prize.put("stock", prize.getIntValue("stock") - 1);
            prize.put("useNum", prize.getIntValue("useNum") + 1);
            JSONObject record = new JSONObject(true);
            record.put("id", req.store.nextId("lotteryRecord"));
            record.put("memberId", req.userId());
            record.put("luckyGoodsId", goodsId);
            record.put("umlId", 0);
            record.put("fastMailSn", "");
            record.put("fastTime", "");
            record.put("createTime", Store.now());
            req.store.list("lotteryRecords").add(record);
        }
        int rounds = (4 + RANDOM.nextInt(3)) * 360 + slot * SLOT_ANGLE + 5 + RANDOM.nextInt(SLOT_ANGLE - 10);
        req.message = goodsId > 0 ? "恭喜中奖" : "很遗憾，未中奖";
        return wheel(req, rounds, goodsId);
    }

    private static int weight(JSONObject prize) {
        boolean none = "0".equals(prize.getString("name"));
        return none || prize.getIntValue("stock") > 0 ? Math.max(0, prize.getIntValue("winChance")) : 0;
    }
}
