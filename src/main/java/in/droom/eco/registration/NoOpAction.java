/*
 * Shared zero-argument callback that does nothing and returns Unit; RegistrationScreenContent
 * passes it in a dialog's last callback slot.
 */
package in.droom.eco.registration;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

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
