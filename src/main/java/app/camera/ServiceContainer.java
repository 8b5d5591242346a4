/*
 * Holder whose untyped payload each method casts to the type it needs: a plugin list for the quirk
 * checks, an ArrayList used as a stack, a FirebaseMessaging, a parcelable sent over a binder, a
 * latch or retry request finished when a task completes, a Context, a view overlay or an idle
 * pool. The constructors set kind and payload together. Only onResult branches on kind; every
 * other method casts the payload directly and fails on an instance built for another use.
 */
package app.camera;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import call.RemoteCall;

import connection.IdlePool;

import core.CameraCaptureCallbackWrapper;

import ipc.ParcelHelper;

import messaging.MessagingBinding;
import messaging.ObdRetryListener;
import messaging.TopicSync;

import model.ModelCallback;
import model.TrimCallback;

import scheduler.Scheduler;

import tasks.CompleteListener;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ServiceContainer implements RemoteCall, CompleteListener, SuccessListener {
    public int kind;
    public Object payload;

    public ServiceContainer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onInstanceIdCheck(Object object) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) payload;
        TopicSync topicSync = (TopicSync) object;
        FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
        boolean autoInitEnabled;
        // The flag is read under the lock of autoInit; a stored Boolean wins, otherwise
        // firebaseMessaging.a decides.
        synchronized (autoInit) {
            autoInit.a();
            Boolean enabled = autoInit.c;
            autoInitEnabled = enabled != null ? enabled.booleanValue() : firebaseMessaging.a.g();
        }
        // A sync starts at once only when auto-init is on, the topic store has a pending operation
        // and no sync is already running; syncing is read under the topicSync lock.
        if (autoInitEnabled && topicSync.store.nextOperation() != null) {
            boolean syncing;
            synchronized (topicSync) {
                syncing = topicSync.syncing;
            }
            if (!syncing) {
                topicSync.syncWithDelay(0L);
            }
        }
    }

    @Override
    public void sendTransaction(api.ColorResolver.Client ch, Object obj) {
        try {
            Parcelable modelCallback = (ModelCallback) payload;
            model.ComponentSpinnerAdapter remoteClient = (clients.RemoteClient) ch;
            TaskCompletionSource completionSource = (TaskCompletionSource) obj;
            api.ColorResolver<TrimCallback> trimApi = clients.CameraCaptureBinding.API;
            ipc.ColorResolver binderProxy = (clients.ColorResolver) remoteClient.getService();
            Parcel parcel = Parcel.obtain();
            // The parcel holds the interface token, a 0 or 1 presence flag, then the parcelable
            // when present.
            parcel.writeInterfaceToken(binderProxy.descriptor);
            int parcelVersion = ParcelHelper.version;
            if (modelCallback == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                modelCallback.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 is sent with flag 1, the platform FLAG_ONEWAY, so there is no
                // reply parcel and the result is set as soon as the call returns.
                binderProxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            completionSource.setResult(null);
        } catch (Throwable throwable) {
            // Checked exceptions such as RemoteException pass out unchanged even though this
            // interface method declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onResult(Task task) {
        // Kind 7 releases a waiting latch; any other kind completes the retry request's completion
        // with null.
        switch (kind) {
            case 7: {
                CountDownLatch countDownLatch = (CountDownLatch) payload;
                com.google.firebase.iid.a_2 instanceIdStore = FirebaseInstanceId.j;
                countDownLatch.countDown();
                return;
            }
            default: {
                ObdRetryListener.Request obdRetryListener = (ObdRetryListener.Request) payload;
                int bindingState = MessagingBinding.state;
                obdRetryListener.completion.complete(null);
                return;
            }
        }
    }

    public ServiceContainer(TimeUnit unit) {
        this(new IdlePool(Scheduler.DEFAULT, unit));
    }

    /**
     * Kind 10 gets an idle pool on the default scheduler with minutes as its unit; every other
     * kind gets an empty list.
     */
    public ServiceContainer(int i) {
        this.kind = i;
        if (i != 10) {
            this.payload = new ArrayList<>();
        } else {
            this.payload = new IdlePool(Scheduler.DEFAULT, TimeUnit.MINUTES);
        }
    }

    public ServiceContainer(ViewGroup viewGroup) {
        this.kind = 3;
        this.payload = viewGroup.getOverlay();
    }

    public ServiceContainer(IdlePool idlePool) {
        this.kind = 10;
        this.payload = idlePool;
    }

    /**
     * The list is copied, so later changes to the argument don't reach this container.
     */
    public ServiceContainer(ArrayList arrayList) {
        this.kind = 1;
        this.payload = new ArrayList<>(arrayList);
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without a throws clause; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw ((T) th);
    }

    /**
     * isAssignableFrom also matches subclasses, unlike findPlugin, which needs the exact class; an
     * empty list gives false.
     */
    public boolean hasPluginOfType(Class<?> type) {
        for (CameraCaptureCallbackWrapper plugin : (List<CameraCaptureCallbackWrapper>) payload) {
            if (type.isAssignableFrom(plugin.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first plugin of exactly this class wins; subclasses don't match, and null is returned
     * when none is found.
     */
    public CameraCaptureCallbackWrapper findPlugin(Class<?> type) {
        for (CameraCaptureCallbackWrapper plugin : (List<CameraCaptureCallbackWrapper>) payload) {
            if (plugin.getClass() == type) {
                return plugin;
            }
        }
        return null;
    }

    /**
     * The directory is created under the context's files dir when missing; null is returned, after
     * logging, only when it is absent and can't be created.
     */
    public File getCrashlyticsDirectory() {
        File crashlyticsDirectory = new File(((Context) payload).getFilesDir(), ".com.google.firebase.crashlytics");
        if (!crashlyticsDirectory.exists() && !crashlyticsDirectory.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            return null;
        }
        return crashlyticsDirectory;
    }

    public void addItem(Object item) {
        ((ArrayList) payload).add(item);
    }

    /**
     * Removes the entry added most recently by addItem; on an empty list the index is -1 and
     * ArrayList throws IndexOutOfBoundsException.
     */
    public Object popLast() {
        Object items = payload;
        return ((ArrayList) items).remove(((ArrayList) items).size() - 1);
    }

}
