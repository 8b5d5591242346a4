package app.otp2;

import android.content.Context;

import actions.ClientAction;

import api.ApiClient;
import api.ApiDescriptor;

import app.callbacks.CallbackAdapter2;
import app.callbacks.DispatchingCallback;

import callbacks.ProgressListener;

import feature.ApiFeature;

import handlers.IndexedHandler;

import request.RequestCall;

import sms.RetrieverClient;
import sms.RetrieverFeatures;

import tasks.ExecutorHolder;
import tasks.PendingTask;

public final class SmsCodeRetriever {

    public ProgressListener listener;


    /**
     * Success callbacks run on ExecutorHolder.DEFAULT. The failure and cancel listeners are added
     * without an executor argument.
     */
    public final void start(Context context) {
        ApiClient<ApiDescriptor.Options.Empty> client = new RetrieverClient(context);
        RequestCall.Builder builder = new RequestCall.Builder();
        builder.action = new ClientAction(client);
        builder.features = new ApiFeature[]{RetrieverFeatures.RETRIEVER};
        // The listeners are attached to the task this call returns, after the request has been
        // issued.
        PendingTask task = client.execute(1, builder.build());
        task.addSuccessListener(ExecutorHolder.DEFAULT, new CallbackAdapter2(6, this));
        task.addFailureListener(new DispatchingCallback(10, this));
        task.addCancelListener(new IndexedHandler(11));
    }
}
