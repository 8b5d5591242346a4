/*
 * Touch listener that always returns false, leaving every touch for the touched view to handle as
 * usual.
 */
package app.velocity.tasks;

import android.view.MotionEvent;
import android.view.View;

import in.droom.eco.velocity.BuyerFeedbackFragment;

public final class FeedbackTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = BuyerFeedbackFragment.INITIAL_REASON_INDEX;
        return false;
    }
}
