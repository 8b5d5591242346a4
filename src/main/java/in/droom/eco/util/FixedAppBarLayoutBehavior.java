/*
 * App bar behavior that runs its parent's nested-scroll handling, then stops a non-touch scroll
 * once the bar can move no further. The pre-scroll path passes the vertical delta and scroll type,
 * and the post-scroll path passes the vertical scroll the content left unconsumed.
 */
package in.droom.eco.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.NestedScrollingChild2;

public class FixedAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixedAppBarLayoutBehavior() {
    }

    public FixedAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i, int i2, int[] iArr, int i3) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, view, i, i2, iArr, i3);
        snapToEdge(i2, appBarLayout, view, i3);
    }

    // Stops a non-touch (fling) nested scroll once the app bar has reached either end
    public final void snapToEdge(int i, AppBarLayout appBarLayout, View view, int i2) {
        // Only type 1 is checked; touch scrolls are left alone.
        if (i2 == 1) {
            // The offset is 0 when the bar is fully expanded and -totalScrollRange when it is
            // fully collapsed.
            int top = getTopAndBottomOffset();
            // Example: with a total scroll range of 200, upward movement stops at offset 0 and
            // downward movement stops at offset -200.
            if ((i < 0 && top == 0) || (i > 0 && top == (-appBarLayout.getTotalScrollRange()))) {
                // Only children that support typed nested scrolling can be told to stop, so other
                // views keep scrolling.
                if (view instanceof NestedScrollingChild2) {
                    ((NestedScrollingChild2) view).stopNestedScroll(1);
                }
            }
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout view, View view2, int dxConsumed, int dyConsumed, int dxUnconsumed, int i, int i2, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, view, view2, dxConsumed, dyConsumed, dxUnconsumed, i, i2, consumed);
        // Same check on the nested-scroll path, with the scroll the content did not take.
        snapToEdge(i, view, view2, i2);
    }
}
