// Holder-type for the half-renamed name material.TabIndicatorOffset (the factory of Material's
// TabRowDefaults.tabIndicatorOffset composed modifier, as the profile tab row's Java builds it for a real
// androidx.compose.material.TabPosition): it hands on to the app's own factory of that modifier
// (app.ui.components.IndicatorOffsetModifier), given the tab's left and width in dp.
package material;

import androidx.compose.material.TabPosition;
import app.ui.components.IndicatorOffsetModifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class TabIndicatorOffset implements Function3 {
    /** TabPosition.getLeft-D9Ej5fM() and getWidth-D9Ej5fM(): the Dp values (as float) Java cannot name. */
    private static final MethodHandle LEFT;
    private static final MethodHandle WIDTH;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            LEFT = lookup.findVirtual(TabPosition.class, "getLeft-D9Ej5fM", MethodType.methodType(float.class));
            WIDTH = lookup.findVirtual(TabPosition.class, "getWidth-D9Ej5fM", MethodType.methodType(float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TabPosition", e);
        }
    }

    private final IndicatorOffsetModifier factory;

    public TabIndicatorOffset(TabPosition tabPosition) {
        try {
            float left = (float) LEFT.invokeExact(tabPosition);
            float width = (float) WIDTH.invokeExact(tabPosition);
            this.factory = new IndicatorOffsetModifier(new app.ui.components.TabPosition(left, width));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** (modifier, composer, changed): the indicator's offset and width modifier. */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return factory.invoke(modifier, composer, changed);
    }
}
