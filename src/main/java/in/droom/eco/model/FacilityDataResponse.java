/*
 * Extends CommonResponse with a Result field holding one FacilityDataEntity, which stays null
 * until set.
 */
package in.droom.eco.model;

public class FacilityDataResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private FacilityDataEntity Result;

    public FacilityDataEntity getResult() {
        return Result;
    }

    public void setResult(FacilityDataEntity result) {
        Result = result;
    }
}
