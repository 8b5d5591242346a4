/*
 * Single-method callback that runs an action against an InspectionFlowActivity.
 */
package app.dispatch;

import in.droom.eco.activity.InspectionFlowActivity;

public interface InspectionFlowAction {
    void invoke(InspectionFlowActivity inspectionFlowActivity);
}
