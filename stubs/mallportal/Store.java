// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the mall backend (see README): the state of the local mall server, kept in memory for
 * as long as it runs and seeded from stubs/mallportal/mall-data.json. Records are fastjson objects in
 * the shapes the app's beans read.
 */
public class Store {
    /** Goods keys that belong to the detail page only, left out of Goods lists. */
    private static final String[] DETAIL_KEYS = {"skuStockList", "productAttributeList", "productAttributeValueList"};

    /** http://127.0.0.1:port/files/ - every "/files/..." string of the data file is made absolute with it. */
    public final String fileBase;
    /** The whole data file; sections without a typed map below are read with list() and obj(). */
    public final JSONObject seed;
    public final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    /** token (without "Bearer ") to user id */
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<Integer, JSONObject> goods = new LinkedHashMap<>();
    /** user id to CartBean rows */
    public final Map<Integer, List<JSONObject>> carts = new HashMap<>();
    /** uploaded or stored files served under /files/ */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    public Store(File dataFile, String fileBase) throws IOException {
        this.fileBase = fileBase;
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        seed = (JSONObject) absolute(JSON.parseObject(text, Feature.OrderedField));
        for (Object o : list("users")) {
            JSONObject u = (JSONObject) o;
            users.put(u.getIntValue("id"), u);
            seenId("user", u.getIntValue("id"));
        }
        for (Object o : list("goods")) {
            JSONObject g = (JSONObject) o;
            int id = g.getIntValue("id");
            goods.put(id, g);
            seenId("goods", id);
            for (Object s : g.getJSONArray("skuStockList")) {
                JSONObject sku = (JSONObject) s;
                sku.put("productId", id);
                // the app matches chip values inside spData as text
                if (!(sku.get("spData") instanceof String)) {
                    sku.put("spData", JSON.toJSONString(sku.get("spData")));
                }
                seenId("sku", sku.getIntValue("id"));
            }
        }
        for (Object o : list("carts")) {
            JSONObject c = (JSONObject) o;
            JSONObject user = users.get(c.getIntValue("memberId"));
            JSONObject g = goods.get(c.getIntValue("productId"));
            addToCart(user, g, sku(g, c.getIntValue("productSkuId")), c.getIntValue("quantity"));
        }
    }

    /** A section of the data file as a list (empty if the file has none). */
    public JSONArray list(String key) {
        JSONArray a = seed.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            seed.put(key, a);
        }
        return a;
    }

    /** A section of the data file as an object (empty if the file has none). */
    public JSONObject obj(String key) {
        JSONObject o = seed.getJSONObject(key);
        if (o == null) {
            o = new JSONObject(true);
            seed.put(key, o);
        }
        return o;
    }

    /** Next free id of a kind ("user", "goods", "sku", "cart", "order", ...), above every seeded one. */
    public int nextId(String kind) {
        return lastIds.merge(kind, 1, Integer::sum);
    }

    /** Tells nextId that an id of this kind is taken. */
    public void seenId(String kind, int id) {
        lastIds.merge(kind, id, Math::max);
    }

    // ---- users and tokens

    public JSONObject userByAccount(String account) {
        for (JSONObject u : users.values()) {
            if (account.equals(u.getString("phone")) || account.equals(u.getString("username"))) {
                return u;
            }
        }
        return null;
    }

    /** The user of an Authorization header value ("Bearer <token>" or the bare token), or null. */
    public JSONObject userByToken(String authorization) {
        Integer id = tokens.get(bareToken(authorization));
        return id == null ? null : users.get(id);
    }

    public static String bareToken(String authorization) {
        if (authorization == null) {
            return "";
        }
        String t = authorization.trim();
        return t.startsWith("Bearer") ? t.substring(6).trim() : t;
    }

    public String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getIntValue("id"));
        return token;
    }

    public void dropToken(String authorization) {
        tokens.remove(bareToken(authorization));
    }

    /** The user as /sso/info answers it (User.java), without password and server-only keys. */
    public JSONObject userJson(JSONObject user) {
        JSONObject u = copy(user);
        u.remove("password");
        u.remove("gather");
        return u;
    }

    // ---- goods

    /** A Goods row for lists (without the detail-page keys). */
    public JSONObject goodsSummary(JSONObject g) {
        JSONObject s = copy(g);
        for (String k : DETAIL_KEYS) {
            s.remove(k);
        }
        return s;
    }

    /** Goods on sale, in data-file order. */
    public List<JSONObject> goodsOnSale() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : goods.values()) {
            if (g.getIntValue("publishStatus") == 1) {
                out.add(g);
            }
        }
        return out;
    }

    public JSONObject sku(JSONObject g, int skuId) {
        if (g != null) {
            for (Object s : g.getJSONArray("skuStockList")) {
                if (((JSONObject) s).getIntValue("id") == skuId) {
                    return (JSONObject) s;
                }
            }
        }
        return null;
    }

    // ---- carts

    public List<JSONObject> cart(int userId) {
        return carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Adds a quantity of one SKU to the user's cart (merging with a row of the same SKU); returns the row. */
    public JSONObject addToCart(JSONObject user, JSONObject g, JSONObject sku, int quantity) {
        List<JSONObject> rows = cart(user.getIntValue("id"));
        for (JSONObject row : rows) {
            if (row.getIntValue("productSkuId") == sku.getIntValue("id")) {
                row.put("quantity", row.getIntValue("quantity") + quantity);
                row.put("modifyDate", now());
                return row;
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("id", nextId("cart"));
        row.put("memberId", user.getIntValue("id"));
        row.put("memberNickname", user.getString("nickname"));
        row.put("productId", g.getIntValue("id"));
        row.put("productSkuId", sku.getIntValue("id"));
        row.put("productSkuCode", sku.getString("skuCode"));
        row.put("productName", g.getString("name"));
        row.put("productSubTitle", g.getString("subTitle"));
        row.put("productPic", sku.getString("pic") != null ? sku.getString("pic") : g.getString("pic"));
        row.put("productAttr", sku.getString("spData"));
        row.put("productBrand", g.getString("brandName"));
        row.put("productSn", g.getString("productSn"));
        row.put("productCategoryId", g.getIntValue("productCategoryId"));
        row.put("price", sku.getString("price"));
        row.put("quantity", quantity);
        row.put("deleteStatus", 0);
        row.put("feightTemplateId", 0);
        row.put("createDate", now());
        row.put("modifyDate", now());
        rows.add(row);
        return row;
    }

    // ---- member levels

    public JSONObject level(int type, int levelId) {
        for (Object o : list("memberLevels")) {
            JSONObject l = (JSONObject) o;
            if (l.getIntValue("type") == type && l.getIntValue("levelId") == levelId) {
                return l;
            }
        }
        return null;
    }

    public JSONObject levelById(int id) {
        for (Object o : list("memberLevels")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    // ---- files

    /** Keeps bytes under a name served at /files/name; returns the URL. */
    public String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return fileBase + name;
    }

    // ---- helpers

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A deep copy, so an answer never hands out the stored record. */
    @SuppressWarnings("unchecked")
    public static <T> T copy(T json) {
        return (T) JSON.parse(JSON.toJSONString(json), Feature.OrderedField);
    }

    private Object absolute(Object o) {
        if (o instanceof JSONObject) {
            JSONObject obj = (JSONObject) o;
            for (Map.Entry<String, Object> e : obj.entrySet()) {
                e.setValue(absolute(e.getValue()));
            }
        } else if (o instanceof JSONArray) {
            JSONArray arr = (JSONArray) o;
            for (int i = 0; i < arr.size(); i++) {
                arr.set(i, absolute(arr.get(i)));
            }
        } else if (o instanceof String) {
            // a path alone, in a comma list (albumPics) or in an img tag of detailHtml
            return ((String) o).replaceAll("(^|,|src=\")/files/", "$1" + fileBase);
        }
        return o;
    }
}
