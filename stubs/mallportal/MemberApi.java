// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mall backend (see README): member endpoints of the local mall server - fans from
 * the users' inviter relation (a user's "spread" is the inviter's id, "treePath" the ids above it),
 * share posters drawn with the user's invite code, agent pools and applications, and notices.
 */
public class MemberApi {
    /** Places under a member in the boss-fans layout. */
    private static final int BRANCHES = 5;

    static void register(MallServer s) {
        System.setProperty("java.awt.headless", "true");
        s.get("/notice/list", false, req -> {
            JSONArray notices = req.store.obj("notices").getJSONArray(req.param("noticeType"));
            return notices == null ? new JSONArray() : Store.copy(notices);
        });
        s.get("/sso/bossfans/list", true, MemberApi::bossFans);
        s.get("/sso/fans/list", true, req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : invitees(req.store, req.userId())) {
                rows.add(fan(req.store, u, 0));
            }
            return pageInfo(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 30));
        });
        s.get("/smsSharePosters/list", true, req -> {
            JSONArray posters = Store.copy(req.store.list("posters"));
            for (Object o : posters) {
                ((JSONObject) o).remove("color");
            }
            return posters;
        });
        s.get("/smsSharePosters/getSharePoster", true, MemberApi::poster);
        s.post("/applyAgent/selectAgentPool", true, MemberApi::agentPool);
        s.post("/applyAgent/as_agent", true, MemberApi::applyAgent);
    }

    // ---- relations

    /** Users the member invited directly, by id. */
    static List<JSONObject> invitees(Store store, int userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : store.users.values()) {
            if (u.getIntValue("spread") == userId && u.getIntValue("id") != userId) {
                out.add(u);
            }
        }
        return out;
    }

    /** Every user below the member: those whose treePath holds the member's id. */
    static List<JSONObject> team(Store store, int userId) {
        List<JSONObject> out = new ArrayList<>();
        String id = String.valueOf(userId);
        for (JSONObject u : store.users.values()) {
            String path = u.getString("treePath");
            if (path != null && u.getIntValue("id") != userId && List.of(path.split(",")).contains(id)) {
                out.add(u);
            }
        }
        return out;
    }

    /** A user as a fans row (GroupFansBean.ListDTO.ListDTO1): counts from the relation, agentLevel as a number. */
    private static JSONObject fan(Store store, JSONObject user, int branch) {
        JSONObject row = counted(store, user);
        row.put("agentLevel", user.getIntValue("agentLevelId"));
        JSONObject position = new JSONObject(true);
        String path = user.getString("treePath") == null ? "0" : user.getString("treePath");
        position.put("uid", user.getIntValue("id"));
        position.put("spreadUid", user.getIntValue("spread"));
        position.put("branch", branch);
        position.put("deep", path.split(",").length);
        position.put("path", path);
        position.put("children", invitees(store, user.getIntValue("id")).size());
        position.put("spreadNum", row.getIntValue("inviteNum"));
        position.put("delNum", 0);
        position.put("isDel", false);
        position.put("createTime", user.getString("createTime"));
        row.put("position", position);
        return row;
    }

    private static JSONObject counted(Store store, JSONObject user) {
        JSONObject row = store.userJson(user);
        row.put("inviteNum", invitees(store, user.getIntValue("id")).size());
        row.put("teamNum", team(store, user.getIntValue("id")).size());
        return row;
    }

    /** GroupFansBean: the member ("my") and the first five direct referrals, each in a place 1-5. */
    private static Object bossFans(MallServer.Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : invitees(req.store, req.userId())) {
            if (rows.size() == BRANCHES) {
                break;
            }
            rows.add(fan(req.store, u, rows.size() + 1));
        }
        JSONObject out = new JSONObject(true);
        out.put("list", pageInfo(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
        out.put("my", counted(req.store, req.user));
        return out;
    }

    /** A page in the PageHelper shape GroupFansBean.ListDTO reads. */
    static JSONObject pageInfo(List<?> all, int pageNum, int pageSize) {
        List<?> list = MallServer.slice(all, pageNum, pageSize);
        int pages = pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize;
        JSONObject p = new JSONObject(true);
        p.put("pageNum", pageNum);
        p.put("pageSize", pageSize);
        p.put("size", list.size());
        p.put("startRow", list.isEmpty() ? 0 : (pageNum - 1) * pageSize + 1);
        p.put("endRow", list.isEmpty() ? 0 : (pageNum - 1) * pageSize + list.size());
        p.put("total", all.size());
        p.put("pages", pages);
        p.put("list", list);
        p.put("prePage", pageNum > 1 ? pageNum - 1 : 0);
        p.put("nextPage", pageNum < pages ? pageNum + 1 : 0);
        p.put("isFirstPage", pageNum == 1);
        p.put("isLastPage", pageNum >= pages);
        p.put("hasPreviousPage", pageNum > 1);
        p.put("hasNextPage", pageNum < pages);
        p.put("navigatePages", 8);
        List<Integer> nums = new ArrayList<>();
        // The page numbers always run from 1 up to at most 8, whatever pageNum is. In PageHelper's
        // PageInfo, once there are more pages than navigatePages, the window of navigatepageNums
        // moves to sit around the current page. For example, with 20 pages and pageNum 15, this
        // gives 1-8, while PageInfo gives 11-18.
        for (int i = 1; i <= pages && i <= 8; i++) {
            nums.add(i);
        }
        p.put("navigatepageNums", nums);
        p.put("navigateFirstPage", nums.isEmpty() ? 0 : 1);
        p.put("navigateLastPage", nums.size());
        return p;
    }

    // ---- share posters

    /** HaibaoBean of one poster, its picUrl a picture made for the user with the invite code on it. */
    private static Object poster(MallServer.Req req) throws IOException {
        int id = req.intParam("sharePosterId", 0);
        JSONObject poster = null;
        for (Object o : req.store.list("posters")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                poster = (JSONObject) o;
            }
        }
        if (poster == null) {
            throw MallServer.refuse("海报不存在");
        }
        String username = req.param("username");
        JSONObject user = username == null || username.isEmpty() ? req.user : req.store.userByAccount(username);
        if (user == null) {
            throw MallServer.refuse("用户不存在");
        }
        String code = user.getString("visitCode");
        byte[] png = drawPoster(poster, code, user.getString("username"));
        JSONObject out = Store.copy(poster);
        out.remove("color");
        out.put("username", user.getString("username"));
        out.put("picUrl", req.store.putFile("poster-" + id + "-" + code + ".png", png));
        return out;
    }

    /** A 600x900 poster in the poster's colour: a light card holding the invite code and the account. */
    static byte[] drawPoster(JSONObject poster, String code, String username) throws IOException {
        int w = 600, h = 900;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Color base = Color.decode(poster.getString("color") == null ? "#E4393C" : poster.getString("color"));
        g.setColor(base);
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 255, 255, 235));
        g.fillRoundRect(60, 520, w - 120, 300, 36, 36);
        g.setColor(base.darker());
        g.setStroke(new BasicStroke(4));
        g.drawRoundRect(60, 520, w - 120, 300, 36, 36);
        Font labelFont = new Font(Font.SANS_SERIF, Font.PLAIN, 34);
        String label = labelFont.canDisplayUpTo("邀请码") == -1 ? "邀请码" : "INVITE CODE";
        centre(g, label, labelFont, 590, new Color(0x55, 0x55, 0x55));
        centre(g, code == null ? "" : code, new Font(Font.SANS_SERIF, Font.BOLD, 88), 700, base.darker());
        centre(g, username == null ? "" : username, new Font(Font.SANS_SERIF, Font.PLAIN, 30), 780, new Color(0x33, 0x33, 0x33));
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void centre(Graphics2D g, String text, Font font, int baseline, Color color) {
        g.setFont(font);
        g.setColor(color);
        FontMetrics m = g.getFontMetrics();
        g.drawString(text, (600 - m.stringWidth(text)) / 2, baseline);
    }

    // ---- agents

    private static final String[] LEVEL_CODE = {null, null, "codeCity", "codeCoun", "codeTown"};

    private static int agentType(JSONObject body) {
        int type = body.getIntValue("type");
        if (type < 2 || type > 4) {
            throw MallServer.refuse("代理类型不正确");
        }
        String code = body.getString("code");
        if (code == null || code.trim().isEmpty()) {
            throw MallServer.refuse("请先选择区域");
        }
        return type;
    }

    /** {code, type 2 city / 3 county / 4 street} -> QuyuJJBean of that region (pools 0.00 when none is kept). */
    private static Object agentPool(MallServer.Req req) {
        int type = agentType(req.body);
        String code = req.body.getString("code").trim();
        for (Object o : req.store.list("agentPools")) {
            JSONObject p = (JSONObject) o;
            if (code.equals(p.getString(LEVEL_CODE[type]))) {
                return Store.copy(p);
            }
        }
        JSONObject empty = new JSONObject(true);
        empty.put("id", 0);
        empty.put("memberId", 0);
        empty.put(LEVEL_CODE[type], code);
        String prefix = LEVEL_CODE[type].substring(4).toLowerCase();
        empty.put(prefix + "BossPool", "0.00");
        empty.put(prefix + "SharePool", "0.00");
        return empty;
    }

    /** {code, name, phone, type}: one application per member, region and type. */
    private static Object applyAgent(MallServer.Req req) {
        int type = agentType(req.body);
        String code = req.body.getString("code").trim();
        String name = req.body.getString("name");
        String phone = req.body.getString("phone");
        if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
            throw MallServer.refuse("请填写姓名和电话");
        }
        for (Object o : req.store.list("agentApplies")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("memberId") == req.userId() && code.equals(a.getString("code")) && a.getIntValue("type") == type) {
                throw MallServer.refuse("您已提交过该区域的代理申请，请耐心等待审核");
            }
        }
        JSONObject a = new JSONObject(true);
        a.put("id", req.store.nextId("agentApply"));
        a.put("memberId", req.userId());
        a.put("code", code);
        a.put("type", type);
        a.put("name", name.trim());
        a.put("phone", phone.trim());
        a.put("status", 0);
        a.put("createTime", Store.now());
        req.store.list("agentApplies").add(a);
        req.message = "申请已提交，请等待审核";
        return null;
    }
}
