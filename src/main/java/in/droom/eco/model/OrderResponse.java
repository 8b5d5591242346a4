/*
 * Extends CommonResponse with a Result that holds one inspection order; the field is public and
 * also has accessors.
 */
package in.droom.eco.model;

public class OrderResponse extends CommonResponse {
    private static final long serialVersionUID = 1L;
    public InspectionRequestOrderEntity Result;

    public InspectionRequestOrderEntity getResult() {
        return Result;
    }

    public void setResult(InspectionRequestOrderEntity result) {
        Result = result;
    }

}
