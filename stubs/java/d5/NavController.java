// Holder for the half-renamed name d5.NavController (androidx.navigation.NavController's static
// navigate$default, as the app's Java calls it): each member hands on to the real library call.
package d5;

import androidx.navigation.NavOptions;

public final class NavController {
    private NavController() {
    }

    /** navController.navigate(route, navOptions) with the default navigator extras (defaults 6: options and extras left at null). */
    public static void p(androidx.navigation.NavController navController, String route, NavOptions navOptions, int defaults) {
        // Only bit 2 is read; navigator extras are always null whatever bit 4 says, and other bits
        // are ignored.
        navController.navigate(route, (defaults & 2) != 0 ? null : navOptions, null);
    }

    /** navController.navigate(route, navOptions) (Kotlin's default-argument form: bit 2 options, bit 4 extras left at null). */
    public static void navigate$default(androidx.navigation.NavController navController, String route, NavOptions navOptions, int defaults) {
        p(navController, route, navOptions, defaults);
    }
}
