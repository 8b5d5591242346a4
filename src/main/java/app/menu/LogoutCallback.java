/*
 * Implements Kotlin's no-argument function type, so Java code can pass it wherever a () -> Unit
 * confirmation handler is expected.
 */
package app.menu;

import app.di.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The menu's logout confirmation: once the user confirms, the host activity logs out (server
 * call, local session cleared, back to login).
 */
public final class LogoutCallback extends Lambda implements Function0 {
    public final MenuFragment fragment;
    /** The menu item that asked for the confirmation. */
    public final Integer itemId;

    public LogoutCallback(MenuFragment fragment, Integer itemId) {
        // Lambda records the arity, zero here, to match Function0.
        super(0);
        this.fragment = fragment;
        this.itemId = itemId;
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast requires the host to be a
     * BaseActivity.
     */
    @Override
    public Object invoke() {
        ((BaseActivity) fragment.requireActivity()).logout();
        return Unit.INSTANCE;
    }
}
