/*
 * Placement step of the scrollable tab row, run by the layout call that TabRowSubcompose makes
 * after measuring. It places the tabs left to right from the edge padding, recording each one's
 * left edge and width as a TabPosition. It then places the divider along the bottom and the
 * indicator content over the row, and finally scrolls when the selection differs from
 * TabScrollState's cached index.
 */
package app.ui.components;

import kotlin.collections.CollectionsKt;

import aa.l2;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabRowLayout extends Lambda implements Function1 {
    public final long $constraints;
    public final Function2<Composer, Integer, Unit> $divider;
    public final SubcomposeMeasureScope $density;
    public final int $horizontalPadding;
    public final TabScrollState $scrollState;
    public final int $selectedTab;
    public final List<Placeable> $tabMeasurables;
    public final Function3<List<TabPosition>, Composer, Integer, Unit> $tabs;
    public final int $totalTabCount;
    public final IntRef $totalWidth;
    public final IntRef $totalHeight;

    public TabRowLayout(int horizontalPadding, ArrayList list, SubcomposeMeasureScope density, Function2 function2, TabScrollState tabScrollState, int selectedTab, long constraints, IntRef intRef, IntRef intRef2, Function3 function3, int totalTabCount) {
        super(1);
        this.$horizontalPadding = horizontalPadding;
        this.$tabMeasurables = list;
        this.$density = density;
        this.$divider = function2;
        this.$scrollState = tabScrollState;
        this.$selectedTab = selectedTab;
        this.$constraints = constraints;
        this.$totalWidth = intRef;
        this.$totalHeight = intRef2;
        this.$tabs = function3;
        this.$totalTabCount = totalTabCount;
    }

    @Override // Function1
    public final Object invoke(Object o) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) o;
        Intrinsics.f(layout, "$this$layout");
        ArrayList tabPositions = new ArrayList<>();
        int horizontalPadding = this.$horizontalPadding;
        Density density = this.$density;
        // x starts at the edge padding and grows by each width. Padding 16 with widths 100 and 120
        // places tabs at 16 and 116 and records (16, 100) and (116, 120) px, converted through
        // ComposeValues.toDp.
        for (Placeable placeable : this.$tabMeasurables) {
            Placeable tab = placeable;
            layout.place(tab, horizontalPadding, 0, 0.0F);
            tabPositions.add(new TabPosition(ComposeValues.toDp(density, horizontalPadding), ComposeValues.toDp(density, tab.getWidth())));
            horizontalPadding += tab.getWidth();
        }
        // The divider is subcomposed only now, because its measurement uses the total width. Each
        // piece is placed at totalHeight minus its own height, e.g. 48 − 1 = 47, so it sits on the
        // bottom edge.
        List<Measurable> upstream = this.$density.subcompose(TabPart.Divider, this.$divider);
        long constraints = this.$constraints;
        IntRef totalWidth = this.$totalWidth;
        IntRef totalHeight = this.$totalHeight;
        for (Measurable measurable : upstream) {
            int width = totalWidth.element;
            Placeable placeable = ComposeValues.measure(measurable, ComposeValues.copyConstraints(constraints, width, width, 0, 0, 12));
            layout.place(placeable, 0, totalHeight.element - placeable.getHeight(), 0.0F);
        }
        // The indicator content is built from tabPositions, so it must follow the tab loop. Each
        // measurable gets constraints fixed to the row's total width and height and is placed at
        // the origin.
        List<Measurable> upstream2 = this.$density.subcompose(TabPart.Indicator, (Function2) l2.I(202817844, new TabRowContent(this.$tabs, tabPositions, this.$totalTabCount), true));
        IntRef totalWidth2 = this.$totalWidth;
        IntRef totalHeight2 = this.$totalHeight;
        for (Measurable measurable2 : upstream2) {
            Placeable placeable2 = ComposeValues.measure(measurable2, ComposeValues.fixedConstraints(totalWidth2.element, totalHeight2.element));
            layout.place(placeable2, 0, 0, 0.0F);
        }
        // When the selection changes, scroll so that the selected tab is centered in the viewport.
        TabScrollState tabScrollState = this.$scrollState;
        Density density2 = this.$density;
        int padding = this.$horizontalPadding;
        int selectedTab = this.$selectedTab;
        Intrinsics.f(density2, "density");
        Integer num = tabScrollState.cachedIndex;
        // A null cachedIndex (first placement) or a different selection starts a scroll. The index
        // is cached before the bounds check, so an out-of-range selection is still remembered, no
        // scroll happens and placement returns early.
        if (num == null || num.intValue() != selectedTab) {
            tabScrollState.cachedIndex = Integer.valueOf(selectedTab);
            TabPosition currentTab = (TabPosition) CollectionsKt.getOrNull(tabPositions, selectedTab);
            if (currentTab == null) {
                return Unit.INSTANCE;
            }
            // currentTab being non-null means tabPositions is not empty, so taking its last
            // element cannot fail here.
            TabPosition lastTab = (TabPosition) CollectionsKt.last(tabPositions);
            // Right edge of the last tab plus the trailing padding. At density 1, tabs ending at
            // 616 with padding 16 give 632.
            int scrollableWidth = ComposeValues.roundToPx(density2, lastTab.left + lastTab.width) + padding;
            // Content width minus the scroll range. 632 with getMaxValue() 272 gives a viewport of
            // 360.
            int visibleWidth = scrollableWidth - tabScrollState.scrollState.getMaxValue();
            // Offset that puts the tab's centre at the viewport's centre. Left 300 and width 100
            // in a 360 viewport give 300 − (180 − 50) = 170.
            int scrollTo = ComposeValues.roundToPx(density2, currentTab.left) - (visibleWidth / 2 - ComposeValues.roundToPx(density2, currentTab.width) / 2);
            // a3.a_2.n gets that offset with 0 and the scroll range, which is floored at zero when
            // the content is narrower than the viewport. In the example the range is 632 − 360 =
            // 272.
            int newScrollPosition = a3.a_2.n(scrollTo, 0, scrollableWidth - visibleWidth >= 0 ? scrollableWidth - visibleWidth : 0);
            androidx.compose.ui.platform.y_2.L(tabScrollState.coroutineScope, null, 0, new TabScrollCoroutine(tabScrollState, newScrollPosition, null), 3);
        }
        return Unit.INSTANCE;
    }
}
