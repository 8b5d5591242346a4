/*
 * Uploads every pending error log from the order repository through captureLogs, one request every
 * 1.5 seconds. It then blocks until each log's ErrorLogCallback has counted down the shared latch.
 * A transport failure sets failed and the run returns retry, while replies hand the entity to the
 * executor pool for deletion.
 */
package in.droom.eco.tasks;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.eco.network.EcoRepository;
import app.order.OrderRepository;
import app.syrabex.model.ErrorLogEntity;

import in.droom.eco.main.ECOApplication;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import di.AppComponent;

@SuppressWarnings("unchecked")
public class ErrorLoggingWorker extends Worker {
    public OrderRepository repository;

    public EcoRepository apiClient;

    public CountDownLatch latch;

    public ExecutorService executor;

    /**
     * Written from callback threads; one failed log makes the whole run retry.
     */
    public boolean failed = false;

    public ErrorLoggingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent appComponent = ECOApplication.instance.getComponent();
        repository = appComponent.orderRepository();
        apiClient = appComponent.ecoRepository();
        executor = Executors.newFixedThreadPool(10);
    }

    @Override
    public final Result doWork() {
        if(repository == null)
            return Result.retry();

        List<ErrorLogEntity> entityList = repository.getPendingErrorLogs();

        // The count equals the number of logs, one per callback; an empty list gives zero, so
        // await returns at once and the run succeeds.
        latch = new CountDownLatch(entityList.size());

        for (final ErrorLogEntity entity : entityList){
            apiClient.captureLogs(
                    entity.debugKey,
                    entity.data,
                    "app",
                    entity.ecoOrderId,
                    entity.isPositive == 1 ? "yes" : "no",
                    new ErrorLogCallback(this, entity));
            try {
                // With n logs the loop alone takes about 1.5n seconds, e.g. 4 logs take 6 seconds
                // before waiting starts.
                Thread.sleep(1500L);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        try{
            latch.await();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            executor.shutdown();
        }
        executor.shutdown();
        if(failed)
            return Result.retry();

        return Result.success();
    }
}
