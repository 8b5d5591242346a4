package in.droom.eco.velocity;

import androidx.fragment.app.q_2;

import vh.a_2;

import wh.l_2;

/**
 * Supplies creation extras from the host activity for the order-steps screen.
 */
public final class OrderStepsActivityProvider extends l_2 implements a_2 {
    public final q_2 fragment;

    public OrderStepsActivityProvider(final q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object m() {
        return this.fragment.X0().w();
    }
}
