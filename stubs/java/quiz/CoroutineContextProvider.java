// Holder for the shrunk name quiz.CoroutineContextProvider (a merged static helper): each member
// hands on to the real library call.
package quiz;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineContextProvider {
    private CoroutineContextProvider() {
    }

    /** SupervisorJob(): the job of a scope whose children fail on their own. */
    public static CompletableJob get() {
        return SupervisorKt.SupervisorJob(null);
    }
}
