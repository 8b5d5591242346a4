// Holder for the shrunk outline app.cyneno.h_2: each member hands on to the real library call.
package app.cyneno;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class h_2 {
    private h_2() {
    }

    /** fragment.requireActivity().getViewModelStore(), checked non-null under the given expression. */
    public static ViewModelStore b(Fragment fragment, String expression) {
        return helpers.ViewModelHelpers.requireActivityViewModelStore(fragment, expression);
    }
}
