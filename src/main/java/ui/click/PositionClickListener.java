/*
 * Ties a fixed position to a click: onClick ignores the clicked view and passes the position
 * captured at construction to the callback. If rows move after the listener is created, the passed
 * position is the old one.
 */
package ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onPositionClick(int p);
    }

    public final int position;
    public final ItemClickCallback callback;

    public PositionClickListener(ItemClickCallback cb, int position) {
        this.callback = cb; this.position=position;
    }

    @Override public void onClick(View v) {
        callback.onPositionClick(position);
    }
}
