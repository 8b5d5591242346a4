package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Groups quizzes under one service id and name; QuizResponse returns a list of these, and each
 * QuizEntity in data holds its own questions. The list is stored and returned as given, not
 * copied, and is null until set.
 */
public class QuizServiceEntity implements Serializable {

    private String service_id;
    private String service_name;
    private ArrayList<QuizEntity> data;

    public ArrayList<QuizEntity> getData() {
        return data;
    }

    public String getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setData(ArrayList<QuizEntity> data) {
        this.data = data;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

}
