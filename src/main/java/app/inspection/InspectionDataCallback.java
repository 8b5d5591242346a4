package app.inspection;

import gj.Call;
import gj.Callback;
import gj.Response;
import in.droom.eco.inspection.InspectionDataModel;
import in.droom.eco.order.OrdersMainViewModel$InspectionDataFetch$Listener;
import network.ApiCallback;
import wh.Intrinsics;

/**
 * Adapts the network callback to ApiCallback for inspection data.
 */
public final class InspectionDataCallback implements Callback<InspectionDataModel> {
    public final ApiCallback<InspectionDataModel> callback;

    public InspectionDataCallback(OrdersMainViewModel$InspectionDataFetch$Listener listener) {
        this.callback = listener;
    }

    @Override
    public final void b(Call<InspectionDataModel> apiCall, Response<InspectionDataModel> apiResponse) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(apiResponse, "response");
        // Passes along the body of every response, error statuses included, so onSuccess can
        // receive null.
        this.callback.onSuccess(apiResponse.b);
    }

    @Override
    public final void a(Call<InspectionDataModel> apiCall, Throwable th) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(th, "throwable");
        // The true flag is passed for every failure.
        this.callback.onFailure(th, true);
    }
}
