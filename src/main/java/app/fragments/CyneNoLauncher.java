/*
 * A no-argument Kotlin function object that, when invoked, starts CyneNoActivity from the
 * dashboard fragment's host activity and returns Unit.
 */
package app.fragments;

import android.content.Intent;

import in.droom.eco.fragment.InspectionDashboardFragment;
import in.droom.eco.health_declaration.CyneNoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CyneNoLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final InspectionDashboardFragment fragment;

    public CyneNoLauncher(InspectionDashboardFragment inspectionDashboardFragment) {
        super(0);
        this.fragment = inspectionDashboardFragment;
    }

    @Override
    public final Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must only run while the dashboard fragment is attached.
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), CyneNoActivity.class));
        return Unit.INSTANCE;
    }
}
