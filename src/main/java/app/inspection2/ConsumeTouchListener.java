/*
 * Returns true for every touch, so the view it is set on consumes each event.
 */
package app.inspection2;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultIndex = InspectionDataFragment.DEFAULT_INDEX;
        return true;
    }
}
