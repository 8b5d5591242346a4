/*
 * Pairs a metadata question with its recorded answer and the assets attached to it, so the three
 * can be passed around as one object.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

import app.syrabex.model.InspectionAsset;
import app.syrabex.model.InspectionScreenQuestion;

public final class InspectionQuestionContainer implements Serializable {
    public static final int $stable = 8;
    private ArrayList<InspectionAsset> assets;
    private InspectionScreenQuestion dataQues;
    private InspectionMetaScreenQuestionEntity metaQues;

    /**
     * Stores the three references as passed, without copying or null checks; any of them may be
     * null, and changes made through the caller's references show up here.
     */
    public InspectionQuestionContainer(InspectionMetaScreenQuestionEntity metaQues, InspectionScreenQuestion dataQues, ArrayList<InspectionAsset> assets) {
        this.metaQues = metaQues;
        this.dataQues = dataQues;
        this.assets = assets;
    }

    public final ArrayList<InspectionAsset> getAssets() {
        return this.assets;
    }

    public final InspectionScreenQuestion getDataQues() {
        return this.dataQues;
    }

    public final InspectionMetaScreenQuestionEntity getMetaQues() {
        return this.metaQues;
    }

    /**
     * Swaps in a new assets list reference; the previous list object is left as it was.
     */
    public final void setAssets(ArrayList<InspectionAsset> assets) {
        this.assets = assets;
    }

    public final void setDataQues(InspectionScreenQuestion dataQues) {
        this.dataQues = dataQues;
    }

    public final void setMetaQues(InspectionMetaScreenQuestionEntity metaQues) {
        this.metaQues = metaQues;
    }
}
