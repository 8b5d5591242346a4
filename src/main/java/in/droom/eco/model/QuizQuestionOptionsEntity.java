package in.droom.eco.model;

import java.io.Serializable;

/**
 * One answer option of a quiz question. The id is kept as a String, the same form the question's
 * answer list stores.
 */
public class QuizQuestionOptionsEntity implements Serializable {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
