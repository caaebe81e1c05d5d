package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST server, which can't be had here: a small HTTP server on a loopback
 * port serving the calls app.api.ApiService declares (form POSTs under /api, files under /files).
 * Its answers come from its own state (devices it registered, push tokens, inquiries) and the data
 * files beside it in stubs/server: licenses.txt, schools.txt, rules.json, block_urls.txt,
 * block_packages.txt, files.txt and files/. Licence and trial registration are always refused.
 */
public final class EcleanServer {
    private final File dir;
    private final Gson gson = new Gson();
    private HttpServer http;
    private long nextDeviceId = 1;
    // device id -> {serial, school id}; serial -> the device id that registered it last
    private final Map<Long, String[]> devices = new HashMap<>();
    private final Map<String, Long> holders = new HashMap<>();
    public final Map<Long, String> fcmTokens = new HashMap<>();
    public final List<Map<String, String>> inquiries = new ArrayList<>();

    public EcleanServer(File dir) {
        this.dir = dir;
    }

    public EcleanServer() {
        this(new File("stubs/server"));
    }

    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new EcleanServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("EcleanServer on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File f = new File(dir, path.substring(1));
                if (path.contains("..") || !f.isFile()) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "text/plain; charset=utf-8", Files.readAllBytes(f.toPath()));
                }
                return;
            }
            Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject reply = answer(path, p);
            if (reply == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> p) throws IOException {
        switch (path) {
            case "/api/app/register": {
                String serial = p.get("serial");
                if (serial == null || serial.isEmpty()) return result("register", 10);
                long id = nextDeviceId++;
                String[] licence = licenceOf(serial);
                String school = licence != null ? licence[2] : lines("schools.txt").get(0)[0];
                devices.put(id, new String[]{serial, school});
                holders.put(serial, id);
                JsonObject data = new JsonObject();
                data.addProperty("ID", id);
                data.addProperty("SCHOOL_ID", Integer.parseInt(school));
                data.addProperty("FLAG", 1);
                return with(result("register", 1), "DATA", data);
            }
            case "/api/app/ping": {
                long id = Long.parseLong(p.get("device_id"));
                String[] device = devices.get(id);
                if (device == null) return result("ping", 2);
                // a newer registration of the same serial took the licence over
                boolean held = holders.get(device[0]) == id;
                JsonObject data = new JsonObject();
                data.addProperty("device_id", id);
                data.addProperty("school_id", Integer.parseInt(device[1]));
                data.addProperty("flag", held ? 1 : 0);
                return with(result("ping", held ? 1 : 9), "DATA", data);
            }
            case "/api/app/fcm": {
                long id = Long.parseLong(p.get("device_id"));
                if (!devices.containsKey(id) || p.get("token") == null) return result("fcm", 2);
                fcmTokens.put(id, p.get("token"));
                return result("fcm", 1);
            }
            case "/api/rule": {
                Long id = holders.get(p.get("serial"));
                String school = id != null ? devices.get(id)[1] : null;
                JsonObject rules = JsonParser.parseString(read("rules.json")).getAsJsonObject();
                JsonElement rule = school != null && rules.has(school) ? rules.get(school) : rules.get("default");
                return with(result("rule", 1), "DATA", rule);
            }
            case "/api/file/check": {
                JsonArray list = new JsonArray();
                for (String[] f : lines("files.txt")) {
                    JsonObject info = new JsonObject();
                    info.addProperty("path", "files/" + f[2]);
                    info.addProperty("type", Integer.parseInt(f[0]));
                    info.addProperty("version", Integer.parseInt(f[1]));
                    info.addProperty("name", f[2]);
                    list.add(info);
                }
                JsonObject data = new JsonObject();
                data.add("FILE_LIST", list);
                return with(result("file_check", 1), "DATA", data);
            }
            case "/api/block/url": {
                String host = hostOf(p.get("url"));
                String hit = null;
                for (String[] d : lines("block_urls.txt")) {
                    if (host.equals(d[0]) || host.endsWith("." + d[0])) hit = d[0];
                }
                return verdict("site", hit);
            }
            case "/api/block/package": {
                String hit = null;
                for (String[] d : lines("block_packages.txt")) {
                    if (d[0].equals(p.get("package_name"))) hit = d[0];
                }
                return verdict("app", hit);
            }
            case "/api/keyword": {
                JsonArray list = new JsonArray();
                for (String[] f : lines("files.txt")) {
                    if (!f[0].equals("3")) continue;
                    for (String line : read("files/" + f[2]).split("\n")) {
                        String[] w = line.split("\t");
                        if (w.length < 2) continue;
                        JsonObject k = new JsonObject();
                        k.addProperty("info", w[0]);
                        k.addProperty("score", Integer.parseInt(w[1].trim()));
                        list.add(k);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("KEYWORD_LIST", list);
                return reply;
            }
            case "/api/school/search": {
                String name = p.getOrDefault("name", "");
                JsonArray list = new JsonArray();
                for (String[] s : lines("schools.txt")) {
                    if (name.isEmpty() || !s[1].contains(name)) continue;
                    JsonObject school = new JsonObject();
                    school.addProperty("id", Long.parseLong(s[0]));
                    school.addProperty("name", s[1]);
                    school.addProperty("address", s.length > 2 ? s[2] : "");
                    list.add(school);
                }
                return with(result("school_search", 1), "SCHOOL_LIST", list);
            }
            case "/api/question": {
                for (String key : new String[]{"license_id", "name", "category", "email", "phone", "type", "content"}) {
                    if (p.get(key) == null || p.get(key).isEmpty()) return result("question", 10);
                }
                inquiries.add(p);
                return result("question", 1);
            }
            case "/api/license/register": {
                // refused always: 11 a trial ("demo") again, 8 a listed key (bound to its serial),
                // 7 any other key
                String license = p.getOrDefault("license", "");
                int code = license.equals("demo") ? 11 : licenceByKey(license) != null ? 8 : 7;
                return result("license", code);
            }
            default:
                return null;
        }
    }

    private static JsonObject result(String cmd, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("CMD", cmd);
        o.addProperty("RESULT_CODE", code);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static JsonObject verdict(String type, String hit) {
        JsonObject data = new JsonObject();
        data.addProperty("BLOCK", hit != null ? 1 : 0);
        data.addProperty("BLOCK_TYPE", hit != null ? type : "");
        data.addProperty("BLOCK_INFO", hit != null ? hit : "");
        return with(result("block_" + type, 1), "DATA", data);
    }

    private static String hostOf(String url) {
        String s = url == null ? "" : url.trim().toLowerCase();
        int scheme = s.indexOf("://");
        if (scheme >= 0) s = s.substring(scheme + 3);
        for (char c : new char[]{'/', '?', '#', ':'}) {
            int i = s.indexOf(c);
            if (i >= 0) s = s.substring(0, i);
        }
        return s;
    }

    // licences.txt rows: key, serial, school id
    private String[] licenceOf(String serial) throws IOException {
        for (String[] l : lines("licenses.txt")) {
            if (l[1].equals(serial)) return l;
        }
        return null;
    }

    private String[] licenceByKey(String key) throws IOException {
        for (String[] l : lines("licenses.txt")) {
            if (l[0].equals(key)) return l;
        }
        return null;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }

    // Tab-separated rows of a data file, without blank lines and # comments.
    private List<String[]> lines(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : read(name).split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) rows.add(line.trim().split("\t"));
        }
        return rows;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
