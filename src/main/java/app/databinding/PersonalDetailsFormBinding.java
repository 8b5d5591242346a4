/*
 * Declares the view holder for a personal-details form: header icons, titles and buttons, text
 * inputs, radio choices, labelled spinners, visibility groups and error texts. A concrete subclass
 * passes every view into the single constructor, which stores each in a final field and registers
 * no local observable fields with ViewDataBinding. Parameters map to fields strictly by position
 * and often under different names, so the assignment lines, not the parameter names, show which
 * view a field holds. Four spinners are exposed twice, under a second set of field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoBoldTextView;
import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularEditTextView;
import in.droom.eco.customviews.RobotoRegularTextView;

public abstract class PersonalDetailsFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * These header views (two icons, two title lines and three buttons) come from the first seven
     * view parameters, in order.
     */
    public final ImageView closeIcon;
    public final ImageView infoIcon;
    public final RobotoRegularTextView titleText;
    public final RobotoRegularTextView subtitleText;
    public final RobotoMediumButton primaryButton;
    public final RobotoMediumButton secondaryButton;
    public final RobotoMediumButton tertiaryButton;

    public final LinearLayout headerLayout;

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so hiding it
     * hides them together.
     */
    public final Group groupDetails;
    public final RobotoBoldTextView headingText;
    /**
     * The text inputs take the edit-text parameters in order under other names. For example,
     * pinInput receives zipParseText and landmarkInput receives citiParseText.
     */
    public final RobotoRegularEditTextView nameInput;
    public final LinearLayout nameLayout;
    public final RobotoRegularEditTextView emailInput;
    public final RobotoRegularEditTextView phoneInput;
    public final RobotoRegularEditTextView addressInput;

    public final RobotoRegularEditTextView cityInput;
    public final RobotoRegularEditTextView stateInput;
    public final RobotoRegularEditTextView pinInput;
    public final RobotoRegularEditTextView landmarkInput;
    public final RobotoRegularEditTextView altPhoneInput;
    public final RobotoRegularEditTextView referralInput;
    public final RobotoRegularEditTextView otherInput;

    /**
     * employmentLayout and incomeLayout are RelativeLayouts while the other section containers are
     * LinearLayouts, so code that sets layout params on them must use the matching params type.
     */
    public final LinearLayout genderLayout;
    public final ImageView genderIcon;
    public final ImageView dobIcon;
    public final RobotoBoldTextView dobLabel;
    public final LinearLayout maritalLayout;
    public final RelativeLayout employmentLayout;
    public final RelativeLayout incomeLayout;
    public final LinearLayout educationLayout;
    public final LinearLayout residenceLayout;
    public final LinearLayout occupationLayout;
    public final RobotoBoldTextView sectionLabel;
    public final RobotoBoldTextView sectionLabel2;

    /**
     * There are eleven radio buttons and three radio groups, assigned in the order of the numbered
     * parameters. For example, graduateRadio gets edicationRadioEleven and postGradRadio gets
     * graduateRadioTwelve.
     */
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final RadioButton marriedRadio;
    public final RadioButton singleRadio;
    public final RadioButton graduateRadio;
    public final RadioButton postGradRadio;
    public final RadioButton salariedRadio;
    public final RadioButton selfEmployedRadio;
    public final RadioButton rentedRadio;
    public final RadioButton ownedRadio;
    public final RadioButton otherRadio;
    public final RadioGroup genderGroup;
    public final RadioGroup maritalGroup;
    public final RadioGroup residenceGroup;

    /**
     * hintText1 to hintText3 come from dobErrorParseText, enterIncomeParseText and
     * careerDropdownParseText, in that order.
     */
    public final RobotoRegularTextView hintText1;
    public final RobotoRegularTextView hintText2;
    public final RobotoRegularTextView hintText3;
    /**
     * Each of these four spinners is also held by one alias field declared below. An adapter or
     * listener set through either name acts on the same view.
     */
    public final LabelledSpinner employmentSpinner;
    public final LabelledSpinner incomeSpinner;
    public final LabelledSpinner educationSpinner;
    public final LabelledSpinner occupationSpinner;

    /**
     * The three TextInputLayout fields are assigned from nameTextInputParse, emailTextInputParse
     * and mobileTextInputParse, in that order.
     */
    public final NestedScrollView scrollView;
    public final TextInputLayout nameLayoutInput;
    public final TextInputLayout emailLayoutInput;
    public final TextInputLayout phoneLayoutInput;

    /**
     * groupOptional is assigned from nameEmailMobileGroupGone, and groupExtra is assigned from
     * nameEmailMobileGroupGone2.
     */
    public final Group groupOptional;

    public final LinearLayout buttonBar;
    public final Group groupExtra;
    public final RobotoMediumTextView submitText;
    /**
     * errorText1 comes from errorTextView. errorText2 to errorText7 come from the textView...Parse
     * parameters for name, email, mobile, address, city and state, in that order.
     */
    public final RobotoRegularTextView errorText1;
    public final RobotoRegularTextView errorText2;
    public final RobotoRegularTextView errorText3;
    public final RobotoRegularTextView errorText4;
    public final RobotoRegularTextView errorText5;
    public final RobotoRegularTextView errorText6;
    public final RobotoRegularTextView errorText7;

    /** The same spinners under the names the facility brief's listeners use (ids in the comments). */
    public final LabelledSpinner spinnerAtpMeter; // spinner_atp_meter
    public final LabelledSpinner spinnerElevatorType; // spinner_elevator_type
    public final LabelledSpinner spinnerFacilityType; // spinner_facility_type
    public final LabelledSpinner spinnerTouchpoints; // spinner_touchpoints

    static {
        // Set once when the class loads, so every instance sees the same 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * A subclass must pass the views in exactly this order. Swapping two arguments of the same
     * type still compiles but binds the wrong view to a field.
     */
    public PersonalDetailsFormBinding(Object bindingComponent, View root, ImageView iconImage, ImageView infoIconIv, RobotoRegularTextView titleTextTv,
                                      RobotoRegularTextView subtitleTextTv, RobotoMediumButton primaryButtonBtn, RobotoMediumButton secondaryButtonBtn,
                                      RobotoMediumButton tertiaryButtonBtn, LinearLayout headerLinear, Group detailsGroup, RobotoBoldTextView headParseText,
                                      RobotoRegularEditTextView nameParseText, LinearLayout nameParseLayout, RobotoRegularEditTextView emailParseText, RobotoRegularEditTextView phoneParseText,
                                      RobotoRegularEditTextView addressParseText, RobotoRegularEditTextView cityParseText, RobotoRegularEditTextView stateParseText, RobotoRegularEditTextView zipParseText,
                                      RobotoRegularEditTextView citiParseText, RobotoRegularEditTextView phone2ParseText, RobotoRegularEditTextView referredParseText, RobotoRegularEditTextView altReferParseText, LinearLayout genderFormLinear,
                                      ImageView manIconIv, ImageView dobCalIv, RobotoBoldTextView dobParseText, LinearLayout maritalStatusFormLinear, RelativeLayout employmentStatusFormLinear, RelativeLayout incomeRangeFormLinear, LinearLayout qualificationFormLinear,
                                      LinearLayout residentFormLinear, LinearLayout occupationFormRelative, RobotoBoldTextView yourIncome, RobotoBoldTextView residenceType, RadioButton manRadioSeven, RadioButton womanRadioEight, RadioButton marriedRadioNine,
                                      RadioButton singleRadioTen, RadioButton edicationRadioEleven, RadioButton graduateRadioTwelve, RadioButton salariedRadioThirteen, RadioButton selfEmployedRadioFourteen, RadioButton rentedRadioFifteen,
                                      RadioButton ownedRadioSixteen, RadioButton otherRadioSeventeen, RadioGroup genderFormRadio, RadioGroup maritalFormRadio, RadioGroup residentFormRadio, RobotoRegularTextView dobErrorParseText,
                                      RobotoRegularTextView enterIncomeParseText, RobotoRegularTextView careerDropdownParseText, LabelledSpinner spinnerEmpParse, LabelledSpinner spinnerIncParse, LabelledSpinner spinnerEduParse, LabelledSpinner spinnerOccParse, NestedScrollView scrollView
            , TextInputLayout nameTextInputParse, TextInputLayout emailTextInputParse, TextInputLayout mobileTextInputParse, Group nameEmailMobileGroupGone, LinearLayout buttonGroupInfoLinearShow, Group nameEmailMobileGroupGone2, RobotoMediumTextView submitEmailTextView, RobotoRegularTextView errorTextView, RobotoRegularTextView textViewNameParse, RobotoRegularTextView textViewEmailParse, RobotoRegularTextView textViewMobileParse,RobotoRegularTextView textViewAddressParse,RobotoRegularTextView textViewCityParse,RobotoRegularTextView textViewStateParse) {
        // The final 0 tells ViewDataBinding that this binding tracks no observable local fields,
        // so no field-change listeners are registered for it.
        super(bindingComponent, root, 0);

        // Each assignment only stores the reference; no view is cast, null-checked or modified
        // here.
        closeIcon = iconImage;
        infoIcon = infoIconIv;
        titleText = titleTextTv;
        subtitleText = subtitleTextTv;
        primaryButton = primaryButtonBtn;
        secondaryButton = secondaryButtonBtn;
        tertiaryButton = tertiaryButtonBtn;

        headerLayout = headerLinear;

        groupDetails = detailsGroup;
        headingText = headParseText;
        nameInput = nameParseText;
        nameLayout = nameParseLayout;
        emailInput = emailParseText;
        phoneInput = phoneParseText;
        addressInput = addressParseText;
        cityInput = cityParseText;
        stateInput = stateParseText;
        pinInput = zipParseText;
        landmarkInput = citiParseText;
        altPhoneInput = phone2ParseText;
        referralInput = referredParseText;
        otherInput = altReferParseText;

        genderLayout = genderFormLinear;
        genderIcon = manIconIv;
        dobIcon = dobCalIv;
        dobLabel = dobParseText;
        maritalLayout = maritalStatusFormLinear;
        employmentLayout = employmentStatusFormLinear;
        incomeLayout = incomeRangeFormLinear;
        educationLayout = qualificationFormLinear;
        residenceLayout = residentFormLinear;
        occupationLayout = occupationFormRelative;
        sectionLabel = yourIncome;
        sectionLabel2 = residenceType;

        maleRadio = manRadioSeven;
        femaleRadio = womanRadioEight;
        marriedRadio = marriedRadioNine;
        singleRadio = singleRadioTen;
        graduateRadio = edicationRadioEleven;
        postGradRadio = graduateRadioTwelve;
        salariedRadio = salariedRadioThirteen;
        selfEmployedRadio = selfEmployedRadioFourteen;
        rentedRadio = rentedRadioFifteen;
        ownedRadio = ownedRadioSixteen;
        otherRadio = otherRadioSeventeen;
        genderGroup = genderFormRadio;
        maritalGroup = maritalFormRadio;
        residenceGroup = residentFormRadio;

        hintText1 = dobErrorParseText;
        hintText2 = enterIncomeParseText;
        hintText3 = careerDropdownParseText;
        employmentSpinner = spinnerEmpParse;
        incomeSpinner = spinnerIncParse;
        educationSpinner = spinnerEduParse;
        occupationSpinner = spinnerOccParse;

        // The qualifier is needed because the parameter has the same name as the field and shadows
        // it.
        this.scrollView = scrollView;
        nameLayoutInput = nameTextInputParse;
        emailLayoutInput = emailTextInputParse;
        phoneLayoutInput = mobileTextInputParse;

        groupOptional = nameEmailMobileGroupGone;

        buttonBar = buttonGroupInfoLinearShow;
        groupExtra = nameEmailMobileGroupGone2;
        submitText = submitEmailTextView;
        errorText1 = errorTextView;
        errorText2 = textViewNameParse;
        errorText3 = textViewEmailParse;
        errorText4 = textViewMobileParse;
        errorText5 = textViewAddressParse;
        errorText6 = textViewCityParse;
        errorText7 = textViewStateParse;
        // spinnerAtpMeter, spinnerElevatorType, spinnerFacilityType and spinnerTouchpoints get the
        // same objects as employmentSpinner, incomeSpinner, educationSpinner and
        // occupationSpinner.
        spinnerAtpMeter = spinnerEmpParse;
        spinnerElevatorType = spinnerIncParse;
        spinnerFacilityType = spinnerEduParse;
        spinnerTouchpoints = spinnerOccParse;
    }
}
