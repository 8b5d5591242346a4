// Holder for the shrunk name fi.Dispatchers as ClickHandler imports it (kotlinx.coroutines.Dispatchers, like fi.m0_2): hands on to the real library value.
package fi;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
