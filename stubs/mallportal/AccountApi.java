package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the mall backend (see README): account endpoints of the local mall server - login,
 * logout, the user's info, member levels and the earnings summary.
 */
public class AccountApi {
    private static final String[] GATHER_KEYS = {
            "todayEstimateIntegral", "todayEstimateBossIntegral", "todayEstimateShareIntegral",
            "monthIntegral", "monthBossIntegral", "monthShareIntegral",
            "monthEstimateIntegral", "monthEstimateBossIntegral", "monthEstimateShareIntegral",
            "lastMonthIntegral", "lastMonthBossIntegral", "lastMonthShareIntegral",
            "lastMonthEstimateIntegral", "lastMonthEstimateBossIntegral", "lastMonthEstimateShareIntegral"};

    static void register(MallServer s) {
        s.post("/sso/login", false, AccountApi::login);
        s.get("/sso/logout", false, req -> {
            req.store.dropToken(req.headers.getFirst("Authorization"));
            return null;
        });
        s.get("/sso/info", true, req -> req.store.userJson(req.user));
        s.get("/member/center/level", true, AccountApi::level);
        s.get("/pmsDataGather/detail", true, AccountApi::gather);
    }

    private static Object login(MallServer.Req req) {
        String account = req.body.getString("account");
        String password = req.body.getString("password");
        if (account == null || account.trim().isEmpty()) {
            throw MallServer.refuse("请输入账号");
        }
        JSONObject user = req.store.userByAccount(account.trim());
        if (user == null) {
            throw MallServer.refuse("账号不存在");
        }
        if (!user.getString("password").equals(password)) {
            throw MallServer.refuse("密码不正确");
        }
        if (user.getIntValue("status") != 1) {
            throw MallServer.refuse("账号已被禁用");
        }
        JSONObject data = new JSONObject(true);
        data.put("token", req.store.newToken(user));
        data.put("tokenHead", "Bearer ");
        req.message = "登录成功";
        return data;
    }

    /** type 1 consumer, 2 member, 3 boss level; levelId defaults to the user's own level of that type. */
    private static Object level(MallServer.Req req) {
        int type = req.intParam("type", 2);
        if (type < 1 || type > 3) {
            throw MallServer.refuse(400, "等级类型不正确");
        }
        int levelId = req.intParam("levelId", req.user.getIntValue("memberLevel" + type + "Id"));
        JSONObject level = req.store.level(type, levelId);
        if (level == null) {
            throw MallServer.refuse("会员等级不存在");
        }
        JSONObject out = withTasks(level, req.user);
        JSONObject next = req.store.levelById(level.getIntValue("nextId"));
        if (next != null) {
            out.put("next", withTasks(next, req.user));
        }
        return out;
    }

    /** The level as MemberLevel reads it, its tasks written out as task1..3 with the user's progress. */
    private static JSONObject withTasks(JSONObject level, JSONObject user) {
        JSONObject out = Store.copy(level);
        JSONArray tasks = (JSONArray) out.remove("tasks");
        for (int i = 0; tasks != null && i < tasks.size() && i < 3; i++) {
            JSONObject t = tasks.getJSONObject(i);
            String have = user.getString(t.getString("field"));
            out.put("task" + (i + 1), t.getString("title"));
            out.put("task" + (i + 1) + "Val", (have == null ? "0" : have) + "/" + t.getString("target"));
        }
        return out;
    }

    private static Object gather(MallServer.Req req) {
        JSONObject stored = req.user.getJSONObject("gather");
        JSONObject out = new JSONObject(true);
        out.put("id", req.userId());
        out.put("memberId", req.userId());
        for (String k : GATHER_KEYS) {
            String v = stored == null ? null : stored.getString(k);
            out.put(k, v == null ? "0.00" : v);
        }
        return out;
    }
}
