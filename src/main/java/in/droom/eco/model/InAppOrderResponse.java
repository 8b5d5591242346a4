/*
 * Extends CommonResponse with one Result field holding an InspectionRequestOrderEntity, which
 * stays null until the setter is called.
 */
package in.droom.eco.model;

public class InAppOrderResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private InspectionRequestOrderEntity Result;

    public InspectionRequestOrderEntity getResult() {
        return Result;
    }

    public void setResult(InspectionRequestOrderEntity result) {
        Result = result;
    }
}
