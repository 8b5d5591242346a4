// Holder for the shrunk outline helpers.ActivityStores: each member hands on to the real library call.
package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityStores {
    private ActivityStores() {
    }

    /** fragment.requireActivity().getViewModelStore(), checked non-null under the given expression. */
    public static ViewModelStore requireViewModelStore(Fragment fragment, String expression) {
        return ViewModelHelpers.requireActivityViewModelStore(fragment, expression);
    }
}
