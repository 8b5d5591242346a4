package app.ui.components;

import aa.l2;

import androidx.compose.ui.platform.g1_2$a;

import b1.k4_2;
import b1.t3;

import f1.g_2$a_2$a;
import f1.k1_2;

import java.util.List;

import o0.d1_2;

import p0.o1_2;
import p0.v1_2;
import p0.w1_2;

import s0.j1_2;

public final class ScrollableTabs {
    /**
     * Tab animation spec: 250 ms duration, 0 ms delay.
     */
    public static final d1_2 tabAnimationSpec = a3.a_2.n0(250, 0, o0.v_2.a, 2);

    /**
     * Scrollable tab row; each parameter owns a bit field in changed and a default bit in
     * defaults.
     */
    public static final void showTabRow(int selectedTabIndex, r1.f_2 modifier, long backgroundColor, long contentColor, float edgePadding,
            vh.q_2<? super List<TabPosition>, ? super f1.g_2, ? super Integer, kh.m_2> indicator,
            vh.p_2<? super f1.g_2, ? super Integer, kh.m_2> divider, r1.a_2 contentAlignment,
            vh.p_2<? super f1.g_2, ? super Integer, kh.m_2> tabs, f1.g_2 composer, int changed, int defaults) {
        int dirty = changed;
        wh.k_2.f(tabs, "tabs");
        f1.h_2 startRestartGroup = composer.m(-1437179695);
        // A default bit means the argument is treated as settled and is not compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // 4 marks a changed index, 2 an unchanged one in the low 3-bit field.
            dirty = (startRestartGroup.h(selectedTabIndex) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.E(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // A defaulted color is always recorded as unchanged since the real value is computed
            // later.
            dirty |= (defaults & 4) == 0 && startRestartGroup.i(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            int contentColorFlag;
            if ((defaults & 8) == 0 && startRestartGroup.i(contentColor)) {
                contentColorFlag = 2048;
            } else {
                contentColorFlag = 1024;
            }
            dirty |= contentColorFlag;
        }
        if ((0xe000 & changed) == 0) {
            int paddingFlag;
            if ((defaults & 0x10) == 0 && startRestartGroup.e(edgePadding)) {
                paddingFlag = 16384;
            } else {
                paddingFlag = 8192;
            }
            dirty |= paddingFlag;
        }
        int indicatorDefault = defaults & 0x20;
        vh.q_2 currentIndicator;
        if (indicatorDefault != 0) {
            dirty |= 0x30000;
            currentIndicator = indicator;
        } else if ((0x70000 & changed) == 0) {
            currentIndicator = indicator;
            dirty |= startRestartGroup.E(indicator) ? 131072 : 65536;
        } else {
            currentIndicator = indicator;
        }
        int dividerDefault = defaults & 0x40;
        if (dividerDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startRestartGroup.E(divider) ? 1048576 : 524288;
        }
        int alignmentDefault = defaults & 0x80;
        if (alignmentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startRestartGroup.E(contentAlignment) ? 8388608 : 4194304;
        }
        int tabsFlag;
        if ((defaults & 0x100) != 0) {
            tabsFlag = 100663296;
            dirty |= tabsFlag;
        } else if ((0xe000000 & changed) == 0) {
            tabsFlag = startRestartGroup.E(tabs) ? 67108864 : 33554432;
            dirty |= tabsFlag;
        }
        r1.f_2 currentModifier;
        r1.a_2 currentAlignment;
        vh.p_2 currentDivider;
        // 0x92492 in every 3-bit field means all nine inputs are unchanged, so the whole row can
        // be skipped.
        if ((0xb6db6db & dirty) == 38347922 && startRestartGroup.p()) {
            startRestartGroup.t();
            currentModifier = modifier;
            currentAlignment = contentAlignment;
            currentDivider = divider;
        } else {
            startRestartGroup.i0();
            // On a restart that is not running defaults, the computed defaults from before are
            // kept and their dirty bits cleared.
            if ((changed & 1) != 0 && !startRestartGroup.V()) {
                startRestartGroup.t();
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
                if (modifierDefault != 0) {
                    currentModifier = r1.f_2.a_2.w;
                } else {
                    currentModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    // Default background comes from the current color scheme; content color is
                    // then derived from it, so this order matters.
                    backgroundColor = b1.p_2.b((b1.o_2) startRestartGroup.w(b1.p_2.a_5));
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
                    final class DefaultIndicator extends wh.l_2 implements vh.q_2 {
                        @Override
                        public final Object z(Object positionsArg, Object composerArg, Object changedArg) {
                            List list = (List) positionsArg;
                            f1.g_2 indicatorComposer = (f1.g_2) composerArg;
                            ((Number) changedArg).intValue();
                            wh.k_2.f(list, "tabPositions");
                            TabIndicatorDefaults.INSTANCE.indicator(0.0F, 3072, 6, 0L, indicatorComposer,
                                    TabIndicatorDefaults.indicatorOffset((TabPosition) list.get(selectedTabIndex)));
                            return kh.m_2.a;
                        }

                        public DefaultIndicator() {
                            super(3);
                        }
                    }
                    currentIndicator = l2.H(startRestartGroup, -262635690, new DefaultIndicator());
                }
                currentDivider = dividerDefault != 0 ? PlaceholderHolder.contentLambda : divider;
                currentAlignment = alignmentDefault != 0 ? r1.a_2.a_3.e : contentAlignment;
            }
            startRestartGroup.O();
            r1.a_2 alignment = currentAlignment;
            float padding = edgePadding;
            vh.p_2 dividerContent = currentDivider;
            vh.q_2 indicatorContent = currentIndicator;
            int dirtyFlags = dirty;
            final class TabRowBody extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 bodyComposer = (f1.g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && bodyComposer.p()) {
                        bodyComposer.t();
                    } else {
                        w1_2 scrollState = o1_2.b(bodyComposer);
                        bodyComposer.c(-723524056);
                        bodyComposer.c(-3687241);
                        // The coroutine scope is created once and remembered so it outlives
                        // recompositions.
                        Object scopeHolder = bodyComposer.d();
                        g_2$a_2$a empty = f1.g_2.a_2.a;
                        if (scopeHolder == empty) {
                            ki.e coroutineContext = f1.k0.i(bodyComposer);
                            f1.b0_2 scopeWrapper = new f1.b0_2(coroutineContext);
                            bodyComposer.y(scopeWrapper);
                            scopeHolder = scopeWrapper;
                        }
                        bodyComposer.C();
                        fi.a0_2 coroutineScope = ((f1.b0_2) scopeHolder).w;
                        bodyComposer.C();
                        bodyComposer.c(-3686552);
                        // The tab scroll state is rebuilt when either the scroll state or the
                        // scope changes.
                        boolean invalid = bodyComposer.E(scrollState) | bodyComposer.E(coroutineScope);
                        Object rememberedData = bodyComposer.d();
                        if (invalid || rememberedData == empty) {
                            rememberedData = new TabScrollState(scrollState, coroutineScope);
                            bodyComposer.y(rememberedData);
                        }
                        bodyComposer.C();
                        TabScrollState tabScrollState = (TabScrollState) rememberedData;
                        r1.f_2 aligned = j1_2.i(j1_2.d(r1.f_2.a_2.w, 1.0F), alignment);
                        wh.k_2.f(aligned, "<this>");
                        wh.k_2.f(scrollState, "state");
                        // Horizontal scrolling is added before layout so tabs can extend past the
                        // row width.
                        r1.f_2 scrollable = r1.e.a(aligned, g1_2$a.x, new v1_2(scrollState, null, false, true, false));
                        wh.k_2.f(scrollable, "<this>");
                        i2.l0_2.b(a7.a_2.u(o2.n_2.a(scrollable, false, x0.a_2.x)),
                                new TabRowLayout(padding, tabs, dividerContent, tabScrollState, selectedTabIndex, indicatorContent, dirtyFlags),
                                bodyComposer, 0, 0);
                    }
                    return kh.m_2.a;
                }

                public TabRowBody() {
                    super(2);
                }
            }
            t3.c(currentModifier, null, backgroundColor, contentColor, null, 0.0F, l2.H(startRestartGroup, 1795216653, new TabRowBody()), startRestartGroup,
                    dirty >> 3 & 0xe | 0x180000 | dirty & 0x380 | dirty & 0x1c00, 50);
        }
        k1_2 endRestartGroup = startRestartGroup.Q();
        if (endRestartGroup != null) {
            // Resolved values are captured so a restart reuses the defaults already computed.
            r1.f_2 finalModifier = currentModifier;
            long finalBackgroundColor = backgroundColor;
            long finalContentColor = contentColor;
            float finalPadding = edgePadding;
            vh.q_2 finalIndicator = currentIndicator;
            vh.p_2 finalDivider = currentDivider;
            r1.a_2 finalAlignment = currentAlignment;
            final class TabRowRestart extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 restartComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScrollableTabs.showTabRow(selectedTabIndex, finalModifier, finalBackgroundColor, finalContentColor, finalPadding, finalIndicator,
                            finalDivider, finalAlignment, tabs, restartComposer, changed | 1, defaults);
                    return kh.m_2.a;
                }

                public TabRowRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new TabRowRestart();
        }
    }
}
