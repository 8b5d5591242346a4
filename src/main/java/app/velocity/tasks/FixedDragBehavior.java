/*
 * Supplies an AppBarLayout drag callback that answers every drag request with a flag fixed at
 * construction.
 */
package app.velocity.tasks;

import com.google.android.material.appbar.AppBarLayout;

public final class FixedDragBehavior extends AppBarLayout.Behavior.DragCallback {
    public final boolean enabled;

    public FixedDragBehavior(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        // The layout argument is ignored; returning false stops the user from dragging the app
        // bar.
        return this.enabled;
    }
}
