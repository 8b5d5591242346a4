/*
 * Extends CommonResponse with a Result that holds one OBDStatusEntity carrying the connection and
 * reset flags.
 */
package in.droom.eco.model;

public class OBDStatusResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private OBDStatusEntity Result;

    public OBDStatusEntity getResult() {
        return Result;
    }

    public void setResult(OBDStatusEntity result) {
        Result = result;
    }

}
