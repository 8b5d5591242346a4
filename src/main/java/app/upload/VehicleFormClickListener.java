/*
 * Collects a vehicle condition form from a dialog when submit is clicked, checks it, and passes
 * the answers to a CompletionListener. onClick reads three text fields, turns six radio groups
 * into "Yes"/"No" strings, and turns three spinners into counts or a period label. It then checks
 * the required fields in a fixed order. The first failing check shows a message and focuses its
 * field without submitting. When every check passes, the dialog is dismissed and all the values go
 * to onBriefSubmitted.
 */
package app.upload;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;

import app.di.BaseActivity;
import app.dialog.CompletionListener;
import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;

public final class VehicleFormClickListener implements View.OnClickListener {
    /**
     * The text fields and radio groups are read only when the click happens, so their state at
     * that moment is what gets submitted.
     */
    public final EditText commentsField, tyreLifeField, financierField;
    public final RadioGroup accidentsRadio, floodRadio, serviceLogRadio, dentsRadio, hypoRadio, nocRadio;
    public final LabelledSpinner accidentsSpinner;
    public final LabelledSpinner ownersSpinner;
    public final LabelledSpinner serviceLogSpinner;
    public final BaseActivity context;
    /**
     * Its visibility decides whether the financier name is required.
     */
    public final TextInputLayout financierLayout;
    public final Dialog dialog;
    public final CompletionListener submitCallback;

    public VehicleFormClickListener(EditText commentsField, EditText tyreLifeField, EditText financierField,
                                    RadioGroup accidentsRadio, RadioGroup floodRadio, RadioGroup serviceLogRadio,
                                    RadioGroup dentsRadio, RadioGroup hypoRadio, RadioGroup nocRadio,
                                    LabelledSpinner accidentsSpinner, LabelledSpinner ownersSpinner,
                                    LabelledSpinner serviceLogSpinner, BaseActivity context,
                                    TextInputLayout financierLayout, Dialog dialog,
                                    CompletionListener submitCallback) {
        this.commentsField = commentsField;
        this.tyreLifeField = tyreLifeField;
        this.financierField = financierField;
        this.accidentsRadio = accidentsRadio;
        this.floodRadio = floodRadio;
        this.serviceLogRadio = serviceLogRadio;
        this.dentsRadio = dentsRadio;
        this.hypoRadio = hypoRadio;
        this.nocRadio = nocRadio;
        this.accidentsSpinner = accidentsSpinner;
        this.ownersSpinner = ownersSpinner;
        this.serviceLogSpinner = serviceLogSpinner;
        this.context = context;
        this.financierLayout = financierLayout;
        this.dialog = dialog;
        this.submitCallback = submitCallback;
    }

    @Override
    public void onClick(View view) {
        final String strComment = commentsField.getText().toString().trim();
        // The tyre life field's text is held as userExpectedPrice and submitted in that argument's
        // place.
        final String userExpectedPrice = tyreLifeField.getText().toString().trim();
        final String financier = financierField.getText().toString().trim();

        // Any checked id other than the matching yes button, including no button checked (-1),
        // gives "No".
        final String accidentHistory = accidentsRadio.getCheckedRadioButtonId() == R.id.yesAccidentButton ?
                "Yes" : "No";
        final String isFloodAffected = floodRadio.getCheckedRadioButtonId() == R.id.yesFloodButton ?
                "Yes" : "No";
        final String isServiceRecordAvailable = serviceLogRadio.getCheckedRadioButtonId() == R.id.yesServiceLogButton ?
                "Yes" : "No";
        final String isDentPaintAvailable = dentsRadio.getCheckedRadioButtonId() == R.id.yesDentsButton ?
                "Yes" : "No";
        // Unlike the other groups, hypothecation has three outcomes: "Yes", "No", or "Not
        // Applicable" when neither of those two buttons is checked.
        final String isHypothecated = hypoRadio.getCheckedRadioButtonId() == R.id.yesHypoButton ? "Yes" :
                hypoRadio.getCheckedRadioButtonId() == R.id.noHypoButton ? "No" : "Not Applicable";
        final String isNOCReceived = nocRadio.getCheckedRadioButtonId() == R.id.yesNocButton ? "Yes" : "No";

        String noOfAccidents = "";
        // Positions 1 to 5 map to the count as a string, so position 3 gives "3"; position 0 and
        // anything above 5 leave it empty.
        switch (accidentsSpinner.getSpinner().getSelectedItemPosition()) {
            case 1:
                noOfAccidents = "1";
                break;
            case 2:
                noOfAccidents = "2";
                break;
            case 3:
                noOfAccidents = "3";
                break;
            case 4:
                noOfAccidents = "4";
                break;
            case 5:
                noOfAccidents = "5";
                break;
        }

        String noOfOwners = "";
        // Position 0 is treated below as no owner count chosen, and it blocks submission.
        switch (ownersSpinner.getSpinner().getSelectedItemPosition()) {
            case 1:
                noOfOwners = "1";
                break;
            case 2:
                noOfOwners = "2";
                break;
            case 3:
                noOfOwners = "3";
                break;
            case 4:
                noOfOwners = "4";
                break;
            case 5:
                noOfOwners = "5";
                break;
        }

        String serviceRecordFullCovered = "";
        // The period becomes a suffix added to the service record answer, so "Yes" with position 3
        // is submitted as "Yes (Full)".
        switch (serviceLogSpinner.getSpinner().getSelectedItemPosition()) {
            case 1:
                serviceRecordFullCovered = " (One Month)";
                break;
            case 2:
                serviceRecordFullCovered = " (Partial)";
                break;
            case 3:
                serviceRecordFullCovered = " (Full)";
                break;
        }

        // Checks run from top to bottom and stop at the first failure, so only one message shows
        // per click.
        if (strComment.isEmpty()) {
            DialogUtils.showMessage(context, context.getString(R.string.enter_overall_comments));
            commentsField.requestFocus();
        } else if (userExpectedPrice.isEmpty()) {
            DialogUtils.showMessage(context, context.getString(R.string.tyre_life_remain));
            tyreLifeField.requestFocus();
        } else if (ownersSpinner.getSpinner().getSelectedItemPosition() == 0) {
            DialogUtils.showMessage(context, context.getString(R.string.select_num_owners));
            ownersSpinner.requestFocus();
        } else if (isComplyOne(accidentHistory) && accidentsSpinner.getSpinner().getSelectedItemPosition() == 0) {
            DialogUtils.showMessage(context, context.getString(R.string.select_num_accidents));
            accidentsSpinner.requestFocus();
        } else if (isComplyOne(isServiceRecordAvailable) && serviceLogSpinner.getSpinner().getSelectedItemPosition() == 0) {
            DialogUtils.showMessage(context, context.getString(R.string.select_service_log_period));
            serviceLogSpinner.requestFocus();
        } else if (financierLayout.getVisibility() == View.VISIBLE && financier.isEmpty()) {
            DialogUtils.showMessage(context, context.getString(R.string.strEnterFinancierName));
            financierField.requestFocus();
        } else {
            // The dialog is closed first, and then the callback receives the values in its
            // declared parameter order.
            dialog.dismiss();

            submitCallback.onBriefSubmitted(strComment, noOfOwners, noOfAccidents, isFloodAffected,
                    userExpectedPrice, isDentPaintAvailable, accidentHistory,
                    isServiceRecordAvailable.concat(serviceRecordFullCovered), isHypothecated,
                    isNOCReceived, financier);

        }
    }

    /**
     * The comparison ignores case, so "yes" would also match; the callers here only ever pass
     * "Yes" or "No".
     */
    private boolean isComplyOne(String financerName) {
        return financerName.equalsIgnoreCase("Yes");
    }
}
