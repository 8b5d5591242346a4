/*
 * Composable body that emits nothing: the only work it can do is the composer.t() call, made when
 * the flags masked with 11 equal 2 and composer.p() is true.
 */
package app.tutorial.ui;

import f1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyContentLambda extends Lambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    public EmptyContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.p()) {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
