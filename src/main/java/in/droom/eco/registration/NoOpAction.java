package in.droom.eco.registration;

import kh.Unit;

import vh.Function0;

import wh.Lambda;

/**
 * Shared stateless callback that does nothing.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();
    public NoOpAction() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return Unit.a;
    }
}
