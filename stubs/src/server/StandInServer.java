/*
 * Stand-in for the app's HTTP backend (the hosts api.freight.example, api.example, driver-api.example,
 * service.example, payments.example and policy.example). The real backend can't be had here; this is a
 * small working replacement on the JDK's HttpServer. Its state lives in memory, seeded from seed.json
 * beside this file, and every answer is computed from the request and that state. The app reaches it
 * through AppConfig.resolveUrl (System property app.baseUrl), which keeps each request's path and query.
 *
 * Volley endpoints are served under the paths the code writes ("/Status", "/apiDriver/..."); the Retrofit
 * interface (unnamed.ApiService) uses "/api/driver/...". Drivers are identified by the session token that
 * checkOtp hands out (sent as DeviceToken by Volley requests, as token by Retrofit ones).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final JsonObject state;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** One parsed request: query, form and multipart text fields in params; uploaded files in files. */
    private static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        String p(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null) {
                    return v;
                }
            }
            return null;
        }
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, String body) {
            this.code = code;
            this.type = type;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private StandInServer(int port, JsonObject seed) throws IOException {
        this.state = seed;
        state.add("sessions", new JsonObject());
        state.add("otps", new JsonObject());
        state.add("logs", new JsonArray());
        state.add("protests", new JsonArray());
        state.add("requests", new JsonArray());
        state.add("signatures", new JsonArray());
        state.add("authForms", new JsonArray());
        state.add("payments", new JsonObject());
        for (JsonElement e : arr("loads")) { // a seeded date "+1" / "-2" is that many days from today
            for (String k : new String[]{"loadingDate", "submitDate"}) {
                String v = str(e.getAsJsonObject(), k);
                if (v.startsWith("+") || v.startsWith("-")) {
                    e.getAsJsonObject().addProperty(k, persianDate(Integer.parseInt(v)));
                }
            }
        }
        registerRoutes();
        // Listens on the loopback address only, so only clients on the same machine reach it,
        // unlike the app's backend, which is served at the remote hosts named above.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts a server on port (0 = a free port), seeded from seed.json. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, loadSeed());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" - the value for System property app.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** A link the server hands out: its own paths ("/help/reserve") at its base URL, other links as they are. */
    private String link(String url) {
        return url.startsWith("/") ? baseUrl() + url : url;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println("stand-in server running at " + server.baseUrl());
    }

    // ---- accessors for tests ----

    /** The one-time code last sent to this mobile (null when none is pending). */
    public synchronized String lastOtp(String mobile) {
        JsonObject otp = state.getAsJsonObject("otps").getAsJsonObject(mobile(mobile));
        return otp == null ? null : otp.get("code").getAsString();
    }

    /**
     * Sets one of the app-wide answers in state "app" (serviceUp, latestVersionCode, minVersionCode,
     * blockedApps, ...); returns the value it had, so a test can put it back.
     */
    public synchronized JsonElement setApp(String key, Object value) {
        JsonObject app = state.getAsJsonObject("app");
        JsonElement before = app.get(key);
        app.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return before;
    }

    /**
     * Replaces one part of the state ("notifications", "drivers", ...) with a copy of value, as an operator
     * would; returns a copy of what it was, so a test can put it back.
     */
    public synchronized JsonElement setState(String key, JsonElement value) {
        JsonElement before = state.get(key);
        state.add(key, value.deepCopy());
        return before == null ? null : before.deepCopy();
    }

    /** A copy of the whole state: drivers, vehicles, loads, wallet, sessions, logs, protests, ... */
    public synchronized JsonObject state() {
        return state.deepCopy();
    }

    // ---- seed ----

    private static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("server.seed");
        if (prop != null) {
            return parse(Files.newInputStream(new File(prop).toPath()));
        }
        InputStream res = StandInServer.class.getResourceAsStream("/server/seed.json");
        if (res != null) {
            return parse(res);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (int i = 0; i < 4 && dir != null; i++, dir = dir.getParentFile()) {
            for (String rel : new String[]{"stubs/src/server/seed.json", "main/stubs/src/server/seed.json"}) {
                File f = new File(dir, rel);
                if (f.isFile()) {
                    return parse(Files.newInputStream(f.toPath()));
                }
            }
        }
        throw new IOException("seed.json not found (set -Dserver.seed=PATH)");
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---- HTTP plumbing ----

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = read(ex);
            Handler h = routes.get(req.path);
            if (h == null) {
                reply = new Reply(404, "text/plain; charset=utf-8", "not found: " + req.path);
            } else {
                synchronized (this) {
                    reply = h.handle(req);
                }
            }
            System.out.println("[server] " + req.method + " " + req.path + " -> " + reply.code);
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, status(500, "خطای داخلی سرور"));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        // No kept-alive connections: a client reusing one just as the server's idle timer closes it
        // would lose the answer.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        req.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, req);
            }
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** multipart/form-data: text parts go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String type, Req req) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    req.files.put(name, content);
                    req.params.put(name + ".filename", filename);
                } else {
                    req.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int s = i + marker.length();
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static Reply html(int code, String title, String body) {
        return new Reply(code, "text/html; charset=utf-8", "<!DOCTYPE html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>" + body + "</body></html>");
    }

    private static JsonObject status(int status, Object response) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.add("Response", GSON.toJsonTree(response));
        return o;
    }

    // ---- state helpers ----

    private JsonArray arr(String name) {
        return state.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject driverByMobile(String mobile) {
        if (mobile == null) {
            return null;
        }
        for (JsonElement e : arr("drivers")) {
            if (str(e.getAsJsonObject(), "mobile").equals(mobile(mobile))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The driver whose session token the request carries (DeviceToken, token or userToken). */
    private JsonObject driverOf(Req req) {
        JsonObject sessions = state.getAsJsonObject("sessions");
        for (String key : new String[]{"DeviceToken", "token", "userToken", "DeviceName"}) {
            String v = req.params.get(key);
            if (v != null && sessions.has(v)) {
                return driverByMobile(sessions.get(v).getAsString());
            }
        }
        return null;
    }

    private JsonObject company(int id) {
        for (JsonElement e : arr("companies")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private JsonObject load(String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : arr("loads")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "id").equals(id) || str(l, "cargoId").equals(id) || str(l, "referenceId").equals(id)) {
                return l;
            }
        }
        return null;
    }

    /** The load whose referenceId, the field the app names, is ref. */
    private JsonObject loadByReference(String ref) {
        for (JsonElement e : arr("loads")) {
            if (str(e.getAsJsonObject(), "referenceId").equals(ref)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> loadsOf(JsonObject driver, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("loads")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "status").equals(status) && (driver == null || str(l, "reservedBy").equals(str(driver, "mobile")))) {
                out.add(l);
            }
        }
        return out;
    }

    private static int intOr(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static double numOr(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** Today plus days in the loads' (Persian) calendar, "yyyy/MM/dd" as the app writes it. */
    private static String persianDate(int days) {
        java.time.LocalDate g = java.time.LocalDate.now().plusDays(days);
        int[] j = unnamed.TextFormatter.toJalali(g.getYear(), g.getMonthValue(), g.getDayOfMonth());
        return String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    private int nextId(JsonArray list, String key) {
        int max = 0;
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull()) {
                max = Math.max(max, intOr(v.getAsString(), 0));
            }
        }
        return max + 1;
    }

    private static boolean validMobile(String m) {
        return m != null && m.matches("09\\d{9}");
    }

    /** A login mobile as the server keeps it: 10 digits starting with 9 are the same number with its leading 0. */
    private static String mobile(String m) {
        return m != null && m.matches("9\\d{9}") ? "0" + m : m;
    }

    private static Reply forbiddenStatus() {
        return json(200, status(403, "نشست شما معتبر نیست، لطفا دوباره وارد شوید"));
    }

    private static Reply forbiddenHttp() {
        return json(403, status(403, "نشست شما معتبر نیست، لطفا دوباره وارد شوید"));
    }

    // ---- routes ----

    private void registerRoutes() {
        // Volley endpoints (paths as the code writes them)
        routes.put("/Status", this::serviceStatus);
        routes.put("/apiDriver/checkUpdate", this::volleyCheckUpdate);
        routes.put("/apiDriver/updateFCMToken", this::updateFcmToken);
        routes.put("/apiDriver/insertLogApp", this::insertLog);
        routes.put("/apiDriver/getMyVehicles", this::getMyVehicles);
        routes.put("/apiDriver/getVehicleBySmartNumber", this::vehicleBySmartNumber);
        routes.put("/apiDriver/AddMyVehicle", this::addVehicle);
        routes.put("/apiDriver/updateMyVehicle", this::updateVehicle);
        routes.put("/apiDriver/deleteVehicle", this::deleteVehicle);
        routes.put("/apiDriver/setVehicleActive", this::setVehicleActive);
        routes.put("/apiDriver/getScoreDriver", this::scoreDriver);
        routes.put("/apiDriver/submitProtest", this::submitProtest);
        routes.put("/apiDriver/payment", this::paymentPage);
        routes.put("/apiDriver/paymentResult", this::paymentResult);
        routes.put("/assets/files/Policy.pdf", this::policy);
        routes.put("/files/driver.apk", this::apkFile);
        routes.put("/policy", this::policy);
        routes.put("/help/reserve", r -> html(200, "راهنمای رزرو", state.get("reserveHelpHtml").getAsString()));
        routes.put("/apiDriver/deleteAccount", this::deleteAccount);
        // Volley endpoints whose request is not in the code (paths chosen here)
        routes.put("/apiDriver/getWallet", this::wallet);
        routes.put("/apiDriver/getNotifications", this::notifications);
        routes.put("/apiDriver/registerDriver", this::registerDriver);
        routes.put("/apiDriver/updateDriverInfo", this::registerDriver);
        // Retrofit (unnamed.ApiService)
        routes.put("/api/driver/login", this::login);
        routes.put("/api/driver/checkOtp", this::checkOtp);
        routes.put("/api/driver/getDriverInfo", this::driverInfo);
        routes.put("/api/driver/checkUpdate", this::retrofitCheckUpdate);
        routes.put("/api/driver/checkNationalCode", this::checkNationalCode);
        routes.put("/api/driver/addDriverInfo", this::addDriverInfo);
        routes.put("/api/driver/logout", this::logout);
        routes.put("/api/driver/submitRegistration", this::submitRegistration);
        routes.put("/api/driver/filterFreeGoods", this::filterFreeGoods);
        routes.put("/api/driver/getFreeGoods", this::freeGoods);
        routes.put("/api/driver/getReservations", r -> driverLoads(r, "reserved"));
        routes.put("/api/driver/getCompletedGoods", r -> driverLoads(r, "completed"));
        routes.put("/api/driver/getLostBills", r -> driverLoads(r, "lost"));
        routes.put("/api/driver/getCompanyContact", this::companyContact);
        routes.put("/api/driver/reserveGood", this::reserveGood);
        routes.put("/api/driver/submitRequest", this::submitRequest);
        routes.put("/api/driver/getDetailsRedress", this::detailsRedress);
        routes.put("/api/driver/getReserveDetails", this::reserveDetails);
        routes.put("/api/driver/getReservedItems", this::reservedItems);
        routes.put("/api/driver/cancelReserve", this::cancelReserve);
        routes.put("/api/driver/cancelReserveItem", this::cancelReserveItem);
        routes.put("/api/driver/uploadSignature", this::uploadSignature);
        routes.put("/api/driver/submitScore", this::submitScore);
        routes.put("/api/driver/getTopCircularRoutes", r -> routeList(true));
        routes.put("/api/driver/getTopRoutes", r -> routeList(false));
        routes.put("/api/driver/getCompanyPhone", this::companyPhone);
        routes.put("/api/driver/getScoreHistory", this::scoreHistory);
    }

    // ---- startup ----

    private Reply serviceStatus(Req req) {
        JsonObject app = state.getAsJsonObject("app");
        boolean up = app.get("serviceUp").getAsBoolean();
        return json(200, status(up ? 200 : 503, str(app, up ? "statusMessage" : "downMessage")));
    }

    /** {"Status":200,"Response":{VersionCode, VersionName, HasUpdate, ForceUpdate (1|0), Url, Description, Apps[{PackageName}], AppsMessage}} */
    private Reply volleyCheckUpdate(Req req) {
        JsonObject app = state.getAsJsonObject("app");
        int version = intOr(String.valueOf(req.p("Version")), 0);
        int latest = app.get("latestVersionCode").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("VersionCode", latest);
        r.addProperty("VersionName", str(app, "latestVersionName"));
        r.addProperty("HasUpdate", version < latest);
        r.addProperty("ForceUpdate", version < app.get("minVersionCode").getAsInt() ? 1 : 0);
        r.addProperty("Url", link(str(app, "apkPath")));
        r.addProperty("Description", str(app, "updateDescription"));
        r.add("Apps", app.get("blockedApps").deepCopy());
        r.addProperty("AppsMessage", str(app, "blockMessage"));
        JsonObject driver = driverOf(req);
        if (driver != null) {
            driver.addProperty("appVersion", version);
            driver.addProperty("os", String.valueOf(req.p("OS")));
        }
        return json(200, status(200, r));
    }

    /**
     * The update package at the Url of checkUpdate: an APK is a zip; this one holds the offered
     * version (META-INF/version.properties) from state "app".
     */
    private Reply apkFile(Req req) throws IOException {
        JsonObject app = state.getAsJsonObject("app");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            // The package holds this one entry and no manifest or code, so Android's package
            // installer could not install it as an app; only the version written here can be read
            // back from it.
            zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/version.properties"));
            zip.write(("versionCode=" + app.get("latestVersionCode").getAsInt() + "\nversionName="
                    + str(app, "latestVersionName") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Reply(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** Keeps the FCM token of the driver (Mobile, session token in DeviceName). */
    private Reply updateFcmToken(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            driver = driverByMobile(req.p("Mobile"));
        }
        if (driver == null) {
            return json(200, status(404, "راننده یافت نشد"));
        }
        String fcm = req.p("FCMToken");
        if (fcm == null || fcm.isEmpty() || fcm.equals("-1")) {
            return json(200, status(400, "توکن نامعتبر است"));
        }
        driver.addProperty("fcmToken", fcm);
        return json(200, status(200, "توکن ثبت شد"));
    }

    /** Stores each {APIVersion, ModelPhone, Log, AppCode} of Data; answers how many were stored. */
    private Reply insertLog(Req req) {
        String data = req.p("Data");
        JsonArray items;
        try {
            items = JsonParser.parseString(data == null ? "" : data).getAsJsonArray();
        } catch (Exception e) {
            return json(200, status(400, "داده نامعتبر است"));
        }
        for (JsonElement e : items) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("Mobile", String.valueOf(req.p("Mobile")));
            row.addProperty("ReceivedAt", now("yyyy-MM-dd HH:mm:ss"));
            arr("logs").add(row);
        }
        return json(200, status(200, items.size()));
    }

    // ---- vehicles ----

    private List<JsonObject> vehiclesOf(JsonObject driver) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("vehicles")) {
            if (str(e.getAsJsonObject(), "owner").equals(str(driver, "mobile"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject vehicle(String smart) {
        for (JsonElement e : arr("vehicles")) {
            if (str(e.getAsJsonObject(), "VehicleSmartNumber").equals(smart)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The request's vehicle (VehicleSmartNumber) when the driver owns it, else null. */
    private JsonObject ownVehicle(JsonObject driver, Req req) {
        JsonObject v = vehicle(req.p("VehicleSmartNumber"));
        return v != null && str(v, "owner").equals(str(driver, "mobile")) ? v : null;
    }

    private Reply getMyVehicles(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : vehiclesOf(driver)) {
            JsonObject copy = v.deepCopy();
            copy.remove("owner");
            out.add(copy);
        }
        return json(200, status(200, out));
    }

    /** 200 + {VIN, CarTag, CarTagSeries, LoadingTypeCode}; 404 unknown smart number; 409 already registered. */
    private Reply vehicleBySmartNumber(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        String smart = req.p("id", "DriverSmartNumber");
        if (vehicle(smart) != null) {
            return json(200, status(409, "این خودرو قبلا ثبت شده است"));
        }
        for (JsonElement e : arr("vehicleRegistry")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "smartNumber").equals(smart)) {
                JsonObject out = r.deepCopy();
                out.remove("smartNumber");
                return json(200, status(200, out));
            }
        }
        return json(200, status(404, "خودرویی با این شماره هوشمند یافت نشد"));
    }

    private static final String[] VEHICLE_FIELDS = {"VIN", "VehicleLoaderTypeName", "VehicleCapacityName", "CarTag"};
    private static final String[] VEHICLE_INTS = {"VehicleLoaderTypeID", "VehicleCapacityID", "CarTagSeries"};
    private static final String[] VEHICLE_NUMS = {"Capacity", "Width", "Height"};
    private static final String[] VEHICLE_FLAGS = {"Height_136", "Height_6", "Height_collapse", "Height_roll", "Height_glass", "Height_tube"};

    private static void fillVehicle(JsonObject v, Req req) {
        for (String k : VEHICLE_FIELDS) {
            if (req.p(k) != null) {
                v.addProperty(k, req.p(k));
            }
        }
        for (String k : VEHICLE_INTS) {
            if (req.p(k) != null) {
                v.addProperty(k, intOr(req.p(k), 0));
            }
        }
        for (String k : VEHICLE_NUMS) {
            if (req.p(k) != null) {
                v.addProperty(k, numOr(req.p(k), 0));
            }
        }
        for (String k : VEHICLE_FLAGS) {
            if (req.p(k) != null) {
                v.addProperty(k, "1".equals(req.p(k)) || "true".equals(req.p(k)) ? 1 : 0);
            }
        }
    }

    private void makeActive(JsonObject driver, String smart) {
        for (JsonObject v : vehiclesOf(driver)) {
            v.addProperty("Selected", str(v, "VehicleSmartNumber").equals(smart) ? 1 : 0);
        }
    }

    private Reply addVehicle(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        String smart = req.p("VehicleSmartNumber");
        if (smart == null || smart.length() != 7) {
            return json(200, status(400, "شماره هوشمند نامعتبر است"));
        }
        if (vehicle(smart) != null) {
            return json(200, status(409, "این خودرو قبلا ثبت شده است"));
        }
        JsonObject v = new JsonObject();
        v.addProperty("owner", str(driver, "mobile"));
        v.addProperty("VehicleSmartNumber", smart);
        v.addProperty("Selected", 0);
        fillVehicle(v, req);
        arr("vehicles").add(v);
        if ("1".equals(req.p("setActive")) || vehiclesOf(driver).size() == 1) {
            makeActive(driver, smart);
        }
        return json(200, status(200, "خودرو ثبت شد"));
    }

    private Reply updateVehicle(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        JsonObject v = ownVehicle(driver, req);
        if (v == null) {
            return json(200, status(404, "خودرو یافت نشد"));
        }
        fillVehicle(v, req);
        return json(200, status(200, "خودرو ویرایش شد"));
    }

    private Reply deleteVehicle(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        JsonObject v = ownVehicle(driver, req);
        if (v == null) {
            return json(200, status(404, "خودرو یافت نشد"));
        }
        arr("vehicles").remove(v);
        return json(200, status(200, "خودرو حذف شد"));
    }

    private Reply setVehicleActive(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        JsonObject v = ownVehicle(driver, req);
        if (v == null) {
            return json(200, status(404, "خودرو یافت نشد"));
        }
        makeActive(driver, req.p("VehicleSmartNumber"));
        return json(200, status(200, "خودرو فعال شد"));
    }

    // ---- scores ----

    /** {"Status":200,"Response":{Score (average, one decimal), Count, AllGoods, CurrentGoods, Strengths[{Title,Count}], Weaknesses[{Title,Count}], Items[...]}} */
    private Reply scoreDriver(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        double sum = 0;
        int count = 0;
        Map<String, Integer> strengths = new LinkedHashMap<>();
        Map<String, Integer> weaknesses = new LinkedHashMap<>();
        JsonArray items = new JsonArray();
        for (JsonElement e : arr("driverScores")) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "driver").equals(str(driver, "mobile"))) {
                continue;
            }
            sum += s.get("score").getAsDouble();
            count++;
            for (JsonElement t : s.getAsJsonArray("strengths")) {
                strengths.merge(t.getAsString(), 1, Integer::sum);
            }
            for (JsonElement t : s.getAsJsonArray("weaknesses")) {
                weaknesses.merge(t.getAsString(), 1, Integer::sum);
            }
            JsonObject item = new JsonObject();
            item.addProperty("CompanyName", str(company(s.get("companyId").getAsInt()), "name"));
            item.addProperty("Score", s.get("score").getAsDouble());
            item.addProperty("Date", str(s, "date"));
            items.add(item);
        }
        JsonObject r = new JsonObject();
        r.addProperty("Score", count == 0 ? 0 : Math.round(sum / count * 10) / 10.0);
        r.addProperty("Count", count);
        // AllGoods: every load this driver has taken (reserved, completed or lost); CurrentGoods: those still reserved.
        r.addProperty("AllGoods", loadsOf(driver, "reserved").size() + loadsOf(driver, "completed").size() + loadsOf(driver, "lost").size());
        r.addProperty("CurrentGoods", loadsOf(driver, "reserved").size());
        r.add("Strengths", counts(strengths));
        r.add("Weaknesses", counts(weaknesses));
        r.add("Items", items);
        return json(200, status(200, r));
    }

    private static JsonArray counts(Map<String, Integer> m) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : m.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("Title", e.getKey());
            o.addProperty("Count", e.getValue());
            out.add(o);
        }
        return out;
    }

    /** Rates a company once per driver: {"Status":201,...}; HTTP 402 when already rated. */
    private Reply submitScore(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        String companyName = req.p("companyName");
        double score = numOr(String.valueOf(req.p("score")), -1);
        if (companyName == null || companyName.isEmpty() || score < 1 || score > 5) {
            return json(400, status(400, "امتیاز نامعتبر است"));
        }
        for (JsonElement e : arr("companyScores")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "driver").equals(str(driver, "mobile")) && str(s, "companyName").equals(companyName)) {
                return json(402, status(402, "شما قبلا به این شرکت امتیاز داده‌اید"));
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("driver", str(driver, "mobile"));
        s.addProperty("companyName", companyName);
        s.addProperty("score", score);
        s.addProperty("description", String.valueOf(req.p("description") == null ? "" : req.p("description")));
        s.addProperty("strengths", String.valueOf(req.p("strengths") == null ? "" : req.p("strengths")));
        s.addProperty("weaknesses", String.valueOf(req.p("weaknesses") == null ? "" : req.p("weaknesses")));
        s.addProperty("date", now("yyyy-MM-dd"));
        arr("companyScores").add(s);
        return json(200, status(201, "امتیاز شما ثبت شد"));
    }

    /** {"Status":200,"Response":[{CompanyName, Score, Description, Strengths, Weaknesses, CreatedAt}]}: this driver's ratings, newest first. */
    private Reply scoreHistory(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        JsonArray out = new JsonArray();
        JsonArray all = arr("companyScores");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject s = all.get(i).getAsJsonObject();
            if (str(s, "driver").equals(str(driver, "mobile"))) {
                JsonObject o = new JsonObject();
                o.addProperty("CompanyName", str(s, "companyName"));
                o.addProperty("Score", s.get("score").getAsDouble());
                o.addProperty("Description", str(s, "description"));
                o.addProperty("Strengths", str(s, "strengths"));
                o.addProperty("Weaknesses", str(s, "weaknesses"));
                o.addProperty("CreatedAt", str(s, "date"));
                out.add(o);
            }
        }
        return json(200, status(200, out));
    }

    /** {"Status":200,"Response":[route]}: circular = routes inside one state; else all, most travelled first. */
    private Reply routeList(boolean circular) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("routes")) {
            JsonObject r = e.getAsJsonObject();
            if (!circular || str(r, "StateCode").equals(str(r, "TargetStateCode"))) {
                JsonObject copy = r.deepCopy();
                int extra = 0;
                for (JsonElement l : arr("loads")) {
                    JsonObject load = l.getAsJsonObject();
                    if (str(load, "status").equals("completed") && str(load, "originCityId").equals(str(r, "CityCode"))
                            && str(load, "destCityId").equals(str(r, "TargetCityCode"))) {
                        extra++;
                    }
                }
                copy.addProperty("CarCount", String.valueOf(r.get("CarCount").getAsInt() + extra));
                list.add(copy);
            }
        }
        list.sort((a, b) -> Integer.parseInt(str(b, "CarCount")) - Integer.parseInt(str(a, "CarCount")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return json(200, status(200, out));
    }

    // ---- wallet ----

    private List<JsonObject> transactionsOf(JsonObject driver) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("wallet")) {
            if (str(e.getAsJsonObject(), "owner").equals(str(driver, "mobile"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> b.get("TransactionID").getAsInt() - a.get("TransactionID").getAsInt());
        return out;
    }

    /** {"Status":200,"Response":{Wallet ("NoData" | balance), Blocked (number | null), Total, Max (pages), Data[10 per Page]}} */
    private Reply wallet(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        List<JsonObject> all = transactionsOf(driver);
        int page = Math.max(1, intOr(String.valueOf(req.p("Page", "page")), 1));
        long balance = 0;
        for (JsonObject t : all) {
            if (t.get("Status").getAsInt() == 1) {
                balance += t.get("Creditor").getAsLong() - t.get("Debtor").getAsLong();
            }
        }
        JsonObject r = new JsonObject();
        if (all.isEmpty()) {
            r.addProperty("Wallet", "NoData");
        } else {
            r.addProperty("Wallet", balance);
        }
        r.add("Blocked", driver.get("walletBlocked") == null ? JsonNull.INSTANCE : driver.get("walletBlocked"));
        r.addProperty("Total", all.size());
        r.addProperty("Max", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            JsonObject t = all.get(i).deepCopy();
            t.remove("owner");
            data.add(t);
        }
        r.add("Data", data);
        return json(200, status(200, r));
    }

    /** Plain text answer (the app shows it inside its own sentence); the transaction goes to review (Status 3; the app shows 2 as failed). */
    private Reply submitProtest(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return new Reply(403, "text/plain; charset=utf-8", "نشست شما معتبر نیست");
        }
        String description = req.p("Description");
        if (description == null || description.trim().isEmpty()) {
            return new Reply(400, "text/plain; charset=utf-8", "شرح اعتراض خالی است");
        }
        for (JsonObject t : transactionsOf(driver)) {
            if (str(t, "TransactionID").equals(req.p("WalletID"))) {
                t.addProperty("Status", 3);
                JsonObject p = new JsonObject();
                int id = nextId(arr("protests"), "id");
                p.addProperty("id", id);
                p.addProperty("driver", str(driver, "mobile"));
                p.addProperty("WalletID", t.get("TransactionID").getAsInt());
                p.addProperty("Description", description);
                p.addProperty("CreatedAt", now("yyyy-MM-dd HH:mm"));
                arr("protests").add(p);
                return new Reply(200, "text/plain; charset=utf-8", "کد پیگیری " + (7000 + id));
            }
        }
        return new Reply(404, "text/plain; charset=utf-8", "تراکنش یافت نشد");
    }

    /** The bank page: shows the amount and lets the payer confirm or cancel (paymentResult). */
    private Reply paymentPage(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            driver = driverByMobile(req.p("Mobile"));
        }
        long amount = (long) numOr(String.valueOf(req.p("Creditor")), 0);
        if (driver == null) {
            return html(403, "خطا", "<p>کاربر شناخته نشد.</p>");
        }
        if (amount <= 0) {
            return html(400, "خطا", "<p>مبلغ نامعتبر است.</p>");
        }
        // No bank is involved: the page's own pay link goes back to paymentResult on this server,
        // which marks the payment paid and credits the wallet at once, with a randomly drawn
        // reference number.
        String id = String.valueOf(100000 + random.nextInt(900000));
        JsonObject p = new JsonObject();
        p.addProperty("mobile", str(driver, "mobile"));
        p.addProperty("amount", amount);
        p.addProperty("state", "pending");
        state.getAsJsonObject("payments").add(id, p);
        return html(200, "پرداخت", "<h3>افزایش اعتبار کیف پول</h3><p>مبلغ: <b id=\"amount\">" + amount + "</b> ریال</p>"
                + "<p><a id=\"pay\" href=\"/apiDriver/paymentResult?id=" + id + "&result=ok\">پرداخت</a> | "
                + "<a id=\"cancel\" href=\"/apiDriver/paymentResult?id=" + id + "&result=cancel\">انصراف</a></p>");
    }

    private Reply paymentResult(Req req) {
        JsonObject p = state.getAsJsonObject("payments").getAsJsonObject(String.valueOf(req.p("id")));
        if (p == null || !str(p, "state").equals("pending")) {
            return html(404, "خطا", "<p>تراکنش یافت نشد.</p>");
        }
        if (!"ok".equals(req.p("result"))) {
            p.addProperty("state", "cancelled");
            return html(200, "انصراف", "<p>پرداخت لغو شد.</p>");
        }
        p.addProperty("state", "paid");
        JsonObject t = new JsonObject();
        t.addProperty("owner", str(p, "mobile"));
        t.addProperty("TransactionID", nextId(arr("wallet"), "TransactionID"));
        t.addProperty("Date", now("yyyy/MM/dd"));
        t.addProperty("Time", now("HH:mm"));
        String ref = String.valueOf(800000000L + random.nextInt(99999999));
        t.addProperty("ReferenceID", ref);
        t.addProperty("Description", "افزایش اعتبار");
        t.addProperty("Debtor", 0);
        t.addProperty("Creditor", p.get("amount").getAsLong());
        t.addProperty("Status", 1);
        t.addProperty("Type", 1);
        arr("wallet").add(t);
        return html(200, "پرداخت موفق", "<p>پرداخت با موفقیت انجام شد. کد پیگیری: <b id=\"ref\">" + ref + "</b></p>");
    }

    private Reply policy(Req req) {
        return html(200, "قوانین", state.get("policyHtml").getAsString());
    }

    // ---- notifications / profile ----

    /** {"Status":200,"Response":{"notifications":[{id, Created_At, Message, URL}]}}, newest first, 20 per Page. */
    private Reply notifications(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : arr("notifications")) {
            String to = str(e.getAsJsonObject(), "to");
            if (to.equals("*") || to.equals(str(driver, "mobile"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        int page = Math.max(1, intOr(String.valueOf(req.p("Page", "page")), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
            JsonObject n = mine.get(i).deepCopy();
            n.remove("to");
            if (!str(n, "URL").isEmpty()) {
                n.addProperty("URL", link(str(n, "URL")));
            }
            out.add(n);
        }
        JsonObject r = new JsonObject();
        r.add("notifications", out);
        return json(200, status(200, r));
    }

    private static final String[][] PROFILE_KEYS = {{"Name", "name"}, {"Family", "family"}, {"FatherName", "fatherName"},
            {"Phone", "phone"}, {"Address", "address"}, {"StateCode", "stateCode"}, {"StateTitle", "stateTitle"},
            {"CityCode", "cityCode"}, {"CityTitle", "cityTitle"}, {"MelliCode", "melliCode"}, {"MobileORG", "mobileOrg"}};

    /** Profile edit: 200 saved; 403 bad session; 404 no such driver. */
    private Reply registerDriver(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return driverByMobile(req.p("Mobile")) == null ? json(200, status(404, "راننده یافت نشد")) : forbiddenStatus();
        }
        String name = req.p("Name");
        String family = req.p("Family");
        if (name == null || name.trim().isEmpty() || family == null || family.trim().isEmpty()) {
            return json(200, status(400, "نام و نام خانوادگی الزامی است"));
        }
        for (String[] k : PROFILE_KEYS) {
            if (req.p(k[0]) != null) {
                driver.addProperty(k[1], req.p(k[0]));
            }
        }
        return json(200, status(200, "اطلاعات ذخیره شد"));
    }

    /** Removes the driver with its sessions, pending code and vehicles: {"Status":200,...}; 403 bad session. */
    private Reply deleteAccount(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenStatus();
        }
        String mobile = str(driver, "mobile");
        vehiclesOf(driver).forEach(arr("vehicles")::remove);
        state.getAsJsonObject("sessions").entrySet().removeIf(s -> s.getValue().getAsString().equals(mobile));
        state.getAsJsonObject("otps").remove(mobile);
        arr("drivers").remove(driver);
        return json(200, status(200, "حساب کاربری شما حذف شد"));
    }

    // ---- session (Retrofit) ----

    /** Sends a 4-digit code (printed as the SMS gateway would); HTTP 405 for a blocked driver. */
    private Reply login(Req req) {
        String mobile = mobile(req.p("username"));
        if (!validMobile(mobile)) {
            return json(400, status(400, "شماره موبایل نامعتبر است"));
        }
        JsonObject driver = driverByMobile(mobile);
        if (driver != null && driver.get("blocked").getAsBoolean()) {
            return json(405, status(405, "405"));
        }
        if (driver == null) {
            driver = new JsonObject();
            driver.addProperty("mobile", mobile);
            driver.addProperty("driverId", String.valueOf(nextId(arr("drivers"), "driverId") + 1000));
            for (String k : new String[]{"melliCode", "name", "family", "fatherName", "phone", "address", "mobileOrg",
                    "stateTitle", "stateCode", "cityTitle", "cityCode", "fcmToken"}) {
                driver.addProperty(k, "");
            }
            driver.addProperty("status", 0);
            driver.addProperty("blocked", false);
            driver.addProperty("authState", "none");
            driver.add("walletBlocked", JsonNull.INSTANCE);
            arr("drivers").add(driver);
        }
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        JsonObject otp = new JsonObject();
        otp.addProperty("code", code);
        otp.addProperty("sentAt", System.currentTimeMillis());
        state.getAsJsonObject("otps").add(mobile, otp);
        System.out.println("[sms] to " + mobile + ": کد ورود شما " + code);
        return json(200, status(200, "کد تایید ارسال شد"));
    }

    /** {"Status":200,"Response":..,"token":T}; wrong code HTTP 400, no pending code HTTP 404. */
    private Reply checkOtp(Req req) {
        String mobile = mobile(req.p("mobileNumber"));
        JsonObject otp = mobile == null ? null : state.getAsJsonObject("otps").getAsJsonObject(mobile);
        if (otp == null) {
            return json(404, status(404, "ابتدا درخواست کد تایید بدهید"));
        }
        if (System.currentTimeMillis() - otp.get("sentAt").getAsLong() > 5 * 60 * 1000L) {
            state.getAsJsonObject("otps").remove(mobile);
            return json(410, status(410, "کد تایید منقضی شده است"));
        }
        if (!otp.get("code").getAsString().equals(req.p("requestCode"))) {
            return json(400, status(400, "کد وارد شده اشتباه است"));
        }
        state.getAsJsonObject("otps").remove(mobile);
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        state.getAsJsonObject("sessions").addProperty(token.toString(), mobile);
        JsonObject driver = driverByMobile(mobile);
        driver.addProperty("device", String.valueOf(req.p("appDevice")));
        JsonObject r = status(200, "ورود با موفقیت انجام شد");
        r.addProperty("token", token.toString());
        return json(200, r);
    }

    private static JsonObject driverData(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("status", d.get("status").getAsInt());
        for (String k : new String[]{"driverId", "melliCode", "name", "family", "fatherName", "mobile", "phone", "address",
                "mobileOrg", "stateTitle", "stateCode", "cityTitle", "cityCode"}) {
            o.addProperty(k, str(d, k));
        }
        return o;
    }

    /** {"code":200,"data":{status, driverId, melliCode, name, ...}}; HTTP 403 for a bad session. */
    private Reply driverInfo(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.add("data", driverData(driver));
        return json(200, r);
    }

    /** {"code":200,"getUpdate":bool,"versionCode":"N","versionName","url","description","data":{driver}} */
    private Reply retrofitCheckUpdate(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        JsonObject app = state.getAsJsonObject("app");
        int latest = app.get("latestVersionCode").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("getUpdate", intOr(String.valueOf(req.p("versionCode")), 0) < latest);
        r.addProperty("versionCode", String.valueOf(latest));
        r.addProperty("versionName", str(app, "latestVersionName"));
        r.addProperty("url", link(str(app, "apkPath")));
        r.addProperty("description", str(app, "updateDescription"));
        r.add("data", driverData(driver));
        return json(200, r);
    }

    /**
     * Identity check. Body code: 200 with data {confirmStatus, authStatus, nationalCode, name, family, fatherName,
     * mobile, birthDate}; 402 a form is pending review; 403 the registry flags the person; 404 not in the registry.
     */
    private Reply checkNationalCode(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        String code = req.p("nationalCode");
        JsonObject r = new JsonObject();
        if (str(driver, "authState").equals("pending")) {
            r.addProperty("code", 402);
            r.addProperty("Status", 402);
            return json(200, r);
        }
        JsonObject person = null;
        for (JsonElement e : arr("nationalRegistry")) {
            if (str(e.getAsJsonObject(), "nationalCode").equals(code)) {
                person = e.getAsJsonObject();
            }
        }
        if (person == null) {
            r.addProperty("code", 404);
            r.addProperty("Status", 404);
            return json(200, r);
        }
        if (person.get("faulty").getAsBoolean()) {
            r.addProperty("code", 403);
            r.addProperty("Status", 403);
            return json(200, r);
        }
        JsonObject data = new JsonObject();
        boolean confirmed = str(driver, "authState").equals("confirmed") && str(driver, "melliCode").equals(code);
        data.addProperty("confirmStatus", confirmed ? "1" : "0");
        data.addProperty("authStatus", str(person, "mobile").equals(str(driver, "mobile")) ? "1" : "0");
        data.addProperty("nationalCode", code);
        for (String k : new String[]{"name", "family", "fatherName", "mobile", "birthDate"}) {
            data.addProperty(k, str(person, k));
        }
        r.addProperty("code", 200);
        r.addProperty("Status", 200);
        r.add("data", data);
        return json(200, r);
    }

    /** The authentication form (multipart): kept with its photo sizes; the driver's check becomes pending. */
    private Reply addDriverInfo(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        String[] required = {"first_name", "last_name", "national_card_number"};
        for (String k : required) {
            if (req.p(k) == null || req.p(k).trim().isEmpty()) {
                return json(400, status(400, "لطفا همه فیلدهای الزامی را پر کنید"));
            }
        }
        if (req.files.isEmpty()) {
            return json(400, status(400, "تصاویر مدارک ارسال نشده است"));
        }
        JsonObject form = new JsonObject();
        form.addProperty("mobile", str(driver, "mobile"));
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            if (!e.getKey().equals("gt") && !e.getKey().equals("dt") && !e.getKey().equals("token")) {
                form.addProperty(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, byte[]> e : req.files.entrySet()) {
            form.addProperty(e.getKey() + ".size", e.getValue().length);
        }
        arr("authForms").add(form);
        driver.addProperty("name", req.p("first_name"));
        driver.addProperty("family", req.p("last_name"));
        driver.addProperty("melliCode", req.p("national_card_number"));
        if (req.p("address") != null) {
            driver.addProperty("address", req.p("address"));
        }
        if (req.p("home_number") != null) {
            driver.addProperty("phone", req.p("home_number"));
        }
        driver.addProperty("authState", "pending");
        return json(200, status(200, "اطلاعات شما ثبت شد و در انتظار بررسی است"));
    }

    /** Server logout: ends the session; {"Status":202,"code":202,...}. */
    private Reply logout(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        state.getAsJsonObject("sessions").remove(req.p("token"));
        JsonObject r = status(202, "از حساب کاربری خارج شدید");
        r.addProperty("code", 202);
        return json(200, r);
    }

    /** Profile registration: {"Status":201,...} saved; {"Status":400,...} invalid. */
    private Reply submitRegistration(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        String national = req.p("nationalCode");
        String fullName = req.p("fullName");
        String phone = req.p("phoneNumber");
        if (national == null || national.length() < 10 || fullName == null || fullName.trim().isEmpty()) {
            return json(200, status(400, "اطلاعات وارد شده کامل نیست"));
        }
        String[] parts = fullName.trim().split("\\s+", 2);
        driver.addProperty("name", parts[0]);
        driver.addProperty("family", parts.length > 1 ? parts[1] : "");
        driver.addProperty("melliCode", national);
        if (phone != null) {
            driver.addProperty("phone", phone);
        }
        if (req.p("city") != null) {
            driver.addProperty("cityTitle", req.p("city"));
        }
        return json(200, status(201, "اطلاعات شما ثبت شد"));
    }

    // ---- loads (Retrofit) ----

    private static final String[] CAPACITY_FLAGS = {"Tak", "Jambo", "Tereily", "OtaghDar", "Bonker", "BaghalDar", "KafiKeshoee",
            "Kafi", "Tunker", "MosaghafChadori", "MosaghafFelezi", "MotorSikletBar", "KamarShekan", "Vanet", "FogheSangin",
            "Kamyoonet", "Khavar", "NohsadoYazdah", "YakhchalDar", "NeysanVanet", "MazdaVanet", "MazdaKafi", "PeykanKafi",
            "PeykanPraidArisan", "NeysanYakhchali", "Joft", "Compressi"};

    /** FreeGoodReservedStatus: "1" free, "2" reserved or completed (OfferState "1" when completed), "3" lost. */
    private static String reservedStatus(String status) {
        switch (status) {
            case "reserved":
            case "completed":
                return "2";
            case "lost":
                return "3";
            default:
                return "1";
        }
    }

    /** One load as every list reads it: the PascalCase keys of the free-load row and the camelCase keys of the other lists. */
    private JsonObject loadItem(JsonObject l) {
        JsonObject c = company(l.get("companyId").getAsInt());
        JsonObject d = driverByMobile(str(l, "reservedBy"));
        String rs = reservedStatus(str(l, "status"));
        JsonObject o = new JsonObject();
        o.addProperty("ID", str(l, "id"));
        o.addProperty("FreeGoodID", str(l, "id"));
        o.addProperty("RefrenceId", str(l, "referenceId"));
        o.addProperty("ReferenceID", str(l, "referenceId"));
        o.addProperty("FreeGoodCode", str(l, "cargoId"));
        o.addProperty("ResourceType", 1);
        o.addProperty("State", str(l, "originState"));
        o.addProperty("City", str(l, "originCity"));
        o.addProperty("TargetState", str(l, "destState"));
        o.addProperty("TargetCity", str(l, "destCity"));
        o.addProperty("Good", str(l, "good"));
        o.addProperty("GoodDescription", str(l, "goodDescription"));
        o.addProperty("LoadingDate", str(l, "loadingDate"));
        o.addProperty("LoadingDateTime", str(l, "loadingDate"));
        o.addProperty("SubmitDateTime", str(l, "submitDate"));
        o.addProperty("Price", str(l, "price"));
        o.addProperty("Weight", str(l, "weight"));
        o.addProperty("LoaderType", str(l, "loaderType"));
        o.addProperty("PackingName", str(l, "packing"));
        o.addProperty("CompanyName", str(c, "name"));
        o.addProperty("TelCompany", str(c, "phone"));
        o.addProperty("FreeGoodReservedStatus", rs);
        o.addProperty("IsAccepted", rs.equals("1") ? "0" : "1");
        o.addProperty("IsRejected", "0");
        o.addProperty("ReservedMobile", d == null ? "0" : str(d, "mobile"));
        o.addProperty("ReservedName", d == null ? "" : (str(d, "name") + " " + str(d, "family")).trim());
        o.addProperty("UserID", String.valueOf(l.get("companyId").getAsInt()));
        o.addProperty("StatusCode", rs);
        for (String flag : CAPACITY_FLAGS) {
            o.addProperty(flag, flag.equals(str(l, "vehicleCapacity")) || flag.equals(str(l, "loaderCode")) ? "1" : "0");
        }
        o.addProperty("id", str(l, "id"));
        o.addProperty("title", str(l, "title"));
        o.addProperty("userId", String.valueOf(l.get("companyId").getAsInt()));
        o.addProperty("originName", str(l, "originCity"));
        o.addProperty("originProvince", str(l, "originState"));
        o.addProperty("originCity", str(l, "originCity"));
        o.addProperty("destinationName", str(l, "destCity"));
        o.addProperty("destinationProvince", str(l, "destState"));
        o.addProperty("destinationCity", str(l, "destCity"));
        o.addProperty("targetState", str(l, "destState"));
        o.addProperty("loadDate", str(l, "loadingDate"));
        o.addProperty("description", str(l, "goodDescription"));
        o.addProperty("goodDescription", str(l, "goodDescription"));
        o.addProperty("good", str(l, "good"));
        o.addProperty("cargoType", str(l, "good"));
        o.addProperty("category", str(l, "good"));
        o.addProperty("weight", str(l, "weight"));
        o.addProperty("price", str(l, "price"));
        o.addProperty("phone", str(c, "phone"));
        o.addProperty("ownerName", str(c, "name"));
        o.addProperty("createdAt", str(l, "submitDate"));
        o.addProperty("vehicleType", str(l, "vehicleCapacity"));
        o.addProperty("truckType", str(l, "vehicleCapacity"));
        o.addProperty("loaderType", str(l, "loaderType"));
        o.addProperty("packaging", str(l, "packing"));
        o.addProperty("freeGoodReservedStatus", rs);
        o.addProperty("offerState", str(l, "status").equals("completed") ? "1" : "0");
        o.addProperty("offerCount", "0");
        o.addProperty("originAddress", str(l, "originCity") + "، " + str(l, "originState"));
        o.addProperty("destinationAddress", str(l, "destCity") + "، " + str(l, "destState"));
        o.addProperty("comment", "");
        o.addProperty("remarks", str(l, "goodDescription"));
        o.addProperty("driverId", d == null ? "" : str(d, "driverId"));
        o.addProperty("driverName", d == null ? "" : (str(d, "name") + " " + str(d, "family")).trim());
        o.addProperty("driverPhone", d == null ? "" : str(d, "mobile"));
        o.addProperty("imageUrl", "");
        o.addProperty("vehiclePlate", "");
        o.addProperty("cargoId", str(l, "cargoId"));
        o.addProperty("referenceId", str(l, "referenceId"));
        return o;
    }

    /** {"data":{retryCount, lastCode, totalCount, lastPage, items[10 per page]}} (ProductsResponse). */
    private Reply productsPage(List<JsonObject> loads, int page) {
        int pages = (loads.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(loads.size(), page * PAGE_SIZE); i++) {
            items.add(loadItem(loads.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("retryCount", loads.size());
        data.addProperty("lastCode", pages);
        data.addProperty("totalCount", loads.size());
        data.addProperty("lastPage", pages);
        data.add("items", items);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return json(200, r);
    }

    private static Set<String> csv(String s) {
        Set<String> out = new HashSet<>();
        if (s != null) {
            for (String part : s.split(",")) {
                if (!part.trim().isEmpty() && !part.trim().equals("-1") && !part.trim().equals("0")) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /**
     * Free loads matching origin state, destination states, vehicle capacity, loader types, goods name, weight range
     * and loading date (createDate: the day picked in the filter, "yyyy/MM/dd" Persian; empty or -1 = any day).
     */
    private Reply filterFreeGoods(Req req) {
        if (driverOf(req) == null) {
            return forbiddenHttp();
        }
        String origin = req.p("originId");
        Set<String> dests = csv(req.p("destinationIds"));
        Set<String> capacities = csv(req.p("vehicleCapacity"));
        Set<String> loaders = csv(req.p("loaderTypes"));
        String name = req.p("goodsName") == null ? "" : req.p("goodsName").trim();
        double min = numOr(String.valueOf(req.p("minWeight")), Double.NEGATIVE_INFINITY);
        double max = numOr(String.valueOf(req.p("maxWeight")), Double.POSITIVE_INFINITY);
        String date = req.p("createDate") == null || req.p("createDate").equals("-1") ? "" : req.p("createDate").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : loadsOf(null, "free")) {
            double w = numOr(str(l, "weight"), 0);
            if ((origin == null || origin.isEmpty() || origin.equals("-1") || origin.equals(str(l, "originStateId")))
                    && (dests.isEmpty() || dests.contains(str(l, "destStateId")))
                    && (capacities.isEmpty() || capacities.contains(str(l, "vehicleCapacity")))
                    && (loaders.isEmpty() || loaders.contains(str(l, "loaderCode")))
                    && (name.isEmpty() || str(l, "good").contains(name) || str(l, "goodDescription").contains(name))
                    && (date.isEmpty() || date.equals(str(l, "loadingDate")))
                    && w >= min && w <= max) {
                out.add(l);
            }
        }
        return productsPage(out, Math.max(1, intOr(String.valueOf(req.p("page")), 1)));
    }

    /** {"data":{"total":n,"items":[load]}} - all free loads, paged. */
    private Reply freeGoods(Req req) {
        if (driverOf(req) == null) {
            return forbiddenHttp();
        }
        List<JsonObject> all = loadsOf(null, "free");
        int page = Math.max(1, intOr(String.valueOf(req.p("page")), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            items.add(loadItem(all.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("items", items);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return json(200, r);
    }

    private Reply driverLoads(Req req, String status) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        return productsPage(loadsOf(driver, status), Math.max(1, intOr(String.valueOf(req.p("page")), 1)));
    }

    private static JsonObject item(JsonObject i) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "imageUrl", "description"}) {
            o.addProperty(k, str(i, k));
        }
        return o;
    }

    /** {"Status":200,"Response":[{id,title,imageUrl,description}]} - the parts of a load. */
    private Reply companyContact(Req req) {
        if (driverOf(req) == null) {
            return forbiddenHttp();
        }
        JsonObject l = load(req.p("goodId"));
        if (l == null) {
            return json(404, status(404, "بار یافت نشد"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("items")) {
            out.add(item(e.getAsJsonObject()));
        }
        return json(200, status(200, out));
    }

    /** {"Status":"200","Response":{"company":{name, phone}}} - who offers the load. */
    private Reply companyPhone(Req req) {
        if (driverOf(req) == null) {
            return forbiddenHttp();
        }
        JsonObject l = load(req.p("goodId"));
        if (l == null) {
            return json(404, status(404, "بار یافت نشد"));
        }
        JsonObject c = company(l.get("companyId").getAsInt());
        JsonObject company = new JsonObject();
        company.addProperty("name", str(c, "name"));
        company.addProperty("phone", str(c, "phone"));
        JsonObject r = new JsonObject();
        r.add("company", company);
        JsonObject o = new JsonObject();
        o.addProperty("Status", "200");
        o.add("Response", r);
        return json(200, o);
    }

    /** Reserve a free load: {"Status":201} success; 403 the driver is not authenticated / has no active vehicle; 409 taken. */
    private Reply reserveGood(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        JsonObject l = load(req.p("goodId"));
        if (l == null) {
            return json(200, status(404, "بار یافت نشد"));
        }
        if (driver.get("status").getAsInt() != 1) {
            return json(200, status(403, "برای رزرو بار ابتدا احراز هویت کنید"));
        }
        boolean active = false;
        for (JsonObject v : vehiclesOf(driver)) {
            active |= v.get("Selected").getAsInt() == 1;
        }
        if (!active) {
            return json(200, status(403, "ابتدا یک خودروی فعال ثبت کنید"));
        }
        if (!str(l, "status").equals("free")) {
            return json(200, status(409, "این بار قبلا رزرو شده است"));
        }
        l.addProperty("status", "reserved");
        l.addProperty("reservedBy", str(driver, "mobile"));
        l.addProperty("reservedAt", now("yyyy/MM/dd HH:mm"));
        return json(200, status(201, "درخواست رزرو شما ثبت شد"));
    }

    /** A comment / compensation request on a load: {"Status":200,...}. */
    private Reply submitRequest(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        String text = req.p("description");
        if (text == null || text.trim().isEmpty()) {
            return json(400, status(400, "متن درخواست خالی است"));
        }
        if (loadByReference(req.p("referenceId")) == null) {
            return json(404, status(404, "بار یافت نشد"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId(arr("requests"), "id"));
        r.addProperty("driver", str(driver, "mobile"));
        r.addProperty("requestType", String.valueOf(req.p("requestType")));
        r.addProperty("referenceId", req.p("referenceId"));
        r.addProperty("viewType", String.valueOf(req.p("viewType")));
        r.addProperty("description", text);
        r.addProperty("createdAt", now("yyyy-MM-dd HH:mm"));
        arr("requests").add(r);
        return json(200, status(200, "درخواست شما ثبت شد"));
    }

    /** {"Status":200,"Response":{"total":n,"items":[{id,title,amount,date,status,description}]}} paged by page. */
    private Reply detailsRedress(Req req) {
        if (driverOf(req) == null) {
            return forbiddenHttp();
        }
        JsonObject l = load(req.p("goodId"));
        JsonArray all = l == null ? new JsonArray() : l.getAsJsonArray("redress");
        int page = Math.max(1, intOr(String.valueOf(req.p("page")), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            items.add(all.get(i).deepCopy());
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", all.size());
        r.add("items", items);
        return json(200, status(200, r));
    }

    private JsonObject reservedBy(Req req, JsonObject driver, String id) {
        JsonObject l = load(id);
        return l != null && str(l, "reservedBy").equals(str(driver, "mobile")) ? l : null;
    }

    /** {"Status":200,"Response":{id, cargoId, referenceId, title, status, companyName, companyPhone, reservedAt}} */
    private Reply reserveDetails(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        JsonObject l = reservedBy(req, driver, req.p("id"));
        if (l == null) {
            return json(404, status(404, "بار رزرو شده یافت نشد"));
        }
        JsonObject c = company(l.get("companyId").getAsInt());
        JsonObject g = new JsonObject();
        g.addProperty("id", l.get("id").getAsLong());
        g.addProperty("cargoId", str(l, "cargoId"));
        g.addProperty("referenceId", str(l, "referenceId"));
        g.addProperty("title", str(l, "title"));
        // "1" = the reservation can no longer be cancelled (delivered or closed); "0" = still cancellable.
        g.addProperty("status", str(l, "status").equals("reserved") ? "0" : "1");
        g.addProperty("companyName", str(c, "name"));
        g.addProperty("companyPhone", str(c, "phone"));
        g.addProperty("reservedAt", str(l, "reservedAt"));
        return json(200, status(200, g));
    }

    /** {"data":{"total":n,"items":[{id,title,code,weight,packet,status,imageUrl,description}]}} paged by page; cancelled items (status "0") left out. */
    private Reply reservedItems(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        JsonObject l = reservedBy(req, driver, req.p("cargoId"));
        JsonArray all = new JsonArray();
        for (JsonElement e : l == null ? new JsonArray() : l.getAsJsonArray("items")) {
            if (!str(e.getAsJsonObject(), "status").equals("0")) {
                all.add(e);
            }
        }
        int page = Math.max(1, intOr(String.valueOf(req.p("page")), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            items.add(all.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("items", items);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return json(200, r);
    }

    /** Cancels a whole reservation (load back to free): {"Status":200,...}; HTTP 404 when not reserved by this driver. */
    private Reply cancelReserve(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        JsonObject l = reservedBy(req, driver, req.p("id"));
        if (l == null || !str(l, "status").equals("reserved")) {
            return json(404, status(404, "بار رزرو شده یافت نشد"));
        }
        l.addProperty("status", "free");
        l.add("reservedBy", JsonNull.INSTANCE);
        l.remove("reservedAt");
        return json(200, status(200, "رزرو بار لغو شد"));
    }

    /** Cancels one item of a reserved load (its status becomes "0"). */
    private Reply cancelReserveItem(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        for (JsonObject l : loadsOf(driver, "reserved")) {
            for (JsonElement e : l.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                if (str(i, "id").equals(req.p("itemId"))) {
                    i.addProperty("status", "0");
                    return json(200, status(200, "رزرو این قلم لغو شد"));
                }
            }
        }
        return json(404, status(404, "قلم بار یافت نشد"));
    }

    /** The signed receipt (a PNG part): kept, and the reserved load becomes completed. */
    private Reply uploadSignature(Req req) {
        JsonObject driver = driverOf(req);
        if (driver == null) {
            return forbiddenHttp();
        }
        byte[] png = req.files.isEmpty() ? null : req.files.values().iterator().next();
        if (png == null || png.length < 8 || (png[0] & 0xff) != 0x89 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') {
            return json(400, status(400, "تصویر امضا نامعتبر است"));
        }
        JsonObject l = reservedBy(req, driver, req.p("reservedId"));
        // The receipt is signed for a load of this driver that is reserved or already completed.
        if (l == null || !(str(l, "status").equals("reserved") || str(l, "status").equals("completed"))) {
            return json(404, status(404, "بار رزرو شده یافت نشد"));
        }
        l.addProperty("status", "completed");
        JsonObject s = new JsonObject();
        s.addProperty("driver", str(driver, "mobile"));
        s.addProperty("loadId", str(l, "id"));
        s.addProperty("size", png.length);
        s.addProperty("at", now("yyyy-MM-dd HH:mm"));
        arr("signatures").add(s);
        return json(200, status(200, "امضا ثبت شد"));
    }
}
