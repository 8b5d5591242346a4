/*
 * Shared zero-argument callback that does nothing and returns Unit; it fills the first callback
 * slot of the exit dialog.
 */
package in.droom.eco.registration;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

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
