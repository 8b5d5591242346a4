/*
 * Extends CommonResponse with a Result list of MerchantEntity items; the list is stored and
 * returned as the same object, not copied.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class MerchantResponse extends CommonResponse {
    private static final long serialVersionUID = 1L;
    private ArrayList<MerchantEntity> Result;

    public ArrayList<MerchantEntity> getResult() {
        return Result;
    }

    public void setResult(ArrayList<MerchantEntity> result) {
        Result = result;
    }
}
