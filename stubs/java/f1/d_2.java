// Stand-in for the shrunk name f1.d_2 (androidx.compose.runtime.Applier, which the app's Java checks the
// composer's applier against before it emits a layout node): the f1.g_2 composer wrapper gives its applier as
// this wrapper (field a_5, r()), which IS an Applier and hands every member on to the real one.
package f1;

import androidx.compose.runtime.Applier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 implements Applier<Object> {
    public final Applier real;

    d_2(Applier<?> real) {
        this.real = real;
    }

    @Override public Object getCurrent() { return real.getCurrent(); }
    @Override public void onBeginChanges() { real.onBeginChanges(); }
    @Override public void onEndChanges() { real.onEndChanges(); }
    @Override public void down(Object node) { real.down(node); }
    @Override public void up() { real.up(); }
    @Override public void insertTopDown(int index, Object instance) { real.insertTopDown(index, instance); }
    @Override public void insertBottomUp(int index, Object instance) { real.insertBottomUp(index, instance); }
    @Override public void remove(int index, int count) { real.remove(index, count); }
    @Override public void move(int from, int to, int count) { real.move(from, to, count); }
    @Override public void clear() { real.clear(); }
    @Override public void apply(Function2<Object, Object, Unit> block, Object value) { real.apply(block, value); }
    @Override public void reuse() { real.reuse(); }
}
