/*
 * Sends the stored OBD status records one at a time: doWork sends the first, and each
 * StatusCallback sends the next after a successful reply. Only the reply that ends the chain opens
 * the latch, whether that is the last success or any failure. After that the pool is shut down and
 * failed picks retry or success.
 */
package in.droom.eco.tasks;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.eco.network.EcoRepository;
import app.syrabex.model.ObdStatusRecord;
import app.order.OrderRepository;

import in.droom.eco.main.ECOApplication;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import di.AppComponent;

@SuppressWarnings("unchecked")
public class StatusTrackerWorker extends Worker {
    public OrderRepository repository;

    public EcoRepository apiClient;

    public CountDownLatch latch;

    public ExecutorService executor;

    public boolean failed = false;

    public StatusTrackerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent appComponent = ECOApplication.instance.getComponent();
        repository = appComponent.orderRepository();
        apiClient = appComponent.ecoRepository();
        executor = Executors.newFixedThreadPool(10);
    }

    @Override
    public final Result doWork() {
        List<ObdStatusRecord> obdStatuses = repository.getAllObdStatuses();

        // One count covers the whole chain, whatever the list size.
        latch = new CountDownLatch(1);

        Iterator<ObdStatusRecord> iterator = obdStatuses.iterator();
        if (iterator.hasNext()){
            ObdStatusRecord tracker = iterator.next();
            apiClient.updateObdStatus(tracker.ecoOrderId, tracker.status, new StatusCallback(this, tracker, iterator));
        } else {
            // No records means no callback, so the count is released here or await would block.
            latch.countDown();
        }

        try{
            latch.await();
        } catch (Exception e){
            e.printStackTrace();
        }

        // Deletes already queued by callbacks still run after shutdown.
        executor.shutdown();
        if(failed)
            return Result.retry();

        return Result.success();
    }
}
