/*
 * Draws the tutorials screen. TutorialsContent builds a column with a fixed header row holding a
 * title text and an image. When the service list is not empty, the column also gets a label, a
 * scrollable row of service tabs and a lazy list of tutorial cards. The selected tab index is held
 * in remembered state that the tab row, the indicator and every tab's click handler read; clicking
 * a tab updates it and forwards the service name to onTabChange. TutorialItem draws one tutorial
 * as a clickable card, and TutorialDescription lays out its text as a title line followed by
 * numbered step rows. Each composable registers a restart lambda so it can run again with the same
 * arguments.
 */
package app.tutorial.ui;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;
import androidx.fragment.app.g1_2;

import b1.f4_2;
import b1.i5;
import androidx.compose.material.Typography;

import androidx.compose.runtime.ProvidableCompositionLocal;
import f1.k1_2;
import f1.x0_2;

import in.droom.eco.tutorials.TutorialModel;

import java.util.Iterator;
import java.util.List;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import p0.t0_2;

import s0.c1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;
import s0.l1_2;

import ui.AppTheme;
import androidx.compose.material.TabPosition;

public final class TutorialsScreenKt {
    /**
     * The tutorial cards come from tutorials exactly as passed. The selected tab only changes the
     * tab state and calls onTabChange; nothing here filters the list by service.
     */
    public static final void TutorialsContent(List<String> list, List<TutorialModel> tutorials, String selectedService,
            vh.l_2<? super String, kh.m_2> setScreenTitle, vh.l_2<? super String, kh.m_2> onTabChange,
            vh.l_2<? super TutorialModel, kh.m_2> onTutorialSelected, f1.g_2 composer, int changed) {
        wh.k_2.f(list, "list");
        wh.k_2.f(tutorials, "tutorials");
        wh.k_2.f(selectedService, "selectedService");
        wh.k_2.f(setScreenTitle, "setScreenTitle");
        wh.k_2.f(onTabChange, "onTabChange");
        wh.k_2.f(onTutorialSelected, "onTutorialSelected");
        f1.h_2 composerImpl = composer.m(1014212635);
        // The title is set again every time this method runs, not only on the first pass.
        setScreenTitle.B("Tutorials");
        Resources resources = ((Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4)).getResources();
        r1.f_2.a_2 modifier = r1.f_2.a_2.w;
        r1.f_2 rootModifier = rb.a_2.p(j1_2.c(modifier), a3.a_2.q(in.droom.eco.R.color.background_color, composerImpl));
        Arrangement.Vertical verticalArrangement = s0.c_2.c;
        r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.l;
        // Opens the column's groups and then its layout node. Each start here must be closed by
        // the matching a2.i_2.i and N(false) calls at the end, or the composer's group nesting no
        // longer lines up.
        composerImpl.c(-1113030915);
        i2.s_2 columnPolicy = s0.m_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.c(1376089394);
        ProvidableCompositionLocal localDensity = s0_2.e_3;
        c3.b_2 density = (c3.b_2) composerImpl.w(localDensity);
        ProvidableCompositionLocal localLayoutDirection = s0_2.j_4;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = s0_2.n_3;
        d2_2 viewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        k2.a_2.m.getClass();
        m_2$a nodeConstructor = k2.a_2.a_3.b_4;
        m1.a_2 columnContent = i2.n_2.b(rootModifier);
        // The composer's applier must be an f1.d_2; any other applier ends in a throw before a
        // node is created.
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeConstructor);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
        // Measure policy, density and layout direction are written to the node before the column
        // content runs. The view configuration is set inside the call that builds the content's
        // argument.
        l2.D0(composerImpl, columnPolicy, setMeasurePolicy);
        a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
        l2.D0(composerImpl, density, setDensity);
        a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
        l2.D0(composerImpl, layoutDirection, setLayoutDirection);
        a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
        g1_2.j(0, columnContent, l7.k_2.d(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585, 276693625);
        // The header uses a fixed 120 and the headerBackground color. The spacing value of 16 is
        // reused below for padding, spacers and list gaps, so changing it moves all of them.
        r1.f_2 headerModifier = rb.a_2.p(j1_2.f(j1_2.d(modifier, 1.0F), 120), theme.AppColors.headerBackground);
        float spacing = 16;
        r1.f_2 paddedHeaderModifier = l2.u0(headerModifier, spacing, spacing);
        Arrangement.HorizontalOrVertical rowArrangement = s0.c_2.g;
        r1.b_2.b_3 verticalAlignment = r1.a_2.a_3.i;
        composerImpl.c(-1989997165);
        // The header row repeats the column's node setup, reusing its nodeConstructor and setter
        // references.
        i2.s_2 rowPolicy = c1_2.a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.c(1376089394);
        c3.b_2 rowDensity = (c3.b_2) composerImpl.w(localDensity);
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(localLayoutDirection);
        d2_2 rowViewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        m1.a_2 rowContent = i2.n_2.b(paddedHeaderModifier);
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeConstructor);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        g1_2.j(0, rowContent, a2.i_2.d(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity,
                composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration,
                setViewConfiguration, composerImpl), composerImpl, 2058660585, -326682362);
        Typography typography = AppTheme.typography;
        androidx.compose.ui.text.TextStyle headerStyle = typography.getH6();
        long headerTextColor = w1.s_2.d;
        // The title text gets fraction 0.5 of the row through j1_2.d, which leaves the rest of the
        // row for the image. Its text color is w1.s_2.d.
        i5.c("Take Demo of Our Services", j1_2.d(modifier, 0.5F), headerTextColor, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, headerStyle, composerImpl, 438, 0, 32760);
        androidx.compose.ui.graphics.painter.Painter painter = rb.a_2.P(in.droom.eco.R.drawable.ic_user_manual, composerImpl);
        androidx.compose.ui.Modifier imageModifier = j1_2.b;
        wh.k_2.f(imageModifier, "other");
        // The image uses the title string as its content description.
        t0_2.a(painter, "Take Demo of Our Services", imageModifier, null, null, 0.0F, null, composerImpl, 440, 120);
        // Closes the header row before the spacer, so the spacer and everything after it sit in
        // the outer column.
        a2.i_2.i(composerImpl, false, false, true, false);
        composerImpl.N(false);
        l1_2.a(j1_2.f(modifier, spacing), composerImpl, 6);
        // With an empty service list, only the header and one spacer are drawn. No label, tabs or
        // tutorial list appear, and no selected-index state is remembered.
        if (!list.isEmpty()) {
            String serviceType;
            String serviceTypeLabel = serviceType = resources.getString(in.droom.eco.R.string.service_type);
            // The label style is h6 with bold weight; its color comes from title_color.
            androidx.compose.ui.text.TextStyle titleStyle = q2.q_2.a(typography.getH6(), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, 262139);
            long titleColor = a3.a_2.q(in.droom.eco.R.color.title_color, composerImpl);
            // Non-null check on the getString result before it is drawn.
            wh.k_2.e(serviceTypeLabel, "getString(R.string.service_type)");
            i5.c(serviceType, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle,
                    composerImpl, 0, 0, 32762);
            // Remembered index of the selected service, starting at the given service or the first one.
            composerImpl.c(-3687241);
            // W() returns the stored slot value, which equals f1.g_2.a_2.a until something is
            // stored. The initial index is therefore computed only on the first pass, and later
            // changes to selectedService do not move the selection while this state is kept.
            // Example: list ["Car","Bike"] with "Bike" gives 1; with "Truck", indexOf returns -1
            // and the state starts at 0.
            Object selectedState = composerImpl.W();
            if (selectedState == f1.g_2.a_2.a) {
                int indexOf = list.indexOf(selectedService);
                selectedState = a7.a_2.W(indexOf < 0 ? 0 : indexOf);
                composerImpl.t0(selectedState);
            }
            composerImpl.N(false);
            x0_2 selectedIndex = (x0_2) selectedState;
            l1_2.a(j1_2.f(modifier, spacing), composerImpl, 6);
            final class TabIndicator extends wh.l_2 implements vh.q_2 {
                /**
                 * Draws the indicator as a spacer sized 2 through j1_2.f, colored blue_text_color
                 * and placed by TabIndicators.indicatorOffset at the selected tab's position. The
                 * selected index must be a valid index into positions.
                 */
                @Override
                public final Object z(Object positionsArg, Object composerArg, Object changedArg) {
                    List positions = (List) positionsArg;
                    f1.g_2 indicatorComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    wh.k_2.f(positions, "it");
                    ui.TabIndicators indicators = ui.TabIndicators.INSTANCE;
                    l1_2.a(rb.a_2.p(j1_2.f(ui.TabIndicators.indicatorOffset(
                            (TabPosition) positions.get(((Number) selectedIndex.getValue()).intValue())), 2),
                            a3.a_2.q(in.droom.eco.R.color.blue_text_color, indicatorComposer)), indicatorComposer, 0);
                    return kh.m_2.a;
                }

                public TabIndicator() {
                    super(3);
                }
            }
            final class ServiceTabs extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 tabsComposer = (f1.g_2) composerArg;
                    // The tabs are skipped only when the changed flags masked with 0xb equal 2 and
                    // tabsComposer.p() is true.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && tabsComposer.p()) {
                        tabsComposer.t();
                    } else {
                        Iterable services = list;
                        x0_2<Integer> selected = selectedIndex;
                        vh.l_2<? super String, kh.m_2> tabChange = onTabChange;
                        int index = 0;
                        // Emits one tab per service in list order, so tab index i matches list
                        // index i and the value stored in the selected-index state.
                        for (Object item : services) {
                            int nextIndex = index + 1;
                            // The index turns negative only if the counter overflows, and that
                            // case ends the loop with a throw.
                            if (index < 0) {
                                androidx.compose.ui.platform.y_2.a0();
                                throw null;
                            }
                            String service = (String) item;
                            // A tab is selected when its index equals the state's current value.
                            // Its selected and unselected content colors come from title_color and
                            // sub_title_color.
                            boolean isSelected = index == ((Number) selected.getValue()).intValue();
                            long selectedColor = a3.a_2.q(in.droom.eco.R.color.title_color, tabsComposer);
                            long unselectedColor = a3.a_2.q(in.droom.eco.R.color.sub_title_color, tabsComposer);
                            r1.f_2 tabModifier = l2.t0(r1.f_2.a_2.w, 8);
                            // The click handler is remembered under four keys: the state, the
                            // index, the callback and the service name.
                            Object[] keys = {selected, index, tabChange, service};
                            tabsComposer.c(-3685570);
                            int keyIndex = 0;
                            boolean keysChanged = false;
                            while (keyIndex < 4) {
                                Object key = keys[keyIndex];
                                keyIndex++;
                                keysChanged |= tabsComposer.E(key);
                            }
                            Object onClick = tabsComposer.d();
                            // A new ServiceTabClick is built and stored only when a key changed or
                            // the slot is still empty, so an unchanged tab keeps the same handler
                            // across recompositions.
                            if (keysChanged || onClick == f1.g_2.a_2.a) {
                                onClick = new ServiceTabClick(index, tabChange, service, selected);
                                tabsComposer.y(onClick);
                            }
                            // Ends the group opened for the remembered handler; it must pair with
                            // the start above.
                            tabsComposer.C();
                            // Each tab gets its selection flag, its handler, the l2.t0 modifier
                            // with 8, the two content colors and a TabLabel for the service name.
                            f4_2.a(isSelected, (vh.a_2) onClick, tabModifier, false, null, selectedColor,
                                    unselectedColor, l2.H(tabsComposer, -576338569, new TabLabel(service)),
                                    tabsComposer, 12583296, 24);
                            index = nextIndex;
                        }
                    }
                    return kh.m_2.a;
                }

                public ServiceTabs() {
                    super(2);
                }
            }
            // The tab row is driven by the current selected index on background_color;
            // TabIndicator supplies the indicator and ServiceTabs supplies the tabs.
            ui.TabRows.scrollableTabRow(((Number) selectedIndex.getValue()).intValue(), null,
                    a3.a_2.q(in.droom.eco.R.color.background_color, composerImpl), 0L, 8,
                    (kotlin.jvm.functions.Function3) l2.H(composerImpl, 245011741, new TabIndicator()), TutorialLambdas.emptyContentLambda, null,
                    l2.H(composerImpl, -1884890594, new ServiceTabs()), composerImpl, 102457344, 138);
            l1_2.a(j1_2.f(modifier, spacing), composerImpl, 6);
            r1.f_2 listModifier = l2.v0(j1_2.d(modifier, 1.0F), spacing, 0.0F, 2);
            s0.c_2.h_2 listArrangement = new s0.c_2.h_2(spacing);
            // The list holds one item per tutorial, drawn by TutorialItemsContent. One extra item
            // from TutorialLambdas.tutorialItemLambda follows and is added after them, so it comes
            // last.
            final class TutorialList extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object scopeArg) {
                    t0.g_2 listScope = (t0.g_2) scopeArg;
                    wh.k_2.f(listScope, "$this$LazyColumn");
                    listScope.b(tutorials.size(), null,
                            l2.I(-1694732055, new TutorialItemsContent(tutorials, onTutorialSelected, changed), true));
                    listScope.a(null, TutorialLambdas.tutorialItemLambda);
                    return kh.m_2.a;
                }

                public TutorialList() {
                    super(1);
                }
            }
            // Items are spaced 16 apart through listArrangement, and the horizontal alignment is
            // the same one the outer column uses.
            t0.c_2.a(listModifier, rb.a_2.R(composerImpl), null, false, listArrangement, horizontalAlignment, null,
                    new TutorialList(), composerImpl, 221190, 76);
        }
        // Closes the outer column after the optional section, so the groups stay balanced whether
        // or not the service list was empty.
        a2.i_2.i(composerImpl, false, false, true, false);
        composerImpl.N(false);
        // The restart lambda runs TutorialsContent again with all captured arguments and with bit
        // 0 of changed set.
        k1_2 restartScope = composerImpl.Q();
        if (restartScope != null) {
            final class TutorialsContentRestart extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 restartComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    TutorialsScreenKt.TutorialsContent(list, tutorials, selectedService, setScreenTitle, onTabChange,
                            onTutorialSelected, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public TutorialsContentRestart() {
                    super(2);
                }
            }
            restartScope.d = new TutorialsContentRestart();
        }
    }

    // Shows the first line as a title and every following line as a numbered step.
    public static final void TutorialDescription(String text, r1.f_2 modifier, f1.g_2 composer, int changed) {
        f1.h_2 composerImpl = composer.m(-962481633);
        int dirty;
        // Builds the dirty flags. When the caller's bits for text (0xe) are unset,
        // composerImpl.E(text) picks 4 if it returns true and 2 if not. The modifier bits (0x70)
        // get 32 or 16 the same way.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.E(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.E(modifier) ? 32 : 16;
        }
        // Example: changed 0 with both E calls returning false gives dirty 2 | 16 = 18. Since 18 &
        // 0x5b = 18, the whole description is skipped when composerImpl.p() is true.
        if ((dirty & 0x5b) == 18 && composerImpl.p()) {
            composerImpl.t();
        } else {
            Arrangement.Vertical verticalArrangement = s0.c_2.c;
            r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.k;
            // Moves the modifier bits into the column's flags. For dirty 18: 18 >> 3 = 2, 2 & 0xe
            // = 2, and 2 | 0x1b0 = 434.
            int columnChanged = dirty >> 3 & 0xe | 0x1b0;
            composerImpl.c(-1113030915);
            i2.s_2 measurePolicy = s0.m_2.a(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.c(1376089394);
            c3.b_2 density = (c3.b_2) composerImpl.w(s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) composerImpl.w(s0_2.n_3);
            k2.a_2.m.getClass();
            m_2$a nodeConstructor = k2.a_2.a_3.b_4;
            m1.a_2 columnContent = i2.n_2.b(modifier);
            // For columnChanged 434: 434 << 3 = 3472, & 0x70 = 16, << 9 = 8192, & 0x1c00 = 0, | 6
            // = 6.
            int layoutChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composerImpl.o();
            if (composerImpl.I) {
                composerImpl.u(nodeConstructor);
            } else {
                composerImpl.x();
            }
            composerImpl.w = false;
            l2.D0(composerImpl, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(composerImpl, density, k2.a_2.a_3.d_4);
            l2.D0(composerImpl, layoutDirection, k2.a_2.a_3.f);
            columnContent.z(l7.k_2.d(composerImpl, viewConfiguration, k2.a_2.a_3.g, composerImpl), composerImpl,
                    layoutChanged >> 3 & 0x70);
            composerImpl.c(2058660585);
            composerImpl.c(276693625);
            if ((layoutChanged >> 9 & 0xe & 0xb ^ 2) == 0 && composerImpl.p()) {
                composerImpl.t();
            } else if (((columnChanged >> 6 & 0x70 | 6) & 0x51) == 16 && composerImpl.p()) {
                composerImpl.t();
            } else {
                // Pieces are separated only by "\r\n", so a lone "\n" does not start a new step.
                Iterator iterator = ei.l_2.M1(text, new String[]{"\r\n"}).iterator();
                int lineIndex = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = lineIndex + 1;
                    // As in the tab loop, a negative index can only come from overflow, and it
                    // throws.
                    if (lineIndex < 0) {
                        androidx.compose.ui.platform.y_2.a0();
                        throw null;
                    }
                    String line = (String) next;
                    // The title uses subtitle1 recolored to title_color, and a spacer of 4 follows
                    // it.
                    if (lineIndex == 0) {
                        composerImpl.c(883184673);
                        androidx.compose.ui.text.TextStyle titleStyle = q2.q_2.a(AppTheme.typography.getSubtitle1(),
                                a3.a_2.q(in.droom.eco.R.color.title_color, composerImpl), 0L, null, null, 0L, 262142);
                        r1.f_2.a_2 companion = r1.f_2.a_2.w;
                        float padding = 4;
                        i5.c(line, l2.w0(companion, 0.0F, padding, 0.0F, padding, 5), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, null, titleStyle, composerImpl, 48, 0, 32764);
                        l1_2.a(j1_2.f(companion, padding), composerImpl, 6);
                        composerImpl.N(false);
                    } else {
                        composerImpl.c(883185003);
                        r1.b_2.b_3 verticalAlignment = r1.a_2.a_3.i;
                        composerImpl.c(-1989997165);
                        r1.f_2.a_2 companion = r1.f_2.a_2.w;
                        i2.s_2 rowPolicy = c1_2.a(s0.c_2.a, verticalAlignment, composerImpl);
                        composerImpl.c(1376089394);
                        c3.b_2 rowDensity = (c3.b_2) composerImpl.w(s0_2.e_3);
                        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(s0_2.j_4);
                        d2_2 rowViewConfiguration = (d2_2) composerImpl.w(s0_2.n_3);
                        k2.a_2.m.getClass();
                        m_2$a rowConstructor = k2.a_2.a_3.b_4;
                        m1.a_2 rowContent = i2.n_2.b(companion);
                        if (!(composerImpl.a_5 instanceof f1.d_2)) {
                            a7.a_2.O();
                            throw null;
                        }
                        composerImpl.o();
                        if (composerImpl.I) {
                            composerImpl.u(rowConstructor);
                        } else {
                            composerImpl.x();
                        }
                        composerImpl.w = false;
                        l2.D0(composerImpl, rowPolicy, k2.a_2.a_3.e_3);
                        l2.D0(composerImpl, rowDensity, k2.a_2.a_3.d_4);
                        l2.D0(composerImpl, rowLayoutDirection, k2.a_2.a_3.f);
                        g1_2.j(0, rowContent, l7.k_2.d(composerImpl, rowViewConfiguration, k2.a_2.a_3.g, composerImpl),
                                composerImpl, 2058660585, -326682362);
                        // The badge shows lineIndex itself, so the first step, which is the second
                        // piece, is numbered 1. Example: "Intro\r\n1.Open app\r\n2.Tap" gives the
                        // title "Intro", then badge 1 with "Open app" and badge 2 with "Tap".
                        widgets.NumberBadgeKt.NumberBadge(String.valueOf(lineIndex), 0L, 0.0F, null, null,
                                composerImpl, 0, 30);
                        String step;
                        // Drops the first two characters of each step line, so step lines are
                        // expected to begin with a two-character prefix; a line shorter than 2
                        // shows as an empty step.
                        wh.k_2.e(step = line.length() < 2 ? "" : line.substring(2), "this as java.lang.String).substring(startIndex)");
                        // Step text uses body2 recolored to grey_text_color.
                        androidx.compose.ui.text.TextStyle stepStyle = q2.q_2.a(AppTheme.typography.getBody2(),
                                a3.a_2.q(in.droom.eco.R.color.grey_text_color, composerImpl), 0L, null, null, 0L,
                                262142);
                        float padding = 4;
                        i5.c(step, l2.w0(companion, padding, padding, 0.0F, padding, 4), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, null, stepStyle, composerImpl, 0, 0, 32764);
                        // Closes the step row and then both groups opened for this branch; the
                        // title branch closes its single group with one N(false).
                        a2.i_2.i(composerImpl, false, false, true, false);
                        composerImpl.N(false);
                        composerImpl.N(false);
                    }
                    lineIndex = nextIndex;
                }
            }
            // Closes the column after all lines, whichever branch each line took.
            a2.i_2.i(composerImpl, false, false, true, false);
            composerImpl.N(false);
        }
        k1_2 restartScope = composerImpl.Q();
        if (restartScope != null) {
            // The restart goes through TutorialHeaderLambda with the same text and modifier and
            // the caller's changed flags.
            restartScope.d = new TutorialHeaderLambda(text, modifier, changed);
        }
    }

    /**
     * Draws one tutorial as a card with a rounded corner shape of 8 and color w1.s_2.d. A click
     * goes through TutorialModelSelectAction with the callback and the model, and TutorialBody
     * builds the card's content for the model.
     */
    public static final void TutorialItem(TutorialModel model, vh.l_2 onTutorialSelected, f1.g_2 composer,
            int changed) {
        f1.h_2 composerImpl = composer.m(-742140196);
        androidx.compose.foundation.shape.RoundedCornerShape shape = y0.g_2.a(8);
        long cardColor = w1.s_2.d;
        b1.k_2.a(p0.n_2.d(j1_2.d(r1.f_2.a_2.w, 1.0F), new TutorialModelSelectAction(onTutorialSelected, model)), shape,
                cardColor, 0L, null, 4, l2.H(composerImpl, -37621735, new TutorialBody(model)),
                composerImpl, 1769856, 24);
        k1_2 restartScope = composerImpl.Q();
        if (restartScope != null) {
            // The restart goes through TutorialBodyWithCallback with the same model, callback and
            // changed flags.
            restartScope.d = new TutorialBodyWithCallback(model, onTutorialSelected, changed);
        }
    }
}
