/*
 * Extends CommonResponse with a Result field that holds the location list; the field is null until
 * setResult is called.
 */
package in.droom.eco.model;

public class LocationListResponse extends CommonResponse {
    private static final long serialVersionUID = 1L;
    private LocationListEntity Result;

    public LocationListEntity getResult() {
        return Result;
    }

    public void setResult(LocationListEntity result) {
        Result = result;
    }
}
