/*
 * No-op zero-argument action shared through INSTANCE. MessageDialog uses it as the negative
 * button's action when the caller leaves that argument defaulted, so pressing that button does
 * nothing.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MessageDialog$DismissAction extends Lambda implements Function0 {
    public static final MessageDialog$DismissAction INSTANCE = new MessageDialog$DismissAction();

    public MessageDialog$DismissAction() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
