/*
 * Composable body with the same guard as the email icon. When the guard passes, it calls
 * rb.a_2.G() each time and passes the result, with the green colour resource resolved through
 * composer, to b1.s1_2.a. Otherwise it calls only composer.t().
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Composable content showing the verified icon tinted green. */
public final class VerifiedIcon extends Lambda<Unit> implements Function2<f1.g_2, Integer, Unit> {
    public static final VerifiedIcon INSTANCE = new VerifiedIcon();

    public VerifiedIcon() {
        super(2);
    }

    @Override
    public Unit invoke(f1.g_2 composer, Integer changed) {
        if ((changed.intValue() & 11) != 2 || !composer.p()) {
            androidx.compose.ui.graphics.vector.ImageVector imageVector = rb.a_2.G();
            b1.s1_2.a(imageVector, "Verified", null, a3.a_2.q(in.droom.eco.R.color.green, composer), composer, 48, 4);
        } else {
            composer.t();
        }

        return Unit.INSTANCE;
    }
}
