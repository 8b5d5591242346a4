// Stand-in for the app's server (stubs/): routes a request by method + path (the paths of
// app/eco/network/TechnicianApi) to the state's operations.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;

/** One switch over "METHOD /path"; null means no such endpoint (404). */
public final class EcoDispatcher {

    private final EcoState state;

    public EcoDispatcher(EcoState state) {
        this.state = state;
    }

    public JsonObject dispatch(EcoRequest r) {
        String techId = techId(r);
        String token = r.str("token");
        // Calls that send a token must send the technician's current one (login hands it out, logout renews it).
        if (!token.isEmpty() && !techId.isEmpty() && !state.tokenOk(techId, token)
                && !"/login".equals(r.path) && !"/app_info".equals(r.path)) {
            String message = "Your session has expired. Please log in again.";
            if (r.path.equals("/report_data") || r.path.equals("/dynamic-report-data")) {
                return EcoState.uploadFail(r.str("eco_order_id"), r.str("unique_id"), message);
            }
            return EcoState.fail(message);
        }
        switch (r.method + " " + r.path) {
            // start
            case "POST /app_info":
                return state.appInfo(r.str("app_ver"));
            // login, profile
            case "POST /login":
                return state.login(r.str("tech_email_id"), r.str("tech_phone_no"), r.str("tech_pwd"));
            case "POST /forgotpassword":
                return state.forgotPassword(r.str("tech_email_id"), r.str("tech_phone_no"));
            case "POST /getmyprofile":
                return state.profile(techId, token);
            case "POST /logout":
                return state.logout(techId, token);
            case "POST /updatedeviceid":
                return state.updateDeviceId(techId, r.fields);
            case "GET /getTechnicianBadge":
                return state.badge(techId);
            case "GET /access-token":
                return accessToken(r);
            // registration
            case "POST /mobileregister":
                return state.registerMobile(r.str("tech_phone_no"), r.str("tech_email_id"));
            case "POST /save-tech-details":
                return state.saveTechDetails(techId, r.fields);
            case "POST /Verification":
                return state.verification(techId, r.str("registration_otp_key"), r.str("refer_code"), r.files);
            case "POST /resendotp":
                return resendOtp(techId);
            case "GET /locations":
                return state.location(r.str("cust_pincode"));
            case "GET /get-localities":
                return state.localities(r.str("city_id"));
            // home
            case "GET /services-categories-tree":
                return state.servicesTree(techId);
            case "POST /getdefaultdata":
                return state.defaultData(techId);
            case "POST /getservice":
                return state.userServices(techId);
            case "POST /addservice":
                return state.saveService(techId, r.fields, false);
            case "POST /updateservice":
                return state.saveService(techId, r.fields, true);
            case "GET /get-recent-order":
                return state.recentOrders(techId);
            case "GET /get-merchant":
                return EcoState.ok("Merchants", seedArray("merchants"));
            // orders
            case "GET /technician_orders":
                return state.technicianOrders(techId, r.str("service_code"));
            case "POST /replytorequest":
                return state.replyToRequest(techId, r.str("eco_order_id"), r.str("order_status"), r.str("status_comments"));
            case "POST /acceptassignment":
                return state.acceptAssignment(techId, r.str("eco_order_id"));
            case "POST /reschedulerrequest":
                return state.reschedule(techId, r.str("eco_order_id"), r.str("reshedule_timeslot"));
            case "GET /app-cancel-reasons":
                return state.cancelReasons(r.str("eco_order_id"));
            case "POST /startinspection":
                return state.startInspection(techId, r.str("eco_order_id"), r.fields);
            case "POST /update-journey-flag":
                return state.orderFlag(techId, r.str("order_id"), "journey_flag", r.str("flag"));
            case "POST /update_gps_location":
                return state.gpsLocation(techId, r.str("eco_order_id"), r.str("latitude"), r.str("longitude"),
                        r.str("timestamp"));
            case "POST /change_status":
                return changeStatus(r, techId);
            case "POST /markascomplete":
                return state.markComplete(techId, r.str("eco_order_id"));
            case "POST /ordercreate":
                return state.createOrder(techId, r.fields);
            // order steps
            case "GET /get-reasons":
                return state.reasons(r.str("reason_type"));
            case "GET /qus-comp-by-screen": {
                // the seed's questions of a velocity screen (velocity_screens, by name), each as {"screen": ...}
                JsonArray found = new JsonArray();
                for (JsonElement screen : seedArray("velocity_screens")) {
                    if (r.str("screen_name").equals(screen.getAsJsonObject().get("name").getAsString())) {
                        JsonObject item = new JsonObject();
                        item.add("screen", screen);
                        found.add(item);
                    }
                }
                return found.size() == 0 ? EcoState.fail("No questions for " + r.str("screen_name")) : EcoState.ok("Questions", found);
            }
            case "GET /velocity-get-fulfilment-centres":
                return EcoState.ok("Fulfilment centres", seedArray("fulfilment_centres"));
            case "GET /get-object-touchpoints":
                return state.touchpoints(r.str("eco_order_id"));
            case "POST /validate-facilities-data":
                return state.validateFacilities(r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject());
            // OBD, QR
            case "POST /obd-register":
                return state.registerObd(techId, r.str("eco_order_id"), r.fields);
            case "POST /obd-update-status":
                return state.updateObdStatus(techId, r.str("eco_order_id"), r.str("obd_status"));
            case "GET /get-obd-status":
                return state.obdStatus(techId, r.str("eco_order_id"));
            case "POST /capture-obd-data":
                return captureObd(r);
            case "POST /qr-code-order-mapping": {
                int bytes = 0;
                for (EcoRequest.FilePart f : r.files.values()) {
                    bytes += f.bytes.length;
                }
                return state.mapQr(r.str("qr_code"), r.str("order_id"), r.str("reg_no"), bytes);
            }
            // uploads
            case "POST /report_data":
            case "POST /dynamic-report-data":
                if (r.partBytes.containsKey("chunk_body") || r.has("chunk_offset")) {
                    return state.uploadChunk(r.fields, r.partBytes.get("chunk_body"));
                }
                return state.reportData(techId, r.str("eco_order_id"),
                        r.has("buckets") ? r.str("buckets") : r.str("data"));
            case "POST /":
                return chunkAsText(r);
            case "POST /report_data_complete":
                return state.reportComplete(techId, r.str("eco_order_id"));
            case "POST /technicianUploadfile":
                return uploadFile(r, techId);
            // quiz
            case "GET /get_quiz_data":
                if (r.str("quiz_id").isEmpty()) {
                    return state.quizList(techId);
                }
                if (!r.str("start_datetime").isEmpty()) {
                    return state.startAttempt(techId, r.str("service_id"), r.str("quiz_id"), r.str("start_datetime"));
                }
                return state.quizAttempts(techId, r.str("service_id"), r.str("quiz_id"));
            case "POST /update_quiz_data":
                return state.submitAttempt(techId, r.str("service_id"), r.str("quiz_id"), r.str("attempt_id"),
                        r.str("end_datetime"), r.str("data"));
            case "GET /certificate":
                return state.certificate(techId);
            // tutorials
            case "GET /get-tutorial-data":
                return state.tutorials(techId);
            // health declaration
            case "POST /technician-declaration":
                if (r.json != null) {
                    JsonElement list = r.json.isJsonObject() ? r.json.getAsJsonObject().get("declaration") : null;
                    return state.declare(r.jsonStr("tech_id"), list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray());
                }
                return state.declarationOn(techId, r.str("date"));
            // profile, bank
            case "POST /updatepersonalinfo":
                return state.updatePersonalInfo(techId, r.fields);
            case "POST /save_banking_details":
                return state.saveBank(r.str("user_id"), r.fields);
            case "POST /verify-bank-detail":
                return state.verifyBank(r.str("user_id"), r.str("bankAccount"), r.str("ifsc"), r.str("name"));
            // settings
            case "GET /technician-offline-status":
                return state.offlineStatus(techId);
            case "POST /technician/offline":
                return state.setOffline(techId, r.fields);
            case "POST /capture_logs":
                return state.captureLog(r.fields);
            // payments
            case "POST /getmypaymentdetails":
                return state.payments(techId, r.str("from_time"), r.str("to_time"));
            case "POST /requestpayment":
                return state.requestPayment(techId, r.str("eco_order_id"));
            case "POST /post-syrabex-payment":
                return state.postPayment(r.fields);
            // refer and earn
            case "GET /get-technician-refercode":
                return state.referCodeOf(techId);
            case "GET /get-miles-history":
                return state.milesHistory(techId);
            // notifications
            case "POST /getnotification":
                return state.notificationsOf(techId);
            default:
                break;
        }
        // The requirements library's calls (client/RequirementApiClient): a JSON body to /requirements/<action>.
        if ("POST".equals(r.method) && r.path.startsWith("/requirements/") && r.json != null && r.json.isJsonObject()) {
            return state.requirement(r.path.substring("/requirements/".length()), r.json.getAsJsonObject());
        }
        // The OTP calls take their URL from the caller (@Url): any POST with client credentials and a phone.
        if ("POST".equals(r.method) && r.has("client_id") && r.has("phone")) {
            return state.orderOtp(r.str("phone"), r.str("code"), r.has("code"));
        }
        // The vehicle catalogue calls also take their URL from the caller: any GET with a category_id.
        if ("GET".equals(r.method) && r.query.containsKey("category_id")) {
            return state.catalogue(r.str("category_id"), r.str("make"), r.str("model"), r.str("year"));
        }
        return null;
    }

    /** capture-obd-data: a JSON body naming its order (eco_order_id or order_id). */
    private JsonObject captureObd(EcoRequest r) {
        String text = new String(r.body, java.nio.charset.StandardCharsets.UTF_8);
        if (r.json == null) {
            try {
                r.json = com.google.gson.JsonParser.parseString(text);
            } catch (RuntimeException e) {
                r.json = null; // a plain text log
            }
        }
        String orderId = r.jsonStr("eco_order_id").isEmpty() ? r.jsonStr("order_id") : r.jsonStr("eco_order_id");
        return state.captureObd(orderId, text);
    }

    /** tech_id under the names the calls use. */
    private static String techId(EcoRequest r) {
        for (String k : new String[]{"tech_id", "technician_id", "user_id"}) {
            if (!r.str(k).isEmpty()) {
                return r.str(k);
            }
        }
        return r.jsonStr("tech_id");
    }

    private JsonObject resendOtp(String techId) {
        return state.orderOtp(phoneOf(techId), "", false).has("errors")
                ? EcoState.fail("Technician not found") : EcoState.ok("OTP sent again", null);
    }

    private String phoneOf(String techId) {
        synchronized (state) {
            JsonObject u = state.users.get(techId);
            return u == null ? "" : EcoState.text(u, "tech_phone_no");
        }
    }

    /** change_status: the step (order_status) goes on the order with its parts as history; a file part is stored. */
    private JsonObject changeStatus(EcoRequest r, String techId) {
        String orderId = r.str("eco_order_id").isEmpty() ? r.str("order_id") : r.str("eco_order_id");
        JsonObject answer = state.changeStatus(techId, orderId, r.str("order_status"), r.fields);
        if ("1".equals(answer.get("StatusCode").getAsString())) {
            for (EcoRequest.FilePart f : r.files.values()) {
                state.storeDocument(techId, orderId + "/" + f.name, f.fileName, f.bytes.length);
            }
        }
        return answer;
    }

    private JsonObject uploadFile(EcoRequest r, String techId) {
        if (r.files.isEmpty()) {
            return EcoState.fail("No file sent");
        }
        JsonObject answer = null;
        for (EcoRequest.FilePart f : r.files.values()) {
            String name = r.str("additional_data").isEmpty() ? f.name : r.str("additional_data");
            answer = state.storeDocument(techId, name, f.fileName, f.bytes.length);
        }
        return answer;
    }

    /** POST "/" (uploadAssetChunk) is read as a String: the answer JSON goes back as one JSON string. */
    private JsonObject chunkAsText(EcoRequest r) {
        JsonObject answer = state.uploadChunk(r.fields, r.partBytes.get("chunk_body"));
        JsonObject wrapped = new JsonObject();
        wrapped.add(EcoServer.RAW_STRING, new JsonPrimitive(answer.toString()));
        return wrapped;
    }

    /** access-token: client credentials checked against the seed's client. */
    private JsonObject accessToken(EcoRequest r) {
        JsonObject client = state.seedObject("client");
        String id = EcoState.text(client, "client_id");
        boolean ok = !id.isEmpty() && id.equals(r.str("client_id"))
                && EcoState.text(client, "client_secret").equals(r.str("client_secret"));
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", ok ? "1" : "0");
        o.addProperty("Message", ok ? "Token issued" : "Invalid client credentials");
        o.addProperty("type", ok ? "Bearer" : "");
        o.addProperty("access_token", ok ? UUID.randomUUID().toString() : "");
        o.addProperty("refresh_token", ok ? UUID.randomUUID().toString() : "");
        o.addProperty("expire_in", r.str("expire_in"));
        return o;
    }

    private JsonArray seedArray(String key) {
        JsonArray a = state.seedArray(key);
        return a == null ? new JsonArray() : a;
    }
}
