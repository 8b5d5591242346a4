/*
 * Reports a tap on an image row's delete control to the adapter's action listener. The report
 * carries the row position together with the adapter's parameter and component ids.
 */
package app.inspection.ui;

import android.view.View;

import wh.Intrinsics;

public final class ImageDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final ImageSelectionAdapter owner;

    @Override
    public final void onClick(View view) {
        ImageSelectionAdapter imageSelectionAdapter = this.owner;
        int position = this.position;
        Intrinsics.f(imageSelectionAdapter, "this$0");
        // The position is the one captured at bind time, not looked up when the tap happens.
        imageSelectionAdapter.actionListener.onImageChanged(position, imageSelectionAdapter.parameterId, imageSelectionAdapter.componentId);
    }

    public ImageDeleteClickListener(ImageSelectionAdapter imageSelectionAdapter, int position) {
        this.owner = imageSelectionAdapter;
        this.position = position;
    }
}
