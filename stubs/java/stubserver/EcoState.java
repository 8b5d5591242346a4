// Stand-in for the app's server (stubs/): the in-memory state of the stand-in server (users, orders, uploads,
// quizzes, notifications, payments ...), seeded from stubs/data/eco-server.json, and the operations on it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every answer is computed from the state and the request. Objects are kept as Gson trees in the shapes of
 * the app's model classes (ProfileEntity, InspectionRequestOrderEntity, PaymentCommonEntity ...).
 * All public methods are synchronized: the HTTP server runs several threads.
 */
public final class EcoState {

    /** Path of the default seed, relative to the project root (the working directory of runs and tests). */
    public static final String DEFAULT_DATA = "stubs/data/eco-server.json";

    /** Order statuses as InspectionRequestOrderEntity names them. */
    static final String ORDER_ACCEPTED = "accept";
    static final String ORDER_RESCHEDULED = "resheduled";
    static final String ORDER_STARTED = "inspection_start";
    static final String ORDER_COMPLETED = "complete";
    static final String ORDER_REJECTED = "request_rejected";
    static final String ORDER_CANCELLED = "cancelled";
    static final String REPORT_GENERATED = "report_generated";
    /** Reports are served under the base URL at reports/<eco_order_id>.pdf. */
    static final String REPORTS = "reports/";
    static final String CERTIFICATES = "certificate/";

    private final JsonObject seed;
    String minAppVersion;
    String updateMessage;
    /** tech_id -> profile (ProfileEntity fields, tech_pwd included). */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** eco_order_id -> order (InspectionRequestOrderEntity fields). */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** unique_id -> upload of one asset in chunks. */
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** eco_order_id -> submitted report data (form upload). */
    final Map<String, List<String>> reports = new LinkedHashMap<>();
    /** quiz attempts, in the order they were started. */
    final List<JsonObject> attempts = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    /** tech_id -> (date -> HealthScoreModel). */
    final Map<String, Map<String, JsonObject>> declarations = new LinkedHashMap<>();
    /** tech_id -> offline entity. */
    final Map<String, JsonObject> offline = new LinkedHashMap<>();
    /** tech_id -> ids of the technicians that signed up with its refer code. */
    final Map<String, List<String>> referrals = new LinkedHashMap<>();
    /** uploaded documents: tech_id -> list of {name, file_name, size}. */
    final Map<String, List<JsonObject>> documents = new LinkedHashMap<>();
    /** password-reset requests, in order: {tech_id, at}. */
    final List<JsonObject> passwordResets = new ArrayList<>();
    final List<JsonObject> logs = new ArrayList<>();
    private int nextId = 1000;
    private String baseUrl = "";

    /** One asset sent in chunks; chunks are stored by offset. */
    public static final class Upload {
        public final String uniqueId;
        public final String orderId;
        public final String techId;
        public final String bucketName;
        public final String screenId;
        public final Map<Long, byte[]> chunks = new LinkedHashMap<>();
        public boolean complete;

        Upload(String uniqueId, String orderId, String techId, String bucketName, String screenId) {
            this.uniqueId = uniqueId;
            this.orderId = orderId;
            this.techId = techId;
            this.bucketName = bucketName;
            this.screenId = screenId;
        }

        public int chunkCount() {
            return chunks.size();
        }

        public long size() {
            long n = 0;
            for (byte[] b : chunks.values()) {
                n += b.length;
            }
            return n;
        }
    }

    private EcoState(JsonObject seed) {
        this.seed = seed;
        this.minAppVersion = text(seed, "min_app_version");
        this.updateMessage = text(seed, "update_message");
        for (JsonObject u : objects(seed, "users")) {
            String id = text(u, "tech_id");
            if (id.isEmpty()) {
                id = String.valueOf(newId());
                u.addProperty("tech_id", id);
            }
            users.put(id, u);
            if (text(u, "token").isEmpty()) {
                u.addProperty("token", newToken());
            }
        }
        for (JsonObject o : objects(seed, "orders")) {
            orders.put(text(o, "eco_order_id"), o);
        }
        notifications.addAll(objects(seed, "notifications"));
        payments.addAll(objects(seed, "payments"));
        for (JsonObject u : users.values()) {
            String referredBy = text(u, "referred_by");
            if (!referredBy.isEmpty()) {
                referrals.computeIfAbsent(referredBy, k -> new ArrayList<>()).add(text(u, "tech_id"));
            }
        }
    }

    public static EcoState fromJson(String json) {
        return new EcoState(JsonParser.parseString(json).getAsJsonObject());
    }

    public static EcoState fromFile(Path file) throws IOException {
        return fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** The seed file: the system property eco.server.data, else stubs/data/eco-server.json here or above. */
    public static Path defaultDataFile() throws IOException {
        String prop = System.getProperty("eco.server.data");
        if (prop != null && !prop.isEmpty()) {
            return Path.of(prop);
        }
        Path dir = Path.of("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve(DEFAULT_DATA);
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IOException("Seed file " + DEFAULT_DATA + " not found from " + Path.of("").toAbsolutePath());
    }

    /** A copy of a top-level object of the seed (empty when absent). */
    public synchronized JsonObject seedObject(String key) {
        return seed.has(key) && seed.get(key).isJsonObject() ? seed.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    /** A copy of a top-level list of the seed (empty when absent). */
    public synchronized JsonArray seedArray(String key) {
        return arr(seed, key).deepCopy();
    }

    /** A copy of an order as the server holds it (null when absent), e.g. to see its order_status. */
    public synchronized JsonObject orderCopy(String orderId) {
        JsonObject o = orders.get(orderId);
        return o == null ? null : o.deepCopy();
    }

    /** A copy of a technician's record as the server holds it (null when absent). */
    public synchronized JsonObject userCopy(String techId) {
        JsonObject u = users.get(techId);
        return u == null ? null : u.deepCopy();
    }

    // ---------------------------------------------------------------- answers

    static JsonObject ok(String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", "1");
        o.addProperty("Message", message);
        o.addProperty("is_update_required", false);
        o.add("Result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", "0");
        o.addProperty("Message", message);
        o.addProperty("is_update_required", false);
        o.add("Result", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject status(String code, String message, JsonElement result) {
        JsonObject o = ok(message, result);
        o.addProperty("StatusCode", code);
        return o;
    }

    // ---------------------------------------------------------------- app info

    /** is_update_required "1" when the app's version is below the minimum the server holds. */
    public synchronized JsonObject appInfo(String appVersion) {
        boolean below = !minAppVersion.isEmpty() && compareVersions(appVersion, minAppVersion) < 0;
        JsonObject r = new JsonObject();
        r.addProperty("is_update_required", below ? "1" : "0");
        r.addProperty("message", below ? updateMessage : "");
        JsonObject answer = ok(below ? updateMessage : "App is up to date", r);
        answer.addProperty("is_update_required", below);
        return answer;
    }

    /** What a release of a new app version does on the server: versions below it must update. */
    public synchronized void setMinAppVersion(String version, String message) {
        this.minAppVersion = version == null ? "" : version;
        this.updateMessage = message == null ? "" : message;
    }

    /** Compares dotted versions number by number ("2.10" > "2.9"); a missing version counts as lowest. */
    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a.trim()).split("[^0-9]+");
        String[] y = (b == null ? "" : b.trim()).split("[^0-9]+");
        int n = Math.max(x.length, y.length);
        for (int i = 0; i < n; i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- login, profile

    JsonObject findUser(String email, String phone) {
        for (JsonObject u : users.values()) {
            if (!email.isEmpty() && email.equalsIgnoreCase(text(u, "tech_email_id"))) {
                return u;
            }
            if (!phone.isEmpty() && digits(phone).equals(digits(text(u, "tech_phone_no")))) {
                return u;
            }
        }
        return null;
    }

    /**
     * Login by email or phone and password. The status code routes the app (ProfileResultHandler):
     * 5 suspended (dialog), 2 phone not verified, 9 basic details missing, 3 documents missing,
     * 4 documents under verification, 1 verified (home). A wrong password is status 0 with a message.
     */
    public synchronized JsonObject login(String email, String phone, String password) {
        if (email.isEmpty() && phone.isEmpty()) {
            return failProfile("Please enter your email or phone number");
        }
        JsonObject u = findUser(email, phone);
        if (u == null) {
            return failProfile("No technician is registered with this " + (email.isEmpty() ? "phone number" : "email"));
        }
        if (password.isEmpty() || !password.equals(text(u, "tech_pwd"))) {
            return failProfile("Invalid credentials. Please check your password.");
        }
        if (text(u, "token").isEmpty()) {
            u.addProperty("token", newToken());
        }
        String code = profileStatus(u);
        String message;
        switch (code) {
            case "5":
                message = "Your account has been suspended. Please contact support.";
                break;
            case "2":
                message = "Please verify your phone number";
                break;
            case "9":
                message = "Please fill in your basic details";
                break;
            case "3":
                message = "Please upload your documents";
                break;
            case "4":
                message = "Your documents are under verification";
                break;
            default:
                message = "Login successful";
        }
        return status(code, message, publicProfile(u));
    }

    static String profileStatus(JsonObject u) {
        if ("1".equals(text(u, "is_suspended")) || "yes".equalsIgnoreCase(text(u, "is_suspended"))) {
            return "5";
        }
        if (!"1".equals(text(u, "otp_verification_status"))) {
            return "2";
        }
        if (text(u, "tech_first_name").isEmpty() || text(u, "tech_addr").isEmpty()) {
            return "9";
        }
        String docs = text(u, "document_verification_status");
        if (docs.isEmpty() || "0".equals(docs)) {
            return "3";
        }
        if (!"1".equals(docs)) {
            return "4";
        }
        return "1";
    }

    private JsonObject failProfile(String message) {
        JsonObject o = fail(message);
        o.add("Result", new JsonObject());
        return o;
    }

    /** The profile as the app reads it (ProfileEntity), with its banking details and quiz ids. */
    JsonObject publicProfile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("otp");
        p.remove("referred_by");
        p.remove("bank_verified_accounts");
        JsonArray passed = new JsonArray();
        for (String quizId : passedQuizIds(text(u, "tech_id"))) {
            passed.add(quizId);
        }
        if (passed.size() > 0 || !p.has("quiz_ids")) {
            p.add("quiz_ids", passed);
        }
        if (!p.has("tutorial_completion_status")) {
            p.addProperty("tutorial_completion_status", "0");
        }
        // No picture uploaded yet: an empty address, as the app's menu header expects a string.
        if (!p.has("profile_pic_url")) {
            p.addProperty("profile_pic_url", "");
        }
        return p;
    }

    public synchronized JsonObject profile(String techId, String token) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        if (!tokenOk(u, token)) {
            return fail("Your session has expired. Please log in again.");
        }
        return ok("Profile", publicProfile(u));
    }

    public synchronized JsonObject forgotPassword(String email, String phone) {
        if (email.isEmpty() && phone.isEmpty()) {
            return fail("Please enter your email or phone number");
        }
        JsonObject u = findUser(email, phone);
        if (u == null) {
            return fail("No technician is registered with this " + (email.isEmpty() ? "phone number" : "email"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("tech_id", text(u, "tech_id"));
        r.addProperty("at", now());
        passwordResets.add(r);
        return ok(email.isEmpty()
                ? "Password reset link has been sent to your phone " + mask(text(u, "tech_phone_no"))
                : "Password reset link has been sent to your email " + text(u, "tech_email_id"), null);
    }

    public synchronized JsonObject logout(String techId, String token) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        if (!tokenOk(u, token)) {
            return fail("Your session has expired. Please log in again.");
        }
        u.addProperty("token", newToken());
        return ok("Logged out successfully", null);
    }

    public synchronized JsonObject updateDeviceId(String techId, Map<String, String> fields) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        JsonObject device = new JsonObject();
        for (String k : new String[]{"device_id", "device_type", "device_name", "device_os_version", "app_version"}) {
            device.addProperty(k, fields.getOrDefault(k, ""));
        }
        u.add("device", device);
        return ok("Device updated", null);
    }

    /** Banner badge from the technician's profile. */
    public synchronized JsonObject badge(String techId) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        JsonObject r = new JsonObject();
        r.addProperty("badge", text(u, "tech_badge"));
        return ok("Badge", r);
    }

    // ---------------------------------------------------------------- home: services, default data, recent orders

    /** The seed's service tree with order_count computed from the technician's open orders. */
    JsonArray servicesWithCounts(String techId) {
        JsonArray out = new JsonArray();
        for (JsonObject s : objects(seed, "services")) {
            out.add(countServices(s.deepCopy(), techId));
        }
        return out;
    }

    private JsonObject countServices(JsonObject service, String techId) {
        int count = 0;
        JsonArray subs = service.has("sub_services") && service.get("sub_services").isJsonArray()
                ? service.getAsJsonArray("sub_services") : new JsonArray();
        for (JsonElement e : subs) {
            count += countServices(e.getAsJsonObject(), techId).get("order_count").getAsInt();
        }
        String code = text(service, "codename");
        for (JsonObject o : orders.values()) {
            if (techId.equals(text(o, "technician_id")) && !code.isEmpty() && code.equals(text(o, "codename"))
                    && isOpen(o)) {
                count++;
            }
        }
        service.addProperty("order_count", count);
        return service;
    }

    public synchronized JsonObject servicesTree(String techId) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        JsonObject r = new JsonObject();
        r.add("services", servicesWithCounts(techId));
        return ok("Services", r);
    }

    public synchronized JsonObject defaultData(String techId) {
        JsonObject r = seed.has("default_data") ? seed.getAsJsonObject("default_data").deepCopy() : new JsonObject();
        r.add("services_list", servicesWithCounts(techId));
        return ok("Default data", r);
    }

    /** The technician's services (ServicesEntity): userservice from what it added, services_list from the seed. */
    public synchronized JsonObject userServices(String techId) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        JsonObject r = new JsonObject();
        r.addProperty("is_dynamic_tech", true);
        r.addProperty("is_suspended", text(u, "is_suspended").isEmpty() ? "0" : text(u, "is_suspended"));
        JsonArray all = new JsonArray();
        for (JsonObject s : objects(seed, "services")) {
            JsonObject e = new JsonObject();
            for (String k : new String[]{"service_id", "codename", "color_code", "icon_url"}) {
                e.addProperty(k, text(s, k));
            }
            e.addProperty("service_name", text(s, "name"));
            all.add(e);
        }
        r.add("services_list", all);
        JsonArray mine = u.has("userservice") ? u.getAsJsonArray("userservice").deepCopy() : new JsonArray();
        for (JsonElement e : mine) {
            withServiceDetails(e.getAsJsonObject());
        }
        r.add("userservice", mine);
        return ok("Services", r);
    }

    /** A technician's service as getservice sends it: with its service's codename, and its pincodes by city (service_cities). */
    void withServiceDetails(JsonObject entry) {
        for (JsonObject s : objects(seed, "services")) {
            JsonObject named = findService(s, text(entry, "service_id"));
            if (named != null) {
                entry.addProperty("codename", text(named, "codename"));
            }
        }
        List<String> pincodes = List.of(text(entry, "service_pincodes").split(","));
        JsonArray cities = new JsonArray();
        for (JsonObject loc : objects(seed, "locations")) {
            JsonObject city = loc.getAsJsonObject("city");
            JsonArray picked = new JsonArray();
            for (JsonObject p : objects(city, "pincodes")) {
                if (pincodes.contains(text(p, "pincode"))) {
                    picked.add(text(p, "pincode"));
                }
            }
            if (picked.size() > 0) {
                JsonObject c = new JsonObject();
                c.addProperty("city_id", text(city, "id"));
                c.addProperty("city_name", text(city, "city_name"));
                c.add("pincodes", picked);
                cities.add(c);
            }
        }
        entry.add("service_cities", cities);
    }

    /** addservice / updateservice: stores the technician's service entry. */
    public synchronized JsonObject saveService(String techId, Map<String, String> fields, boolean update) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        JsonArray list = u.has("userservice") ? u.getAsJsonArray("userservice") : new JsonArray();
        u.add("userservice", list);
        JsonObject entry = null;
        String id = fields.getOrDefault("tech_service_id", "");
        if (update) {
            for (JsonElement e : list) {
                if (id.equals(text(e.getAsJsonObject(), "tech_service_id"))) {
                    entry = e.getAsJsonObject();
                }
            }
            if (entry == null) {
                return fail("Service entry " + id + " not found");
            }
        } else {
            entry = new JsonObject();
            entry.addProperty("tech_service_id", String.valueOf(newId()));
            entry.addProperty("tech_service_status", "1");
            list.add(entry);
        }
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (!"tech_service_id".equals(f.getKey()) && !"token".equals(f.getKey())) {
                entry.addProperty(f.getKey(), f.getValue());
            }
        }
        entry.addProperty("technician_id", techId);
        // AddServiceResponse carries the technician's services (ServicesEntity), as getservice does.
        return ok(update ? "Service updated" : "Service added", userServices(techId).get("Result"));
    }

    public synchronized JsonObject recentOrders(String techId) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        List<JsonObject> mine = ordersOf(techId);
        mine.sort((a, b) -> text(b, "order_datetime").compareTo(text(a, "order_datetime")));
        JsonArray out = new JsonArray();
        for (JsonObject o : mine) {
            JsonObject r = new JsonObject();
            r.addProperty("eco_order_id", text(o, "eco_order_id"));
            r.addProperty("product_name", (text(o, "make") + " " + text(o, "model")).trim());
            r.addProperty("service_name", text(o, "service_name"));
            r.addProperty("report_type", text(o, "report_type"));
            r.addProperty("customer_city", text(o, "customer_city"));
            r.addProperty("parent_service", text(o, "parent_service"));
            r.addProperty("order_status", text(o, "order_status"));
            out.add(r);
            if (out.size() == 5) {
                break;
            }
        }
        return ok("Recent orders", out);
    }

    // ---------------------------------------------------------------- orders

    List<JsonObject> ordersOf(String techId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (techId.equals(text(o, "technician_id"))) {
                out.add(o);
            }
        }
        return out;
    }

    static boolean isOpen(JsonObject o) {
        String s = text(o, "order_status");
        return !ORDER_COMPLETED.equals(s) && !"completed".equals(s) && !ORDER_REJECTED.equals(s)
                && !ORDER_CANCELLED.equals(s);
    }

    /** A request the technician has not answered yet (assigned to it, or offered). */
    static boolean isNew(JsonObject o) {
        String s = text(o, "order_status");
        return s.isEmpty() || "assigned".equals(s) || "new".equals(s) || "request_sent".equals(s);
    }

    /** change_status: one step of the pickup / drop flows (order_status) recorded on the order, with its history. */
    public synchronized JsonObject changeStatus(String techId, String orderId, String step, Map<String, String> fields) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        if (step.isEmpty()) {
            return fail("order_status is missing");
        }
        if (isNew(o)) {
            return fail("Order " + orderId + " must be accepted first");
        }
        if (!isOpen(o)) {
            return fail("Order " + orderId + " is already " + text(o, "order_status"));
        }
        JsonObject entry = new JsonObject();
        fields.forEach(entry::addProperty);
        entry.addProperty("at", now());
        JsonArray history = arr(o, "status_history");
        history.add(entry);
        o.add("status_history", history);
        setStatus(o, step, "");
        return ok("Status updated to " + step, null);
    }

    /** OrdersContainer: active = new requests, pending = accepted/rescheduled/started, completed, rejected. */
    public synchronized JsonObject technicianOrders(String techId, String serviceCode) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        JsonArray active = new JsonArray();
        JsonArray pending = new JsonArray();
        JsonArray completed = new JsonArray();
        JsonArray rejected = new JsonArray();
        for (JsonObject o : ordersOf(techId)) {
            if (!serviceCode.isEmpty() && !serviceMatches(serviceCode, o)) {
                continue;
            }
            String s = text(o, "order_status");
            if (isNew(o)) {
                active.add(o.deepCopy());
            } else if (ORDER_COMPLETED.equals(s) || "completed".equals(s)) {
                completed.add(o.deepCopy());
            } else if (ORDER_REJECTED.equals(s) || ORDER_CANCELLED.equals(s)) {
                rejected.add(o.deepCopy());
            } else {
                // accepted, rescheduled, started, or on one of the steps of the pickup/drop flows
                pending.add(o.deepCopy());
            }
        }
        JsonObject r = new JsonObject();
        r.add("active", active);
        r.add("pending", pending);
        r.add("completed", completed);
        r.add("rejected", rejected);
        return ok("Orders", r);
    }

    /**
     * Whether an order falls under a service named by its service_id or codename: the order's own
     * service (codename) or any service below the named one in the seed's service tree.
     */
    boolean serviceMatches(String serviceCode, JsonObject order) {
        String code = text(order, "codename");
        if (serviceCode.equals(code) || serviceCode.equals(text(order, "parent_service"))) {
            return true;
        }
        for (JsonObject s : objects(seed, "services")) {
            JsonObject named = findService(s, serviceCode);
            if (named != null && subtreeHas(named, code)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject findService(JsonObject s, String idOrCode) {
        if (idOrCode.equals(text(s, "service_id")) || idOrCode.equals(text(s, "codename"))) {
            return s;
        }
        for (JsonObject sub : objects(s, "sub_services")) {
            JsonObject found = findService(sub, idOrCode);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean subtreeHas(JsonObject s, String codename) {
        if (codename.equals(text(s, "codename"))) {
            return true;
        }
        for (JsonObject sub : objects(s, "sub_services")) {
            if (subtreeHas(sub, codename)) {
                return true;
            }
        }
        return false;
    }

    /** The order, when it exists and is the technician's (an empty techId skips the owner check). */
    JsonObject order(String techId, String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || (!techId.isEmpty() && !techId.equals(text(o, "technician_id")))) {
            return null;
        }
        return o;
    }

    private void setStatus(JsonObject o, String status, String comment) {
        o.addProperty("order_status", status);
        o.addProperty("request_response_datetime", now());
        if (!comment.isEmpty()) {
            o.addProperty("status_comments", comment);
        }
    }

    /** replytorequest: accept or reject a new request, or cancel an accepted one, with a comment. */
    public synchronized JsonObject replyToRequest(String techId, String orderId, String status, String comment) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        String current = text(o, "order_status");
        if (!isOpen(o)) {
            return fail("Order " + orderId + " is already " + current);
        }
        if (status.isEmpty()) {
            return fail("Order status is missing");
        }
        if (ORDER_CANCELLED.equals(status) || ORDER_REJECTED.equals(status)) {
            o.addProperty("cancel_reason", comment);
        }
        setStatus(o, status, comment);
        return ok("Order " + orderId + " is now " + status, null);
    }

    /** acceptassignment: the technician takes an order offered to it (by a notification). */
    public synchronized JsonObject acceptAssignment(String techId, String orderId) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        String st = profileStatus(u);
        if (!"1".equals(st) && !"4".equals(st)) {
            return fail("Your account is not yet active for taking orders");
        }
        JsonObject o = orders.get(orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        String owner = text(o, "technician_id");
        if (!owner.isEmpty() && !owner.equals(techId) && !"0".equals(owner)) {
            return fail("This order is already assigned to another technician");
        }
        if (!isOpen(o)) {
            return fail("Order " + orderId + " is already " + text(o, "order_status"));
        }
        o.addProperty("technician_id", techId);
        o.addProperty("assigned_to_technician", techId);
        setStatus(o, ORDER_ACCEPTED, "");
        return ok("Order assigned", o.deepCopy());
    }

    public synchronized JsonObject reschedule(String techId, String orderId, String slot) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        if (!isOpen(o)) {
            return fail("Order " + orderId + " is already " + text(o, "order_status"));
        }
        if (slot.isEmpty()) {
            return fail("Please choose a time slot");
        }
        o.addProperty("customer_timeslot1", slot);
        setStatus(o, ORDER_RESCHEDULED, "");
        return ok("Order rescheduled to " + slot, null);
    }

    public synchronized JsonObject cancelReasons(String orderId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : objects(seed, "cancel_reasons")) {
            out.add(r.deepCopy());
        }
        return ok("Cancel reasons", out);
    }

    /** startinspection: marks the order started and hands back its data. */
    public synchronized JsonObject startInspection(String techId, String orderId, Map<String, String> fields) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        if (isNew(o) || !isOpen(o)) {
            return fail("Order " + orderId + " must be accepted before the inspection starts (it is "
                    + text(o, "order_status") + ")");
        }
        setStatus(o, ORDER_STARTED, "");
        o.addProperty("start_lat", fields.getOrDefault("latitude", ""));
        o.addProperty("start_lng", fields.getOrDefault("longitude", ""));
        // The inspection metadata of the order's product goes along unless the app already holds that version.
        JsonObject product = productJson(text(o, "product_id"));
        String held = fields.getOrDefault("data_version", "").trim();
        boolean send = product != null && !held.equals(text(product, "data_version"));
        JsonObject r = new JsonObject();
        r.add("product_json", send ? product.deepCopy() : JsonNull.INSTANCE);
        r.add("order_data", o.deepCopy());
        return ok("Inspection started", r);
    }

    /** The inspection metadata (ProductParentModel: data_version, data.buckets ...) of a product, from the seed. */
    JsonObject productJson(String productId) {
        for (JsonObject p : objects(seed, "products")) {
            if (strings(p, "product_ids").contains(productId)) {
                return p.getAsJsonObject("product_json");
            }
        }
        return null;
    }

    /** update-journey-flag / change_status / update_gps_location: recorded on the order. */
    public synchronized JsonObject orderFlag(String techId, String orderId, String key, String value) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        o.addProperty(key, value);
        return ok("Updated", null);
    }

    /** update_gps_location: the technician's last position, also put on the order it is working on (if sent). */
    public synchronized JsonObject gpsLocation(String techId, String orderId, String lat, String lng, String at) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        if (lat.isEmpty() || lng.isEmpty()) {
            return fail("Location is missing");
        }
        String where = lat + "," + lng + "@" + (at.isEmpty() ? now() : at);
        u.addProperty("last_location", where);
        if (!orderId.isEmpty()) {
            return orderFlag(techId, orderId, "last_location", where);
        }
        return ok("Location updated", null);
    }

    public synchronized JsonObject markComplete(String techId, String orderId) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        if (isNew(o) || !isOpen(o)) {
            return fail("Order " + orderId + " is " + text(o, "order_status") + ", not in progress");
        }
        // A velocity order's observation (inspection) leaves the order on its step: its flow ends it.
        if ("velocity".equals(text(o, "parent_service"))) {
            return ok("Observation completed", null);
        }
        setStatus(o, ORDER_COMPLETED, "");
        o.addProperty("completion_date", now());
        return ok("Order completed", null);
    }

    /**
     * The OTP check of an order (its customer, seller or pick-up contact): the code they hold is the order's otp (seeded);
     * send records a send, verify compares. Answers in OTPResponse's shape (code, message, errors).
     */
    public synchronized JsonObject orderOtp(String phone, String code, boolean verify) {
        JsonObject o = null;
        for (JsonObject x : orders.values()) {
            for (String key : new String[]{"customer_phone_number", "seller_phone", "pick_up_phone"}) {
                if (!phone.isEmpty() && digits(phone).equals(digits(text(x, key)))) {
                    o = x;
                }
            }
        }
        if (o == null) {
            for (JsonObject u : users.values()) {
                if (!phone.isEmpty() && digits(phone).equals(digits(text(u, "tech_phone_no")))) {
                    o = u;
                }
            }
        }
        JsonObject r = new JsonObject();
        if (o == null) {
            r.addProperty("code", "404");
            r.addProperty("errors", "Unknown phone number");
            r.addProperty("message", "Unknown phone number");
            return r;
        }
        if (text(o, "otp").isEmpty()) {
            o.addProperty("otp", String.valueOf(1000 + Math.abs(UUID.randomUUID().hashCode()) % 9000));
        }
        if (!verify) {
            o.addProperty("otp_sent", now());
            r.addProperty("code", "200");
            r.addProperty("message", "OTP sent to " + mask(phone));
            return r;
        }
        if (code.equals(text(o, "otp"))) {
            o.addProperty("otp_verified", now());
            r.addProperty("code", "200");
            r.addProperty("message", "OTP verified");
        } else {
            r.addProperty("code", "400");
            r.addProperty("errors", "Invalid OTP");
            r.addProperty("message", "Invalid OTP");
        }
        return r;
    }

    /** The OTP last generated for a phone (a customer's, or a technician's), as its SMS would carry it. */
    public synchronized String otpFor(String phone) {
        for (JsonObject o : orders.values()) {
            if (!phone.isEmpty() && digits(phone).equals(digits(text(o, "customer_phone_number")))) {
                return text(o, "otp");
            }
        }
        for (JsonObject u : users.values()) {
            if (!phone.isEmpty() && digits(phone).equals(digits(text(u, "tech_phone_no")))) {
                return text(u, "otp");
            }
        }
        return "";
    }

    /** ordercreate (lead order): a new order for the technician, in the active list. */
    public synchronized JsonObject createOrder(String techId, Map<String, String> fields) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (!"token".equals(f.getKey())) {
                o.addProperty(f.getKey(), f.getValue());
            }
        }
        String id = "ECO" + newId();
        o.addProperty("eco_order_id", id);
        o.addProperty("technician_id", techId);
        o.addProperty("assigned_to_technician", techId);
        o.addProperty("order_status", "assigned");
        o.addProperty("order_datetime", now());
        orders.put(id, o);
        return ok("Order created", o.deepCopy());
    }

    // ---------------------------------------------------------------- OBD, QR, catalogue

    /** obd-register: the OBD device of an order's vehicle. */
    public synchronized JsonObject registerObd(String techId, String orderId, Map<String, String> fields) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        if (fields.getOrDefault("obd_device_id", "").trim().isEmpty()) {
            return fail("OBD device id is missing");
        }
        JsonObject device = new JsonObject();
        for (String k : new String[]{"make", "model", "year", "engine_cc", "fuel_type", "registration_no", "obd_device_id"}) {
            device.addProperty(k, fields.getOrDefault(k, ""));
        }
        o.add("obd_device", device);
        o.addProperty("obd_status", "obd_registered");
        return ok("OBD device registered", null);
    }

    private static JsonObject obdView(JsonObject o) {
        String st = text(o, "obd_status");
        JsonObject r = new JsonObject();
        r.addProperty("is_connected", "obd_connected".equals(st) || st.startsWith("obd_test") || st.startsWith("obd_data"));
        r.addProperty("is_reset_required", "obd_reset_required".equals(st));
        return r;
    }

    /** obd-update-status: the order's OBD status as the app reports it (obd_connected, obd_test_end ...). */
    public synchronized JsonObject updateObdStatus(String techId, String orderId, String status) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        o.addProperty("obd_status", status);
        return ok("OBD status updated", obdView(o));
    }

    public synchronized JsonObject obdStatus(String techId, String orderId) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        return ok("OBD status", obdView(o));
    }

    /** capture-obd-data: readings of an order's OBD device, kept in order of arrival. */
    public synchronized JsonObject captureObd(String orderId, String body) {
        if (body.trim().isEmpty()) {
            return fail("OBD data is empty");
        }
        if (orderId.isEmpty()) {
            // a plain log file: the order is the one whose id it names
            for (String id : orders.keySet()) {
                if (body.contains(id)) {
                    orderId = id;
                }
            }
        }
        JsonObject o = orders.get(orderId);
        if (o == null) {
            JsonObject l = new JsonObject();
            l.addProperty("log_type", "obd");
            l.addProperty("data", body);
            l.addProperty("at", now());
            logs.add(l);
            return ok("OBD data received", null);
        }
        JsonArray readings = arr(o, "obd_readings");
        readings.add(body);
        o.add("obd_readings", readings);
        o.addProperty("obd_status", "obd_data_received");
        return ok("OBD data received (" + readings.size() + " uploads for order " + orderId + ")", null);
    }

    /** qr-code-order-mapping: a QR sticker linked to one order; a code already on another order is refused. */
    public synchronized JsonObject mapQr(String qr, String orderId, String regNo, int photoBytes) {
        JsonObject o = orders.get(orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        if (qr.trim().isEmpty()) {
            return fail("QR code is missing");
        }
        for (JsonObject x : orders.values()) {
            if (x != o && qr.trim().equals(text(x, "qr_code"))) {
                return fail("This QR code is already mapped to order " + text(x, "eco_order_id"));
            }
        }
        o.addProperty("qr_code", qr.trim());
        if (!regNo.trim().isEmpty()) {
            o.addProperty("reg_number", regNo.trim());
        }
        o.addProperty("qr_photo_bytes", photoBytes);
        JsonObject answer = ok("QR code mapped", new com.google.gson.JsonPrimitive(qr.trim()));
        answer.remove("is_update_required");
        return answer;
    }

    /**
     * The vehicle catalogue (seed "catalogue": category -> make -> model -> year -> trims): makes, then
     * models of a make, then years of a model, then trims of a year, as the query narrows.
     */
    public synchronized JsonObject catalogue(String category, String make, String model, String year) {
        JsonObject node = seed.has("catalogue") ? seed.getAsJsonObject("catalogue") : new JsonObject();
        String[] path = {category, make, model, year};
        int depth = 0;
        while (depth < path.length && path[depth] != null && !path[depth].isEmpty()) {
            JsonElement next = node.get(path[depth]);
            if (next == null) {
                return fail("Nothing found for " + path[depth]);
            }
            if (!next.isJsonObject()) {
                JsonObject leaf = ok("List", null);
                leaf.add("data", next.deepCopy());
                return leaf;
            }
            node = next.getAsJsonObject();
            depth++;
        }
        JsonArray names = new JsonArray();
        for (String k : node.keySet()) {
            names.add(k);
        }
        JsonObject answer = ok("List", null);
        answer.add("data", names);
        return answer;
    }

    /** get-reasons: the reasons of one type (seed "reasons": type -> list of texts). */
    public synchronized JsonObject reasons(String type) {
        JsonObject all = seedObject("reasons");
        if (!all.has(type)) {
            return fail("No reasons of type " + type);
        }
        return ok("Reasons", all.get(type));
    }

    /** get-object-touchpoints: the touch points to clean for an order's object (seed "touchpoints"). */
    public synchronized JsonObject touchpoints(String orderId) {
        if (!orders.containsKey(orderId)) {
            return fail("Order " + orderId + " not found");
        }
        return ok("Touch points", arr(seed, "touchpoints").deepCopy());
    }

    /**
     * validate-facilities-data: a facility order's counts priced. Each touch point sent (id, quantity) counts
     * quantity times its equivalent (seed "touchpoints"); the price is the total at the seed's
     * "touchpoint_rate" a point. The decision compares it with what the order was paid: "1" more to pay,
     * "0" the same, "-1" a refund. The counts and the price are kept on the order.
     */
    public synchronized JsonObject validateFacilities(JsonObject body) {
        String orderId = text(body, "eco_order_id");
        JsonObject o = orders.get(orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        Map<Integer, Integer> equivalents = new LinkedHashMap<>();
        for (JsonObject t : objects(seed, "touchpoints")) {
            equivalents.put(t.get("id").getAsInt(), t.get("touch_point_equivalent").getAsInt());
        }
        JsonArray sent = body.has("touch_points") ? body.getAsJsonArray("touch_points") : new JsonArray();
        int total = 0;
        for (JsonElement e : sent) {
            JsonObject t = e.getAsJsonObject();
            Integer equivalent = equivalents.get(t.get("id").getAsInt());
            if (equivalent == null) {
                return fail("Unknown touch point " + t.get("id"));
            }
            total += t.get("quantity").getAsInt() * equivalent;
        }
        if (total == 0) {
            return fail("Add at least one touch point");
        }
        long price = (long) total * (seed.has("touchpoint_rate") ? seed.get("touchpoint_rate").getAsLong() : 0L);
        long paid = o.has("payment_amount") ? Long.parseLong(text(o, "payment_amount")) : 0L;
        String decision = price > paid ? "1" : price == paid ? "0" : "-1";
        JsonObject meta = new JsonObject();
        meta.addProperty("facility_type", text(body, "facility_type"));
        meta.addProperty("total_touch_points", total);
        meta.add("touch_points", sent.deepCopy());
        o.add("facility_meta", meta);
        o.addProperty("facility_price", String.valueOf(price));
        o.addProperty("facility_decision", decision);
        JsonObject result = new JsonObject();
        result.addProperty("price", String.valueOf(price));
        result.addProperty("decision", decision);
        result.addProperty("message", "Price for " + total + " touch points");
        result.addProperty("old_coupon_code", text(o, "coupon_code"));
        result.addProperty("old_discount", text(o, "discount"));
        result.add("metajson", meta.deepCopy());
        return ok("Facility data validated", result);
    }

    // ---------------------------------------------------------------- uploads

    /** One chunk of an asset: stored by offset; the last chunk closes the asset. */
    public synchronized JsonObject uploadChunk(Map<String, String> fields, byte[] chunk) {
        String techId = first(fields, "tech_id", "technician_id");
        String orderId = fields.getOrDefault("eco_order_id", "");
        String uniqueId = fields.getOrDefault("unique_id", "");
        if (order(techId, orderId) == null) {
            return uploadFail(orderId, uniqueId, "Order " + orderId + " not found");
        }
        if (uniqueId.isEmpty()) {
            return uploadFail(orderId, uniqueId, "unique_id is missing");
        }
        Upload up = uploads.computeIfAbsent(uniqueId, k -> new Upload(k, orderId, techId,
                fields.getOrDefault("bucket_name", ""), fields.getOrDefault("screen_id", "")));
        if (up.complete) {
            return uploadFail(orderId, uniqueId, "Asset " + uniqueId + " is already complete");
        }
        long offset;
        try {
            offset = Long.parseLong(fields.getOrDefault("chunk_offset", "0").trim());
        } catch (NumberFormatException e) {
            return uploadFail(orderId, uniqueId, "Bad chunk_offset");
        }
        up.chunks.put(offset, chunk == null ? new byte[0] : chunk);
        String last = fields.getOrDefault("is_last_chunk", "0").trim();
        up.complete = "1".equals(last) || "true".equalsIgnoreCase(last);
        JsonObject r = new JsonObject();
        r.addProperty("eco_order_id", orderId);
        r.addProperty("unique_id", uniqueId);
        r.addProperty("chunks_received", up.chunkCount());
        r.addProperty("bytes_received", up.size());
        r.addProperty("is_complete", up.complete);
        return ok(up.complete ? "Asset received" : "Chunk received", r);
    }

    /** A failed upload still carries a DataUploadEntity (the app reads its missing_data). */
    static JsonObject uploadFail(String orderId, String uniqueId, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("eco_order_id", orderId);
        r.addProperty("unique_id", uniqueId);
        r.addProperty("uploadError", message);
        r.add("missing_data", new JsonArray());
        JsonObject o = fail(message);
        o.add("Result", r);
        return o;
    }

    /** Form upload of the report data (JSON text) for an order. */
    public synchronized JsonObject reportData(String techId, String orderId, String data) {
        if (order(techId, orderId) == null) {
            return uploadFail(orderId, "", "Order " + orderId + " not found");
        }
        if (data.isEmpty()) {
            return uploadFail(orderId, "", "Report data is empty");
        }
        reports.computeIfAbsent(orderId, k -> new ArrayList<>()).add(data);
        JsonObject r = new JsonObject();
        r.addProperty("eco_order_id", orderId);
        r.add("missing_data", new JsonArray());
        return ok("Report data received", r);
    }

    /** report_data_complete: the order is done once its report and all its started assets are in. */
    public synchronized JsonObject reportComplete(String techId, String orderId) {
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        List<String> open = new ArrayList<>();
        for (Upload up : uploads.values()) {
            if (up.orderId.equals(orderId) && !up.complete) {
                open.add(up.uniqueId);
            }
        }
        if (!open.isEmpty()) {
            return fail("Uploads not finished: " + String.join(", ", open));
        }
        if (!reports.containsKey(orderId) && uploadsOf(orderId).isEmpty()) {
            return fail("No report data received for order " + orderId);
        }
        // A velocity order's observation report leaves the order on its step: its flow ends it.
        if (!"velocity".equals(text(o, "parent_service"))) {
            setStatus(o, ORDER_COMPLETED, "");
            o.addProperty("completion_date", now());
        }
        generateReport(o);
        return ok("Report received", null);
    }

    /** Set by EcoServer once it listens: report_pdf points under it; seed orders already generated get theirs. */
    synchronized void serveReportsAt(String baseUrl) {
        this.baseUrl = baseUrl;
        for (JsonObject o : orders.values()) {
            if (REPORT_GENERATED.equals(text(o, "is_report_generated"))) {
                generateReport(o);
            }
        }
    }

    /** As the real server does once an order's inspection data is in: its report is made and linked. */
    private void generateReport(JsonObject o) {
        o.addProperty("is_report_generated", REPORT_GENERATED);
        o.addProperty("report_pdf", baseUrl + REPORTS + text(o, "eco_order_id") + ".pdf");
    }

    /** GET reports/<order>.pdf: a PDF naming the order, its vehicle and the answers received; null when it has no report. */
    public synchronized byte[] reportPdf(String orderId) throws IOException {
        JsonObject o = orders.get(orderId);
        if (o == null || text(o, "report_pdf").isEmpty()) {
            return null;
        }
        List<String> lines = new ArrayList<>();
        lines.add("Report of order " + orderId + " (" + text(o, "service_name") + ")");
        lines.add("Vehicle: " + String.join(" ", text(o, "make"), text(o, "model"), text(o, "year"), text(o, "reg_number")).trim());
        lines.add("Answers received:");
        for (String data : reports.getOrDefault(orderId, new ArrayList<>())) {
            for (JsonObject q : objects(JsonParser.parseString(data).getAsJsonObject(), "questions")) {
                lines.add(text(q, "screen_name") + " - " + text(q, "component_name") + ": " + text(q, "ans"));
            }
        }
        if (lines.size() == 3) {
            lines.add("none");
        }
        return pdf(lines);
    }

    private static byte[] pdf(List<String> lines) throws IOException {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            for (int start = 0; start < lines.size(); start += 50) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(font, 11);
                    text.setLeading(14);
                    text.newLineAtOffset(50, 740);
                    for (String line : lines.subList(start, Math.min(start + 50, lines.size()))) {
                        text.showText(line.replaceAll("[^\\x20-\\x7E]", "?"));
                        text.newLine();
                    }
                    text.endText();
                }
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    public synchronized List<Upload> uploadsOf(String orderId) {
        List<Upload> out = new ArrayList<>();
        for (Upload up : uploads.values()) {
            if (up.orderId.equals(orderId)) {
                out.add(up);
            }
        }
        return out;
    }

    /** The documents uploaded for the technician, in order ({name, file_name, size, at}). */
    public synchronized List<JsonObject> documentsOf(String techId) {
        return new ArrayList<>(documents.getOrDefault(techId, new ArrayList<>()));
    }

    /** technicianUploadfile and the registration documents: the file is counted on the technician. */
    public synchronized JsonObject storeDocument(String techId, String name, String fileName, int size) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("file_name", fileName);
        d.addProperty("size", size);
        d.addProperty("at", now());
        documents.computeIfAbsent(techId, k -> new ArrayList<>()).add(d);
        return ok("File uploaded", null);
    }

    // ---------------------------------------------------------------- quiz

    /**
     * The quiz list per service (QuizResponse / QuizBriefModel) with the technician's pass status: the quizzes of the
     * services it added (userservice) and of their sub-services (Car Inspection's under Vehicle Inspection).
     */
    public synchronized JsonObject quizList(String techId) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        Set<String> passed = passedQuizIds(techId);
        Set<String> added = new LinkedHashSet<>();
        for (JsonObject e : objects(users.get(techId), "userservice")) {
            added.add(text(e, "service_id"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject service : objects(seed, "quizzes")) {
            if (!underAdded(added, text(service, "service_id"))) {
                continue;
            }
            JsonObject s = new JsonObject();
            s.addProperty("service_id", text(service, "service_id"));
            s.addProperty("service_name", text(service, "service_name"));
            JsonArray data = new JsonArray();
            for (JsonObject q : objects(service, "data")) {
                JsonObject e = new JsonObject();
                e.addProperty("id", text(q, "id"));
                e.addProperty("name", text(q, "name"));
                e.addProperty("vehicle_type", text(q, "vehicle_type"));
                e.add("quiz_brief", q.has("quiz_brief") ? q.get("quiz_brief").deepCopy() : new JsonArray());
                e.addProperty("pass_status", passed.contains(text(q, "id")) ? 1 : 0);
                data.add(e);
            }
            s.add("data", data);
            out.add(s);
        }
        return ok("Quizzes", out);
    }

    /** Whether the service is one of those added or stands under one of them in the seed's service tree. */
    private boolean underAdded(Set<String> added, String serviceId) {
        for (JsonObject s : objects(seed, "services")) {
            for (String id : added) {
                JsonObject named = findService(s, id);
                if (named != null && findService(named, serviceId) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    JsonObject quiz(String quizId) {
        for (JsonObject service : objects(seed, "quizzes")) {
            for (JsonObject q : objects(service, "data")) {
                if (quizId.equals(text(q, "id"))) {
                    q.addProperty("service_id", text(service, "service_id"));
                    return q;
                }
            }
        }
        return null;
    }

    Set<String> passedQuizIds(String techId) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject a : attempts) {
            if (techId.equals(text(a, "tech_id")) && a.has("pass_status") && a.get("pass_status").getAsInt() == 1) {
                out.add(text(a, "quiz_id"));
            }
        }
        return out;
    }

    private List<JsonObject> attemptsOf(String techId, String quizId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : attempts) {
            if (techId.equals(text(a, "tech_id")) && quizId.equals(text(a, "quiz_id"))) {
                out.add(a);
            }
        }
        return out;
    }

    private int attemptsRemaining(JsonObject quiz, String techId) {
        int max = quiz.has("max_attempts") ? quiz.get("max_attempts").getAsInt() : 3;
        int used = 0;
        for (JsonObject a : attemptsOf(techId, text(quiz, "id"))) {
            if (!text(a, "end_datetime").isEmpty()) {
                used++;
            }
        }
        return Math.max(0, max - used);
    }

    /** The questions without their answers, as the attempt screen gets them. */
    private static JsonArray questionsWithoutAnswers(JsonObject quiz) {
        JsonArray sections = new JsonArray();
        for (JsonObject sec : objects(quiz, "questions")) {
            JsonObject s = new JsonObject();
            s.addProperty("name", text(sec, "name"));
            JsonArray qs = new JsonArray();
            int num = 1;
            for (JsonObject q : objects(sec, "data")) {
                JsonObject c = q.deepCopy();
                c.add("ans", new JsonArray());
                c.addProperty("is_correct", 0);
                c.addProperty("num", num++);
                if (!c.has("mandatory")) {
                    c.addProperty("mandatory", false);
                }
                qs.add(c);
            }
            s.add("data", qs);
            sections.add(s);
        }
        return sections;
    }

    private static JsonObject attemptView(JsonObject a) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "attempt_id", "service_id", "score", "certificate_link", "start_datetime",
                "end_datetime"}) {
            v.addProperty(k, text(a, k));
        }
        for (String k : new String[]{"pass_status", "total_questions", "total_correct", "total_answers"}) {
            v.addProperty(k, a.has(k) ? a.get(k).getAsInt() : 0);
        }
        return v;
    }

    /** Attempts data of one quiz (QuizAttemptDataModel / QuizAttemptsEntity): questions, past attempts. */
    public synchronized JsonObject quizAttempts(String techId, String serviceId, String quizId) {
        JsonObject quiz = quiz(quizId);
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        if (quiz == null) {
            return fail("Quiz " + quizId + " not found");
        }
        JsonObject r = new JsonObject();
        r.addProperty("service_id", serviceId.isEmpty() ? text(quiz, "service_id") : serviceId);
        r.addProperty("quiz_id", quizId);
        r.addProperty("attempts_remaining", attemptsRemaining(quiz, techId));
        r.addProperty("max_time_seconds", quiz.has("max_time_seconds") ? quiz.get("max_time_seconds").getAsLong() : 600);
        JsonArray list = new JsonArray();
        JsonObject lastDone = null;
        for (JsonObject a : attemptsOf(techId, quizId)) {
            if (!text(a, "end_datetime").isEmpty()) {
                list.add(attemptView(a));
                lastDone = a;
            }
        }
        r.add("attempts", list);
        r.add("questions", questionsWithoutAnswers(quiz));
        r.add("answers", lastDone != null && lastDone.has("answers") ? lastDone.get("answers").deepCopy() : new JsonArray());
        return ok("Quiz attempts", r);
    }

    /** Starts an attempt (start_datetime sent): a new attempt id, when attempts remain. */
    public synchronized JsonObject startAttempt(String techId, String serviceId, String quizId, String start) {
        JsonObject quiz = quiz(quizId);
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        if (quiz == null) {
            return fail("Quiz " + quizId + " not found");
        }
        if (attemptsRemaining(quiz, techId) <= 0) {
            return fail("No attempts left for this quiz");
        }
        JsonObject a = new JsonObject();
        String id = String.valueOf(newId());
        a.addProperty("id", id);
        a.addProperty("attempt_id", id);
        a.addProperty("tech_id", techId);
        a.addProperty("quiz_id", quizId);
        a.addProperty("service_id", serviceId.isEmpty() ? text(quiz, "service_id") : serviceId);
        a.addProperty("start_datetime", start);
        a.addProperty("end_datetime", "");
        a.addProperty("score", "0");
        a.addProperty("pass_status", 0);
        a.addProperty("certificate_link", "");
        a.addProperty("total_questions", 0);
        a.addProperty("total_correct", 0);
        a.addProperty("total_answers", 0);
        attempts.add(a);
        return ok("Attempt started", attemptView(a));
    }

    /**
     * Scores an attempt from the answers sent (a JSON list of questions with the chosen option ids in
     * "ans"): a question is correct when the chosen set equals the quiz's answer set.
     */
    public synchronized JsonObject submitAttempt(String techId, String serviceId, String quizId, String attemptId,
                                                 String end, String data) {
        JsonObject quiz = quiz(quizId);
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        if (quiz == null) {
            return fail("Quiz " + quizId + " not found");
        }
        JsonObject attempt = null;
        for (JsonObject a : attemptsOf(techId, quizId)) {
            if (attemptId.isEmpty() ? text(a, "end_datetime").isEmpty() : attemptId.equals(text(a, "attempt_id"))) {
                attempt = a;
            }
        }
        if (attempt == null) {
            return fail("No open attempt " + attemptId + " for this quiz");
        }
        if (!text(attempt, "end_datetime").isEmpty()) {
            return fail("This attempt was already submitted");
        }
        Map<String, Set<String>> sent = new LinkedHashMap<>();
        try {
            JsonElement parsed = JsonParser.parseString(data.isEmpty() ? "[]" : data);
            JsonArray list = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
            if (parsed.isJsonObject()) {
                for (JsonElement sec : arr(parsed.getAsJsonObject(), "questions")) {
                    list.addAll(arr(sec.getAsJsonObject(), "data"));
                }
            }
            for (JsonElement e : list) {
                JsonObject q = e.getAsJsonObject();
                if (q.has("data") && q.get("data").isJsonArray()) {
                    for (JsonElement inner : q.getAsJsonArray("data")) {
                        sent.put(text(inner.getAsJsonObject(), "id"), strings(inner.getAsJsonObject(), "ans"));
                    }
                } else {
                    sent.put(text(q, "id"), strings(q, "ans"));
                }
            }
        } catch (RuntimeException e) {
            return fail("Answers could not be read: " + e.getMessage());
        }
        int total = 0;
        int answered = 0;
        int correct = 0;
        JsonArray answers = new JsonArray();
        for (JsonObject sec : objects(quiz, "questions")) {
            for (JsonObject q : objects(sec, "data")) {
                total++;
                Set<String> chosen = sent.getOrDefault(text(q, "id"), new LinkedHashSet<>());
                Set<String> right = strings(q, "ans");
                boolean ok = !chosen.isEmpty() && chosen.equals(right);
                if (!chosen.isEmpty()) {
                    answered++;
                }
                if (ok) {
                    correct++;
                }
                // The answers screen shows the options in "ans" as chosen, marked by is_correct.
                JsonObject view = q.deepCopy();
                JsonArray chosenArr = new JsonArray();
                chosen.forEach(chosenArr::add);
                view.add("correct_ans", view.get("ans"));
                view.add("ans", chosenArr);
                view.addProperty("is_correct", ok ? 1 : 0);
                if (!view.has("mandatory")) {
                    view.addProperty("mandatory", false);
                }
                answers.add(view);
            }
        }
        int passPercent = seed.has("quiz_pass_percent") ? seed.get("quiz_pass_percent").getAsInt() : 60;
        int score = total == 0 ? 0 : Math.round(100f * correct / total);
        boolean pass = total > 0 && score >= passPercent;
        attempt.addProperty("end_datetime", end.isEmpty() ? now() : end);
        attempt.addProperty("score", String.valueOf(score));
        attempt.addProperty("pass_status", pass ? 1 : 0);
        attempt.addProperty("total_questions", total);
        attempt.addProperty("total_answers", answered);
        attempt.addProperty("total_correct", correct);
        attempt.addProperty("certificate_link", pass ? "/" + CERTIFICATES + techId + "/" + quizId + ".pdf" : "");
        attempt.add("answers", answers);
        if (pass) {
            users.get(techId).addProperty("eco_certified", "yes");
        }
        JsonObject r = quizAttempts(techId, serviceId, quizId);
        return ok(pass ? "Congratulations, you passed with " + score + "%" : "You scored " + score + "%, below the pass mark of "
                + passPercent + "%", r.get("Result"));
    }

    /** certificate: the link of the technician's latest passed attempt, served under the base URL. */
    public synchronized JsonObject certificate(String techId) {
        String link = "";
        for (JsonObject a : attempts) {
            if (techId.equals(text(a, "tech_id")) && a.get("pass_status").getAsInt() == 1) {
                link = text(a, "certificate_link");
            }
        }
        if (link.isEmpty()) {
            return fail("No certificate yet: pass a quiz first");
        }
        return ok("Certificate", new com.google.gson.JsonPrimitive(baseUrl + link.substring(1)));
    }

    /** GET certificate/<tech>/<quiz>.pdf: a PDF naming the technician, the quiz and the score it was passed with; null when not passed. */
    public synchronized byte[] certificatePdf(String techId, String quizId) throws IOException {
        for (JsonObject a : attempts) {
            if (techId.equals(text(a, "tech_id")) && quizId.equals(text(a, "quiz_id")) && a.get("pass_status").getAsInt() == 1) {
                return pdf(List.of("Certificate", "Technician " + techId + " passed quiz " + quizId + " with " + text(a, "score") + "%"));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- tutorials

    public synchronized JsonObject tutorials(String techId) {
        JsonArray out = new JsonArray();
        for (JsonObject t : objects(seed, "tutorials")) {
            out.add(t.deepCopy());
        }
        return ok("Tutorials", out);
    }

    // ---------------------------------------------------------------- health declaration

    /**
     * A declaration (list of {question, answer, score}): the score is the sum of the scores of the
     * questions answered "yes"; proceed is "1" when that sum is at most the server's limit, else "0".
     */
    public synchronized JsonObject declare(String techId, JsonArray declaration) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        if (declaration == null || declaration.size() == 0) {
            return fail("Please answer the questions");
        }
        int score = 0;
        for (JsonElement e : declaration) {
            JsonObject q = e.getAsJsonObject();
            String answer = text(q, "answer");
            if (answer.isEmpty()) {
                return fail("Please answer every question");
            }
            if ("yes".equalsIgnoreCase(answer)) {
                try {
                    score += Integer.parseInt(text(q, "score").trim());
                } catch (NumberFormatException ignored) {
                    // a question without a numeric score does not count
                }
            }
        }
        int limit = seed.has("health_max_score") ? seed.get("health_max_score").getAsInt() : 0;
        String day = today();
        JsonObject r = new JsonObject();
        r.addProperty("score", String.valueOf(score));
        r.addProperty("proceed", score <= limit ? "1" : "0");
        r.addProperty("current_date", day);
        r.addProperty("filepath", "declarations/" + techId + "/" + day + ".pdf");
        declarations.computeIfAbsent(techId, k -> new LinkedHashMap<>()).put(day, r);
        return ok("Declaration saved", r.deepCopy());
    }

    /** The declaration made on a date, if any. */
    public synchronized JsonObject declarationOn(String techId, String date) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        JsonObject r = declarations.getOrDefault(techId, new LinkedHashMap<>()).get(date);
        if (r == null) {
            return fail("No health declaration for " + date);
        }
        return ok("Declaration", r.deepCopy());
    }

    // ---------------------------------------------------------------- profile, bank

    public synchronized JsonObject updatePersonalInfo(String techId, Map<String, String> fields) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        String email = fields.getOrDefault("tech_email_id", "");
        String phone = fields.getOrDefault("tech_phone_no", "");
        JsonObject other = findUser(email, "");
        if (other == null) {
            other = findUser("", phone);
        }
        if (other != null && other != u) {
            return fail("This email or phone number is used by another technician");
        }
        for (Map.Entry<String, String> f : fields.entrySet()) {
            String k = f.getKey();
            if (k.startsWith("tech_") && !"tech_id".equals(k) && !(k.equals("tech_pwd") && f.getValue().isEmpty())) {
                u.addProperty(k, f.getValue());
            } else if (k.equals("highest_education") || k.equals("is_employed") || k.equals("employed_company_name")) {
                u.addProperty(k, f.getValue());
            }
        }
        return ok("Profile updated", publicProfile(u));
    }

    /** save_banking_details: creates the record, or updates it when id is sent. */
    public synchronized JsonObject saveBank(String techId, Map<String, String> fields) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        String account = fields.getOrDefault("account_number", "").trim();
        String ifsc = fields.getOrDefault("bank_ifsc_code", "").trim();
        if (account.isEmpty() || !account.matches("[0-9]{6,20}")) {
            return fail("Please enter a valid account number");
        }
        if (!ifsc.toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return fail("Please enter a valid IFSC code");
        }
        JsonObject bank = u.has("banking_details") && u.get("banking_details").isJsonObject()
                ? u.getAsJsonObject("banking_details") : null;
        String id = fields.getOrDefault("id", "");
        if (!id.isEmpty() && (bank == null || !id.equals(text(bank, "id")))) {
            return fail("Banking record " + id + " not found");
        }
        if (bank == null || id.isEmpty()) {
            bank = new JsonObject();
            bank.addProperty("id", String.valueOf(newId()));
            u.add("banking_details", bank);
        }
        bank.addProperty("ac_holder_name", fields.getOrDefault("ac_holder_name", ""));
        bank.addProperty("bank_name", fields.getOrDefault("bank_name", ""));
        bank.addProperty("account_number", account);
        bank.addProperty("bank_ifsc_code", ifsc.toUpperCase(Locale.ROOT));
        bank.addProperty("is_verified", verifiedAccount(u, account, ifsc) ? "1" : "0");
        return ok("Banking details saved", bank.deepCopy());
    }

    private static boolean verifiedAccount(JsonObject u, String account, String ifsc) {
        for (JsonElement e : arr(u, "bank_verified_accounts")) {
            if ((account + "/" + ifsc).equalsIgnoreCase(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** verify-bank-detail: checks the account format and records it as verified for the technician. */
    public synchronized JsonObject verifyBank(String techId, String account, String ifsc, String name) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        if (!account.trim().matches("[0-9]{6,20}")) {
            return fail("Please enter a valid account number");
        }
        if (!ifsc.trim().toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return fail("Please enter a valid IFSC code");
        }
        if (name.trim().isEmpty()) {
            return fail("Please enter the account holder's name");
        }
        JsonArray verified = arr(u, "bank_verified_accounts");
        verified.add(account.trim() + "/" + ifsc.trim().toUpperCase(Locale.ROOT));
        u.add("bank_verified_accounts", verified);
        JsonObject bank = u.has("banking_details") && u.get("banking_details").isJsonObject()
                ? u.getAsJsonObject("banking_details") : null;
        if (bank != null && account.trim().equals(text(bank, "account_number"))) {
            bank.addProperty("is_verified", "1");
        }
        return ok("Bank account verified for " + name.trim(), null);
    }

    /** Registration verification (the /Verification parts): OTP key, refer code, documents. */
    public synchronized JsonObject verification(String techId, String otpKey, String referCode, Map<String, EcoRequest.FilePart> files) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        if (!otpKey.isEmpty()) {
            // the key is the OTP that mobileregister / resendotp sent to the technician's phone
            if (!otpKey.trim().equals(text(u, "otp"))) {
                return failProfile("Invalid OTP. Please check the code sent to " + mask(text(u, "tech_phone_no")));
            }
            u.addProperty("otp_verification_status", "1");
        }
        if (!referCode.isEmpty()) {
            String referrer = null;
            for (JsonObject x : users.values()) {
                if (referCode.equalsIgnoreCase(referCode(x))) {
                    referrer = text(x, "tech_id");
                }
            }
            if (referrer == null) {
                return fail("Invalid refer code");
            }
            if (!referrer.equals(techId) && text(u, "referred_by").isEmpty()) {
                u.addProperty("referred_by", referrer);
                referrals.computeIfAbsent(referrer, k -> new ArrayList<>()).add(techId);
            }
        }
        for (EcoRequest.FilePart f : files.values()) {
            storeDocument(techId, f.name, f.fileName, f.bytes.length);
        }
        if (!files.isEmpty() && !"1".equals(text(u, "document_verification_status"))) {
            u.addProperty("document_verification_status", "2");
        }
        // The app reads StatusCode 1 as success here (its profile status is in the profile fields).
        return status("1", "Verification details received", publicProfile(u));
    }

    /** mobileregister: a new technician (or the existing one with that phone/email). */
    public synchronized JsonObject registerMobile(String phone, String email) {
        if (phone.isEmpty()) {
            return failProfile("Please enter your phone number");
        }
        JsonObject u = findUser("", phone);
        if (u == null && !email.isEmpty()) {
            if (findUser(email, "") != null) {
                return failProfile("This email is registered with another phone number");
            }
        }
        // The app reads StatusCode 1 as "registered, OTP sent" (on to the OTP step) and 2 as "this
        // number is registered already" (its dialog sends the technician to log in).
        if (u != null) {
            return status("2", "This number is already registered. Please log in to continue.", publicProfile(u));
        }
        if (u == null) {
            u = new JsonObject();
            String id = String.valueOf(newId());
            u.addProperty("tech_id", id);
            u.addProperty("tech_display_id", "T" + id);
            u.addProperty("tech_phone_no", phone);
            u.addProperty("tech_email_id", email);
            u.addProperty("otp_verification_status", "0");
            u.addProperty("email_verification_status", "0");
            u.addProperty("document_verification_status", "0");
            u.addProperty("is_suspended", "0");
            u.addProperty("token", newToken());
            users.put(id, u);
        }
        if (!"1".equals(text(u, "otp_verification_status"))) {
            // the OTP goes to the phone by SMS; otpFor(phone) reads it back
            u.addProperty("otp", String.valueOf(1000 + Math.abs(UUID.randomUUID().hashCode()) % 9000));
        }
        return status("1", "Registered", publicProfile(u));
    }

    /** save-tech-details: basic details of the registration. */
    public synchronized JsonObject saveTechDetails(String techId, Map<String, String> fields) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return failProfile("Technician not found");
        }
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (f.getKey().startsWith("tech_") && !"tech_id".equals(f.getKey())) {
                u.addProperty(f.getKey(), f.getValue());
            }
        }
        // The app reads StatusCode 1 as success here (its profile status is in the profile fields).
        return status("1", "Details saved", publicProfile(u));
    }

    /** locations: the city and state that hold a pincode (seed "locations"). */
    public synchronized JsonObject location(String pincode) {
        for (JsonObject loc : objects(seed, "locations")) {
            JsonObject city = loc.getAsJsonObject("city");
            for (JsonObject pin : objects(city, "pincodes")) {
                if (pincode.trim().equals(text(pin, "pincode"))) {
                    JsonObject c = city.deepCopy();
                    JsonArray only = new JsonArray();
                    only.add(pin.deepCopy());
                    c.add("pincodes", only);
                    JsonObject r = new JsonObject();
                    r.add("city", c);
                    r.add("state", loc.get("state").deepCopy());
                    return ok("Location", r);
                }
            }
        }
        return fail("We do not serve pincode " + pincode + " yet");
    }

    /** get-localities: the pincodes (with their localities) of a city. */
    public synchronized JsonObject localities(String cityId) {
        for (JsonObject loc : objects(seed, "locations")) {
            JsonObject city = loc.getAsJsonObject("city");
            if (cityId.trim().equals(text(city, "id"))) {
                return ok("Localities", arr(city, "pincodes").deepCopy());
            }
        }
        return fail("City " + cityId + " not found");
    }

    // ---------------------------------------------------------------- payments

    /** Payments of the technician between two dates (yyyy-MM-dd, inclusive), split received / pending. */
    public synchronized JsonObject payments(String techId, String from, String to) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        JsonArray received = new JsonArray();
        JsonArray pending = new JsonArray();
        for (JsonObject p : payments) {
            if (!techId.equals(text(p, "technician_id"))) {
                continue;
            }
            String day = text(p, "payment_datetime");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if ((!from.isEmpty() && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0)
                    || (!to.isEmpty() && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0)) {
                continue;
            }
            // The app reads the category by its id in the default data ("1" a car, "2" a two wheeler)
            // and the time the order's service ended: its completion, else the payment's own time.
            JsonObject c = p.deepCopy();
            c.addProperty("customer_vehicle_type", categoryId(text(p, "customer_vehicle_type")));
            JsonObject o = orders.get(text(p, "eco_order_id"));
            c.addProperty("status_end_datetime", o != null && o.has("completion_date") ? text(o, "completion_date") : text(p, "payment_datetime"));
            String st = text(p, "technician_payment_status");
            if ("paid".equalsIgnoreCase(st) || "1".equals(st) || "received".equalsIgnoreCase(st)) {
                received.add(c);
            } else {
                pending.add(c);
            }
        }
        JsonObject r = new JsonObject();
        r.add("PaymentReceived", received);
        r.add("PaymentPending", pending);
        return ok("Payments", r);
    }

    /** The default data's category_id of a category's code name ("car"); an id or unknown name as it is. */
    private String categoryId(String codeName) {
        for (JsonObject c : objects(seed.getAsJsonObject("default_data"), "category_list")) {
            if (codeName.equals(text(c, "code_name"))) {
                return text(c, "category_id");
            }
        }
        return codeName;
    }

    /** requestpayment: asks for the payout of a completed order; a pending payment is added once. */
    public synchronized JsonObject requestPayment(String techId, String orderId) {
        // The app asks for the payout of the pending payments it lists (order ids joined with commas).
        String[] ids = orderId.split(",");
        List<JsonObject> due = new ArrayList<>();
        for (String id : ids) {
            for (JsonObject p : payments) {
                if (id.trim().equals(text(p, "eco_order_id")) && techId.equals(text(p, "technician_id"))
                        && "pending".equalsIgnoreCase(text(p, "technician_payment_status"))) {
                    due.add(p);
                }
            }
        }
        if (!due.isEmpty() && due.size() == ids.length) {
            due.forEach(p -> p.addProperty("payment_status", "requested"));
            return ok("Payment requested", null);
        }
        JsonObject o = order(techId, orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        if (!ORDER_COMPLETED.equals(text(o, "order_status"))) {
            return fail("Payment can be requested only for completed orders");
        }
        for (JsonObject p : payments) {
            if (orderId.equals(text(p, "eco_order_id"))) {
                return fail("Payment for order " + orderId + " is already " + text(p, "technician_payment_status"));
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("payment_id", String.valueOf(newId()));
        p.addProperty("eco_order_id", orderId);
        p.addProperty("payment_status", "requested");
        p.addProperty("customer_name", text(o, "customer_name"));
        p.addProperty("customer_vehicle_type", text(o, "customer_vehicle_type"));
        p.addProperty("payment_amount", text(o, "payment_amount"));
        p.addProperty("net_technician_payout", text(o, "technician_payout"));
        p.addProperty("payment_mode", "bank");
        p.addProperty("technician_id", techId);
        p.addProperty("payment_datetime", now());
        p.addProperty("technician_payment_status", "pending");
        payments.add(p);
        return ok("Payment requested", null);
    }

    /** post-syrabex-payment: a customer's payment recorded on its order. */
    public synchronized JsonObject postPayment(Map<String, String> fields) {
        String orderId = first(fields, "eco_order_id", "order_id");
        JsonObject o = orders.get(orderId);
        if (o == null) {
            return fail("Order " + orderId + " not found");
        }
        JsonObject pay = new JsonObject();
        fields.forEach(pay::addProperty);
        pay.addProperty("at", now());
        JsonArray list = arr(o, "customer_payments");
        list.add(pay);
        o.add("customer_payments", list);
        return ok("Payment recorded", null);
    }

    // ---------------------------------------------------------------- refer and earn

    static String referCode(JsonObject u) {
        String code = text(u, "refer_code");
        return code.isEmpty() ? ("ECO" + text(u, "tech_id")).toUpperCase(Locale.ROOT) : code;
    }

    public synchronized JsonObject referCodeOf(String techId) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        String code = referCode(u);
        String base = text(seed, "refer_base_url");
        JsonObject r = new JsonObject();
        r.addProperty("ref_code", code);
        r.addProperty("ref_url", base + code);
        r.addProperty("subject", "Join as a technician");
        r.addProperty("mail_text", text(u, "tech_first_name") + " invites you to join as a technician. Use the refer code "
                + code + " when you register: " + base + code);
        return ok("Refer code", r);
    }

    public synchronized JsonObject milesHistory(String techId) {
        JsonObject u = users.get(techId);
        if (u == null) {
            return fail("Technician not found");
        }
        int perSignUp = seed.has("miles_per_verified_signup") ? seed.get("miles_per_verified_signup").getAsInt() : 100;
        List<String> refs = referrals.getOrDefault(techId, new ArrayList<>());
        int verified = 0;
        int purchases = 0;
        for (String id : refs) {
            JsonObject r = users.get(id);
            if (r != null && "1".equals(profileStatus(r))) {
                verified++;
            }
            for (JsonObject o : orders.values()) {
                if (id.equals(text(o, "technician_id")) && ORDER_COMPLETED.equals(text(o, "order_status"))) {
                    purchases++;
                }
            }
        }
        int earned = verified * perSignUp;
        JsonObject r = new JsonObject();
        r.addProperty("totalSignUpCount", String.valueOf(refs.size()));
        r.addProperty("verifiedSignUpCount", String.valueOf(verified));
        r.addProperty("purchaseCount", String.valueOf(purchases));
        r.addProperty("milesEarned", String.valueOf(earned));
        r.addProperty("miles_balance", String.valueOf(earned));
        return ok("Miles history", r);
    }

    // ---------------------------------------------------------------- notifications

    public synchronized JsonObject notificationsOf(String techId) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        // newest first
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notifications) {
            if (techId.equals(text(n, "technician_id"))) {
                mine.add(n);
            }
        }
        mine.sort((a, b) -> text(b, "created_at").compareTo(text(a, "created_at")));
        JsonArray out = new JsonArray();
        for (JsonObject n : mine) {
            out.add(n.deepCopy());
        }
        return ok(out.size() == 0 ? "No notifications" : "Notifications", out);
    }

    /** Adds a notification for a technician (what a push would carry); returns it. */
    public synchronized JsonObject addNotification(String techId, int type, String typeId, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("notificationid", String.valueOf(newId()));
        n.addProperty("technician_id", techId);
        n.addProperty("type", type);
        n.addProperty("type_id", typeId);
        n.addProperty("message", message);
        n.addProperty("token", text(users.getOrDefault(techId, new JsonObject()), "token"));
        n.addProperty("created_at", now());
        notifications.add(n);
        return n.deepCopy();
    }

    // ---------------------------------------------------------------- online/offline

    public synchronized JsonObject offlineStatus(String techId) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        JsonObject r = offline.get(techId);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("is_offline", 0);
            r.addProperty("offline_start_date", "");
            r.addProperty("offline_end_date", "");
        }
        return ok("Offline status", r.deepCopy());
    }

    /** technician/offline: is_offline 1 with start/end dates, or 0 to go online. */
    public synchronized JsonObject setOffline(String techId, Map<String, String> fields) {
        if (!users.containsKey(techId)) {
            return fail("Technician not found");
        }
        String flag = first(fields, "is_offline", "status", "offline");
        boolean off = "1".equals(flag) || "true".equalsIgnoreCase(flag) || "offline".equalsIgnoreCase(flag);
        JsonObject r = new JsonObject();
        r.addProperty("is_offline", off ? 1 : 0);
        String start = first(fields, "offline_start_date", "start_date", "from_date");
        r.addProperty("offline_start_date", off ? (start.isEmpty() ? now() : start) : "");
        r.addProperty("offline_end_date", off ? first(fields, "offline_end_date", "end_date", "to_date") : "");
        offline.put(techId, r);
        return ok(off ? "You are offline" : "You are online", r.deepCopy());
    }

    public synchronized JsonObject captureLog(Map<String, String> fields) {
        JsonObject l = new JsonObject();
        fields.forEach(l::addProperty);
        l.addProperty("at", now());
        logs.add(l);
        return ok("Log saved", null);
    }

    // ---------------------------------------------------------------- buyer requirements (lead dialog)

    /** Requirements posted from the lead dialog (client/RequirementApiClient), in order, with their answers. */
    final List<JsonObject> requirements = new ArrayList<>();

    /** requirements/ACTION with a JSON body: the form of a section, a new requirement, or later answers to one. */
    public synchronized JsonObject requirement(String action, JsonObject body) {
        switch (action) {
            case "form":
                return requirementStep(body.has("section") ? text(body, "section") : "Buy", 0, null);
            case "submit": {
                JsonObject r = body.deepCopy();
                String id = String.valueOf(newId());
                r.addProperty("_id", "R" + id);
                r.addProperty("leid", "L" + id);
                r.addProperty("section", body.has("section") ? text(body, "section") : "Buy");
                r.addProperty("step", 1);
                r.addProperty("created_at", now());
                requirements.add(r);
                return requirementStep(text(r, "section"), 1, r);
            }
            case "update":
                for (JsonObject r : requirements) {
                    if (text(r, "_id").equals(text(body, "lead_id"))) {
                        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                            r.add(e.getKey(), e.getValue().deepCopy());
                        }
                        r.addProperty("step", r.get("step").getAsInt() + 1);
                        return requirementStep(text(r, "section"), r.get("step").getAsInt(), r);
                    }
                }
                JsonObject missing = new JsonObject();
                missing.addProperty("code", "error");
                missing.addProperty("message", "Requirement " + text(body, "lead_id") + " not found");
                return missing;
            default:
                return null;
        }
    }

    /** The fields of a form step (seed requirement_forms); a thank-you field names the requirement it saved. */
    private JsonObject requirementStep(String section, int step, JsonObject saved) {
        JsonArray steps = arr(seedObject("requirement_forms"), section);
        if (steps.size() == 0) {
            return null;
        }
        JsonArray fields = steps.get(Math.min(step, steps.size() - 1)).getAsJsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("code", "success");
        if (saved != null) {
            o.addProperty("_id", text(saved, "_id"));
            o.addProperty("leid", text(saved, "leid"));
            for (JsonElement f : fields) {
                if ("thank_you".equals(text(f.getAsJsonObject(), "type"))) {
                    f.getAsJsonObject().addProperty("subHeading", "Requirement " + text(saved, "_id") + " of "
                            + text(saved, "first_name") + " (" + text(saved, "phone") + ") is saved");
                }
            }
        }
        o.add("data", fields);
        return o;
    }

    /** Copies of the requirements posted so far. */
    public synchronized List<JsonObject> requirementCopies() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject r : requirements) {
            copies.add(r.deepCopy());
        }
        return copies;
    }

    // ---------------------------------------------------------------- tokens and helpers

    /** A token that is sent must be the technician's current one; calls that send none pass. */
    static boolean tokenOk(JsonObject u, String token) {
        return token == null || token.isEmpty() || token.equals(text(u, "token"));
    }

    public synchronized boolean tokenOk(String techId, String token) {
        JsonObject u = users.get(techId);
        return u != null && tokenOk(u, token);
    }

    private int newId() {
        return ++nextId;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static String digits(String s) {
        String d = s.replaceAll("[^0-9]", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static String mask(String phone) {
        String d = digits(phone);
        return d.length() <= 4 ? d : "******" + d.substring(d.length() - 4);
    }

    static String first(Map<String, String> fields, String... keys) {
        for (String k : keys) {
            String v = fields.get(k);
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return "";
    }

    static String text(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static Set<String> strings(JsonObject o, String key) {
        Set<String> out = new LinkedHashSet<>();
        JsonElement e = o.has(key) ? o.get(key) : JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : text(x.getAsJsonObject(), "id"));
                }
            }
        } else if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
            out.add(e.getAsString());
        }
        return out;
    }
}
