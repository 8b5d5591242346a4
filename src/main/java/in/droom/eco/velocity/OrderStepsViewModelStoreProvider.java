/*
 * Companion to the other order-steps providers: each invoke passes the held fragment and the text
 * "requireActivity().viewModelStore" to h_2.b and returns whatever that call yields.
 */
package in.droom.eco.velocity;

import app.cyneno.h_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OrderStepsViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OrderStepsViewModelStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return h_2.b(this.fragment, "requireActivity().viewModelStore");
    }
}
