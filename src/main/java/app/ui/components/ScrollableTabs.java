/*
 * Draws a horizontally scrollable tab row. showTabRow resolves omitted arguments to defaults and
 * wraps the row body in a container built by t3.c with the background and content colors. The body
 * remembers a scroll state and a coroutine scope, combines them into a TabScrollState and hands
 * everything to TabRowSubcompose. The defaults bitmask marks omitted arguments, and the dirty
 * flags track which arguments changed, deciding whether the pass is skipped. A restart block
 * stores the resolved values and calls showTabRow again with bit 0 set, so defaults are not worked
 * out twice.
 */
package app.ui.components;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import aa.l2;

import androidx.compose.foundation.ScrollKt;

import b1.k4_2;
import b1.t3;

import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import androidx.compose.animation.core.TweenSpec;

import p0.o1_2;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.ScrollState;

import s0.j1_2;

public final class ScrollableTabs {
    /**
     * Built once at class load by a3.a_2.n0 with 250 as its first argument, and shared by every
     * caller.
     */
    public static final TweenSpec<Float> tabAnimationSpec = a3.a_2.n0(250, 0, o0.v_2.a, 2);

    /**
     * Bits of defaults mark omitted arguments in parameter order: 1 selectedTabIndex, 2 modifier,
     * 4 backgroundColor, 8 contentColor, 0x10 edgePadding, 0x20 indicator, 0x40 divider, 0x80
     * contentAlignment, 0x100 tabs. Only modifier, colors, padding, indicator, divider and
     * alignment get replacement values; tabs must be non-null, and with the default indicator
     * selectedTabIndex must index the tab position list.
     */
    public static final void showTabRow(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor, float edgePadding,
            Function3<? super List<TabPosition>, ? super Composer, ? super Integer, Unit> indicator,
            Function2<? super Composer, ? super Integer, Unit> divider, Alignment contentAlignment,
            Function2<? super Composer, ? super Integer, Unit> tabs, Composer composer, int changed, int defaults) {
        int dirty = changed;
        wh.k_2.f(tabs, "tabs");
        Composer startRestartGroup = composer.startRestartGroup(-1437179695);
        // dirty gives every argument a three-bit slot from bit 1 up, in parameter order. The code
        // writes 4 when changed() sees a new value and 2 when it does not. An omitted index,
        // modifier, indicator, divider, alignment or tabs gets 6; for example an omitted modifier
        // adds 0x30, which is 6 shifted into bits 4 to 6. Omitted colors and padding get 2, as if
        // unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(selectedTabIndex) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= (defaults & 4) == 0 && startRestartGroup.changed(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            int contentColorFlag;
            if ((defaults & 8) == 0 && startRestartGroup.changed(contentColor)) {
                contentColorFlag = 2048;
            } else {
                contentColorFlag = 1024;
            }
            dirty |= contentColorFlag;
        }
        if ((0xe000 & changed) == 0) {
            int paddingFlag;
            if ((defaults & 0x10) == 0 && startRestartGroup.changed(edgePadding)) {
                paddingFlag = 16384;
            } else {
                paddingFlag = 8192;
            }
            dirty |= paddingFlag;
        }
        int indicatorDefault = defaults & 0x20;
        Function3 currentIndicator;
        if (indicatorDefault != 0) {
            dirty |= 0x30000;
            currentIndicator = indicator;
        } else if ((0x70000 & changed) == 0) {
            currentIndicator = indicator;
            dirty |= startRestartGroup.changed(indicator) ? 131072 : 65536;
        } else {
            currentIndicator = indicator;
        }
        int dividerDefault = defaults & 0x40;
        if (dividerDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startRestartGroup.changed(divider) ? 1048576 : 524288;
        }
        int alignmentDefault = defaults & 0x80;
        if (alignmentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startRestartGroup.changed(contentAlignment) ? 8388608 : 4194304;
        }
        int tabsFlag;
        if ((defaults & 0x100) != 0) {
            tabsFlag = 100663296;
            dirty |= tabsFlag;
        } else if ((0xe000000 & changed) == 0) {
            tabsFlag = startRestartGroup.changed(tabs) ? 67108864 : 33554432;
            dirty |= tabsFlag;
        }
        Modifier currentModifier;
        Alignment currentAlignment;
        Function2 currentDivider;
        // 0xb6db6db keeps bit 0 and the low and high bit of each of the nine slots, and 38347922
        // is 2 in every slot. A slot holding 6 also masks to 2, so omitted arguments count as
        // unchanged. If only selectedTabIndex is new, its slot holds 4, bit 1 is clear, the values
        // differ and the row is redrawn.
        if ((0xb6db6db & dirty) == 38347922 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
            currentAlignment = contentAlignment;
            currentDivider = divider;
        } else {
            startRestartGroup.startDefaults();
            // Bit 0 of changed, set by the restart block, means the arguments were already
            // resolved; default evaluation is skipped, and the slots of omitted colors and padding
            // are cleared to zero.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                currentModifier = modifier;
                currentAlignment = contentAlignment;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
                currentDivider = divider;
            } else {
                // Otherwise every omitted argument gets its default. contentColor is worked out
                // from backgroundColor only after that has been resolved, so an omitted pair stays
                // matched. Slots of computed values are cleared to zero.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    backgroundColor = b1.p_2.b((Colors) startRestartGroup.consume(b1.p_2.a_5));
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    contentColor = b1.p_2.a(backgroundColor, startRestartGroup);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    edgePadding = k4_2.d;
                    dirty &= ~0xe000;
                }
                if (indicatorDefault != 0) {
                    // default indicator sits under the selected tab
                    final class DefaultIndicator extends Lambda implements Function3 {
                        @Override
                        public final Object invoke(Object positionsArg, Object composerArg, Object changedArg) {
                            List list = (List) positionsArg;
                            Composer indicatorComposer = (Composer) composerArg;
                            ((Number) changedArg).intValue();
                            wh.k_2.f(list, "tabPositions");
                            // Draws the default indicator at the selected tab's position; list.get
                            // throws IndexOutOfBoundsException if selectedTabIndex is negative or
                            // not below the number of positions.
                            TabIndicatorDefaults.INSTANCE.DrawIndicator(0.0F, 3072, 6, 0L, indicatorComposer,
                                    TabIndicatorDefaults.offsetModifier((TabPosition) list.get(selectedTabIndex)));
                            return Unit.INSTANCE;
                        }

                        public DefaultIndicator() {
                            super(3);
                        }
                    }
                    currentIndicator = l2.H(startRestartGroup, -262635690, new DefaultIndicator());
                }
                // The default divider is PlaceholderHolder's lambda, and the default alignment is
                // center.
                currentDivider = dividerDefault != 0 ? PlaceholderHolder.contentLambda : divider;
                currentAlignment = alignmentDefault != 0 ? Alignment.Companion.getCenter() : contentAlignment;
            }
            startRestartGroup.endDefaults();
            // These copies are never reassigned, so the local class TabRowBody may capture them;
            // the originals are reassigned above, and Java does not allow capturing them.
            Alignment alignment = currentAlignment;
            float padding = edgePadding;
            Function2 dividerContent = currentDivider;
            Function3 indicatorContent = currentIndicator;
            int dirtyFlags = dirty;
            final class TabRowBody extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer bodyComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                    } else {
                        ScrollState scrollState = o1_2.b(bodyComposer);
                        bodyComposer.startReplaceableGroup(-723524056);
                        bodyComposer.startReplaceableGroup(-3687241);
                        // The coroutine scope is created only on the first pass, while the slot is
                        // empty, and kept in a CompositionScopedCoroutineScopeCanceller so later
                        // passes reuse the same scope.
                        Object scopeHolder = bodyComposer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (scopeHolder == empty) {
                            CoroutineScope coroutineContext = f1.k0.i(bodyComposer);
                            CompositionScopedCoroutineScopeCanceller scopeWrapper = new CompositionScopedCoroutineScopeCanceller(coroutineContext);
                            bodyComposer.updateRememberedValue(scopeWrapper);
                            scopeHolder = scopeWrapper;
                        }
                        bodyComposer.endReplaceableGroup();
                        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.startReplaceableGroup(-3686552);
                        // The non-short-circuit | runs both changed() calls on every pass, so the
                        // composer records both values each time; TabScrollState is rebuilt only
                        // if either one differs or nothing is stored.
                        boolean invalid = bodyComposer.changed(scrollState) | bodyComposer.changed(coroutineScope);
                        Object rememberedData = bodyComposer.rememberedValue();
                        if (invalid || rememberedData == empty) {
                            rememberedData = new TabScrollState(scrollState, coroutineScope);
                            bodyComposer.updateRememberedValue(rememberedData);
                        }
                        bodyComposer.endReplaceableGroup();
                        TabScrollState tabScrollState = (TabScrollState) rememberedData;
                        Modifier aligned = j1_2.i(j1_2.d(Modifier.Companion, 1.0F), alignment);
                        wh.k_2.f(aligned, "<this>");
                        wh.k_2.f(scrollState, "state");
                        // Scrolling is enabled with the remembered state, no custom fling behavior
                        // and no reversed direction.
                        Modifier scrollable = ScrollKt.horizontalScroll(aligned, scrollState, true, null, false);
                        wh.k_2.f(scrollable, "<this>");
                        // TabRowSubcompose gets the resolved padding, divider and indicator, the
                        // tabs, the shared TabScrollState, the selected index and the dirty flags.
                        i2.l0_2.b(a7.a_2.u(SelectableGroupKt.selectableGroup(scrollable)),
                                new TabRowSubcompose(padding, tabs, dividerContent, tabScrollState, selectedTabIndex, indicatorContent, dirtyFlags),
                                bodyComposer, 0, 0);
                    }
                    return Unit.INSTANCE;
                }

                public TabRowBody() {
                    super(2);
                }
            }
            // Flags for t3.c follow its own argument order. dirty >> 3 & 0xe moves the modifier's
            // slot down into the first slot, so 16 for an unchanged modifier becomes 2. The color
            // slots keep their bits, because both colors are the third and fourth arguments in
            // both calls.
            t3.c(currentModifier, null, backgroundColor, contentColor, null, 0.0F, l2.H(startRestartGroup, 1795216653, new TabRowBody()), startRestartGroup,
                    dirty >> 3 & 0xe | 0x180000 | dirty & 0x380 | dirty & 0x1c00, 50);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved values, not the caller's originals. It
            // passes defaults unchanged together with changed | 1, which sends the next pass into
            // the branch that skips default evaluation.
            Modifier finalModifier = currentModifier;
            long finalBackgroundColor = backgroundColor;
            long finalContentColor = contentColor;
            float finalPadding = edgePadding;
            Function3 finalIndicator = currentIndicator;
            Function2 finalDivider = currentDivider;
            Alignment finalAlignment = currentAlignment;
            final class TabRowRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScrollableTabs.showTabRow(selectedTabIndex, finalModifier, finalBackgroundColor, finalContentColor, finalPadding, finalIndicator,
                            finalDivider, finalAlignment, tabs, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public TabRowRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new TabRowRestart());
        }
    }
}
