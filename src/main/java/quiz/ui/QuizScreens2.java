/*
 * Renders the quiz services screen with Jetpack Compose. quizServicesScreen reads QuizMainState
 * from QuizViewModel. When quizBriefList is empty it calls showEmptyState, whose button opens
 * RegistrationActivity; otherwise it passes the state and two event callbacks to quizServiceList.
 * quizServiceList lays out a title, a scrollable tab row with one tab per QuizBriefModel, and a
 * lazy column of the selected brief's QuizServiceDataModel items. quizServiceCard shows one such
 * item as an expandable card whose colours, corner radius and arrow rotation are animated from its
 * expanded flag. User actions return as QuizEvent values through viewModel.onEvent, and each
 * composable ends by storing an updater that calls the same function again with the same arguments
 * and i | 1.
 */
package quiz.ui;

import aa.l2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;

import b1.f4_2;
import b1.i5;
import b1.l5_2;
import b1.s1_2;

import f1.i2_2;
import androidx.compose.runtime.CompositionLocal;
import f1.k1_2;
import f1.x1_2;

import in.droom.eco.quiz.QuizBriefModel;
import in.droom.eco.quiz.QuizServiceDataModel;
import in.droom.eco.quiz.QuizViewModel;
import in.droom.eco.registration.RegistrationActivity;

import java.util.List;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import o0.f1_2;
import o0.g1_2;

import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;
import s0.l1_2;

/**
 * Only static composable functions live here and the class keeps no fields. Shared state lives in
 * QuizMainState and in objects the composer hands back from W() or d().
 */
public final class QuizScreens2 {

    /**
     * Chooses between the empty state and the service list using only whether state.quizBriefList
     * is empty. The i flags from its caller are used only by the updater at the end.
     */
    public static final void quizServicesScreen(
            QuizViewModel viewModel,
            f1.Composer composer,
            final int i) {
        wh.Intrinsics.f(viewModel, "viewModel");
        // Every later composer call in this function goes to impl, the composer returned by
        // m(163962723), not to the composer argument itself.
        f1.Composer impl = composer.m(163962723);
        // Context comes from a composition local, not a parameter. It supplies the resources here
        // and is captured by AddServiceLambda to start the activity.
        Context context = (Context) impl.w(androidx.compose.ui.platform.z_2.b_4);
        final Resources resource = context.getResources();
        // The state is read once per call, so the emptiness check and quizServiceList both see the
        // same snapshot.
        QuizMainState state = viewModel.getQuizState();

        // Starts RegistrationActivity with the extra current_screen set to addService. It captures
        // context from the enclosing call and is the only action the empty state offers.
        final class AddServiceLambda extends wh.Lambda implements vh.Function0 {
            public AddServiceLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context startContext = context;
                Intent intent = new Intent(context, RegistrationActivity.class);
                intent.putExtra("current_screen", "addService");
                startContext.startActivity(intent);
                return kh.Unit.a;
            }
        }
        // A new instance is made on every call of quizServicesScreen, because none of these three
        // callbacks is cached through the composer.
        AddServiceLambda addService = new AddServiceLambda();

        // Turns a tab index into a ServicePositionChanged event. The argument arrives as an Object
        // and is read through Number, so any boxed numeric type is accepted and narrowed by
        // intValue.
        final class ServiceChangedLambda extends wh.Lambda implements vh.Function1 {
            public ServiceChangedLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int position = ((Number) o).intValue();
                viewModel.onEvent(new QuizEvent.ServicePositionChanged(position));
                return kh.Unit.a;
            }
        }
        ServiceChangedLambda onServicePositionChanged = new ServiceChangedLambda();

        // Asks the view model for a service's attempts by sending GetQuizAttempts with the
        // QuizServiceDataModel that the list reports.
        final class QuizSelectedLambda extends wh.Lambda implements vh.Function1 {
            public QuizSelectedLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                QuizServiceDataModel model = (QuizServiceDataModel) o;
                wh.Intrinsics.f(model, "it");
                viewModel.onEvent(new QuizEvent.GetQuizAttempts(model));
                return kh.Unit.a;
            }
        }
        QuizSelectedLambda onQuizSelected = new QuizSelectedLambda();

        // This check also guards quizServiceList, which indexes quizBriefList with
        // selectedServicePosition. That function must only be reached with at least one brief.
        if (state.quizBriefList.isEmpty()) {
            impl.c(1746065756);
            // Both strings come from resources on every call. The message is
            // no_added_service_message and the button label is add_service.
            String noAddedServiceMessage = resource.getString(
                    in.droom.eco.R.string.no_added_service_message);
            wh.Intrinsics.e(noAddedServiceMessage,
                    "resource.getString(R.str…no_added_service_message)");
            String addService2 = resource.getString(in.droom.eco.R.string.add_service);
            wh.Intrinsics.e(addService2, "resource.getString(R.string.add_service)");

            // Passing 0 leaves every change slot of showEmptyState clear, so that function asks E
            // itself whether message, buttonText and addService changed.
            showEmptyState(noAddedServiceMessage, addService2, addService, impl, 0);
            impl.N(false);
        } else {
            impl.c(1746065986);
            // The flag 8 arrives in quizServiceList as i. It is forwarded to OptionItemsLambda
            // and, as 8 | 1 = 9, to its updater.
            quizServiceList(state, onServicePositionChanged, onQuizSelected, impl, 8);
            impl.N(false);
        }
        // When Q() returns null there is nowhere to store an updater, so the function returns
        // without one.
        k1_2 endRestartGroup = impl.Q();
        if (endRestartGroup == null) {
            return;
        }
        // Stored in endRestartGroup.d, it calls quizServicesScreen again with the captured
        // viewModel and i | 1. The integer argument it receives is read and discarded.
        final class QuizServicesUpdater extends wh.Lambda implements vh.p_2 {
            public QuizServicesUpdater() {
                super(2);
            }

            @Override
            public final Object a0(Object composer, Object intValue) {
                f1.Composer innerComposer = (f1.Composer) composer;
                ((Number) intValue).intValue();

                QuizScreens2.quizServicesScreen(viewModel, innerComposer, i | 1);

                return kh.Unit.a;
            }
        }
        endRestartGroup.d = new QuizServicesUpdater();
    }

    /**
     * Lays out one column in this order: a service_type title, an element sized by the spacing
     * dimension, a tab row of service names, another spacing element, and a lazy list of the
     * selected brief's services. quizState.selectedServicePosition indexes both quizBriefList and
     * the tab positions, so it must lie between 0 and size - 1. With three briefs, 0, 1 and 2 work
     * and 3 makes get throw.
     */
    public static final void quizServiceList(
            final QuizMainState quizState,
            final vh.Function1<? super Integer, kh.Unit> onServiceChanged,
            final vh.Function1<? super QuizServiceDataModel, kh.Unit> onQuizSelected,
            f1.Composer composer,
            final int i) {
        wh.Intrinsics.f(quizState, "quizState");
        wh.Intrinsics.f(onServiceChanged, "onServiceChanged");
        wh.Intrinsics.f(onQuizSelected, "onQuizSelected");
        f1.Composer impl = composer.m(-270289354);
        Context context = (Context) impl.w(androidx.compose.ui.platform.z_2.b_4);
        final Resources resources = context.getResources();
        r1.Modifier.a_2 companion = r1.Modifier.a_2.w;
        r1.Modifier fillModifier = j1_2.c(companion);
        // The same background value is later passed to showTabRow, so the column and the tab row
        // share one colour.
        long background = w1.s_2.d;
        r1.Modifier modifier =
                l2.t0(rb.a_2.p(fillModifier, background), app.ui.components.TabDefaults.getDimens(impl).spacing);

        // The column's arrangement and alignment. The same alignment value is reused for the lazy
        // column further down.
        Arrangement.Vertical arrangement = s0.c_2.c;
        r1.b_2.a_2 alignment = r1.a_2.a_3.l;
        impl.c(-1113030915);
        i2.s_2 measurePolicy = s0.m_2.a(arrangement, alignment, impl);
        impl.c(1376089394);
        // Density, layout direction and view configuration are read before the layout is emitted.
        // The first three are handed to l2.D0 with their matching k2.a_2.a_3 keys, and the view
        // configuration goes through l7.k_2.d.
        c3.Density density =
                (c3.Density) impl.w(androidx.compose.ui.platform.s0_2.e_3);
        androidx.compose.ui.unit.LayoutDirection layoutDirection =
                (androidx.compose.ui.unit.LayoutDirection) impl.w(androidx.compose.ui.platform.s0_2.j_4);
        d2_2 viewConfiguration =
                (d2_2) impl.w(androidx.compose.ui.platform.s0_2.n_3);
        k2.a_2.m.getClass();
        m_2$a runtime_ = k2.a_2.a_3.b_4;
        m1.a_2 linearLayout = i2.n_2.b(modifier);
        // The composer's a_5 must be an f1.d_2. Otherwise a7.a_2.O() is called and, if it returns,
        // throw null raises a NullPointerException before anything is emitted.
        if (!(impl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        impl.o();
        if (impl.I) {
            impl.u(runtime_);
        } else {
            impl.x();
        }
        impl.w = false;
        l2.D0(impl, measurePolicy,
                k2.a_2.a_3.e_3);
        l2.D0(impl, density,
                k2.a_2.a_3.d_4);
        l2.D0(impl, layoutDirection,
                k2.a_2.a_3.f);
        // Receives the column content built from modifier, the view configuration result, and the
        // keys 2058660585 and 276693625. showEmptyState uses the same two keys, but passes them to
        // separate c calls.
        androidx.fragment.app.g1_2.j(0, linearLayout,
                l7.k_2.d(impl, viewConfiguration, k2.a_2.a_3.g, impl), impl, 2058660585, 276693625);

        // The title uses AppTypography's H6 style with u2.i_2.D set and is tinted with
        // title_color, resolved through a3.a_2.q on the composer.
        String labelForTitle = resources.getString(in.droom.eco.R.string.service_type);
        androidx.compose.ui.text.TextStyle serviceTypeLabel = q2.q_2.a(theme.AppTypography.typography.getH6(),
                0L, 0L, u2.i_2.D, null, 0L, 262139);
        long titleColor2 = a3.a_2.q(in.droom.eco.R.color.title_color, impl);
        wh.Intrinsics.e(labelForTitle, "getString(R.string.service_type)");
        i5.c(labelForTitle,
                null, titleColor2, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, serviceTypeLabel, impl, 0, 0, 32762);
        // This element is sized by TabDefaults.getDimens(impl).spacing, the same value used for
        // the outer padding and for the lazy list's item spacing.
        l1_2.a(j1_2.f(companion,
                app.ui.components.TabDefaults.getDimens(impl).spacing), impl, 0);

        // Indicator content for the tab row. It takes the list of TabPosition values and places an
        // element at the tab numbered quizState.selectedServicePosition, positioned through
        // TabIndicatorDefaults.offsetModifier and coloured with blue_text_color. The list must
        // hold more entries than selectedServicePosition, or get throws IndexOutOfBoundsException.
        final class TabWidthMeasurer extends wh.Lambda implements vh.q_2 {
            public TabWidthMeasurer() {
                super(3);
            }

            @Override
            public final Object z(Object obj, Object obj2, Object obj3) {
                List tabPositions = (List) obj;
                f1.Composer innerComposer = (f1.Composer) obj2;
                ((Number) obj3).intValue();
                wh.Intrinsics.f(tabPositions, "it");

                app.ui.components.TabIndicatorDefaults tabIndicatorDefaults = app.ui.components.TabIndicatorDefaults.INSTANCE;
                l1_2.a(rb.a_2.p(j1_2.f(app.ui.components.TabIndicatorDefaults.offsetModifier(
                        (app.ui.components.TabPosition) tabPositions.get(quizState.selectedServicePosition)), 2),
                        a3.a_2.q(in.droom.eco.R.color.blue_text_color, innerComposer)), innerComposer, 0);
                return kh.Unit.a;
            }
        }

        // Tab content for showTabRow: one tab per QuizBriefModel in quizBriefList, in list order.
        // The body reads the enclosing quizState and onServiceChanged directly.
        final class QuizBriefList extends wh.Lambda implements vh.p_2 {
            public QuizBriefList(QuizMainState quizState, vh.Function1<? super Integer, kh.Unit> onServiceChanged,
                    int i) {
                super(2);
            }

            @Override
            public final Object a0(Object composer, Object intValue) {
                f1.Composer innerComposer = (f1.Composer) composer;
                int intValue2 = ((Number) intValue).intValue();
                // If (intValue2 & 11) == 2 and p() is true, t() is called and no tabs are emitted.
                // For example, 2 & 11 = 2 takes that path, while 3 & 11 = 3 always emits the tabs.
                if ((intValue2 & 11) == 2 && innerComposer.p()) {
                    innerComposer.t();
                } else {
                    QuizMainState state_ = quizState;
                    Iterable briefs = state_.quizBriefList;
                    vh.Function1 onServiceNameClick_ = onServiceChanged;

                    int index = 0;

                    // index counts tabs from 0 beside the loop, because the loop walks an Iterable
                    // that has no positions of its own.
                    for (Object item : briefs) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so this branch is reached only if it
                        // wraps past Integer.MAX_VALUE. The call then ends in throw null.
                        if (index < 0) {
                            androidx.compose.ui.platform.y_2.a0();
                            throw null;
                        }
                        QuizBriefModel quizBriefModel = (QuizBriefModel) item;

                        // Exactly one tab is marked when selectedServicePosition lies inside the
                        // list. With position 1 and three briefs, only the second tab gets true.
                        boolean selected = index == state_.selectedServicePosition;

                        // Both label colours are read from resources for each tab. title_color and
                        // sub_title_color fill the two colour slots of f4_2.a.
                        long labelColor_ = a3.a_2.q(
                                in.droom.eco.R.color.title_color,
                                innerComposer);

                        long selectedLabelColor = a3.a_2.q(
                                in.droom.eco.R.color.sub_title_color,
                                innerComposer);

                        // Each tab gets a fixed 8 through l2.t0 instead of the shared spacing
                        // dimension.
                        r1.Modifier modifier =
                                l2.t0(r1.Modifier.a_2.w,
                                        8);

                        // The click callback is reused across calls. A new IndexCallback is built
                        // only when E reports a change in the handler or in index, or when d()
                        // returns the f1.Composer.a_2.a marker; that new object is then passed to
                        // y.
                        innerComposer.c(-3686552);
                        boolean invalid =
                                innerComposer.E(onServiceNameClick_)
                                        | innerComposer.E(index);
                        Object cachedValue =
                                innerComposer.d();
                        if (invalid || cachedValue == f1.Composer.a_2.a) {
                            cachedValue =
                                    new IndexCallback(index, onServiceNameClick_);
                            innerComposer.y(cachedValue);
                        }
                        innerComposer.C();

                        // The tab is driven by the selected flag, the cached callback and the two
                        // colours. Its content is a QuizBriefTab built from this brief, and
                        // 12583296 and 24 are the flag arguments.
                        f4_2.a(selected, (vh.Function0) cachedValue,
                                modifier, false,
                                null, labelColor_,
                                selectedLabelColor, l2.H(innerComposer, 331844296,
                                        new QuizBriefTab(quizBriefModel)),
                                innerComposer,
                                12583296,
                                24);

                        index = nextIndex;
                    }
                }
                return kh.Unit.a;
            }
        }

        // showTabRow receives the selected position, the shared background, 8, the indicator,
        // QuizComposables.ComposableLambda and the tab content. The indicator and the tab content
        // are each wrapped with l2.H under their own key.
        app.ui.components.ScrollableTabs.showTabRow(
                quizState.selectedServicePosition,
                null,
                background,
                0L,
                8,
                (kotlin.jvm.functions.Function3) l2.H(impl, -2062279057,
                        new TabWidthMeasurer()),

                (kotlin.jvm.functions.Function2) QuizComposables.ComposableLambda,

                null, (kotlin.jvm.functions.Function2) l2.H(impl, -255245170, new QuizBriefList(quizState, onServiceChanged, i)),
                impl,
                102457728, 138
        );

        l1_2.a(j1_2.f(companion, app.ui.components.TabDefaults.getDimens(impl).spacing), impl, 0);
        // A MutableState is kept across calls. W() returns the stored object, and only when that
        // is the f1.Composer.a_2.a marker is a new one made from 0 with a7.a_2.W and passed to t0.
        // selectedIndex is its value read through g(), and selectService is the Function1 from
        // a(); both reach every list item, so all cards in the list share one index.
        impl.c(-3687241);

        Object selectedService = impl.W();
        Object aVar = f1.Composer.a_2.a;
        if (selectedService == aVar) {
            selectedService = a7.a_2.W(0);
            impl.t0(selectedService);
        }
        impl.N(false);
        f1.MutableState selectedService2 = (f1.MutableState) selectedService;
        int selectedIndex = ((Number) selectedService2.g()).intValue();
        vh.Function1 selectService = selectedService2.a();

        // The lazy column gets j1_2.d with 1.0f, and its item spacing is the shared spacing
        // dimension wrapped in s0.c_2.h_2.
        r1.Modifier listModifier =
                j1_2.d(companion,
                        1.0f);

        float verticalArrangement2 =
                app.ui.components.TabDefaults.getDimens(impl).spacing;
        s0.c_2.h_2 arrangement2 =
                new s0.c_2.h_2(verticalArrangement2);

        // Builds the lazy column's content. It looks up the brief at selectedServicePosition and
        // declares data.size() items, each an OptionItemsLambda holding the list, the shared
        // index, its Function1, onQuizSelected and the i flags. When that brief's getData() list
        // is empty, zero items are declared.
        final class ServiceListItems extends wh.Lambda implements vh.Function1 {
            public ServiceListItems() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                t0.g_2 listScope = (t0.g_2) o1;
                wh.Intrinsics.f(listScope, "$this$LazyColumn");
                QuizMainState state_ = quizState;
                List<QuizServiceDataModel> data =
                        state_.quizBriefList.get(state_.selectedServicePosition).getData();
                int expandedIndex = selectedIndex;
                vh.Function1 onExpandedChanged = selectService;
                vh.Function1<? super QuizServiceDataModel, kh.Unit> onQuizSelected_ = onQuizSelected;
                int changed = i;
                listScope.b(data.size(), null, l2.I(-985537359,
                        new OptionItemsLambda(data, expandedIndex, onExpandedChanged, onQuizSelected_, changed),
                        true));
                return kh.Unit.a;
            }
        }

        // The list's state comes from rb.a_2.R(impl), and the alignment is the same value the
        // outer column uses.
        t0.c_2.a(listModifier,
                rb.a_2.R(impl),
                null,
                false,
                arrangement2,
                alignment,
                null,
                new ServiceListItems(),
                impl,
                196614,
                76);
        // These calls come after the lazy column and before Q(). Any further element of the column
        // has to be emitted above them.
        a2.i_2.i(impl, false, false, true, false);
        impl.N(false);
        k1_2 endRestartGroup = impl.Q();
        if (endRestartGroup == null) {
            return;
        }
        // Calls quizServiceList again with the captured state, both callbacks and i | 1. With i =
        // 8 that gives 9.
        final class QuizServiceListUpdater extends wh.Lambda implements vh.p_2 {
            public QuizServiceListUpdater() {
                super(2);
            }

            @Override
            public final Object a0(Object composer, Object intValue) {
                f1.Composer innerComposer = (f1.Composer) composer;
                ((Number) intValue).intValue();
                QuizScreens2.quizServiceList(
                        quizState,
                        onServiceChanged,
                        onQuizSelected, innerComposer, i | 1);
                return kh.Unit.a;
            }
        }
        endRestartGroup.d = new QuizServiceListUpdater();
    }

    /**
     * Shows one service as a card whose background colour, corner radius, arrow background and
     * arrow rotation are each animated on a transition created from expanded. Clicking the header
     * row calls onCardClick, and the body below it is a QuizServiceContent that receives
     * onQuizSelected and is shown through n0.c_2.b with the expanded flag. Collapsed, the card
     * uses colorError, the cornerRadius dimension, arrowBackgroundCollapsed and rotation 0;
     * expanded, it uses w1.s_2.d, radius 0, arrowBackgroundExpanded and rotation 180.
     */
    @SuppressLint("UnusedTransitionTargetStateParameter")
    public static final void quizServiceCard(
            final QuizServiceDataModel model,
            final boolean expanded,
            final vh.a_2 onCardClick,
            final vh.Function1<? super QuizServiceDataModel, kh.Unit> onQuizSelected,
            f1.Composer composer,
            final int i
    ) {
        wh.Intrinsics.f(model, "model");
        wh.Intrinsics.f(onCardClick, "onCardClick");
        wh.Intrinsics.f(onQuizSelected, "onQuizSelected");
        f1.Composer impl = composer.m(-1448605407);
        Context context = (Context) impl.w(androidx.compose.ui.platform.z_2.b_4);
        final Resources resource = context.getResources();
        impl.c(-3687241);

        // The transition holder is made only when W() returns the marker. It is built from
        // expanded and its b is then set to !expanded, so the two values differ on creation: for
        // expanded true, the holder gets true and b gets false.
        Object targetState = impl.W();
        Object aVar = f1.Composer.a_2.a;
        if (targetState == aVar) {
            o0.h0_2 transitionState = new o0.h0_2<>(expanded);
            targetState = transitionState;
            Boolean invoke = !expanded;
            transitionState.b.setValue(invoke);
            kotlin.Unit unit = kh.Unit.a;

            impl.t0(targetState);
        }
        impl.N(false);
        // updateTransition is driven by that remembered holder. The d() and b() reads that follow
        // are made only for the calls, and their Boolean results are dropped.
        o0.s0_2 updateTransition = o0.a1_2.d((o0.h0_2) targetState, "", impl);
        impl.c(-1462136984);

        ((Boolean) updateTransition.d()).booleanValue();
        impl.c(2065125052);

        // colorValue only selects the colour space for the converter. colorValue2 and colorValue3
        // apply the same rule to the current expanded argument and become the start and target
        // colours.
        long colorValue = expanded
                ? w1.s_2.d
                : app.ui.components.ColorPalette.colorError;

        impl.N(false);
        androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace = w1.s_2.f(colorValue);
        // The colour converter is rebuilt only when E reports a new colour space or W() returns
        // the marker; otherwise the cached f1_2 is reused. It is built from n0.g_2.x and an n0.h_2
        // for that colour space.
        impl.c(-3686930);
        boolean invalid = impl.E(colorSpace);
        Object cachedValue = impl.W();
        if (invalid || cachedValue == aVar) {
            wh.Intrinsics.f(colorSpace, "colorSpace");
            n0.g_2 converter = n0.g_2.x;

            n0.h_2 converter2 = new n0.h_2(colorSpace);
            f1_2 animationSpec = g1_2.a_5;

            f1_2 colorAnimation = new f1_2(converter, converter2);

            impl.t0(colorAnimation);
            cachedValue = colorAnimation;
        }
        impl.N(false);
        o0.e1_2 converter = (o0.e1_2) cachedValue;
        impl.c(1847725064);

        ((Boolean) updateTransition.b()).booleanValue();
        impl.c(2065125052);
        long colorValue2 = expanded
                ? w1.s_2.d
                : app.ui.components.ColorPalette.colorError;

        impl.N(false);

        w1.s_2 startColor = new w1.s_2(colorValue2);

        ((Boolean) updateTransition.d()).booleanValue();
        impl.c(2065125052);
        long colorValue3 = expanded
                ? w1.s_2.d
                : app.ui.components.ColorPalette.colorError;

        impl.N(false);

        w1.s_2 targetColor = new w1.s_2(colorValue3);

        o0.s0_2.b_2 emptyArray = updateTransition.c();
        Integer.valueOf(0).intValue();
        wh.Intrinsics.f(emptyArray, "$this$animateColor");
        impl.c(695438888);
        // The colour animation uses a TweenSpec built by n0 from 1000 and 0. The radius, rotation
        // and arrow colour animations below use the same 1000.
        androidx.compose.animation.core.TweenSpec updateTransition2 = a3.a_2.n0(1000, 0, null, 6);
        impl.N(false);
        // o0.a1_2.b combines the transition, start and target colour, spec and converter into
        // updateTransition3. Its getValue() later gives the card's background colour.
        o0.s0_2.d_2 updateTransition3 =
                o0.a1_2.b(updateTransition, startColor, targetColor, updateTransition2, converter, "", impl);
        impl.N(false);

        impl.N(false);
        impl.c(-307431328);

        f1_2 dpConverter = g1_2.c_4;
        impl.c(1847725064);

        ((Boolean) updateTransition.b()).booleanValue();
        impl.c(-280906704);
        impl.c(-1647455879);
        // Radius is 0 when expanded and the TabDefaults cornerRadius when collapsed. startRadius
        // and endRadius use the same rule and are wrapped as c3.d_2 values for the converter
        // g1_2.c_4.
        float startRadius = expanded ? 0 : app.ui.components.TabDefaults.getDimens(impl).cornerRadius;
        impl.N(false);
        impl.N(false);
        c3.d_2 startValue = new c3.d_2(startRadius);

        ((Boolean) updateTransition.d()).booleanValue();

        impl.c(-280906704);
        impl.c(-1647455879);
        float endRadius = expanded ? 0 : app.ui.components.TabDefaults.getDimens(impl).cornerRadius;
        impl.N(false);
        impl.N(false);
        c3.d_2 endValue = new c3.d_2(endRadius);

        o0.s0_2.b_2 emptyArray2 = updateTransition.c();
        Integer.valueOf(0).intValue();
        wh.Intrinsics.f(emptyArray2, "$this$animateDp");
        impl.c(-99852317);
        // Unlike the other three specs, this one passes o0.v_2.a with the flag 2.
        androidx.compose.animation.core.TweenSpec updateTransition4 = a3.a_2.n0(1000, 0, o0.v_2.a, 2);
        impl.N(false);
        o0.s0_2.d_2 updateTransition5 =
                o0.a1_2.b(updateTransition, startValue, endValue, updateTransition4, dpConverter, "", impl);
        impl.N(false);

        impl.N(false);
        impl.c(1399891485);

        f1_2 floatConverter = g1_2.a_5;
        impl.c(1847725064);

        ((Boolean) updateTransition.b()).booleanValue();
        impl.c(-470129511);
        impl.N(false);

        // Rotation is 180 when expanded and 0 when collapsed. These Float values go through
        // floatConverter, and the animated result later decides whether the arrow's modifier is
        // wrapped.
        float startValue3 = expanded ? 180.0f : 0.0f;
        Float startValue2 = startValue3;
        ((Boolean) updateTransition.d()).booleanValue();
        impl.c(-470129511);
        impl.N(false);

        float endValue2 = expanded ? 180.0f : 0.0f;
        Float endValue3 = endValue2;

        o0.s0_2.b_2 emptyArray3 = updateTransition.c();
        Integer.valueOf(0).intValue();
        wh.Intrinsics.f(emptyArray3, "$this$animateFloat");
        impl.c(779386910);
        androidx.compose.animation.core.TweenSpec updateTransition6 = a3.a_2.n0(1000, 0, null, 6);
        impl.N(false);
        o0.s0_2.d_2 updateTransition7 =
                o0.a1_2.b(updateTransition, startValue2, endValue3, updateTransition6, floatConverter, "", impl);
        impl.N(false);

        impl.N(false);
        impl.c(-1462136984);

        ((Boolean) updateTransition.d()).booleanValue();
        impl.c(-1355009340);

        // The arrow box colour follows the card colour's pattern but picks arrowBackgroundExpanded
        // or arrowBackgroundCollapsed, and its converter is cached separately, keyed on
        // colorSpace2.
        long colorValue4 = expanded
                ? app.ui.components.ColorPalette.arrowBackgroundExpanded
                : app.ui.components.ColorPalette.arrowBackgroundCollapsed;

        impl.N(false);

        androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace2 = w1.s_2.f(colorValue4);
        impl.c(-3686930);
        boolean invalid2 = impl.E(colorSpace2);
        Object cachedValue2 = impl.W();
        if (invalid2 || cachedValue2 == aVar) {
            wh.Intrinsics.f(colorSpace2, "colorSpace");
            n0.g_2 converter3 = n0.g_2.x;

            n0.h_2 converter4 = new n0.h_2(colorSpace2);

            f1_2 colorAnimation2 = new f1_2(converter3, converter4);

            impl.t0(colorAnimation2);
            cachedValue2 = colorAnimation2;
        }
        impl.N(false);
        o0.e1_2 converter5 = (o0.e1_2) cachedValue2;
        impl.c(1847725064);

        ((Boolean) updateTransition.b()).booleanValue();
        impl.c(-1355009340);

        long colorValue5 = expanded
                ? app.ui.components.ColorPalette.arrowBackgroundExpanded
                : app.ui.components.ColorPalette.arrowBackgroundCollapsed;

        impl.N(false);

        w1.s_2 startColor2 = new w1.s_2(colorValue5);
        ((Boolean) updateTransition.d()).booleanValue();
        impl.c(-1355009340);

        long colorValue6 = expanded
                ? app.ui.components.ColorPalette.arrowBackgroundExpanded
                : app.ui.components.ColorPalette.arrowBackgroundCollapsed;

        impl.N(false);

        w1.s_2 targetColor2 = new w1.s_2(colorValue6);

        o0.s0_2.b_2 emptyArray4 = updateTransition.c();
        Integer.valueOf(0).intValue();
        wh.Intrinsics.f(emptyArray4, "$this$animateColor");
        impl.c(1570271792);
        androidx.compose.animation.core.TweenSpec borderColor2 = a3.a_2.n0(1000, 0, null, 6);
        impl.N(false);
        // borderColor3 is handed to the card content as borderColor, where it supplies the
        // background of the box holding the arrow.
        o0.s0_2.d_2 borderColor3 =
                o0.a1_2.b(updateTransition, startColor2, targetColor2, borderColor2, converter5, "", impl);
        impl.N(false);

        impl.N(false);

        // The animated colour and radius are read here, outside the card content, and feed
        // b1.k_2.a at the end of this function. The rotation and arrow colour are read inside
        // QuizCardContent instead.
        long colorValue7 = ((w1.s_2) updateTransition3.getValue()).a;
        float cornerRadiusValue = ((c3.d_2) updateTransition5.getValue()).w;

        // The RoundedCornerShape is rebuilt on every call from the current radius, so with radius
        // 0 the corners are square.
        androidx.compose.foundation.shape.RoundedCornerShape cornerShape = y0.g_2.a(cornerRadiusValue);

        // Card content: a column holding a clickable header row and the animated body. The header
        // row is arranged with spaceBetween and centerVertically. It holds a title row (the name,
        // plus a status chip when expanded) and a box with the arrow icon. The lambda captures
        // model, expanded, onCardClick, onQuizSelected, the resources and the animated values.
        final class QuizCardContent extends wh.Lambda implements vh.p_2 {
            public QuizCardContent() {
                super(2);
            }

            @Override
            public final Object a0(Object composer, Object intValue) {
                f1.Composer innerComposer = (f1.Composer) composer;
                int intValue3 = ((Number) intValue).intValue();

                // Same skip rule as the tab content: when (intValue3 & 11) == 2 and p() is true,
                // t() is called and nothing inside is emitted.
                if ((intValue3 & 11) == 2 && innerComposer.p()) {
                    innerComposer.t();
                } else {
                    Arrangement.HorizontalOrVertical verticalArrangement2 = s0.c_2.e;
                    r1.b_2.a_2 verticalAlignment2 = r1.a_2.a_3.k;
                    r1.Modifier.a_2 companion = r1.Modifier.a_2.w;

                    // The column's horizontal padding uses the spacing dimension. The header row
                    // below passes the same value to the other padding slot of l2.v0.
                    r1.Modifier padding = l2.v0(companion,
                            app.ui.components.TabDefaults.getDimens(innerComposer).spacing, 0.0f, 2);

                    vh.a_2 cardClick = onCardClick;
                    int changed = i;
                    boolean isExpanded = expanded;
                    QuizServiceDataModel serviceModel = model;
                    Resources resources = resource;
                    i2_2<w1.s_2> borderColor = (i2_2) borderColor3;
                    i2_2<Float> rotation = (i2_2) updateTransition7;
                    Context cardContext = context;
                    vh.Function1<? super QuizServiceDataModel, kh.Unit> quizSelected = onQuizSelected;

                    innerComposer.c(-1113030915);
                    i2.s_2 columnMeasurePolicy = s0.m_2.a(verticalArrangement2,
                            verticalAlignment2, innerComposer);

                    innerComposer.c(1376089394);
                    CompositionLocal localDensity = androidx.compose.ui.platform.s0_2.e_3;
                    c3.Density density = (c3.Density) innerComposer.w(localDensity);
                    CompositionLocal localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) innerComposer.w(localLayoutDirection);
                    CompositionLocal localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
                    d2_2 viewConfiguration = (d2_2) innerComposer.w(localViewConfiguration);
                    k2.a_2.m.getClass();
                    m_2$a factory = k2.a_2.a_3.b_4;
                    m1.a_2 columnContent = i2.n_2.b(padding);
                    // Each layout in this lambda repeats the same steps. r() must be an f1.d_2,
                    // the node comes from factory when k() is true or x() is called otherwise, and
                    // q() is called. The measure policy, density and layout direction are then set
                    // through l2.D0 before the content runs.
                    if (!(innerComposer.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    innerComposer.o();
                    if (innerComposer.k()) {
                        innerComposer.u(factory);
                    } else {
                        innerComposer.x();
                    }
                    innerComposer.q();
                    a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
                    l2.D0(innerComposer, columnMeasurePolicy, setMeasurePolicy);
                    a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
                    l2.D0(innerComposer, density, setDensity);
                    a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
                    l2.D0(innerComposer, layoutDirection, setLayoutDirection);
                    a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
                    f7.g_2.k(0, columnContent,
                            a2.i_2.c(innerComposer, viewConfiguration, setViewConfiguration, innerComposer),
                            innerComposer, 2058660585, 276693625);
                    androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    Arrangement.HorizontalOrVertical spaceBetween = s0.c_2.g;
                    r1.b_2.b_3 centerVertically = r1.a_2.a_3.i;
                    r1.Modifier rowModifier = l2.v0(j1_2.d(companion, 1.0F), 0.0F,
                            app.ui.components.TabDefaults.getDimens(innerComposer).spacing, 1);
                    // The header's click handler is an ActionInvoker around onCardClick. It is
                    // rebuilt only when E reports a new onCardClick or d() returns the marker, so
                    // the same object reaches p0.n_2.d while the callback is unchanged.
                    innerComposer.c(-3686930);
                    boolean clickChanged = innerComposer.E(cardClick);
                    Object cachedClick = innerComposer.d();
                    if (clickChanged || cachedClick == f1.Composer.a_2.a) {
                        cachedClick = new ActionInvoker(cardClick);
                        innerComposer.y(cachedClick);
                    }
                    innerComposer.C();
                    r1.Modifier clickableRow = p0.n_2.d(rowModifier, (vh.a_2) cachedClick);
                    innerComposer.c(-1989997165);
                    i2.s_2 rowMeasurePolicy = s0.c1_2.a(spaceBetween, centerVertically, innerComposer);
                    innerComposer.c(1376089394);
                    c3.Density rowDensity = (c3.Density) innerComposer.w(localDensity);
                    androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) innerComposer.w(localLayoutDirection);
                    d2_2 rowViewConfiguration = (d2_2) innerComposer.w(localViewConfiguration);
                    m1.a_2 rowContent = i2.n_2.b(clickableRow);
                    if (!(innerComposer.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    innerComposer.o();
                    if (innerComposer.k()) {
                        innerComposer.u(factory);
                    } else {
                        innerComposer.x();
                    }
                    innerComposer.q();
                    l2.D0(innerComposer, rowMeasurePolicy, setMeasurePolicy);
                    l2.D0(innerComposer, rowDensity, setDensity);
                    l2.D0(innerComposer, rowLayoutDirection, setLayoutDirection);
                    l2.D0(innerComposer, rowViewConfiguration, setViewConfiguration);
                    innerComposer.f();
                    f7.g_2.k(0, rowContent, new x1_2<>(innerComposer), innerComposer, 2058660585, -326682362);
                    Arrangement.Horizontal start = s0.c_2.a;
                    innerComposer.c(-1989997165);
                    i2.s_2 titleRowMeasurePolicy = s0.c1_2.a(start, centerVertically, innerComposer);
                    innerComposer.c(1376089394);
                    c3.Density titleRowDensity = (c3.Density) innerComposer.w(localDensity);
                    androidx.compose.ui.unit.LayoutDirection titleRowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) innerComposer.w(localLayoutDirection);
                    d2_2 titleRowViewConfiguration = (d2_2) innerComposer.w(localViewConfiguration);
                    m1.a_2 titleRowContent = i2.n_2.b(companion);
                    if (!(innerComposer.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    innerComposer.o();
                    if (innerComposer.k()) {
                        innerComposer.u(factory);
                    } else {
                        innerComposer.x();
                    }
                    innerComposer.q();
                    l2.D0(innerComposer, titleRowMeasurePolicy, setMeasurePolicy);
                    l2.D0(innerComposer, titleRowDensity, setDensity);
                    l2.D0(innerComposer, titleRowLayoutDirection, setLayoutDirection);
                    l2.D0(innerComposer, titleRowViewConfiguration, setViewConfiguration);
                    innerComposer.f();
                    f7.g_2.k(0, titleRowContent, new x1_2<>(innerComposer), innerComposer, 2058660585,
                            -326682362);
                    // The service name uses H6 restyled with title_color, resolved through
                    // v3.a_2.b on the composer's Context, and a size from wd.c_2.g(16).
                    String name = serviceModel.getName();
                    androidx.compose.material.Typography typography = theme.AppTypography.typography;
                    androidx.compose.ui.text.TextStyle nameStyle = q2.q_2.a(typography.getH6(),
                            rb.a_2.h(v3.a_2.b((Context) innerComposer.w(androidx.compose.ui.platform.z_2.b_4),
                            in.droom.eco.R.color.title_color)), wd.c_2.g(16), null, null, 0L, 262140);
                    r1.Modifier baseModifier = r1.Modifier.of(companion);
                    i5.c(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, nameStyle,
                            innerComposer, 0, 0, 32766);
                    // The element after the name is sized by the cornerRadius dimension rather
                    // than by spacing.
                    l1_2.a(j1_2.h(baseModifier, app.ui.components.TabDefaults.getDimens(innerComposer).cornerRadius),
                            innerComposer, 0);
                    innerComposer.c(1652176658);
                    // The status chip exists only while expanded. A passStatus of "2" gives
                    // quiz_status_passed on passedBackground, "1" gives quiz_status_failed, and
                    // any other value gives quiz_status_not_attempted. Both of the latter use
                    // notPassedBackground; for example, "0" shows the not attempted text on
                    // notPassedBackground.
                    if (isExpanded) {
                        String passStatus = serviceModel.getPassStatus();
                        String status;
                        if (wh.Intrinsics.a(passStatus, "2")) {
                            status = resources.getString(in.droom.eco.R.string.quiz_status_passed);
                        } else if (wh.Intrinsics.a(passStatus, "1")) {
                            status = resources.getString(in.droom.eco.R.string.quiz_status_failed);
                        } else {
                            status = resources.getString(in.droom.eco.R.string.quiz_status_not_attempted);
                        }
                        androidx.compose.ui.text.TextStyle statusStyle = q2.q_2.a(typography.getBody2(), w1.s_2.d, wd.c_2.g(12), null, null, 0L,
                                262140);
                        // The chip's shape takes the padding dimension as its corner size. Its
                        // inner spacing uses chipHorizontalPadding and chipVerticalPadding.
                        r1.Modifier statusBackground = rb.a_2.o(baseModifier,
                                wh.Intrinsics.a(serviceModel.getPassStatus(), "2")
                                        ? app.ui.components.ColorPalette.passedBackground
                                        : app.ui.components.ColorPalette.notPassedBackground,
                                y0.g_2.a(app.ui.components.TabDefaults.getDimens(innerComposer).padding));
                        float verticalPadding = app.ui.components.TabDefaults.getDimens(innerComposer).chipVerticalPadding;
                        r1.Modifier statusModifier = l2.u0(statusBackground,
                                app.ui.components.TabDefaults.getDimens(innerComposer).chipHorizontalPadding, verticalPadding);
                        wh.Intrinsics.e(status, "when (model.passStatus) \u2026                        }");
                        i5.c(status, statusModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                null, statusStyle, innerComposer, 0, 0, 32764);
                    }
                    // These C() and D() calls come after the title row's content and before the
                    // arrow box is started. Any new element of the title row goes above them.
                    innerComposer.C();
                    innerComposer.C();
                    innerComposer.C();
                    innerComposer.D();
                    innerComposer.C();
                    innerComposer.C();
                    r1.b_2 center = r1.a_2.a_3.e;
                    // The arrow box's background is the current value of the animated arrow
                    // colour, drawn with the y0.g_2.a shape.
                    r1.Modifier arrowBackground = rb.a_2.o(baseModifier, borderColor.getValue().a, y0.g_2.a);
                    innerComposer.c(-1990474327);
                    i2.s_2 boxMeasurePolicy = s0.f_2.c(center, false, innerComposer);
                    innerComposer.c(1376089394);
                    c3.Density boxDensity = (c3.Density) innerComposer.w(localDensity);
                    androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) innerComposer.w(localLayoutDirection);
                    d2_2 boxViewConfiguration = (d2_2) innerComposer.w(localViewConfiguration);
                    m1.a_2 boxContent = i2.n_2.b(arrowBackground);
                    if (!(innerComposer.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    innerComposer.o();
                    if (innerComposer.k()) {
                        innerComposer.u(factory);
                    } else {
                        innerComposer.x();
                    }
                    innerComposer.q();
                    l2.D0(innerComposer, boxMeasurePolicy, setMeasurePolicy);
                    l2.D0(innerComposer, boxDensity, setDensity);
                    l2.D0(innerComposer, boxLayoutDirection, setLayoutDirection);
                    l2.D0(innerComposer, boxViewConfiguration, setViewConfiguration);
                    innerComposer.f();
                    f7.g_2.k(0, boxContent, new x1_2<>(innerComposer), innerComposer, 2058660585, -1253629305);
                    // The arrow icon is built on first use and cached.
                    androidx.compose.ui.graphics.vector.ImageVector arrowIcon = b.g_2.w;
                    // The cache is the static field b.g_2.w, so later cards and later calls reuse
                    // the stored vector instead of building the path again.
                    if (arrowIcon == null) {
                        a2.c_2.a_2 iconBuilder = new a2.c_2.a_2("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, 96);
                        int defaultFillType = a2.n_2.a;
                        w1.m0_2 fill = new w1.m0_2(w1.s_2.b);
                        w1.p_2 path = new w1.p_2(1);
                        path.o(7.41F, 8.59F);
                        path.m(12.0F, 13.17F);
                        path.n(4.59F, -4.58F);
                        path.m(18.0F, 10.0F);
                        path.n(-6.0F, 6.0F);
                        path.n(-6.0F, -6.0F);
                        path.n(1.41F, -1.41F);
                        path.c();
                        a2.c_2.a_2.c(iconBuilder, (List) path.w, fill);
                        arrowIcon = iconBuilder.d();
                        b.g_2.w = arrowIcon;
                    }
                    long iconTint = w1.s_2.d;
                    // With rotation exactly 0, the plain baseModifier is used. Any other value,
                    // such as 180 or one passed on the way there, wraps the modifier with a3.a_2.N
                    // carrying that value.
                    float floatValue = ((Number) rotation.getValue()).floatValue();
                    s1_2.a(arrowIcon, "",
                            (floatValue == 0.0F ? 1 : 0) == 0
                            ? a3.a_2.N(baseModifier, 0.0F, 0.0F, 0.0F, floatValue, null, false, 16127)
                            : baseModifier, iconTint, innerComposer, 3120, 0);
                    innerComposer.C();
                    innerComposer.C();
                    innerComposer.D();
                    innerComposer.C();
                    innerComposer.C();
                    innerComposer.C();
                    innerComposer.C();
                    innerComposer.D();
                    innerComposer.C();
                    innerComposer.C();
                    // The body is shown through n0.c_2.b with isExpanded and two specs from
                    // n0.l_2.a and n0.l_2.b, each built with 1000. Its content is a
                    // QuizServiceContent made from the model, context, onQuizSelected and
                    // resources. changed & 0x70 keeps the bits that i holds for expanded, the
                    // second parameter: for i = 0x20 this gives 0x20, and OR-ing it with 0x186c06
                    // makes 0x186c26.
                    n0.c_2.b(columnScope, isExpanded, null, n0.l_2.a(a3.a_2.n0(1000, 0, null, 6), 14),
                            n0.l_2.b(a3.a_2.n0(1000, 0, null, 6), 14), null,
                            l2.H(innerComposer, 374162450,
                                    new QuizServiceContent(serviceModel, cardContext, quizSelected, resources)),
                            innerComposer, changed & 0x70 | 0x186c06, 18);
                    androidx.fragment.app.g1_2.k(innerComposer);
                }
                return kh.Unit.a;
            }
        }

        // The card spans j1_2.d with 1.0F and takes the animated shape and the animated colour
        // colorValue7. QuizCardContent is wrapped with l2.H under key 593803204.
        b1.k_2.a(j1_2.d(r1.Modifier.a_2.w, 1.0F), cornerShape,
                colorValue7, 0L, null, 0, l2.H(impl, 593803204, new QuizCardContent()
                ), impl, 1769478, 24);
        k1_2 endRestartGroup = impl.Q();
        if (endRestartGroup == null) {
            return;
        }
        // Calls quizServiceCard again with the captured model, expanded flag and both callbacks,
        // and with i | 1.
        final class QuizCardUpdater extends wh.Lambda implements vh.p_2 {
            public QuizCardUpdater() {
                super(2);
            }

            @Override
            public final Object a0(Object composer, Object intValue) {
                f1.Composer innerComposer = (f1.Composer) composer;
                ((Number) intValue).intValue();

                QuizScreens2.quizServiceCard(
                        model,
                        expanded,
                        onCardClick,
                        onQuizSelected, innerComposer, i | 1);
                return kh.Unit.a;
            }
        }

        endRestartGroup.d = new QuizCardUpdater();
    }

    /**
     * Shows a message and a button labelled buttonText whose click calls onButtonClick. i holds
     * three change slots: 0xe for message, 0x70 for buttonText and 0x380 for onButtonClick. A slot
     * left at zero is filled in from E, taking the higher value of its pair when E reports a
     * change and the lower one when it does not.
     */
    public static final void showEmptyState(
            String message,
            String buttonText,
            vh.Function0<kh.Unit> onButtonClick,
            f1.Composer composer,
            final int i
    ) {
        int dirty = i;
        wh.Intrinsics.f(message, "message");
        wh.Intrinsics.f(buttonText, "buttonText");
        wh.Intrinsics.f(onButtonClick, "onButtonClick");
        f1.Composer impl = composer.m(-492719026);
        // Record which arguments changed so the body can be skipped when nothing did.
        if ((i & 0xe) == 0) {
            // A slot already set in i is kept as it is. With i = 4, message counts as changed and
            // E is not asked about it.
            dirty = (impl.E(message) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            dirty |= impl.E(buttonText) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            dirty |= impl.E(onButtonClick) ? 256 : 128;
        }
        // With i = 0 and no argument changed, dirty is 2 | 16 | 128 = 146, and 146 & 0x2db is 146,
        // so the body is skipped through t() when p() is true. If only message changed, dirty is 4
        // | 16 | 128 = 148, 148 & 0x2db is 144, and the body runs.
        if ((dirty & 0x2db) == 146 && impl.p()) {
            impl.t();
        } else {
            r1.Modifier.a_2 companion = r1.Modifier.a_2.w;

            // The background is w1.s_2.d and the padding uses the padding dimension, whereas
            // quizServiceList pads with spacing.
            r1.Modifier modifier =
                    l2.t0(rb.a_2.p(j1_2.c(companion),
                            w1.s_2.d),
                            app.ui.components.TabDefaults.getDimens(impl).padding
                    );

            Arrangement.HorizontalOrVertical arrangement = s0.c_2.e;
            r1.b_2.a_2 alignment = r1.a_2.a_3.l;
            impl.c(-1113030915);
            i2.s_2 measurePolicy = s0.m_2.a(arrangement, alignment, impl);
            impl.c(1376089394);

            c3.Density density =
                    (c3.Density) impl.w(androidx.compose.ui.platform.s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection =
                    (androidx.compose.ui.unit.LayoutDirection) impl.w(androidx.compose.ui.platform.s0_2.j_4);
            d2_2 viewConfiguration =
                    (d2_2) impl.w(androidx.compose.ui.platform.s0_2.n_3);

            k2.a_2.m.getClass();
            m_2$a runtime_ = k2.a_2.a_3.b_4;
            m1.a_2 linearLayout = i2.n_2.b(modifier);
            if (!(impl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            impl.o();
            if (impl.I) {
                impl.u(runtime_);

            } else {
                impl.x();
            }
            impl.w = false;
            l2.D0(impl, measurePolicy,
                    k2.a_2.a_3.e_3);
            l2.D0(impl, density,
                    k2.a_2.a_3.d_4);
            l2.D0(impl, layoutDirection,
                    k2.a_2.a_3.f);
            linearLayout.z(l7.k_2.d(impl, viewConfiguration, k2.a_2.a_3.g, impl), impl, 0);

            impl.c(2058660585);
            impl.c(276693625);
            // Text alignment comes from z2.c_2.box(3). The message style is H6 coloured with
            // title_color.
            androidx.compose.ui.text.style.TextAlign textAlign = z2.c_2.box(3);
            androidx.compose.ui.text.TextStyle descriptionStyle = q2.q_2.a(theme.AppTypography.typography.getH6(),
                    a3.a_2.q(
                            in.droom.eco.R.color.title_color, impl), 0L, null, null,
                    0L, 262142);
            // dirty is reassigned above, so the local class cannot capture it; buttonDirty is an
            // effectively final copy. EmptyQuizStateButton applies buttonDirty >> 3 & 0xe to move
            // buttonText's slot bits 16 and 32 down to 2 and 4. For dirty = 148 that gives 2, and
            // with 0x1b0 the flag becomes 434.
            int buttonDirty = dirty;

            // dirty & 0xe hands message's change bits to i5.c. With dirty 148 that is 4.
            i5.c(message, null, 0L, 0L, null, null, null,
                    0L, null, textAlign,
                    0L, 0, false, 0, null, descriptionStyle, impl,
                    dirty & 0xe, 0, 32254);

            l1_2.a(j1_2.f(companion,
                    app.ui.components.TabDefaults.getDimens(impl).spacing), impl, 0);
            // The click wrapper is rebuilt only when E reports a new onButtonClick or W() returns
            // the marker. While the handler is unchanged, the same EmptyQuizStateAlertLambda goes
            // to the button.
            impl.c(-3686930);
            boolean invalid = impl.E(onButtonClick);
            Object cachedValue = impl.W();
            if (invalid || cachedValue == f1.Composer.a_2.a) {
                final class EmptyQuizStateAlertLambda extends wh.Lambda implements vh.Function0 {
                    public EmptyQuizStateAlertLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onButtonClick.m();
                        return kh.Unit.a;
                    }
                }

                cachedValue = new EmptyQuizStateAlertLambda();
                impl.t0(cachedValue);
            }
            impl.N(false);
            vh.Function0 onClick = (vh.Function0) cachedValue;
            // The button's width comes from j1_2.d with 0.7F and its shape from y0.g_2.a(8). Its
            // colours come from b1.f_2.a with blue_text_color.
            r1.Modifier buttonModifier =
                    a7.a_2.t(j1_2.d(companion, 0.7F), y0.g_2.a(8));
            androidx.compose.foundation.layout.PaddingValues buttonPadding = b1.f_2.a;
            final class EmptyQuizStateButton extends wh.Lambda implements vh.q_2 {
                public EmptyQuizStateButton() {
                    super(3);
                }

                @Override
                public final Object z(Object obj, Object obj2, Object obj3) {
                    androidx.compose.foundation.layout.RowScope button = (androidx.compose.foundation.layout.RowScope) obj;
                    f1.Composer innerComposer = (f1.Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    wh.Intrinsics.f(button, "$this$Button");
                    // When (intValue & 81) == 16 and p() is true, the label is skipped. The check
                    // holds for 16 and also for 18, since 18 & 81 = 16, while 17 & 81 = 17 lets
                    // the label be emitted.
                    if ((intValue & 81) == 16 && innerComposer.p()) {
                        innerComposer.t();
                    } else {
                        long textColor = w1.s_2.d;

                        r1.Modifier modifier = l2.v0(r1.Modifier.a_2.w,
                                0.0f, 8, 1);

                        androidx.compose.ui.text.TextStyle boldSmall = theme.AppTypography.typography.getButton();
                        // The label uses textColor w1.s_2.d, the button style from AppTypography,
                        // and 8 passed through l2.v0 for its padding.
                        i5.c(buttonText, modifier,
                                textColor, 0L, null, null,
                                null, 0L, null, null,
                                0L, 0, false, 0, null,
                                boldSmall, innerComposer, buttonDirty >> 3 & 0xe | 0x1b0, 0, 32760
                        );
                    }
                    return kh.Unit.a;
                }
            }
            // The click wrapper, modifier, colours and EmptyQuizStateButton content all reach
            // b1.j_2.a here; 805306368 and 380 are the flag arguments.
            b1.j_2.a(onClick, buttonModifier, false, null, null, null, null,
                    b1.f_2.a(a3.a_2.q(in.droom.eco.R.color.blue_text_color, impl)
                            , impl, 32768, 14), null,
                    l2.H(impl,
                            -1756238424, new EmptyQuizStateButton()), impl, 805306368, 380);
            a2.i_2.i(impl, false, false,
                    true, false);
            impl.N(false);
        }

        // Q() is reached on both the skipped and the emitted path, so an updater is stored in
        // either case.
        k1_2 endRestartGroup = impl.Q();
        if (endRestartGroup == null) {
            return;
        }
        // Calls showEmptyState again with the same message, label and handler, and with i | 1.
        // With i = 0 that is 1, which leaves all three change slots at zero, so E is consulted
        // again.
        final class EmptyStateUpdater extends wh.Lambda implements vh.p_2 {
            public EmptyStateUpdater() {
                super(2);
            }

            @Override
            public final Object a0(Object composer, Object intValue) {
                f1.Composer innerComposer = (f1.Composer) composer;
                ((Number) intValue).intValue();
                QuizScreens2.showEmptyState(message, buttonText, onButtonClick, innerComposer, i | 1);
                return kh.Unit.a;
            }
        }

        endRestartGroup.d = new EmptyStateUpdater();
    }
}
