/*
 * Binds an inspection form's title and two labels to an InspectionViewModel: the selected bucket's
 * display name, the current screen's name, and a counter built from the current position and the
 * screen list. setViewModel stores the model and sets bit 8; executeBindings then registers
 * observers on three LiveData values, whose changes return through onFieldChange as bits 1, 2 and
 * 4, while bit 16 marks a full invalidation. Each text is rewritten only when a bit in its own
 * mask is set. The static viewIdToIndex table places views found by id into slots 4 to 54 of the
 * array mapBindings fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularRadioButton;
import in.droom.eco.customviews.RobotoRegularTextView;
import in.droom.eco.inspection.InspectionBucket;
import in.droom.eco.inspection.InspectionDataScreen;
import in.droom.eco.inspection.InspectionViewModel;

import java.util.ArrayList;

import adapters.BindingAdapters;
import util.StringFormatter;

public final class InspectionScreenBinding2 extends InspectionFormBaseBinding {
    /**
     * Maps layout view ids to slots in the views array; each index must agree with the widget type
     * the constructor casts that slot to.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 16.
     */
    public long dirtyFlags = -1L;

    public InspectionScreenBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 55 is the array size, one more than the highest index 54 in viewIdToIndex; slots 0 to 3
        // are not in the table and are found by their layout tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 55, null, viewIdToIndex));
    }

    private InspectionScreenBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The setTag(null) calls below clear those layout tags on the root and on the three views
        // this binding writes; every other slot is only handed to the base class or cast.
        super(dataBindingComponent, view, (RobotoMediumButton) views[54], (RobotoMediumTextView) views[1], (Group) views[52], (RadioGroup) views[13], (Group) views[51], (Group) views[50], (RadioGroup) views[28], (RadioGroup) views[32], (RadioGroup) views[40], (LabelledSpinner) views[43], (LinearLayout) views[53], (RadioGroup) views[24], (RadioGroup) views[20], (RadioGroup) views[5], (RadioGroup) views[36], (RobotoRegularTextView) views[2], (RobotoRegularTextView) views[3], (RobotoRegularTextView) views[18], (RadioGroup) views[9], (RadioGroup) views[45], (LabelledSpinner) views[48]);
        // views the base binding keeps no field for are still cast to check their types
        RobotoRegularTextView cngCertificateTxt = (RobotoRegularTextView) views[12];
        RobotoRegularTextView cngValidTxt = (RobotoRegularTextView) views[16];
        LinearLayout cngValidityLayout = (LinearLayout) views[17];
        RobotoRegularRadioButton commercialPassingButton = (RobotoRegularRadioButton) views[10];
        RobotoRegularTextView drivingLicenceTxt = (RobotoRegularTextView) views[27];
        RobotoRegularRadioButton duplicateRcButton = (RobotoRegularRadioButton) views[7];
        RobotoRegularTextView fitnessCertTxt = (RobotoRegularTextView) views[31];
        RobotoRegularTextView insuranceCopyTxt = (RobotoRegularTextView) views[39];
        RadioButton noCngCertificateButton = (RadioButton) views[15];
        RadioButton noDrivingLicenceButton = (RadioButton) views[30];
        RadioButton noFitnessCertButton = (RadioButton) views[34];
        RadioButton noInsuranceCopyButton = (RadioButton) views[42];
        RadioButton noPermitValidButton = (RadioButton) views[26];
        RadioButton noPucCertificateButton = (RadioButton) views[22];
        RadioButton noRoadTaxButton = (RadioButton) views[38];
        RadioButton noWarrantyButton = (RadioButton) views[47];
        RobotoRegularRadioButton originalRcButton = (RobotoRegularRadioButton) views[6];
        RobotoRegularTextView permitValidTxt = (RobotoRegularTextView) views[23];
        RobotoRegularRadioButton privatePassingButton = (RobotoRegularRadioButton) views[11];
        RobotoRegularTextView pucCertificateTxt = (RobotoRegularTextView) views[19];
        RobotoRegularTextView rcCopyTxt = (RobotoRegularTextView) views[4];
        RobotoRegularTextView roadTaxTxt = (RobotoRegularTextView) views[35];
        Guideline startGuideline = (Guideline) views[49];
        RobotoRegularTextView tvPassingTxt = (RobotoRegularTextView) views[8];
        RobotoRegularTextView warrantyTxt = (RobotoRegularTextView) views[44];
        RadioButton yesCngCertificateButton = (RadioButton) views[14];
        RadioButton yesDrivingLicenceButton = (RadioButton) views[29];
        RadioButton yesFitnessCertButton = (RadioButton) views[33];
        RadioButton yesInsuranceCopyButton = (RadioButton) views[41];
        RadioButton yesPermitValidButton = (RadioButton) views[25];
        RadioButton yesPucCertificateButton = (RadioButton) views[21];
        RadioButton yesRoadTaxButton = (RadioButton) views[37];
        RadioButton yesWarrantyButton = (RadioButton) views[46];
        ((InspectionFormBaseBinding) this).titleText.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        ((InspectionFormBaseBinding) this).label1.setTag(null);
        ((InspectionFormBaseBinding) this).label2.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Schedules a first full bind; with no view model yet, every text is bound to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies inside every mask executeBindings tests (27, 28 and 24), so a full
            // invalidation refreshes all three texts and re-registers all three LiveData
            // observers.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 24 is the only variable id accepted; other ids return false, and a value for 24 that is
        // not an InspectionViewModel fails the cast.
        if (24 != i) {
            return false;
        }
        setViewModel((InspectionViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(InspectionViewModel inspectionViewModel) {
        ((InspectionFormBaseBinding) this).mViewModel = inspectionViewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new view model refreshes the title and both labels and
            // moves the observers onto the new model's LiveData.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        LiveData<Integer> positionData;
        LiveData<ArrayList<InspectionDataScreen>> screensData;
        String str;
        LiveData<InspectionDataScreen> screenData;
        String str2;
        InspectionBucket inspectionBucket;
        String bucket_display_name;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a LiveData change landing mid-bind
            // sets a bit for the following pass.
            this.dirtyFlags = 0;
        }
        InspectionViewModel inspectionViewModel = ((InspectionFormBaseBinding) this).mViewModel;
        InspectionDataScreen inspectionDataScreen = null;
        // 31 is the union of all five bits; with none set the strings stay null, and since each
        // setter below checks a narrower mask, nothing is written.
        if ((31 & j) != 0) {
            // Mask 27 = 16 | 8 | 2 | 1: the counter depends on the view model, the position
            // LiveData and the screen list LiveData, not on the current screen.
            if ((j & 27) != 0) {
                if (inspectionViewModel != null) {
                    positionData = inspectionViewModel.currentScreenPosition;
                    screensData = inspectionViewModel.screens;
                } else {
                    positionData = null;
                    screensData = null;
                }
                // Local ids 0 and 1 tie these LiveData to the matching cases in onFieldChange; a
                // null argument drops any observer left from an earlier view model.
                updateLiveDataRegistration(0, positionData);
                updateLiveDataRegistration(1, screensData);
                Integer position = positionData != null ? positionData.getValue() : null;
                ArrayList<InspectionDataScreen> screens = screensData != null ? screensData.getValue() : null;
                // safeUnbox maps a missing position to 0 and a missing list counts as 0; position
                // 2 with five screens passes "3/" and 5 to StringFormatter.concat, while a null
                // view model passes "1/" and 0.
                int index = ViewDataBinding.safeUnbox(position);
                int count = screens != null ? screens.size() : 0;
                str2 = StringFormatter.concat(index + 1 + "/", count);
            } else {
                str2 = null;
            }
            // Mask 28 = 16 | 8 | 4: the screen name follows the current screen LiveData, observed
            // under local id 2.
            if ((28 & j) != 0) {
                if (inspectionViewModel != null) {
                    // getCurrentScreen is called on every pass that reaches here, and the
                    // registration follows whatever LiveData it returns.
                    screenData = inspectionViewModel.getCurrentScreen();
                } else {
                    screenData = null;
                }
                updateLiveDataRegistration(2, screenData);
                if (screenData != null) {
                    inspectionDataScreen = screenData.getValue();
                }
                // A null LiveData, a null value or a null screen all leave the label text null.
                if (inspectionDataScreen != null) {
                    str = inspectionDataScreen.getScreen_name();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // Mask 24 = 16 | 8: the selected bucket is not observed, so its display name is read
            // again only when a view model is set or the binding is invalidated.
            if ((j & 24) != 0) {
                if (inspectionViewModel != null) {
                    inspectionBucket = inspectionViewModel.getSelectedBucket();
                } else {
                    inspectionBucket = null;
                }
                bucket_display_name = inspectionBucket != null ? inspectionBucket.getBucket_display_name() : null;
            } else {
                bucket_display_name = null;
            }
        } else {
            str = null;
            str2 = null;
            bucket_display_name = null;
        }
        if ((j & 24) != 0) {
            // These masks mirror the ones used to compute the strings, so a string left null by an
            // else branch is never written to its view.
            BindingAdapters.setText(((InspectionFormBaseBinding) this).titleText, bucket_display_name);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setText(((InspectionFormBaseBinding) this).label1, str);
        }
        if ((j & 27) != 0) {
            BindingAdapters.setText(((InspectionFormBaseBinding) this).label2, str2);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local id given to updateLiveDataRegistration (0 position, 1 screens, 2 current
        // screen) and i2 the changed field id; only a whole-object change, field id 0, marks the
        // binding dirty.
        switch (i) {
            case 0: {
                LiveData data = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 1 falls only in mask 27, so a position change rebuilds just the counter
                    // label.
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                LiveData data = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 2 also falls only in mask 27, so a new screen list changes just the
                    // counter.
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                LiveData data = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 4 falls only in mask 28, so a new current screen refreshes just the
                    // screen name label.
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            default:
                // Any other local id is not registered here and is reported as not handled.
                return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.rcCopy_txt, 4);
        sparseIntArray.put(R.id.rcCopyGroup, 5);
        sparseIntArray.put(R.id.originalRcButton, 6);
        sparseIntArray.put(R.id.duplicateRcButton, 7);
        sparseIntArray.put(R.id.tvPassingTxt, 8);
        sparseIntArray.put(R.id.vehPassingGroup, 9);
        sparseIntArray.put(R.id.commercialPassingButton, 10);
        sparseIntArray.put(R.id.privatePassingButton, 11);
        sparseIntArray.put(R.id.cng_certificate_txt, 12);
        sparseIntArray.put(R.id.cngCertificateGroup, 13);
        sparseIntArray.put(R.id.yesCngCertificateButton, 14);
        sparseIntArray.put(R.id.noCngCertificateButton, 15);
        sparseIntArray.put(R.id.cng_valid_txt, 16);
        sparseIntArray.put(R.id.cng_validity_layout, 17);
        sparseIntArray.put(R.id.tv_cng_valid_date, 18);
        sparseIntArray.put(R.id.puc_certificate_txt, 19);
        sparseIntArray.put(R.id.pucCertificateGroup, 20);
        sparseIntArray.put(R.id.yesPucCertificateButton, 21);
        sparseIntArray.put(R.id.noPucCertificateButton, 22);
        sparseIntArray.put(R.id.permit_valid_txt, 23);
        sparseIntArray.put(R.id.permitValidGroup, 24);
        sparseIntArray.put(R.id.yesPermitValidButton, 25);
        sparseIntArray.put(R.id.noPermitValidButton, 26);
        sparseIntArray.put(R.id.driving_licence_txt, 27);
        sparseIntArray.put(R.id.drivingLicenceGroup, 28);
        sparseIntArray.put(R.id.yesDrivingLicenceButton, 29);
        sparseIntArray.put(R.id.noDrivingLicenceButton, 30);
        sparseIntArray.put(R.id.fitnessCert_txt, 31);
        sparseIntArray.put(R.id.fitnessCertGroup, 32);
        sparseIntArray.put(R.id.yesFitnessCertButton, 33);
        sparseIntArray.put(R.id.noFitnessCertButton, 34);
        sparseIntArray.put(R.id.roadTax_txt, 35);
        sparseIntArray.put(R.id.roadTaxGroup, 36);
        sparseIntArray.put(R.id.yesRoadTaxButton, 37);
        sparseIntArray.put(R.id.noRoadTaxButton, 38);
        sparseIntArray.put(R.id.insurancecopy_txt, 39);
        sparseIntArray.put(R.id.insuranceCopyGroup, 40);
        sparseIntArray.put(R.id.yesInsuranceCopyButton, 41);
        sparseIntArray.put(R.id.noInsuranceCopyButton, 42);
        sparseIntArray.put(R.id.insuranceTypeSpinner, 43);
        sparseIntArray.put(R.id.warranty_txt, 44);
        sparseIntArray.put(R.id.warrantyGroup, 45);
        sparseIntArray.put(R.id.yesWarrantyButton, 46);
        sparseIntArray.put(R.id.noWarrantyButton, 47);
        sparseIntArray.put(R.id.warrantyTypeSpinner, 48);
        sparseIntArray.put(R.id.start_guideline, 49);
        sparseIntArray.put(R.id.commercial_options, 50);
        sparseIntArray.put(R.id.cng_validity_group, 51);
        sparseIntArray.put(R.id.bus_group, 52);
        sparseIntArray.put(R.id.linearLayout, 53);
        sparseIntArray.put(R.id.btn_finish_documents, 54);
    }
}
