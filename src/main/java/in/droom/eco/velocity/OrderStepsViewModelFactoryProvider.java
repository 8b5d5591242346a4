/*
 * No-argument function for VelocityOrderSteps' view-model delegate: each invoke hands the held
 * fragment and the text "requireActivity().defaultViewModelProviderFactory" to f1_2.b and returns
 * its result unchanged.
 */
package in.droom.eco.velocity;

import androidx.fragment.app.f1_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OrderStepsViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OrderStepsViewModelFactoryProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return f1_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
