/*
 * Composable body that emits one column layout node, made scrollable through a remembered scroll
 * state, and places the profile card above the menu content inside it. Each run reads the user
 * name, tech display id, onboarding date, profile picture URL and click listener from the held
 * fragment, so what is drawn reflects the fragment's fields at that recomposition. The card and
 * the menu get the same listener, so clicks from either reach one handler. MenuScaffold creates it
 * as the content of its surface.
 */
package app.menu;

import compose.ScrollKt;
import compose.Arrangement;
import compose.ColumnKt;
import compose.SizeKt;
import androidx.compose.runtime.Applier;
import f1.Composer;
import compose.ComposableLambdaImpl;
import compose.Alignment;
import androidx.compose.ui.Modifier;
import compose.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import compose.ComposeUiNode;
import compose.LayoutNode$Companion$Constructor$1;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import appliers.ApplierErrors;

import composeutil.ComposeUtils;

import contentgroups.ContentGroups;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import nodesetup.NodeSetup;

/**
 * Scrollable column holding the profile card and the menu content.
 */
public final class MenuBodyContent extends Lambda implements Function2 {
    /**
     * Source of every value shown; its fields are read on each invocation, not copied at
     * construction.
     */
    public final MenuFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped when the flags equal 2 under mask 0xb and the composer allows
        // skipping. For example, 2 skips, while 3 has bit 0 set and runs the body.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberScrollState keeps the scroll position across recompositions instead of
            // resetting it on each run.
            Modifier modifier = ScrollKt.c(SizeKt.c(Modifier.Companion), ScrollKt.rememberScrollState(composer), true, 12);
            MenuFragment fragment = this.fragment;
            composer.startReplaceableGroup(-1113030915);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.k, composer);
            composer.startReplaceableGroup(1376089394);
            Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Companion.getClass();
            LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl modifierClipped = LayoutKt.materializerOf(modifier);
            // Layout nodes can only be emitted through an Applier; otherwise invalidApplier is
            // called and the method stops here.
            if (!(composer.getApplier() instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the column node; later compositions reuse the node
            // already at this position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeUtils.setNodeValue(composer, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            ComposeUtils.setNodeValue(composer, density, ComposeUiNode.Companion.SetDensity);
            ComposeUtils.setNodeValue(composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            ContentGroups.startContent(0, modifierClipped, NodeSetup.setViewConfiguration(composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, composer), composer, 2058660585, 276693625);
            ProfileHeaderKt.ProfileCard(fragment.userName, fragment.techDisplayId, fragment.onboardingDate, fragment.profilePicUrl, fragment.menuItemClickListener, composer, 0);
            MenuComposablesKt.MenuContent(fragment.menuItemClickListener, composer, 0);
            // These four group ends and the node end must stay paired, in reverse order, with the
            // starts opened above; adding or dropping one leaves the groups unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    public MenuBodyContent(MenuFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
