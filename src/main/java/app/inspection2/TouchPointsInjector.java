/*
 * Component contract whose inject takes an InspectionFacilityBriefFragment;
 * HiltInspectionFacilityBriefFragment calls it on first attach.
 */
package app.inspection2;

public interface TouchPointsInjector {
    void inject(InspectionFacilityBriefFragment inspectionFacilityBriefFragment);
}
