/*
 * Relays media events from the rows of an InspectionQuestionAdapter to that adapter's outer
 * callback, recording the row position first. A preview request also removes the asset at the
 * given span index from that question before the callback is told.
 */
package app.adapters;

public final class ItemActionListener implements MediaAdapter.SelectionListener {

    public final InspectionQuestionAdapter parent;

    public ItemActionListener(InspectionQuestionAdapter parent) {
        this.parent = parent;
    }

    @Override
    public final void onMediaPicked(int position, int spanIndex, MediaAdapter.MediaType mediaType) {
        parent.pendingPosition = position;
        // The outer callback is optional; without one, only the adapter's state changes. It
        // receives the adapter's spanCount first and the row position second.
        MediaAdapter.SelectionListener listener = parent.callback;
        if (listener != null) listener.onMediaPicked(parent.spanCount, position, mediaType);
    }

    @Override
    public final void onPreviewRequested(int position, int spanIndex) {
        parent.markPending(position);
        parent.questions.get(position).getAssets().remove(spanIndex);
        MediaAdapter.SelectionListener listener = parent.callback;
        if (listener != null) listener.onPreviewRequested(parent.spanCount, position);
    }
}
