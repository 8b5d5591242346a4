// Stand-in for the shrunk name s0.f1_2 (androidx.compose.foundation.layout.RowScopeInstance, the scope object of
// Row's content, as the app's Java declares it: `f1_2 rowScope = f1_2.a`): it IS a RowScope and hands every
// member on to the real RowScopeInstance; a(modifier, weight, fill) is weight under its shrunk name.
package s0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class f1_2 implements RowScope {
    /** The instance (RowScopeInstance.INSTANCE's stand-in). */
    public static final f1_2 a = new f1_2();

    private f1_2() {
    }

    /** Modifier.weight(weight, fill) in a Row. */
    public r1.Modifier a(Modifier modifier, float weight, boolean fill) {
        return r1.Modifier.of(weight(modifier, weight, fill));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
