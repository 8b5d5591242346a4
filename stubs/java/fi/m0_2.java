// Holder for the shrunk name fi.m0_2 (kotlinx.coroutines.Dispatchers): each member hands on to the real library value.
package fi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class m0_2 {
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher b = Dispatchers.getIO();
    /** Dispatchers.Default. */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private m0_2() {
    }
}
