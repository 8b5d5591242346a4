// Stand-in for the shrunk name g3.z_2 (androidx.constraintlayout.compose.DslConstraintSet, the ConstraintSet a
// ConstraintSet { } description builds, as the app's Java makes it from its description, a function of the
// g3.q_2 scope): it IS a ConstraintSet and hands on to the library's DslConstraintSet, whose description runs
// the app's one on the g3.q_2 wrapper of the real scope and then applies the constrain blocks it added.
package g3;

import androidx.compose.ui.layout.Measurable;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetScope;
import androidx.constraintlayout.compose.DslConstraintSet;
import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.core.state.Transition;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class z_2 implements ConstraintSet {
    /** The app's description. */
    public final Function1<? super q_2, Unit> description;
    /** The library's constraint set. */
    public final DslConstraintSet real;

    public z_2(Function1<? super q_2, Unit> description) {
        this.description = description;
        this.real = new DslConstraintSet(new Description(description), null);
    }

    @Override
    public void applyTo(State state, List<? extends Measurable> measurables) {
        real.applyTo(state, measurables);
    }

    @Override
    public void applyTo(Transition transition, int type) {
        real.applyTo(transition, type);
    }

    @Override
    public boolean isDirty(List<? extends Measurable> measurables) {
        return real.isDirty(measurables);
    }

    @Override
    public ConstraintSet override(String name, float value) {
        return real.override(name, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).description.equals(description);
    }

    @Override
    public int hashCode() {
        return description.hashCode();
    }

    /** The library-side description: the app's one on the wrapper scope, then its constrain blocks. */
    private static final class Description implements Function1<ConstraintSetScope, Unit> {
        private final Function1<? super q_2, Unit> description;

        Description(Function1<? super q_2, Unit> description) {
            this.description = description;
        }

        @Override
        public Unit invoke(ConstraintSetScope scope) {
            q_2 wrapper = new q_2(scope);
            description.invoke(wrapper);
            wrapper.apply();
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Description && ((Description) other).description.equals(description);
        }

        @Override
        public int hashCode() {
            return description.hashCode();
        }
    }
}
