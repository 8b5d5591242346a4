package in.droom.eco.velocity;

import androidx.fragment.app.q_2;

import wh.l_2;

/** Supplies the hosting activity's view model creation extras. */
public final class OptionalQuestionsFragmentExtrasProducer extends l_2 implements vh.a_2 {
    public final q_2 fragment;

    public OptionalQuestionsFragmentExtrasProducer(q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Reads the activity's extras, so it needs an attached activity.
     */
    @Override
    public final Object m() {
        return fragment.X0().w();
    }
}
