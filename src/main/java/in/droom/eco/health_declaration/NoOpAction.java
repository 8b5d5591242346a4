/*
 * Shared stateless action that only returns Unit; CyneNoContent passes the single INSTANCE as the
 * error dialog's primary button action.
 */
package in.droom.eco.health_declaration;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
