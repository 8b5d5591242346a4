/*
 * Removes one media entry when its remove control is clicked. It drops the item at the captured
 * index from the adapter's list, then notifies the RecyclerView, and then tells the selection
 * listener with the adapter's limit and the removed index.
 */
package app.adapters;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final int index;

    /**
     * The position passed to notifyItemRemoved, kept apart from index, which picks the entry
     * removed from the list.
     */
    public final int value;

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        int i = this.index;
        int i2 = this.value;
        Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
        List<String> list = mediaAdapter.items;
        // With a null list nothing is removed, but the notifications and the listener callback
        // still run.
        if (list != null) list.remove(i);
        mediaAdapter.notifyItemRemoved(i2);
        // A full refresh follows the targeted removal notice, so every row is rebound after the
        // list shrinks.
        mediaAdapter.notifyDataSetChanged();
        MediaAdapter.SelectionListener selectionListener = mediaAdapter.listener;
        if (selectionListener != null)
            selectionListener.onPreviewRequested(mediaAdapter.limit, i);
    }

    public RemoveItemClickListener(MediaAdapter mediaAdapter, int i, int i2) {
        this.adapter = mediaAdapter;
        this.index = i;
        this.value = i2;
    }
}
