/*
 * Click handler for the edit action on a parameter row. It holds the row binding, parameter id and
 * component so that the controller can act on that one row, and a click hands all three to the
 * controller's finishTimer.
 */
package app.inspection.ui;

import android.view.View;

import app.databinding.ParameterRowBinding;

import in.droom.eco.inspection.ParameterComponents;

import wh.Intrinsics;

public final class ParameterEditClickListener implements View.OnClickListener {
    public final ParameterRowBinding binding;
    public final ParameterComponents model;
    public final String parameterId;
    public final InspectionMediaController owner;

    @Override
    public final void onClick(View view) {
        InspectionMediaController inspectionMediaController = this.owner;
        ParameterRowBinding parameterRowBinding = this.binding;
        String parameterId = this.parameterId;
        ParameterComponents parameterComponents = this.model;
        Intrinsics.f(inspectionMediaController, "this$0");
        Intrinsics.f(parameterRowBinding, "$binding");
        Intrinsics.f(parameterId, "$parameter_id");
        Intrinsics.f(parameterComponents, "$model");
        // The same binding, parameter id and component given at construction are passed on each
        // click.
        inspectionMediaController.finishTimer(parameterRowBinding, parameterId, parameterComponents);
    }

    public ParameterEditClickListener(InspectionMediaController inspectionMediaController, ParameterRowBinding parameterRowBinding, String parameterId, ParameterComponents parameterComponents) {
        this.owner = inspectionMediaController;
        this.binding = parameterRowBinding;
        this.parameterId = parameterId;
        this.model = parameterComponents;
    }
}
