/*
 * Handles each location upload reply in the chain that TripLocationWorker.sendNext starts, sharing
 * its iterator. Success queues LocationDeleteTask on the worker's pool and sends the next record,
 * or opens the worker's single-count latch when none remain. A failure sets failed and opens the
 * latch, stopping the chain.
 */
package in.droom.eco.tasks;

import app.syrabex.model.DetailRecord;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.model.CommonResponse;

import java.util.Iterator;

public final class LocationCallback implements Callback<CommonResponse> {
    public final TripLocationWorker worker;
    public final DetailRecord entity;
    public final Iterator iterator;

    public LocationCallback(TripLocationWorker worker, DetailRecord entity, Iterator iterator) {
        this.worker = worker;
        this.entity = entity;
        this.iterator = iterator;
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        t.printStackTrace();
        worker.failed = true;
        worker.latch.countDown();
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        if (!response.isSuccessful()) {
            worker.failed = true;
            worker.latch.countDown();
            return;
        }
        worker.executor.execute(new LocationDeleteTask(this));
        // The last record's reply is the one that opens the latch.
        if(iterator.hasNext()){
            worker.sendNext(iterator);
        }
        else {
            worker.latch.countDown();
        }
    }
}
