/*
 * Bridges Retrofit's callback for reasons data to an ApiCallback. Call failures go to onFailure
 * with a true flag, and any HTTP response goes to onSuccess with its body.
 */
package app.velocity.tasks;

import network.ApiCallback;

import in.droom.eco.velocity.ReasonsDataModel;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReasonsCallback2 implements Callback<ReasonsDataModel> {
   public final ApiCallback<ReasonsDataModel> callback;

   public ReasonsCallback2(ReasonsCallback reasonsCallback) {
      this.callback = reasonsCallback;
   }

   @Override
   public void onFailure(Call<ReasonsDataModel> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      this.callback.onFailure(t, true);
   }

   @Override
   public void onResponse(Call<ReasonsDataModel> call, Response<ReasonsDataModel> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A non-2xx response yields a null body here, so onSuccess has to accept null.
      this.callback.onSuccess(response.body());
   }
}
