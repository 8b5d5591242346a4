/*
 * Retrofit callback for a data-upload request that turns the reply into listener events for the
 * order. A reply whose status code passes the check with "1" reports success with the result's
 * unique id. Any other reply reports the server's missing data and message as a failure. An
 * exception while reading the reply, and any network failure, is logged and reported as a failure
 * with a fixed message.
 */
package app.upload;

import com.google.gson.Gson;

import in.droom.eco.model.DataUploadResponse;
import in.droom.eco.model.FileChunkEntity;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import logging.UploadErrorLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadResponseCallback implements Callback<DataUploadResponse> {
    public final FileChunkEntity.ChunkUploadListener listener;
    public final UploadErrorLogger errorLogger;

    /**
     * Takes the concrete order listener and logger but keeps them only as their interfaces.
     */
    public UploadResponseCallback(OrderUploadListener listener, OrderErrorLogger errorLogger) {
        this.listener = listener;
        this.errorLogger = errorLogger;
    }

    @Override
    public final void onResponse(Call<DataUploadResponse> call, Response<DataUploadResponse> response) {
        try {
            DataUploadResponse uploadResponse = response.body();
            // A null body passes a null status code to the check; if it falls to the else branch,
            // reading its result throws and the catch reports the failure.
            if (ei.h_2.j1(uploadResponse != null ? uploadResponse.getStatusCode() : null, "1", true)) {
                listener.onChunkUploadSuccess(uploadResponse.getResult().getUnique_id(), null);
            } else {
                errorLogger.onMissingData(uploadResponse.getResult().getMissing_data());
                listener.onChunkUploadFailure(uploadResponse.getMessage());
            }
        } catch (Exception e) {
            // Serializes the response body for the log. A null result is logged as an empty
            // string.
            String responseJson = new Gson().toJson(response.body(), DataUploadResponse.class);
            errorLogger.logError(responseJson == null ? "" : responseJson, e);
            listener.onChunkUploadFailure("Data Upload Failed: Invalid server response");
        }
    }

    @Override
    public final void onFailure(Call<DataUploadResponse> call, Throwable throwable) {
        throwable.printStackTrace();

        String errorMsg;
        // Timeouts map to one message, socket errors and unresolved hosts to another, and anything
        // else counts as a server error; the chosen text is both logged and passed to the
        // listener.
        if (throwable instanceof SocketTimeoutException) {
            errorMsg = "Data Upload Failed: Timeout error";
        } else if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
            errorMsg = "Data Upload Failed: No connection";
        } else {
            errorMsg = "Data Upload Failed: Server error";
        }

        errorLogger.logError(errorMsg, throwable);
        listener.onChunkUploadFailure(errorMsg);
    }
}
