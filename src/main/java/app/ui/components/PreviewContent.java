/*
 * No-op action that takes no arguments and returns Unit; ComposablePreview passes its single
 * INSTANCE as the first argument to e3.b_2.a.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewContent extends Lambda implements Function0 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    public PreviewContent() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
