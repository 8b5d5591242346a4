/*
 * Click handler for the retry action on a parameter row. It holds the row binding, parameter id
 * and component, and a click restarts that row's timer through the controller's startTimer.
 */
package app.inspection.ui;

import android.view.View;

import app.databinding.ParameterRowBinding;

import in.droom.eco.inspection.ParameterComponents;

import wh.Intrinsics;

public final class ParameterRetryClickListener implements View.OnClickListener {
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
        // The final argument is true on every retry call, which sets it apart from other
        // startTimer calls.
        inspectionMediaController.startTimer(parameterRowBinding, parameterId, parameterComponents, true);
    }

    public ParameterRetryClickListener(InspectionMediaController inspectionMediaController, ParameterRowBinding parameterRowBinding, String parameterId, ParameterComponents parameterComponents) {
        this.owner = inspectionMediaController;
        this.binding = parameterRowBinding;
        this.parameterId = parameterId;
        this.model = parameterComponents;
    }
}
