// Holder for the shrunk name b1.l4_2 (Material's TabRowKt): each member hands on to the real library call;
// the row's compiled name carries a Color mangling, so it is looked up once.
package b1;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l4_2 {
    /** TabRowKt.TabRow-pAZo6Ak(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs, ...). */
    private static final MethodHandle TAB_ROW;

    static {
        try {
            TAB_ROW = MethodHandles.publicLookup().findStatic(TabRowKt.class, "TabRow-pAZo6Ak",
                    MethodType.methodType(void.class, int.class, Modifier.class, long.class, long.class, Function3.class,
                            Function2.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TabRowKt.TabRow", e);
        }
    }

    private l4_2() {
    }

    /** TabRow(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs); defaults marks the arguments left at their default. */
    @SuppressWarnings("rawtypes")
    public static void a(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor, Function3 indicator,
            Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        try {
            TAB_ROW.invokeExact(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs, composer, changed,
                    defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
