/*
 * Uploads stored location detail records one at a time through updateLocation: doWork sends the
 * first via sendNext, and each LocationCallback sends the next after a successful reply. A
 * single-count latch is opened by the reply that ends the chain, either the last success or a
 * failure, and failed then selects retry or success. scheduleSync enqueues the work as unique work
 * that needs a network connection.
 */
package in.droom.eco.tasks;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.eco.network.EcoRepository;
import app.order.OrderRepository;
import app.syrabex.model.DetailRecord;

import in.droom.eco.main.ECOApplication;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import di.AppComponent;


@SuppressWarnings("unchecked")
public class TripLocationWorker extends Worker {
    public OrderRepository repository;

    public EcoRepository apiClient;

    public CountDownLatch latch;

    public ExecutorService executor;

    /**
     * Set by LocationCallback on a failed or non-2xx reply.
     */
    public boolean failed = false;

    // Enqueues a one-off sync that waits for a network connection.
    public static void scheduleSync(){
        Constraints workConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(TripLocationWorker.class)
                .setInitialDelay(5000L, TimeUnit.MILLISECONDS)
                .setConstraints(workConstraints);
        OneTimeWorkRequest job = builder.build();
        // A run already queued or running is kept, and this one follows it.
        WorkManager.getInstance(ECOApplication.instance).enqueueUniqueWork("TRIP_LOCATION_SYNC", ExistingWorkPolicy.APPEND_OR_REPLACE, job);
    }

    public TripLocationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent appComponent = ECOApplication.instance.getComponent();
        repository = appComponent.orderRepository();
        apiClient = appComponent.ecoRepository();
        executor = Executors.newFixedThreadPool(10);
    }

    @Override
    public final Result doWork() {
        List<DetailRecord> locations = repository.getLocationDetails();

        // One count for the whole chain, whatever the number of records.
        latch = new CountDownLatch(1);

        // No record means no callback to open the latch; sendNext below then sends nothing because
        // the iterator is empty.
        if (locations.isEmpty()) {
            latch.countDown();
        }
        sendNext(locations.iterator());

        try{
            latch.await();
        } catch (Exception e){
            e.printStackTrace();
        }
        // Deletes queued by callbacks still run after shutdown.
        executor.shutdown();
        if(failed)
            return Result.retry();

        return Result.success();
    }

    // Sends one location; the callback continues with the rest.
    public final void sendNext(Iterator<DetailRecord> iterator) {
        // An exhausted iterator sends nothing and leaves the latch alone, so callers open it
        // themselves; LocationCallback only calls this while records remain.
        if(iterator.hasNext()){
            DetailRecord entity = iterator.next();
            apiClient.updateLocation(
                    entity.title,
                    entity.description,
                    entity.code,
                    entity.label,
                    entity.category,
                    new LocationCallback(this, entity, iterator));
        }
    }
}
