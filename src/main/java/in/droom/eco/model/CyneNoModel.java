/*
 * Holds one question record as plain strings: an id, question text in ques_en and ques_hi, an
 * answer and a score. Each field has a getter and setter with no checks, and CyneNoResponse
 * carries a list of these records.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class CyneNoModel implements Serializable {

    private String answer;
    private String id;
    private String ques_en;
    private String ques_hi;
    /**
     * Score is kept as a String, so callers must parse it before doing any arithmetic.
     */
    private String score;

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getQues_en() {
        return ques_en;
    }

    public String getQues_hi() {
        return ques_hi;
    }

    public String getScore() {
        return score;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQues_en(String ques_en) {
        this.ques_en = ques_en;
    }

    public void setQues_hi(String ques_hi) {
        this.ques_hi = ques_hi;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
