/*
 * When run, casts target to the home screen and selects the orders item of its bottom navigation;
 * run reads only target, so kind changes nothing here.
 */
package app.runnables;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;

/**
 * A deferred step on the home screen, posted by its callers (DialogActionListener) after the back
 * stack was cleared. Kind 12: once an order has been assigned to the technician, the home screen
 * switches its bottom navigation to the orders tab, where the new order is listed.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // target must be a HomeScreen: any other type throws ClassCastException here, and null
        // fails on the next line.
        HomeScreen homeScreen = (HomeScreen) this.target;
        // Selecting the item goes through the bottom navigation's listener, which navigates.
        homeScreen.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_orders);
    }
}
