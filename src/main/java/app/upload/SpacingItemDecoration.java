package app.upload;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing below each item in vertical mode, or to the right in horizontal mode.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean vertical;
    public final boolean skipLast;

    public SpacingItemDecoration(int spacing, boolean vertical, boolean skipLast) {
        this.spacing = spacing;
        this.vertical = vertical;
        this.skipLast = skipLast;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                     RecyclerView.State state) {
        // When skipLast is set, the item whose position equals itemCount - 1 gets no spacing.
        // Position is -1 (NO_POSITION) while the view has no adapter position, so such an item is spaced.
        if (skipLast) {
            // no spacing after the last item
            int position = parent.getChildAdapterPosition(view);

            // The adapter is used without a null check, so an adapter must be set whenever
            // skipLast is true.
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (position != adapter.getItemCount() - 1) {
                if (vertical) {
                    outRect.bottom = spacing;
                } else {
                    outRect.right = spacing;
                }
            }
        } else {
            if (vertical) {
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        }
    }
}
