package app.upload

import android.os.AsyncTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A coroutine handler for a [BackgroundTask] and local Job to keep reference on running job
 *
 * @param task The task for this coroutine
 * @param dispatcher dispatcher for blocking code
 * @param params a list of parameters
 */
class AsyncTaskExecuteCoroutine(
    private val task: BackgroundTask<Any?, Any?, Any?>,
    private val dispatcher: CoroutineDispatcher,
    private val params: Array<out Any?>
) {

    /**
     * Suspends until doInBackground and onPostExecute have both run, and the state is FINISHED
     * only after onPostExecute returns.
     */
    suspend fun run(scope: CoroutineScope) {

        // The launch only starts the async block, so deferred is assigned once this job completes.
        // That is why join must come before deferred is read.
        task.job = scope.launch(Dispatchers.Main) {
            task.deferred = async(dispatcher) {
                task.doInBackground(*params)
            }
        }

        // Waits for the background work, then hands its result to onPostExecute on the same dispatcher
        task.job!!.join()
        // Because onPostExecute runs on the background dispatcher here rather than Main, any UI
        // work inside it must switch threads itself.
        withContext(dispatcher) {
            task.onPostExecute(task.deferred!!.await())
            task.state = AsyncTask.Status.FINISHED
        }
    }
}
