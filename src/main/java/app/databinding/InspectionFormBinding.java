/*
 * Holds typed references to every view of a large inspection form: buttons, radio groups, edit
 * texts, spinners, layouts and text views. A subclass passes all of them through one constructor,
 * which stores them in public final fields. The class binds no data and passes 0 observed fields
 * to ViewDataBinding, so values move only through code that uses these references. After the
 * direct assignments, the constructor gives each of the eleven LabelledSpinner arguments a second
 * field name. The pairing follows the assignments, not the names, so two names reach the same
 * widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularEditTextView;
import in.droom.eco.customviews.RobotoRegularTextView;

public abstract class InspectionFormBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of at the declaration, so it is not a compile-time
     * constant; code reading it gets 0 at run time rather than an inlined copy.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Each view field below is set once from the constructor argument of the same name; the
     * declared types are the app's own widget classes, so callers use them without casting.
     */
    public final RobotoMediumButton submitButton;
    public final RobotoMediumButton cancelButton;
    public final RobotoMediumButton resetButton;
    public final RadioGroup genderGroup;
    public final RadioGroup typeGroup;
    public final RobotoRegularEditTextView nameInput;
    public final RobotoRegularEditTextView addressInput;
    public final RobotoRegularEditTextView phoneInput;
    public final RobotoRegularEditTextView emailInput;
    public final RobotoRegularEditTextView zipInput;
    public final RobotoRegularEditTextView cityInput;
    public final RobotoRegularEditTextView stateInput;
    public final RobotoRegularEditTextView countryInput;
    public final RobotoRegularEditTextView ageInput;
    public final RobotoRegularEditTextView weightInput;
    public final RobotoRegularEditTextView heightInput;
    public final RobotoRegularEditTextView mileageInput;
    public final RobotoRegularEditTextView notesInput;
    public final RadioGroup statusGroup;
    public final ImageView photoImage;
    public final ImageView signatureImage;
    public final RadioGroup priorityGroup;
    public final LabelledSpinner makeSpinner;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    /**
     * Eleven row containers held as separate fields; nothing in this class sets their visibility
     * or contents.
     */
    public final LinearLayout row1Layout;
    public final LinearLayout row2Layout;
    public final LinearLayout row3Layout;
    public final LinearLayout row4Layout;
    public final LinearLayout row5Layout;
    public final LinearLayout row6Layout;
    public final LinearLayout row7Layout;
    public final LinearLayout row8Layout;
    public final LinearLayout row9Layout;
    public final LinearLayout row10Layout;
    public final LinearLayout row11Layout;
    public final RadioGroup fuelGroup;
    public final RadioGroup engineGroup;
    /**
     * Four RadioButtons kept apart from the RadioGroup fields; this binding does not record which
     * group, if any, holds each one.
     */
    public final RadioButton yesButton;
    public final RadioButton noButton;
    public final RadioButton naButton;
    public final RadioButton otherButton;
    public final RadioGroup brakeGroup;
    public final RadioGroup tireGroup;
    public final RadioGroup lightGroup;
    public final RobotoRegularTextView versionText;
    public final LabelledSpinner modelSpinner;
    public final LabelledSpinner yearSpinner;
    public final LabelledSpinner colorSpinner;
    public final LabelledSpinner trimSpinner;
    public final LabelledSpinner driveSpinner;
    public final LabelledSpinner transmissionSpinner;
    public final LabelledSpinner bodySpinner;
    public final LabelledSpinner fuelSpinner;
    public final LabelledSpinner conditionSpinner;
    public final NestedScrollView scrollView;
    public final RobotoRegularTextView footerText;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final RobotoRegularTextView dateText;
    public final RobotoMediumTextView headingText;
    public final RobotoRegularTextView hintText;
    public final RobotoRegularTextView errorText;
    public final RobotoRegularEditTextView odometerInput;
    public final RobotoRegularEditTextView vinInput;
    public final RobotoRegularEditTextView plateInput;
    public final RobotoRegularTextView commentText;
    public final RadioGroup ratingGroup;
    public final RadioGroup conditionGroup;
    public final LabelledSpinner locationSpinner;
    public final LinearLayout footerLayout;
    public final LinearLayout buttonLayout;

    /** The same spinners under the names the vehicle form's listeners use (ids in the comments). */
    public final LabelledSpinner spinnerMake; // spinner_make
    public final LabelledSpinner spinnerModel; // spinner_model
    public final LabelledSpinner spinnerYear; // spinner_year
    public final LabelledSpinner spinnerTrim; // spinner_trim
    public final LabelledSpinner spinnerFuel; // spinner_fuel
    public final LabelledSpinner spinnerBody; // spinner_body
    public final LabelledSpinner spinnerTransmission; // spinner_transmission
    public final LabelledSpinner spinnerSprayer; // spinner_sprayer
    public final LabelledSpinner spinnerAtpMeter; // spinner_atp_meter
    public final LabelledSpinner insuranceTypeSpinner; // insuranceTypeSpinner
    public final LabelledSpinner warrantyTypeSpinner; // warrantyTypeSpinner

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments must arrive in declaration order, since each is stored by position and many share
     * a type; two RadioGroups passed in swapped places still compile but bind the wrong views.
     */
    public InspectionFormBinding(Object bindingComponent, View root, RobotoMediumButton submitButton, RobotoMediumButton cancelButton, RobotoMediumButton resetButton, RadioGroup genderGroup, RadioGroup typeGroup, RobotoRegularEditTextView nameInput, RobotoRegularEditTextView addressInput, RobotoRegularEditTextView phoneInput, RobotoRegularEditTextView emailInput, RobotoRegularEditTextView zipInput, RobotoRegularEditTextView cityInput, RobotoRegularEditTextView stateInput, RobotoRegularEditTextView countryInput, RobotoRegularEditTextView ageInput, RobotoRegularEditTextView weightInput, RobotoRegularEditTextView heightInput, RobotoRegularEditTextView mileageInput, RobotoRegularEditTextView notesInput, RadioGroup statusGroup, ImageView photoImage, ImageView signatureImage, RadioGroup priorityGroup, LabelledSpinner makeSpinner, LinearLayout contentLayout, RelativeLayout headerLayout, LinearLayout row1Layout, LinearLayout row2Layout, LinearLayout row3Layout, LinearLayout row4Layout, LinearLayout row5Layout, LinearLayout row6Layout, LinearLayout row7Layout, LinearLayout row8Layout, LinearLayout row9Layout, LinearLayout row10Layout, LinearLayout row11Layout, RadioGroup fuelGroup, RadioGroup engineGroup, RadioButton yesButton, RadioButton noButton, RadioButton naButton, RadioButton otherButton, RadioGroup brakeGroup, RadioGroup tireGroup, RadioGroup lightGroup, RobotoRegularTextView versionText, LabelledSpinner modelSpinner, LabelledSpinner yearSpinner, LabelledSpinner colorSpinner, LabelledSpinner trimSpinner, LabelledSpinner driveSpinner, LabelledSpinner transmissionSpinner, LabelledSpinner bodySpinner, LabelledSpinner fuelSpinner, LabelledSpinner conditionSpinner, NestedScrollView scrollView, RobotoRegularTextView footerText, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, RobotoRegularTextView dateText, RobotoMediumTextView headingText, RobotoRegularTextView hintText, RobotoRegularTextView errorText, RobotoRegularEditTextView odometerInput, RobotoRegularEditTextView vinInput, RobotoRegularEditTextView plateInput, RobotoRegularTextView commentText, RadioGroup ratingGroup, RadioGroup conditionGroup, LabelledSpinner locationSpinner, LinearLayout footerLayout, LinearLayout buttonLayout) {
        // 0 local fields: this binding registers no observables, so no field change can trigger a
        // rebind.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.genderGroup = genderGroup;
        this.typeGroup = typeGroup;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.zipInput = zipInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.ageInput = ageInput;
        this.weightInput = weightInput;
        this.heightInput = heightInput;
        this.mileageInput = mileageInput;
        this.notesInput = notesInput;
        this.statusGroup = statusGroup;
        this.photoImage = photoImage;
        this.signatureImage = signatureImage;
        this.priorityGroup = priorityGroup;
        this.makeSpinner = makeSpinner;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.row6Layout = row6Layout;
        this.row7Layout = row7Layout;
        this.row8Layout = row8Layout;
        this.row9Layout = row9Layout;
        this.row10Layout = row10Layout;
        this.row11Layout = row11Layout;
        this.fuelGroup = fuelGroup;
        this.engineGroup = engineGroup;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.naButton = naButton;
        this.otherButton = otherButton;
        this.brakeGroup = brakeGroup;
        this.tireGroup = tireGroup;
        this.lightGroup = lightGroup;
        this.versionText = versionText;
        this.modelSpinner = modelSpinner;
        this.yearSpinner = yearSpinner;
        this.colorSpinner = colorSpinner;
        this.trimSpinner = trimSpinner;
        this.driveSpinner = driveSpinner;
        this.transmissionSpinner = transmissionSpinner;
        this.bodySpinner = bodySpinner;
        this.fuelSpinner = fuelSpinner;
        this.conditionSpinner = conditionSpinner;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.dateText = dateText;
        this.headingText = headingText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.odometerInput = odometerInput;
        this.vinInput = vinInput;
        this.plateInput = plateInput;
        this.commentText = commentText;
        this.ratingGroup = ratingGroup;
        this.conditionGroup = conditionGroup;
        this.locationSpinner = locationSpinner;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        // spinnerMake gets no view of its own: it points at the object passed as trimSpinner, so
        // an adapter or selection set through either name affects the same widget.
        this.spinnerMake = trimSpinner;
        // spinnerModel is the driveSpinner object; calls through either name reach one widget.
        this.spinnerModel = driveSpinner;
        // spinnerYear is the conditionSpinner object, not yearSpinner; yearSpinner is aliased as
        // spinnerBody below.
        this.spinnerYear = conditionSpinner;
        // spinnerTrim is the fuelSpinner object, so spinnerTrim and spinnerFuel are two different
        // widgets even though fuelSpinner and spinnerFuel sound alike.
        this.spinnerTrim = fuelSpinner;
        // spinnerFuel is the colorSpinner object.
        this.spinnerFuel = colorSpinner;
        // spinnerBody is the yearSpinner object, while bodySpinner itself is aliased as
        // spinnerTransmission.
        this.spinnerBody = yearSpinner;
        // spinnerTransmission is the bodySpinner object; transmissionSpinner is aliased as
        // spinnerSprayer instead.
        this.spinnerTransmission = bodySpinner;
        // spinnerSprayer is the transmissionSpinner object.
        this.spinnerSprayer = transmissionSpinner;
        // spinnerAtpMeter is the modelSpinner object.
        this.spinnerAtpMeter = modelSpinner;
        // insuranceTypeSpinner is the makeSpinner object, so spinnerMake and makeSpinner are
        // different widgets.
        this.insuranceTypeSpinner = makeSpinner;
        // warrantyTypeSpinner is the locationSpinner object; with this line every one of the
        // eleven spinner arguments has exactly one alias.
        this.warrantyTypeSpinner = locationSpinner;
    }
}
