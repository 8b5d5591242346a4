/*
 * Supplies the hosting activity's default ViewModelProvider factory to the menu fragment's lazy
 * view model; requireActivity throws IllegalStateException if the fragment is detached.
 */
package app.menu;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final Fragment owner;

    public ViewModelFactoryLambda(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
