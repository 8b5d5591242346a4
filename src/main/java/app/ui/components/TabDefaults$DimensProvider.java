package app.ui.components;

import vh.Function0;

import wh.Lambda;

/**
 * Default factory for LocalDimens; it always returns the same shared DEFAULT_DIMENS instance.
 */
public final class TabDefaults$DimensProvider extends Lambda implements Function0 {
    public static final TabDefaults$DimensProvider INSTANCE = new TabDefaults$DimensProvider();

    public TabDefaults$DimensProvider() {
        super(0);
    }

    @Override // vh.Function0
    public final Object invoke() {
        return TabDefaults.DEFAULT_DIMENS;
    }
}
