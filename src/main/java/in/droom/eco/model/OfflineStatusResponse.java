/*
 * Extends CommonResponse with a Result that holds one OfflineStatusEntity; the field is null until
 * setResult is called.
 */
package in.droom.eco.model;

public class OfflineStatusResponse extends CommonResponse{

    private static final long serialVersionUID = 1L;

    private OfflineStatusEntity Result;

    public OfflineStatusEntity getResult() {
        return Result;
    }

    public void setResult(OfflineStatusEntity result) {
        Result = result;
    }
    
}
