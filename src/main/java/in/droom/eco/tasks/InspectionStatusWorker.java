package in.droom.eco.tasks;

import util.CursorCloseKt;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.eco.network.EcoRepository;
import app.upload.AppUtils;

import gd.h_2;

import gj.d_2;
import gj.e0_2;

import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.APICacheEntity;
import in.droom.eco.model.CommonResponse;
import in.droom.eco.model.InspectionRequestOrderEntity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import di.AppComponent;

import sync.CompleteInspectionCallback;

import w5.i_2;
import w5.j_2;
import w5.m_2;
import w5.n_2;

public class InspectionStatusWorker extends Worker {
    public EcoRepository apiClient;

    public CountDownLatch latch;

    public boolean failed = false;

    /**
     * Completions that arrived while latch was still null; doWork releases them once it creates
     * the latch.
     */
    public int earlyCompletions;
    public int pendingCount;

    // Enqueues a one-off sync that waits for a network connection.
    public static void scheduleSync(){
        w5.b_2.a_2 constraintsBuilder = new w5.b_2.a_2();
        constraintsBuilder.a = i_2.CONNECTED;
        w5.b_2 workConstraints = new w5.b_2(constraintsBuilder);
        n_2.a_2<j_2.a_2, j_2> requestBuilder = new j_2.a_2(InspectionStatusWorker.class);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Starts 5000 ms after enqueueing, with the backoff delay also in milliseconds.
        n_2.a_2<j_2.a_2, j_2> builder = requestBuilder.c(5000L, unit).b(unit);
        builder.c.j = workConstraints;
        j_2 job = builder.a();
        // Enqueued under a fixed name, so at most one inspection sync is tracked under that name.
        m_2.b().a("JOB_INSPECTION_STATUS_SYNC", job);
    }

    public InspectionStatusWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent appComponent = (AppComponent) CursorCloseKt.getEntryPoint(ECOApplication.instance.getComponent(), AppComponent.class);
        apiClient = appComponent.ecoRepository();
    }

    @Override
    public final Result doWork() {
        String cacheJson = (String) AppUtils.getPreference("API_CALLS_CACHE", AppUtils.TYPE_STRING);
        h_2 parser = new h_2();
        APICacheEntity cacheEntity;
        try {
            //noinspection ConstantConditions
            cacheEntity = (APICacheEntity) parser.b(APICacheEntity.class, cacheJson);

            if (null != cacheEntity) {
                final String techId = AppUtils.getTechId();

                if(null != cacheEntity.getComplete_inspection()){
                    List<String> completeCache = cacheEntity.getComplete_inspection();
                    Iterator<String> iterator = completeCache.iterator();
                    while(iterator.hasNext()){
                        final String orderId = iterator.next();
                        // The id is dropped from the cache before the call; a failure does not put
                        // it back here.
                        iterator.remove();
                        apiClient.confirmOrder(
                                techId,
                                orderId,
                                new CompleteInspectionCallback(this, orderId));
                        // Each request adds one to pendingCount, which sizes the latch after every
                        // request is queued.
                        pendingCount++;
                    }
                }
                if (null != cacheEntity.getStart_trip()) {
                    List<String> startCache = cacheEntity.getStart_trip();
                    Iterator<String> iterator = startCache.iterator();
                    while(iterator.hasNext()){
                        final String orderId = iterator.next();
                        final InspectionRequestOrderEntity inspectionOrder = new InspectionRequestOrderEntity();
                        inspectionOrder.setEco_order_id(orderId);
                        inspectionOrder.setTechnician_id(techId);
                        iterator.remove();
                        // An order in both lists is removed from the end list here, so the
                        // end-trip loop below does not send it a second time.
                        final boolean ended = null != cacheEntity.getEnd_trip() && cacheEntity.getEnd_trip().contains(orderId);
                        if(ended){
                            cacheEntity.getEnd_trip().remove(orderId);
                        }
                        apiClient.getOrderDetails(
                                techId,
                                inspectionOrder.getEco_order_id(),
                                "1",
                                new d_2<CommonResponse>() {
                                    @Override
                                    public void a(gj.b_2<CommonResponse> call, Throwable t) {
                                        // On failure the order goes back into the cache so a later
                                        // run can try again.
                                        APICacheEntity.addOrderToStartTripCache(orderId, false);
                                        if (ended){
                                            APICacheEntity.addOrderToEndTripCache(orderId, false);
                                        }
                                        failed = true;
                                        // Callbacks can fire before the latch exists, so they go
                                        // through countDownOrDefer and not straight to
                                        // latch.countDown.
                                        InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                    }

                                    @Override
                                    public void b(gj.b_2<CommonResponse> call, e0_2<CommonResponse> response) {
                                        // The confirm call starts only after the start-trip call
                                        // has succeeded.
                                        if(ended){
                                            apiClient.confirmOrder(
                                                    techId,
                                                    orderId,
                                                    new CompleteInspectionCallback(InspectionStatusWorker.this, orderId));
                                            // Raised inside the callback; if this runs after the
                                            // latch is built, that confirm request is not included
                                            // in the count.
                                            pendingCount++;
                                        }
                                        InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                    }
                                });
                        pendingCount++;
                    }
                }
                if (null != cacheEntity.getEnd_trip()) {
                    List<String> endCache = cacheEntity.getEnd_trip();
                    Iterator<String> iterator = endCache.iterator();
                    while(iterator.hasNext()){
                        final String orderId = iterator.next();
                        final InspectionRequestOrderEntity inspectionOrder = new InspectionRequestOrderEntity();
                        inspectionOrder.setTechnician_id(AppUtils.getTechId());
                        inspectionOrder.setEco_order_id(orderId);
                        iterator.remove();
                        apiClient.getOrderDetails(
                                techId,
                                inspectionOrder.getEco_order_id(),
                                "2",
                                new d_2<CommonResponse>() {
                                    @Override
                                    public void a(gj.b_2<CommonResponse> call, Throwable t) {
                                        APICacheEntity.addOrderToEndTripCache(orderId, false);
                                        failed = true;
                                        InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                    }

                                    @Override
                                    public void b(gj.b_2<CommonResponse> call, e0_2<CommonResponse> response) {
                                        InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                    }
                                });
                        pendingCount++;
                    }
                }
            }
            // Writes back the lists with the sent ids removed, so they are not sent again on the
            // next run.
            cacheJson = parser.i(cacheEntity, APICacheEntity.class);
            AppUtils.putPreference(AppUtils.TYPE_STRING, cacheJson, "API_CALLS_CACHE");
        } catch (Exception e){
            e.printStackTrace();
        }
        // Built after every request has been queued; with a count of zero, await returns at once.
        latch = new CountDownLatch(pendingCount);
        // Releases the completions that were deferred before the latch existed.
        for(int i = 0; i < earlyCompletions; i++)
            latch.countDown();

        try {
            latch.await();
        } catch (Exception e){
            e.printStackTrace();
        }

        if(failed)
            return Result.retry();
        return Result.success();
    }

    // Calls that finish before the latch exists are counted and released once it is created.
    public static void countDownOrDefer(final InspectionStatusWorker worker){
        if (null != worker.latch){
            worker.latch.countDown();
            return;
        }
        worker.earlyCompletions++;
    }
}
