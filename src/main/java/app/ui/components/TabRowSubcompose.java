/*
 * Measure function of the scrollable tab row's SubcomposeLayout. It subcomposes and measures every
 * tab, adds the tab widths to twice the edge padding and takes the tallest tab's height. It then
 * reports that size to layout with a TabRowLayout that does the placement. Width and height travel
 * in IntRefs, so placement reads the same totals.
 */
package app.ui.components;

import androidx.compose.ui.unit.Constraints;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabRowSubcompose extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> $divider;
    public final float $edgePadding;
    public final TabScrollState $scrollState;
    public final int $selectedTab;
    public final Function3<List<TabPosition>, Composer, Integer, Unit> $tabContent;
    public final Function2<Composer, Integer, Unit> $tabs;
    public final int $totalTabCount;

    public TabRowSubcompose(float edgePadding, Function2<? super Composer, ? super Integer, Unit> tabs, Function2<? super Composer, ? super Integer, Unit> divider, TabScrollState tabScrollState, int selectedTab, Function3<? super List<TabPosition>, ? super Composer, ? super Integer, Unit> tabContent, int totalTabCount) {
        super(2);
        this.$edgePadding = edgePadding;
        this.$tabs = (Function2<Composer, Integer, Unit>) tabs;
        this.$divider = (Function2<Composer, Integer, Unit>) divider;
        this.$scrollState = tabScrollState;
        this.$selectedTab = selectedTab;
        this.$tabContent = (Function3<List<TabPosition>, Composer, Integer, Unit>) (Function3) tabContent;
        this.$totalTabCount = totalTabCount;
    }

    @Override // Function2
    public final Object invoke(Object o, Object o1) {
        SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) o;
        long constraints = ComposeValues.constraintsValue(o1);
        Intrinsics.f(measureScope, "$this$SubcomposeLayout");
        // The fixed 90 and the edge padding are both turned into whole pixels first, so all later
        // sums are in px.
        int minTabWidth = ComposeValues.roundToPx(measureScope, 90);
        int padding = ComposeValues.roundToPx(measureScope, this.$edgePadding);
        long tabConstraints = ComposeValues.copyConstraints(constraints, minTabWidth, 0, 0, 0, 14);
        // Tabs are measured in subcomposition order. That order becomes the left-to-right
        // placement order and the index order used to find the selected tab.
        List<Measurable> upstream = measureScope.subcompose(TabPart.Tabs, this.$tabs);
        // The list is pre-sized to the number of tab measurables, because collectionSizeOrDefault
        // returns a collection's own size.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upstream, 10));
        Iterator<Measurable> it = upstream.iterator();
        while (it.hasNext()) {
            arrayList.add(ComposeValues.measure(it.next(), tabConstraints));
        }
        IntRef totalWidth = new IntRef();
        // Padding 16 px on each side with tab widths 100 and 120 gives 32 + 220 = 252. Height is
        // the tallest tab; with no tabs it stays 0 and the width is just 2 × padding.
        totalWidth.element = padding * 2;
        IntRef totalHeight = new IntRef();
        for (Placeable placeable : (ArrayList<Placeable>) arrayList) {
            totalWidth.element += placeable.getWidth();
            totalHeight.element = Math.max(totalHeight.element, placeable.getHeight());
        }
        int x = totalWidth.element;
        int y = totalHeight.element;
        TabRowLayout mLayout = new TabRowLayout(padding, arrayList, measureScope, this.$divider, this.$scrollState, this.$selectedTab, constraints, totalWidth, totalHeight, this.$tabContent, this.$totalTabCount);
        // No alignment lines are reported, hence the empty map.
        return measureScope.layout(x, y, MapsKt.emptyMap(), mLayout);
    }
}
