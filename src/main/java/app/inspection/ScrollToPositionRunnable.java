/*
 * Runnable that smoothly scrolls an InspectionDetail's recycler view to a fixed position, doing
 * nothing if that view is null when run.
 */
package app.inspection;

import androidx.recyclerview.widget.RecyclerView;

import wh.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final InspectionDetail owner;
    public final int position;

    public ScrollToPositionRunnable(InspectionDetail inspectionDetail, int position) {
        this.owner = inspectionDetail;
        this.position = position;
    }

    @Override
    public final void run() {
        InspectionDetail owner = this.owner;
        int position = this.position;
        Intrinsics.f(owner, "this$0");
        // The view is read at run time, not at construction, so a posted runnable uses whatever
        // view the owner holds then.
        RecyclerView recyclerView = owner.recyclerView;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
