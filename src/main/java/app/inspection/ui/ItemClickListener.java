/*
 * Passes a tap on a row of an image selection fragment to the fragment's item click callback, with
 * the row's position.
 */
package app.inspection.ui;

import android.view.View;

import wh.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final ImageSelectionFragment owner;

    @Override
    public final void onClick(View view) {
        ImageSelectionFragment imageSelectionFragment = this.owner;
        int position = this.position;
        Intrinsics.f(imageSelectionFragment, "this$0");
        // The position is the one given when the listener was built.
        imageSelectionFragment.onItemClicked.onItemClick(position);
    }

    public ItemClickListener(ImageSelectionFragment imageSelectionFragment, int position) {
        this.owner = imageSelectionFragment;
        this.position = position;
    }
}
