/*
 * Wraps the Retrofit service. Each call method builds its arguments, adds the login token read
 * from preferences at call time, and enqueues the call so the callback receives the answer
 * asynchronously. The multipart helpers turn strings into text parts and files into form-data
 * parts for the profile upload. The catalogue methods delegate through a fresh
 * CatalogueRepository.
 */
package app.eco.network;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.upload.AppUtils;
import in.droom.eco.model.CommonResponse;
import in.droom.eco.model.OBDStatusResponse;
import in.droom.eco.model.ProfileResponse;
import in.droom.eco.model.QuizAttemptsResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Callback;

/**
 * The app's access point to the server. Callers reach the Retrofit interface through {@link #api}
 * (one method per endpoint, under the interface's own names); the few members here are the
 * queued calls that background work sends with the stored login token, and the helpers that turn
 * form values and files into multipart parts.
 */
public class EcoRepository {

    /** The Retrofit service, built by the app component against the configured base URL. */
    public final TechnicianApi api;

    public EcoRepository(TechnicianApi api) {
        this.api = api;
    }

    /** The login token saved at log in; an empty string when none is stored. */
    private static String token() {
        // The token is read on every call rather than cached, so a new login takes effect on the
        // next request without rebuilding the repository.
        Object token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING);
        // A missing preference becomes an empty string, so the token argument is never null.
        return token == null ? "" : (String) token;
    }

    /** Each value becomes a part of the given media type, in the same order. */
    public static List<RequestBody> toRequestBodies(String[] args, MediaType mediaType) {
        List<RequestBody> bodies = new ArrayList<>(args.length);
        for (String arg : args) {
            // A null value is sent as an empty part rather than dropped, so the list always holds
            // one part per argument and callers can index it by position.
            bodies.add(RequestBody.create(arg == null ? "" : arg, mediaType));
        }
        return bodies;
    }

    /** Form fields as multipart parts of the given media type, keyed by field name. */
    public HashMap<String, RequestBody> encodeFormMap(Map<String, String> map, MediaType mediaType) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = entry.getValue();
            // Null values become empty parts, so every key of the map is sent; an empty map gives
            // no parts.
            parts.put(entry.getKey(), RequestBody.create(value == null ? "" : value, mediaType));
        }
        return parts;
    }

    /** The file as a form-data part under the given name; null when there is no file. */
    public MultipartBody.Part filePart(File file, String name) {
        if (file == null) {
            return null;
        }
        // OkHttp reads the file's contents when the request is written, and the part carries the
        // file's own name.
        RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    /**
     * Sends the profile documents (profile picture, identity proof, address proof) with the
     * verification call, as the registration does; a null file is left out, so only the changed
     * documents are sent. The two strings go as the OTP key and the refer code.
     */
    public void updateProfile(String techId, String otpKey, String referCode, File profilePic,
            File identityProof, File addressProof, Callback<ProfileResponse> callback) {
        // The indices below depend on this order: 0 is the tech id, 1 the OTP key, 2 the refer
        // code and 3 the token. Adding a value means renumbering them.
        List<RequestBody> texts = toRequestBodies(new String[] {techId, otpKey, referCode, token()},
                MediaType.parse("text/plain"));
        api.verifyRegistrationWithReferCode(texts.get(0), texts.get(1), texts.get(2),
                filePart(profilePic, "profile_pic"), filePart(identityProof, "identity_proof"),
                filePart(addressProof, "address_proof"), texts.get(3)).enqueue(callback);
    }

    /** Fetches the technician's profile with the stored login token. */
    public void fetchProfile(String techId, Callback<ProfileResponse> callback) {
        api.getProfile(techId, token()).enqueue(callback);
    }

    /** Marks the order's inspection complete. */
    public void confirmOrder(String techId, String orderId, Callback<CommonResponse> callback) {
        api.markAsComplete(techId, orderId, token()).enqueue(callback);
    }

    /** Sends the order's journey flag: "1" trip started, "2" trip ended. */
    public void getOrderDetails(String techId, String orderId, String flag, Callback<CommonResponse> callback) {
        api.updateJourneyFlag(techId, orderId, flag, token()).enqueue(callback);
    }

    /** Sends one stored OBD status of an order for the logged-in technician. */
    public void updateObdStatus(String orderId, String obdStatus, Callback<OBDStatusResponse> callback) {
        // Unlike the calls that take techId, this one reads the logged-in technician's id from app
        // state at call time.
        api.updateObdStatus(AppUtils.getTechId(), orderId, obdStatus, token()).enqueue(callback);
    }

    /** Sends one GPS point of the technician, with the order it belongs to (may be empty). */
    public void updateLocation(String techId, String orderId, String latitude, String longitude,
                               String timestamp, Callback<CommonResponse> callback) {
        api.updateGpsLocationCall(techId, orderId, latitude, longitude, timestamp, token()).enqueue(callback);
    }

    /** Uploads the text of one OBD data file. */
    public void captureObdData(String fileData, Callback<CommonResponse> callback) {
        // The whole file text goes as a single plain-text body, with no ids or token attached.
        api.captureObdData(RequestBody.create(fileData, MediaType.parse("text/plain"))).enqueue(callback);
    }

    /** Sends one stored error log. */
    public void captureLogs(String debugKey, String data, String logType, String orderId,
                            String isPositive, Callback<CommonResponse> callback) {
        // Like captureObdData, this call attaches no login token.
        api.captureLogs(debugKey, data, logType, orderId, isPositive).enqueue(callback);
    }

    /** Loads the logged-in technician's attempts at one quiz of a service. */
    public void getQuizAttempts(String serviceId, String quizId, Callback<QuizAttemptsResponse> callback) {
        // Both the tech id and the token are read at call time.
        api.getQuizAttempts(AppUtils.getTechId(), serviceId, quizId, token()).enqueue(callback);
    }

    /** The same request, by the name the quiz selection screen uses. */
    public void fetchQuizAttempts(String serviceId, String quizId, Callback<QuizAttemptsResponse> callback) {
        // Pure delegation, so both names send the identical request.
        getQuizAttempts(serviceId, quizId, callback);
    }

    /** The vehicle catalogue (CatalogueRepository's calls): the makes of a vehicle type. */
    public void fetchMakes(String vehicleType, Callback<in.droom.eco.model.StringListResponse> callback) {
        // Each catalogue call wraps this repository in a new CatalogueRepository, which holds no
        // other state, so building one per call costs only the allocation. The vehicle type goes
        // as the catalogue's category id.
        new app.inspection.ui.CatalogueRepository(this).getApi().getMakes(vehicleType, callback);
    }

    /** The models of a make. */
    public void fetchModels(String vehicleType, String make, Callback<in.droom.eco.model.StringListResponse> callback) {
        new app.inspection.ui.CatalogueRepository(this).getApi().getModels(vehicleType, make, callback);
    }

    /** The years of a make and model. */
    public void fetchYears(String vehicleType, String make, String model, Callback<in.droom.eco.model.StringListResponse> callback) {
        // Years are looked up with the make and model the user has already chosen.
        new app.inspection.ui.CatalogueRepository(this).getApi().getYears(vehicleType, make, model, callback);
    }

    /** The trims of a make, model and year. */
    public void fetchTrims(String vehicleType, String make, String model, String year, Callback<in.droom.eco.model.TrimListResponse> callback) {
        new app.inspection.ui.CatalogueRepository(this).getApi().getTrims(vehicleType, make, model, year, callback);
    }
}
