// Holder for the shrunk outline helpers.ViewModelStores: each member hands on to the real library call.
package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStores {
    private ViewModelStores() {
    }

    /** fragment.requireActivity().getViewModelStore(), checked non-null under the given expression. */
    public static ViewModelStore requireActivityStore(Fragment fragment, String expression) {
        return ViewModelHelpers.requireActivityViewModelStore(fragment, expression);
    }
}
