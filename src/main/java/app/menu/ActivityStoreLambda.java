/*
 * Supplies the hosting activity's default view model CreationExtras to the menu fragment's lazy
 * view model, so the model is built with the activity's extras.
 */
package app.menu;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreLambda extends Lambda implements Function0 {

    public final Fragment owner;

    public ActivityStoreLambda(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
