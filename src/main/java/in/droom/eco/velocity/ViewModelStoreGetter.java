/*
 * On each invoke, returns the value that ActivityStores.requireViewModelStore gives for the held
 * fragment. All four velocity fragments pass it to z0_2.t as the first producer.
 */
package in.droom.eco.velocity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import helpers.ActivityStores;

import kotlin.jvm.internal.Lambda;

final class ViewModelStoreGetter extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return ActivityStores.requireViewModelStore(this.fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
