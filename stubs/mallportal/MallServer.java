// Stand-in for the mall backend: part of the local mall server that replaces /mall-portal (see README).
package mallportal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the mall backend (see README): a small HTTP server on 127.0.0.1 that answers the app's
 * /mall-portal calls with the {code, message, data} envelope HttpCallback reads, keeps its state in a
 * Store, and serves the pictures of its data under /files/. Each area file (AccountApi, HomeApi, ...)
 * adds its endpoints in a register(MallServer) method called from registerAreas.
 */
public class MallServer {
    public static final String PREFIX = "/mall-portal";
    public static final int DEFAULT_PORT = 18080;
    public static final String DATA_FILE = "stubs/mallportal/mall-data.json";
    public static final String MANIFEST = "src/main/AndroidManifest.xml";

    /** Answers a request with the envelope's data; refuses by throwing refuse(...). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refused request: the envelope carries this code and message. */
    public static class Refused extends RuntimeException {
        public final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Refused refuse(String message) {
        return new Refused(500, message);
    }

    public static Refused refuse(int code, String message) {
        return new Refused(code, message);
    }

    private static MallServer running;

    public final Store store;
    public final int port;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private static void registerAreas(MallServer s) {
        AccountApi.register(s);
        HomeApi.register(s);
        CartApi.register(s);
        ProductApi.register(s);
        OrderApi.register(s);
        PayApi.register(s);
        AddressApi.register(s);
        BankApi.register(s);
        MoneyApi.register(s);
        MemberApi.register(s);
        SignApi.register(s);
        RechargeApi.register(s);
    }

    private MallServer(int port, File dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = http.getAddress().getPort();
        store = new Store(dataFile, "http://127.0.0.1:" + this.port + "/files/");
        registerAreas(this);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts the server on the port (0 = any free one) with the data file under the working directory. */
    public static synchronized MallServer start(int port) throws IOException {
        return start(port, new File(DATA_FILE));
    }

    /** Starts the server with the given data file; a running one is stopped first. */
    public static synchronized MallServer start(int port, File dataFile) throws IOException {
        stop();
        running = new MallServer(port, dataFile);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The running server, or null. */
    public static synchronized MallServer get() {
        return running;
    }

    /** The port of the manifest's SERVER_HOST meta-data (src/main/AndroidManifest.xml under the working directory). */
    public static int manifestPort() throws IOException {
        return manifestPort(new File(MANIFEST));
    }

    public static int manifestPort(File manifest) throws IOException {
        String xml = new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("android:name=\"SERVER_HOST\"\\s+android:value=\"([^\"]+)\"").matcher(xml);
        if (m.find()) {
            int p = URI.create(m.group(1)).getPort();
            if (p > 0) {
                return p;
            }
        }
        return DEFAULT_PORT;
    }

    /** Runs the server alone: args [port] [data file]; the port defaults to the manifest's. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : manifestPort();
        File data = new File(args.length > 1 ? args[1] : DATA_FILE);
        MallServer s = start(port, data);
        System.out.println("mall stand-in: http://127.0.0.1:" + s.port + PREFIX + " (data " + data.getAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    // ---- registration

    /** A GET endpoint; path after /mall-portal, "{name}" segments are read with req.pathVar(name). */
    public void get(String path, boolean login, Handler h) {
        routes.add(new Route("GET", path, login, h));
    }

    public void post(String path, boolean login, Handler h) {
        routes.add(new Route("POST", path, login, h));
    }

    private static class Route {
        final String method;
        final String[] parts;
        final boolean login;
        final Handler handler;

        Route(String method, String path, boolean login, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.login = login;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** One call as a handler sees it. */
    public static class Req {
        public final MallServer server;
        public final Store store;
        public final String method;
        public final String path;
        public final Headers headers;
        /** query-string parameters (and form fields of a urlencoded body) */
        public final Map<String, String> params;
        /** the JSON body, or an empty object */
        public final JSONObject body;
        public final byte[] rawBody;
        Map<String, String> pathVars = new HashMap<>();
        /** the logged-in user, or null where the endpoint needs no login and none was given */
        public JSONObject user;
        /** the envelope's message */
        public String message = "操作成功";

        Req(MallServer server, String method, String path, Headers headers, Map<String, String> params, JSONObject body, byte[] rawBody) {
            this.server = server;
            this.store = server.store;
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.params = params;
            this.body = body;
            this.rawBody = rawBody;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A whole-number query parameter; def when absent, refused when not a number. */
        public int intParam(String name, int def) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                return def;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw refuse(400, "参数格式错误：" + name);
            }
        }

        public String pathVar(String name) {
            return pathVars.get(name);
        }

        public int userId() {
            return user.getIntValue("id");
        }

        public String token() {
            return Store.bareToken(headers.getFirst("Authorization"));
        }
    }

    // ---- paging

    /** One page (pageNum from 1) of a list. */
    public static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        if (pageSize <= 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** A page object {pageNum, pageSize, total, totalPage, list} for endpoints the app reads as Data.list. */
    public static JSONObject page(List<?> all, int pageNum, int pageSize) {
        JSONObject p = new JSONObject(true);
        p.put("pageNum", pageNum);
        p.put("pageSize", pageSize);
        p.put("total", all.size());
        p.put("totalPage", pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize);
        p.put("list", slice(all, pageNum, pageSize));
        return p;
    }

    // ---- http

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String answer;
            synchronized (this) {
                answer = call(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw);
            }
            send(ex, 200, "application/json;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String call(String method, String fullPath, String query, Headers headers, byte[] raw) {
        int code = 200;
        String message;
        Object data = null;
        try {
            if (!fullPath.startsWith(PREFIX + "/")) {
                throw refuse(404, "接口不存在：" + fullPath);
            }
            String path = fullPath.substring(PREFIX.length());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(query, params);
            JSONObject body = new JSONObject(true);
            String contentType = headers.getFirst("Content-Type");
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                body = JSON.parseObject(text, Feature.OrderedField);
            } else if (!text.isEmpty() && (contentType == null || !contentType.startsWith("multipart/"))) {
                parseForm(text, params);
            }
            Req req = new Req(this, method, path, headers, params, body, raw);
            String[] parts = path.split("/");
            Route route = null;
            for (Route r : routes) {
                Map<String, String> vars = r.match(method, parts);
                if (vars != null) {
                    route = r;
                    req.pathVars = vars;
                    break;
                }
            }
            if (route == null) {
                throw refuse(404, "接口不存在：" + method + " " + path);
            }
            req.user = store.userByToken(headers.getFirst("Authorization"));
            if (route.login && req.user == null) {
                throw refuse(401, "暂未登录或token已经过期");
            }
            data = route.handler.handle(req);
            message = req.message;
        } catch (Refused r) {
            code = r.code;
            message = r.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            message = "服务器内部错误：" + e;
        }
        return "{\"code\":" + code + ",\"message\":" + JSON.toJSONString(message) + ",\"data\":" + JSON.toJSONString(data) + "}";
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = store.files.get(name);
        }
        String lower = name.toLowerCase();
        if (bytes == null && (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg"))) {
            bytes = png(name);
            send(ex, 200, "image/png", bytes);
            return;
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".gif") ? "image/gif" : lower.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A 120x120 placeholder picture: one plain colour taken from the name. */
    static byte[] png(String name) throws IOException {
        int w = 120, h = 120, hash = name.hashCode();
        int r = 60 + (hash & 0x7f), g = 60 + ((hash >> 8) & 0x7f), b = 60 + ((hash >> 16) & 0x7f);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            pixels.write(0);
            for (int x = 0; x < w; x++) {
                pixels.write(r);
                pixels.write(g);
                pixels.write(b);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(pixels.toByteArray());
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(header);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
