/*
 * Composable body that shows an email vector through b1.s1_2.a with the content description
 * "Verified". The vector is kept in the static field ac.n_2.A. The first call that finds that
 * field null builds the vector from a path and stores it, and later calls reuse the stored object.
 */
package in.droom.eco.registration;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Composable content showing the filled email icon, built once and cached. */
public final class EmailIcon extends Lambda<Unit> implements Function2<f1.g_2, Integer, Unit> {
    public static final EmailIcon INSTANCE = new EmailIcon();

    public EmailIcon() {
        super(2);
    }

    @Override
    public Unit invoke(f1.g_2 composer, Integer changed) {
        // The body is skipped, calling only composer.t(), when changed masked with 11 equals 2 and
        // composer.p() returns true; every other combination draws.
        if ((changed.intValue() & 11) != 2 || !composer.p()) {
            androidx.compose.ui.graphics.vector.ImageVector icon = ac.n_2.A;
            // The vector is stored before use, so the next call skips this build.
            if (icon == null) {
                a2.c_2.a_2 icBuilder = new a2.c_2.a_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96);
                int index = a2.n_2.a;
                w1.m0_2 current = new w1.m0_2(w1.s_2.b);
                w1.p_2 pb = new w1.p_2(1);
                // The path holds two subpaths, each ended by a call to c(), and pb.w is then
                // handed to the builder.
                pb.o(20.0f, 4.0f);
                pb.m(4.0f, 4.0f);
                pb.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                pb.m(2.0f, 18.0f);
                pb.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pb.l(16.0f);
                pb.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pb.m(22.0f, 6.0f);
                pb.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pb.c();
                pb.o(20.0f, 8.0f);
                pb.n(-8.0f, 5.0f);
                pb.n(-8.0f, -5.0f);
                pb.m(4.0f, 6.0f);
                pb.n(8.0f, 5.0f);
                pb.n(8.0f, -5.0f);
                pb.t(2.0f);
                pb.c();
                a2.c_2.a_2.c(icBuilder, (List) pb.w, current);
                icon = icBuilder.d();
                ac.n_2.A = icon;
            }

            b1.s1_2.a(icon, "Verified", null, 0L, composer, 48, 12);
        } else {
            composer.t();
        }

        return Unit.INSTANCE;
    }
}
