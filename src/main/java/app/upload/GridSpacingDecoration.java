/*
 * Item decoration that adds pixel gaps between the cells of a grid, fixed at two columns and 15 px
 * spacing with edge spacing off. Left and right gaps are split by column, and each row after the
 * first gets a top gap.
 */
package app.upload;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int topSpacing;
    public final int spanCount;

    public GridSpacingDecoration() {
        this.spanCount = 2;
        this.spacing = 15;
        this.includeEdge = false;
        this.topSpacing = 12;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edges on, the outer sides also get the full spacing, so the gaps between
            // columns and at the edges are the same.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spacing 15 and two columns, integer division gives column 0 a left of 0 and a
            // right of 8, and column 1 a left of 7 and a right of 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount) {
                // topSpacing 12 gives rows after the first a top of 15 - 12 = 3; the first row and
                // every bottom keep the 0 that RecyclerView sets before calling.
                if (topSpacing > 0)
                    outRect.top = spacing - topSpacing;
                else
                    outRect.top = spacing; // item top
            }
        }
    }
}
