/*
 * Shared action that does nothing and returns Unit; the single INSTANCE can be reused wherever a
 * no-argument callback is needed.
 */
package in.droom.eco.quiz;

import kh.Unit;

import vh.Function0;

import wh.Lambda;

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
