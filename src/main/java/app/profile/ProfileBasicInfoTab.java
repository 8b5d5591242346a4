/*
 * Compose tab label for basic info. It reads the basicInfo string from the given Resources and
 * draws it in the selected or unselected tab style, depending on whether selectedTab equals
 * BasicInfo. Both styles are copied with the text size from TabDefaults2 tab spacing, so the label
 * size stays the same whichever state is shown.
 */
package app.profile;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;

import components.AppTextStyles;
import app.ui.components.TabDefaults2;
import in.droom.eco.R;
import androidx.compose.foundation.layout.ColumnScope;
import material.TextComponents;
import text.TextStyleSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileBasicInfoTab extends Lambda implements Function3 {
    public final Resources resources;
    public final ProofKind selectedTab;

    public ProfileBasicInfoTab(Resources resources, ProofKind selectedTab) {
        super(3);
        this.resources = resources;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ColumnScope tab = (ColumnScope) o;
        Composer composer = (Composer) o2;
        int i10 = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(tab, "$this$Tab");
        // The body is skipped when the change flags report no changed input and the composer can
        // skip.
        if ((i10 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String string = resources.getString(R.string.basicInfo);
        TextStyleSpec tabStyle;
        // Each branch runs in its own replaceable group with its own key. When the selection
        // flips, the composer swaps the whole group instead of matching slots from the other
        // branch.
        if (Intrinsics.areEqual(selectedTab, ProofKind.BasicInfo.INSTANCE)) {
            composer.startReplaceableGroup(-1652949849);
            tabStyle = TextStyleSpec.copy(AppTextStyles.INSTANCE.selectedTab, 0L, TabDefaults2.getTabSpacing(composer).textSize, null, null, 0L, 262141);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1652949710);
            tabStyle = TextStyleSpec.copy(AppTextStyles.INSTANCE.unselectedTab, 0L, TabDefaults2.getTabSpacing(composer).textSize, null, null, 0L, 262141);
            composer.endReplaceableGroup();
        }
        TextComponents.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, tabStyle, composer, 0, 3120, 22526);
        return Unit.INSTANCE;
    }
}
