/*
 * Draws a loading panel: a box that centers its children holds an element made by i2_2.a and a
 * column whose children are an l1_2.a element and the text "Please wait...". Both containers are
 * emitted by hand in the same order: measure policy, composition locals, node creation or reuse,
 * setters, then children. Their groups and nodes are closed together at the end in reverse order.
 * LoadingHolder wraps the single INSTANCE for use as content.
 */
package app.ui.components;

import theme.AppTypography;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import androidx.compose.ui.platform.ViewConfiguration;

import b1.i2_2;
import b1.i5;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;


import s0.j1_2;
import s0.l1_2;

public final class LoadingContent extends Lambda implements Function2 {
    public static final LoadingContent INSTANCE = new LoadingContent();

    public LoadingContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        // Mask 0xb keeps bit 0 and the two checked bits of the single flag slot; the value 2 means
        // unchanged with no forced pass, and only then, if the composer allows it, is the whole
        // panel skipped.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Despite the variable name, this is the center alignment, used to place the box's
            // children.
            Alignment bottomCenter = Alignment.Companion.getCenter();
            composer2.startReplaceableGroup(-1990474327);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy boxMeasurePolicy = s0.f_2.c(bottomCenter, false, composer2);
            composer2.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read here and again for the
            // inner column, because each node gets its own values applied through the setters
            // below.
            CompositionLocal localDensity = androidx.compose.ui.platform.s0_2.e_3;
            Density density = (Density) composer2.consume(localDensity);
            CompositionLocal localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = i2.n_2.b(companion);
            if (!(composer2.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            // startReusableNode must come first; on the first pass (inserting) a new node is built
            // from ComposeUiNode's constructor, and on later passes the existing node is reused
            // and only updated.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Function2 constructorSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each value is applied to the current node through its ComposeUiNode setter: measure
            // policy, density, layout direction, then view configuration, so these calls must
            // follow node creation.
            l2.D0(composer2, boxMeasurePolicy, constructorSetter);
            Function2 updateDensity = ComposeUiNode.Companion.getSetDensity();
            l2.D0(composer2, density, updateDensity);
            Function2 updateLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            l2.D0(composer2, layoutDirection, updateLayoutDirection);
            Function2 updateViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            f7.g_2.k(0, materialized, a2.i_2.c(composer2, viewConfiguration, updateViewConfiguration, composer2), composer2, 2058660585, -1253629305);
            // The same white value is passed to rb.a_2.o for the first child's modifier and again
            // for the text's modifier.
            long backgroundColor = ComposeValues.white;
            Modifier background = rb.a_2.o(companion, backgroundColor, y0.g_2.a);
            // 24 is used twice: as the l2.t0 argument for the first child and as the y0.g_2.a
            // argument in the text's modifier.
            float f = 24;
            i2_2.a(0.0F, 0, 6, 0L, composer2, l2.t0(background, f));
            composer2.startReplaceableGroup(-1113030915);
            // The inner column stacks its children from the top and aligns them to the start edge;
            // it repeats the node sequence above with its own measure policy and reuses the outer
            // setters.
            MeasurePolicy columnMeasurePolicy = s0.m_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2);
            composer2.startReplaceableGroup(1376089394);
            Density density1 = (Density) composer2.consume(localDensity);
            LayoutDirection layoutDirection1 = (LayoutDirection) composer2.consume(localLayoutDirection);
            ViewConfiguration viewConfiguration1 = (ViewConfiguration) composer2.consume(localViewConfiguration);
            Function3 materialized1 = i2.n_2.b(companion);
            if (!(composer2.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            l2.D0(composer2, columnMeasurePolicy, constructorSetter);
            l2.D0(composer2, density1, updateDensity);
            l2.D0(composer2, layoutDirection1, updateLayoutDirection);
            l2.D0(composer2, viewConfiguration1, updateViewConfiguration);
            composer2.enableReusing();
            f7.g_2.k(0, materialized1, (SkippableUpdater) ComposeValues.skippableUpdater(composer2), composer2, 2058660585, 276693625);
            l1_2.a(j1_2.f(companion, 88), composer2, 6);
            // The style is built from the theme's H6 style, wd.c_2.g(16) and bold weight, passed
            // together to ComposeValues.copyStyle.
            TextStyle textStyle = ComposeValues.copyStyle(AppTypography.typography.getH6(), wd.c_2.g(16), FontWeight.Companion.getBold());
            i5.c("Please wait...", l2.u0(rb.a_2.o(companion, backgroundColor, y0.g_2.a(f)), 32, 8), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, textStyle, composer2, 6, 0, 32764);
            // The column's groups and node are closed first, then the box's; each end must pair
            // with an earlier start, so adding or removing a group above means changing this list
            // to match.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
