// Holder for the shrunk outline androidx.fragment.app.ViewModelFactoryProvider: each member hands on
// to the real library call.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider {
    private ViewModelFactoryProvider() {
    }

    /** fragment.requireActivity().getDefaultViewModelProviderFactory(), checked for null. */
    public static ViewModelProvider.Factory provideDefaultFactory(Fragment fragment, String expression) {
        return f1_2.b(fragment, expression);
    }
}
