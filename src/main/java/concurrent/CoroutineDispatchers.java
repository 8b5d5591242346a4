/*
 * Holds Kotlin's shared IO dispatcher in a static field for Java callers; the class itself cannot
 * be instantiated.
 */
package concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers the binding code launches its work on.
 */
public final class CoroutineDispatchers {
    /** Off the main thread, for disk and network work. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
