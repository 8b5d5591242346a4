/*
 * Extends CommonResponse with a Result that holds both the city list and the state list in one
 * LocationsResultEntity.
 */
package in.droom.eco.model;

public class LocationsResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private LocationsResultEntity Result;

    public LocationsResultEntity getResult() {
        return Result;
    }

    public void setResult(LocationsResultEntity result) {
        Result = result;
    }
    
}
