/*
 * A static bridge to the Kotlin navigateTo function, so Java code need not call NavigateKt
 * directly; the private constructor stops instantiation.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;

import nav.NavigateKt;

/**
 * Navigation of an activity's navigation host (R.id.nav_host) from Java callers.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Follows the action (or goes to the destination) with this id in the activity's nav host. */
    public static void navigate(FragmentActivity activity, int id) {
        NavigateKt.navigateTo(activity, id);
    }
}
