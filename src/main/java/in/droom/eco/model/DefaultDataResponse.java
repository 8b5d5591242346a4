/*
 * Extends CommonResponse with a single Result field holding a DefaultDataEntity, which stays null
 * until set.
 */
package in.droom.eco.model;

public class DefaultDataResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private DefaultDataEntity Result;

    public DefaultDataEntity getResult() {
        return Result;
    }

    public void setResult(DefaultDataEntity result) {
        Result = result;
    }
}
