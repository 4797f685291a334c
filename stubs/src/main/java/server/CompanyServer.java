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

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the company's REST server (not reachable here): implements exactly the endpoints
 * of the app's RepoService, on the JDK HTTP server with Gson, on a loopback address only. It
 * loads its data from one JSON file (by default server-data.json beside this class on the class
 * path), keeps all state in memory and does the real work: checks passwords and OTPs, registers,
 * keeps sessions, filters, searches and pages, applies coupons, creates orders, verifies payments
 * (a course or test series is purchased only after a verified payment) and scores saved tests.
 *
 * <p>Answers are HTTP 200 with the server's own code in the body ("code", "message", "data"):
 * 200 ok, 5002 bad credentials, 5005 unknown session, 510 session ended by a password change,
 * 5030 session replaced by a login elsewhere, 5017 login refused (account logged out by the
 * company), 1000 logged out. A failed payment verification answers HTTP 400.
 */
public final class CompanyServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject data;
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();

    /** Session token to candidate id, ended ones too; tokens of ended sessions keep their end code. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Integer> endedSessions = new HashMap<>();
    /** Mobile numbers whose pending code is a forgot-password code (taken as a password, it becomes the password). */
    private final Set<String> resets = new HashSet<>();
    /** Test-login token to "candidateId/testId". */
    private final Map<String, String> testSessions = new HashMap<>();
    /** Mobile number to the last OTP sent to it. */
    private final Map<String, String> otps = new HashMap<>();
    /** Order id to the order, with its items, amount and candidate. */
    private final Map<String, JsonObject> orders = new HashMap<>();
    /** Easebuzz transactions the gateway has reported paid (see {@link #gatewayPaid}). */
    private final Set<String> gatewayPaid = new HashSet<>();
    /** Candidate id to purchased items, as "itemType/itemId". */
    private final Map<String, Set<String>> purchases = new HashMap<>();
    /** "candidateId/testId" to the scored result. */
    private final Map<String, JsonObject> results = new HashMap<>();
    private int nextId = 1000;

    private CompanyServer(JsonObject data, int port) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
    }

    /** Starts a server on the loopback address; port 0 takes a free port; dataFile null = bundled data. */
    public static CompanyServer start(int port, String dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = dataFile != null
                ? Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)
                : new InputStreamReader(CompanyServer.class.getResourceAsStream("/server-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        CompanyServer server = new CompanyServer(data, port);
        server.http.start();
        return server;
    }

    /** Usage: CompanyServer [port (8080)] [data file (the bundled server-data.json)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        CompanyServer server = start(port, args.length > 1 ? args[1] : null);
        System.out.println("Company stand-in server on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP sent to a mobile number (the server also prints it to its log). */
    public synchronized String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    /** The Easebuzz gateway's report that a transaction was paid (what the gateway would tell the server). */
    public synchronized void gatewayPaid(String transactionId) {
        gatewayPaid.add(transactionId);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("files/") && path.endsWith(".mp4")) {
                out = video(path.substring(6));
                contentType = "video/mp4";
            } else if (path.startsWith("files/")) {
                out = file(path.substring(6));
                contentType = "application/pdf";
            } else {
                JsonObject body = new JsonObject();
                try (InputStream in = exchange.getRequestBody()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (!text.isBlank()) body = JsonParser.parseString(text).getAsJsonObject();
                }
                String query = exchange.getRequestURI().getRawQuery();
                JsonObject answer;
                synchronized (this) {
                    answer = route(path, body, query == null ? "" : query);
                }
                if (answer == null) {
                    status = 404;
                    answer = reply(404, "No such endpoint: " + path, JsonNull.INSTANCE);
                } else if (answer.has("httpStatus")) {
                    status = answer.remove("httpStatus").getAsInt();
                }
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 400;
            out = GSON.toJson(reply(400, "Bad request: " + e, JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String path, JsonObject body, String query) {
        JsonObject d = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        switch (path) {
            case "app/checkUpdate": return checkUpdate(d);
            case "candidate/login": return login(d);
            case "candidate/register": return register(d);
            case "common/stateList": return ok(data.get("states"));
            case "candidate/forgotPassword": return forgotPassword(d);
            case "candidate/logout": return logout(body);
            case "candidate/otp": return otp(d);
            case "candidate/profile": return profile(body);
            case "candidate/updatePassword": return updatePassword(body, d);
            case "university/list": return universities();
            case "university/branchList": return branches(d);
            case "university/update": return updateUniversity(d);
            case "home/layout": return homeLayout(body);
            case "home/carousel": return carousel(body);
            case "course/search": return searchCourses(body, d);
            case "course/detail": return courseDetail(body, d);
            case "course/upcoming": return upcoming(body, d);
            case "course/categories": return categories(body, d);
            case "course/videos": return videos(body, d);
            case "course/notes": return notes(body, d);
            case "course/pdfNotes": return pdfNotes(body, d);
            case "test/list": return testList(body, d);
            case "test/series": return testSeries(body, d);
            case "test/login": return testLogin(d);
            case "test/modules": return modules(body, d);
            case "test/save": return saveTest(d);
            case "test/analysis": return analysis(d);
            case "currentAffairs/list": return currentAffairs(d);
            case "currentAffairs/detail": return byId("currentAffairs", "id", str(d, "id"));
            case "word/today": return ok(first("words"));
            case "news/feed": return newsFeed(param(query, "category"));
            case "youtube/videos": return ok(data.get("youtubeVideos"));
            case "job/list": return jobs(d);
            case "job/detail": return byId("jobs", "jobId", str(d, "jobId"));
            case "notification/list": return notifications(d);
            case "payment/receipts": return receipts(body, d);
            case "timetable": return timeTable(d);
            case "company/aboutUs": return ok(data.get("aboutUs"));
            case "company/policy": return policy(d);
            case "help/query": return help(d);
            case "order/coupon": return applyCoupon(d);
            case "order/create": return createOrder(d, "razorpay");
            case "order/easebuzzToken": return createOrder(d, "easebuzz");
            case "order/verify": return verify(d);
            case "order/easebuzzVerify": return verifyEasebuzz(d);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject reply(int code, String message, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("error", code != 200);
        o.addProperty("status", code == 200 ? "success" : "failure");
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    private static JsonObject ok(JsonElement payload) {
        return reply(200, "Success", payload);
    }

    private static JsonObject fail(int code, String message) {
        return reply(code, message, JsonNull.INSTANCE);
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key, int fallback) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) return URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8);
        }
        return null;
    }

    private JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private JsonElement first(String key) {
        JsonArray a = list(key);
        return a.size() > 0 ? a.get(0) : JsonNull.INSTANCE;
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject byId(String key, String field, String value) {
        JsonObject item = find(key, field, value);
        return item == null ? fail(404, "Not found") : ok(item);
    }

    /** The items of a list whose field equals value (all items when value is null). */
    private JsonArray where(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (value == null || value.equals(str(e.getAsJsonObject(), field))) out.add(e.deepCopy());
        }
        return out;
    }

    /** One page of a list: offset and limit as the request gives them. */
    private static JsonArray page(JsonArray items, int offset, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, offset); i < items.size() && out.size() < limit; i++) out.add(items.get(i));
        return out;
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    // ---------------------------------------------------------------- sessions

    /** The candidate of a session token, or null; see {@link #sessionError}. */
    private String candidateOf(JsonObject body) {
        return endedSessions.containsKey(str(body, "token")) ? null : sessions.get(str(body, "token"));
    }

    /** The code for a token that is no (longer a) session: 5005 unknown, else how it ended. */
    private JsonObject sessionError(JsonObject body) {
        Integer ended = endedSessions.get(str(body, "token"));
        if (ended == null) return fail(5005, "Session expired, please log in again");
        if (ended == 5030) return fail(5030, "You have been logged in on another device");
        return fail(ended, "Your password was changed, please log in again");
    }

    private JsonObject candidate(String candidateId) {
        return find("candidates", "candidateId", candidateId);
    }

    private String openSession(JsonObject candidate, int endCode) {
        String id = str(candidate, "candidateId");
        // One session per candidate: a new login ends the one before (logged in elsewhere; 510 after a reset code).
        endSessions(id, null, endCode);
        String token = UUID.randomUUID().toString();
        sessions.put(token, id);
        // The profile answers the time of the latest login.
        candidate.addProperty("lastLoginAt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return token;
    }

    /** Ends the candidate's sessions but keep: 5030 the live ones; 510 (password changed) the ended ones too. */
    private void endSessions(String id, String keep, int code) {
        for (Map.Entry<String, String> s : sessions.entrySet()) {
            if (s.getValue().equals(id) && !s.getKey().equals(keep) && (code == 510 || !endedSessions.containsKey(s.getKey()))) {
                endedSessions.put(s.getKey(), code);
            }
        }
    }

    private JsonObject loginData(JsonObject candidate, String token) {
        JsonObject out = candidate.deepCopy();
        out.addProperty("authToken", token);
        out.remove("password");
        out.add("university", orNull(find("universities", "id", str(candidate, "universityId"))));
        out.add("branch", orNull(find("branches", "id", str(candidate, "branchId"))));
        out.add("sem", JsonNull.INSTANCE);
        return out;
    }

    private static JsonElement orNull(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : o;
    }

    private boolean purchased(String candidateId, String itemType, String itemId) {
        return candidateId != null && purchases.getOrDefault(candidateId, Set.of()).contains(itemType + "/" + itemId);
    }

    // ---------------------------------------------------------------- start and account

    private JsonObject checkUpdate(JsonObject d) {
        JsonObject company = data.getAsJsonObject("company");
        JsonObject out = new JsonObject();
        int latest = num(company, "minAppVersion", 1);
        out.addProperty("latestVersion", str(company, "latestVersion"));
        // A forced update when the app is older than the company's minimum version.
        out.addProperty("forceUpdate", num(d, "appVersion", latest) < latest ? "1" : "0");
        out.add("companyData", company.getAsJsonObject("companyData"));
        out.add("appConfig", company.getAsJsonObject("appConfig"));
        return ok(out);
    }

    private JsonObject login(JsonObject d) {
        String user = str(d, "username") != null && !str(d, "username").isBlank() ? str(d, "username") : str(d, "mobile");
        JsonObject c = null;
        for (JsonElement e : list("candidates")) {
            JsonObject o = e.getAsJsonObject();
            if (user != null && (user.equals(str(o, "username")) || user.equals(str(o, "mobile")))) c = o;
        }
        boolean viaOtp = num(d, "loginVia", 1) == 2;
        String secret = str(d, "password");
        // The app logs in after an OTP with the password that the OTP answer's candidate carries:
        // here that is the OTP itself, good for one login.
        boolean byOtp = c != null && secret != null && secret.equals(otps.get(str(c, "mobile")));
        boolean good = c != null && secret != null
                && (viaOtp ? byOtp : secret.equals(str(c, "password")) || byOtp);
        if (!good) return fail(5002, "Incorrect username or password");
        if ("0".equals(str(c, "active"))) return fail(5017, "Your account has been logged out by the institute");
        if (byOtp) otps.remove(str(c, "mobile"));
        // A forgot-password code taken as a password is the new password: the other sessions end with 510.
        boolean reset = byOtp && resets.remove(str(c, "mobile"));
        if (reset) c.addProperty("password", secret);
        JsonObject answer = ok(JsonNull.INSTANCE);
        answer.add("data", loginData(c, openSession(c, reset ? 510 : 5030)));
        return answer;
    }

    private JsonObject register(JsonObject d) {
        for (String field : new String[]{"name", "username", "mobile", "password"}) {
            if (str(d, field) == null || str(d, field).isBlank()) return fail(400, "Please fill in " + field);
        }
        for (JsonElement e : list("candidates")) {
            JsonObject o = e.getAsJsonObject();
            if (str(d, "mobile").equals(str(o, "mobile")) || str(d, "username").equals(str(o, "username"))) {
                return fail(409, "This mobile number or username is already registered");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("candidateId", String.valueOf(nextId++));
        for (String field : new String[]{"name", "username", "mobile", "email", "password", "city", "state", "companyId"}) {
            c.addProperty(field, str(d, field));
        }
        c.addProperty("active", "1");
        list("candidates").add(c);
        return reply(200, "Registered successfully", JsonNull.INSTANCE);
    }

    private JsonObject forgotPassword(JsonObject d) {
        String user = str(d, "username") != null ? str(d, "username") : str(d, "mobile");
        for (JsonElement e : list("candidates")) {
            JsonObject o = e.getAsJsonObject();
            if (user != null && (user.equals(str(o, "username")) || user.equals(str(o, "mobile")))) {
                String otp = sendOtp(str(o, "mobile"));
                resets.add(str(o, "mobile"));
                return reply(200, "A reset code was sent to your registered mobile number", with("otp", new com.google.gson.JsonPrimitive(otp.length())));
            }
        }
        return fail(5002, "No account with this mobile number or username");
    }

    private JsonObject logout(JsonObject body) {
        String token = str(body, "token");
        if (sessions.remove(token) != null) endedSessions.put(token, 5005);
        return reply(1000, "Logged out", JsonNull.INSTANCE);
    }

    private String sendOtp(String mobile) {
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        // No SMS goes out, although the replies of forgotPassword and otp say a code was sent. The
        // code is only kept in otps and printed to standard output, so lastOtp or this log is the
        // only way to read it.
        System.out.println("OTP for " + mobile + ": " + otp);
        return otp;
    }

    private JsonObject otp(JsonObject d) {
        String mobile = str(d, "mobile");
        if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) return fail(400, "Please enter a valid mobile number");
        String otp = sendOtp(mobile);
        resets.remove(mobile);
        JsonObject out = new JsonObject();
        JsonObject c = find("candidates", "mobile", mobile);
        // The candidate tells the app whether to log in or to register after the OTP.
        JsonObject candidate = c == null ? null : loginData(c, null);
        if (candidate != null) candidate.addProperty("password", otp);
        out.add("candidate", candidate == null ? JsonNull.INSTANCE : candidate);
        out.addProperty("otp", Long.parseLong(otp));
        return reply(200, "OTP sent", out);
    }

    private JsonObject profile(JsonObject body) {
        String id = candidateOf(body);
        if (id == null) return sessionError(body);
        JsonObject out = candidate(id).deepCopy();
        out.remove("password");
        return ok(out);
    }

    private JsonObject updatePassword(JsonObject body, JsonObject d) {
        String id = candidateOf(body);
        if (id == null) return sessionError(body);
        JsonObject c = candidate(id);
        if (!String.valueOf(str(d, "oldPassword")).equals(str(c, "password"))) return fail(5002, "Old password is incorrect");
        String pass = str(d, "newPassword");
        if (pass == null || pass.length() < 6) return fail(400, "The new password must have at least 6 characters");
        c.addProperty("password", pass);
        // Every other session of the candidate ends (510); this one goes on.
        endSessions(id, str(body, "token"), 510);
        return reply(200, "Password updated", new JsonArray());
    }

    private JsonObject universities() {
        JsonObject out = new JsonObject();
        JsonArray items = where(list("universities"), "active", "1");
        out.add("universityList", items);
        out.addProperty("universityCount", String.valueOf(items.size()));
        return ok(out);
    }

    private JsonObject branches(JsonObject d) {
        JsonObject out = new JsonObject();
        JsonArray items = where(list("branches"), "universityId", str(d, "universityId"));
        out.add("branchList", items);
        out.addProperty("branchCount", String.valueOf(items.size()));
        return ok(out);
    }

    private JsonObject updateUniversity(JsonObject d) {
        JsonObject c = candidate(str(d, "candidateId"));
        JsonObject branch = find("branches", "id", str(d, "branchId"));
        if (c == null) return fail(404, "No such candidate");
        if (branch == null || !String.valueOf(str(d, "universityId")).equals(str(branch, "universityId"))) {
            return fail(400, "This branch does not belong to the university");
        }
        c.addProperty("universityId", str(d, "universityId"));
        c.addProperty("branchId", str(d, "branchId"));
        JsonObject out = new JsonObject();
        out.add("university", find("universities", "id", str(d, "universityId")));
        out.add("branch", branch);
        out.add("sem", JsonNull.INSTANCE);
        return reply(200, "University updated", out);
    }

    // ---------------------------------------------------------------- home and courses

    /** A course as the candidate sees it: purchased "1" only after a verified payment. */
    private JsonObject course(JsonObject course, String candidateId) {
        JsonObject out = course.deepCopy();
        out.addProperty("purchased", purchased(candidateId, "course", str(course, "courseId")) ? "1" : "0");
        return out;
    }

    private JsonArray courses(String candidateId, String courseType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(list("courses"), "active", "1")) {
            JsonObject c = e.getAsJsonObject();
            if (courseType == null || courseType.equals(str(c, "courseType"))) out.add(course(c, candidateId));
        }
        return out;
    }

    private JsonObject homeLayout(JsonObject body) {
        String id = candidateOf(body);
        if (id == null) return sessionError(body);
        JsonArray layout = new JsonArray();
        for (JsonElement e : list("courseCategories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", str(cat, "title"));
            item.addProperty("type", str(cat, "courseType"));
            item.add("content", courses(id, str(cat, "courseType")));
            layout.add(item);
        }
        return ok(with("layout", layout));
    }

    private JsonObject carousel(JsonObject body) {
        String id = candidateOf(body);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            JsonObject display = b.getAsJsonObject("displayData");
            if (display != null && display.has("courseIds")) {
                JsonArray courseData = new JsonArray();
                for (JsonElement cid : display.remove("courseIds").getAsJsonArray()) {
                    JsonObject c = find("courses", "courseId", cid.getAsString());
                    if (c != null) courseData.add(course(c, id));
                }
                display.add("courseData", courseData);
            }
            if (display != null && "word".equals(str(display, "bannerType"))) display.add("wordOfTheDay", first("words"));
            out.add(b);
        }
        return ok(out);
    }

    private JsonObject searchCourses(JsonObject body, JsonObject d) {
        String id = candidateOf(body);
        String text = str(d, "searchString");
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : courses(id, null)) {
            JsonObject c = e.getAsJsonObject();
            String hay = (str(c, "courseName") + " " + str(c, "description")).toLowerCase(Locale.ROOT);
            if (hay.contains(needle)) found.add(c);
        }
        JsonArray result = page(found, num(d, "offset", 0), num(d, "limit", 50));
        return ok(with("courseList", result));
    }

    private JsonObject courseDetail(JsonObject body, JsonObject d) {
        JsonObject c = find("courses", "courseId", str(d, "courseId"));
        if (c == null) return fail(404, "No such course");
        return ok(with("candidateCourseDetails", course(c, candidateOf(body))));
    }

    private JsonObject upcoming(JsonObject body, JsonObject d) {
        JsonArray classes = where(list("videos"), "courseId", str(d, "courseId"));
        JsonArray today = new JsonArray();
        for (JsonElement e : classes) {
            JsonObject v = e.getAsJsonObject();
            if (num(v, "isLive", 0) == 1 || num(v, "isUpcoming", 0) == 1) today.add(v);
        }
        JsonObject out = new JsonObject();
        out.add("categoryList", where(list("playlists"), "courseId", str(d, "courseId")));
        out.add("todayLiveClass", today);
        return ok(out);
    }

    private JsonObject categories(JsonObject body, JsonObject d) {
        JsonObject out = new JsonObject();
        out.add("categoryList", where(list("playlists"), "courseId", str(d, "courseId")));
        out.add("todayLiveClass", new JsonArray());
        return ok(out);
    }

    private JsonObject videos(JsonObject body, JsonObject d) {
        String courseId = str(d, "courseId");
        JsonObject filters = d.has("filters") && d.get("filters").isJsonObject() ? d.getAsJsonObject("filters") : new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement e : where(where(list("videos"), "courseId", courseId), "categoryId", str(filters, "videoCategory"))) {
            JsonObject v = e.getAsJsonObject();
            String sub = str(filters, "videoSubCategory");
            if (sub != null && !sub.equals(str(v, "subCategoryId"))) continue;
            // Qualities stored as files of this server ("files/...") are answered with its address.
            v = v.deepCopy();
            if (v.has("videoQuality")) v.addProperty("videoQuality", str(v, "videoQuality").replace("\"files/", "\"" + baseUrl() + "files/"));
            out.add(v);
        }
        return ok(with("videoList", out));
    }

    private JsonObject notes(JsonObject body, JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(list("notes"), "courseId", str(d, "courseId"))) {
            JsonObject n = e.getAsJsonObject();
            if (d.has("categoryId") && !d.get("categoryId").isJsonNull() && !str(d, "categoryId").equals(str(n, "categoryId"))) continue;
            if (d.has("subCategoryId") && !d.get("subCategoryId").isJsonNull() && !str(d, "subCategoryId").equals(str(n, "subCategoryId"))) continue;
            n = n.deepCopy();
            n.addProperty("url", baseUrl() + "files/" + str(n, "file"));
            out.add(n);
        }
        return ok(with("notesList", out));
    }

    private JsonObject pdfNotes(JsonObject body, JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(list("notes"), "courseId", str(d, "courseId"))) {
            JsonObject n = e.getAsJsonObject();
            if (d.has("subCategoryId") && !d.get("subCategoryId").isJsonNull() && !str(d, "subCategoryId").equals(str(n, "subCategoryId"))) continue;
            JsonObject pdf = new JsonObject();
            pdf.addProperty("title", str(n, "title"));
            pdf.addProperty("pdfUrl", baseUrl() + "files/" + str(n, "file"));
            out.add(pdf);
        }
        return ok(with("pdfList", out));
    }

    /**
     * A video file named in the data ("videoFiles": name to size in bytes): an MP4 "ftyp" box and a
     * "free" box filling it to that size (a container without frames; enough to download and open).
     */
    private byte[] video(String name) {
        JsonObject files = data.getAsJsonObject("videoFiles");
        String size = files == null ? null : str(files, name);
        if (size == null) throw new IllegalArgumentException("no such file " + name);
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(Math.max(32, Integer.parseInt(size)));
        out.putInt(24).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(512)
                .put("isommp41".getBytes(StandardCharsets.ISO_8859_1));
        out.putInt(out.capacity() - 24).put("free".getBytes(StandardCharsets.ISO_8859_1));
        return out.array();
    }

    /** The bytes of a file named in the data ("files": name to text), served as a one-page PDF. */
    private byte[] file(String name) {
        JsonObject files = data.getAsJsonObject("files");
        String text = files == null ? null : str(files, name);
        if (text == null) throw new IllegalArgumentException("no such file " + name);
        String content = "BT /F1 12 Tf 40 760 Td (" + text.replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- tests

    private JsonObject testList(JsonObject body, JsonObject d) {
        String id = candidateOf(body);
        if (id == null) return sessionError(body);
        JsonObject filter = d.has("filters") && d.get("filters").isJsonObject() ? d.getAsJsonObject("filters") : new JsonObject();
        String series = str(filter, "testSeriesId");
        JsonObject seriesItem = find("testSeries", "testSeriesId", series);
        boolean free = seriesItem == null || "0".equals(str(seriesItem, "price"));
        JsonArray out = new JsonArray();
        for (JsonElement e : where(list("tests"), "testSeriesId", series)) {
            JsonObject t = e.getAsJsonObject();
            // A test of a paid series not bought is locked; so is one whose start lies ahead.
            boolean open = free || purchased(id, "testSeries", series);
            boolean started = str(t, "startTime") == null || str(t, "startTime").compareTo(java.time.LocalDateTime.now().toString()) <= 0;
            t.addProperty("locked", !(open && started));
            out.add(t);
        }
        return ok(with("testList", out));
    }

    /** Test series by type (filters.testSeriesType) or by ids (those shared with a course). */
    private JsonObject testSeries(JsonObject body, JsonObject d) {
        String id = candidateOf(body);
        if (id == null) return sessionError(body);
        JsonObject filter = d.has("filters") && d.get("filters").isJsonObject() ? d.getAsJsonObject("filters") : new JsonObject();
        JsonArray ids = d.has("testSeriesIds") && d.get("testSeriesIds").isJsonArray() ? d.getAsJsonArray("testSeriesIds") : null;
        JsonArray out = new JsonArray();
        for (JsonElement e : where(list("testSeries"), "testSeriesType", str(filter, "testSeriesType"))) {
            JsonObject t = e.getAsJsonObject();
            if (ids != null && !ids.contains(t.get("testSeriesId"))) continue;
            t.addProperty("purchased", purchased(id, "testSeries", str(t, "testSeriesId")) ? "1" : "0");
            out.add(t);
        }
        return ok(out);
    }

    private JsonObject testLogin(JsonObject d) {
        for (JsonElement e : list("tests")) {
            JsonObject t = e.getAsJsonObject();
            if (String.valueOf(str(d, "username")).equals(str(t, "userName")) && String.valueOf(str(d, "password")).equals(str(t, "password"))) {
                String token = UUID.randomUUID().toString();
                testSessions.put(token, str(t, "testId"));
                JsonObject testData = new JsonObject();
                testData.addProperty("testId", str(t, "testId"));
                testData.addProperty("allowedModules", str(t, "moduleIds"));
                testData.addProperty("duration", str(t, "duration"));
                JsonObject out = new JsonObject();
                out.addProperty("authToken", token);
                out.add("testData", testData);
                return ok(out);
            }
        }
        return fail(5002, "Incorrect test credentials");
    }

    private JsonObject modules(JsonObject body, JsonObject d) {
        String token = str(body, "token") != null ? str(body, "token") : str(d, "token");
        String testId = testSessions.get(token);
        if (testId == null) return fail(5005, "Test session expired");
        JsonObject test = find("tests", "testId", testId);
        JsonArray asked = d.has("moduleId") && d.get("moduleId").isJsonArray() ? d.getAsJsonArray("moduleId") : null;
        JsonArray out = new JsonArray();
        for (String moduleId : str(test, "moduleIds").split(",")) {
            JsonObject m = find("modules", "moduleId", moduleId.trim());
            // Only the test's own modules, and of those the ones asked for.
            if (m == null || (asked != null && !asked.contains(m.get("moduleId")))) continue;
            JsonObject copy = m.deepCopy();
            // Questions go out as the JSON text the app parses (answers and solutions included:
            // the app shows them after submitting).
            copy.addProperty("questionsData", copy.remove("questions").toString());
            out.add(copy);
        }
        return ok(out);
    }

    /** Scores answers as the app does: all chosen keys among the right ones gains the positive marks, else loses the negative. */
    private JsonObject saveTest(JsonObject d) {
        String testId = testSessions.get(str(d, "authToken"));
        if (testId == null || !testId.equals(str(d, "testId"))) return fail(5005, "Test session expired");
        JsonObject answers = d.has("answers") && d.get("answers").isJsonObject() ? d.getAsJsonObject("answers") : new JsonObject();
        JsonObject test = find("tests", "testId", testId);
        JsonArray moduleData = new JsonArray();
        double score = 0, maxScore = 0;
        int total = 0, attempted = 0, correct = 0;
        for (String moduleId : str(test, "moduleIds").split(",")) {
            JsonObject m = find("modules", "moduleId", moduleId.trim());
            if (m == null) continue;
            double mScore = 0, mMax = 0;
            int mTotal = 0, mAttempted = 0, mCorrect = 0;
            for (JsonElement qe : m.getAsJsonObject("questions").getAsJsonArray("en")) {
                JsonObject q = qe.getAsJsonObject();
                JsonObject marks = JsonParser.parseString(str(q, "questionMarks")).getAsJsonObject();
                double plus = Double.parseDouble(str(marks, "positiveMarks"));
                double minus = marks.has("negativeMarks") ? Double.parseDouble(str(marks, "negativeMarks")) : 0;
                mTotal++;
                mMax += plus;
                JsonElement chosen = answers.get(str(q, "questionId"));
                if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) continue;
                mAttempted++;
                JsonArray right = JsonParser.parseString(str(q, "correctAnswer")).getAsJsonArray();
                boolean isRight = true;
                for (JsonElement c : chosen.getAsJsonArray()) isRight &= right.contains(c);
                if (isRight) {
                    mCorrect++;
                    mScore += plus;
                } else {
                    mScore -= minus;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("moduleName", str(m, "moduleName"));
            row.addProperty("totalQuestions", mTotal);
            row.addProperty("attemptedQuestions", mAttempted);
            row.addProperty("correctAnswers", mCorrect);
            row.addProperty("score", mScore);
            row.addProperty("maxScore", mMax);
            moduleData.add(row);
            score += mScore;
            maxScore += mMax;
            total += mTotal;
            attempted += mAttempted;
            correct += mCorrect;
        }
        JsonObject testData = new JsonObject();
        testData.addProperty("moduleName", str(test, "testName"));
        testData.addProperty("totalQuestions", total);
        testData.addProperty("attemptedQuestions", attempted);
        testData.addProperty("correctAnswers", correct);
        testData.addProperty("score", score);
        testData.addProperty("maxScore", maxScore);
        JsonObject result = new JsonObject();
        result.add("testData", testData);
        result.add("moduleData", moduleData);
        results.put(testId + "/" + str(d, "authToken"), result);
        return reply(200, "Test submitted", JsonNull.INSTANCE);
    }

    private JsonObject analysis(JsonObject d) {
        JsonObject result = results.get(str(d, "testId") + "/" + str(d, "authToken"));
        return result == null ? fail(404, "This test has not been submitted") : ok(result);
    }

    // ---------------------------------------------------------------- news and information

    private JsonObject currentAffairs(JsonObject d) {
        JsonArray items = where(list("currentAffairs"), "language", str(d, "language"));
        JsonArray out = new JsonArray();
        for (JsonElement e : page(items, num(d, "offset", 0), num(d, "limit", 20))) {
            JsonObject item = e.getAsJsonObject();
            if ("true".equals(str(d, "skipDescription"))) item.remove("body");
            out.add(item);
        }
        return ok(with("currentAffairs", out));
    }

    private JsonObject newsFeed(String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(list("news"), "category", category)) out.add(e);
        JsonObject answer = ok(JsonNull.INSTANCE);
        answer.add("articles", out);
        return answer;
    }

    private JsonObject jobs(JsonObject d) {
        int page = num(d, "page", 0), limit = num(d, "limit", 20);
        return ok(page(list("jobs"), page * limit, limit));
    }

    /** Notifications and receipts are paged as the app asks: a 1-based offset, ten at a time. */
    private JsonObject notifications(JsonObject d) {
        JsonArray page = page(list("notifications"), num(d, "offset", 1) - 1, num(d, "limit", 10));
        return ok(with("notificationList", page));
    }

    private JsonObject receipts(JsonObject body, JsonObject d) {
        String id = candidateOf(body) != null ? candidateOf(body) : str(d, "candidateId");
        JsonArray out = new JsonArray();
        for (JsonObject order : orders.values()) {
            if (!order.get("paid").getAsBoolean() || !String.valueOf(id).equals(str(order, "candidateId"))) continue;
            JsonObject r = new JsonObject();
            r.addProperty("paymentSuccess", "Success");
            r.addProperty("amount", str(order, "price"));
            r.addProperty("payment_reciept", baseUrl() + "files/receipt.pdf");
            r.add("item", order.get("items"));
            r.addProperty("orderedAt", str(order, "createdAt"));
            out.add(r);
        }
        return ok(with("data", page(out, num(d, "offset", 1) - 1, num(d, "limit", 10))));
    }

    private JsonObject timeTable(JsonObject d) {
        String courseId = str(d, "courseId");
        // The app sends the range as it has it (its startDate is 30 days after its endDate):
        // the days between the two dates count, whichever comes first.
        String from = str(d, "startDate"), to = str(d, "endDate");
        if (from != null && to != null && from.compareTo(to) > 0) {
            String swap = from;
            from = to;
            to = swap;
        }
        JsonArray days = new JsonArray();
        for (JsonElement e : list("timeTable")) {
            JsonObject day = e.getAsJsonObject();
            if (!String.valueOf(courseId).equals(str(day, "courseId"))) continue;
            String date = str(day, "day");
            if (from != null && date.compareTo(from) < 0) continue;
            if (to != null && date.compareTo(to) > 0) continue;
            JsonObject out = new JsonObject();
            out.addProperty("day", date);
            JsonArray classes = new JsonArray();
            for (JsonElement v : day.getAsJsonArray("videoIds")) {
                JsonObject video = find("videos", "videoId", v.getAsString());
                if (video != null) classes.add(video);
            }
            out.add("classes", classes);
            days.add(out);
        }
        // A course with no classes gets its (empty) list and the message the time table shows.
        return days.size() == 0 ? reply(404, "No time-table scheduled", with("timeTableData", days)) : ok(with("timeTableData", days));
    }

    private JsonObject policy(JsonObject d) {
        JsonObject p = find("policies", "policyType", str(d, "policyType"));
        return p == null ? fail(404, "No such page") : ok(p);
    }

    private JsonObject help(JsonObject d) {
        if (str(d, "query") == null || str(d, "query").isBlank()) return fail(400, "Please write your query");
        JsonArray queries = list("helpQueries");
        if (!data.has("helpQueries")) data.add("helpQueries", queries);
        queries.add(d.deepCopy());
        return reply(200, "Your query has been sent", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- buying

    /** The price of the ordered items, from the data file (not from the app). */
    private int price(JsonArray items) {
        int sum = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject found = "testSeries".equals(str(item, "itemType"))
                    ? find("testSeries", "testSeriesId", str(item, "itemId"))
                    : find("courses", "courseId", str(item, "itemId"));
            if (found == null) throw new IllegalArgumentException("no such item " + item);
            sum += num(found, "price", 0);
        }
        return sum;
    }

    /** The coupon's outcome for these items and candidate: the new price, or why it does not apply. */
    private JsonObject coupon(String text, JsonArray items, String candidateId) {
        JsonObject out = new JsonObject();
        int old = price(items);
        out.addProperty("oldPrice", old);
        JsonObject c = null;
        for (JsonElement e : list("coupons")) {
            if (text != null && text.equalsIgnoreCase(str(e.getAsJsonObject(), "couponText"))) c = e.getAsJsonObject();
        }
        boolean forItems = false;
        for (JsonElement e : items) forItems |= c != null && String.valueOf(str(e.getAsJsonObject(), "itemId")).equals(str(c, "itemId"));
        String why = null;
        if (c == null || !"1".equals(str(c, "active"))) why = "Invalid coupon";
        else if (str(c, "validity") != null && str(c, "validity").compareTo(java.time.LocalDate.now().toString()) < 0) why = "This coupon has expired";
        else if (old < num(c, "minPrice", 0)) why = "This coupon needs a minimum order of " + num(c, "minPrice", 0);
        else if (str(c, "itemId") != null && !forItems) why = "This coupon is not valid for these items";
        if (why != null) {
            out.addProperty("applied", false);
            out.addProperty("newPrice", old);
            out.addProperty("discountAmount", 0);
            out.addProperty("message", why);
            return out;
        }
        int discount = "percent".equals(str(c, "couponType")) ? old * num(c, "discount", 0) / 100 : num(c, "discount", 0);
        if (str(c, "maxDiscount") != null) discount = Math.min(discount, num(c, "maxDiscount", discount));
        discount = Math.min(discount, old);
        out.addProperty("applied", true);
        out.addProperty("discountAmount", discount);
        out.addProperty("newPrice", old - discount);
        out.add("couponData", c);
        out.addProperty("message", "Coupon applied");
        return out;
    }

    private JsonObject applyCoupon(JsonObject d) {
        if (str(d, "couponText") == null || str(d, "couponText").length() < 3) return fail(400, "Please enter a coupon code");
        JsonObject result = coupon(str(d, "couponText"), d.getAsJsonArray("itemList"), str(d, "candidateId"));
        return result.get("applied").getAsBoolean() ? ok(result) : reply(400, str(result, "message"), result);
    }

    private JsonObject createOrder(JsonObject d, String gateway) {
        JsonArray items = d.getAsJsonArray("itemList");
        if (candidate(str(d, "candidateId")) == null) return fail(404, "No such candidate");
        int price = price(items);
        JsonObject couponResult = null;
        if (str(d, "couponText") != null) {
            couponResult = coupon(str(d, "couponText"), items, str(d, "candidateId"));
            if (couponResult.get("applied").getAsBoolean()) price = couponResult.get("newPrice").getAsInt();
        }
        JsonObject merchant = data.getAsJsonObject("company").getAsJsonObject("merchant").deepCopy();
        String secret = str(merchant, "secretKey");
        merchant.remove("secretKey");
        // Order ids here are "order_" plus the counter that register also advances, so a
        // registration in between skips a number (order_1000, then order_1002). Razorpay's Orders
        // API gives order ids that end in random characters instead.
        String orderId = newId("order_");
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("entity", "order");
        order.addProperty("amount", price * 100);
        order.addProperty("amount_paid", 0);
        order.addProperty("amount_due", price * 100);
        order.addProperty("currency", "INR");
        order.addProperty("receipt", "rcpt_" + orderId);
        order.addProperty("status", "created");
        order.addProperty("attempts", 0);
        order.addProperty("created_at", System.currentTimeMillis() / 1000);
        JsonObject record = new JsonObject();
        record.addProperty("candidateId", str(d, "candidateId"));
        record.addProperty("price", price);
        record.addProperty("gateway", gateway);
        record.addProperty("secret", secret);
        record.addProperty("createdAt", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        record.add("items", items);
        record.addProperty("paid", false);
        orders.put(orderId, record);
        JsonObject out = new JsonObject();
        out.add("merchantData", merchant);
        out.add("couponData", couponResult == null ? JsonNull.INSTANCE : couponResult);
        out.add("order", order);
        out.addProperty("status", 1);
        out.addProperty("key", str(merchant, "accessKey"));
        if ("easebuzz".equals(gateway)) {
            // The Easebuzz kit takes an access key; the server keeps it as the transaction id.
            out.addProperty("access_key", orderId);
            out.addProperty("environment", "test");
        }
        return ok(out);
    }

    private void markPaid(JsonObject record) {
        record.addProperty("paid", true);
        Set<String> bought = purchases.computeIfAbsent(str(record, "candidateId"), k -> new HashSet<>());
        for (JsonElement e : record.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            bought.add(str(item, "itemType") + "/" + str(item, "itemId"));
        }
    }

    private static JsonObject httpFail(String message) {
        JsonObject o = fail(400, message);
        o.addProperty("httpStatus", 400);
        return o;
    }

    /** Razorpay's check: the signature is HMAC-SHA256 of "orderId|paymentId" under the merchant secret. */
    private JsonObject verify(JsonObject d) {
        String orderId = str(d, "razorpay_order_id");
        JsonObject record = orders.get(orderId);
        if (record == null || !"razorpay".equals(str(record, "gateway"))) return httpFail("Unknown order");
        String expected = hmac(str(record, "secret"), orderId + "|" + str(d, "razorpay_payment_id"));
        if (str(d, "razorpay_payment_id") == null || !expected.equals(str(d, "razorpay_signature"))) {
            return httpFail("Payment verification failed");
        }
        markPaid(record);
        return reply(200, "Payment verified", JsonNull.INSTANCE);
    }

    private JsonObject verifyEasebuzz(JsonObject d) {
        String txn = str(d, "transactionId");
        JsonObject record = orders.get(txn);
        // Easebuzz payments count only once gatewayPaid(transactionId) has been called on this
        // server, since nothing here hears from the gateway itself. The amount must equal the
        // stored price in rupees, and the candidate must match the order.
        if (record == null || !"easebuzz".equals(str(record, "gateway")) || !gatewayPaid.contains(txn)
                || num(d, "amount", -1) != num(record, "price", -2)
                || !String.valueOf(str(d, "candidateId")).equals(str(record, "candidateId"))) {
            return httpFail("Payment verification failed");
        }
        markPaid(record);
        return reply(200, "Payment verified", JsonNull.INSTANCE);
    }

    /** Hex HMAC-SHA256, as the payment gateway signs. */
    public static String hmac(String key, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
