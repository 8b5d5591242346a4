/*
 * Draws a vertical list of checkbox rows, one for each option in groupOptions, and reports each
 * toggle through onCheckChanged. First, the defaults bitmask fills in any styling argument the
 * caller left out. Then a spaced column node is created or reused, and each option gets a row
 * holding a Checkbox and a styled label that can be tapped. An option counts as checked when
 * selectedOptions contains it. The component keeps no selection of its own, so the caller must
 * update selectedOptions before a box changes. When the restart group closes, a lambda holding the
 * resolved arguments is registered so the runtime can re-run this call alone.
 */
package app.ui.components;

import aa.l2;
import androidx.compose.material.CheckboxColors;
import app.ui.layout.j1_2;
import in.droom.eco.R;
import kotlin.jvm.functions.Function3;
import theme.AppTypography;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.g1_2;

import groups.GroupHelpers;
import helpers.ComposeHelpers;
import nodes.NodeSetup;
import res.ResourceHelpers;
import androidx.compose.runtime.Updater;
import units.UnitHelpers;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckboxGroupKt {
    /**
     * Each set bit in defaults marks a left-out argument by its position: 4 is modifier, 8
     * fontSize, 0x10 fontWeight, 0x20 fontStyle, 0x40 fontFamily and 0x80 checkedColor. For
     * example, defaults 0x18 keeps the caller's modifier but uses 14 sp and FontWeight normal.
     * groupOptions and selectedOptions have no default.
     */
    public static final <T> void CheckboxGroup(List<? extends T> groupOptions, List<? extends T> selectedOptions,
            Modifier modifier, long fontSize, FontWeight fontWeight, int fontStyle, FontFamily fontFamily,
            long checkedColor, Function2<? super T, ? super Boolean, Unit> onCheckChanged, Composer composer,
            int changed, int defaults) {
        // Every start call after this one must be matched by an end call, in reverse order, before
        // endRestartGroup; otherwise the composer's group tree gets out of step.
        Composer restartComposer = composer.startRestartGroup(-1143685664);
        Modifier currentModifier;
        if ((defaults & 4) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            fontSize = UnitHelpers.sp(14);
        }
        FontWeight currentFontWeight;
        if ((defaults & 0x10) != 0) {
            currentFontWeight = FontWeight.Companion.getNormal();
        } else {
            currentFontWeight = fontWeight;
        }
        int currentChanged;
        if ((defaults & 0x20) != 0) {
            // fontStyle now comes from here rather than from the caller, so its three change bits
            // (0x70000) are cleared and 0 is used as the style value.
            currentChanged = changed & ~0x70000;
            fontStyle = 0;
        } else {
            currentChanged = changed;
        }
        FontFamily currentFontFamily;
        if ((defaults & 0x40) != 0) {
            currentFontFamily = AppTypography.fontFamily;
        } else {
            currentFontFamily = fontFamily;
        }
        if ((defaults & 0x80) != 0) {
            checkedColor = ColorPalette.colorPrimary;
        }
        // With an empty groupOptions, no column is emitted at all; the restart group still closes
        // and the restart lambda is still registered below.
        if (!groupOptions.isEmpty()) {
            Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
            // Column children are separated by the itemSpacing dimension taken from TabDefaults.
            float spacing = TabDefaults.getDimens(restartComposer).itemSpacing;
            Arrangement.HorizontalOrVertical spacedArrangement = ComposeValues.spacedBy(spacing);
            int columnChanged = currentChanged >> 6 & 0xe;
            restartComposer.startReplaceableGroup(-1113030915);
            MeasurePolicy columnPolicy = s0.m_2.a(spacedArrangement, Alignment.Companion.getStart(),
                    restartComposer);
            restartComposer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from the composition
            // locals here and handed to the new or reused node below.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer
                    .consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer
                    .consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The caller's modifier goes to this column node only; the rows and labels build their
            // modifiers from Modifier.Companion.
            Function3 materializer = LayoutKt.materializerOf(currentModifier);
            int columnLayoutChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // A layout node can only be emitted when the composer's applier is an Applier.
            // Otherwise ComposeHelpers.invalidApplier runs, and if it returns, throw null raises a
            // NullPointerException instead of building a node.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On the first composition the node is created from the ComposeUiNode constructor; on
            // later passes the node already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            l2.D0(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            l2.D0(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
            l2.D0(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            materializer.invoke(NodeSetup.setViewConfiguration(restartComposer, viewConfiguration,
                    ComposeUiNode.Companion.getSetViewConfiguration(), restartComposer), restartComposer,
                    columnLayoutChanged >> 3 & 0x70);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(276693625);
            if ((columnLayoutChanged >> 9 & 0xe & 0xb ^ 2) == 0 && restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
            } else if (((columnChanged >> 6 & 0x70 | 6) & 0x51) == 16 && restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
            } else {
                // One row per option: a checkbox followed by a clickable label.
                Iterator<? extends T> iterator = groupOptions.iterator();
                // Rows follow the iteration order of groupOptions. Duplicate options produce
                // duplicate rows that share the same checked state and report the same option.
                while (iterator.hasNext()) {
                    T option = iterator.next();
                    boolean contains;
                    // A null selectedOptions leaves every option unchecked. Matching uses the
                    // list's contains, so it depends on the option type's equals.
                    if (selectedOptions != null) {
                        contains = selectedOptions.contains(option);
                    } else {
                        contains = false;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = j1_2.d(companion, 1.0F);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    restartComposer.startReplaceableGroup(-1989997165);
                    MeasurePolicy rowPolicy = s0.c1_2.a(Arrangement.INSTANCE.getStart(), rowAlignment, restartComposer);
                    restartComposer.startReplaceableGroup(1376089394);
                    Density rowDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection rowLayoutDirection = (LayoutDirection) restartComposer
                            .consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration rowViewConfiguration = (ViewConfiguration) restartComposer
                            .consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
                    if (!(restartComposer.getApplier() instanceof Applier)) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(rowFactory);
                    } else {
                        restartComposer.useNode();
                    }
                    restartComposer.disableReusing();
                    l2.D0(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    l2.D0(restartComposer, rowDensity, ComposeUiNode.Companion.getSetDensity());
                    l2.D0(restartComposer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    g1_2.j(0, rowMaterializer, NodeSetup.setViewConfiguration(restartComposer, rowViewConfiguration,
                            ComposeUiNode.Companion.getSetViewConfiguration(), restartComposer), restartComposer,
                            2058660585, -326682362);
                    // The checkbox colors are rebuilt from checkedColor for each row.
                    CheckboxColors checkboxColors = l2.G(checkedColor, restartComposer, 30);
                    boolean checked = contains;
                    // The callback ignores the Boolean the Checkbox passes in and reports the
                    // negation of the state captured for this row, so tapping a checked option
                    // reports false.
                    final class OnCheckedChange extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object value) {
                            onCheckChanged.invoke(option, !checked);
                            return Unit.INSTANCE;
                        }

                        public OnCheckedChange() {
                            super(1);
                        }
                    }
                    OnCheckedChange onCheckedChange = new OnCheckedChange();
                    // contains drives the drawn state, so the box only flips after the caller
                    // updates selectedOptions and this row composes again.
                    CheckboxKt.Checkbox(contains, onCheckedChange, null, false, null, checkboxColors, restartComposer,
                            0, 28);
                    restartComposer.startReplaceableGroup(1923942689);
                    AnnotatedString.Builder labelBuilder = new AnnotatedString.Builder();
                    long textColor;
                    // Checked rows use title_color for the label and unchecked rows use
                    // grey_text_color. Each branch has its own replaceable group, so switching
                    // between them is tracked as a different group.
                    if (checked) {
                        restartComposer.startReplaceableGroup(-2000838233);
                        textColor = ResourceHelpers.colorResource(R.color.title_color, restartComposer);
                        restartComposer.endReplaceableGroup();
                    } else {
                        restartComposer.startReplaceableGroup(-2000838136);
                        textColor = ResourceHelpers.colorResource(R.color.grey_text_color, restartComposer);
                        restartComposer.endReplaceableGroup();
                    }
                    // The span style joins the state-dependent color with the resolved font size,
                    // weight, style and family, so defaulted values such as 14 sp take effect
                    // here.
                    int styleIndex = labelBuilder.pushStyle(ComposeValues.spanStyle(textColor, fontSize, currentFontWeight,
                            ComposeValues.fontStyle(fontStyle), currentFontFamily));
                    try {
                        // String.valueOf takes the label text from the option's toString, and
                        // gives "null" for a null option.
                        labelBuilder.append(String.valueOf(option));
                    } finally {
                        // Popping in finally keeps the builder's style stack balanced even if
                        // append throws.
                        labelBuilder.pop(styleIndex);
                    }
                    AnnotatedString label = labelBuilder.toAnnotatedString();
                    restartComposer.endReplaceableGroup();
                    // Tapping the label reports the same toggle as the checkbox and ignores the
                    // character offset it receives.
                    final class OnLabelClick extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object offset) {
                            onCheckChanged.invoke(option, !checked);
                            return Unit.INSTANCE;
                        }

                        public OnLabelClick() {
                            super(1);
                        }
                    }
                    ComposeValues.clickableText(label, l2.w0(companion,
                            TabDefaults.getDimens(restartComposer).itemSpacing, 0.0F, 0.0F, 0.0F, 14), new OnLabelClick(), restartComposer, 0);
                    // Closes the groups opened for this row before the next iteration; together
                    // with the end call below, it must mirror the row's start calls.
                    GroupHelpers.endGroups(restartComposer, false, false, true, false);
                    restartComposer.endReplaceableGroup();
                }
            }
            // Closes the column's groups, matching the start calls made before the loop.
            GroupHelpers.endGroups(restartComposer, false, false, true, false);
            restartComposer.endReplaceableGroup();
        }
        // A null scope means the runtime needs no way to re-run this call, so nothing is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Resolved values are copied into locals so the restart lambda re-runs with what this
            // pass used. defaults is passed unchanged, so left-out arguments are filled in again
            // the same way.
            Modifier restartModifier = currentModifier;
            long restartFontSize = fontSize;
            FontWeight restartFontWeight = currentFontWeight;
            int restartFontStyle = fontStyle;
            FontFamily restartFontFamily = currentFontFamily;
            long restartCheckedColor = checkedColor;
            final class RestartCheckboxGroup extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    CheckboxGroupKt.CheckboxGroup(groupOptions, selectedOptions, restartModifier, restartFontSize,
                            restartFontWeight, restartFontStyle, restartFontFamily, restartCheckedColor,
                            onCheckChanged, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartCheckboxGroup() {
                    super(2);
                }
            }
            scope.updateScope(new RestartCheckboxGroup());
        }
    }
}
