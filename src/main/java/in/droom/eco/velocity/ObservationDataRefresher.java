/*
 * Adapts UploadObservationDataFragment.submitOrder into a no-argument Kotlin function, so code
 * that expects a Function0 callback can trigger the submission; invoke always returns Unit.
 */
package in.droom.eco.velocity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ObservationDataRefresher extends Lambda implements Function0
{
    public final UploadObservationDataFragment fragment;

    public ObservationDataRefresher(final UploadObservationDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.submitOrder();
        return Unit.INSTANCE;
    }
}
