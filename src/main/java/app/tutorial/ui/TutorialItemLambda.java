/*
 * Shared composable item body that calls l1_2.a with the value j1_2.f returns for r1.f_2.a_2.w and
 * 16, and does nothing else. TutorialLambdas keeps the ComposableLambda made from its INSTANCE.
 */
package app.tutorial.ui;

import f1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.j1_2;
import s0.l1_2;

import t0.d_2;

public final class TutorialItemLambda extends Lambda implements Function3 {
    public static final TutorialItemLambda INSTANCE = new TutorialItemLambda();

    public TutorialItemLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d_2 item = (d_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Makes the call unless the flags masked with 81 equal 16 and composer.p() is true.
        if ((intValue & 81) != 16 || !composer.p()) {
            l1_2.a(j1_2.f(r1.f_2.a_2.w, 16), composer, 6);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
