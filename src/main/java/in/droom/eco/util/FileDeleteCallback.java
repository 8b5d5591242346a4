/*
 * Retrofit callback that deletes a local file once the server has answered. The file comes from a
 * shared reference read only when the response arrives, so the owner may set or change it after
 * creating the callback. On failure the file is kept and the error printed.
 */
package in.droom.eco.util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.model.CommonResponse;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FileDeleteCallback implements Callback<CommonResponse> {
    public final ObjectRef<File> file;

    public FileDeleteCallback(ObjectRef<File> objectRef) {
        this.file = objectRef;
    }

    @Override
    public final void onFailure(Call<CommonResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        th.printStackTrace();
    }

    @Override
    public final void onResponse(Call<CommonResponse> apiCall, Response<CommonResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        try {
            // Runs for any HTTP response, error codes included. A null element or a failed delete
            // ends in the catch, not in a crash.
            this.file.element.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
