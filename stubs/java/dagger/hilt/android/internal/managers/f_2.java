// Holder for the shrunk name dagger.hilt.android.internal.managers.f_2 (FragmentComponentManager): each
// member hands on to the real library call.
package dagger.hilt.android.internal.managers;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    /** FragmentComponentManager.findActivity(context). */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
