/*
 * Runnable for InspectionDataFragment that does one of two jobs, picked by the kind fixed at
 * construction. Kind 0 needs mainScrollView already set; any other kind relies only on the base
 * activity's static hideProgress.
 */
package app.inspection2;

import androidx.core.widget.NestedScrollView;
import app.di.BaseActivity;
import app.di.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    public final InspectionDataFragment target;
    public final int kind;

    // kind 0 scrolls the main view to the top; any other kind hides the progress indicator
    public ScrollToTopRunnable(InspectionDataFragment inspectionDataFragment, int kind) {
        this.kind = kind;
        this.target = inspectionDataFragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InspectionDataFragment inspectionDataFragment = this.target;
                int defaultIndex = InspectionDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(inspectionDataFragment, "this$0");
                NestedScrollView nestedScrollView = inspectionDataFragment.mainScrollView;
                if (nestedScrollView != null) {
                    // scrollTo(0, 0) moves the scroll view to its top-left position.
                    nestedScrollView.scrollTo(0, 0);
                } else {
                    // If mainScrollView was never set, this throws
                    // UninitializedPropertyAccessException naming mScroll_main_view, so the
                    // runnable must not run before that view is assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("mScroll_main_view");
                    throw null;
                }
                break;

            default:
                BaseFragment baseFragment = this.target;
                int fallbackIndex = InspectionDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getBaseActivity();
                // hideProgress is called statically, so it runs even though the activity returned
                // just before is not kept.
                BaseActivity.hideProgress();
                break;
        }
    }
}
