/*
 * Adapts a Retrofit callback for fulfillment-centre responses to the app's ApiCallback. Call
 * failures pass on the throwable with a true flag, and every HTTP response passes its body to
 * onSuccess.
 */
package app.velocity.tasks;

import network.ApiCallback;

import in.droom.eco.velocity.FulfillmentCentreResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FulfillmentCentreCallback2 implements Callback<FulfillmentCentreResponse> {
   public final ApiCallback<FulfillmentCentreResponse> callback;

   public FulfillmentCentreCallback2(FulfillmentCentreCallback fulfillmentCentreCallback) {
      this.callback = fulfillmentCentreCallback;
   }

   @Override
   public void onFailure(Call<FulfillmentCentreResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      this.callback.onFailure(t, true);
   }

   @Override
   public void onResponse(Call<FulfillmentCentreResponse> call, Response<FulfillmentCentreResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // Retrofit's body() is null when the HTTP status is not successful, so such responses reach
      // onSuccess with null rather than onFailure.
      this.callback.onSuccess(response.body());
   }
}
