package app.cyneno;

public final class TitleComposableLambda extends wh.l_2 implements vh.p_2 {
    public final String title;
    public final int flags;

    public TitleComposableLambda(String title, int flags) {
        super(2);
        this.title = title;
        this.flags = flags;
    }

    /**
     * Draws the title, forcing recomposition by setting the lowest bit of the stored flags.
     */
    @Override
    public final Object a0(Object obj, Object obj2) {
        f1.g_2 composer = (f1.g_2) obj;
        ((Number) obj2).intValue();
        String title = this.title;
        a7.a_2.h(this.flags | 1, composer, title);
        return kh.m_2.a;
    }
}
