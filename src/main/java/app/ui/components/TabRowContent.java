/*
 * Hands a stored list of tab positions to the stored three-argument content, unless its flag slot
 * reads unchanged and the composer is skipping.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class TabRowContent extends Lambda implements Function2 {
    public final Function3<List<TabPosition>, Composer, Integer, Unit> content;
    public final int selectedIndex;
    public final List<TabPosition> tabItems;

    public TabRowContent(Function3 content, ArrayList list, int i) {
        super(2);
        this.content = content;
        this.tabItems = list;
        this.selectedIndex = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag is ((selectedIndex >> 12) & 112) | 8, so only bits 16 to 18 of
            // selectedIndex reach it: 0 gives 8, and 65536 gives 16 | 8 = 24.
            this.content.invoke(this.tabItems, composer, Integer.valueOf((this.selectedIndex >> 12) & 112 | 8));
        }
        return Unit.INSTANCE;
    }
}
