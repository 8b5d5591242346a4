/*
 * Shared stateless callback that only returns Unit; CyneNoContent passes the single INSTANCE as
 * the error dialog's secondary button action.
 */
package in.droom.eco.health_declaration;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
