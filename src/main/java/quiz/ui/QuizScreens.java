/*
 * Draws, with Compose, a heading row with an icon and a top bar holding a back button, a title and
 * an optional remaining-time text. Each function opens a group with composer.m(key), derives a bit
 * set from changedFlags and its arguments, and then either runs restartGroup.t() alone or emits
 * its layout. Afterwards, when restartGroup.Q() returns a scope, it stores in scope.d an object
 * that calls the same function again with changedFlags | 1. drawTopBar also takes defaultFlags,
 * one bit per argument, and fills in fallback values for flagged arguments.
 */
package quiz.ui;

import aa.l2;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.r1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import f1.k1_2;
import f1.x1_2;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import s0.j1_2;

import app.ui.components.ButtonStyles;
import app.ui.components.ColorPalette;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

public final class QuizScreens {
    public static final void drawHeading(int changedFlags, f1.g_2 composer, String heading) {
        wh.k_2.f(heading, "heading");
        f1.h_2 restartGroup = composer.m(982917827);
        int flags;
        // The heading's field (0xe) is filled only when changedFlags left it zero: 4 if
        // restartGroup.E(heading) is true, 2 if false. For example, changedFlags 0 with E false
        // gives 2, and changedFlags 1 with E true gives 5.
        if ((changedFlags & 0xe) == 0) {
            flags = (restartGroup.E(heading) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // flags 2 masks to 2, so with p() true only t() runs; flags 4 masks to 0 and draws. Any
        // flags with bit 0 set masks to an odd value, so reruns from HeadingComposable, which add
        // 1, never take the t() branch.
        if ((flags & 0xb) == 2 && restartGroup.p()) {
            restartGroup.t();
        } else {
            r1.f_2.a_2 companion = r1.f_2.a_2.w;
            r1.f_2 modifier = rb.a_2.p(j1_2.f(j1_2.d(companion, 1.0F), 120),
                    ColorPalette.colorSurface);
            float padding = 16;
            r1.f_2 paddedModifier = l2.u0(modifier, padding, padding);
            Arrangement.HorizontalOrVertical arrangement = s0.c_2.g;
            r1.b_2.b_3 alignment = r1.a_2.a_3.i;
            restartGroup.c(-1989997165);
            i2.s_2 measurePolicy = s0.c1_2.a(arrangement, alignment, restartGroup);
            restartGroup.c(1376089394);
            c3.b_2 density = (c3.b_2) restartGroup.w(androidx.compose.ui.platform.s0_2.e_3);
            LayoutDirection layoutDirection = (LayoutDirection) restartGroup.w(androidx.compose.ui.platform.s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) restartGroup.w(androidx.compose.ui.platform.s0_2.n_3);
            k2.a_2.m.getClass();
            m_2$a setComposeUi = k2.a_2.a_3.b_4;
            m1.a_2 materializer = i2.n_2.b(paddedModifier);
            // If restartGroup.a_5 is not an f1.d_2, a7.a_2.O() runs and throw null raises a
            // NullPointerException should it return, so no layout is emitted.
            if (!(restartGroup.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            restartGroup.o();
            if (restartGroup.I) {
                restartGroup.u(setComposeUi);
            } else {
                restartGroup.x();
            }
            restartGroup.w = false;
            l2.D0(restartGroup, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(restartGroup, density, k2.a_2.a_3.d_4);
            l2.D0(restartGroup, layoutDirection, k2.a_2.a_3.f);
            g1_2.j(0, materializer, l7.k_2.d(restartGroup, viewConfiguration,
                    k2.a_2.a_3.g, restartGroup), restartGroup, 2058660585, -326682362);
            TextStyle headingStyle = ButtonStyles.textStyles.title;
            long color = w1.s_2.d;
            r1.f_2 textModifier = j1_2.d(companion, 0.7F);
            f1.h_2 textComposer;
            restartGroup = textComposer = restartGroup;
            // Forwards only the heading's field (flags & 0xe) and ORs in the fixed 0x1b0; flags 4
            // sends 0x1b4.
            i5.c(heading, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, headingStyle, textComposer, flags & 0xe | 0x1b0, 0, 32760);
            // The icon's description is the fixed text "Take Demo of Our Services", whatever
            // heading is shown.
            Painter icon = rb.a_2.P(in.droom.eco.R.drawable.ic_user_manual, restartGroup);
            androidx.compose.ui.Modifier iconTint = j1_2.b;
            wh.k_2.f(iconTint, "other");
            p0.t0_2.a(icon, "Take Demo of Our Services", iconTint, null, null, 0.0F, null, restartGroup, 440, 120);
            a2.i_2.i(restartGroup, false, false, true, false);
            restartGroup.N(false);
        }
        // Runs after either branch, so a rerun object is stored even when the body was passed
        // over. It stores the caller's changedFlags rather than flags, so the rerun refills the
        // heading field itself.
        k1_2 scope = restartGroup.Q();
        if (scope != null) {
            scope.d = new quiz.ui.HeadingComposable(heading, changedFlags);
        }
    }

    /** The quiz heading (drawHeading), under the name the quiz scaffold calls. */
    public static final void header(int changedFlags, f1.g_2 composer, String heading) {
        drawHeading(changedFlags, composer, heading);
    }

    /**
     * Each argument owns a 3-bit field of changedFlags: 0xe, 0x70, 0x380, 0x1c00, 0xe000, 0x70000,
     * 0x380000 and 0x1c00000, in order from title to onBackButtonPressed. Each also owns a
     * defaultFlags bit, 1 through 0x80 in the same order. A field left zero by the caller gets 4
     * or 2, shifted into place, depending on whether E, i or G returns true. A defaulted title,
     * contentColor, remainingTime, showTimer, backgroundColor or onBackButtonPressed gets 6
     * whatever changedFlags holds; a defaulted titleStyle or navColors gets 2, and only when its
     * field was zero.
     */
    public static final void drawTopBar(String title, long contentColor, String remainingTime, boolean showTimer, TextStyle titleStyle, ImageVector navColors, long backgroundColor, vh.a_2<kh.m_2> onBackButtonPressed, f1.g_2 composer, int changedFlags, int defaultFlags) {
        ImageVector resolvedNavColors;
        int flags = changedFlags;
        long resolvedBackground = backgroundColor;
        wh.k_2.f(title, "title");
        wh.k_2.f(remainingTime, "remainingTime");
        wh.k_2.f(onBackButtonPressed, "onBackButtonPressed");
        f1.h_2 restartGroup = composer.m(-1293274861);
        if ((defaultFlags & 1) != 0) {
            flags |= 6;
        } else if ((changedFlags & 0xe) == 0) {
            flags |= restartGroup.E(title) ? 4 : 2;
        }
        if ((defaultFlags & 2) != 0) {
            flags |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            // For example, i(contentColor) true adds 32 (4 << 3), false adds 16 (2 << 3), and a
            // defaulted contentColor adds 0x30 (6 << 3).
            flags |= restartGroup.i(contentColor) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x380) == 0) {
            flags |= restartGroup.E(remainingTime) ? 256 : 128;
        }
        // timerDefault, like backgroundDefault below, is kept because the same test later decides
        // whether showTimer is replaced by false.
        int timerDefault = defaultFlags & 8;
        if (timerDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            flags |= restartGroup.G(showTimer) ? 2048 : 1024;
        }
        if ((0xe000 & changedFlags) == 0) {
            flags |= (defaultFlags & 0x10) == 0 && restartGroup.E(titleStyle) ? 16384 : 8192;
        }
        int navColorsBits;
        if ((0x70000 & changedFlags) == 0) {
            if ((defaultFlags & 0x20) == 0) {
                resolvedNavColors = navColors;
                if (restartGroup.E(resolvedNavColors)) {
                    navColorsBits = 131072;
                } else {
                    navColorsBits = 65536;
                }
            } else {
                resolvedNavColors = navColors;
                navColorsBits = 65536;
            }
            flags |= navColorsBits;
        } else {
            resolvedNavColors = navColors;
        }
        int backgroundDefault = defaultFlags & 0x40;
        if (backgroundDefault != 0) {
            flags |= 0x180000;
        } else if ((0x380000 & changedFlags) == 0) {
            flags |= restartGroup.i(resolvedBackground) ? 1048576 : 524288;
        }
        if ((defaultFlags & 0x80) != 0) {
            flags |= 12582912;
        } else if ((changedFlags & 0x1c00000) == 0) {
            flags |= restartGroup.E(onBackButtonPressed) ? 8388608 : 4194304;
        }
        // Skips the body when no parameter changed and the composer allows skipping.
        if ((0x16db6db & flags) != 4793490 || !restartGroup.p()) {
            restartGroup.i0();
            // Fallbacks are substituted when the caller's bit 0 is clear or V() returns true.
            // Otherwise t() runs and the passed values stay, and the titleStyle and navColors
            // fields are cleared only where those arguments are defaulted.
            if ((changedFlags & 1) == 0 || restartGroup.V()) {
                if (timerDefault != 0) {
                    showTimer = false;
                }
                // A replaced titleStyle or navColors leaves 0 in its field, so the bits sent on
                // carry nothing for it, and BackButtonLambda then passes just 0x30 for the icon. A
                // defaulted background keeps its 6, which reaches b1.d_2.b as 0x30.
                if ((defaultFlags & 0x10) != 0) {
                    titleStyle = ButtonStyles.textStyles.title;
                    flags &= ~0xe000;
                }
                if ((defaultFlags & 0x20) != 0) {
                    resolvedNavColors = a3.a_2.E();
                    flags &= ~0x70000;
                }
                if (backgroundDefault != 0) {
                    resolvedBackground = w1.s_2.d;
                }
            } else {
                restartGroup.t();
                if ((defaultFlags & 0x10) != 0) {
                    flags &= ~0xe000;
                }
                if ((defaultFlags & 0x20) != 0) {
                    flags &= ~0x70000;
                }
            }
            restartGroup.O();
            // A local class can only capture effectively final locals, and showTimer, titleStyle,
            // resolvedNavColors and flags are reassigned above, so final copies are taken for
            // TopBarContent; the same holds for the copies made before TopBarRecompose.
            final boolean showTimerValue = showTimer;
            final TextStyle titleStyleValue = titleStyle;
            final ImageVector navColorsValue = resolvedNavColors;
            final int bitsValue = flags;
            // Emits two nested layouts, each set up alike: a measure policy from s0.c1_2.a, three
            // locals read with w, a node opened with o(), and values written with l2.D0. The inner
            // layout, arranged by s0.c_2.a, holds the back button and title; the timer text comes
            // after the first g1_2.k call.
            final class TopBarContent extends wh.l_2 implements vh.q_2 {
                @Override
                public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope scope = (RowScope) scopeArg;
                    f1.g_2 barComposer = (f1.g_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    wh.k_2.f(scope, "$this$TopAppBar");
                    // changed 16 masks to 16, so with p() true only t() runs; 17 masks to 17 and
                    // the bar is drawn.
                    if ((changed & 0x51) == 16 && barComposer.p()) {
                        barComposer.t();
                    } else {
                        Arrangement.HorizontalOrVertical arrangement = s0.c_2.g;
                        r1.b_2.b_3 alignment = r1.a_2.a_3.i;
                        r1.f_2.a_2 companion = r1.f_2.a_2.w;
                        r1.f_2 modifier = j1_2.d(companion, 1.0F);
                        boolean showTimerLocal = showTimerValue;
                        String remainingLocal = remainingTime;
                        TextStyle titleStyleLocal = titleStyleValue;
                        long contentLocal = contentColor;
                        int bitsLocal = bitsValue;
                        vh.a_2<kh.m_2> onBackLocal = onBackButtonPressed;
                        String titleLocal = title;
                        ImageVector navColorsLocal = navColorsValue;
                        barComposer.c(-1989997165);
                        i2.s_2 measurePolicy = s0.c1_2.a(arrangement, alignment, barComposer);
                        barComposer.c(1376089394);
                        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.s0_2.e_3;
                        c3.b_2 density = (c3.b_2) barComposer.w(localDensity);
                        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
                        LayoutDirection layoutDirection = (LayoutDirection) barComposer.w(localLayoutDirection);
                        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
                        d2_2 viewConfiguration = (d2_2) barComposer.w(localViewConfiguration);
                        k2.a_2.m.getClass();
                        m_2$a setComposeUi = k2.a_2.a_3.b_4;
                        m1.a_2 materializer = i2.n_2.b(modifier);
                        if (!(barComposer.r() instanceof f1.d_2)) {
                            a7.a_2.O();
                            throw null;
                        }
                        barComposer.o();
                        if (barComposer.k()) {
                            barComposer.u(setComposeUi);
                        } else {
                            barComposer.x();
                        }
                        barComposer.q();
                        a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
                        l2.D0(barComposer, measurePolicy, setMeasurePolicy);
                        a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
                        l2.D0(barComposer, density, setDensity);
                        a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
                        l2.D0(barComposer, layoutDirection, setLayoutDirection);
                        a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
                        f7.g_2.k(0, materializer, a2.i_2.c(barComposer, viewConfiguration,
                                setViewConfiguration, barComposer), barComposer, 2058660585, -326682362);
                        Arrangement.Horizontal rowArrangement = s0.c_2.a;
                        barComposer.c(-1989997165);
                        i2.s_2 rowMeasurePolicy = s0.c1_2.a(rowArrangement, alignment, barComposer);
                        barComposer.c(1376089394);
                        c3.b_2 rowDensity = (c3.b_2) barComposer.w(localDensity);
                        LayoutDirection rowLayoutDirection = (LayoutDirection) barComposer.w(localLayoutDirection);
                        d2_2 rowViewConfiguration = (d2_2) barComposer.w(localViewConfiguration);
                        m1.a_2 rowMaterializer = i2.n_2.b(companion);
                        if (!(barComposer.r() instanceof f1.d_2)) {
                            a7.a_2.O();
                            throw null;
                        }
                        barComposer.o();
                        if (barComposer.k()) {
                            barComposer.u(setComposeUi);
                        } else {
                            barComposer.x();
                        }
                        barComposer.q();
                        l2.D0(barComposer, rowMeasurePolicy, setMeasurePolicy);
                        l2.D0(barComposer, rowDensity, setDensity);
                        l2.D0(barComposer, rowLayoutDirection, setLayoutDirection);
                        l2.D0(barComposer, rowViewConfiguration, setViewConfiguration);
                        barComposer.f();
                        f7.g_2.k(0, rowMaterializer, new x1_2<>(barComposer),
                                barComposer, 2058660585, -326682362);
                        // A new ActionInvoker is built and stored with y() only when
                        // E(onBackLocal) is true or d() returns f1.g_2.a_2.a; otherwise the object
                        // from d() reaches r1_2.a unchanged.
                        barComposer.c(-3686930);
                        boolean changedBack = barComposer.E(onBackLocal);
                        Object onBackClick = barComposer.d();
                        if (changedBack || onBackClick == f1.g_2.a_2.a) {
                            onBackClick = new ActionInvoker(onBackLocal);
                            barComposer.y(onBackClick);
                        }
                        barComposer.C();
                        r1_2.a((vh.a_2) onBackClick, null, false, null, l2.H(barComposer,
                                1203957926, new BackButtonLambda(navColorsLocal, bitsLocal)), barComposer, 24576, 14);
                        // Title and remaining time share one style, built by q2.q_2.a from
                        // titleStyleLocal and contentLocal; bitsLocal & 0xe forwards the title's
                        // field to i5.c.
                        i5.c(titleLocal, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, null, q2.q_2.a(titleStyleLocal, contentLocal, 0L, null, null,
                                        0L, 262142), barComposer, bitsLocal & 0xe, 0, 32766);
                        g1_2.k(barComposer);
                        // showTimerLocal is false whenever defaultFlags had 8 set and fallbacks
                        // were substituted, so no timer text is emitted in that case.
                        if (showTimerLocal) {
                            // bitsLocal >> 6 & 0xe moves the remainingTime field (0x380) down to
                            // 0xe; for example 0x100 becomes 4.
                            i5.c(remainingLocal, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, null, q2.q_2.a(titleStyleLocal, contentLocal, 0L, null, null,
                                            0L, 262142), barComposer, bitsLocal >> 6 & 0xe, 0, 32766);
                        }
                        g1_2.k(barComposer);
                    }
                    return kh.m_2.a;
                }

                public TopBarContent() {
                    super(3);
                }
            }
            // bitsValue >> 15 & 0x70 moves the backgroundColor field (0x380000) to 0x70, and
            // bitsValue << 3 & 0x380 moves the contentColor field (0x70) to 0x380. These match the
            // positions of resolvedBackground and contentColor in this call.
            b1.d_2.b(null, resolvedBackground, contentColor, 0.0F, null, l2.H(restartGroup,
                    1370316354, new TopBarContent()), restartGroup, 0x30000 |
                    bitsValue >> 15 & 0x70 | bitsValue << 3 & 0x380, 25);
        } else {
            restartGroup.t();
        }
        k1_2 scope = restartGroup.Q();
        if (scope != null) {
            final boolean showTimerOuter = showTimer;
            final TextStyle titleStyleOuter = titleStyle;
            final ImageVector navColorsOuter = resolvedNavColors;
            final long backgroundColorOuter = resolvedBackground;
            final class TopBarRecompose extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 scopeComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Sends the values as they stand after substitution, with the caller's
                    // changedFlags plus bit 0 and defaultFlags unchanged. Bit 0 keeps the skip
                    // test from matching, and fallbacks are substituted again only if V() returns
                    // true.
                    QuizScreens.drawTopBar(title, contentColor, remainingTime, showTimerOuter, titleStyleOuter,
                            navColorsOuter, backgroundColorOuter, onBackButtonPressed, scopeComposer, changedFlags | 1,
                            defaultFlags);
                    return kh.m_2.a;
                }

                public TopBarRecompose() {
                    super(2);
                }
            }
            scope.d = new TopBarRecompose();
        }
    }
}
