/*
 * Lets OptionalQuestionsFragment's view model setup fetch creation extras on demand through
 * invoke().
 */
package in.droom.eco.velocity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/** Supplies the hosting activity's view model creation extras. */
public final class OptionalQuestionsFragmentExtrasProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public OptionalQuestionsFragmentExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws when the fragment has no activity, so this is valid only while
        // it is attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
