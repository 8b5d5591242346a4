/*
 * Stores an education entry as an edu_id and edu_name string pair with plain accessors. Unlike
 * most of its neighbours, it does not implement Serializable.
 */
package in.droom.eco.model;

public class EducationListEntity {

    private String edu_id;
    private String edu_name;

    public String getEdu_id() {
        return edu_id;
    }

    public String getEdu_name() {
        return edu_name;
    }

    public void setEdu_id(String edu_id) {
        this.edu_id = edu_id;
    }

    public void setEdu_name(String edu_name) {
        this.edu_name = edu_name;
    }
}
