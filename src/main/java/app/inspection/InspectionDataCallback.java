/*
 * Forwards Retrofit results for InspectionDataModel to an ApiCallback. Every response, whatever
 * its status code, reaches onSuccess with its body. Every failure reaches onFailure with the flag
 * true.
 */
package app.inspection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.droom.eco.inspection.InspectionDataModel;
import network.ApiCallback;
import wh.Intrinsics;

public final class InspectionDataCallback implements Callback<InspectionDataModel> {
    public final ApiCallback<InspectionDataModel> callback;

    public InspectionDataCallback(ApiCallback<InspectionDataModel> listener) {
        this.callback = listener;
    }

    @Override
    public final void onResponse(Call<InspectionDataModel> apiCall, Response<InspectionDataModel> apiResponse) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(apiResponse, "response");
        // Retrofit gives a null body for non-2xx responses, so the listener must handle null here.
        this.callback.onSuccess(apiResponse.body());
    }

    @Override
    public final void onFailure(Call<InspectionDataModel> apiCall, Throwable th) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(th, "throwable");
        this.callback.onFailure(th, true);
    }
}
