package in.droom.eco.tasks;

/**
 * Writes the sent log back through the repository, off the callback thread.
 */
public final class ErrorLogStoreTask implements Runnable {
    public final ErrorLogCallback callback;

    public ErrorLogStoreTask(ErrorLogCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.worker.repository.storeErrorLog(callback.entity);
    }
}
