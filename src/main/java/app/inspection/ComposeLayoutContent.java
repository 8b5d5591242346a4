/*
 * Compose lambda that takes a composer and an int of flags. Unless the flags masked with 11 equal
 * 2 and composer.p() returns true, it calls state.d and then the wrapped content. Its body matches
 * ComposeLayoutWrapper.
 */
package app.inspection;

public final class ComposeLayoutContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final g3.e0_2 state;
    public final kotlin.jvm.functions.Function2 content;

    public ComposeLayoutContent(g3.e0_2 state, kotlin.jvm.functions.Function2 content) {
        super(2);
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        compose((f1.g_2) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void compose(f1.g_2 composer, int i) {
        // When the check passes, composer.t() runs and neither state nor content is invoked.
        if (((i & 11) ^ 2) == 0 && composer.p()) {
            composer.t();
            return;
        }
        // state.d runs with 8 before the content runs with 6, so this order is kept on every pass.
        this.state.d(composer, 8);
        this.content.invoke(composer, 6);
    }
}
