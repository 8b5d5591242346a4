/*
 * Declares the technician backend's HTTP endpoints as a Retrofit service interface. Retrofit
 * builds the implementation at runtime, so each method's annotations alone fix the verb, path,
 * body encoding and parameter names. Methods that return Call<T> build a request the caller runs
 * with execute() or enqueue(). Methods that take a trailing Continuation and return Object are
 * Kotlin suspend functions, which Retrofit runs as coroutines. Several paths are shared by more
 * than one method, such as /Verification, /get_quiz_data, /locations and /save_banking_details,
 * and only the parameter set tells those calls apart. No state is kept here; the base URL,
 * converters and interceptors belong to whoever builds the Retrofit instance.
 */
package app.eco.network;

import com.google.gson.JsonObject;

import in.droom.eco.api.ECOResponseWrapper;
import in.droom.eco.health_declaration.HealthScoreModel;
import in.droom.eco.inspection.InspectionDataModel;
import in.droom.eco.inspection.QRMappingModel;
import in.droom.eco.model.AccessTokenResponse;
import in.droom.eco.model.AddServiceResponse;
import in.droom.eco.model.AppInfoResponse;
import in.droom.eco.model.AssignTechnicianResponse;
import in.droom.eco.model.BadgeResponse;
import in.droom.eco.model.BankingDetailResponse;
import in.droom.eco.model.BankingDetails;
import in.droom.eco.model.CancelReasonsResponse;
import in.droom.eco.model.CityPincodesResponse;
import in.droom.eco.model.CommonResponse;
import in.droom.eco.model.DataUploadResponse;
import in.droom.eco.model.DefaultDataResponse;
import in.droom.eco.model.FacilityDataResponse;
import in.droom.eco.model.GetServiceResponse;
import in.droom.eco.model.InAppOrderResponse;
import in.droom.eco.model.LocationsResponse;
import in.droom.eco.model.MerchantResponse;
import in.droom.eco.model.NotificationResponse;
import in.droom.eco.model.OBDStatusResponse;
import in.droom.eco.model.OTPResponse;
import in.droom.eco.model.OfflineStatusResponse;
import in.droom.eco.model.PaymentResponse;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.model.ProfileResponse;
import in.droom.eco.model.QuizAttemptInfoResponse;
import in.droom.eco.model.QuizAttemptsResponse;
import in.droom.eco.model.QuizCertificateResponse;
import in.droom.eco.model.QuizResponse;
import in.droom.eco.model.ReferCodeResponse;
import in.droom.eco.model.ReferMilesHistoryResponse;
import in.droom.eco.model.StringListResponse;
import in.droom.eco.model.TouchPointsResponse;
import in.droom.eco.model.TrimListResponse;
import in.droom.eco.order.OrdersContainer;
import in.droom.eco.order.RecentOrderEntity;
import in.droom.eco.order.ServicesTree;
import in.droom.eco.quiz.AttemptData;
import in.droom.eco.quiz.QuizAttemptDataModel;
import in.droom.eco.quiz.QuizBriefModel;
import in.droom.eco.registration.ProfileResponseModel;
import in.droom.eco.tutorials.TutorialServiceModel;
import in.droom.eco.velocity.FulfillmentCentreResponse;
import in.droom.eco.velocity.ReasonsDataModel;
import in.droom.eco.velocity.ScreenQuestionResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TechnicianApi {

    /**
     * The caller's map is the whole form body: Retrofit sends each entry as one form field. A null
     * key or null value makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @POST("/ordercreate")
    @FormUrlEncoded
    Call<InAppOrderResponse> createOrder(@FieldMap Map<String, String> dataMap);

    /**
     * The order id goes in the URL query as eco_order_id, so a GET with no body is sent.
     */
    @GET("/get-object-touchpoints")
    Call<TouchPointsResponse> getObjectTouchpoints(@Query("eco_order_id") String orderId);

    /**
     * This method takes no parameters, so the request is fixed, and any authentication has to be
     * added by the client's interceptors.
     */
    @GET("/velocity-get-fulfilment-centres")
    Call<FulfillmentCentreResponse> getFulfilmentCentres();

    /**
     * Cancel reasons are asked for per order, keyed by eco_order_id in the query string.
     */
    @GET("/app-cancel-reasons")
    Call<CancelReasonsResponse> getCancelReasons(@Query("eco_order_id") String orderID);

    /**
     * This is a suspend variant with a Response wrapper. A non-2xx status comes back as a Response
     * that the caller must check, while network or conversion failures are thrown. Both values are
     * sent as named multipart text parts, so the caller must wrap each string in a RequestBody
     * first.
     */
    @Multipart
    @POST("/Verification")
    Object verifyRegistrationOtp(@Part("tech_id") RequestBody techId, @Part("registration_otp_key") RequestBody regOtp, Continuation<? super Response<ProfileResponseModel>> completion);

    @FormUrlEncoded
    @POST
    Object sendOtp(@Url String url, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("phone") String techNum, Continuation<? super Response<OTPResponse>> completion);

    /**
     * This builds the same request as sendOtp but as a Call, for callers that are not in a
     * coroutine. It has to be executed or enqueued before anything is sent.
     */
    @FormUrlEncoded
    @POST
    Call<OTPResponse> sendOtpCall(@Url String url, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("phone") String techNum);

    /**
     * This sends the same fields as sendOtp plus the code being checked, to a URL the caller
     * chooses. The OTPResponse body has to be inspected to learn whether the code matched.
     */
    @FormUrlEncoded
    @POST
    Object verifyOtp(@Url String url, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("phone") String techNum, @Field("code") String code, Continuation<? super Response<OTPResponse>> completion);

    /**
     * This is the Call form of verifyOtp, with identical fields and a caller-supplied URL.
     */
    @FormUrlEncoded
    @POST
    Call<OTPResponse> verifyOtpCall(@Url String url, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("phone") String techNum, @Field("code") String code);

    /**
     * The screen name is the only query key. The Response wrapper lets the caller see error
     * statuses instead of catching an exception.
     */
    @GET("/qus-comp-by-screen")
    Object getQuestionCompletionByScreen(
            @Query("screen_name") String screenName,
            Continuation<? super Response<ScreenQuestionResponseModel>> continuation);

    /**
     * The tutorials come back inside ECOResponseWrapper as a list, so the caller unwraps two
     * levels: the Response, then the wrapper.
     */
    @GET("/get-tutorial-data")
    Object getTutorialData(@Query("tech_id") String techId, Continuation<? super Response<ECOResponseWrapper<List<TutorialServiceModel>>>> continuation);

    @Headers({"device: app", "platform: android"})
    @GET
    Call<StringListResponse> getMakes(@Url String url,@Query("category_id") String categoryId, @Header("obvheader")String obdHeader);

    /**
     * This narrows the make lookup by adding make to the query, next to category_id.
     */
    @Headers({"device: app", "platform: android"})
    @GET
    Call<StringListResponse> getModelsForMake(@Url String url, @Query("category_id") String categoryId, @Query("make") String make, @Header("obvheader")String obdHeader);

    /**
     * This adds model to the query, on top of category and make, and still returns a plain string
     * list.
     */
    @Headers({"device: app", "platform: android"})
    @GET
    Call<StringListResponse> getModels(@Url String url,
                                          @Query("category_id") String categoryId,
                                          @Query("make") String make,
                                          @Query("model") String model, @Header("obvheader")String obdHeader);


    /**
     * This is the most specific lookup, with four query keys: category_id, make, model and year.
     * It is the only one of these lookups that returns TrimListResponse instead of a string list.
     */
    @Headers({"device: app", "platform: android"})
    @GET
    Call<TrimListResponse> getTrims(
            @Url String url,
            @Query("category_id") String categoryId,
            @Query("make") String make,
            @Query("model") String model,
            @Query("year") String year, @Header("obvheader")String obdHeader);

    /**
     * Three fixed request headers are attached, and every entry of the map becomes a query
     * parameter. Turning the body into an org.json JSONObject depends on a converter for that type
     * being registered on the Retrofit instance.
     */
    @Headers({"X-Request-Droom: 1",
                "X-Request-Device: APP",
                "X-Request-Client: A"})
    @GET("/v6/product-list")
    Call<JSONObject> getProductList(@QueryMap HashMap<String,String> querymap);


    /**
     * This is the suspend form of the location lookup by customer pincode, and it shares its path
     * with fetchLocations.
     */
    @GET("/locations")
    Object getLocations(@Query("cust_pincode") String pincode, Continuation<? super Response<LocationsResponse>> continuation);

    /**
     * Unlike most suspend methods here, this one returns the body type directly, so a non-2xx
     * response is thrown as an HttpException instead of being returned. The three named parts
     * carry text, and the unnamed MultipartBody.Part carries its own name and filename headers.
     */
    @Multipart
    @POST("/qr-code-order-mapping")
    Object mapQrCodeToOrder(@Part("qr_code") RequestBody param,@Part("order_id") RequestBody orderID,@Part("reg_no") RequestBody reg_no,@Part MultipartBody.Part part, Continuation<? super QRMappingModel> completion);

    /**
     * This sends the same /locations GET as getLocations, wrapped in a Call for callback or
     * blocking use.
     */
    @GET("/locations")
    Call<LocationsResponse> fetchLocations(@Query("cust_pincode") String pincode);

    /**
     * The report payload goes as one string field, data, next to the order id, the metadata
     * version and the token.
     */
    @POST("/report_data")
    @FormUrlEncoded
    Call<DataUploadResponse> submitReportData(@Field("tech_id") String techID, @Field("eco_order_id") String orderId,
            @Field("metadata_version") String version, @Field("data") String data, @Field("token") String authToken);

    /**
     * This is a POST form with a single field, so a null techId would leave the body empty.
     */
    @FormUrlEncoded
    @POST("/getservice")
    Object getService(@Field("tech_id") String techId,
                      Continuation<? super Response<GetServiceResponse>> continuation);


    /**
     * Each map key becomes a part name with its RequestBody as the content, and the file part is
     * added after them. A null file part is skipped.
     */
    @POST("/change_status")
    @Multipart
    Object changeStatus(@PartMap HashMap<String,RequestBody> bodyHashMap, @Part MultipartBody.Part part, Continuation<? super Response<CommonResponse>> continuation);

    /**
     * This sends only the technician, the order and the token; no report content is included.
     */
    @POST("/report_data_complete")
    @FormUrlEncoded
    Call<CommonResponse> completeReportData(@Field("tech_id") String techID, @Field("eco_order_id") String orderId, @Field("token") String authToken);

    /**
     * This shares its path with uploadDynamicReportData but sends a url-encoded form. The
     * technician is named technician_id here, not tech_id, and all buckets go in one string field.
     */
    @POST("/dynamic-report-data")
    @FormUrlEncoded
    Call<DataUploadResponse> submitDynamicReportData(@Field("technician_id") String techID, @Field("eco_order_id") String ecoOrderId,
                                                 @Field("metadata_version") String metadataVersion, @Field("buckets") String buckets,@Field("token") String token);

    /**
     * This is the multipart twin of submitDynamicReportData. Each call sends one chunk in
     * chunk_body, along with its chunk_offset, an is_last_chunk flag and a unique_id. The caller
     * does the splitting and numbering, since nothing here does it. Compared with
     * uploadReportData, it also adds velocity_data_type and uses technician_id.
     */
    @POST("/dynamic-report-data")
    @Multipart
    Call<DataUploadResponse> uploadDynamicReportData(@Part("technician_id") RequestBody techId,
                                                         @Part("eco_order_id") RequestBody orderId,
                                                         @Part("bucket_name") RequestBody bucketName,
                                                         @Part("screen_id") RequestBody screenId,
                                                         @Part("image_types") RequestBody imageTypes,
                                                         @Part("asset_meta_info") RequestBody assetMetaInfo,
                                                         @Part("chunk_offset") RequestBody chunkOffset,
                                                         @Part("is_last_chunk") RequestBody isLastChunk,
                                                         @Part("unique_id") RequestBody assetId,
                                                         @Part("token") RequestBody authToken,
                                                         @Part("velocity_data_type") RequestBody velocityDataType,
                                                         @Part("chunk_body") RequestBody file);
    /**
     * Both the technician id and the token travel as form fields.
     */
    @FormUrlEncoded
    @POST("/logout")
    Call<CommonResponse> logout(@Field("tech_id") String techID, @Field("token") String authToken);

    /**
     * The date range is passed as plain strings in from_time and to_time, so their format is
     * whatever the caller sends.
     */
    @POST("/getmypaymentdetails")
    @FormUrlEncoded
    Call<PaymentResponse> getPaymentDetails(@Field("tech_id") String techId,
            @Field("from_time") String dateFrom, @Field("to_time") String dateTo,
            @Field("token") String authToken);

    /**
     * Unlike most GETs here, the auth token goes in the query string, together with the product
     * id, reason type and display flag.
     */
    @GET("/get-reasons")
    Call<ReasonsDataModel>  getReasons(@Query("product_id") String productID,
            @Query("reason_type") String reasonType, @Query("display") String display,
            @Query("token") String authToken);

    /**
     * The coordinates and the is_velocity flag are sent as strings. The product data is serialised
     * by the caller into a single product_json field.
     */
    @POST("/startinspection")
    @FormUrlEncoded
    Call<InspectionDataModel> startInspection(@Field("tech_id") String techID,
            @Field("eco_order_id") String orderId,
            @Field("product_json") String productJson,
            @Field("data_version") String dataVersion,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("is_velocity") String isVelocity,
            @Field("service_code") String serviceCode);

    /**
     * This uses the same /getmyprofile path as getMyProfileAsync. This Call form also sends the
     * token field.
     */
    @POST("/getmyprofile")
    @FormUrlEncoded
    Call<ProfileResponse> getProfile(@Field("tech_id") String techID, @Field("token") String authToken);

    /**
     * No token field is declared, so only tech_id is posted. The profile comes back as
     * ProfileEntity inside ECOResponseWrapper.
     */
    @POST("/getmyprofile")
    @FormUrlEncoded
    Object getMyProfileAsync(@Field("tech_id") String techId, Continuation<? super Response<ECOResponseWrapper<ProfileEntity>>> continuation);

    /**
     * The int quantity is converted to its decimal string form in the form body, for example 3
     * becomes quantity=3.
     */
    @POST("/contamination-test-metajson")
    @FormUrlEncoded
    Call<FacilityDataResponse> submitContaminationTest(@Field("quantity") int quantity);

    /**
     * This is a GET whose technician id and token are both query parameters.
     */
    @GET("/getTechnicianBadge")
    Call<BadgeResponse> getTechnicianBadge(@Query("tech_id") String techID, @Query("token") String authToken);

    /**
     * The parameter names differ from the wire names: numberOfSwabTest is sent as swab_test, and
     * quantity is sent as swab_count.
     */
    @POST("/bulk-quantity-metajson")
    @FormUrlEncoded
    Call<FacilityDataResponse> submitBulkQuantity(@Field("swab_test") String numberOfSwabTest,
            @Field("swab_count") String quantity,@Field("eco_order_id") String orderId,
            @Field("token") String authToken);

    /**
     * This is the chunked multipart upload to /report_data, with the same chunk fields as
     * uploadDynamicReportData but without velocity_data_type. Each call sends one chunk,
     * positioned by chunk_offset.
     */
    @Multipart
    @POST("/report_data")
    Call<DataUploadResponse> uploadReportData(@Part("tech_id") RequestBody techId, @Part("eco_order_id") RequestBody orderId,
                                                 @Part("bucket_name") RequestBody bucketName,
                                                 @Part("screen_id") RequestBody screenId,
                                                 @Part("image_types") RequestBody imageTypes,
                                                 @Part("asset_meta_info") RequestBody assetMetaInfo,
                                                 @Part("chunk_offset") RequestBody chunkOffset,
                                                 @Part("is_last_chunk") RequestBody isLastChunk,
                                                 @Part("unique_id") RequestBody assetId,
                                                 @Part("token") RequestBody authToken,
                                                 @Part("chunk_body") RequestBody file);

    /**
     * Localities are looked up by city_id, and the result type is CityPincodesResponse.
     */
    @GET("/get-localities")
    Object getLocalities(@Query("city_id") String cityId,
                         Continuation<? super Response<CityPincodesResponse>>
                                 continuation);

    /**
     * All 14 service settings are posted as separate form fields, and any null argument is simply
     * not sent. updateService posts the same set plus tech_service_id.
     */
    @POST("/addservice")
    @FormUrlEncoded
    Object addService(@Field("tech_id") String techId, @Field("service_id") String serviceId,
                      @Field("service_name") String serviceName, @Field("day_id") String dayId,
                      @Field("timeframe") String timeFrame, @Field("customized_timeframe") String customTimeFrame,
                      @Field("service_pincodes") String pincodes, @Field("service_vehicle_types") String vehicleTypes,
                      @Field("service_delivery_time") String deliveryTime,@Field("done_inspection_before") String inspection,
                      @Field("is_certified_technician") String isCertified, @Field("certified_institute") String institute,
                      @Field("customized_id") String customId, @Field("customized_time") String customTime,
                      Continuation<? super Response<AddServiceResponse>> continuation);

    /**
     * The history is keyed only by tech_id, and no token is sent.
     */
    @GET("/get-miles-history")
    Call<ReferMilesHistoryResponse> getMilesHistory(@Query("tech_id") String techId);

    /**
     * These are the same 14 fields as addService, plus tech_service_id, posted to the update path.
     */
    @POST("/updateservice")
    @FormUrlEncoded
    Object updateService(@Field("tech_id") String techId, @Field("service_id") String serviceId,
                         @Field("service_name") String serviceName, @Field("day_id") String dayId,
                         @Field("timeframe") String timeFrame, @Field("customized_timeframe") String customTimeFrame,
                         @Field("service_pincodes") String pincodes, @Field("service_vehicle_types") String vehicleTypes,
                         @Field("service_delivery_time") String deliveryTime,@Field("done_inspection_before") String inspection,
                         @Field("is_certified_technician") String isCertified, @Field("certified_institute") String institute,
                         @Field("customized_id") String customId, @Field("customized_time") String customTime,
                         @Field("tech_service_id") String techServiceId,
                         Continuation<? super Response<AddServiceResponse>> continuation);

    /**
     * The refer code is fetched by tech_id in the query string.
     */
    @GET("/get-technician-refercode")
    Call<ReferCodeResponse> getReferCode(@Query("tech_id") String techID);

    /**
     * This is the third multipart use of /Verification. It adds refer_code, the token and three
     * file parts, any of which Retrofit skips when it is null.
     */
    @POST("/Verification")
    @Multipart
    Call<ProfileResponse> verifyRegistrationWithReferCode(@Part("tech_id") RequestBody techId,
                                                             @Part("registration_otp_key") RequestBody regOtp,
                                                             @Part("refer_code") RequestBody referCode,
                                                             @Part MultipartBody.Part dlFile,@Part MultipartBody.Part rcFile,
                                                             @Part MultipartBody.Part govIdFile, @Part("token") RequestBody authToken);

    /**
     * Orders are filtered by tech_id and service_code, and they come back as an OrdersContainer
     * inside ECOResponseWrapper.
     */
    @GET("/technician_orders")
    Object getTechnicianOrders(@Query("tech_id") String techId, @Query("service_code") String serviceCode,
                               Continuation<? super Response<ECOResponseWrapper<OrdersContainer>>>
                                       continuation);

    /**
     * The log payload, its type, the order id and an is_positive flag are sent as strings, with
     * debug_key in place of a token.
     */
    @POST("/capture_logs")
    @FormUrlEncoded
    Call<CommonResponse> captureLogs(@Field("debug_key") String debugKey,
                                        @Field("data") String logData,
                                        @Field("log_type") String logType,
                                        @Field("order_id") String orderId,
                                        @Field("is_positive") String isPositive);


    /**
     * The unnamed file part sets its own form name, while tech_id and additional_data are named
     * text parts.
     */
    @POST("/technicianUploadfile")
    @Multipart
    Call<CommonResponse> uploadTechnicianFile(@Part("tech_id") RequestBody techId,
                                                 @Part("additional_data") RequestBody additionalData,
                                                 @Part MultipartBody.Part file);

    /**
     * This posts the declaration as form fields: technician, date and token.
     */
    @POST("/technician-declaration")
    @FormUrlEncoded
    Call<ECOResponseWrapper<HealthScoreModel>> submitDeclaration(
            @Field("tech_id") String techId,
            @Field("date") String date, @Field("token") String authToken);


    /**
     * This uses the same path as submitDeclaration, but the body is a Gson JsonObject that the
     * converter serialises, with JSON Accept and Content-Type headers fixed.
     */
    @POST("/technician-declaration")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Object submitTechnicianDeclaration(@Body JsonObject body,
                                       Continuation<? super Response<ECOResponseWrapper<HealthScoreModel>>> continuation);

    /**
     * The JsonObject body is written out by the configured converter, under fixed JSON headers.
     */
    @POST("/validate-facilities-data")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<FacilityDataResponse> validateFacilitiesData(@Body JsonObject body);

    /**
     * The RequestBody is sent as it is, with the media type it was built with, because no encoding
     * annotation applies.
     */
    @POST("/capture-obd-data")
    Call<CommonResponse> captureObdData(@Body RequestBody requestBody);

    /**
     * The vehicle details and the OBD device id are all posted as string form fields, with the
     * token last.
     */
    @POST("/obd-register")
    @FormUrlEncoded
    Call<CommonResponse> registerObd(@Field("tech_id") String techId,
                                        @Field("eco_order_id") String orderId,
                                        @Field("make") String make,
                                        @Field("model") String model,
                                        @Field("year") String year,
                                        @Field("engine_cc") String engineCc,
                                        @Field("fuel_type") String fuelType,
                                        @Field("registration_no") String registrationNo,
                                        @Field("obd_device_id") String obdDeviceId,
                                        @Field("token") String token);

    /**
     * This sends the new obd_status string for one order, and the reply is read as
     * OBDStatusResponse.
     */
    @POST("/obd-update-status")
    @FormUrlEncoded
    Call<OBDStatusResponse> updateObdStatus(@Field("tech_id") String techId,
                                               @Field("eco_order_id") String orderId,
                                               @Field("obd_status") String obdStatus,
                                               @Field("token") String token);

    /**
     * This reads the status that updateObdStatus sets, using query parameters instead of form
     * fields.
     */
    @GET("/get-obd-status")
    Call<OBDStatusResponse> getObdStatus(@Query("tech_id") String techId,
                                            @Query("eco_order_id") String orderId,
                                            @Query("token") String token);

    /**
     * The address fields and coordinates are posted as strings, with tech_id coming last.
     */
    @POST("/save-tech-details")
    @FormUrlEncoded
    Object saveTechDetails(@Field("tech_first_name") String firstName,
                           @Field("tech_last_name") String lastName,
                           @Field("tech_addr") String address,
                           @Field("tech_city")String city,
                           @Field("tech_state") String state,
                           @Field("tech_pincode") String pincode,
                           @Field("tech_lat") String latitude,
                           @Field("tech_long") String longitude,
                           @Field("tech_id") String id,
                           Continuation<? super Response<ProfileResponseModel>> continuation);

    /**
     * The certificate is requested by tech_id and token in the query string.
     */
    @GET("/certificate")
    Call<QuizCertificateResponse> getCertificate(@Query("tech_id") String techID, @Query("token") String authToken);

    /**
     * The order_status and status_comments fields carry the technician's reply for one order.
     */
    @POST("/replytorequest")
    @FormUrlEncoded
    Call<CommonResponse> replyToRequest(
            @Field("tech_id") String techId,
            @Field("eco_order_id") String ecoOrderId,
            @Field("order_status") String oderStatus,
            @Field("status_comments") String comments,
            @Field("token") String token);

    /**
     * Two different tokens are sent: notification_token and the auth token.
     */
    @POST("/acceptassignment")
    @FormUrlEncoded
    Call<AssignTechnicianResponse> acceptAssignment(@Field("tech_id") String techId,
                                                       @Field("eco_order_id") String orderId,
                                                       @Field("notification_token") String notificationToken,
                                                       @Field("token") String token);

    /**
     * This is a GET whose token goes in the query string.
     */
    @GET("/technician-offline-status")
    Call<OfflineStatusResponse> getTechnicianOfflineStatus(@Query("tech_id") String techId,
                                                              @Query("token") String token);

    /**
     * The recent orders come back as a list inside ECOResponseWrapper.
     */
    @GET("/get-recent-order")
    Object getRecentOrders(@Query("tech_id") String techID,
                           Continuation<? super Response<ECOResponseWrapper<List<RecentOrderEntity>>>> continuation);

    /**
     * This is a single-field form POST keyed by tech_id.
     */
    @POST("/getdefaultdata")
    @FormUrlEncoded
    Call<DefaultDataResponse> getDefaultData(@Field("tech_id") String techId);

    /**
     * The request names only the technician, the order and the token.
     */
    @POST("/requestpayment")
    @FormUrlEncoded
    Call<CommonResponse> requestPayment(@Field("tech_id") String techId,
                                           @Field("eco_order_id") String orderId,
                                           @Field("token") String token);

    /**
     * This multipart form of /Verification sends tech_id and the three document files, with no OTP
     * key, refer code or token.
     */
    @Multipart
    @POST("/Verification")
    Object verifyRegistrationFiles(@Part("tech_id") RequestBody techId,
                                   @Part MultipartBody.Part dlFile,
                                   @Part MultipartBody.Part rcFile,
                                   @Part MultipartBody.Part govIdFile,
                                   Continuation<? super Response<ProfileResponseModel>> continuation);

    /**
     * All four values, including the client secret and the grant type, are sent as GET query
     * parameters.
     */
    @GET("/access-token")
    Call<AccessTokenResponse> getAccessToken(@Query("client_id") String clientId,
                                                @Query("client_secret") String clientSecret,
                                                @Query("grant_type") String grantType,
                                                @Query("expire_in") String expireIn);


    /**
     * The whole form body comes from the map. A null key or value is rejected when the request is
     * built.
     */
    @POST("/technician/offline")
    @FormUrlEncoded
    Call<CommonResponse> online(@FieldMap Map<String, String> fieldMap);
    /**
     * Email and phone are separate fields. Because null arguments are dropped, a caller can send
     * either one alone.
     */
    @FormUrlEncoded
    @POST("/login")
    Object login(@Field("tech_email_id") String email,
                 @Field("tech_phone_no") String phone,
                 @Field("tech_pwd") String pass,
                 Continuation<? super Response<ProfileResponseModel>> continuation);

    /**
     * The phone number and email are posted. The result is read as ProfileResponseModel, the same
     * type login uses.
     */
    @POST("/mobileregister")
    @FormUrlEncoded
    Object registerMobile(@Field("tech_phone_no") String phone,
                          @Field("tech_email_id") String email,
                          Continuation<? super Response<ProfileResponseModel>> continuation);

    /**
     * This sends email and phone like login, but without a password, and returns a CommonResponse.
     */
    @POST("/forgotpassword")
    @FormUrlEncoded
    Object forgotPassword(@Field("tech_email_id") String email,
                          @Field("tech_phone_no") String phone,
                          Continuation<? super Response<CommonResponse>> continuation);


    /**
     * This is the Call-only OTP resend, keyed by tech_id and token.
     */
    @FormUrlEncoded
    @POST("/resendotp")
    Call<CommonResponse> resendOtp(@Field("tech_id") String techId,
                                      @Field("token") String token);


    /**
     * This sends 16 form fields, including education, employment and the token.
     */
    @POST("/updatepersonalinfo")
    @FormUrlEncoded
    Call<CommonResponse> updatePersonalInfo(@Field("tech_id") String techId,
                                               @Field("tech_first_name") String first_name,
                                               @Field("tech_last_name") String lastName,
                                               @Field("tech_addr") String address,
                                               @Field("tech_state") String state,
                                               @Field("tech_city") String city,
                                               @Field("tech_pincode") String pincode,
                                               @Field("tech_phone_no") String phoneNo,
                                               @Field("tech_email_id") String email,
                                               @Field("tech_pwd") String pwd,
                                               @Field("tech_lat") String lat,
                                               @Field("tech_long") String longitude,
                                               @Field("highest_education") String education,
                                               @Field("is_employed") String is_employed,
                                               @Field("employed_company_name") String CompanyName,
                                               @Field("token") String token);

    /**
     * This is the suspend form on the same path. It sends 12 fields, leaving out education,
     * employment and the token.
     */
    @POST("/updatepersonalinfo")
    @FormUrlEncoded
    Object updatePersonalInfoAsync(@Field("tech_id") String techId,
                                   @Field("tech_first_name") String firstName,
                                   @Field("tech_last_name") String lastName,
                                   @Field("tech_addr") String address,
                                   @Field("tech_state") String state,
                                   @Field("tech_city") String city,
                                   @Field("tech_pincode") String pincode,
                                   @Field("tech_phone_no") String phoneNo,
                                   @Field("tech_email_id") String email,
                                   @Field("tech_pwd") String pwd,
                                   @Field("tech_lat") String lat,
                                   @Field("tech_long") String longitude,
                                   Continuation<? super Response<ECOResponseWrapper<ProfileEntity>>> continuation);

    /**
     * The bank account fields are posted under user_id, and user_type says what kind of user the
     * account belongs to.
     */
    @POST("/save_banking_details")
    @FormUrlEncoded
    Call<BankingDetailResponse> saveBankingDetails(@Field("user_id") String techId,
                                                  @Field("ac_holder_name") String ac_holder,
                                                  @Field("user_type") String userType,
                                                  @Field("bank_name") String bankName,
                                                  @Field("account_number") String accountNumber,
                                                  @Field("bank_ifsc_code") String IfSCCode,
                                                  @Field("token") String token);

    /**
     * The device and app details go as strings alongside the token.
     */
    @POST("/updatedeviceid")
    @FormUrlEncoded
    Call<CommonResponse> updateDeviceId(
            @Field("tech_id") String techId,
            @Field("device_id") String deviceId,
            @Field("device_type") String deviceType,
            @Field("device_name") String deviceName,
            @Field("device_os_version") String deviceOSVersion,
            @Field("app_version") String appVersion,
            @Field("token") String token);

    /**
     * The only input is the app version string, sent as app_ver.
     */
    @POST("/app_info")
    @FormUrlEncoded
    Call<AppInfoResponse> getAppInfo(@Field("app_ver") String appVer);

    /**
     * This is one of six methods on /get_quiz_data. Here the query has only tech_id and token.
     */
    @GET("/get_quiz_data")
    Call<QuizResponse> getQuiz(@Query("tech_id") String techId,
                                  @Query("token") String token);

    /**
     * This is the suspend form with only tech_id, which returns a list of QuizBriefModel.
     */
    @GET("/get_quiz_data")
    Object getQuizzes(@Query("tech_id") String techId,
                      Continuation<? super Response<ECOResponseWrapper<List<QuizBriefModel>>>> continuation);


    /**
     * The account number and IFSC code use the camel-case field names bankAccount and ifsc.
     */
    @POST("/verify-bank-detail")
    @FormUrlEncoded
    Call<CommonResponse> verifyBankDetail(
            @Field("user_id") String techId,
            @Field("bankAccount") String accountNunmer,
            @Field("ifsc") String IFSCCode,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("token") String token);

    /**
     * This sends the same fields as verifyBankDetail, minus the token.
     */
    @POST("/verify-bank-detail")
    @FormUrlEncoded
    Object verifyBankDetailAsync(
            @Field("user_id") String techId,
            @Field("bankAccount") String accountNumber,
            @Field("ifsc") String IFSCCode,
            @Field("name") String name,
            @Field("phone") String phone,
            Continuation<? super Response<CommonResponse>> continuation);

    /**
     * This is the Call form of the GPS update. The timestamp is a caller-formatted string.
     */
    @POST("/update_gps_location")
    @FormUrlEncoded
    Call<CommonResponse> updateGpsLocationCall(
            @Field("tech_id") String techId,
            @Field("eco_order_id") String ecoOrderId,
            @Field("latitude") String latitude,
            @Field("longitude")String longitude,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * This is the suspend form on the same path, without a token field.
     */
    @POST("/update_gps_location")
    @FormUrlEncoded
    Object updateGpsLocation(
            @Field("tech_id") String techId,
            @Field("eco_order_id") String ecoOrderId,
            @Field("latitude") String latitude,
            @Field("longitude")String longitude,
            @Field("timestamp") String timestamp,
            Continuation<? super Response<CommonResponse>> continuation);
    //markascomplete
    @POST("/markascomplete")
    @FormUrlEncoded
    Call<CommonResponse> markAsComplete(@Field("tech_id") String techId,
                                           @Field("eco_order_id") String ecoOrderId,
                                           @Field("token") String token);

    /**
     * This POSTs technician id and token as form fields, even though it only reads data.
     */
    @FormUrlEncoded
    @POST("/getnotification")
    Call<NotificationResponse> getNotifications(
            @Field("tech_id") String techId,
            @Field("token") String token);

    /**
     * The order id goes in the query string of a GET.
     */
    @GET("/create_listing")
    Object createListing(@Query("order_id") String orderId,
                         Continuation<? super Response<CommonResponse>> continuation);

    /**
     * This POSTs to the host root. Each call carries one chunk with its offset and last-chunk
     * flag. The body is returned as a String by whichever converter handles that type.
     */
    @Multipart
    @POST("/")
    Call<String> uploadAssetChunk(@Part("tech_id") RequestBody techId,
                                     @Part("eco_order_id") RequestBody ecoOrderId,
                                     @Part("bucket_name") RequestBody buckName,
                                     @Part("screen_id") RequestBody screenId,
                                     @Part("image_types") RequestBody imageTypes,
                                     @Part("asset_meta_info") RequestBody assetInfo,
                                     @Part("chunk_offset") RequestBody chunkOffSet,
                                     @Part("is_last_chunk") RequestBody isLastChunk,
                                     @Part("unique_id") RequestBody uniqueID,
                                     @Part("token") RequestBody token,
                                     @Part("chunk_body") RequestBody chunkBody);

    /**
     * The flag value is sent as a string for one order id.
     */
    @FormUrlEncoded
    @POST("/update-journey-flag")
    Call<CommonResponse>  updateJourneyFlag(@Field("tech_id") String techId,
                                               @Field("order_id") String orderId,
                                               @Field("flag") String flag,
                                               @Field("token") String token);

    @FormUrlEncoded
    @POST("/update_quiz_data")
    Object updateQuizDataAsync(@Field("tech_id") String techId,
                               @Query("service_id") String serviceId,
                               @Field("quiz_id") String quizId,
                               @Field("attempt_id") String attemptId,
                               @Field("end_datetime") String endDatetime,
                               @Field("total_questions") int totalQuestions,
                               @Field("total_answers") int totalAnswers,
                               @Field("data") String data,
                               Continuation<? super Response<ECOResponseWrapper<QuizAttemptDataModel>>> continuation);

    /**
     * This reads one attempt. The start_datetime query separates it from the other /get_quiz_data
     * calls.
     */
    @GET("/get_quiz_data")
    Object getQuizAttemptData(@Query("tech_id") String techId,
                              @Query("service_id") String serviceId,
                              @Query("quiz_id") String quizId,
                              @Query("start_datetime") String startDateTime,
                              Continuation<? super Response<ECOResponseWrapper<AttemptData>>> continuation);

    /**
     * This is the Call form of updateQuizDataAsync, adding a token field. As there, service_id is
     * sent in the URL rather than the body.
     */
    @FormUrlEncoded
    @POST("/update_quiz_data")
    Call<QuizAttemptsResponse> updateQuizData(@Field("tech_id") String techId,
                                          @Query("service_id") String serviceId,
                                          @Field("quiz_id") String quizId,
                                          @Field("attempt_id") String attemptId,
                                          @Field("end_datetime") String endDatetime,
                                          @Field("total_questions") int totalQuestions,
                                          @Field("total_answers") int totalAnswers,
                                          @Field("data") String data,
                                          @Field("token") String token);

    /**
     * This asks for attempts by service_id and quiz_id, with no start_datetime.
     */
    @GET("/get_quiz_data")
    Call<QuizAttemptsResponse> getQuizAttempts(@Query("tech_id") String techId,
                                                  @Query("service_id") String serviceId,
                                                  @Query("quiz_id") String quizId,
                                                  @Query("token") String token);

    /**
     * This sends the same query as getQuizAttemptData plus the token, and reads the reply as
     * QuizAttemptInfoResponse.
     */
    @GET("/get_quiz_data")
    Call<QuizAttemptInfoResponse> getQuizAttemptInfo(@Query("tech_id") String techId,
                                                        @Query("service_id") String serviceId,
                                                        @Query("quiz_id") String quizId,
                                                        @Query("start_datetime") String startDatetime,
                                                        @Query("token") String token);

    /**
     * This is the suspend form of saveBankingDetails without a token. The saved details come back
     * as BankingDetails inside ECOResponseWrapper.
     */
    @POST("/save_banking_details")
    @FormUrlEncoded
    Object saveBankingDetailsAsync(@Field("user_id") String userId,
                                   @Field("ac_holder_name") String acHolderName,
                                   @Field("user_type") String userType,
                                   @Field("bank_name") String bankName,
                                   @Field("account_number") String accountNumber,
                                   @Field("bank_ifsc_code") String bankIfscCode,
                                   Continuation<? super Response<ECOResponseWrapper<BankingDetails>>> continuation);


    /**
     * The query holds tech_id, service_id and quiz_id, and the result is read as
     * QuizAttemptDataModel.
     */
    @GET("/get_quiz_data")
    Object getQuizAttemptDataAsync(@Query("tech_id") String techId,
                                   @Query("service_id") String serviceId,
                                   @Query("quiz_id") String quizId,
                                   Continuation<? super Response<ECOResponseWrapper<QuizAttemptDataModel>>> continuation);

    /**
     * This uses the same path as saveBankingDetails, adding an id field and a status field.
     */
    @FormUrlEncoded
    @POST("/save_banking_details")
    Call<BankingDetailResponse> updateBankingDetails(@Field("user_id") String userId,
                                                        @Field("id") String bankingId,
                                                        @Field("ac_holder_name") String acHolderName,
                                                        @Field("user_type") String userType,
                                                        @Field("bank_name") String bankName,
                                                        @Field("account_number") String accountNumber,
                                                        @Field("bank_ifsc_code") String bankIfscCode,
                                                        @Field("status") String status,
                                                        @Field("token") String token);

    /**
     * The form body is built entirely from the map. A null key or value fails when the request is
     * built.
     */
    @FormUrlEncoded
    @POST("/post-syrabex-payment")
    Call<CommonResponse> postSyrabexPayment(@FieldMap Map<String, String> fieldMap);

    /**
     * This is the suspend form of updateBankingDetails, without the token.
     */
    @FormUrlEncoded
    @POST("/save_banking_details")
    Object updateBankingDetailsAsync(@Field("user_id") String userId,
                                     @Field("id") String bankingId,
                                       @Field("ac_holder_name") String acHolderName,
                                       @Field("user_type") String userType,
                                       @Field("bank_name") String bankName,
                                       @Field("account_number") String accountNumber,
                                       @Field("bank_ifsc_code") String bankIfscCode,
                                       @Field("status") String status,
                                       Continuation<? super Response<ECOResponseWrapper<BankingDetails>>> continuation);

    /**
     * The new time slot is sent under the field name reshedule_timeslot, exactly as written there.
     */
    @POST("/reschedulerrequest")
    @FormUrlEncoded
    Call<CommonResponse> rescheduleRequest(
            @Field("tech_id") String techId,
            @Field("eco_order_id") String ecoOrderId,
            @Field("reshedule_timeslot") String rescheduleTimeSlot,
            @Field("token") String token);

    /**
     * The category tree is fetched by tech_id and unwrapped from ECOResponseWrapper.
     */
    @GET("/services-categories-tree")
    Object getServicesTree(@Query("tech_id") String techId, Continuation<? super Response<ECOResponseWrapper<ServicesTree>>> continuation);

    /**
     * The request takes no arguments, so every call sends the same GET.
     */
    @GET("/get-merchant")
    Call<MerchantResponse> getMerchant();

}
