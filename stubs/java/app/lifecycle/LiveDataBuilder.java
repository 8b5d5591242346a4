// Holder for the shrunk name app.lifecycle.LiveDataBuilder (androidx.lifecycle's liveData builder as
// the shrinker left it): each member hands on to the real library call.
package app.lifecycle;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LiveDataBuilder {
    private LiveDataBuilder() {
    }

    /** liveData(context, block) with Kotlin's default-argument mask (bit 1: the context); the timeout keeps its default (5 s). */
    public static LiveData liveData(CoroutineContext context, Function2 block, int defaults) {
        return CoroutineLiveDataKt.liveData((defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, 5000L, block);
    }
}
