package app.ui.components;

/**
 * Default factory for LocalSpacing; always returns the shared DefaultSpacing.
 */
public final class DefaultSpacingFactory extends wh.Lambda implements vh.Function0 {
    public static final DefaultSpacingFactory INSTANCE = new DefaultSpacingFactory();

    public DefaultSpacingFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TabDefaults2.DefaultSpacing;
    }
}
