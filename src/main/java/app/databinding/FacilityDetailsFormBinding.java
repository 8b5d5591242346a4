/*
 * Connects the views of a facility details form layout to the typed view fields declared by
 * PersonalDetailsFormBinding. The public constructor asks ViewDataBinding.mapBindings to walk the
 * inflated tree and fill an 89-slot array, placing each view at the index that sViewsWithIds gives
 * its resource id. The private constructor then casts each slot to its widget type and hands the
 * views to the superclass in that constructor's parameter order. The remaining methods share one
 * guarded value, mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.droom.eco.R;

public final class FacilityDetailsFormBinding extends PersonalDetailsFormBinding {
    /**
     * Maps each view resource id to its slot in the bindings array, so each number is an array
     * index. For example, R.id.et_floors_number maps to 6, and bindings[6] is the 17th view passed
     * to the superclass. Slots run from 1 to 88 with no gaps or repeats, and slot 0 is left out of
     * the map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_back, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.linearLayoutForAIML, 3);
        sViewsWithIds.put(R.id.layout_camera, 4);
        sViewsWithIds.put(R.id.til_floors_number, 5);
        sViewsWithIds.put(R.id.et_floors_number, 6);
        sViewsWithIds.put(R.id.btn_submit_floors, 7);
        sViewsWithIds.put(R.id.skip_step, 8);
        sViewsWithIds.put(R.id.linearLayoutForMake, 9);
        sViewsWithIds.put(R.id.layout_camera_make, 10);
        sViewsWithIds.put(R.id.til_capacity, 11);
        sViewsWithIds.put(R.id.et_capacity, 12);
        sViewsWithIds.put(R.id.btn_submit_capacity, 13);
        sViewsWithIds.put(R.id.skip_capacity_step, 14);
        sViewsWithIds.put(R.id.input_layout, 15);
        sViewsWithIds.put(R.id.img_bg, 16);
        sViewsWithIds.put(R.id.facility_layout, 17);
        sViewsWithIds.put(R.id.spinner_facility_type, 18);
        sViewsWithIds.put(R.id.coverage_area_layout, 19);
        sViewsWithIds.put(R.id.til_coverage_area, 20);
        sViewsWithIds.put(R.id.et_coverage_area, 21);
        sViewsWithIds.put(R.id.radioGroupForCoverageArea, 22);
        sViewsWithIds.put(R.id.radioBtnForAddSqFt, 23);
        sViewsWithIds.put(R.id.radioBtnForReduceSqFt, 24);
        sViewsWithIds.put(R.id.radioBtnForNoChange, 25);
        sViewsWithIds.put(R.id.til_revised_coverage_area, 26);
        sViewsWithIds.put(R.id.et_revised_coverage_area, 27);
        sViewsWithIds.put(R.id.touch_points_layout, 28);
        sViewsWithIds.put(R.id.txtViewForTouchPointsDesc, 29);
        sViewsWithIds.put(R.id.txtViewForTouchpointsNote, 30);
        sViewsWithIds.put(R.id.txtViewForEmptyTitle, 31);
        sViewsWithIds.put(R.id.txtViewForQuantityTitle, 32);
        sViewsWithIds.put(R.id.txtViewForTouchpointsTitle, 33);
        sViewsWithIds.put(R.id.title_group, 34);
        sViewsWithIds.put(R.id.linearLayout, 35);
        sViewsWithIds.put(R.id.spinner_touchpoints, 36);
        sViewsWithIds.put(R.id.quantity_layout, 37);
        sViewsWithIds.put(R.id.decrease_quantity, 38);
        sViewsWithIds.put(R.id.txt_quantity, 39);
        sViewsWithIds.put(R.id.increase_quantity, 40);
        sViewsWithIds.put(R.id.txt_equivalent_touchpoints, 41);
        sViewsWithIds.put(R.id.add_touchpoint, 42);
        sViewsWithIds.put(R.id.btn_add_more_touchpoints, 43);
        sViewsWithIds.put(R.id.txtViewForOR, 44);
        sViewsWithIds.put(R.id.et_object_name, 45);
        sViewsWithIds.put(R.id.et_object_touchpoint_quantity, 46);
        sViewsWithIds.put(R.id.object_quantity_layout, 47);
        sViewsWithIds.put(R.id.object_decrease_quantity, 48);
        sViewsWithIds.put(R.id.txt_object_quantity, 49);
        sViewsWithIds.put(R.id.object_increase_quantity, 50);
        sViewsWithIds.put(R.id.add_custom_touchpoint, 51);
        sViewsWithIds.put(R.id.btn_custom_touchpoints, 52);
        sViewsWithIds.put(R.id.txtViewForTouchPoints, 53);
        sViewsWithIds.put(R.id.touchpoints_group, 54);
        sViewsWithIds.put(R.id.custom_touchpoints_group, 55);
        sViewsWithIds.put(R.id.divider_bottom, 56);
        sViewsWithIds.put(R.id.total_title, 57);
        sViewsWithIds.put(R.id.txtViewForTotal, 58);
        sViewsWithIds.put(R.id.remaining_touchpoint_msg, 59);
        sViewsWithIds.put(R.id.disclaimer_text, 60);
        sViewsWithIds.put(R.id.radioGroupForFacilitySwabTest, 61);
        sViewsWithIds.put(R.id.radioBtnForFacilityPrePost, 62);
        sViewsWithIds.put(R.id.radioBtnForFacilityPre, 63);
        sViewsWithIds.put(R.id.radioBtnForFacilityPost, 64);
        sViewsWithIds.put(R.id.radioBtnForFacilityNotAvailable, 65);
        sViewsWithIds.put(R.id.til_swab_count, 66);
        sViewsWithIds.put(R.id.et_swab_count, 67);
        sViewsWithIds.put(R.id.elevator_layout, 68);
        sViewsWithIds.put(R.id.spinner_elevator_type, 69);
        sViewsWithIds.put(R.id.elevator_make_layout, 70);
        sViewsWithIds.put(R.id.elevator_make, 71);
        sViewsWithIds.put(R.id.elevator_capacity_layout, 72);
        sViewsWithIds.put(R.id.elevator_capacity, 73);
        sViewsWithIds.put(R.id.radioGroupForSwabTest, 74);
        sViewsWithIds.put(R.id.radioBtnForElevatorPrePost, 75);
        sViewsWithIds.put(R.id.radioBtnForElevatorPre, 76);
        sViewsWithIds.put(R.id.radioBtnForElevatorPost, 77);
        sViewsWithIds.put(R.id.radioBtnForElevatorNotAvailable, 78);
        sViewsWithIds.put(R.id.til_swab_count_elevator, 79);
        sViewsWithIds.put(R.id.et_swab_count_elevator, 80);
        sViewsWithIds.put(R.id.til_floor_count, 81);
        sViewsWithIds.put(R.id.et_floor_count, 82);
        sViewsWithIds.put(R.id.spinner_sprayer, 83);
        sViewsWithIds.put(R.id.spinner_atp_meter, 84);
        sViewsWithIds.put(R.id.tv_img_status, 85);
        sViewsWithIds.put(R.id.tv_img_desc, 86);
        sViewsWithIds.put(R.id.rv_inspection_images, 87);
        sViewsWithIds.put(R.id.btn_done, 88);
    }
    /**
     * Bit set of pending work, always read and written while holding this object's lock. It starts
     * with every bit set (-1), so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The array size of 89 is one more than the largest index in sViewsWithIds (88), so slots 0
     * through 88 all exist. Passing null for the include data means no nested layout bindings are
     * resolved.
     */
    public FacilityDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 89, null, sViewsWithIds));
    }
    /**
     * Takes the array from mapBindings and casts each entry to the widget type the superclass
     * expects. The casts depend on the layout really holding that type at each id. A mismatch
     * throws ClassCastException here, at construction time. Changing the order of the arguments
     * would attach views to the wrong superclass fields.
     */
    private FacilityDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[42]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[43]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[52]
            , (in.droom.eco.customviews.RobotoMediumButton) bindings[88]
            , (in.droom.eco.customviews.RobotoMediumButton) bindings[13]
            , (in.droom.eco.customviews.RobotoMediumButton) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (in.droom.eco.customviews.RobotoBoldTextView) bindings[38]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[73]
            , (android.widget.LinearLayout) bindings[68]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[71]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[12]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[21]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[82]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[6]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[45]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[46]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[27]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[67]
            , (in.droom.eco.customviews.RobotoRegularEditTextView) bindings[80]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (in.droom.eco.customviews.RobotoBoldTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (in.droom.eco.customviews.RobotoBoldTextView) bindings[48]
            , (in.droom.eco.customviews.RobotoBoldTextView) bindings[50]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[78]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[65]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[61]
            , (android.widget.RadioGroup) bindings[74]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[59]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[14]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[8]
            , (in.droom.eco.customviews.LabelledSpinner) bindings[84]
            , (in.droom.eco.customviews.LabelledSpinner) bindings[69]
            , (in.droom.eco.customviews.LabelledSpinner) bindings[18]
            , (in.droom.eco.customviews.LabelledSpinner) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[79]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (in.droom.eco.customviews.RobotoMediumTextView) bindings[2]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[86]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[85]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[41]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[49]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[44]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[58]
            , (in.droom.eco.customviews.RobotoRegularTextView) bindings[29]
            );
        // Clears the tag that the scroll view carried when the layout was inflated. Slot 0 is the
        // entry cast to NestedScrollView, so this field is the root-level view.
        this.scrollView.setTag(null);
        // Stores this binding on the root under the dataBinding key, so that code holding only the
        // root view can look the binding up again.
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        // Runs last, once every field is assigned and the root is tagged, so the rebind it
        // schedules never sees a half-built binding.
        invalidateAll();
    }

    /**
     * Only resets the dirty flags and writes nothing to any view, because no variables or
     * expressions are bound here. The rebind requested by invalidateAll therefore just marks the
     * binding as clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Setting the flag inside the lock and calling requestRebind outside it keeps the lock from
     * being held while the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock used by the writers, so the value it sees is the latest
     * one. This binding holds no child bindings, so this flag is the whole answer.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, since the binding declares no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
