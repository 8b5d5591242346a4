/*
 * Touch listener that never consumes an event: it always returns false, so the touched view
 * handles every touch itself.
 */
package app.velocity.tasks;

import android.view.MotionEvent;
import android.view.View;

import in.droom.eco.velocity.DropOffLocationFragment;

public final class DropOffTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        int i = DropOffLocationFragment.INITIAL_INDEX;
        return false;
    }
}
