package in.droom.eco.tasks;

/**
 * Removes the sent log through the repository, off the callback thread.
 */
public final class ErrorLogDeleteTask implements Runnable {
    public final ErrorLogCallback callback;

    public ErrorLogDeleteTask(ErrorLogCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.worker.repository.deleteErrorLog(callback.entity);
    }
}
