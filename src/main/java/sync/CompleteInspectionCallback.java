/*
 * The Retrofit callback for one order's completion call. Both paths end in
 * InspectionStatusWorker.countDownOrDefer, so each answer counts down once. An HTTP error status
 * is handled like a network failure. worker.failed is only ever set to true here.
 */
package sync;

import in.droom.eco.model.APICacheEntity;
import in.droom.eco.model.CommonResponse;
import in.droom.eco.tasks.InspectionStatusWorker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a queued "mark inspection complete" call sent by InspectionStatusWorker. A failure puts
 * the order back into the complete-inspection cache for a later run and marks the run failed;
 * either way the worker's count of open requests goes down by one.
 */
public final class CompleteInspectionCallback implements Callback<CommonResponse> {
    public final InspectionStatusWorker worker;
    public final String orderId;

    public CompleteInspectionCallback(InspectionStatusWorker worker, String orderId) {
        this.worker = worker;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        APICacheEntity.addOrderToMarkCompleteCache(orderId, false);
        worker.failed = true;
        InspectionStatusWorker.countDownOrDefer(worker);
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        // Only the HTTP status is checked, so a successful status counts as done whatever the body
        // says.
        if (!response.isSuccessful()) {
            APICacheEntity.addOrderToMarkCompleteCache(orderId, false);
            worker.failed = true;
        }
        InspectionStatusWorker.countDownOrDefer(worker);
    }
}
