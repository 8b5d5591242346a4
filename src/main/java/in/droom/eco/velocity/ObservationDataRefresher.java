package in.droom.eco.velocity;

import kh.m_2;

import vh.a_2;

import wh.l_2;

/**
 * Callback with no arguments that submits the order from the upload fragment when it is invoked.
 */
public final class ObservationDataRefresher extends l_2 implements a_2
{
    public final UploadObservationDataFragment fragment;

    public ObservationDataRefresher(final UploadObservationDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object m() {
        this.fragment.submitOrder();
        return m_2.a;
    }
}
