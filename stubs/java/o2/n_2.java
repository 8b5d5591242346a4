// Holder for the shrunk name o2.n_2 (SemanticsModifierKt): each member hands on to the real library call.
package o2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static r1.Modifier a(Modifier modifier, boolean mergeDescendants, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return r1.Modifier.of(SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
