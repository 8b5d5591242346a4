/*
 * Draws one tutorial's topic screen. TopicScreen sets the screen title to the tutorial heading and
 * fills a lazy column with one entry per element of getData. When the heading matches one of two
 * inspection names, a demo entry comes before those entries. TopicItem draws a single topic as a
 * rounded card whose click goes through TutorialStepInvoker with its position and model. Both
 * composables register a restart lambda on the current restart scope, so the runtime can run them
 * again with the same arguments.
 */
package app.tutorial.ui;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import f1.k1_2;

import in.droom.eco.tutorials.TutorialModel;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;
import s0.y0_2;

public final class TopicScreenKt {
    /**
     * The three callbacks are null-checked; the tutorial itself may be null.
     */
    public static final void TopicScreen(TutorialModel tutorial, vh.l_2<? super String, kh.m_2> setScreenTitle,
            vh.p_2<? super TutorialModel, ? super Integer, kh.m_2> onTopicSelected,
            vh.l_2<? super app.inspection.DemoOrderType, kh.m_2> demoButtonClick, f1.g_2 composer, int changed) {
        wh.k_2.f(setScreenTitle, "setScreenTitle");
        wh.k_2.f(onTopicSelected, "onTopicSelected");
        wh.k_2.f(demoButtonClick, "demoButtonClick");
        f1.h_2 composerImpl = composer.m(-1012669447);
        // A null tutorial emits nothing, but the restart lambda is still registered, so the screen
        // runs again with the same arguments on recomposition.
        if (tutorial == null) {
            k1_2 restartScope = composerImpl.Q();
            if (restartScope != null) {
                final class EmptyTopicRestart extends wh.l_2 implements vh.p_2 {
                    @Override
                    public final Object a0(Object composerArg, Object changedArg) {
                        f1.g_2 restartComposer = (f1.g_2) composerArg;
                        ((Number) changedArg).intValue();
                        // Runs again with the captured arguments and with bit 0 of changed set.
                        TopicScreenKt.TopicScreen(tutorial, setScreenTitle, onTopicSelected, demoButtonClick,
                                restartComposer, changed | 1);
                        return kh.m_2.a;
                    }

                    public EmptyTopicRestart() {
                        super(2);
                    }
                }
                restartScope.d = new EmptyTopicRestart();
            }
            return;
        }
        setScreenTitle.B(tutorial.getHeading());
        // Resources come from the Context read through the composer and are passed only to the
        // demo entry.
        Resources resources = ((Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4)).getResources();
        r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.l;
        Arrangement.Horizontal rowArrangement = s0.c_2.a;
        // The same 16 is used as list padding on all four sides and as the gap between items.
        float spacing = 16;
        s0.c_2.h_2 verticalArrangement = new s0.c_2.h_2(spacing);
        y0_2 contentPadding = new y0_2(spacing, spacing, spacing, spacing);
        final class TopicList extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object scopeArg) {
                t0.g_2 listScope = (t0.g_2) scopeArg;
                wh.k_2.f(listScope, "$this$LazyColumn");
                // Inspection tutorials start with a demo entry.
                if (ei.h_2.j1(tutorial.getHeading(), "Car Inspection", true)
                        || ei.h_2.j1(tutorial.getHeading(), "Bike Inspection", true)) {
                    // The demo entry gets demoButtonClick, the tutorial and the resources, and it
                    // is added before any topic, so it shows first.
                    listScope.a(null, l2.I(-1342528922, new DemoInspectionItem((kotlin.jvm.functions.Function1) demoButtonClick, tutorial, resources), true));
                }
                List<TutorialModel> data = tutorial.getData();
                vh.p_2<? super TutorialModel, ? super Integer, kh.m_2> onSelected = onTopicSelected;
                int changedFlags = changed;
                // Adds one lazy item per element of getData. TutorialListItems gets the list, the
                // selection callback and the outer changed flags, which it uses to draw each item.
                listScope.b(data.size(), null, l2.I(-985537359, new TutorialListItems(changedFlags, data, onSelected), true));
                return kh.m_2.a;
            }

            public TopicList() {
                super(1);
            }
        }
        // Builds the lazy column on the background_color resource with the padding, spacing and
        // alignment set above, and with TopicList as its content.
        t0.c_2.a(rb.a_2.p(j1_2.c(r1.f_2.a_2.w), a3.a_2.q(in.droom.eco.R.color.background_color, composerImpl)), null,
                contentPadding, false, verticalArrangement, horizontalAlignment, null, new TopicList(), composerImpl,
                221568, 74);
        k1_2 restartScope = composerImpl.Q();
        if (restartScope != null) {
            final class TopicScreenRestart extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 restartComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    TopicScreenKt.TopicScreen(tutorial, setScreenTitle, onTopicSelected, demoButtonClick,
                            restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public TopicScreenRestart() {
                    super(2);
                }
            }
            restartScope.d = new TopicScreenRestart();
        }
    }

    /**
     * Draws one topic as a card with a rounded corner shape of 8. A click runs
     * TutorialStepInvoker, built from the position, the model and onTopicSelected, and
     * TutorialStepHeader supplies the card's content.
     */
    public static final void TopicItem(int position, TutorialModel model, vh.p_2 onTopicSelected, f1.g_2 composer,
            int changed) {
        f1.h_2 composerImpl = composer.m(-1196143809);
        long cardColor = w1.s_2.d;
        androidx.compose.foundation.shape.RoundedCornerShape shape = y0.g_2.a(8);
        b1.k_2.a(p0.n_2.d(j1_2.d(r1.f_2.a_2.w, 1.0F), new TutorialStepInvoker(position, model, onTopicSelected)), shape,
                cardColor, 0L, null, 4, l2.H(composerImpl, -65038750, new TutorialStepHeader(position, model)),
                composerImpl, 1769856, 24);
        k1_2 restartScope = composerImpl.Q();
        if (restartScope != null) {
            // Registers TutorialItemWrapper as the restart, with the same arguments and the
            // caller's changed flags.
            restartScope.d = new TutorialItemWrapper(position, model, onTopicSelected, changed);
        }
    }
}
