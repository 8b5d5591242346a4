/*
 * Stateless singleton whose invoke returns TabDefaults2.DefaultSpacing; TabDefaults2 passes it to
 * LocalSpacing as the default value supplier.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSpacingFactory extends Lambda implements Function0 {
    public static final DefaultSpacingFactory INSTANCE = new DefaultSpacingFactory();

    public DefaultSpacingFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TabDefaults2.DefaultSpacing;
    }
}
