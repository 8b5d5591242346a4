/*
 * Single-method callback that receives an InspectionDataFragment through onObdReady.
 */
package app.inspection2;

public interface ObdReadyListener {
    void onObdReady(InspectionDataFragment fragment);
}
