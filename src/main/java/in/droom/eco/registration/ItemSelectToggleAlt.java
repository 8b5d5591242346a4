/*
 * Running it reads the item's isSelected() and calls the stored callback with the item and the
 * negated value. For example, an item that reports false is passed on with true. Nothing is stored
 * about the result, so running it twice in a row without the callback updating the item sends the
 * same value twice.
 */
package in.droom.eco.registration;

import in.droom.eco.model.MultiSelectItemModel;

public final class ItemSelectToggleAlt extends wh.l_2 implements vh.a_2 {
    public final MultiSelectItemModel $item;

    @Override
    public final Object m() {
        vh.p_2<MultiSelectItemModel, Boolean, kh.m_2> function2 = this.$onToggle;
        MultiSelectItemModel multiSelectItemModel = this.$item;
        wh.k_2.e(multiSelectItemModel, "item");
        function2.a0(multiSelectItemModel, Boolean.valueOf(!this.$item.isSelected()));
        return kh.m_2.a;
    }

    public ItemSelectToggleAlt(vh.p_2<? super MultiSelectItemModel, ? super Boolean, kh.m_2> function2, MultiSelectItemModel multiSelectItemModel) {
        super(0);
        this.$onToggle = (vh.p_2<MultiSelectItemModel, Boolean, kh.m_2>) function2;
        this.$item = multiSelectItemModel;
    }

    /** For Kotlin callers, whose toggle callback is a Kotlin function. */
    public ItemSelectToggleAlt(kotlin.jvm.functions.Function2<? super MultiSelectItemModel, ? super Boolean, kotlin.Unit> onToggle, MultiSelectItemModel item) {
        // Lets a kotlin Function2 stand in as the callback: a lambda casts the model and flag and
        // forwards them to invoke, and the main constructor stores that lambda.
        this((vh.p_2<MultiSelectItemModel, Boolean, kh.m_2>) (model, selected) -> onToggle.invoke((MultiSelectItemModel) model, (Boolean) selected), item);
    }

    public final vh.p_2<MultiSelectItemModel, Boolean, kh.m_2> $onToggle;
}
