/*
 * Chunk-upload listener for one order. It counts each success and failure on the order, keeps the
 * latest failure message, and passes the updated order to the manager after every event.
 */
package app.upload;

import in.droom.eco.model.FileChunkEntity;
import in.droom.eco.model.OrderUploadEntity;

public final class OrderUploadListener implements FileChunkEntity.ChunkUploadListener {
    public final OrderUploadEntity order;
    public final OrderUploadManager manager;

    public OrderUploadListener(OrderUploadEntity order, OrderUploadManager manager) {
        this.order = order;
        this.manager = manager;
    }

    @Override
    public final void onChunkUploadFailure(String failureMsg) {
        order.setFailure_msg(failureMsg);
        order.setFailure_count(order.getFailure_count() + 1);
        manager.onUploadProgress(order);
    }

    @Override
    public final void onChunkUploadSuccess(String zipName, FileChunkEntity nextChunk) {
        order.setSuccess_count(order.getSuccess_count() + 1);
        manager.onUploadProgress(order);
    }
}
