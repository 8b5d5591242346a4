/*
 * Serializable holder for a coupon's code, discount and price.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class CouponDataEntity implements Serializable
{
    /**
     * Discount and price are Strings, so any arithmetic needs parsing by the caller and can fail
     * on non-numeric text.
     */
    private String coupon_code, discount, price;

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPrice() {
        return price;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
