package in.droom.eco.tasks;

import app.syrabex.model.DataLog;

import gj.b_2;
import gj.d_2;
import gj.e0_2;

import in.droom.eco.model.CommonResponse;

/**
 * Ends one OBD upload and counts down once on either outcome.
 */
public final class ObdUploadCallback implements d_2<CommonResponse> {
    public final OBDDataUploadWorker worker;
    public final DataLog entity;

    public ObdUploadCallback(OBDDataUploadWorker worker, DataLog entity) {
        this.worker = worker;
        this.entity = entity;
    }

    @Override
    public void a(b_2<CommonResponse> call, Throwable t) {
        t.printStackTrace();
        worker.failed = true;
        worker.latch.countDown();
    }

    @Override
    public void b(b_2<CommonResponse> call, e0_2<CommonResponse> response) {
        // The save is only queued; the latch is released without waiting for it to finish.
        worker.executor.execute(new ObdSaveTask(this));
        worker.latch.countDown();
    }
}
