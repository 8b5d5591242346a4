/*
 * Serializable pair of a merchant name and a numeric merchant id; until they are set, the id
 * defaults to 0 and the name to null.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class MerchantEntity implements Serializable{
    private String merchant_name;
    private int merchant_id;

    public int getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }
}
