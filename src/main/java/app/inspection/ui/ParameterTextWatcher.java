/*
 * Copies a text field's contents into the view model each time the text changes, as the value of
 * one component of one parameter. Only afterTextChanged does any work.
 */
package app.inspection.ui;

import android.text.Editable;
import android.text.TextWatcher;

import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.inspection.ParameterComponents;

public final class ParameterTextWatcher implements TextWatcher {
    public final ParameterComponents model;
    public final String parameterId;
    public final InspectionMediaController owner;

    public ParameterTextWatcher(InspectionMediaController inspectionMediaController, String parameterId, ParameterComponents parameterComponents) {
        this.owner = inspectionMediaController;
        this.parameterId = parameterId;
        this.model = parameterComponents;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        InspectionViewModel inspectionViewModel = this.owner.viewModel;
        // String.valueOf turns a null Editable into the text "null", and every edit sends the
        // whole text again rather than a difference.
        inspectionViewModel.setComponentValue(this.model, this.parameterId, String.valueOf(editable));
    }

    /**
     * Nothing is needed before or during a change, because the full text is read afterwards.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
