/*
 * Handles a click on one entry of a multi-select list. It reports the captured item together with
 * the opposite of its current isSelected value, so a selected item asks to be deselected and the
 * reverse. It does not change the item itself.
 */
package in.droom.eco.registration;

import in.droom.eco.model.MultiSelectItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiSelectItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function2<MultiSelectItemModel, Boolean, Unit> $onItemClick;
    public final MultiSelectItemModel $item;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Function2<MultiSelectItemModel, Boolean, Unit> function2 = this.$onItemClick;
        MultiSelectItemModel item = this.$item;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // isSelected is read at click time, not at construction. If the item is selected when
        // clicked, the callback receives false.
        function2.invoke(item, Boolean.valueOf(!this.$item.isSelected()));
        return Unit.INSTANCE;
    }

    public MultiSelectItemClickAction(Function2<? super MultiSelectItemModel, ? super Boolean, Unit> function2, MultiSelectItemModel multiSelectItemModel) {
        super(0);
        this.$onItemClick = (Function2<MultiSelectItemModel, Boolean, Unit>) function2;
        this.$item = multiSelectItemModel;
    }
}
