/*
 * Callback through which the activity's generated component receives the ready inspection
 * activity.
 */
package app.inspection.ui;

import in.droom.eco.inspection.InspectionActivity;

public interface ActivityLauncher {
    void onActivityReady(InspectionActivity inspectionActivity);
}
