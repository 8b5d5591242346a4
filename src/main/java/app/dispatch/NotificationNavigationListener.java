/*
 * DialogCallback that, whatever the action string and code, navigates the given HomeScreen along
 * the home-to-notification-fragment action through NavigationUtils.
 */
package app.dispatch;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;

import callbacks.DialogCallback;
import app.navigation.NavigationUtils;

public final class NotificationNavigationListener implements DialogCallback {
    public final HomeScreen activity;

    public NotificationNavigationListener(HomeScreen homeScreen) {
        this.activity = homeScreen;
    }

    @Override
    public final void onDialogAction(String str, int i) {
        HomeScreen activity = this.activity;
        NavigationUtils.navigate(activity, R.id.action_navigation_home_to_notificationFragment);
    }
}
