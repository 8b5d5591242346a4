/*
 * Binds the vehicle-details inspection screen to the InspectionFormBinding base, which receives 73
 * views as typed constructor arguments. The public constructor has mapBindings walk the inflated
 * view tree into a 112-slot array using idIndexMap. The private one casts chosen slots to their
 * widget types and passes them in a fixed order, then clears the tags of three containers and
 * registers itself on the root view. There are no data variables or observable fields. The only
 * state is dirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, all under the instance lock.
 */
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

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularEditTextView;
import in.droom.eco.customviews.RobotoRegularTextView;

public final class VehicleDetailsBinding extends InspectionFormBinding {

    /**
     * Shared by every instance. Entries link each view id to its slot index, grouped by screen
     * section: header, camera, registration number, make and model, year and trim, colours,
     * sprayer and meter, VIN and kilometres, registration info, engine, IDV and NCB, swab test,
     * document radio groups, images and comments, and bottom buttons.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Starts at -1, every bit set, so a fresh instance already reports pending bindings. The
     * constructor then narrows it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices run from 3 to 111 with no gaps or repeats; slots 0, 1 and 2 have no id entry. A
        // mapped id missing from the inflated layout leaves its slot null, and the later cast
        // passes that null on to the base rather than failing.
        idIndexMap = new SparseIntArray();
        ((SparseIntArray) idIndexMap).put(R.id.header_back, 3);
        ((SparseIntArray) idIndexMap).put(R.id.tv_header, 4);
        ((SparseIntArray) idIndexMap).put(R.id.screen_title, 5);

        ((SparseIntArray) idIndexMap).put(R.id.linearLayoutForAIML, 6);

        ((SparseIntArray) idIndexMap).put(R.id.layout_camera, 7);

        ((SparseIntArray) idIndexMap).put(R.id.til_reg_number, 8);
        ((SparseIntArray) idIndexMap).put(R.id.et_reg_number, 9);

        ((SparseIntArray) idIndexMap).put(R.id.btn_submit_reg_no, 10);
        ((SparseIntArray) idIndexMap).put(R.id.skip_step, 11);
        ((SparseIntArray) idIndexMap).put(R.id.img_bg, 12);
        ((SparseIntArray) idIndexMap).put(R.id.tv_vehicle_name_txt, 13);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_make, 14);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_model, 15);

        ((SparseIntArray) idIndexMap).put(R.id.year_trim_spinner, 16);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_year, 17);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_trim, 18);
        ((SparseIntArray) idIndexMap).put(R.id.year_trim_edit, 19);
        ((SparseIntArray) idIndexMap).put(R.id.til_year, 20);
        ((SparseIntArray) idIndexMap).put(R.id.et_year, 21);
        ((SparseIntArray) idIndexMap).put(R.id.til_trim, 22);
        ((SparseIntArray) idIndexMap).put(R.id.et_trim, 23);

        ((SparseIntArray) idIndexMap).put(R.id.spinner_fuel, 24);
        ((SparseIntArray) idIndexMap).put(R.id.til_ext_color, 25);
        ((SparseIntArray) idIndexMap).put(R.id.et_ext_color, 26);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_int_color, 27);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_transmission, 28);

        ((SparseIntArray) idIndexMap).put(R.id.layout_sprayer_atp, 29);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_sprayer, 30);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_atp_meter, 31);
        ((SparseIntArray) idIndexMap).put(R.id.spinner_body, 32);

        ((SparseIntArray) idIndexMap).put(R.id.layout_vin_kms, 33);
        ((SparseIntArray) idIndexMap).put(R.id.et_vin, 34);
        ((SparseIntArray) idIndexMap).put(R.id.et_km, 35);

        ((SparseIntArray) idIndexMap).put(R.id.layout_reg_info, 36);
        ((SparseIntArray) idIndexMap).put(R.id.til_reg_no, 37);
        ((SparseIntArray) idIndexMap).put(R.id.et_reg_no, 38);
        ((SparseIntArray) idIndexMap).put(R.id.tv_reg_date, 39);
        ((SparseIntArray) idIndexMap).put(R.id.tv_insurance_expiry_date, 40);
        ((SparseIntArray) idIndexMap).put(R.id.til_mfg_date, 41);
        ((SparseIntArray) idIndexMap).put(R.id.tv_mfg_date, 42);

        ((SparseIntArray) idIndexMap).put(R.id.layout_engine_info, 43);
        ((SparseIntArray) idIndexMap).put(R.id.et_engine_no, 44);
        ((SparseIntArray) idIndexMap).put(R.id.et_engine_cc, 45);
        ((SparseIntArray) idIndexMap).put(R.id.et_location, 46);

        ((SparseIntArray) idIndexMap).put(R.id.layout_idv_ncb, 47);
        ((SparseIntArray) idIndexMap).put(R.id.et_idv, 48);
        ((SparseIntArray) idIndexMap).put(R.id.et_ncb, 49);

        ((SparseIntArray) idIndexMap).put(R.id.swab_test_heading, 50);
        ((SparseIntArray) idIndexMap).put(R.id.radioGroupForSwabTest, 51);
        ((SparseIntArray) idIndexMap).put(R.id.radioBtnForPrePost, 52);
        ((SparseIntArray) idIndexMap).put(R.id.radioBtnForPre, 53);
        ((SparseIntArray) idIndexMap).put(R.id.radioBtnForPost, 54);
        ((SparseIntArray) idIndexMap).put(R.id.radioBtnForNotAvailable, 55);

        ((SparseIntArray) idIndexMap).put(R.id.layout_docs, 56);
        ((SparseIntArray) idIndexMap).put(R.id.rcCopy_txt, 57);
        ((SparseIntArray) idIndexMap).put(R.id.rcCopyGroup, 58);
        ((SparseIntArray) idIndexMap).put(R.id.originalRcButton, 59);
        ((SparseIntArray) idIndexMap).put(R.id.duplicateRcButton, 60);
        ((SparseIntArray) idIndexMap).put(R.id.vehPassingGroup, 61);
        ((SparseIntArray) idIndexMap).put(R.id.commercialPassingButton, 62);
        ((SparseIntArray) idIndexMap).put(R.id.privatePassingButton, 63);
        ((SparseIntArray) idIndexMap).put(R.id.ll_commercial_vehicle_attributes, 64);
        ((SparseIntArray) idIndexMap).put(R.id.cng_certificate_txt, 65);
        ((SparseIntArray) idIndexMap).put(R.id.cngCertificateGroup, 66);
        ((SparseIntArray) idIndexMap).put(R.id.yesCngCertificateButton, 67);
        ((SparseIntArray) idIndexMap).put(R.id.noCngCertificateButton, 68);
        ((SparseIntArray) idIndexMap).put(R.id.linearLayoutForCNGValidity, 69);
        ((SparseIntArray) idIndexMap).put(R.id.cng_valid_txt, 70);
        ((SparseIntArray) idIndexMap).put(R.id.tv_cng_valid_date, 71);
        ((SparseIntArray) idIndexMap).put(R.id.puc_certificate_txt, 72);
        ((SparseIntArray) idIndexMap).put(R.id.pucCertificateGroup, 73);
        ((SparseIntArray) idIndexMap).put(R.id.yesPucCertificateButton, 74);
        ((SparseIntArray) idIndexMap).put(R.id.noPucCertificateButton, 75);
        ((SparseIntArray) idIndexMap).put(R.id.permit_valid_txt, 76);
        ((SparseIntArray) idIndexMap).put(R.id.permitValidGroup, 77);
        ((SparseIntArray) idIndexMap).put(R.id.yesPermitValidButton, 78);
        ((SparseIntArray) idIndexMap).put(R.id.noPermitValidButton, 79);
        ((SparseIntArray) idIndexMap).put(R.id.driving_licence_txt, 80);
        ((SparseIntArray) idIndexMap).put(R.id.drivingLicenceGroup, 81);
        ((SparseIntArray) idIndexMap).put(R.id.yesDrivingLicenceButton, 82);
        ((SparseIntArray) idIndexMap).put(R.id.noDrivingLicenceButton, 83);
        ((SparseIntArray) idIndexMap).put(R.id.linearLayoutForBus, 84);
        ((SparseIntArray) idIndexMap).put(R.id.fitnessCert_txt, 85);
        ((SparseIntArray) idIndexMap).put(R.id.fitnessCertGroup, 86);
        ((SparseIntArray) idIndexMap).put(R.id.yesFitnessCertButton, 87);
        ((SparseIntArray) idIndexMap).put(R.id.noFitnessCertButton, 88);
        ((SparseIntArray) idIndexMap).put(R.id.roadTax_txt, 89);
        ((SparseIntArray) idIndexMap).put(R.id.roadTaxGroup, 90);
        ((SparseIntArray) idIndexMap).put(R.id.yesRoadTaxButton, 91);
        ((SparseIntArray) idIndexMap).put(R.id.noRoadTaxButton, 92);
        ((SparseIntArray) idIndexMap).put(R.id.insurancecopy_txt, 93);
        ((SparseIntArray) idIndexMap).put(R.id.insuranceCopyGroup, 94);
        ((SparseIntArray) idIndexMap).put(R.id.yesInsuranceCopyButton, 95);
        ((SparseIntArray) idIndexMap).put(R.id.noInsuranceCopyButton, 96);
        ((SparseIntArray) idIndexMap).put(R.id.insuranceTypeSpinner, 97);
        ((SparseIntArray) idIndexMap).put(R.id.warranty_txt, 98);
        ((SparseIntArray) idIndexMap).put(R.id.warrantyGroup, 99);
        ((SparseIntArray) idIndexMap).put(R.id.yesWarrantyButton, 100);
        ((SparseIntArray) idIndexMap).put(R.id.noWarrantyButton, 101);
        ((SparseIntArray) idIndexMap).put(R.id.warrantyTypeSpinner, 102);

        ((SparseIntArray) idIndexMap).put(R.id.linearLayout, 103);
        ((SparseIntArray) idIndexMap).put(R.id.tv_img_status, 104);
        ((SparseIntArray) idIndexMap).put(R.id.tv_img_desc, 105);
        ((SparseIntArray) idIndexMap).put(R.id.rv_inspection_images, 106);
        ((SparseIntArray) idIndexMap).put(R.id.tl_comments, 107);
        ((SparseIntArray) idIndexMap).put(R.id.et_comments, 108);

        ((SparseIntArray) idIndexMap).put(R.id.ll_bottom_view, 109);
        ((SparseIntArray) idIndexMap).put(R.id.btn_back, 110);
        ((SparseIntArray) idIndexMap).put(R.id.btn_done, 111);

    }

    /**
     * The count 112 must stay one more than the largest index in idIndexMap. Adding a view means
     * adding an id entry, raising this count and placing a matching argument in the super call.
     */
    public VehicleDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
            view, 112, null, idIndexMap));
    }

    /**
     * lIdIndexMap is the array built by mapBindings, indexed by the slot numbers from idIndexMap,
     * and is used only during construction.
     */
    private VehicleDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] lIdIndexMap) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first three are the back button (slot 110), the done button (111) and the
        // registration-number submit button (10). Each cast must match the widget actually placed
        // at that id, or a ClassCastException is thrown here. Many mapped slots, such as 5, 27 and
        // 106, are not passed on. Slots 0 and 2, which have no id entry, are passed as the
        // NestedScrollView and a LinearLayout.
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

        // contentLayout and scrollView are base-class fields filled by the super call. Their tags
        // are cleared along with that of slot 1, a container used only on the next line and never
        // passed to the base.
        contentLayout.setTag(null);
        ((LinearLayout) lIdIndexMap[1]).setTag(null);
        scrollView.setTag(null);

        // Storing this instance under R.id.dataBinding on the root lets data-binding lookups from
        // that view return this binding.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is assigned and the instance is registered, and leaves
        // dirtyFlags at 1 with a rebind requested.
        invalidateAll();
    }

    /**
     * No observable fields are registered, so every change notification is reported as needing no
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, so no variable value ever reaches the
     * views.
     */
    @Override
    public final boolean setVariable(int n, Object o) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // The only work is clearing the flag under the lock. No view is updated, so after
        // invalidateAll a rebind simply turns hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so it sees -1 until invalidateAll first runs,
        // 1 after any invalidateAll, and 0 after executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns exactly 1 rather than or-ing bits into the old value; with a single flag bit
            // in use the result is the same.
            this.dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // instance is locked.
        this.requestRebind();
    }
}
