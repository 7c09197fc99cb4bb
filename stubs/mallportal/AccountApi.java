// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the mall backend (see README): account endpoints of the local mall server - login,
 * logout, register, SMS codes, passwords, the user's info and profile, uploads, the region tree,
 * member levels and the earnings summary. The SMS service is not rebuilt: a code asked for is kept
 * per phone and printed on the console.
 */
public class AccountApi {
    private static final String[] GATHER_KEYS = {
            "todayEstimateIntegral", "todayEstimateBossIntegral", "todayEstimateShareIntegral",
            "monthIntegral", "monthBossIntegral", "monthShareIntegral",
            "monthEstimateIntegral", "monthEstimateBossIntegral", "monthEstimateShareIntegral",
            "lastMonthIntegral", "lastMonthBossIntegral", "lastMonthShareIntegral",
            "lastMonthEstimateIntegral", "lastMonthEstimateBossIntegral", "lastMonthEstimateShareIntegral"};
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final String[] REGION_KEYS = {"codeProv", "codeCity", "codeCoun", "codeTown"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(MallServer s) {
        s.post("/sso/login", false, AccountApi::login);
        s.get("/sso/logout", false, req -> {
            req.store.dropToken(req.headers.getFirst("Authorization"));
            return null;
        });
        s.get("/sso/info", true, req -> req.store.userJson(req.user));
        s.get("/member/center/level", true, AccountApi::level);
        s.get("/pmsDataGather/detail", true, AccountApi::gather);
        s.get("/sso/getAuthCode", false, AccountApi::authCode);
        s.post("/sso/register", false, AccountApi::register);
        s.post("/sso/forgetPassword", false, AccountApi::forgetPassword);
        s.post("/sso/updatePassword", true, AccountApi::updatePassword);
        s.post("/sso/updateSelective", true, AccountApi::updateSelective);
        s.post("/aliyun/oss/upload", true, AccountApi::upload);
        s.get("/code/address/code2", false, AccountApi::regions);
        putPackets(s.store);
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

    // ---- SMS codes, register and passwords

    /** Makes a six-digit code for the phone, keeps it until it is used and prints it on the console. */
    private static Object authCode(MallServer.Req req) {
        String phone = text(req.param("telephone"));
        if (!PHONE.matcher(phone).matches()) {
            throw MallServer.refuse("请输入正确的手机号码");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        req.store.obj("authCodes").put(phone, code);
        System.out.println("mall stand-in SMS: phone=" + phone + " code=" + code);
        req.message = "验证码已发送";
        return null;
    }

    /** Refuses unless the code is the one last sent to the phone; a code that passes is used up. */
    private static void useAuthCode(Store store, String phone, String code) {
        if (code.isEmpty()) {
            throw MallServer.refuse("请输入验证码");
        }
        if (!code.equals(store.obj("authCodes").getString(phone))) {
            throw MallServer.refuse("验证码错误");
        }
        store.obj("authCodes").remove(phone);
    }

    private static Object register(MallServer.Req req) {
        Store store = req.store;
        String phone = text(req.body.getString("phone"));
        String account = text(req.body.getString("account"));
        String password = text(req.body.getString("password"));
        if (!PHONE.matcher(phone).matches()) {
            throw MallServer.refuse("请输入正确的手机号码");
        }
        if (account.isEmpty()) {
            account = phone;
        }
        if (password.isEmpty()) {
            throw MallServer.refuse("请输入密码");
        }
        if (store.userByAccount(phone) != null || store.userByAccount(account) != null) {
            throw MallServer.refuse("该手机号已注册");
        }
        JSONArray area = req.body.getJSONArray("area");
        String[] codes = new String[4];
        for (int i = 0; area != null && i < area.size() && i < 4; i++) {
            codes[i] = area.getString(i);
        }
        String[] names = regionNames(store, codes);
        if (names == null) {
            throw MallServer.refuse("请选择正确的所在地区");
        }
        JSONObject inviter = null;
        String visitCode = text(req.body.getString("spreadVisitCode"));
        if (!visitCode.isEmpty()) {
            for (JSONObject u : store.users.values()) {
                if (visitCode.equalsIgnoreCase(u.getString("visitCode"))) {
                    inviter = u;
                }
            }
            if (inviter == null) {
                throw MallServer.refuse("邀请码不存在");
            }
        }
        useAuthCode(store, phone, text(req.body.getString("authCode")));

        JSONObject u = new JSONObject(true);
        int id = store.nextId("user");
        u.put("id", id);
        u.put("username", account);
        u.put("phone", phone);
        u.put("password", password);
        u.put("nickname", "用户" + phone.substring(7));
        u.put("icon", store.fileBase + "avatar-" + id + ".png");
        u.put("gender", 0);
        u.put("birthday", "");
        u.put("job", "");
        u.put("city", names[1] == null ? "" : names[1]);
        u.put("personalizedSignature", "");
        u.put("status", 1);
        u.put("sourceType", 1);
        u.put("createTime", Store.now());
        u.put("visitCode", newVisitCode(store));
        u.put("spread", inviter == null ? 0 : inviter.getIntValue("id"));
        u.put("spreadUsername", inviter == null ? "" : inviter.getString("username"));
        u.put("treePath", inviter == null ? "0" : inviter.getString("treePath") + "," + inviter.getIntValue("id"));
        for (String k : new String[]{"memberLevel1Id", "memberLevel2Id", "memberLevel3Id", "agentLevelId", "growth",
                "luckeyCount", "monthSignNum", "sharesBalance", "inviteNum", "teamNum", "currentMonthShareOrderNum"}) {
            u.put(k, 0);
        }
        u.put("memberLevelId", 1);
        u.put("agentLevel", "");
        u.put("timingAction", "");
        u.put("integration", "0");
        u.put("historyIntegration", "0");
        u.put("signTime", "");
        for (String k : new String[]{"makerBalance", "showMakerBalance", "bossBalance", "showBossBalance", "bossBalanceLimit",
                "bossTotalBalance", "assetBalanceLimit", "assetTotalBalance", "selfSaleVolume"}) {
            u.put(k, "0.00");
        }
        for (int i = 0; i < 4; i++) {
            u.put(REGION_KEYS[i], codes[i] == null ? "" : codes[i]);
        }
        store.users.put(id, u);
        store.list("users").add(u);
        if (inviter != null) {
            inviter.put("inviteNum", inviter.getIntValue("inviteNum") + 1);
            for (String up : u.getString("treePath").split(",")) {
                JSONObject leader = store.users.get(Integer.parseInt(up));
                if (leader != null) {
                    leader.put("teamNum", leader.getIntValue("teamNum") + 1);
                }
            }
        }
        req.message = "注册成功";
        return null;
    }

    /** Six letters and digits no other user has. */
    private static String newVisitCode(Store store) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(chars.charAt(RANDOM.nextInt(chars.length())));
            }
            boolean taken = false;
            for (JSONObject u : store.users.values()) {
                taken |= code.toString().equalsIgnoreCase(u.getString("visitCode"));
            }
            if (!taken) {
                return code.toString();
            }
        }
    }

    private static Object forgetPassword(MallServer.Req req) {
        String phone = text(req.body.getString("phone"));
        String account = text(req.body.getString("account"));
        String password = text(req.body.getString("password"));
        JSONObject user = req.store.userByAccount(phone.isEmpty() ? account : phone);
        if (user == null) {
            throw MallServer.refuse("账号不存在");
        }
        if (password.isEmpty()) {
            throw MallServer.refuse("请输入密码");
        }
        useAuthCode(req.store, user.getString("phone"), text(req.body.getString("authCode")));
        user.put("password", password);
        req.message = "密码重置成功";
        return null;
    }

    private static Object updatePassword(MallServer.Req req) {
        String oldPassword = req.body.getString("oldPassword");
        String password = text(req.body.getString("password"));
        if (!req.user.getString("password").equals(oldPassword)) {
            throw MallServer.refuse("旧密码错误");
        }
        if (password.isEmpty()) {
            throw MallServer.refuse("请输入新密码");
        }
        req.user.put("password", password);
        req.message = "密码修改成功";
        return null;
    }

    /** Nickname, icon and the four region codes; keys left out of the body stay as they are. */
    private static Object updateSelective(MallServer.Req req) {
        JSONObject b = req.body;
        boolean region = false;
        for (String k : REGION_KEYS) {
            region |= b.containsKey(k);
        }
        if (!region && !b.containsKey("nickname") && !b.containsKey("icon")) {
            throw MallServer.refuse("没有要修改的信息");
        }
        String[] names = null;
        String[] codes = new String[4];
        if (region) {
            for (int i = 0; i < 4; i++) {
                codes[i] = b.getString(REGION_KEYS[i]);
            }
            names = regionNames(req.store, codes);
            if (names == null) {
                throw MallServer.refuse("请选择正确的所在地区");
            }
        }
        if (b.containsKey("nickname") && text(b.getString("nickname")).isEmpty()) {
            throw MallServer.refuse("昵称不能为空");
        }
        if (b.containsKey("icon") && text(b.getString("icon")).isEmpty()) {
            throw MallServer.refuse("头像地址不能为空");
        }
        if (b.containsKey("nickname")) {
            req.user.put("nickname", text(b.getString("nickname")));
        }
        if (b.containsKey("icon")) {
            req.user.put("icon", text(b.getString("icon")));
        }
        if (region) {
            for (int i = 0; i < 4; i++) {
                req.user.put(REGION_KEYS[i], codes[i] == null ? "" : codes[i]);
            }
            req.user.put("city", names[1]);
        }
        req.message = "修改成功";
        return null;
    }

    // ---- uploads

    /** The multipart part "file" kept under /files/upload/; answers {url}. */
    private static Object upload(MallServer.Req req) {
        byte[] raw = req.rawBody;
        String type = req.headers.getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!m.find()) {
            throw MallServer.refuse(400, "请以 multipart/form-data 上传文件");
        }
        String boundary = m.group(1);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        String fileName = null;
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int bodyStart = indexOf(raw, headEnd, headStart);
            int next = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (bodyStart < 0 || next < 0 || bodyStart > next) {
                break;
            }
            String head = new String(raw, headStart, bodyStart - headStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)content-disposition:[^\r\n]*[; ]name=\"([^\"]*)\"").matcher(head);
            if (name.find() && name.group(1).equals("file")) {
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                fileName = fn.find() ? fn.group(1) : null;
                file = Arrays.copyOfRange(raw, bodyStart + headEnd.length, next);
                break;
            }
            at = next + 2;
        }
        if (file == null || file.length == 0) {
            throw MallServer.refuse("请选择要上传的文件");
        }
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') > 0) {
            ext = fileName.substring(fileName.lastIndexOf('.')).toLowerCase();
        } else if (file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P') {
            ext = ".png";
        } else if (file.length > 3 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8) {
            ext = ".jpg";
        }
        JSONObject data = new JSONObject(true);
        data.put("url", req.store.putFile("upload/" + UUID.randomUUID().toString().replace("-", "") + ext, file));
        req.message = "上传成功";
        return data;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- regions

    /** type 1 the provinces; 2, 3, 4 the cities, counties and streets under superCode, as AdChoiceBean{code, name}. */
    private static Object regions(MallServer.Req req) {
        int type = req.intParam("type", 1);
        if (type < 1 || type > 4) {
            throw MallServer.refuse(400, "地区级别不正确");
        }
        JSONArray level = req.store.list("regions");
        if (type > 1) {
            JSONObject parent = findRegion(level, text(req.param("superCode")), type - 2);
            level = parent == null ? new JSONArray() : parent.getJSONArray("citys");
        }
        JSONArray out = new JSONArray();
        for (int i = 0; level != null && i < level.size(); i++) {
            JSONObject r = new JSONObject(true);
            r.put("code", level.getJSONObject(i).getString("code"));
            r.put("name", level.getJSONObject(i).getString("name"));
            out.add(r);
        }
        return out;
    }

    /** The node with this code at the depth (0 province .. 3 street), or null. */
    private static JSONObject findRegion(JSONArray nodes, String code, int depth) {
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            JSONObject n = nodes.getJSONObject(i);
            if (depth == 0 && n.getString("code").equals(code)) {
                return n;
            }
            if (depth > 0) {
                JSONObject found = findRegion(n.getJSONArray("citys"), code, depth - 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The names of a province, city, county and street code path; the province and city are needed,
     * the county and street may be left empty from the end. Null when the codes are not such a path.
     */
    static String[] regionNames(Store store, String[] codes) {
        String[] names = new String[4];
        JSONArray level = store.list("regions");
        for (int i = 0; i < 4; i++) {
            String code = codes[i] == null ? "" : codes[i].trim();
            if (code.isEmpty()) {
                if (i < 2) {
                    return null;
                }
                for (int j = i + 1; j < 4; j++) {
                    if (codes[j] != null && !codes[j].trim().isEmpty()) {
                        return null;
                    }
                }
                return names;
            }
            JSONObject node = null;
            for (int k = 0; level != null && k < level.size(); k++) {
                if (level.getJSONObject(k).getString("code").equals(code)) {
                    node = level.getJSONObject(k);
                }
            }
            if (node == null) {
                return null;
            }
            names[i] = node.getString("name");
            level = node.getJSONArray("citys");
        }
        return names;
    }

    // ---- app packages

    /** An installable-looking package for every app version whose packetUrl points at /files/, made at start. */
    private static void putPackets(Store store) {
        for (Object o : store.list("appVersions")) {
            JSONObject v = (JSONObject) o;
            String url = v.getString("packetUrl");
            if (url != null && url.startsWith(store.fileBase) && !store.files.containsKey(url.substring(store.fileBase.length()))) {
                store.putFile(url.substring(store.fileBase.length()), packet(v));
            }
        }
    }

    /** A zip laid out like an APK: a manifest naming the package and version, an empty dex and a jar manifest. */
    private static byte[] packet(JSONObject v) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"" + v.getString("packetName") + "\" android:versionCode=\"" + v.getIntValue("versionCode")
                        + "\" android:versionName=\"" + v.getString("version") + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("classes.dex"));
                byte[] dex = new byte[112];
                System.arraycopy("dex\n035\0".getBytes(StandardCharsets.ISO_8859_1), 0, dex, 0, 8);
                zip.write(dex);
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write("Manifest-Version: 1.0\r\nCreated-By: mall stand-in\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(String s) {
        return s == null ? "" : s.trim();
    }
}
