/*
 * Wraps the record of a single quiz attempt as Result; the rest of the reply's fields come from
 * CommonResponse.
 */
package in.droom.eco.model;

public class QuizAttemptInfoResponse extends CommonResponse {

	private static final long serialVersionUID = 1L;

	private QuizAttemptInfoEntity Result;

	public QuizAttemptInfoEntity getResult() {
		return Result;
	}

	public void setResult(QuizAttemptInfoEntity result) {
		Result = result;
	}

}
