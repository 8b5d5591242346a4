package in.droom.eco.tasks;

import app.syrabex.model.ErrorLogEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.model.CommonResponse;

/**
 * Ends one captureLogs request and counts down the worker's latch on both outcomes.
 */
public final class ErrorLogCallback implements Callback<CommonResponse> {
    public final ErrorLoggingWorker worker;
    public final ErrorLogEntity entity;

    public ErrorLogCallback(ErrorLoggingWorker worker, ErrorLogEntity entity){
        this.worker = worker;
        this.entity = entity;
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        t.printStackTrace();
        // Set before countDown so the worker sees it once await returns.
        worker.failed = true;
        worker.latch.countDown();
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        // The delete runs on the worker's pool and may still be pending when the latch opens and
        // the pool is shut down.
        worker.executor.execute(new ErrorLogDeleteTask(this));
        worker.latch.countDown();
    }
}
