// Holder for the shrunk name d1.a_2: each member hands on to the real library call.
package d1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class a_2 {
    /** The shrunk class's own cache slot for the "Outlined.Delete" icon its callers build once. */
    public static androidx.compose.ui.graphics.vector.ImageVector w;

    private a_2() {
    }

    /**
     * Emits every element of the channel to the collector: FlowCollector.emitAll(channel), which
     * cancels the channel when done (consume), or emitAll(channel.receiveAsFlow()), which leaves it open.
     */
    public static <T> Object f(FlowCollector<? super T> collector, ReceiveChannel<? extends T> channel, boolean consume, Continuation<? super Unit> continuation) {
        if (consume) {
            return FlowKt.emitAll(collector, channel, continuation);
        }
        return FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }
}
