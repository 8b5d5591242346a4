/*
 * Composables for the menu screen; all of them report taps through one Function1 listener that
 * receives an integer item id. MenuContent emits a padded column holding two rows of two MenuCard
 * tiles (ids 1 and 4, then 2 and 3), four MenuRow entries (ids 5 to 8), a logout text that sends
 * 12, and a version text whose tap does nothing. Each composable remembers its click lambda, keyed
 * on the listener and, where present, the id. Each also registers a restart block that calls
 * itself again with bit 0 set in the changed flags. The listener's changed bits are shifted from
 * MenuContent's first slot into the slot of the child's listener parameter.
 */
package app.menu;

import compose.ClickableKt;
import androidx.compose.foundation.ImageKt;
import compose.Arrangement;
import compose.ColumnKt;
import compose.FillModifier;
import compose.RowKt;
import compose.RowScopeInstance;
import compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import compose.CardKt;
import compose.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Applier;
import f1.Composer;
import f1.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import f1.RecomposeScopeImpl;
import compose.ComposableLambdaImpl;
import compose.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import compose.Color;
import androidx.compose.ui.graphics.painter.Painter;
import compose.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import compose.ComposeUiNode;
import compose.ComposeUiNode$Companion$SetDensity$1;
import compose.ComposeUiNode$Companion$SetLayoutDirection$1;
import compose.ComposeUiNode$Companion$SetMeasurePolicy$1;
import compose.ComposeUiNode$Companion$SetViewConfiguration$1;
import compose.LayoutNode$Companion$Constructor$1;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import compose.TextStyle;
import compose.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.g1_2;

import appliers.ApplierErrors;

import colorres.ColorResources;

import composeutil.ComposeUtils;

import contentgroups.ContentGroups;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nodesetup.NodeSetup;

import nodeupdates.NodeUpdates;

import painters.PainterResources;

import textalign.TextAlignChecks;

import textunits.TextUnits;

import app.ui.components.AppTypography;

import app.upload.AppUtils;

/**
 * Composables of the menu screen: the grid of menu cards, the list rows,
 * the logout entry and the app version.
 */
public final class MenuComposablesKt {

    /**
     * Emits the whole menu column. The listener is the only parameter, so its three changed bits
     * in positions 1 to 3 decide whether the call can be skipped.
     */
    public static final void MenuContent(Function1<? super Integer, Unit> onMenuItemClickListener, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onMenuItemClickListener, "onMenuItemClickListener");
        ComposerImpl composerImpl = composer.startRestartGroup(-690645305);
        // When the caller gave no information for the listener, the composer compares it with the
        // last value and merges 4 (different) or 2 (same) into dirty. For example, changed 0 with
        // the same listener gives dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(onMenuItemClickListener) ? 4 : 2) | changed;
        }
        // The body is skipped only when dirty under mask 0xb is exactly 2. Dirty 2 skips; dirty 4
        // (new listener) runs the body, and so does any value with bit 0 set, such as a restart's
        // changed | 1.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            FillModifier fillMaxWidth = SizeKt.FillWholeMaxWidth;
            Intrinsics.checkNotNullParameter(fillMaxWidth, "other");
            // One spacing value serves the column padding and every spacer between its children.
            float spacing = 16;
            Modifier columnModifier = ComposeUtils.padding(fillMaxWidth, spacing);
            // Each group start here and below needs a matching end in reverse order; the keys
            // identify the groups to the composer across compositions.
            composerImpl.startReplaceableGroup(-1113030915);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.k, composerImpl);
            composerImpl.startReplaceableGroup(1376089394);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.LocalDensity;
            Density density = (Density) composerImpl.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
            ComposeUiNode.Companion.getClass();
            LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode.Companion.Constructor;
            // materializerOf turns the padded full-width column modifier into the lambda that
            // applies it to the node.
            ComposableLambdaImpl columnContent = LayoutKt.materializerOf(columnModifier);
            // Nodes can only be emitted through an Applier; otherwise invalidApplier is called and
            // execution stops here.
            if (!(composerImpl.applier instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // The first composition creates a layout node; recompositions reuse the node already
            // at this position.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            ComposeUiNode$Companion$SetMeasurePolicy$1 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUiNode$Companion$SetDensity$1 setDensity = ComposeUiNode.Companion.SetDensity;
            ComposeUtils.setNodeValue(composerImpl, density, setDensity);
            ComposeUiNode$Companion$SetLayoutDirection$1 setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            ComposeUtils.setNodeValue(composerImpl, layoutDirection, setLayoutDirection);
            ComposeUiNode$Companion$SetViewConfiguration$1 setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            g1_2.j(0, columnContent, NodeUpdates.setViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, 276693625);

            // First row of menu cards
            composerImpl.startReplaceableGroup(-1989997165);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = Arrangement.a;
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.h;
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(1376089394);
            Density firstRowDensity = (Density) composerImpl.consume(localDensity);
            LayoutDirection firstRowLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            ViewConfiguration firstRowViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
            // Rows carry no modifier of their own, so the bare Modifier companion is materialized.
            ComposableLambdaImpl firstRowContent = LayoutKt.materializerOf(modifier);
            if (!(composerImpl.applier instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            g1_2.j(0, firstRowContent, NodeSetup.setNodeProperties(composerImpl, firstRowPolicy, setMeasurePolicy, composerImpl, firstRowDensity, setDensity, composerImpl, firstRowLayoutDirection, setLayoutDirection, composerImpl, firstRowViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585,
                    -326682362);
            Painter checklistIcon = PainterResources.painterResource(in.droom.eco.R.drawable.ic_checklist, composerImpl);
            String myOrderTitle = ComposeUtils.stringResource(in.droom.eco.R.string.my_order, composerImpl);
            // Weight 1 on both cards splits the row width left after the spacer equally between
            // them.
            Modifier myOrderModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F);
            // Moves the listener's bits from slot 0 (bits 1 to 3) to the slot of MenuCard's fifth
            // parameter (bits 13 to 15) and ORs 0x188 into the lower slots. For example, dirty 4
            // gives 4 << 12 = 0x4000, which stays 0x4000 after the mask, so the result is 0x4188;
            // dirty 2 gives 0x2188.
            int cardChanged = dirty << 12 & 0xe000 | 0x188;
            // Id 1 is what the listener receives when this card is tapped; the second card in the
            // row sends 4.
            MenuCard(checklistIcon, myOrderTitle, 1, myOrderModifier, onMenuItemClickListener, composerImpl, cardChanged, 0);
            SpacerKt.Spacer(SizeKt.h(modifier, spacing), composerImpl, 6);
            MenuCard(PainterResources.painterResource(in.droom.eco.R.drawable.ic_wrench, composerImpl), ComposeUtils.stringResource(in.droom.eco.R.string.my_services, composerImpl), 4,
                    RowScopeInstance.INSTANCE.weight(modifier, 1.0F), onMenuItemClickListener, composerImpl, cardChanged, 0);
            // After these calls, the spacer below is emitted in the column between the two rows,
            // not inside the first row.
            NodeSetup.endGroups(composerImpl, false, false, true, false);
            composerImpl.end(false);
            SpacerKt.Spacer(SizeKt.f(modifier, spacing), composerImpl, 6);

            // Second row of menu cards
            composerImpl.startReplaceableGroup(-1989997165);
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(1376089394);
            Density secondRowDensity = (Density) composerImpl.consume(localDensity);
            LayoutDirection secondRowLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            ViewConfiguration secondRowViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
            ComposableLambdaImpl secondRowContent = LayoutKt.materializerOf(modifier);
            if (!(composerImpl.applier instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            g1_2.j(0, secondRowContent, NodeSetup.setNodeProperties(composerImpl, secondRowPolicy, setMeasurePolicy, composerImpl, secondRowDensity, setDensity, composerImpl, secondRowLayoutDirection, setLayoutDirection, composerImpl, secondRowViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585,
                    -326682362);
            MenuCard(PainterResources.painterResource(in.droom.eco.R.drawable.ic_refer_n_earn, composerImpl), ComposeUtils.stringResource(in.droom.eco.R.string.refer_and_earn, composerImpl), 2,
                    RowScopeInstance.INSTANCE.weight(modifier, 1.0F), onMenuItemClickListener, composerImpl, cardChanged, 0);
            SpacerKt.Spacer(SizeKt.h(modifier, spacing), composerImpl, 6);
            MenuCard(PainterResources.painterResource(in.droom.eco.R.drawable.ic_health, composerImpl), ComposeUtils.stringResource(in.droom.eco.R.string.health_declaration, composerImpl), 3,
                    RowScopeInstance.INSTANCE.weight(modifier, 1.0F), onMenuItemClickListener, composerImpl, cardChanged, 0);
            NodeSetup.endGroups(composerImpl, false, false, true, false);
            composerImpl.end(false);
            SpacerKt.Spacer(SizeKt.f(modifier, spacing), composerImpl, 6);

            // List rows
            String aboutTitle = ComposeUtils.stringResource(in.droom.eco.R.string.about_eco, composerImpl);
            // Moves the listener bits to the slot of MenuRow's fourth parameter (bits 10 to 12)
            // and sets 0x180 in the item id slot, which makes MenuRow skip its own changed check
            // on the id. For example, dirty 2 gives 2 << 9 = 0x400, so the result is 0x580; dirty
            // 4 gives 0x980.
            int rowChanged = dirty << 9 & 0x1c00 | 0x180;
            // A null icon with defaults 1 makes MenuRow use its default arrow icon; the four rows
            // send ids 5, 6, 7 and 8.
            MenuRow(null, aboutTitle, 5, onMenuItemClickListener, composerImpl, rowChanged, 1);
            SpacerKt.Spacer(SizeKt.f(modifier, spacing), composerImpl, 6);
            MenuRow(null, ComposeUtils.stringResource(in.droom.eco.R.string.faq, composerImpl), 6, onMenuItemClickListener, composerImpl, rowChanged, 1);
            SpacerKt.Spacer(SizeKt.f(modifier, spacing), composerImpl, 6);
            MenuRow(null, ComposeUtils.stringResource(in.droom.eco.R.string.how_to_use, composerImpl), 7, onMenuItemClickListener, composerImpl, rowChanged, 1);
            SpacerKt.Spacer(SizeKt.f(modifier, spacing), composerImpl, 6);
            MenuRow(null, ComposeUtils.stringResource(in.droom.eco.R.string.settings, composerImpl), 8, onMenuItemClickListener, composerImpl, rowChanged, 1);
            SpacerKt.Spacer(SizeKt.f(modifier, spacing), composerImpl, 6);

            // Logout entry
            String logoutTitle = ComposeUtils.stringResource(in.droom.eco.R.string.logout, composerImpl);
            AppTypography.Styles typography = AppTypography.typography;
            // The style copies typography.f, replacing its colour with sub_title_color and its
            // font size with 18 sp; the version text below uses the same kind of copy at 14 sp.
            TextStyle logoutStyle = TextStyle.copy$default(typography.f, ColorResources.colorResource(in.droom.eco.R.color.sub_title_color, composerImpl), TextUnits.sp(18), null, null, 0L,
                    262140);
            Modifier logoutModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Remembers the logout click lambda, so the same instance is handed to clickable
            // across recompositions until the listener changes.
            composerImpl.startReplaceableGroup(-3686930);
            boolean listenerChanged = composerImpl.changed(onMenuItemClickListener);
            Object logoutClick = composerImpl.rememberedValue();
            // Empty means nothing has been stored yet, as on first composition. A changed listener
            // also forces a new lambda, because the old one captured the previous listener.
            if (listenerChanged || logoutClick == Composer.Companion.Empty) {
                final class LogoutClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // Logout reports id 12, a value that no card or row uses.
                        onMenuItemClickListener.invoke(12);
                        return Unit.INSTANCE;
                    }

                    public LogoutClick() {
                        super(0);
                    }
                }
                logoutClick = new LogoutClick();
                composerImpl.updateRememberedValue(logoutClick);
            }
            composerImpl.end(false);
            TextKt.Text(logoutTitle, ClickableKt.clickable(logoutModifier, (Function0) logoutClick), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0,
                    null, logoutStyle, composerImpl, 0, 0, 32252);
            SpacerKt.Spacer(SizeKt.f(modifier, spacing), composerImpl, 6);

            // App version
            String versionText;
            // Both locals hold the same version string; one is shown, and the other is passed to
            // checkedTextAlign.
            String version = versionText = AppUtils.getAppVersionString();
            TextStyle versionStyle = TextStyle.copy$default(typography.f, ColorResources.colorResource(in.droom.eco.R.color.sub_title_color, composerImpl), TextUnits.sp(14), null, null, 0L,
                    262140);
            // The text is made clickable with NoOpAction, so tapping it runs nothing.
            TextKt.Text(versionText, ClickableKt.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), NoOpAction.INSTANCE), 0L, 0L, null, null, null, 0L, null,
                    TextAlignChecks.checkedTextAlign(version, "getAppVersionString()", 3), 0L, 0, false, 0, null, versionStyle, composerImpl, 0, 0, 32252);
            // Closes the column opened at the top; it must stay after the last child.
            NodeSetup.endGroups(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        // A non-null scope gets a block that calls MenuContent again with the same listener and
        // changed | 1. Bit 0 defeats the skip check at the start, so the restart always runs the
        // body.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class MenuContentUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    MenuComposablesKt.MenuContent(onMenuItemClickListener, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public MenuContentUpdate() {
                    super(2);
                }
            }
            scope.block = new MenuContentUpdate();
        }
    }

    /**
     * Emits one tappable card showing an icon above the title; a tap calls the listener with
     * itemId. MenuCard has no skip check of its own, so each call runs its body. The 8 bit of
     * defaults replaces the given modifier with the bare Modifier companion.
     */
    public static final void MenuCard(Painter cardIcon, String title, int itemId, Modifier cardModifier, Function1<? super Integer, Unit> onMenuItemClickListener,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(cardIcon, "cardIcon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onMenuItemClickListener, "onMenuItemClickListener");
        ComposerImpl composerImpl = composer.startRestartGroup(-272224753);
        Modifier modifier;
        if ((defaults & 8) != 0) {
            modifier = Modifier.Companion;
        } else {
            modifier = cardModifier;
        }
        // Boxed so the composer can compare it as a remember key.
        Integer itemKey = itemId;
        composerImpl.startReplaceableGroup(-3686552);
        boolean listenerChanged = composerImpl.changed(onMenuItemClickListener);
        // The non-short-circuit | makes both changed calls run every time, which keeps the number
        // of slots read inside this group the same on each composition.
        boolean keysChanged = composerImpl.changed(itemKey) | listenerChanged;
        Object onClick = composerImpl.rememberedValue();
        // Rebuilds the click lambda on first composition (Empty) or when the listener or id has
        // changed, because the old lambda captured the old values.
        if (keysChanged || onClick == Composer.Companion.Empty) {
            final class MenuCardOnClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onMenuItemClickListener.invoke(itemId);
                    return Unit.INSTANCE;
                }

                public MenuCardOnClick() {
                    super(0);
                }
            }
            onClick = new MenuCardOnClick();
            composerImpl.updateRememberedValue(onClick);
        }
        composerImpl.end(false);
        // The click area is the whole modifier passed in, including the row weight set by
        // MenuContent.
        Modifier clickableModifier = ClickableKt.clickable(modifier, (Function0) onClick);
        long backgroundColor = Color.d;
        // Card body: icon above the title
        final class MenuCardContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer content = (Composer) composerArg;
                // Same skip rule as the outer composables: flags equal to 2 under mask 0xb, with a
                // composer that can skip.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && content.getSkipping()) {
                    content.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier paddedModifier = ComposeUtils.padding(companion, 16);
                    Painter icon = cardIcon;
                    String text = title;
                    int cardChanged = changed;
                    content.startReplaceableGroup(-1113030915);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.k, content);
                    content.startReplaceableGroup(1376089394);
                    Density density = (Density) content.consume(CompositionLocalsKt.LocalDensity);
                    LayoutDirection layoutDirection = (LayoutDirection) content.consume(CompositionLocalsKt.LocalLayoutDirection);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) content.consume(CompositionLocalsKt.LocalViewConfiguration);
                    ComposeUiNode.Companion.getClass();
                    LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode.Companion.Constructor;
                    ComposableLambdaImpl columnContent = LayoutKt.materializerOf(paddedModifier);
                    if (!(content.getApplier() instanceof Applier)) {
                        ApplierErrors.invalidApplier();
                        throw null;
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(constructor);
                    } else {
                        content.useNode();
                    }
                    content.disableReusing();
                    ComposeUtils.setNodeValue(content, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                    ComposeUtils.setNodeValue(content, density, ComposeUiNode.Companion.SetDensity);
                    ComposeUtils.setNodeValue(content, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
                    ContentGroups.startContent(0, columnContent, NodeSetup.setViewConfiguration(content, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, content), content, 2058660585, 276693625);
                    // The title doubles as the image's content description. The title bits 4 to 6
                    // of the card's flags stay in the same slot for Image, with 0x188 OR-ed in.
                    ImageKt.Image(icon, text, SizeKt.f(companion, 24), null, null, 0.0F, null, content, cardChanged & 0x70 | 0x188, 120);
                    SpacerKt.Spacer(SizeKt.f(companion, 8), content, 6);
                    // Shifting right by 3 moves the card's title bits (4 to 6) into Text's first
                    // slot (1 to 3). For example, flags 0x4010 give 0x802, which the mask reduces
                    // to 0x2.
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null,
                            TextStyle.copy$default(AppTypography.typography.f, ColorResources.colorResource(in.droom.eco.R.color.title_color, content), TextUnits.sp(16), null, null,
                            0L, 262140), content, cardChanged >> 3 & 0xe, 3120, 22526);
                    g1_2.k(content);
                }
                return Unit.INSTANCE;
            }

            public MenuCardContent() {
                super(2);
            }
        }
        // The Card gets the clickable modifier, a rounded shape of 8, and the content lambda,
        // wrapped by composableLambda under its own key.
        CardKt.Card(clickableModifier, RoundedCornerShapeKt.RoundedCornerShape(8), backgroundColor, 0L, null, 4, ComposeUtils.composableLambda(composerImpl, -690729934, new MenuCardContent()), composerImpl, 1769856, 24);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier so the restart call reuses it; defaults is passed
            // back unchanged.
            Modifier recomposeModifier = modifier;
            final class MenuCardUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    MenuComposablesKt.MenuCard(cardIcon, title, itemId, recomposeModifier, onMenuItemClickListener, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public MenuCardUpdate() {
                    super(2);
                }
            }
            scope.block = new MenuCardUpdate();
        }
    }

    /**
     * Emits one full-width tappable card row with the title followed by an end icon; a tap calls
     * the listener with itemId. Unlike MenuCard, it builds dirty flags for the title, id and
     * listener, and it can skip its body when all four parameter slots report no change.
     */
    public static final void MenuRow(Painter endIcon, String title, int itemId, Function1<? super Integer, Unit> onMenuItemClickListener, Composer composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl composerImpl = composer.startRestartGroup(-1647175524);
        // The 1 bit of defaults means no icon was given. The icon's slot is marked as 2 in dirty,
        // and a default arrow icon is loaded below.
        int iconDefault = defaults & 1;
        if (iconDefault != 0) {
            dirty = changed | 2;
        }
        // For each later parameter, a defaulted bit fills its slot with a fixed value. Otherwise,
        // if the caller left the slot empty, the composer compares the argument with its last
        // value and records 1 (same) or 2 (different) in that slot, for example 16 or 32 for the
        // title.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(itemId) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(onMenuItemClickListener) ? 2048 : 1024;
        }
        Painter icon;
        // Skips only when the icon is defaulted and every slot's low bit is set and high bit clear
        // under 0x16db. For example, changed 0x580 from MenuContent with an unchanged title gives
        // dirty 0x592, and 0x592 & 0x16db = 0x492 = 1170, so the row is skipped. A changed title
        // gives 0x5a2, which masks to 0x482, so the body runs. Any value with bit 0 set also runs
        // the body, because 1170 has bit 0 clear.
        if (iconDefault == 1 && (dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            icon = endIcon;
        } else {
            composerImpl.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the defaults group is skipped and the
            // icon passed back by the restart block is kept, so the arrow resource is not loaded
            // again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (iconDefault != 0) {
                    dirty &= ~0xe;
                }
                icon = endIcon;
            } else if (iconDefault != 0) {
                // Default end icon is the right arrow
                icon = PainterResources.painterResource(in.droom.eco.R.drawable.arrow_right, composerImpl);
                // The icon slot is cleared from dirty because its value now comes from the
                // default, not from the caller.
                dirty &= ~0xe;
            } else {
                icon = endIcon;
            }
            composerImpl.endDefaults();
            // Full width is fixed here; unlike MenuCard, callers cannot pass a modifier.
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Integer itemKey = itemId;
            composerImpl.startReplaceableGroup(-3686552);
            boolean listenerChanged = composerImpl.changed(onMenuItemClickListener);
            // As in MenuCard, | keeps both changed calls running, so the remembered lambda is
            // rebuilt only on first composition or when the id or listener changes.
            boolean keysChanged = composerImpl.changed(itemKey) | listenerChanged;
            Object onClick = composerImpl.rememberedValue();
            if (keysChanged || onClick == Composer.Companion.Empty) {
                final class MenuRowOnClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        onMenuItemClickListener.invoke(itemId);
                        return Unit.INSTANCE;
                    }

                    public MenuRowOnClick() {
                        super(0);
                    }
                }
                onClick = new MenuRowOnClick();
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.end(false);
            Modifier clickableModifier = ClickableKt.clickable(rowModifier, (Function0) onClick);
            long backgroundColor = Color.d;
            // dirty is reassigned above, so the local class below cannot capture it; this copy is
            // effectively final and can be captured.
            int contentChanged = dirty;
            Painter rowIcon = icon;
            // Row body: title followed by the end icon
            final class MenuRowContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer content = (Composer) composerArg;
                    // Standard skip: flags equal to 2 under mask 0xb, with a composer that can
                    // skip.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = ComposeUtils.padding(Modifier.Companion, 16);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = Arrangement.g;
                        String text = title;
                        int rowChanged = contentChanged;
                        Painter trailingIcon = rowIcon;
                        content.startReplaceableGroup(-1989997165);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.h, content);
                        content.startReplaceableGroup(1376089394);
                        Density density = (Density) content.consume(CompositionLocalsKt.LocalDensity);
                        LayoutDirection layoutDirection = (LayoutDirection) content.consume(CompositionLocalsKt.LocalLayoutDirection);
                        ViewConfiguration viewConfiguration = (ViewConfiguration) content.consume(CompositionLocalsKt.LocalViewConfiguration);
                        ComposeUiNode.Companion.getClass();
                        LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode.Companion.Constructor;
                        ComposableLambdaImpl rowContent = LayoutKt.materializerOf(paddedModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            ApplierErrors.invalidApplier();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        content.disableReusing();
                        ComposeUtils.setNodeValue(content, rowPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                        ComposeUtils.setNodeValue(content, density, ComposeUiNode.Companion.SetDensity);
                        ComposeUtils.setNodeValue(content, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
                        ContentGroups.startContent(0, rowContent, NodeSetup.setViewConfiguration(content, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, content), content, 2058660585, -326682362);
                        // rowChanged >> 3 & 0xe moves the title bits from slot 1 to Text's first
                        // slot. For example, dirty 0x592 gives 0xb2, which masks to 0x2.
                        TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                TextStyle.copy$default(AppTypography.typography.f, ColorResources.colorResource(in.droom.eco.R.color.title_color, content), TextUnits.sp(16), null,
                                null, 0L, 262140), content, rowChanged >> 3 & 0xe, 0, 32766);
                        // The title also serves as the icon's content description, and its slot
                        // bits are passed through unchanged.
                        ImageKt.Image(trailingIcon, text, null, null, null, 0.0F, null, content, rowChanged & 0x70 | 8, 124);
                        g1_2.k(content);
                    }
                    return Unit.INSTANCE;
                }

                public MenuRowContent() {
                    super(2);
                }
            }
            // Same card shape, colour and flags as MenuCard; only the content lambda and its key
            // differ.
            CardKt.Card(clickableModifier, RoundedCornerShapeKt.RoundedCornerShape(8), backgroundColor, 0L, null, 4, ComposeUtils.composableLambda(composerImpl, -1634076903, new MenuRowContent()), composerImpl, 1769856, 24);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // The restart block passes back the icon resolved above together with changed | 1, so on
        // restart the defaults branch keeps that icon.
        if (scope != null) {
            Painter recomposeIcon = icon;
            final class MenuRowUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    MenuComposablesKt.MenuRow(recomposeIcon, title, itemId, onMenuItemClickListener, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public MenuRowUpdate() {
                    super(2);
                }
            }
            scope.block = new MenuRowUpdate();
        }
    }
}
