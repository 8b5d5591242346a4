// Holder for the shrunk name ve.a_2 (Hilt's FragmentGetContextFix): each member hands on to the real library call.
package ve;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() {
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled(context). */
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
