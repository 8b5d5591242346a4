/*
 * Names a group of questions and holds them in data. QuizEntity.getSectionsList builds one, named
 * after the quiz, from a copy of its question list.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizSectionEntity implements Serializable {

    private String name;
    private ArrayList<QuizQuestionEntity> data;

    public ArrayList<QuizQuestionEntity> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setData(ArrayList<QuizQuestionEntity> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

}
