/*
 * Touch listener whose answer depends only on mode: mode 0 returns false, so the view still
 * handles the touch itself, while any other mode returns true, consuming the event so the view's
 * own touch handling does not run.
 */
package app.inspection2;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener2 implements View.OnTouchListener {
    public final int mode;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                return false;
            }
            default: {
                return true;
            }
        }
    }

    public ConsumeTouchListener2(int mode) {
        this.mode = mode;
    }
}
