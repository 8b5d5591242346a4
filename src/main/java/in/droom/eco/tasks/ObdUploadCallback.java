/*
 * Receives one OBD upload reply and releases exactly one count of the worker's latch on every
 * path; transport errors and non-2xx replies set failed, and success queues ObdSaveTask.
 */
package in.droom.eco.tasks;

import app.syrabex.model.DataLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.model.CommonResponse;

public final class ObdUploadCallback implements Callback<CommonResponse> {
    public final OBDDataUploadWorker worker;
    public final DataLog entity;

    public ObdUploadCallback(OBDDataUploadWorker worker, DataLog entity) {
        this.worker = worker;
        this.entity = entity;
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        t.printStackTrace();
        worker.failed = true;
        worker.latch.countDown();
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        if (!response.isSuccessful()) {
            worker.failed = true;
            worker.latch.countDown();
            return;
        }
        // Submitted before the count-down, so the save is queued before the worker can shut the
        // pool down.
        worker.executor.execute(new ObdSaveTask(this));
        worker.latch.countDown();
    }
}
