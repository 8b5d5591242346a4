// Holder for the shrunk outline helpers.ViewModelHelpers: each member hands on to the real library call.
package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    /** fragment.requireActivity().getViewModelStore(), checked non-null under the given expression. */
    public static ViewModelStore requireActivityViewModelStore(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
