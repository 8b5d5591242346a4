/*
 * Wraps one NavController for the flatbed flow, and each short-named method passes straight to the
 * matching NavController call. Callers share the controller through navController.
 */
package app.velocity.tasks;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * The flatbed flow's NavController calls under their shrunk names (q, l, o), each handing on to
 * the NavController's own call.
 */
public final class FlowNavigator {
    public final NavController navController;

    public FlowNavigator(NavController navController) {
        this.navController = navController;
    }

    /**
     * Back to the order steps (velocityOrderSteps2) on top: pops every step screen above it, so a
     * step of more than one screen, or one left by an inspection, is all popped.
     */
    public boolean q() {
        // Because inclusive is false, the order steps screen itself stays. The result is false
        // when nothing was popped, as when that screen is missing from the back stack or already
        // on top.
        return navController.popBackStack(in.droom.eco.R.id.velocityOrderSteps2, false);
    }

    /** navigate(actionId, args). */
    public void l(int actionId, Bundle args) {
        navController.navigate(actionId, args);
    }

    /** navigate(directions). */
    public void o(NavDirections directions) {
        navController.navigate(directions);
    }
}
