package app.ui.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls indicator content with the tab positions list and a flag value derived from the stored
 * int.
 */
public final class TabRowContent extends wh.l_2 implements vh.p_2 {
    public final vh.q_2<List<TabPosition>, f1.g_2, Integer, kh.m_2> content;
    public final int selectedIndex;
    public final List<TabPosition> tabItems;

    public TabRowContent(vh.q_2 content, ArrayList list, int i) {
        super(2);
        this.content = content;
        this.tabItems = list;
        this.selectedIndex = i;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        f1.g_2 composer = (f1.g_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.p()) {
            composer.t();
        } else {
            // Bits 12 to 18 of the stored int become the flag field, with 8 added.
            this.content.z(this.tabItems, composer, Integer.valueOf((this.selectedIndex >> 12) & 112 | 8));
        }
        return kh.m_2.a;
    }
}
