/*
 * Saves a parameter's text field when the field loses focus. A registration number is kept on the
 * controller for the submit button, and any other field's text goes to the view model as the
 * component's answer. Nothing happens while the field gains focus.
 */
package app.inspection.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import in.droom.eco.inspection.ParameterComponents;

import wh.Intrinsics;

public final class TextFocusChangeListener implements View.OnFocusChangeListener {
    public final TextInputEditText editText;
    public final ParameterComponents model;
    public final InspectionMediaController owner;
    public final String parameterId;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppCompatEditText appCompatEditText = this.editText;
        ParameterComponents parameterComponents = this.model;
        InspectionMediaController inspectionMediaController = this.owner;
        String parameterId = this.parameterId;
        Intrinsics.f(appCompatEditText, "$this_apply");
        Intrinsics.f(parameterComponents, "$model");
        Intrinsics.f(inspectionMediaController, "this$0");
        Intrinsics.f(parameterId, "$parameter_id");
        if (!hasFocus) {
            // Empty text is saved only when the component already has data, so clearing an
            // answered field stores the empty text, while an untouched empty field stores nothing.
            if (!TextUtils.isEmpty(String.valueOf(appCompatEditText.getText())) || parameterComponents.getComponentData() != null) {
                String id = parameterComponents.getComponent_options().getId();
                // A null option id is treated as "", so it falls to the view-model branch.
                if (id == null) {
                    id = "";
                }
                // This text is kept only on the controller, not in the view model, until
                // RegistrationSubmitClickListener validates it.
                if (Intrinsics.a(id, "registration_number")) {
                    inspectionMediaController.regNumber = String.valueOf(appCompatEditText.getText());
                } else {
                    inspectionMediaController.viewModel.setComponentAnswer(parameterComponents, parameterId, String.valueOf(appCompatEditText.getText()));
                }
            }
        }
    }

    public TextFocusChangeListener(TextInputEditText textInputEditText, ParameterComponents parameterComponents, InspectionMediaController inspectionMediaController, String parameterId) {
        this.editText = textInputEditText;
        this.model = parameterComponents;
        this.owner = inspectionMediaController;
        this.parameterId = parameterId;
    }
}
