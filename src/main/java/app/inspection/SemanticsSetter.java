/*
 * Semantics block that passes its receiver and the captured g3.e0_2 state to g3.g0_2.a. invoke
 * casts its argument to SemanticsPropertyReceiver, so any other type fails there. The body matches
 * SemanticsApplier.
 */
package app.inspection;

public final class SemanticsSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final g3.e0_2 state;

    public SemanticsSetter(g3.e0_2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        apply((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        wh.k_2.f(receiver, "$this$semantics");
        g3.g0_2.a(receiver, this.state);
    }
}
