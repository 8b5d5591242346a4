package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One quiz as listed to the user; isSelected is state local to the client.
 */
public class QuizEntity implements Serializable {

    private String name;
    private String id;
    private String vehicle_type;
    private ArrayList<String> quiz_brief;
    private int pass_status;

    /**
     * Not in the getter pattern of the other fields: it is read via isSelected() and written via
     * setSelected().
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPass_status() {
        return pass_status;
    }

    public ArrayList<String> getQuiz_brief() {
        return quiz_brief;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given int as pass_status.
     */
    public void setPass_status(int id) {
        this.pass_status = id;
    }

    public void setQuiz_brief(ArrayList<String> quiz_brief) {
        this.quiz_brief = quiz_brief;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    /** The quiz's questions, when the payload carries them (null otherwise). */
    private ArrayList<QuizQuestionEntity> questions;

    /** Sections saved with the quiz (answers included); null when none were saved. */
    private ArrayList<QuizSectionEntity> sections;

    /** Base address of the quiz's tutorial pages, and the tutorial's own link under it. */
    private String base_link;
    private String tutorial_link;

    public ArrayList<QuizQuestionEntity> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<QuizQuestionEntity> questions) {
        this.questions = questions;
    }

    public ArrayList<QuizSectionEntity> getSections() {
        return sections;
    }

    public void setSections(ArrayList<QuizSectionEntity> sections) {
        this.sections = sections;
    }

    public String getBase_link() {
        return base_link;
    }

    public String getTutorial_link() {
        return tutorial_link;
    }

    /**
     * The sections rebuilt from the quiz's questions: one section, named after the quiz, holding
     * every question (none when the quiz carries no questions).
     */
    public ArrayList<QuizSectionEntity> getSectionsList() {
        ArrayList<QuizSectionEntity> list = new ArrayList<>();
        if (questions != null && !questions.isEmpty()) {
            QuizSectionEntity section = new QuizSectionEntity();
            section.setName(name);
            section.setData(new ArrayList<>(questions));
            list.add(section);
        }
        return list;
    }

}
