/*
 * Unlike the other replies, this one's Result is a plain String rather than an entity.
 */
package in.droom.eco.model;

public class QuizCertificateResponse extends CommonResponse {

	private static final long serialVersionUID = 1L;

	private String Result;

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
		Result = result;
	}

}
