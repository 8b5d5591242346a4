/*
 * Wraps one QuizAttemptsEntity as Result, with the shared reply fields inherited from
 * CommonResponse; Result stays null until set.
 */
package in.droom.eco.model;

public class QuizAttemptsResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private QuizAttemptsEntity Result;

    public QuizAttemptsEntity getResult() {
        return Result;
    }

    public void setResult(QuizAttemptsEntity result) {
        Result = result;
    }

}
