/*
 * On each invoke, returns whatever f1_2.b gives for the held fragment and a label. All four
 * velocity fragments pass it to z0_2.t as the third producer.
 */
package in.droom.eco.velocity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ViewModelFactoryGetter extends Lambda implements Function0 {
    final Fragment fragment;

    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return f1_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
