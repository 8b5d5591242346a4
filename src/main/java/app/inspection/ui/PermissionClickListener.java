/*
 * Starts audio recording when a parameter row is clicked. If the component has not been allowed
 * the permission, it resets the view model's selected index to 0 and reports the denial instead.
 */
package app.inspection.ui;

import android.view.View;

import in.droom.eco.inspection.ParameterComponents;

import wh.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final ParameterActionListener actionListener;
    public final ParameterComponents model;
    public final InspectionMediaController owner;

    @Override
    public final void onClick(View view) {
        ParameterComponents parameterComponents = this.model;
        InspectionMediaController inspectionMediaController = this.owner;
        ParameterActionListener parameterActionListener = this.actionListener;
        Intrinsics.f(parameterComponents, "$model");
        Intrinsics.f(inspectionMediaController, "this$0");
        Intrinsics.f(parameterActionListener, "$actionListener");
        if (!parameterComponents.getPermissionAllowed()) {
            // The index is reset before the denial is reported.
            inspectionMediaController.viewModel.selectedIndex = 0;
            parameterActionListener.onPermissionDenied();
            return;
        }
        // Recording starts only when the component's permission flag is set.
        inspectionMediaController.startRecording();
    }

    public PermissionClickListener(ParameterComponents parameterComponents, InspectionMediaController inspectionMediaController, ParameterActionListener parameterActionListener) {
        this.model = parameterComponents;
        this.owner = inspectionMediaController;
        this.actionListener = parameterActionListener;
    }
}
