/*
 * Handles a back action on the tutorials screens. It reads the current back stack entry's
 * destination; when there is no entry or destination, it does nothing. Otherwise a check of the
 * destination's route against "tutorials" chooses between finishing the activity and popping one
 * screen off the back stack.
 */
package in.droom.eco.tutorials;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import kh.Unit;

import vh.Function0;

import wh.Lambda;

public final class TutorialsExitHandler extends Lambda implements Function0 {
    public final NavHostController navigator;
    public final TutorialsActivity activity;

    public TutorialsExitHandler(NavHostController navController, TutorialsActivity tutorialsActivity) {
        super(0);
        this.navigator = navController;
        this.activity = tutorialsActivity;
    }

    @Override
    public final Object invoke() {
        TutorialsActivity tutorialsActivity = this.activity;
        NavController navController = this.navigator;
        NavBackStackEntry lastEntry = navController.getCurrentBackStackEntry();
        // A missing entry yields a null destination, so the call becomes a no-op.
        NavDestination destination = lastEntry != null ? lastEntry.getDestination() : null;
        if (destination != null) {
            // Leaving the root screen closes the activity, anything else pops one screen
            if (ei.h_2.j1(destination.getRoute(), "tutorials", false)) {
                tutorialsActivity.finish();
            } else {
                navController.popBackStack();
            }
        }
        return Unit.INSTANCE;
    }
}
