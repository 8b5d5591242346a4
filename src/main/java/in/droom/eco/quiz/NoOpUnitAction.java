/*
 * Stateless action that does nothing and returns Unit, exposed as one shared INSTANCE; its invoke
 * body is the same as NoOpAction's.
 */
package in.droom.eco.quiz;

import kh.Unit;

import vh.Function0;

import wh.Lambda;

public final class NoOpUnitAction extends Lambda implements Function0 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
