/*
 * Replays order actions cached as JSON in the API_CALLS_CACHE preference: completed inspections
 * are confirmed, and start-trip and end-trip entries are sent through getOrderDetails. Each order
 * id is removed from its list before its call and the trimmed cache is written back, while failure
 * callbacks put the id back through APICacheEntity and set failed so the run retries. pendingCount
 * counts the latch releases the run waits for. Because callbacks can finish before the latch
 * exists, countDownOrDefer and the latch creation share the worker's lock, and early releases are
 * replayed onto the new latch.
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
import app.upload.AppUtils;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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


public class InspectionStatusWorker extends Worker {
    public EcoRepository apiClient;

    public CountDownLatch latch;

    /**
     * Set from callback threads; any failed order makes the whole run retry, while orders that
     * went through stay removed from the cache.
     */
    public boolean failed = false;

    /**
     * Releases that arrived while latch was still null; read and written only under the worker's
     * lock.
     */
    public int earlyCompletions;
    /**
     * Number of releases the latch waits for: one per queued call, plus one per start trip whose
     * order also ended, for the confirm sent from its callback.
     */
    public int pendingCount;

    // Enqueues a one-off sync that waits for a network connection.
    public static void scheduleSync(){
        Constraints workConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The first attempt starts no sooner than 5 seconds after enqueueing.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(InspectionStatusWorker.class)
                .setInitialDelay(5000L, TimeUnit.MILLISECONDS)
                .setConstraints(workConstraints);
        OneTimeWorkRequest job = builder.build();
        // A run already queued or running is kept, and this one follows it.
        WorkManager.getInstance(ECOApplication.instance).enqueueUniqueWork("JOB_INSPECTION_STATUS_SYNC", ExistingWorkPolicy.APPEND_OR_REPLACE, job);
    }

    public InspectionStatusWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent appComponent = ECOApplication.instance.getComponent();
        apiClient = appComponent.ecoRepository();
    }

    @Override
    public final Result doWork() {
        // With no cached string the parse yields null, every list is skipped and pendingCount
        // stays 0.
        String cacheJson = (String) AppUtils.getPreference("API_CALLS_CACHE", AppUtils.TYPE_STRING);
        Gson parser = new Gson();
        APICacheEntity cacheEntity;
        try {
            //noinspection ConstantConditions
            cacheEntity = parser.fromJson(cacheJson, APICacheEntity.class);

            if (null != cacheEntity) {
                final String techId = AppUtils.getTechId();

                if(null != cacheEntity.getComplete_inspection()){
                    List<String> completeCache = cacheEntity.getComplete_inspection();
                    Iterator<String> iterator = completeCache.iterator();
                    while(iterator.hasNext()){
                        final String orderId = iterator.next();
                        // Removed before the call, so the cache written back below no longer holds
                        // this order.
                        iterator.remove();
                        apiClient.confirmOrder(
                                techId,
                                orderId,
                                new CompleteInspectionCallback(this, orderId));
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
                        // An order both started and ended is taken off end_trip so the end-trip
                        // loop below does not send it; its confirm is chained after the start-trip
                        // reply instead, and pendingCount gains its extra slot now.
                        final boolean ended = null != cacheEntity.getEnd_trip() && cacheEntity.getEnd_trip().contains(orderId);
                        if(ended){
                            cacheEntity.getEnd_trip().remove(orderId);
                            pendingCount++;
                        }
                        apiClient.getOrderDetails(
                                techId,
                                inspectionOrder.getEco_order_id(),
                                "1",
                                new Callback<CommonResponse>() {
                                    @Override
                                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                                        // A failed start puts the order back on the start-trip
                                        // list, and an ended one back on the end-trip list too;
                                        // the extra count-down releases the slot reserved for the
                                        // confirm that will not be sent. Example: one ended order
                                        // adds 2 to pendingCount, and both are released here on
                                        // failure.
                                        APICacheEntity.addOrderToStartTripCache(orderId, false);
                                        if (ended){
                                            APICacheEntity.addOrderToEndTripCache(orderId, false);
                                            InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                        }
                                        failed = true;
                                        InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                    }

                                    @Override
                                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                                        if(!response.isSuccessful()){
                                            // A non-2xx reply takes the failure path with a null
                                            // throwable, which that handler does not read.
                                            onFailure(call, null);
                                            return;
                                        }
                                        if(ended){
                                            apiClient.confirmOrder(
                                                    techId,
                                                    orderId,
                                                    new CompleteInspectionCallback(InspectionStatusWorker.this, orderId));
                                            // Its slot in pendingCount was added when the start-trip
                                            // call was queued.
                                        }
                                        InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                    }
                                });
                        pendingCount++;
                    }
                }
                // Ends that had a matching start-trip entry were removed above, so this loop sends
                // the rest.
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
                                new Callback<CommonResponse>() {
                                    @Override
                                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                                        // A failed end goes back on the end-trip list on its own,
                                        // with no confirm involved.
                                        APICacheEntity.addOrderToEndTripCache(orderId, false);
                                        failed = true;
                                        InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                    }

                                    @Override
                                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                                        if(!response.isSuccessful()){
                                            onFailure(call, null);
                                            return;
                                        }
                                        InspectionStatusWorker.countDownOrDefer(InspectionStatusWorker.this);
                                    }
                                });
                        pendingCount++;
                    }
                }
            }
            // Written back after all calls are queued; an exception above skips this write, and
            // the latch still waits for whatever pendingCount had reached.
            cacheJson = parser.toJson(cacheEntity, APICacheEntity.class);
            AppUtils.putPreference(AppUtils.TYPE_STRING, cacheJson, "API_CALLS_CACHE");
        } catch (Exception e){
            e.printStackTrace();
        }
        synchronized (this) {
            // Built under the same lock countDownOrDefer takes, so each early release is replayed
            // exactly once. Example: pendingCount 3 with 2 early completions leaves the latch at
            // 1, and await waits for the last call.
            latch = new CountDownLatch(pendingCount);
            for(int i = 0; i < earlyCompletions; i++)
                latch.countDown();
        }

        try {
            // A pendingCount of 0 opens at once.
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
        // Locks on the worker object, matching the block in doWork that creates latch and replays
        // earlyCompletions.
        synchronized (worker) {
            if (null != worker.latch){
                worker.latch.countDown();
                return;
            }
            worker.earlyCompletions++;
        }
    }
}
