/*
 * Extends CommonResponse with a Result that holds the ProfileEntity returned for a login.
 */
package in.droom.eco.model;

public class LoginResponse extends CommonResponse {
    private static final long serialVersionUID = 1L;
    private ProfileEntity Result;

    public ProfileEntity getResult() {
        return Result;
    }

    public void setResult(ProfileEntity result) {
        Result = result;
    }

    
}
