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

}
