/*
 * Pairs a View, cast from the constructor argument, with a counter starting at zero and an
 * attached flag starting false.
 */
package ui.state;

import android.view.View;

public final class ViewState {

    public final View view;
    public int count;
    public boolean attached;

    public ViewState(Object view) {
        count = 0;
        attached = false;
        this.view = (View) view;
    }
}
