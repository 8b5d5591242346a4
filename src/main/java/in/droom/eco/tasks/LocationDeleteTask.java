package in.droom.eco.tasks;

/**
 * Removes the sent location through the repository on the worker's pool.
 */
public final class LocationDeleteTask implements Runnable {
    public final LocationCallback callback;

    public LocationDeleteTask(LocationCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.worker.repository.deleteLocationUpdate(callback.entity);
    }
}
