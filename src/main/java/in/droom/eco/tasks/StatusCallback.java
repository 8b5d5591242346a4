/*
 * Handles each OBD status update reply in the chain StatusTrackerWorker starts, sharing one
 * iterator. Success deletes the sent record on the worker's pool and sends the next record, or
 * opens the single-count latch once none remain. Any failure sets failed and opens the latch,
 * leaving unsent records stored for a later run.
 */
package in.droom.eco.tasks;

import app.syrabex.model.ObdStatusRecord;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.model.OBDStatusResponse;

import java.util.Iterator;

public final class StatusCallback implements Callback<OBDStatusResponse> {
    public final StatusTrackerWorker worker;
    public final ObdStatusRecord entity;
    public final Iterator iterator;

    public StatusCallback(StatusTrackerWorker worker, ObdStatusRecord entity, Iterator iterator){
        this.worker = worker;
        this.entity = entity;
        this.iterator = iterator;
    }

    @Override
    public void onFailure(Call<OBDStatusResponse> call, Throwable t) {
        t.printStackTrace();
        worker.failed = true;
        worker.latch.countDown();
    }

    @Override
    public void onResponse(Call<OBDStatusResponse> call, Response<OBDStatusResponse> response) {
        if (!response.isSuccessful()) {
            worker.failed = true;
            worker.latch.countDown();
            return;
        }
        // The delete runs on the worker's pool and may still be pending when the pool shuts down.
        worker.executor.execute(new Runnable() {
            @Override
            public void run() {
                worker.repository.deleteStatus(entity);
            }
        });
        if (iterator.hasNext()) {
            if (iterator.hasNext()) {
                ObdStatusRecord next = (ObdStatusRecord) iterator.next();
                // The new callback takes the same iterator, so each record is sent once, in list
                // order, and only after the previous reply succeeded.
                worker.apiClient.updateObdStatus(next.ecoOrderId, next.status, new StatusCallback(worker, next, iterator));
            }
        } else {
            worker.latch.countDown();
        }
    }
}
