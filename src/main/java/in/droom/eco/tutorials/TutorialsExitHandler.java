package in.droom.eco.tutorials;

import d5.NavBackStackEntry;
import d5.NavController;
import d5.NavDestination;
import d5.x_2;

import kh.Unit;

import vh.Function0;

import wh.Lambda;

/**
 * Back handler for the tutorials navigation graph.
 */
public final class TutorialsExitHandler extends Lambda implements Function0 {
    public final x_2 navigator;
    public final TutorialsActivity activity;

    public TutorialsExitHandler(x_2 navController, TutorialsActivity tutorialsActivity) {
        super(0);
        this.navigator = navController;
        this.activity = tutorialsActivity;
    }

    @Override
    public final Object invoke() {
        TutorialsActivity tutorialsActivity = this.activity;
        NavController navController = this.navigator;
        // An empty back stack gives no destination, and then nothing happens.
        NavBackStackEntry lastEntry = navController.g.n();
        NavDestination destination = lastEntry != null ? lastEntry.x : null;
        if (destination != null) {
            // Leaving the root screen closes the activity, anything else pops one screen
            if (ei.h_2.j1(destination.E, "tutorials", false)) {
                tutorialsActivity.finish();
            } else {
                navController.q();
            }
        }
        return Unit.INSTANCE;
    }
}
