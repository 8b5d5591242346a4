/*
 * Three-argument composable body for a button row that passes the "Go to Order" label and a built
 * style to i5.c. It is shared through the single INSTANCE.
 */
package app.inspection;

import b1.i5;
import kotlin.Unit;
import vh.Function3;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoToOrderButtonLambda extends Lambda implements vh.q_2 {
    public static final GoToOrderButtonLambda INSTANCE = new GoToOrderButtonLambda();

    public GoToOrderButtonLambda() {
        super(3);
    }

    @Override
    public final Object z(Object receiver, Object composerArg, Object changedArg) {
        s0.e1_2 rowScope = (s0.e1_2) receiver;
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.f(rowScope, "$this$Button");
        // When changed masked with 0x51 equals 16 and composer.p() returns true, only composer.t()
        // runs and the label call is skipped.
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            i5.c("Go to Order", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    q2.q_2.a(if_.b1_2.b.k, w1.s_2.d, wd.c_2.g(12), null, null, 0L, 262140), composer, 6, 0, 32766);
        }
        return Unit.INSTANCE;
    }
}
