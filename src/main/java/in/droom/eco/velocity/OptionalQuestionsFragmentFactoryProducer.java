package in.droom.eco.velocity;

import androidx.fragment.app.f1_2;
import androidx.fragment.app.q_2;

import wh.l_2;

/** Supplies the hosting activity's default view model factory. */
public final class OptionalQuestionsFragmentFactoryProducer extends l_2 implements vh.a_2 {
    public final q_2 fragment;

    /**
     * Throws if the fragment is not attached to an activity.
     */
    @Override
    public final Object m() {
        return f1_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public OptionalQuestionsFragmentFactoryProducer(q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
