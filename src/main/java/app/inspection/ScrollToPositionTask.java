/*
 * Runnable that scrolls the owner's list to a fixed position. It reads the RecyclerView only when
 * it runs, so a view that is gone by then is simply skipped.
 */
package app.inspection;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {
    public final InspectionDetail owner;
    public final int position;

    public ScrollToPositionTask(InspectionDetail inspectionDetail, int position) {
        this.owner = inspectionDetail;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.owner.recyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(this.position);
        }
    }
}
