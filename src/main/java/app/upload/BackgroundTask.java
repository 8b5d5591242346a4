/*
 * Abstract base for background work that pairs a coroutine Deferred, dispatcher and job with an
 * AsyncTask-style status, which starts as RUNNING; subclasses supply the File-returning background
 * step and the result callback.
 */
package app.upload;

import android.os.AsyncTask;

import java.io.File;

import kotlinx.coroutines.Deferred;

public abstract class BackgroundTask<Params, Progress, Result> {

    public Deferred<? extends Result> deferred;
    public kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public kotlinx.coroutines.Job job;
    public AsyncTask.Status state = AsyncTask.Status.RUNNING;

    public abstract void onPostExecute(Result result);

    public abstract File doInBackground(Object... params);

    // ordinal lookup table used by when-branches
    public static final class OrdinalMap {
        public static final int[] ordinalMap;

        static {
            int[] map = new int[AsyncTask.Status.values().length];
            // Ordinals 1 and 2 (RUNNING and FINISHED) map to themselves, while PENDING keeps the
            // default 0.
            map[1] = 1;
            map[2] = 2;
            ordinalMap = map;
        }
    }
}
