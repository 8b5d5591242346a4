/*
 * Describes one screen inside an inspection bucket: its id and screen_id, name, type, image
 * settings and report types. It also holds content lists for questions, rating steps, OBD steps
 * and sample images, plus one option object. The SCREEN_TYPE constants give seven int values, 0 to
 * 6, for screen_type. is_basic matches the method of the same name on InspectionMetaBucketEntity,
 * and every other member reads or writes one field without checks.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InspectionMetaDataScreenEntity implements Serializable {

    /**
     * Companion declares no methods of its own, so the constants above are read directly from this
     * class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These are candidate values for screen_type. setScreen_type takes any int, so an unknown
     * value is stored as given and left to the reader to handle.
     */
    public static final int SCREEN_TYPE_AUDIO = 2;
    public static final int SCREEN_TYPE_FORM = 3;
    public static final int SCREEN_TYPE_IMAGE = 1;
    public static final int SCREEN_TYPE_OBD = 5;
    public static final int SCREEN_TYPE_RATING = 0;
    public static final int SCREEN_TYPE_TIMER = 6;
    public static final int SCREEN_TYPE_VIDEO = 4;
    public static final int $stable;
    /**
     * disable_rating, disable_repair_estimate and force_sound are ints rather than booleans, and
     * each defaults to 0 when never set. This class gives no meaning to any value.
     */
    private int disable_rating;
    private int disable_repair_estimate;
    private int force_sound;
    private int id;
    private String image_desc;
    /**
     * The three image counts are longs, unlike the int counts on InspectionMetaBriefScreenEntity,
     * so copying one into an int needs a cast. Nothing here keeps min_images at or below
     * max_images.
     */
    private long mandatory_damage_images;
    private long max_images;
    private long min_images;
    /**
     * Each list field is null until set, and its getter returns the stored list itself. Callers
     * must null-check it, and any change they make shows in this object.
     */
    private ArrayList<InspectionMetaOBDEntity> obd_steps;
    private InspectionMetaScreenOptionEntity option;
    private ArrayList<InspectionMetaScreenQuestionEntity> questions;
    private ArrayList<RatingStepsEntity> rating_steps;
    private ArrayList<String> report_types;
    private ArrayList<String> sample_images;
    /**
     * Id and screen_id are separate fields, and neither setter checks one against the other.
     */
    private int screen_id;
    private String screen_image_path;
    private String screen_name;
    private int screen_type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final int getDisable_rating() {
        return this.disable_rating;
    }

    public final int getDisable_repair_estimate() {
        return this.disable_repair_estimate;
    }

    public final int getForce_sound() {
        return this.force_sound;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage_desc() {
        return this.image_desc;
    }

    public final long getMandatory_damage_images() {
        return this.mandatory_damage_images;
    }

    public final long getMax_images() {
        return this.max_images;
    }

    public final long getMin_images() {
        return this.min_images;
    }

    public final ArrayList<InspectionMetaOBDEntity> getObd_steps() {
        return this.obd_steps;
    }

    public final InspectionMetaScreenOptionEntity getOption() {
        return this.option;
    }

    public final ArrayList<InspectionMetaScreenQuestionEntity> getQuestions() {
        return this.questions;
    }

    public final ArrayList<RatingStepsEntity> getRating_steps() {
        return this.rating_steps;
    }

    public final ArrayList<String> getReport_types() {
        return this.report_types;
    }

    public final ArrayList<String> getSample_images() {
        return this.sample_images;
    }

    public final int getScreen_id() {
        return this.screen_id;
    }

    public final String getScreen_image_path() {
        return this.screen_image_path;
    }

    public final String getScreen_name() {
        return this.screen_name;
    }

    public final int getScreen_type() {
        return this.screen_type;
    }

    /**
     * Returns true only for a non-null report_types that contains the exact string "1". The inner
     * checkNotNull always passes because the outer test has already excluded null. For example,
     * ["1","3"] gives true, while ["3"] or null gives false.
     */
    public final boolean is_basic() {
        if (this.report_types != null) {
            Intrinsics.checkNotNull(this.report_types);
            if (this.report_types.contains("1")) {
                return true;
            }
        }
        return false;
    }

    public final void setDisable_rating(int disableRating) {
        this.disable_rating = disableRating;
    }

    public final void setDisable_repair_estimate(int disableRepairEstimate) {
        this.disable_repair_estimate = disableRepairEstimate;
    }

    public final void setForce_sound(int forceSound) {
        this.force_sound = forceSound;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage_desc(String imageDesc) {
        this.image_desc = imageDesc;
    }

    public final void setMandatory_damage_images(long mandatoryDamageImages) {
        this.mandatory_damage_images = mandatoryDamageImages;
    }

    public final void setMax_images(long maxImages) {
        this.max_images = maxImages;
    }

    public final void setMin_images(long minImages) {
        this.min_images = minImages;
    }

    public final void setObd_steps(ArrayList<InspectionMetaOBDEntity> obdSteps) {
        this.obd_steps = obdSteps;
    }

    public final void setOption(InspectionMetaScreenOptionEntity option) {
        this.option = option;
    }

    public final void setQuestions(ArrayList<InspectionMetaScreenQuestionEntity> questions) {
        this.questions = questions;
    }

    public final void setRating_steps(ArrayList<RatingStepsEntity> ratingSteps) {
        this.rating_steps = ratingSteps;
    }

    public final void setReport_types(ArrayList<String> reportTypes) {
        this.report_types = reportTypes;
    }

    public final void setSample_images(ArrayList<String> sampleImages) {
        this.sample_images = sampleImages;
    }

    public final void setScreen_id(int screenId) {
        this.screen_id = screenId;
    }

    public final void setScreen_image_path(String screenImagePath) {
        this.screen_image_path = screenImagePath;
    }

    public final void setScreen_name(String screenName) {
        this.screen_name = screenName;
    }

    public final void setScreen_type(int screenType) {
        this.screen_type = screenType;
    }

    static {
        $stable = 8;
    }
}
