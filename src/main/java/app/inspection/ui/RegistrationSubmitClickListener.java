/*
 * Validates and submits the registration number when the registration submit button is clicked.
 * The number is the one TextFocusChangeListener stored on the controller when its field lost
 * focus. If it passes StringValidator and a format pattern, it goes to submitRegistration
 * unconfirmed. Otherwise a validation message from resources is shown.
 */
package app.inspection.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.otp2.StringValidator;

import in.droom.eco.R;
import in.droom.eco.inspection.ParameterComponents;

import java.util.regex.Pattern;

import wh.Intrinsics;

public final class RegistrationSubmitClickListener implements View.OnClickListener {
    public final ParameterActionListener listener;
    public final ParameterComponents model;
    public final InspectionMediaController owner;
    public final ViewGroup parent;

    @Override
    public final void onClick(View view) {
        ParameterComponents parameterComponents = this.model;
        InspectionMediaController inspectionMediaController = this.owner;
        ParameterActionListener parameterActionListener = this.listener;
        ViewGroup viewGroup = this.parent;
        Intrinsics.f(parameterComponents, "$model");
        Intrinsics.f(inspectionMediaController, "this$0");
        Intrinsics.f(parameterActionListener, "$listener");
        Intrinsics.f(viewGroup, "$parent");
        // Clicks on components whose option id is null or any id other than
        // "registration_submit_button" do nothing.
        if (parameterComponents.getComponent_options().getId() != null) {
            if (Intrinsics.a(parameterComponents.getComponent_options().getId(), "registration_submit_button")) {
                String regNumber = inspectionMediaController.regNumber;
                boolean valid = false;
                // The pattern asks for two letters, one or two digits, any run of letters, then
                // exactly four digits: "AB12CD3456" and "AB12345" pass, while "AB1234" fails
                // because only three digits remain after "1".
                if (regNumber != null && StringValidator.isValid(regNumber) && Pattern.compile("^[a-zA-Z]{2}[0-9]{1,2}(?:[a-zA-Z])?(?:[a-zA-Z]*)?[0-9]{4}$").matcher(regNumber).matches()) {
                    valid = true;
                }
                if (valid) {
                    String currentRegNumber = inspectionMediaController.regNumber;
                    if (currentRegNumber != null) {
                        // The confirmed flag is always false from this button.
                        parameterActionListener.submitRegistration(currentRegNumber, false);
                        return;
                    }
                    Intrinsics.l("regNumber");
                    throw null;
                }
                // A null or badly formed number shows the registration_number_validation string
                // and submits nothing.
                String string = viewGroup.getContext().getResources().getString(R.string.registration_number_validation);
                Intrinsics.e(string, "parent.context.resources…ration_number_validation)");
                parameterActionListener.showError(string);
            }
        }
    }

    public RegistrationSubmitClickListener(ParameterComponents parameterComponents, InspectionMediaController inspectionMediaController, ParameterActionListener parameterActionListener, LinearLayout linearLayout) {
        this.model = parameterComponents;
        this.owner = inspectionMediaController;
        this.listener = parameterActionListener;
        this.parent = linearLayout;
    }
}
