package in.droom.eco.velocity;

import androidx.fragment.app.f1_2;
import androidx.fragment.app.q_2;

import vh.a_2;

import wh.l_2;

/**
 * Supplies the activity's default factory to build the shared view model.
 */
public final class ViewModelFactoryProvider extends l_2 implements a_2 {
    public final q_2 fragment;

    public ViewModelFactoryProvider(final q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object m() {
        return f1_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
