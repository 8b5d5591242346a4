// Stand-in for the shrunk name t0.g_2 (androidx.compose.foundation.lazy.LazyListScope, as the app's Java casts
// the receiver of a LazyColumn/LazyRow content lambda): it IS a LazyListScope and hands on to the real one
// the list hands in; t0.c_2's LazyColumn/LazyRow give their content this wrapper (content()). Its short
// names: a(key, content) = item(key, content), b(count, key, itemContent) = items(count, key, itemContent);
// each item's content gets its scope as the t0.d_2 wrapper.
package t0;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class g_2 implements LazyListScope {
    public final LazyListScope real;

    public g_2(LazyListScope real) {
        this.real = real;
    }

    /** The list content, given its receiver as this wrapper (the same function if it is null). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function1 content(Function1 content) {
        if (content == null) {
            return null;
        }
        return (Function1<LazyListScope, Unit>) scope -> {
            content.invoke(scope instanceof g_2 ? scope : new g_2(scope));
            return Unit.INSTANCE;
        };
    }

    /** item(key, content): one item. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void a(Object key, Function3 content) {
        item(key, null, content);
    }

    /** items(count, key, itemContent): count items, keyed by key (null: by position). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void b(int count, Function1 key, Function4 itemContent) {
        items(count, key, index -> null, itemContent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content) {
        Function3 inner = content;
        real.item(key, contentType, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            inner.invoke(d_2.of(scope), composer, changed);
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void items(int count, Function1<? super Integer, ? extends Object> key, Function1<? super Integer, ? extends Object> contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        Function4 inner = itemContent;
        real.items(count, key, contentType, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (scope, index, composer, changed) -> {
            inner.invoke(d_2.of(scope), index, composer, changed);
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        Function4 inner = content;
        real.stickyHeader(key, contentType, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (scope, index, composer, changed) -> {
            inner.invoke(d_2.of(scope), index, composer, changed);
            return Unit.INSTANCE;
        });
    }
}
