/*
 * Models one quiz question: number, text, type, option list, answer list, a correctness flag and a
 * mandatory flag. QuizSectionEntity groups these. QuizEntity.getSectionsList copies its question
 * list into a new section, so the same question objects are shared and a change to one shows in
 * both.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizQuestionEntity implements Serializable {

    private String id;
    private int num;
    private String ques;
    private ArrayList<QuizQuestionOptionsEntity> opt;
    /**
     * Answers are a list, so a question can hold several; the getter returns the list directly,
     * null if unset.
     */
    private ArrayList<String> ans;
    private String type;
    /**
     * An int, not a boolean; it reads 0 until set, as mandatory reads false.
     */
    private int is_correct;
    private boolean mandatory;

    public ArrayList<String> getAns() {
        return ans;
    }

    public String getId() {
        return id;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public int getNum() {
        return num;
    }

    public ArrayList<QuizQuestionOptionsEntity> getOpt() {
        return opt;
    }

    public String getQues() {
        return ques;
    }

    public String getType() {
        return type;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setAns(ArrayList<String> ans) {
        this.ans = ans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpt(ArrayList<QuizQuestionOptionsEntity> opt) {
        this.opt = opt;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public void setType(String type) {
        this.type = type;
    }

}
