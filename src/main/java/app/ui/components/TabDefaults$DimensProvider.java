/*
 * Default factory for TabDefaults.LocalDimens. It returns TabDefaults.DEFAULT_DIMENS, which is
 * what a composition reads when no value for that local has been provided.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TabDefaults$DimensProvider extends Lambda implements Function0 {
    public static final TabDefaults$DimensProvider INSTANCE = new TabDefaults$DimensProvider();

    public TabDefaults$DimensProvider() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return TabDefaults.DEFAULT_DIMENS;
    }
}
