/*
 * Restart lambda for Selectors.OptionDropdown: it stores all arguments of one call and, when the
 * runtime invokes it with a composer, repeats the call with those values. The second argument is
 * unboxed and otherwise unused.
 */
package app.ui.components;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import selector.Selectors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TabRowContentHelper extends Lambda implements Function2 {
    public final List<Object> $items;
    public final Object $selectedItem;
    public final Modifier $modifier;
    public final long $minWidth;
    public final FontWeight $fontWeight;
    public final int $nodeIndex;
    public final u2.e $fontFamily;
    public final long $maxWidth;
    public final Function1<Object, Unit> $onSelect;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor parameters come in a different order than the fields and than OptionDropdown's
     * parameters. When adding or moving one, keep the two longs distinct, since a swap of minWidth
     * and maxWidth still compiles.
     */
    public TabRowContentHelper(int nodeIndex, int changed, int defaults, long minWidth, long maxWidth, Modifier modifier, u2.e fontFamily, FontWeight fontWeight, Object selectedItem, List list, Function1 onSelect) {
        super(2);
        this.$items = list;
        this.$selectedItem = selectedItem;
        this.$modifier = modifier;
        this.$minWidth = minWidth;
        this.$fontWeight = fontWeight;
        this.$nodeIndex = nodeIndex;
        this.$fontFamily = fontFamily;
        this.$maxWidth = maxWidth;
        this.$onSelect = onSelect;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The lowest bit is forced on in $$changed, the same restart marker MessageDialog's
        // RestartBlock adds when it calls show again. $$default is passed unchanged, so the same
        // arguments count as omitted.
        Selectors.OptionDropdown(this.$nodeIndex, this.$$changed | 1, this.$$default, this.$minWidth, this.$maxWidth, composer, this.$modifier, this.$fontFamily, this.$fontWeight, this.$selectedItem, this.$items, this.$onSelect);
        return Unit.INSTANCE;
    }
}
