/*
 * Wraps one ProfileEntity as Result alongside the shared fields inherited from CommonResponse.
 */
package in.droom.eco.model;

public class ProfileResponse extends CommonResponse {

	private static final long serialVersionUID = 1L;

	private ProfileEntity Result;

	public ProfileEntity getResult() {
		return Result;
	}

	public void setResult(ProfileEntity result) {
		Result = result;
	}

}
