/*
 * One class implementing several single-method callback interfaces. The meaning of first and
 * second depends on which interface method is invoked. flush records each map entry as a dropped
 * event with an invalid-payload reason. apply reports whether any event row exists for a context.
 * getDebugName either schedules CameraX initialisation or stashes a completer, depending on kind.
 * addListener forwards a pending result to two handlers.
 */
package camera2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import futures.ResultCompleter;

import events.DroppedEvent;

import transport.YearCallback;

import uploader.BaseFragment;

import persistence.ConfigStore;

import camera.CameraRuntime;
import camera.InitTask;

import guard.ComponentSpinnerAdapter;

import tasks.DeferredValue;
import tasks.PendingResult;

import config.CursorFunction;

public final class CompositeCallback implements ResultCompleter.Task,
        ComponentSpinnerAdapter.Action, ConfigStore.Query,
        DeferredValue.Handler {
    public final Object first;
    public final Object second;
    /**
     * Consulted only by getDebugName; the other methods ignore it.
     */
    public final int kind;

    public CompositeCallback(final int kind,
                             final Object first,
                             final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object flush() {
        // Records each entry as dropped for an invalid payload
        BaseFragment fragment = (BaseFragment) first;
        // The map is raw; keys are read as String and values as Integer. A null count fails with a
        // NullPointerException at intValue.
        Map map = (Map) second;
        Set<Map.Entry<String, Integer>> entries = map.entrySet();
        for (Map.Entry<String, Integer> entry : entries) {
            fragment.metricsStore.recordDropped(
                    entry.getValue().intValue(),
                    DroppedEvent.Reason.INVALID_PAYLOD,
                    entry.getKey()
            );
        }
        return null;
    }

    /**
     * Apply a function to an argument and return the result.
     * @param o The argument for the function.
     * @return The result of the function.
     */
    @Override
    public final Object apply(Object o) {
        ConfigStore store = (ConfigStore) first;
        YearCallback context = (YearCallback) second;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // A context with no id has no events, so false is returned without running a query.
        Long contextId = ConfigStore.findContextId(database,
                context);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching row, so the cursor holds at most one row. The result
        // is cast to Boolean.
        return (Boolean) ConfigStore.readCursor(store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT " +
                                "1",
                        new String[]{contextId.toString()}), new CursorFunction(3));
    }

    @Override
    public final String getDebugName(ResultCompleter.ImageReaderCallback completer) {
        // Kind 1 treats first and second as a CameraRuntime and a Context. Every other kind treats
        // them as an AtomicReference and a name.
        switch (kind) {
            case 1: {
                CameraRuntime cameraX = (CameraRuntime) first;
                Context context = (Context) second;
                Executor executor = cameraX.executor;
                // Taken before scheduling, so InitTask receives the time of the request rather
                // than the time it starts running.
                final long  timeNowMs = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(cameraX, context, executor,
                        completer, timeNowMs));
                return "CameraX initInternal";
            }
            default:
                AtomicReference<ResultCompleter.ImageReaderCallback> atomicReference =
                        (AtomicReference) first;
                String text = (String) second;
                // Storing the completer lets whoever holds the reference complete or fail it
                // later.
                atomicReference.set(completer);
                // A name of "init" becomes "init-cancellation".
                return text + "-cancellation";
        }
    }

    /**
     * Passes the given result on to both handlers.
     * @param future the result to pass on
     */
    @Override
    public final void addListener(PendingResult future) {
        ((DeferredValue.Handler) first).addListener(future);
        ((DeferredValue.Handler) second).addListener(future);
    }
}
