/*
 * Marks the uploaded DataLog with status 1 and the current timestamp, then stores it through the
 * worker's repository, running on the worker's pool.
 */
package in.droom.eco.tasks;

import app.syrabex.model.DataLog;
import app.upload.AppUtils;

public final class ObdSaveTask implements Runnable {
    public final ObdUploadCallback callback;

    public ObdSaveTask(ObdUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        DataLog entity = callback.entity;
        entity.status = 1;
        entity.updatedAt = AppUtils.getCurrentTimestamp();
        callback.worker.repository.storeDataLog(entity);
    }
}
