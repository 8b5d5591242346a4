package in.droom.eco.tasks;

/**
 * Writes the sent location through the repository on the worker's pool.
 */
public final class LocationSaveTask implements Runnable {
    public final LocationCallback callback;

    public LocationSaveTask(LocationCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.worker.repository.storeLocationUpdate(callback.entity);
    }
}
