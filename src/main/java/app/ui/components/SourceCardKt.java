/*
 * Draws a card that shows an icon above a centered title, with its shape, elevation, border width
 * and sizes taken from TabDefaults dimensions. The handler wrapping onClick is remembered, so the
 * same instance is passed on until onClick changes. The card body is a lambda that builds a
 * centered column holding the icon, a spacer and the title. Unlike the other components here, it
 * has no defaults mask, so every argument comes from the caller.
 */
package app.ui.components;

import aa.l2;
import app.ui.layout.j1_2;
import b1.i5;
import in.droom.eco.R;
import kotlin.jvm.functions.Function3;
import theme.AppTypography;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.g1_2;

import content.ContentHelpers;
import groups.GroupHelpers;
import helpers.ComposeHelpers;
import res.ResourceHelpers;
import androidx.compose.runtime.Updater;
import units.UnitHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SourceCardKt {
    /**
     * All three arguments are required. sourceTitle serves both as the icon's content description
     * and as the visible title.
     */
    public static final void SourceCard(Painter sourceIcon, String sourceTitle, Function0<Unit> onClick,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-444101903);
        // Corner radius, elevation, border width and the sizes below are read from TabDefaults on
        // each composition, so they follow whatever dimensions the current composition provides.
        RoundedCornerShape shape = y0.g_2
                .a(TabDefaults.getDimens(restartComposer).cornerRadius);
        float elevation = TabDefaults.getDimens(restartComposer).cardElevation;
        BorderStroke border = ResourceHelpers.borderStroke(TabDefaults.getDimens(restartComposer).borderWidth,
                ResourceHelpers.colorResource(R.color.border_color, restartComposer));
        // The background is always ComposeValues.white, whatever the theme.
        long backgroundColor = ComposeValues.white;
        Modifier.Companion companion = Modifier.Companion;
        float sizeUnit = TabDefaults.getDimens(restartComposer).sizeUnit;
        // The card's two size values are both sizeUnit times 8, so with a sizeUnit of 10 each is
        // 80.
        float cardScale = 8;
        Modifier cardModifier = j1_2.f(j1_2.h(companion, sizeUnit * cardScale),
                TabDefaults.getDimens(restartComposer).sizeUnit * cardScale);
        restartComposer.startReplaceableGroup(-3686930);
        // The wrapper is rebuilt only when onClick differs from the last pass or nothing is
        // remembered yet. Otherwise the same instance is reused, which keeps the card's modifier
        // input stable.
        boolean onClickChanged = restartComposer.changed(onClick);
        Object clickAction = restartComposer.rememberedValue();
        if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
            final class InvokeOnClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }

                public InvokeOnClick() {
                    super(0);
                }
            }
            clickAction = new InvokeOnClick();
            restartComposer.updateRememberedValue(clickAction);
        }
        restartComposer.endReplaceableGroup();
        final class CardContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer contentComposer = (Composer) composerArg;
                // A masked value of 2 means no inputs changed. If the composer also allows
                // skipping, the whole body is skipped and the previous content stays.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // Icon above a centered title.
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                    // The column node gets a bare Modifier.Companion, and both its arrangement and
                    // its alignment are centered.
                    contentComposer.startReplaceableGroup(-1113030915);
                    Modifier.Companion contentCompanion = Modifier.Companion;
                    MeasurePolicy columnPolicy = s0.m_2.a(verticalArrangement, horizontalAlignment,
                            contentComposer);
                    contentComposer.startReplaceableGroup(1376089394);
                    Density density = (Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) contentComposer
                            .consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer
                            .consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    Function3 materializer = LayoutKt.materializerOf(contentCompanion);
                    // As in the other components, the node is only built when the applier is an
                    // Applier.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(factory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    l2.D0(contentComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    l2.D0(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                    l2.D0(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    ContentHelpers.materialize(0, materializer, GroupHelpers.setViewConfiguration(contentComposer,
                            viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer),
                            contentComposer, 2058660585, 276693625);
                    // Both icon size values are sizeUnit times 3, so with a sizeUnit of 10 they
                    // are 30, against 80 for the card.
                    float iconUnit = TabDefaults.getDimens(contentComposer).sizeUnit;
                    float iconScale = 3;
                    ImageKt.Image(sourceIcon, sourceTitle, j1_2.h(j1_2.f(contentCompanion, iconUnit * iconScale),
                            TabDefaults.getDimens(contentComposer).sizeUnit * iconScale), null, null, 0.0F, null,
                            contentComposer, changed & 0x70 | 8, 120);
                    // The spacer's only size value is the spacerSize dimension, which separates
                    // the icon from the title.
                    SpacerKt.Spacer(j1_2.f(contentCompanion, TabDefaults.getDimens(contentComposer).spacerSize),
                            contentComposer, 0);
                    // The title style is subtitle1 with its color set to title_color and its size
                    // set to 14 sp.
                    TextStyle titleStyle = ComposeValues.copyStyle(AppTypography.typography.getSubtitle1(),
                            ResourceHelpers.colorResource(R.color.title_color, contentComposer), UnitHelpers.sp(14));
                    i5.c(sourceTitle, null, 0L, 0L, null, null, null, 0L, null, ComposeValues.textAlign(3), 0L, 0, false,
                            0, null, titleStyle, contentComposer, changed >> 3 & 0xe, 0, 32254);
                    g1_2.k(contentComposer);
                }
                return Unit.INSTANCE;
            }

            public CardContent() {
                super(2);
            }
        }
        // The remembered click handler goes with cardModifier, and the content lambda is handed
        // over together with the shape, white background, border and elevation.
        b1.k_2.a(p0.n_2.d(cardModifier, (Function0) clickAction), shape, backgroundColor, 0L, border,
                elevation, (Function2) l2.H(restartComposer, -1537881426, new CardContent()), restartComposer,
                1573248, 8);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // With no defaults mask, the restart lambda simply passes the original arguments again.
        if (scope != null) {
            final class RestartSourceCard extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    SourceCardKt.SourceCard(sourceIcon, sourceTitle, onClick, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartSourceCard() {
                    super(2);
                }
            }
            scope.updateScope(new RestartSourceCard());
        }
    }
}
