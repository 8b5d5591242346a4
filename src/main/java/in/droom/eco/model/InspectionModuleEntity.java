/*
 * Gathers everything for one inspection module: its metadata bucket, the recorded screens,
 * questions and assets, optional brief models, a completion status and a visibility flag. All
 * fields go through plain accessors that store and return the given references, so lists taken
 * from getters are shared with the entity and mutating them changes the module. Status codes are
 * plain ints, and nothing here derives completionStatus from the data the module holds.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

import app.syrabex.model.BriefData;
import app.syrabex.model.ContaminationTestBriefModel;
import app.syrabex.model.ElevatorBriefModel;
import app.syrabex.model.FacilitiesBriefModel;
import app.syrabex.model.InspectionAsset;
import app.syrabex.model.InspectionRecord;
import app.syrabex.model.InspectionScreenQuestion;

public class InspectionModuleEntity implements Serializable {
    /**
     * Status codes 0 to 3; a new module's completionStatus is 0 by int default, which equals
     * STATUS_EMPTY until setCompletionStatus is called.
     */
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_INCOMPLETE = 1;
    public static final int STATUS_OPTIONAL_COMPLETE = 2;
    public static final int STATUS_COMPLETE = 3;

    /**
     * Null until setAssetsData is called; the same holds for every other list and model field
     * here.
     */
    private ArrayList<InspectionAsset> assetsData;

    /**
     * briefData and the three typed brief models are separate fields; setting one neither sets nor
     * clears the others.
     */
    private BriefData briefData;
    private int completionStatus;
    private ContaminationTestBriefModel contaminationTestBriefModel;
    private ElevatorBriefModel elevatorBriefModel;
    private FacilitiesBriefModel facilityBriefModel;
    private InspectionMetaBucketEntity metaBucket;
    private ArrayList<InspectionScreenQuestion> questionsData;
    private ArrayList<InspectionRecord> screensData;
    /**
     * Boxed Boolean starting at true, so getVisible() returns null only after setVisible(null); a
     * caller unboxing that to boolean would throw NullPointerException.
     */
    private Boolean isVisible= true;

    public ArrayList<InspectionAsset> getAssetsData() {
        return assetsData;
    }

    public BriefData getBriefData() {
        return briefData;
    }

    public int getCompletionStatus() {
        return completionStatus;
    }

    public ContaminationTestBriefModel getContaminationTestBriefModel() {
        return contaminationTestBriefModel;
    }

    public ElevatorBriefModel getElevatorBriefModel() {
        return elevatorBriefModel;
    }

    public FacilitiesBriefModel getFacilityBriefModel() {
        return facilityBriefModel;
    }

    public InspectionMetaBucketEntity getMetaBucket() {
        return metaBucket;
    }

    public ArrayList<InspectionScreenQuestion> getQuestionsData() {
        return questionsData;
    }

    public ArrayList<InspectionRecord> getScreensData() {
        return screensData;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setAssetsData(ArrayList<InspectionAsset> assetsData) {
        this.assetsData = assetsData;
    }

    public void setBriefData(BriefData briefData) {
        this.briefData = briefData;
    }

    public void setCompletionStatus(int completionStatus) {
        this.completionStatus = completionStatus;
    }

    public void setContaminationTestBriefModel(ContaminationTestBriefModel contaminationTestBriefModel) {
        this.contaminationTestBriefModel = contaminationTestBriefModel;
    }

    public void setElevatorBriefModel(ElevatorBriefModel elevatorBriefModel) {
        this.elevatorBriefModel = elevatorBriefModel;
    }

    public void setFacilityBriefModel(FacilitiesBriefModel facilityBriefModel) {
        this.facilityBriefModel = facilityBriefModel;
    }

    public void setMetaBucket(InspectionMetaBucketEntity metaBucket) {
        this.metaBucket = metaBucket;
    }

    public void setQuestionsData(ArrayList<InspectionScreenQuestion> questionsData) {
        this.questionsData = questionsData;
    }

    public void setScreensData(ArrayList<InspectionRecord> screensData) {
        this.screensData = screensData;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }
}
