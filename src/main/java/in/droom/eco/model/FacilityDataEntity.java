/*
 * Holds the outcome of a facility request: decision, message and price strings, an old_coupon_code
 * and old_discount pair, and a metajson value. Every field has a plain getter and setter with no
 * checks, and FacilityDataResponse wraps one instance.
 */
package in.droom.eco.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class FacilityDataEntity implements Serializable {

    private String decision;
    private String message;
    /**
     * Kept as a raw Gson JsonObject, so readers must look up keys themselves; get returns null for
     * a key that is absent.
     */
    private JsonObject metajson;
    private String old_coupon_code;
    /**
     * The discount and the price are strings rather than numbers, so parsing them, and handling
     * any parse failure, falls to the caller.
     */
    private String old_discount;
    private String price;

    public String getDecision() {
        return decision;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getMetajson() {
        return metajson;
    }

    public String getOld_coupon_code() {
        return old_coupon_code;
    }

    public String getOld_discount() {
        return old_discount;
    }

    public String getPrice() {
        return price;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetajson(JsonObject metajson) {
        this.metajson = metajson;
    }

    public void setOld_coupon_code(String old_coupon_code) {
        this.old_coupon_code = old_coupon_code;
    }

    public void setOld_discount(String old_discount) {
        this.old_discount = old_discount;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
