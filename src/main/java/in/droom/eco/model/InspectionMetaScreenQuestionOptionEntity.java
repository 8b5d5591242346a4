/*
 * Describes one answer option of a metadata question: a label, a description, an int flag, and an
 * action string with a list of target ids. copy() gives an instance whose target_ids is a fresh
 * ArrayList, so adding or removing ids on the copy leaves the source's list unchanged.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionMetaScreenQuestionOptionEntity implements Serializable {
    /**
     * Action values the action field may be compared with; setAction accepts any string.
     */
    public static final String ACTION_HIDE = "hide";
    public static final String ACTION_SHOW = "show";
    public static final String ACTION_POPULATE = "populate";

    private String action;
    private String desc;
    private String label;
    private int mandatory_comments;
    private ArrayList<String> target_ids;

    public InspectionMetaScreenQuestionOptionEntity copy() {
        InspectionMetaScreenQuestionOptionEntity cpy = new InspectionMetaScreenQuestionOptionEntity();
        cpy.label = this.label;
        cpy.desc = this.desc;
        cpy.mandatory_comments = this.mandatory_comments;
        cpy.action = this.action;
        // A null target_ids is left null in the copy instead of becoming an empty list; the id
        // strings themselves are shared.
        if (this.target_ids != null) {
            cpy.target_ids = new ArrayList<>(this.target_ids);
        }
        return cpy;
    }

    public String getAction() {
        return action;
    }

    public String getDesc() {
        return desc;
    }

    public String getLabel() {
        return label;
    }

    public int getMandatory_comments() {
        return mandatory_comments;
    }

    public ArrayList<String> getTarget_ids() {
        return target_ids;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMandatory_comments(int mandatory_comments) {
        this.mandatory_comments = mandatory_comments;
    }

    public void setTarget_ids(ArrayList<String> target_ids) {
        this.target_ids = target_ids;
    }
}
