// Stand-in for the shrunk name g3.q_2 (androidx.constraintlayout.compose.ConstraintSetScope, the receiver of a
// ConstraintSet { } description, as the app's Java calls it): it wraps the real scope the library hands to the
// description (see g3.z_2). a(fraction) is createGuidelineFromStart(fraction); the app adds each element's
// constraints (g3.e, the constrain block of one layout id) to a_5, and g3.z_2 applies them to the real scope
// (ConstraintSetScope.constrain(reference) { ... }) once the description has run.
package g3;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintSetScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class q_2 extends h_2 {
    /** The constrain blocks the description added, in order. */
    public final List<e> a_5 = new ArrayList<>();

    public q_2(ConstraintSetScope real) {
        super(real);
    }

    /** createGuidelineFromStart(fraction). */
    public h_2.b_2 a(float fraction) {
        return new h_2.b_2(real.createGuidelineFromStart(fraction));
    }

    /** createRefFor(id). */
    public f_2 b(Object id) {
        return new f_2(id);
    }

    /** Applies every added constrain block to the real scope: constrain(ref) { block }. */
    void apply() {
        // Blocks reach the real scope only after the whole description has run, whereas the
        // library's constrain runs its block where it is called.
        for (e block : a_5) {
            real.constrain(new ConstrainedLayoutReference(block.a_id), scope -> {
                block.applyTo(scope);
                return Unit.INSTANCE;
            });
        }
    }
}
