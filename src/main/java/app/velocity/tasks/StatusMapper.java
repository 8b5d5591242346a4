/*
 * Encodes the step sequences of four task flows (Delivery, Flatbed delivery, Drop Off and Pickup)
 * as string statuses, and maps them to numeric step codes. nextStatus walks a flow forward one
 * status at a time and ends at "complete". statusCode gives each status its code within the same
 * flow, so a caller can take a status from nextStatus and pass it, with the same flow label, to
 * statusCode. Both methods are static and keep no state; neither reads the instance fields set by
 * the constructor.
 */
package app.velocity.tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import app.eco.network.EcoRepository;

public final class StatusMapper {
    /**
     * Status strings are matched by exact, case-sensitive equality in both switches, so changing a
     * value changes which input strings the methods accept. This constant's name differs from its
     * value, and every flow in nextStatus starts from it.
     */
    private static final String ADD_VEHICLE_DETAILS = "inspection_start";
    private static final String TRUCK_DETAILS_SUBMITTED = "truck_details_submitted";
    private static final String DROP_OFF_JOURNEY_STARTED = "drop_off_journey_started";
    private static final String DROP_OFF_JOURNEY_ENDED = "drop_off_journey_ended";
    private static final String SELLER_DOCUMENTS_HANDED_OVER = "seller_documents_handed_over";
    private static final String VEHICLE_DOCUMENTS_HANDED_OVER = "vehicle_documents_handed_over";
    private static final String SELLER_SIGNED_FORMS_HANDED_OVER = "seller_signed_forms_handed_over";
    private static final String KEY_HANDED_OVER_TO_POC = "key_handed_over_to_poc";
    private static final String POC_ACCEPTANCE_DONE = "poc_acceptance_done";
    private static final String DELIVERY_TO_BUYER_TRIP_STARTED = "delivery_to_buyer_trip_started";
    private static final String DELIVERY_TO_BUYER_TRIP_ENDED = "delivery_to_buyer_trip_ended";
    private static final String VEHICLE_LOADING_DONE = "vehicle_loading_done";
    private static final String BUYER_DOCUMENTS_COLLECTED = "buyer_documents_collected";
    private static final String BUYER_OTP_VERIFIED = "buyer_otp_verified";
    private static final String RECEIVING_OTP_VERIFIED = "receiving_otp_verified";
    private static final String VEHICLE_UNLOADING_DONE = "vehicle_unloading_done";
    private static final String VEHICLE_DOCUMENTS_HANDOVER_COMPLETED = "vehicle_documents_handover_completed";
    private static final String BUYER_SIGNED_FORM_COLLECTED = "buyer_signed_form_collected";
    private static final String VEHICLE_KEYS_HANDOVER_COMPLETED = "vehicle_keys_handover_completed";
    private static final String DELIVERY_OBSERVATION_DATA_UPLOADED = "delivery_observation_data_uploaded";
    private static final String DELIVERY_OBSERVATION_COMPLETED = "delivery_observation_completed";
    private static final String DELIVERY_OBSERVATION_STARTED = "delivery_observation_started";
    private static final String PICKUP_OBSERVATION_DATA_UPLOADED = "pickup_observation_data_uploaded";
    private static final String PICKUP_OBSERVATION_COMPLETED = "pickup_observation_completed";
    private static final String PICKUP_OBSERVATION_STARTED = "pickup_observation_started";
    private static final String STARTED_FOR_SELLER_LOCATION = "started_for_seller_location";
    private static final String REACHED_SELLER_LOCATION = "reached_seller_location";
    private static final String SELLER_OTP_VERIFIED = "seller_otp_verified";
    private static final String SELLER_DOCUMENT_COLLECTED = "seller_document_collected";
    private static final String SELLER_SIGNED_FORM_COLLECTED = "seller_signed_form_collected";
    private static final String SELLER_AGREEMENT_ACCEPTED = "seller_agreement_accepted";
    private static final String SELLER_AGREEMENT_OTP_VERIFIED = "seller_agreement_otp_verified";
    private static final String DOCUMENTS_CHECKLIST_SUBMITTED = "documents_checklist_submitted";
    private static final String SIGNED_FORMS_COLLECTED = "signed_forms_collected";
    private static final String SELLER_SIGNATURE_COLLECTED = "seller_signature_collected";
    /**
     * nextStatus ends every flow with COMPLETE ("complete"), but statusCode recognises only
     * COMPLETED ("completed"). Passing "complete" to statusCode reaches its default and yields -1,
     * and passing either string to nextStatus yields "".
     */
    private static final String COMPLETED = "completed";
    private static final String COMPLETE = "complete";

    /**
     * Flow labels are also matched exactly: "Drop Off" has a capital O and a space, and "Flatbed
     * delivery" has a lower-case d. Any other spelling makes nextStatus return "" and makes the
     * flow-dependent cases of statusCode return -1.
     */
    private static final String DELIVERY = "Delivery";
    private static final String PICKUP = "Pickup";
    private static final String DROP_OFF = "Drop Off";
    private static final String FLATBED_DELIVERY = "Flatbed delivery";

    public final Context context;
    public final EcoRepository navigator;

    /**
     * Stores both references as passed, with no null checks; neither static method needs an
     * instance.
     */
    public StatusMapper(Context context, EcoRepository navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    // Returns the status that follows currentStatus in the given flow, or "" if there is none.
    public static String nextStatus(String flow, String currentStatus) {
        // A null flow throws NullPointerException here, and so does a null currentStatus once a
        // known flow is matched. An unknown flow, or an unknown or terminal status, falls to a
        // default that returns "". Every inner branch returns, so control never falls through from
        // one flow into the next.
        switch (flow) {
            // Delivery runs 12 steps, from the inspection start to the buyer OTP, then complete.
            // For example, nextStatus("Delivery", "vehicle_loading_done") returns
            // "delivery_to_buyer_trip_ended".
            case DELIVERY:
                switch (currentStatus) {
                    case ADD_VEHICLE_DETAILS:
                        return DELIVERY_TO_BUYER_TRIP_STARTED;
                    case DELIVERY_TO_BUYER_TRIP_STARTED:
                        return TRUCK_DETAILS_SUBMITTED;
                    case TRUCK_DETAILS_SUBMITTED:
                        return VEHICLE_LOADING_DONE;
                    case VEHICLE_LOADING_DONE:
                        return DELIVERY_TO_BUYER_TRIP_ENDED;
                    case DELIVERY_TO_BUYER_TRIP_ENDED:
                        return BUYER_DOCUMENTS_COLLECTED;
                    case BUYER_DOCUMENTS_COLLECTED:
                        return RECEIVING_OTP_VERIFIED;
                    case RECEIVING_OTP_VERIFIED:
                        return VEHICLE_UNLOADING_DONE;
                    case VEHICLE_UNLOADING_DONE:
                        return VEHICLE_DOCUMENTS_HANDOVER_COMPLETED;
                    // Here the keys handover comes before the buyer signed form and the buyer OTP.
                    // The flatbed flow uses the same statuses in a different order, so a successor
                    // depends on the flow as well as the status.
                    case VEHICLE_DOCUMENTS_HANDOVER_COMPLETED:
                        return VEHICLE_KEYS_HANDOVER_COMPLETED;
                    case VEHICLE_KEYS_HANDOVER_COMPLETED:
                        return BUYER_SIGNED_FORM_COLLECTED;
                    case BUYER_SIGNED_FORM_COLLECTED:
                        return BUYER_OTP_VERIFIED;
                    case BUYER_OTP_VERIFIED:
                        return COMPLETE;
                    default:
                        return "";
                }

            // Flatbed delivery joins a pickup leg to a delivery leg. Its first five transitions
            // match Pickup; it then takes a signed-forms, checklist, agreement-OTP and signature
            // path, and after the pickup observation upload it continues into the delivery
            // statuses.
            case FLATBED_DELIVERY:
                switch (currentStatus) {
                    case ADD_VEHICLE_DETAILS:
                        return STARTED_FOR_SELLER_LOCATION;
                    case STARTED_FOR_SELLER_LOCATION:
                        return REACHED_SELLER_LOCATION;
                    case REACHED_SELLER_LOCATION:
                        return SELLER_OTP_VERIFIED;
                    case SELLER_OTP_VERIFIED:
                        return PICKUP_OBSERVATION_STARTED;
                    case PICKUP_OBSERVATION_STARTED:
                        return PICKUP_OBSERVATION_COMPLETED;
                    case PICKUP_OBSERVATION_COMPLETED:
                        return SIGNED_FORMS_COLLECTED;
                    case SIGNED_FORMS_COLLECTED:
                        return DOCUMENTS_CHECKLIST_SUBMITTED;
                    case DOCUMENTS_CHECKLIST_SUBMITTED:
                        return SELLER_AGREEMENT_OTP_VERIFIED;
                    case SELLER_AGREEMENT_OTP_VERIFIED:
                        return SELLER_SIGNATURE_COLLECTED;
                    case SELLER_SIGNATURE_COLLECTED:
                        return PICKUP_OBSERVATION_DATA_UPLOADED;
                    // This is the bridge from the pickup leg to the delivery leg; from here the
                    // successors match Delivery up to vehicle_unloading_done.
                    case PICKUP_OBSERVATION_DATA_UPLOADED:
                        return DELIVERY_TO_BUYER_TRIP_STARTED;
                    case DELIVERY_TO_BUYER_TRIP_STARTED:
                        return TRUCK_DETAILS_SUBMITTED;
                    case TRUCK_DETAILS_SUBMITTED:
                        return VEHICLE_LOADING_DONE;
                    case VEHICLE_LOADING_DONE:
                        return DELIVERY_TO_BUYER_TRIP_ENDED;
                    case DELIVERY_TO_BUYER_TRIP_ENDED:
                        return BUYER_DOCUMENTS_COLLECTED;
                    case BUYER_DOCUMENTS_COLLECTED:
                        return RECEIVING_OTP_VERIFIED;
                    case RECEIVING_OTP_VERIFIED:
                        return VEHICLE_UNLOADING_DONE;
                    // From unloading on, the flatbed order differs from Delivery. Observation
                    // start and completion are inserted, and the keys handover moves after the
                    // buyer OTP, followed by the observation upload before complete.
                    case VEHICLE_UNLOADING_DONE:
                        return DELIVERY_OBSERVATION_STARTED;
                    case DELIVERY_OBSERVATION_STARTED:
                        return DELIVERY_OBSERVATION_COMPLETED;
                    case DELIVERY_OBSERVATION_COMPLETED:
                        return VEHICLE_DOCUMENTS_HANDOVER_COMPLETED;
                    case VEHICLE_DOCUMENTS_HANDOVER_COMPLETED:
                        return BUYER_SIGNED_FORM_COLLECTED;
                    case BUYER_SIGNED_FORM_COLLECTED:
                        return BUYER_OTP_VERIFIED;
                    case BUYER_OTP_VERIFIED:
                        return VEHICLE_KEYS_HANDOVER_COMPLETED;
                    case VEHICLE_KEYS_HANDOVER_COMPLETED:
                        return DELIVERY_OBSERVATION_DATA_UPLOADED;
                    case DELIVERY_OBSERVATION_DATA_UPLOADED:
                        return COMPLETE;
                    default:
                        return "";
                }

            // Drop Off is an eight-step chain of its own statuses, sharing only the starting
            // status with the other flows.
            case DROP_OFF:
                switch (currentStatus) {
                    case ADD_VEHICLE_DETAILS:
                        return DROP_OFF_JOURNEY_STARTED;
                    case DROP_OFF_JOURNEY_STARTED:
                        return DROP_OFF_JOURNEY_ENDED;
                    case DROP_OFF_JOURNEY_ENDED:
                        return SELLER_DOCUMENTS_HANDED_OVER;
                    case SELLER_DOCUMENTS_HANDED_OVER:
                        return VEHICLE_DOCUMENTS_HANDED_OVER;
                    case VEHICLE_DOCUMENTS_HANDED_OVER:
                        return SELLER_SIGNED_FORMS_HANDED_OVER;
                    case SELLER_SIGNED_FORMS_HANDED_OVER:
                        return KEY_HANDED_OVER_TO_POC;
                    case KEY_HANDED_OVER_TO_POC:
                        return POC_ACCEPTANCE_DONE;
                    case POC_ACCEPTANCE_DONE:
                        return COMPLETE;
                    default:
                        return "";
                }


            // Pickup ends after the seller agreement OTP. Unlike Flatbed delivery, it collects the
            // seller document and the signed form as separate steps and records an agreement
            // acceptance before that OTP.
            case PICKUP:
                switch (currentStatus) {
                    case ADD_VEHICLE_DETAILS:
                        return STARTED_FOR_SELLER_LOCATION;
                    case STARTED_FOR_SELLER_LOCATION:
                        return REACHED_SELLER_LOCATION;
                    case REACHED_SELLER_LOCATION:
                        return SELLER_OTP_VERIFIED;
                    case SELLER_OTP_VERIFIED:
                        return PICKUP_OBSERVATION_STARTED;
                    case PICKUP_OBSERVATION_STARTED:
                        return PICKUP_OBSERVATION_COMPLETED;
                    case PICKUP_OBSERVATION_COMPLETED:
                        return SELLER_DOCUMENT_COLLECTED;
                    case SELLER_DOCUMENT_COLLECTED:
                        return SELLER_SIGNED_FORM_COLLECTED;
                    case SELLER_SIGNED_FORM_COLLECTED:
                        return SELLER_AGREEMENT_ACCEPTED;
                    case SELLER_AGREEMENT_ACCEPTED:
                        return SELLER_AGREEMENT_OTP_VERIFIED;
                    case SELLER_AGREEMENT_OTP_VERIFIED:
                        return COMPLETE;
                    default:
                        return "";
                }
            default:
                return "";
        }
    }

    // Maps a status of the given flow to its numeric step code, or -1 if there is none.
    public static int statusCode(@NonNull String status, String flow) {
        // Codes are grouped by flow: Pickup 0 to 9, Delivery 500 to 512, Drop Off 600 to 608 and
        // Flatbed delivery 700 to 725. Along each nextStatus chain the code rises by one per step
        // up to the step before complete. For example, "truck_details_submitted" is 502 in
        // Delivery and 712 in Flatbed delivery. The one gap is in Drop Off, where the key handover
        // is 607, following 605. A null status throws NullPointerException at this switch.
        switch (status) {
            // This is the only case that switches on flow, so a null flow throws
            // NullPointerException here. The other flow-dependent cases call equals on a constant,
            // so a null flow there returns -1.
            case ADD_VEHICLE_DETAILS:
                switch (flow) {
                    case PICKUP:
                        return 0;
                    case DROP_OFF:
                        return 600;
                    case FLATBED_DELIVERY:
                        return 700;
                    case DELIVERY:
                        return 500;
                    default:
                        return -1;
                }

            // For these five statuses, shared by Pickup and Flatbed delivery, the flatbed code is
            // the pickup code plus 700. Any other flow, including Delivery, Drop Off or null,
            // breaks out to the final return -1.
            case STARTED_FOR_SELLER_LOCATION:
                if (PICKUP.equals(flow)) {
                    return 1;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 701;
                }
                break;

            case REACHED_SELLER_LOCATION:
                if (PICKUP.equals(flow)) {
                    return 2;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 702;
                }
                break;

            case SELLER_OTP_VERIFIED:
                if (PICKUP.equals(flow)) {
                    return 3;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 703;
                }
                break;

            case PICKUP_OBSERVATION_STARTED:
                if (PICKUP.equals(flow)) {
                    return 4;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 704;
                }
                break;

            case PICKUP_OBSERVATION_COMPLETED:
                if (PICKUP.equals(flow)) {
                    return 5;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 705;
                }
                break;

            // These three, like the flatbed-only and Drop Off cases below, return their code for
            // any flow passed, even an unknown or null one. So
            // statusCode("seller_document_collected", "Delivery") still gives 6.
            case SELLER_DOCUMENT_COLLECTED:
                return 6;
            case SELLER_SIGNED_FORM_COLLECTED:
                return 7;

            case SELLER_AGREEMENT_ACCEPTED:
                return 8;

            // Here the two flows part: 9 is Pickup's last step, while in Flatbed delivery this
            // status follows the checklist and gets 708.
            case SELLER_AGREEMENT_OTP_VERIFIED:
                if (PICKUP.equals(flow)) {
                    return 9;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 708;
                }
                break;

            case SIGNED_FORMS_COLLECTED:
                return 706;

            case DOCUMENTS_CHECKLIST_SUBMITTED:
                return 707;

            // For the statuses from trip start through unloading, shared by Delivery and Flatbed
            // delivery, the flatbed code is the delivery code plus 210 (501 to 507 map to 711 to
            // 717).
            case TRUCK_DETAILS_SUBMITTED:
                if (DELIVERY.equals(flow)) {
                    return 502;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 712;
                }
                break;


            case DELIVERY_TO_BUYER_TRIP_STARTED:
                if (DELIVERY.equals(flow)) {
                    return 501;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 711;
                }
                break;

            case DELIVERY_TO_BUYER_TRIP_ENDED:
                if (DELIVERY.equals(flow)) {
                    return 504;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 714;
                }
                break;

            case VEHICLE_LOADING_DONE:
                if (DELIVERY.equals(flow)) {
                    return 503;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 713;
                }
                break;

            case BUYER_DOCUMENTS_COLLECTED:
                if (DELIVERY.equals(flow)) {
                    return 505;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 715;
                }
                break;
            case RECEIVING_OTP_VERIFIED:
                if (DELIVERY.equals(flow)) {
                    return 506;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 716;
                }
                break;
            case VEHICLE_UNLOADING_DONE:
                if (DELIVERY.equals(flow)) {
                    return 507;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 717;
                }
                break;
            // After unloading the offsets no longer line up, because the flatbed chain inserts two
            // observation steps and reorders the handovers. For example, the keys handover is 509
            // in Delivery but 723 in Flatbed delivery.
            case VEHICLE_DOCUMENTS_HANDOVER_COMPLETED:
                if (DELIVERY.equals(flow)) {
                    return 508;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 720;
                }
                break;
            case BUYER_SIGNED_FORM_COLLECTED:
                if (DELIVERY.equals(flow)) {
                    return 510;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 721;
                }
                break;
            case VEHICLE_KEYS_HANDOVER_COMPLETED:
                if (DELIVERY.equals(flow)) {
                    return 509;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 723;
                }
                break;
            case BUYER_OTP_VERIFIED:
                if (DELIVERY.equals(flow)) {
                    return 511;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 722;
                }
                break;

            case DELIVERY_OBSERVATION_STARTED:
                return 718;
            case DELIVERY_OBSERVATION_COMPLETED:
                return 719;
            case DELIVERY_OBSERVATION_DATA_UPLOADED:
                return 724;
            // 710 is the step just before the flatbed chain moves on to the delivery trip start at
            // 711.
            case PICKUP_OBSERVATION_DATA_UPLOADED:
                return 710;
            case SELLER_SIGNATURE_COLLECTED:
                return 709;


            case DROP_OFF_JOURNEY_STARTED:
                return 601;
            case DROP_OFF_JOURNEY_ENDED:
                return 602;
            case SELLER_DOCUMENTS_HANDED_OVER:
                return 603;
            case VEHICLE_DOCUMENTS_HANDED_OVER:
                return 604;
            case SELLER_SIGNED_FORMS_HANDED_OVER:
                return 605;
            case KEY_HANDED_OVER_TO_POC:
                return 607;
            case POC_ACCEPTANCE_DONE:
                return 608;

            // Only "completed" gets a terminal code, and only for Delivery (512) and Flatbed
            // delivery (725). Pickup and Drop Off have no code beyond their last steps, 9 and 608.
            case COMPLETED:
                if (DELIVERY.equals(flow)) {
                    return 512;
                }
                if (FLATBED_DELIVERY.equals(flow)) {
                    return 725;
                }
                break;

            // Unknown statuses, including "complete", end here. Flow-dependent cases whose flow
            // matched neither branch break out instead and reach the return -1 below.
            default:
                return -1;
        }

        return -1;
    }
}
