/*
 * Holds the checklist's views as final fields, filled once by the constructor from views a
 * concrete binding has already looked up. Each field keeps the view it was given for the binding's
 * lifetime. The constructor's parameters are named after layout ids, while the fields use the
 * screen's names, so most parameters land in a field with a different name.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of the documents checklist (fragment_documents_checklist): one row and one check box
 * per document. A row click toggles its box; the fields carry the names the checklist screen and
 * its listeners use (the pan row is panYesButton, the insurance row panNoButton, the aadhaar row
 * aadhaarYesButton, the NOC row aadhaarNoButton, the photo row rcButton, the date of birth row
 * photoSwitch, the RC row rcLocationButton, the PUC row insuranceButton).
 */
public abstract class ChecklistBindingBase extends ViewDataBinding {
    public final LinearLayout aadhaarYesButton;
    /**
     * Check boxes are matched to documents by the parameter they come from: aadhaarCheckBox from
     * checkboxAdhaarCard, ivCheckbox from checkboxPhoto, and so on.
     */
    public final CheckBox aadhaarCheckBox;
    public final CheckBox dobCheckBox;
    public final CheckBox insuranceCheckBox;
    public final CheckBox nocCheckBox;
    public final CheckBox panCheckBox;
    /**
     * ivCheckbox takes the photo check box (checkboxPhoto).
     */
    public final CheckBox ivCheckbox;
    public final CheckBox pucCheckbox;
    public final CheckBox rcCheckBox;
    public final LinearLayout photoSwitch;
    /**
     * submitButton is filled from the getOTP parameter.
     */
    public final MaterialButton submitButton;
    public final LinearLayout panNoButton;
    public final LinearLayout aadhaarNoButton;
    public final LinearLayout panYesButton;
    public final LinearLayout rcButton;
    public final LinearLayout insuranceButton;
    public final LinearLayout rcLocationButton;

    public ChecklistBindingBase(Object bindingComponent, View root, LinearLayout adhaarCardLayout,
            CheckBox checkboxAdhaarCard, CheckBox checkboxDob, CheckBox checkboxIns, CheckBox checkboxNoc,
            CheckBox checkboxPanCard, CheckBox checkboxPhoto, CheckBox checkboxPuc, CheckBox checkboxRc,
            LinearLayout dobLayout, MaterialButton getOTP, LinearLayout insLayout, LinearLayout nocLayout,
            LinearLayout panCardLayout, LinearLayout photoLayout, LinearLayout pucLayout, LinearLayout rcLayout) {
        // The layout has no variables, so no local observable slots.
        super(bindingComponent, root, 0);
        // The assignments follow the parameter order. A concrete binding must therefore pass the
        // views in exactly that order, since any swap would go unnoticed at compile time for views
        // of the same type.
        this.aadhaarYesButton = adhaarCardLayout;
        this.aadhaarCheckBox = checkboxAdhaarCard;
        this.dobCheckBox = checkboxDob;
        this.insuranceCheckBox = checkboxIns;
        this.nocCheckBox = checkboxNoc;
        this.panCheckBox = checkboxPanCard;
        this.ivCheckbox = checkboxPhoto;
        this.pucCheckbox = checkboxPuc;
        this.rcCheckBox = checkboxRc;
        // photoSwitch is a LinearLayout taken from dobLayout, not a switch widget.
        this.photoSwitch = dobLayout;
        this.submitButton = getOTP;
        this.panNoButton = insLayout;
        this.aadhaarNoButton = nocLayout;
        this.panYesButton = panCardLayout;
        this.rcButton = photoLayout;
        this.insuranceButton = pucLayout;
        this.rcLocationButton = rcLayout;
    }
}
