/*
 * The injection entry point that the generated component is cast to; inject supplies the dashboard
 * fragment's dependencies.
 */
package app.fragments;

import in.droom.eco.fragment.InspectionDashboardFragment;

public interface InspectionFragmentInjector {
    void inject(InspectionDashboardFragment fragment);
}
