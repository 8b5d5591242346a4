package in.droom.eco.velocity;

import androidx.fragment.app.q_2;

import helpers.ViewModelStores;

import wh.l_2;

/** Supplies the hosting activity's view model store. */
public final class StartTestDriveFragmentStoreProducer extends l_2 implements vh.a_2 {
    public final q_2 fragment;

    /**
     * Throws if the fragment is not attached to an activity.
     */
    @Override
    public final Object m() {
        return ViewModelStores.requireActivityStore(fragment, "requireActivity().viewModelStore");
    }

    public StartTestDriveFragmentStoreProducer(q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
