/*
 * Carries the quiz catalogue as Result: a list of QuizServiceEntity, each holding its QuizEntity
 * list, plus the shared fields of CommonResponse.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class QuizResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private ArrayList<QuizServiceEntity> Result;

    public ArrayList<QuizServiceEntity> getResult() {
        return Result;
    }

    public void setResult(ArrayList<QuizServiceEntity> result) {
        Result = result;
    }

}
