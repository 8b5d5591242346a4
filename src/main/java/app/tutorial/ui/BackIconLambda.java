/*
 * Shared composable body, used through its single INSTANCE, that passes a3.a_2.E() and the text
 * "Back" to b1.s1_2.a.
 */
package app.tutorial.ui;

import f1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BackIconLambda extends Lambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public BackIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the flags in obj2, masked with 11, equal 2 while composer.p() is true; only
        // in that case does composer.t() run instead.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.p()) {
            b1.s1_2.a(a3.a_2.E(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
