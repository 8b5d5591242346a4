package in.droom.eco.velocity;

import app.cyneno.h_2;

import androidx.fragment.app.q_2;

import vh.a_2;

import wh.l_2;

/**
 * Supplies the activity's ViewModelStore to the order-steps screen.
 */
public final class OrderStepsViewModelStoreProvider extends l_2 implements a_2 {
    public final q_2 fragment;

    public OrderStepsViewModelStoreProvider(final q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object m() {
        return h_2.b(this.fragment, "requireActivity().viewModelStore");
    }
}
