package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.droom.eco.R.ViewIds;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularEditTextView;
import in.droom.eco.customviews.RobotoRegularTextView;

/**
 * Binding for the vehicle details form. It resolves the root and 111 numbered slots into one array
 * and hands them to the superclass constructor in a fixed order.
 */
public final class VehicleDetailsBinding extends InspectionFormBinding {

    /**
     * Holds slots 3 to 111. Slots 1 and 2 have no id entry here, so mapBindings fills them from
     * the layout's own binding tags rather than from this map. Every value must stay below 112,
     * the count passed to mapBindings.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Starts with every bit set, so N0 reports pending work before the first P0.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id must appear only once. A repeated key overwrites the earlier slot, leaving that
        // slot null. A new view needs a new slot number, a larger count below, and a matching
        // argument in super.
        idIndexMap = new SparseIntArray();
        ((SparseIntArray) idIndexMap).put(ViewIds.header_back, 3);
        ((SparseIntArray) idIndexMap).put(ViewIds.tv_header, 4);
        ((SparseIntArray) idIndexMap).put(ViewIds.screen_title, 5);

        ((SparseIntArray) idIndexMap).put(ViewIds.linearLayoutForAIML, 6);

        ((SparseIntArray) idIndexMap).put(ViewIds.layout_camera, 7);

        ((SparseIntArray) idIndexMap).put(ViewIds.til_reg_number, 8);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_reg_number, 9);

        ((SparseIntArray) idIndexMap).put(ViewIds.btn_submit_reg_no, 10);
        ((SparseIntArray) idIndexMap).put(ViewIds.skip_step, 11);
        ((SparseIntArray) idIndexMap).put(ViewIds.img_bg, 12);
        ((SparseIntArray) idIndexMap).put(ViewIds.tv_vehicle_name_txt, 13);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_make, 14);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_model, 15);

        ((SparseIntArray) idIndexMap).put(ViewIds.year_trim_spinner, 16);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_year, 17);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_trim, 18);
        ((SparseIntArray) idIndexMap).put(ViewIds.year_trim_edit, 19);
        ((SparseIntArray) idIndexMap).put(ViewIds.til_year, 20);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_year, 21);
        ((SparseIntArray) idIndexMap).put(ViewIds.til_trim, 22);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_trim, 23);

        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_fuel, 24);
        ((SparseIntArray) idIndexMap).put(ViewIds.til_ext_color, 25);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_ext_color, 26);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_int_color, 27);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_transmission, 28);

        ((SparseIntArray) idIndexMap).put(ViewIds.layout_sprayer_atp, 29);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_sprayer, 30);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_atp_meter, 31);
        ((SparseIntArray) idIndexMap).put(ViewIds.spinner_body, 32);

        ((SparseIntArray) idIndexMap).put(ViewIds.layout_vin_kms, 33);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_vin, 34);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_km, 35);

        ((SparseIntArray) idIndexMap).put(ViewIds.layout_reg_info, 36);
        ((SparseIntArray) idIndexMap).put(ViewIds.til_reg_no, 37);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_reg_no, 38);
        ((SparseIntArray) idIndexMap).put(ViewIds.tv_reg_date, 39);
        ((SparseIntArray) idIndexMap).put(ViewIds.tv_insurance_expiry_date, 40);
        ((SparseIntArray) idIndexMap).put(ViewIds.til_mfg_date, 41);
        ((SparseIntArray) idIndexMap).put(ViewIds.tv_mfg_date, 42);

        ((SparseIntArray) idIndexMap).put(ViewIds.layout_engine_info, 43);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_engine_no, 44);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_engine_cc, 45);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_location, 46);

        ((SparseIntArray) idIndexMap).put(ViewIds.layout_idv_ncb, 47);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_idv, 48);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_ncb, 49);

        ((SparseIntArray) idIndexMap).put(ViewIds.swab_test_heading, 50);
        ((SparseIntArray) idIndexMap).put(ViewIds.radioGroupForSwabTest, 51);
        ((SparseIntArray) idIndexMap).put(ViewIds.radioBtnForPrePost, 52);
        ((SparseIntArray) idIndexMap).put(ViewIds.radioBtnForPre, 53);
        ((SparseIntArray) idIndexMap).put(ViewIds.radioBtnForPost, 54);
        ((SparseIntArray) idIndexMap).put(ViewIds.radioBtnForNotAvailable, 55);

        ((SparseIntArray) idIndexMap).put(ViewIds.layout_docs, 56);
        ((SparseIntArray) idIndexMap).put(ViewIds.rcCopy_txt, 57);
        ((SparseIntArray) idIndexMap).put(ViewIds.rcCopyGroup, 58);
        ((SparseIntArray) idIndexMap).put(ViewIds.originalRcButton, 59);
        ((SparseIntArray) idIndexMap).put(ViewIds.duplicateRcButton, 60);
        ((SparseIntArray) idIndexMap).put(ViewIds.vehPassingGroup, 61);
        ((SparseIntArray) idIndexMap).put(ViewIds.commercialPassingButton, 62);
        ((SparseIntArray) idIndexMap).put(ViewIds.privatePassingButton, 63);
        ((SparseIntArray) idIndexMap).put(ViewIds.ll_commercial_vehicle_attributes, 64);
        ((SparseIntArray) idIndexMap).put(ViewIds.cng_certificate_txt, 65);
        ((SparseIntArray) idIndexMap).put(ViewIds.cngCertificateGroup, 66);
        ((SparseIntArray) idIndexMap).put(ViewIds.yesCngCertificateButton, 67);
        ((SparseIntArray) idIndexMap).put(ViewIds.noCngCertificateButton, 68);
        ((SparseIntArray) idIndexMap).put(ViewIds.linearLayoutForCNGValidity, 69);
        ((SparseIntArray) idIndexMap).put(ViewIds.cng_valid_txt, 70);
        ((SparseIntArray) idIndexMap).put(ViewIds.tv_cng_valid_date, 71);
        ((SparseIntArray) idIndexMap).put(ViewIds.puc_certificate_txt, 72);
        ((SparseIntArray) idIndexMap).put(ViewIds.pucCertificateGroup, 73);
        ((SparseIntArray) idIndexMap).put(ViewIds.yesPucCertificateButton, 74);
        ((SparseIntArray) idIndexMap).put(ViewIds.noPucCertificateButton, 75);
        ((SparseIntArray) idIndexMap).put(ViewIds.permit_valid_txt, 76);
        ((SparseIntArray) idIndexMap).put(ViewIds.permitValidGroup, 77);
        ((SparseIntArray) idIndexMap).put(ViewIds.yesPermitValidButton, 78);
        ((SparseIntArray) idIndexMap).put(ViewIds.noPermitValidButton, 79);
        ((SparseIntArray) idIndexMap).put(ViewIds.driving_licence_txt, 80);
        ((SparseIntArray) idIndexMap).put(ViewIds.drivingLicenceGroup, 81);
        ((SparseIntArray) idIndexMap).put(ViewIds.yesDrivingLicenceButton, 82);
        ((SparseIntArray) idIndexMap).put(ViewIds.noDrivingLicenceButton, 83);
        ((SparseIntArray) idIndexMap).put(ViewIds.linearLayoutForBus, 84);
        ((SparseIntArray) idIndexMap).put(ViewIds.fitnessCert_txt, 85);
        ((SparseIntArray) idIndexMap).put(ViewIds.fitnessCertGroup, 86);
        ((SparseIntArray) idIndexMap).put(ViewIds.yesFitnessCertButton, 87);
        ((SparseIntArray) idIndexMap).put(ViewIds.noFitnessCertButton, 88);
        ((SparseIntArray) idIndexMap).put(ViewIds.roadTax_txt, 89);
        ((SparseIntArray) idIndexMap).put(ViewIds.roadTaxGroup, 90);
        ((SparseIntArray) idIndexMap).put(ViewIds.yesRoadTaxButton, 91);
        ((SparseIntArray) idIndexMap).put(ViewIds.noRoadTaxButton, 92);
        ((SparseIntArray) idIndexMap).put(ViewIds.insurancecopy_txt, 93);
        ((SparseIntArray) idIndexMap).put(ViewIds.insuranceCopyGroup, 94);
        ((SparseIntArray) idIndexMap).put(ViewIds.yesInsuranceCopyButton, 95);
        ((SparseIntArray) idIndexMap).put(ViewIds.noInsuranceCopyButton, 96);
        ((SparseIntArray) idIndexMap).put(ViewIds.insuranceTypeSpinner, 97);
        ((SparseIntArray) idIndexMap).put(ViewIds.warranty_txt, 98);
        ((SparseIntArray) idIndexMap).put(ViewIds.warrantyGroup, 99);
        ((SparseIntArray) idIndexMap).put(ViewIds.yesWarrantyButton, 100);
        ((SparseIntArray) idIndexMap).put(ViewIds.noWarrantyButton, 101);
        ((SparseIntArray) idIndexMap).put(ViewIds.warrantyTypeSpinner, 102);

        ((SparseIntArray) idIndexMap).put(ViewIds.linearLayout, 103);
        ((SparseIntArray) idIndexMap).put(ViewIds.tv_img_status, 104);
        ((SparseIntArray) idIndexMap).put(ViewIds.tv_img_desc, 105);
        ((SparseIntArray) idIndexMap).put(ViewIds.rv_inspection_images, 106);
        ((SparseIntArray) idIndexMap).put(ViewIds.tl_comments, 107);
        ((SparseIntArray) idIndexMap).put(ViewIds.et_comments, 108);

        ((SparseIntArray) idIndexMap).put(ViewIds.ll_bottom_view, 109);
        ((SparseIntArray) idIndexMap).put(ViewIds.btn_back, 110);
        ((SparseIntArray) idIndexMap).put(ViewIds.btn_done, 111);

    }

    /**
     * The view must be the inflated root. Slot 0 is cast to NestedScrollView, so a layout with a
     * different root type fails at the cast.
     */
    public VehicleDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // The count 112 is the root plus slots 1 to 111. Raising the highest slot without raising
        // this count would write past the array.
        Object[] lIdIndexMap = ViewDataBinding.mapBindings(bindingComponent,
            view, 112, null, idIndexMap);
        // Arguments are matched to the superclass parameters by position, not by name. For
        // example, slot 110 comes before slot 111, and both are buttons, so swapping them compiles
        // but binds back and done the other way round. Mismatched types fail only at runtime,
        // through these casts.
        super(bindingComponent,
            view,
            (RobotoMediumButton) lIdIndexMap[110],
            (RobotoMediumButton) lIdIndexMap[111],
            (RobotoMediumButton) lIdIndexMap[10],
            (RadioGroup) lIdIndexMap[66],
            (RadioGroup) lIdIndexMap[81],
            (RobotoRegularEditTextView) lIdIndexMap[108],
            (RobotoRegularEditTextView) lIdIndexMap[45],
            (RobotoRegularEditTextView) lIdIndexMap[44],
            (RobotoRegularEditTextView) lIdIndexMap[26],
            (RobotoRegularEditTextView) lIdIndexMap[48],
            (RobotoRegularEditTextView) lIdIndexMap[35],
            (RobotoRegularEditTextView) lIdIndexMap[46],
            (RobotoRegularEditTextView) lIdIndexMap[49],
            (RobotoRegularEditTextView) lIdIndexMap[38],
            (RobotoRegularEditTextView) lIdIndexMap[9],
            (RobotoRegularEditTextView) lIdIndexMap[23],
            (RobotoRegularEditTextView) lIdIndexMap[34],
            (RobotoRegularEditTextView) lIdIndexMap[21],
            (RadioGroup) lIdIndexMap[86],
            (ImageView) lIdIndexMap[3],
            (ImageView) lIdIndexMap[12],
            (RadioGroup) lIdIndexMap[94],
            (LabelledSpinner) lIdIndexMap[97],
            (LinearLayout) lIdIndexMap[2],
            (RelativeLayout) lIdIndexMap[7],
            (LinearLayout) lIdIndexMap[56],
            (LinearLayout) lIdIndexMap[43],
            (LinearLayout) lIdIndexMap[47],
            (LinearLayout) lIdIndexMap[36],
            (LinearLayout) lIdIndexMap[29],
            (LinearLayout) lIdIndexMap[33],
            (LinearLayout) lIdIndexMap[103],
            (LinearLayout) lIdIndexMap[6],
            (LinearLayout) lIdIndexMap[84],
            (LinearLayout) lIdIndexMap[69],
            (LinearLayout) lIdIndexMap[64],
            (RadioGroup) lIdIndexMap[77],
            (RadioGroup) lIdIndexMap[73],
            (RadioButton) lIdIndexMap[55],
            (RadioButton) lIdIndexMap[54],
            (RadioButton) lIdIndexMap[53],
            (RadioButton) lIdIndexMap[52],
            (RadioGroup) lIdIndexMap[51],
            (RadioGroup) lIdIndexMap[58],
            (RadioGroup) lIdIndexMap[90],
            (RobotoRegularTextView) lIdIndexMap[11],
            (LabelledSpinner) lIdIndexMap[31],
            (LabelledSpinner) lIdIndexMap[32],
            (LabelledSpinner) lIdIndexMap[24],
            (LabelledSpinner) lIdIndexMap[14],
            (LabelledSpinner) lIdIndexMap[15],
            (LabelledSpinner) lIdIndexMap[30],
            (LabelledSpinner) lIdIndexMap[28],
            (LabelledSpinner) lIdIndexMap[18],
            (LabelledSpinner) lIdIndexMap[17],
            (NestedScrollView) lIdIndexMap[0],
            (RobotoRegularTextView) lIdIndexMap[50],
            (TextInputLayout) lIdIndexMap[25],
            (TextInputLayout) lIdIndexMap[41],
            (TextInputLayout) lIdIndexMap[107],
            (RobotoRegularTextView) lIdIndexMap[71],
            (RobotoMediumTextView) lIdIndexMap[4],
            (RobotoRegularTextView) lIdIndexMap[105],
            (RobotoRegularTextView) lIdIndexMap[104],
            (RobotoRegularEditTextView) lIdIndexMap[40],
            (RobotoRegularEditTextView) lIdIndexMap[42],
            (RobotoRegularEditTextView) lIdIndexMap[39],
            (RobotoRegularTextView) lIdIndexMap[13],
            (RadioGroup) lIdIndexMap[61],
            (RadioGroup) lIdIndexMap[99],
            (LabelledSpinner) lIdIndexMap[102],
            (LinearLayout) lIdIndexMap[19],
            (LinearLayout) lIdIndexMap[16]);

        // contentLayout and scrollView are fields assigned by super from the arguments above, so
        // these calls must come after it. Clearing the tags removes the binding tags that
        // mapBindings read.
        contentLayout.setTag(null);
        ((LinearLayout) lIdIndexMap[1]).setTag(null);
        // Slot 0 is the root, so this clears the tag on the same view that is tagged with the
        // binding below. It must therefore run before that call, or the binding tag would be the
        // one cleared.
        scrollView.setTag(null);

        // Lets code that holds only the root view recover this binding.
        view.setTag(ViewIds.dataBinding, this);
        // Called after all fields and tags are set, so U0 sees a complete binding.
        P0();
    }

    @Override
    public final boolean S0(int n, int n2, Object o) {
        // Always returns false.
        return false;
    }

    @Override
    public final boolean X0(int n, Object o) {
        // Always returns true for any variable id and value.
        return true;
    }

    @Override
    public final void K0() {
        // Locked so that the reset cannot race with N0 or P0 on another thread.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean N0() {
        // Reads under the same lock as the writers. Any nonzero bit, including the initial -1,
        // counts as pending.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void P0() {
        synchronized (this) {
            // Overwrites all bits with 1, then calls U0 outside the lock.
            this.dirtyFlags = 0x1L;
        }
        this.U0();
    }
}
