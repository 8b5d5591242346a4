package in.droom.eco.tasks;

import app.syrabex.model.ErrorLogEntity;

import gj.b_2;
import gj.d_2;
import gj.e0_2;

import in.droom.eco.model.CommonResponse;

/**
 * Ends one captureLogs request and counts down the worker's latch on both outcomes.
 */
public final class ErrorLogCallback implements d_2<CommonResponse> {
    public final ErrorLoggingWorker worker;
    public final ErrorLogEntity entity;

    public ErrorLogCallback(ErrorLoggingWorker worker, ErrorLogEntity entity){
        this.worker = worker;
        this.entity = entity;
    }

    @Override
    public void a(b_2<CommonResponse> call, Throwable t) {
        t.printStackTrace();
        // Set before countDown so the worker sees it once await returns.
        worker.failed = true;
        worker.latch.countDown();
    }

    @Override
    public void b(b_2<CommonResponse> call, e0_2<CommonResponse> response) {
        // The store runs on the worker's pool and may still be pending when the latch opens and
        // the pool is shut down.
        worker.executor.execute(new ErrorLogStoreTask(this));
        worker.latch.countDown();
    }
}
