package app.inspection;

/**
 * Semantics block that binds the given state onto the receiver node, in the same way as
 * SemanticsApplier.
 */
public final class SemanticsSetter extends wh.l_2 implements vh.l_2 {
    public final g3.e0_2 state;

    public SemanticsSetter(g3.e0_2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object B(Object obj) {
        apply((o2.x_2) obj);
        return kh.m_2.a;
    }

    public final void apply(o2.x_2 receiver) {
        wh.k_2.f(receiver, "$this$semantics");
        g3.g0_2.a(receiver, this.state);
    }
}
