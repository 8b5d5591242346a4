package in.droom.eco.tasks;

import util.CursorCloseKt;

import android.content.Context;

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

import w5.i_2;
import w5.j_2;
import w5.m_2;
import w5.n_2;

@SuppressWarnings("unchecked")
public class TripLocationWorker extends Worker {
    public OrderRepository repository;

    public EcoRepository apiClient;

    public CountDownLatch latch;

    public ExecutorService executor;

    public boolean failed = false;

    // Enqueues a one-off sync that waits for a network connection.
    public static void scheduleSync(){
        w5.b_2.a_2 constraintsBuilder = new w5.b_2.a_2();
        constraintsBuilder.a = i_2.CONNECTED;
        w5.b_2 workConstraints = new w5.b_2(constraintsBuilder);
        n_2.a_2<j_2.a_2, j_2> requestBuilder = new j_2.a_2(TripLocationWorker.class);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        n_2.a_2<j_2.a_2, j_2> builder = requestBuilder.c(5000L, unit).b(unit);
        builder.c.j = workConstraints;
        j_2 job = builder.a();
        m_2.b().a("TRIP_LOCATION_SYNC", job);
    }

    public TripLocationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent appComponent = (AppComponent) CursorCloseKt.getEntryPoint(ECOApplication.instance.getComponent(), AppComponent.class);
        repository = appComponent.orderRepository();
        apiClient = appComponent.ecoRepository();
        executor = Executors.newFixedThreadPool(10);
    }

    @Override
    public final Result doWork() {
        List<DetailRecord> locations = repository.getLocationDetails();

        // Count of 1: the chain opens it at its end or at its first failure.
        latch = new CountDownLatch(1);

        // With no locations nothing is sent, so the latch is released here and sendNext does
        // nothing.
        if (locations.isEmpty()) {
            latch.countDown();
        }
        sendNext(locations.iterator());

        try{
            latch.await();
        } catch (Exception e){
            e.printStackTrace();
        }
        executor.shutdown();
        // A failure stops the chain, and the remaining locations go to the retry.
        if(failed)
            return Result.retry();

        return Result.success();
    }

    // Sends one location; the callback continues with the rest.
    public final void sendNext(Iterator<DetailRecord> iterator) {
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
