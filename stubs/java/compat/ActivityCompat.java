// Holder (stand-in): the shrunk build's outline of androidx.core.app.ActivityCompat's transition calls;
// each member hands on to the real ActivityCompat call.
package compat;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {}

    public static final class Transitions {
        private Transitions() {}

        public static void postponeEnterTransition(Activity activity) {
            androidx.core.app.ActivityCompat.postponeEnterTransition(activity);
        }

        public static void startPostponedEnterTransition(Activity activity) {
            androidx.core.app.ActivityCompat.startPostponedEnterTransition(activity);
        }

        public static void finishAfterTransition(Activity activity) {
            androidx.core.app.ActivityCompat.finishAfterTransition(activity);
        }
    }
}
