// Holder for the shrunk name androidx.fragment.app.f1_2 (an outline: a run of calls the shrinker moved
// out of its callers): each member hands on to the real library calls.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class f1_2 {
    private f1_2() {
    }

    /** fragment.requireActivity().getDefaultViewModelProviderFactory(), checked for null (the factory of activityViewModels()). */
    public static ViewModelProvider.Factory b(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }
}
