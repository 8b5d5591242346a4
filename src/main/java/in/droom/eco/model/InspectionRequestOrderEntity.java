/*
 * Holds one inspection order as a flat, serializable record with a plain getter and setter per
 * field. It covers customer, seller, vehicle, pickup and drop-off details, status strings and
 * report data. Most fields are only stored and handed back. The one derived value is the report
 * type, which getReportTypeInt maps from the free-text report_type through the nested Companion.
 * Companion also publishes the fixed order-status and report-status strings and the three
 * report-type numbers. Transient fields carry per-screen state such as selection, highlighting and
 * upload errors, and Java serialization leaves them out.
 */
package in.droom.eco.model;

import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wh.k_2;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a serialized field changes that id, and objects
 * written by the earlier shape then fail to read back.
 */
public final class InspectionRequestOrderEntity implements Serializable {

    /**
     * Single shared helper instance, created in the static block, that getReportTypeInt delegates
     * to and that exposes the constant getters.
     */
    public static final Companion Companion;
    /**
     * Assigned once in the static block and never read anywhere in this class.
     */
    public static final int $stable;

    /**
     * The only boolean in the serialized state; its accessors are is_demo_order() and
     * set_demo_order rather than the get/set pattern used elsewhere.
     */
    private boolean is_demo_order;
    /**
     * Flag kept as a raw int with no range check; this class never reads it, so any meaning of 0,
     * 1 or other values lives with the callers.
     */
    private int is_order_revised;
    private String status_comments;
    private String obd_status;
    private int obd_with_autowiz;
    private int otp_bypass;
    /**
     * Unlike the int flags, this one is held as a String, so callers must compare text rather than
     * test a number.
     */
    private String is_quicksell;
    private String quiz_validation_msg;
    /**
     * Report progress as text; the REPORT_* strings published through Companion are the known
     * values, but nothing in this class checks this field against them.
     */
    private String is_report_generated;
    private String droom_payment_gateway;
    private String report_pdf;
    private String reg_number;
    private int show_qrcode;
    private int swab_test;
    private String swab_count;
    /**
     * Order state as text; the ORDER_* constants below are the published values, and no code here
     * checks or restricts what is stored.
     */
    private String order_status;
    private String status_end_datetime;
    /**
     * Two customer-chosen time slots as raw strings; the slot picked on screen is kept separately
     * in the transient selectedTimeSlot.
     */
    private String customer_timeslot1;
    private String customer_timeslot2;
    private String merchant_name;
    private String category_name;
    private String lid;
    private String pick_up_phone;
    private String make;
    private String expected_pickup_time;
    private String year;
    private String obv_id;
    private String model;
    private String droom_listing_alias;
    private String request_response_datetime;
    private String category_icon;
    private String cancel_reason;
    private String lead_id;
    private String quantity;
    private String pick_up_address;
    private String request_datetime;
    private String completion_date;
    /**
     * Coordinates are stored as strings and never parsed here, so callers must handle null or
     * non-numeric text before using them as numbers.
     */
    private String pickup_lat;
    private String parent_service;
    private String seller_name;
    private String trim;
    private String seller_alt_phone;
    private String pickup_lng;
    private String drop_off_address;
    private String drop_off_phone;
    private String dropoff_lat;
    private String dropoff_lng;
    private String seller_phone;
    private String coverage_area;
    private String customer_pincode;
    private String customer_addr;
    private String customer_city;
    private String customer_name;
    private String customer_alt_phone;
    private String customer_email_id;
    /**
     * Customer coordinates follow the same rule as the pickup and drop-off pairs: unparsed strings
     * that may be null.
     */
    private String customer_lat;
    private String customer_long;
    private String customer_vehicle_type;
    private String codename;
    private String service_name;
    private String facility_type;
    private String order_datetime;
    private String customer_phone_number;
    private String assigned_to_technician;
    /**
     * Not set by the constructor, so this stays null until setBucket_flags or deserialization
     * fills it.
     */
    private ArrayList<OrderBucketFlagsEntity> bucket_flags;
    /**
     * Starts as an empty string from the constructor rather than null, and its setter passes the
     * value to k_2.f before storing it.
     */
    private String eco_order_id;
    /**
     * Null until set; unlike app_spc_keys, no empty list is created up front.
     */
    private ArrayList<InspectionCustomBucketEntity> custom_buckets;
    /**
     * The transient fields below hold screen and upload state only. Java serialization skips them,
     * so a deserialized copy comes back with false for each boolean and null for each String.
     */
    private transient boolean isHasBucketUploadErrors;
    private transient boolean isHasMissingBuckets;
    private transient boolean isHighlighted;
    private transient boolean isUploadPrepFailed;
    private transient boolean isSelected;
    /**
     * Text of the last upload failure, or null when none has been recorded or after
     * deserialization.
     */
    private transient String uploadError;
    /**
     * Preset to an empty string by the constructor; its setter goes through k_2.f like
     * eco_order_id.
     */
    private String technician_id;
    /**
     * 0=PREMIUM_REPORT// 1=BASIC_REPORT// 2= PREMIUM_PLUS_REPORT
     * ALWAYS USE {@link #getReportTypeInt()} to get value.
     */
    private String report_type;
    /**
     * Raw int flag with no validation; the class stores it and returns it unchanged.
     */
    private int hide_brief;
    private int is_landmark;
    private int is_quiz_completed;
    /**
     * Preset to an empty string by the constructor and set only through k_2.f.
     */
    private String product_id;
    /**
     * Starts as a new empty HashMap, so getApp_spc_keys never returns null on a freshly
     * constructed object.
     */
    private HashMap<String, String> app_spc_keys;
    /**
     * Transient, so a selection made on screen is lost when the object goes through Java
     * serialization.
     */
    private transient String selectedTimeSlot;

    public final boolean is_demo_order() {
        return this.is_demo_order;
    }

    public final void set_demo_order(boolean is_demo_order) {
        this.is_demo_order = is_demo_order;
    }

    static {
        // Built with a null marker argument, which reaches the private constructor. The later
        // ORDER_*, REPORT_* and REPORT_TYPE_* fields are compile-time constants, so they are
        // already usable even though they are declared after this block.
        Companion = new Companion(null);
        $stable = 8;
    }

    /**
     * Returns the stored map itself, so entries a caller adds or removes change this order's map
     * directly.
     */
    public final HashMap<String, String> getApp_spc_keys() {
        return this.app_spc_keys;
    }

    public final String getAssigned_to_technician() {
        return this.assigned_to_technician;
    }

    /**
     * Returns the stored list itself, or null if it was never set; changes made by the caller show
     * up in this entity.
     */
    public final ArrayList<OrderBucketFlagsEntity> getBucket_flags() {
        return this.bucket_flags;
    }

    public final String getCancel_reason() {
        return this.cancel_reason;
    }

    public final String getCategory_icon() {
        return this.category_icon;
    }

    public final String getCategory_name() {
        return this.category_name;
    }

    public final String getCodename() {
        return this.codename;
    }

    public final String getCompletion_date() {
        return this.completion_date;
    }

    public final String getCoverage_area() {
        return this.coverage_area;
    }

    /**
     * Same sharing rule as getBucket_flags: the live list, or null.
     */
    public final ArrayList<InspectionCustomBucketEntity> getCustom_buckets() {
        return this.custom_buckets;
    }

    public final String getCustomer_addr() {
        return this.customer_addr;
    }

    public final String getCustomer_alt_phone() {
        return this.customer_alt_phone;
    }

    public final String getCustomer_city() {
        return this.customer_city;
    }

    public final String getCustomer_email_id() {
        return this.customer_email_id;
    }

    public final String getCustomer_lat() {
        return this.customer_lat;
    }

    public final String getCustomer_long() {
        return this.customer_long;
    }

    public final String getCustomer_name() {
        return this.customer_name;
    }

    public final String getCustomer_phone_number() {
        return this.customer_phone_number;
    }

    public final String getCustomer_pincode() {
        return this.customer_pincode;
    }

    public final String getCustomer_timeslot1() {
        return this.customer_timeslot1;
    }

    public final String getCustomer_timeslot2() {
        return this.customer_timeslot2;
    }

    public final String getCustomer_vehicle_type() {
        return this.customer_vehicle_type;
    }

    public final String getDroom_listing_alias() {
        return this.droom_listing_alias;
    }

    public final String getDroom_payment_gateway() {
        return this.droom_payment_gateway;
    }

    public final String getDrop_off_address() {
        return this.drop_off_address;
    }

    public final String getDrop_off_phone() {
        return this.drop_off_phone;
    }

    public final String getDropoff_lat() {
        return this.dropoff_lat;
    }

    public final String getDropoff_lng() {
        return this.dropoff_lng;
    }

    public final String getEco_order_id() {
        return this.eco_order_id;
    }

    public final String getExpected_pickup_time() {
        return this.expected_pickup_time;
    }

    public final String getFacility_type() {
        return this.facility_type;
    }

    public final int getHide_brief() {
        return this.hide_brief;
    }

    public final String getLead_id() {
        return this.lead_id;
    }

    public final String getLid() {
        return this.lid;
    }

    public final String getMake() {
        return this.make;
    }

    public final String getMerchant_name() {
        return this.merchant_name;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getObd_status() {
        return this.obd_status;
    }

    public final int getObd_with_autowiz() {
        return this.obd_with_autowiz;
    }

    public final String getObv_id() {
        return this.obv_id;
    }

    public final String getOrder_datetime() {
        return this.order_datetime;
    }

    public final String getOrder_status() {
        return this.order_status;
    }

    public final int getOtp_bypass() {
        return this.otp_bypass;
    }

    public final String getParent_service() {
        return this.parent_service;
    }

    public final String getPick_up_address() {
        return this.pick_up_address;
    }

    public final String getPick_up_phone() {
        return this.pick_up_phone;
    }

    public final String getPickup_lat() {
        return this.pickup_lat;
    }

    public final String getPickup_lng() {
        return this.pickup_lng;
    }

    public final String getProduct_id() {
        return this.product_id;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getQuiz_validation_msg() {
        return this.quiz_validation_msg;
    }

    public final String getReg_number() {
        return this.reg_number;
    }

    /**
     * Maps the stored text through Companion. For example, "Basic" gives 1, "PREMIUM_PLUS" gives
     * 2, and "gold" or null gives 0.
     */
    public final int getReportTypeInt() {
        return Companion.getReportTypeInt(this.report_type);
    }

    public final String getReport_pdf() {
        return this.report_pdf;
    }

    /**
     * Raw value exactly as stored, with its original case; use getReportTypeInt when a numeric
     * type is needed.
     */
    public final String getReport_type() {
        return this.report_type;
    }

    public final String getRequest_datetime() {
        return this.request_datetime;
    }

    public final String getRequest_response_datetime() {
        return this.request_response_datetime;
    }

    /**
     * Null until set on screen, and null again after a Java serialization round trip.
     */
    public final String getSelectedTimeSlot() {
        return this.selectedTimeSlot;
    }

    public final String getSeller_alt_phone() {
        return this.seller_alt_phone;
    }

    public final String getSeller_name() {
        return this.seller_name;
    }

    public final String getSeller_phone() {
        return this.seller_phone;
    }

    public final String getService_name() {
        return this.service_name;
    }

    public final int getShow_qrcode() {
        return this.show_qrcode;
    }

    /**
     * Reads the int field declared at the bottom of the class; it is 0 until setShow_touch_points
     * is called.
     */
    public final int getShow_touch_points() {
        return this.show_touch_points;
    }

    public final String getStatus_comments() {
        return this.status_comments;
    }

    public final String getStatus_end_datetime() {
        return this.status_end_datetime;
    }

    public final String getSwab_count() {
        return this.swab_count;
    }

    public final int getSwab_test() {
        return this.swab_test;
    }

    public final String getTechnician_id() {
        return this.technician_id;
    }

    public final String getTrim() {
        return this.trim;
    }

    public final String getUploadError() {
        return this.uploadError;
    }

    public final String getYear() {
        return this.year;
    }

    /**
     * Like the other transient flags, this is false on a new object and after deserialization
     * until a setter runs.
     */
    public final boolean isHasBucketUploadErrors() {
        return this.isHasBucketUploadErrors;
    }

    public final boolean isHasMissingBuckets() {
        return this.isHasMissingBuckets;
    }

    public final boolean isHighlighted() {
        return this.isHighlighted;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isUploadPrepFailed() {
        return this.isUploadPrepFailed;
    }

    public final int is_landmark() {
        return this.is_landmark;
    }

    public final int is_order_revised() {
        return this.is_order_revised;
    }

    public final String is_quicksell() {
        return this.is_quicksell;
    }

    public final int is_quiz_completed() {
        return this.is_quiz_completed;
    }

    public final String is_report_generated() {
        return this.is_report_generated;
    }

    public final void setApp_spc_keys(HashMap<String, String> app_spc_keys) {
        // Value is passed to k_2.f before it replaces the map, the same step used by the other
        // setters whose fields the constructor presets.
        k_2.f(app_spc_keys, "<set-?>");
        this.app_spc_keys = app_spc_keys;
    }

    public final void setAssigned_to_technician(String assigned_to_technician) {
        this.assigned_to_technician = assigned_to_technician;
    }

    public final void setBucket_flags(ArrayList<OrderBucketFlagsEntity> bucket_flags) {
        this.bucket_flags = bucket_flags;
    }

    public final void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public final void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public final void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public final void setCodename(String codename) {
        this.codename = codename;
    }

    public final void setCompletion_date(String completion_date) {
        this.completion_date = completion_date;
    }

    public final void setCoverage_area(String coverage_area) {
        this.coverage_area = coverage_area;
    }

    public final void setCustom_buckets(ArrayList<InspectionCustomBucketEntity> custom_buckets) {
        this.custom_buckets = custom_buckets;
    }

    public final void setCustomer_addr(String customer_addr) {
        this.customer_addr = customer_addr;
    }

    public final void setCustomer_alt_phone(String customer_alt_phone) {
        this.customer_alt_phone = customer_alt_phone;
    }

    public final void setCustomer_city(String customer_city) {
        this.customer_city = customer_city;
    }

    public final void setCustomer_email_id(String customer_email_id) {
        this.customer_email_id = customer_email_id;
    }

    public final void setCustomer_lat(String customer_lat) {
        this.customer_lat = customer_lat;
    }

    public final void setCustomer_long(String customer_long) {
        this.customer_long = customer_long;
    }

    public final void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public final void setCustomer_phone_number(String customer_phone_number) {
        this.customer_phone_number = customer_phone_number;
    }

    public final void setCustomer_pincode(String customer_pincode) {
        this.customer_pincode = customer_pincode;
    }

    public final void setCustomer_timeslot1(String customer_timeslot1) {
        this.customer_timeslot1 = customer_timeslot1;
    }

    public final void setCustomer_timeslot2(String customer_timeslot2) {
        this.customer_timeslot2 = customer_timeslot2;
    }

    public final void setCustomer_vehicle_type(String customer_vehicle_type) {
        this.customer_vehicle_type = customer_vehicle_type;
    }

    public final void setDroom_listing_alias(String droom_listing_alias) {
        this.droom_listing_alias = droom_listing_alias;
    }

    public final void setDroom_payment_gateway(String droom_payment_gateway) {
        this.droom_payment_gateway = droom_payment_gateway;
    }

    public final void setDrop_off_address(String drop_off_address) {
        this.drop_off_address = drop_off_address;
    }

    public final void setDrop_off_phone(String drop_off_phone) {
        this.drop_off_phone = drop_off_phone;
    }

    public final void setDropoff_lat(String dropoff_lat) {
        this.dropoff_lat = dropoff_lat;
    }

    public final void setDropoff_lng(String dropoff_lng) {
        this.dropoff_lng = dropoff_lng;
    }

    public final void setEco_order_id(String eco_order_id) {
        // Same k_2.f step as setApp_spc_keys before storing.
        k_2.f(eco_order_id, "<set-?>");
        this.eco_order_id = eco_order_id;
    }

    public final void setExpected_pickup_time(String expected_pickup_time) {
        this.expected_pickup_time = expected_pickup_time;
    }

    public final void setFacility_type(String facility_type) {
        this.facility_type = facility_type;
    }

    /**
     * Setter names for the transient flags drop the "is" prefix that the field and getter names
     * carry.
     */
    public final void setHasBucketUploadErrors(boolean isHasBucketUploadErrors) {
        this.isHasBucketUploadErrors = isHasBucketUploadErrors;
    }

    public final void setHasMissingBuckets(boolean isHasMissingBuckets) {
        this.isHasMissingBuckets = isHasMissingBuckets;
    }

    public final void setHide_brief(int hide_brief) {
        this.hide_brief = hide_brief;
    }

    public final void setHighlighted(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    public final void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public final void setLid(String lid) {
        this.lid = lid;
    }

    public final void setMake(String make) {
        this.make = make;
    }

    public final void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setObd_status(String obd_status) {
        this.obd_status = obd_status;
    }

    public final void setObd_with_autowiz(int obd_with_autowiz) {
        this.obd_with_autowiz = obd_with_autowiz;
    }

    public final void setObv_id(String obv_id) {
        this.obv_id = obv_id;
    }

    public final void setOrder_datetime(String order_datetime) {
        this.order_datetime = order_datetime;
    }

    public final void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public final void setOtp_bypass(int otp_bypass) {
        this.otp_bypass = otp_bypass;
    }

    public final void setParent_service(String parent_service) {
        this.parent_service = parent_service;
    }

    public final void setPick_up_address(String pick_up_address) {
        this.pick_up_address = pick_up_address;
    }

    public final void setPick_up_phone(String pick_up_phone) {
        this.pick_up_phone = pick_up_phone;
    }

    public final void setPickup_lat(String pickup_lat) {
        this.pickup_lat = pickup_lat;
    }

    public final void setPickup_lng(String pickup_lng) {
        this.pickup_lng = pickup_lng;
    }

    public final void setProduct_id(String product_id) {
        // Goes through k_2.f before storing, like the other constructor-preset fields.
        k_2.f(product_id, "<set-?>");
        this.product_id = product_id;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final void setQuiz_validation_msg(String quiz_validation_msg) {
        this.quiz_validation_msg = quiz_validation_msg;
    }

    public final void setReg_number(String reg_number) {
        this.reg_number = reg_number;
    }

    public final void setReport_pdf(String report_pdf) {
        this.report_pdf = report_pdf;
    }

    /**
     * Accepts any text with no check against known types; a value other than basic or
     * premium_plus, in any case, later reads back from getReportTypeInt as premium.
     */
    public final void setReport_type(String report_type) {
        // Same k_2.f step as the other preset fields.
        k_2.f(report_type, "<set-?>");
        this.report_type = report_type;
    }

    public final void setRequest_datetime(String request_datetime) {
        this.request_datetime = request_datetime;
    }

    public final void setRequest_response_datetime(String request_response_datetime) {
        this.request_response_datetime = request_response_datetime;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSelectedTimeSlot(String selectedTimeSlot) {
        this.selectedTimeSlot = selectedTimeSlot;
    }

    public final void setSeller_alt_phone(String seller_alt_phone) {
        this.seller_alt_phone = seller_alt_phone;
    }

    public final void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public final void setSeller_phone(String seller_phone) {
        this.seller_phone = seller_phone;
    }

    public final void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public final void setShow_qrcode(int show_qrcode) {
        this.show_qrcode = show_qrcode;
    }

    /**
     * Only writer of show_touch_points besides deserialization.
     */
    public final void setShow_touch_points(int show_touch_points) {
        this.show_touch_points = show_touch_points;
    }

    public final void setStatus_comments(String status_comments) {
        this.status_comments = status_comments;
    }

    public final void setStatus_end_datetime(String status_end_datetime) {
        this.status_end_datetime = status_end_datetime;
    }

    public final void setSwab_count(String swab_count) {
        this.swab_count = swab_count;
    }

    public final void setSwab_test(int swab_test) {
        this.swab_test = swab_test;
    }

    public final void setTechnician_id(String technician_id) {
        // Same k_2.f step as the other preset fields.
        k_2.f(technician_id, "<set-?>");
        this.technician_id = technician_id;
    }

    public final void setTrim(String trim) {
        this.trim = trim;
    }

    public final void setUploadError(String uploadError) {
        this.uploadError = uploadError;
    }

    public final void setUploadPrepFailed(boolean isUploadPrepFailed) {
        this.isUploadPrepFailed = isUploadPrepFailed;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public final void set_landmark(int is_landmark) {
        this.is_landmark = is_landmark;
    }

    public final void set_order_revised(int is_order_revised) {
        this.is_order_revised = is_order_revised;
    }

    public final void set_quicksell(String is_quicksell) {
        this.is_quicksell = is_quicksell;
    }

    public final void set_quiz_completed(int is_quiz_completed) {
        this.is_quiz_completed = is_quiz_completed;
    }

    public final void set_report_generated(String is_report_generated) {
        this.is_report_generated = is_report_generated;
    }

    /**
     * The three REPORT_TYPE_* numbers are the only results getReportTypeInt can return. They are
     * private and reached from outside through the Companion getters.
     */
    private static final int REPORT_TYPE_PREMIUM = 0;

    private static final int REPORT_TYPE_BASIC = 1;

    private static final int REPORT_TYPE_PREMIUM_PLUS = 2;

    /**
     * ORDER_* strings are public and also mirrored by Companion getters, so both routes return the
     * same literal text.
     */
    public static final String ORDER_ACCEPTED = "accept";

    public static final String ORDER_RESCHEDULED = "resheduled";

    public static final String ORDER_STARTED = "inspection_start";

    public static final String ORDER_COMPLETED = "complete";

    public static final String ORDER_REJECTED = "request_rejected";

    public static final String ORDER_CANCELLED = "cancelled";

    /**
     * REPORT_* strings are private and reachable from outside only through the Companion getters.
     */
    private static final String REPORT_NOT_GENERATED = "not_generated";

    private static final String REPORT_DATA_RECEIVED = "inspection_data_recieved";

    private static final String REPORT_GENERATED = "report_generated";

    private static final String REPORT_QC_DONE = "qc_done";

    private static final String REPORT_QC_REPORT_GENERATED = "report_generated_after_qc";

    private static final String REPORT_EXPIRED = "report_expired";
    /**
     * Nested helper that exposes the private constants through getters and turns report_type text
     * into a number. It keeps no state of its own.
     */
    public static final class Companion {
        public final String getORDER_ACCEPTED() {
            return InspectionRequestOrderEntity.ORDER_ACCEPTED;
        }

        public final String getORDER_CANCELLED() {
            return InspectionRequestOrderEntity.ORDER_CANCELLED;
        }

        public final String getORDER_COMPLETED() {
            return InspectionRequestOrderEntity.ORDER_COMPLETED;
        }

        public final String getORDER_REJECTED() {
            return InspectionRequestOrderEntity.ORDER_REJECTED;
        }

        public final String getORDER_RESCHEDULED() {
            return InspectionRequestOrderEntity.ORDER_RESCHEDULED;
        }

        public final String getORDER_STARTED() {
            return InspectionRequestOrderEntity.ORDER_STARTED;
        }

        public final String getREPORT_DATA_RECEIVED() {
            return InspectionRequestOrderEntity.REPORT_DATA_RECEIVED;
        }

        public final String getREPORT_EXPIRED() {
            return InspectionRequestOrderEntity.REPORT_EXPIRED;
        }

        public final String getREPORT_GENERATED() {
            return InspectionRequestOrderEntity.REPORT_GENERATED;
        }

        public final String getREPORT_NOT_GENERATED() {
            return InspectionRequestOrderEntity.REPORT_NOT_GENERATED;
        }

        public final String getREPORT_QC_DONE() {
            return InspectionRequestOrderEntity.REPORT_QC_DONE;
        }

        public final String getREPORT_QC_REPORT_GENERATED() {
            return InspectionRequestOrderEntity.REPORT_QC_REPORT_GENERATED;
        }

        public final int getREPORT_TYPE_BASIC() {
            return InspectionRequestOrderEntity.REPORT_TYPE_BASIC;
        }

        public final int getREPORT_TYPE_PREMIUM() {
            return InspectionRequestOrderEntity.REPORT_TYPE_PREMIUM;
        }

        public final int getREPORT_TYPE_PREMIUM_PLUS() {
            return InspectionRequestOrderEntity.REPORT_TYPE_PREMIUM_PLUS;
        }

        /**
         * Private constructor, reached only through the marker constructor below, which the static
         * block calls once.
         */
        private Companion() {
        }

        // Null or unrecognised report types fall back to premium.
        public final int getReportTypeInt(String reportType) {
            // Null is handled first and returns premium without attempting any text comparison.
            if (reportType == null) {
                return getREPORT_TYPE_PREMIUM();
            }
            // Comparison ignores case but not surrounding spaces: "BASIC" gives 1, but " basic"
            // does not match and falls through to premium.
            if (StringsKt.equals(reportType, "basic", true)) {
                return getREPORT_TYPE_BASIC();
            } else if (StringsKt.equals(reportType, "premium_plus", true)) {
                return getREPORT_TYPE_PREMIUM_PLUS();
            } else {
                return getREPORT_TYPE_PREMIUM();
            }
        }

        /**
         * Marker constructor that the static block calls with null; it only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Presets the four String fields whose setters go through k_2.f and creates an empty key map.
     * Every other field keeps its Java default of null, 0 or false.
     */
    public InspectionRequestOrderEntity() {
        this.eco_order_id = "";
        this.technician_id = "";
        this.report_type = "";
        this.product_id = "";
        this.app_spc_keys = new HashMap<>();
    }

    /**
     * Declared after the methods, but field order does not matter in Java; it starts at 0 like the
     * other int flags.
     */
    private int show_touch_points;
}
