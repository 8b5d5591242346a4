package app.ui.components;

/**
 * Zero-argument action that does nothing; used as the preview's callback.
 */
public final class PreviewContent extends wh.l_2 implements vh.a_2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    public PreviewContent() {
        super(0);
    }

    @Override
    public final Object m() {
        return kh.m_2.a;
    }
}
