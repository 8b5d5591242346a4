/*
 * Compose tab-row indicator for a fixed tab index. From the list of tab positions it takes the
 * entry at tabIndex. It then draws a spacer offset to that tab, 2 units high and filled with the
 * primary colour.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import java.util.List;

import app.ui.components.ColorPalette;
import drawing.DrawHelpers;
import layout.SizeModifiers;
import layout.SpacerKt;
import material.TabIndicatorOffset;
import androidx.compose.material.TabPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileTabPositionLambda extends Lambda implements Function3 {
    public final int tabIndex;

    public ProfileTabPositionLambda(int tabIndex) {
        super(3);
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        List tabPositions = (List) o;
        Composer composer = (Composer) o2;
        int i10 = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(tabPositions, "it");
        // tabIndex must fall inside the positions list, or get throws IndexOutOfBoundsException.
        // The list size is not checked here.
        TabPosition currentTabPosition = (TabPosition) tabPositions.get(tabIndex);
        Modifier.Companion modifier = Modifier.Companion;
        Intrinsics.checkNotNullParameter(currentTabPosition, "currentTabPosition");
        // Indicator line under the selected tab
        SpacerKt.Spacer(DrawHelpers.background(SizeModifiers.indicatorHeight(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new TabIndicatorOffset(currentTabPosition)), 2), ColorPalette.colorPrimary), composer, 0);
        return Unit.INSTANCE;
    }
}
