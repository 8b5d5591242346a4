/*
 * Renders a tutorial as Compose UI. tutorialScreen shows a model's heading above a lazy list,
 * tutorialSection shows one model's heading and its numbered steps, and stepText and stepWithImage
 * each draw one step, without or with an image card. tutorialScreen holds an image path state and
 * a visibility flag, and builds one image callback that sets both and hands it to the list
 * content. While the flag is true, a dialog shows the prefixed image URL until its dismiss
 * callback clears the flag. Each function ends by storing, on the restart scope it gets, a lambda
 * that calls it again with the same inputs.
 */
package app.tutorial.ui;

import aa.l2;

import android.content.Context;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;
import androidx.fragment.app.g1_2;

import b1.i5;

import f1.MutableState;
import f1.i2_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import f1.k0;
import f1.k1_2;

import androidx.compose.ui.layout.ContentScale;

import ui.AppTheme;

import in.droom.eco.tutorials.TutorialModel;

import java.util.ArrayList;
import java.util.Iterator;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import p0.t0_2;

import s0.c1_2;
import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;
import s0.l1_2;
import s0.y0_2;

public final class TutorialScreens {
    /**
     * Draws one row: the step number as body2-styled text, a spacer of the 8 spacing, then the
     * heading with its first three characters cut off. For example, number 2 with heading "abcde"
     * shows "2" then "cde", while heading "ab" shows only "2".
     */
    public static final void stepText(int number, String heading, f1.g_2 parentComposer, int changed) {
        int dirty = changed;
        f1.h_2 composer = parentComposer.m(-1723545047);
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(number) ? 4 : 2) | changed;
        }
        // The row is skipped only when the masked dirty bits equal 18 and composer.p() is true; in
        // that case only composer.t() runs. The restart lambda below is registered on both paths.
        if ((((changed & 0x70) == 0 ? dirty | (composer.E(heading) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.p()) {
            composer.t();
        } else {
            r1.b_2.b_3 centerVertically = r1.a_2.a_3.i;
            r1.Modifier.a_2 modifierCompanion = r1.Modifier.a_2.w;
            // The same 8 value feeds the row modifier and the gap spacer between the number and
            // the label.
            float spacing = 8;
            r1.Modifier rowModifier = l2.v0(modifierCompanion, 0.0F, spacing, 1);
            composer.c(-1989997165);
            i2.s_2 measurePolicy = c1_2.a(s0.c_2.a, centerVertically, composer);
            composer.c(1376089394);
            c3.b_2 density = (c3.b_2) composer.w(s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) composer.w(s0_2.n_3);
            k2.a_2.m.getClass();
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 rowContent = i2.n_2.b(rowModifier);
            // If composer.a_5 is not an f1.d_2, a7.a_2.O() is called and the method then throws,
            // so no row node is started.
            if (!(composer.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            if (composer.I) {
                composer.u(nodeFactory);
            } else {
                composer.x();
            }
            composer.w = false;
            l2.D0(composer, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(composer, density, k2.a_2.a_3.d_4);
            l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
            g1_2.j(0, rowContent, l7.k_2.d(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer, 2058660585, -326682362);
            String numberText = String.valueOf(number);
            androidx.compose.ui.text.TextStyle numberStyle = AppTheme.typography.getBody2();
            long fontSize = wd.c_2.g(12);
            app.ui.text.TextComponents.styledText(numberText, 0L, 0.0F, q2.q_2.a(numberStyle, w1.s_2.d, fontSize, null, null, 0L, 262140), null, composer, 0, 22);
            l1_2.a(j1_2.h(modifierCompanion, spacing), composer, 6);
            // substring(3) needs at least three characters. Requiring more than three also keeps a
            // three-character heading from producing an empty label.
            if (heading.length() > 3) {
                String label;
                wh.Intrinsics.e(label = heading.substring(3), "this as java.lang.String).substring(startIndex)");
                i5.c(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            a2.i_2.i(composer, false, false, true, false);
            composer.N(false);
        }
        // The lambda stored on a non-null restart scope calls stepText again with the same number
        // and heading and with changed | 1, ignoring its own int argument.
        k1_2 restartScope = composer.Q();
        if (restartScope != null) {
            final class StepTextRestart extends wh.Lambda implements vh.Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    f1.Composer nextComposer = (f1.Composer) o;
                    ((Number) o1).intValue();
                    TutorialScreens.stepText(number, heading, nextComposer, changed | 1);
                    return kh.Unit.a;
                }

                public StepTextRestart() {
                    super(2);
                }
            }
            restartScope.d = new StepTextRestart();
        }
    }

    /**
     * Draws a full-width column with an optional number-and-label row, as in stepText, followed by
     * a 16 spacer. Below it comes a card with elevation 4, showing the image loaded from the CDN
     * prefix plus imagePath. Clicking the card calls onImageClick(imagePath, TRUE). Unlike
     * stepText, a heading of three or fewer characters drops the number as well, leaving only the
     * card.
     */
    public static final void stepWithImage(int number, String heading, String imagePath, kotlin.jvm.functions.Function2<? super String, ? super Boolean, kh.Unit> onImageClick, f1.g_2 parentComposer,
            int changed) {
        int dirty = changed;
        f1.h_2 composer = parentComposer.m(345165909);
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(number) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.E(heading) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.E(imagePath) ? 256 : 128;
        }
        // Each parameter whose group in changed is zero adds one of two values to the dirty word,
        // chosen by composer.h or composer.E: 4 or 2 for number, 32 or 16 for heading, 256 or 128
        // for imagePath, and 2048 or 1024 for onImageClick.
        int resolvedDirty = (changed & 0x1c00) == 0 ? dirty | (composer.E(onImageClick) ? 2048 : 1024) : dirty;
        // Drawing is skipped only when the masked word equals 1170 and composer.p() is true;
        // composer.t() then runs instead.
        if ((resolvedDirty & 0x16db) == 1170 && composer.p()) {
            composer.t();
        } else {
            r1.Modifier.a_2 modifierCompanion = r1.Modifier.a_2.w;
            r1.Modifier fullWidth = j1_2.d(modifierCompanion, 1.0F);
            float spacing = 8;
            r1.Modifier columnModifier = l2.v0(fullWidth, 0.0F, spacing, 1);
            composer.c(-1113030915);
            i2.s_2 columnPolicy = s0.m_2.a(s0.c_2.c, r1.a_2.a_3.k, composer);
            composer.c(1376089394);
            // The three local keys are kept in variables so the nested row below reads density,
            // layout direction and view configuration through the same keys as the column.
            ProvidableCompositionLocal densityLocal = s0_2.e_3;
            c3.b_2 density = (c3.b_2) composer.w(densityLocal);
            ProvidableCompositionLocal layoutDirectionLocal = s0_2.j_4;
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(layoutDirectionLocal);
            ProvidableCompositionLocal viewConfigurationLocal = s0_2.n_3;
            d2_2 viewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
            k2.a_2.m.getClass();
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 columnContent = i2.n_2.b(columnModifier);
            if (!(composer.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            if (composer.I) {
                composer.u(nodeFactory);
            } else {
                composer.x();
            }
            composer.w = false;
            // The four setter objects are held in variables because the nested row passes all of
            // them again to a2.i_2.d.
            a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
            l2.D0(composer, columnPolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
            l2.D0(composer, density, setDensity);
            a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
            l2.D0(composer, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
            g1_2.j(0, columnContent, l7.k_2.d(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585, 276693625);
            composer.c(251583054);
            // With a heading of three or fewer characters, the number, the label and the trailing
            // 16 spacer are all left out, and the card comes first in the column.
            if (heading.length() > 3) {
                r1.b_2.b_3 centerVertically = r1.a_2.a_3.i;
                composer.c(-1989997165);
                i2.s_2 rowPolicy = c1_2.a(s0.c_2.a, centerVertically, composer);
                composer.c(1376089394);
                c3.b_2 rowDensity = (c3.b_2) composer.w(densityLocal);
                androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(layoutDirectionLocal);
                d2_2 rowViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
                m1.a_2 rowContent = i2.n_2.b(modifierCompanion);
                if (!(composer.a_5 instanceof f1.d_2)) {
                    a7.a_2.O();
                    throw null;
                }
                composer.o();
                if (composer.I) {
                    composer.u(nodeFactory);
                } else {
                    composer.x();
                }
                composer.w = false;
                g1_2.j(0, rowContent, a2.i_2.d(composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                        -326682362);
                String numberText = String.valueOf(number);
                androidx.compose.ui.text.TextStyle numberStyle = AppTheme.typography.getBody2();
                long fontSize = wd.c_2.g(12);
                app.ui.text.TextComponents.styledText(numberText, 0L, 0.0F, q2.q_2.a(numberStyle, w1.s_2.d, fontSize, null, null, 0L, 262140), null, composer, 0, 22);
                l1_2.a(j1_2.h(modifierCompanion, spacing), composer, 6);
                String label;
                // This is the same three-character cut as in stepText: heading "abcdef" gives
                // label "def".
                wh.Intrinsics.e(label = heading.substring(3), "this as java.lang.String).substring(startIndex)");
                i5.c(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                a2.i_2.i(composer, false, false, true, false);
                composer.N(false);
                l1_2.a(j1_2.f(modifierCompanion, 16), composer, 6);
            }
            composer.N(false);
            // The 8 spacing also builds the card's rounded corner shape. Changing it changes the
            // column modifier, the number-label gap and the corners together.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = y0.g_2.a(spacing);
            float cardElevation = 4;
            r1.Modifier cardModifier = j1_2.f(modifierCompanion, 166);
            composer.c(-3686552);
            // The click handler is rebuilt when composer.E reports a change for onImageClick or
            // imagePath, or when the value read back is the empty marker. Otherwise the object
            // read back is used as is.
            boolean invalid = composer.E(onImageClick) | composer.E(imagePath);
            Object clickHandler = composer.W();
            if (invalid || clickHandler == f1.Composer.a_2.a) {
                // reports this step's image path together with a request to show it
                final class CardClickHandler extends wh.Lambda implements vh.Function0 {
                    @Override
                    public final Object invoke() {
                        onImageClick.invoke(imagePath, Boolean.TRUE);
                        return kh.Unit.a;
                    }

                    public CardClickHandler() {
                        super(0);
                    }
                }
                clickHandler = new CardClickHandler();
                composer.t0(clickHandler);
            }
            composer.N(false);
            // StepImageContent captures this copy; only its 0x70 bits are forwarded, combined with
            // 0x6180.
            int imageDirty = resolvedDirty;
            final class StepImageContent extends wh.Lambda implements vh.Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    f1.Composer innerComposer = (f1.Composer) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.p()) {
                        innerComposer.t();
                    } else {
                        // No separator is inserted between the CDN prefix and imagePath, so
                        // imagePath "/a.png" gives the prefix followed directly by "/a.png".
                        String imageUrl = "https://cdn.example" + imagePath;
                        innerComposer.c(604400716);
                        // The Coil request asks for the image at its original size instead of a
                        // size fitted to the view. The painter is then drawn with ContentScale
                        // Fit, which keeps its aspect ratio inside the bounds, and heading is
                        // passed next to it.
                        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) innerComposer.w(androidx.compose.ui.platform.z_2.b_4));
                        requestBuilder.data(imageUrl);
                        requestBuilder.size(coil.size.Size.ORIGINAL);
                        coil.compose.AsyncImagePainter painter = b.g_2.E(requestBuilder.build(), innerComposer);
                        innerComposer.C();
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        r1.Modifier imageModifier = l2.t0(j1_2.d(r1.Modifier.a_2.w, 1.0F), 8);
                        t0_2.a(painter, heading, imageModifier, null, contentScale, 0.0F, null, innerComposer, imageDirty & 0x70 | 0x6180, 104);
                    }
                    return kh.Unit.a;
                }

                public StepImageContent() {
                    super(2);
                }
            }
            // The card gets a click modifier built from clickHandler, with StepImageContent as its
            // content. The content lambda is made anew each time this line runs, while the click
            // handler may be the one read back.
            b1.k_2.a(p0.n_2.d(cardModifier, (vh.Function0) clickHandler), cardShape, 0L, 0L, null, cardElevation, l2.H(composer, -1675399204, new StepImageContent()), composer, 1769472, 28);
            a2.i_2.i(composer, false, false, true, false);
            composer.N(false);
        }
        k1_2 restartScope = composer.Q();
        if (restartScope != null) {
            final class StepWithImageRestart extends wh.Lambda implements vh.Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    f1.Composer nextComposer = (f1.Composer) o1;
                    ((Number) o2).intValue();
                    // This re-runs stepWithImage with the same four inputs and changed | 1.
                    TutorialScreens.stepWithImage(number, heading, imagePath, onImageClick, nextComposer, changed | 1);
                    return kh.Unit.a;
                }

                public StepWithImageRestart() {
                    super(2);
                }
            }
            restartScope.d = new StepWithImageRestart();
        }
    }

    /**
     * Shows the model's heading in H6 with title_color, then a lazy list of the model's non-empty
     * sub-sections followed by one extra item, and finally an image dialog once an image has been
     * requested. A null model draws nothing.
     */
    public static final void tutorialScreen(TutorialModel model, int topicPosition, int initialPosition, vh.l_2<? super Integer, kh.m_2> changeTutorialTopic, f1.g_2 parentComposer, int changed,
            int defaults) {
        wh.Intrinsics.f(changeTutorialTopic, "changeTutorialTopic");
        f1.h_2 composer = parentComposer.m(1195646896);
        // The 4 bit of defaults forces initialPosition to 0 whatever was passed. For example,
        // defaults 4 with initialPosition 5 gives 0, while defaults 0 keeps 5.
        if ((defaults & 4) != 0) {
            initialPosition = 0;
        }
        if (model == null) {
            // nothing to show; only the restart lambda is registered
            k1_2 restartScope = composer.Q();
            if (restartScope != null) {
                // initialPosition may be reassigned above, so it is not effectively final and a
                // local class cannot capture it; this copy is captured instead.
                int resolvedPosition = initialPosition;
                final class EmptyScreenRestart extends wh.Lambda implements vh.Function2 {
                    @Override
                    public final Object invoke(Object o5, Object o6) {
                        f1.Composer nextComposer = (f1.Composer) o5;
                        ((Number) o6).intValue();
                        TutorialScreens.tutorialScreen(model, topicPosition, resolvedPosition, changeTutorialTopic, nextComposer, changed | 1, defaults);
                        return kh.Unit.a;
                    }

                    public EmptyScreenRestart() {
                        super(2);
                    }
                }
                restartScope.d = new EmptyScreenRestart();
            }
            return;
        }
        // The same listState is given to the list and to TutorialItemContent, so that item refers
        // to the list actually shown.
        androidx.compose.foundation.lazy.LazyListState listState = rb.a_2.R(composer);
        composer.c(-723524056);
        composer.c(-3687241);
        Object scopeHolder = composer.W();
        Object empty = f1.Composer.a_2.a;
        // A new holder is built from k0.i(composer) only when the value read back is the empty
        // marker. Otherwise the stored object is cast to f1.b0_2, so only an f1.b0_2 may ever be
        // stored in this slot.
        if (scopeHolder == empty) {
            kotlinx.coroutines.CoroutineScope coroutineContext = k0.i(composer);
            f1.b0_2 scopeCanceller = new f1.b0_2(coroutineContext);
            composer.t0(scopeCanceller);
            scopeHolder = scopeCanceller;
        }
        composer.N(false);
        kotlinx.coroutines.CoroutineScope coroutineScope = ((f1.b0_2) scopeHolder).w;
        composer.N(false);
        composer.c(-3687241);
        // The initial values, an empty path and a false flag, apply only when the value read back
        // is the empty marker.
        Object urlState = composer.W();
        if (urlState == empty) {
            urlState = a7.a_2.W("");
            composer.t0(urlState);
        }
        composer.N(false);
        MutableState imageUrl = (MutableState) urlState;
        composer.c(-3687241);
        Object visibleState = composer.W();
        if (visibleState == empty) {
            visibleState = a7.a_2.W(Boolean.FALSE);
            composer.t0(visibleState);
        }
        composer.N(false);
        MutableState showImage = (MutableState) visibleState;
        composer.c(-3686552);
        // The handler is rebuilt when either state object reports a change through composer.E, or
        // when nothing is stored yet.
        boolean invalid = composer.E(imageUrl) | composer.E(showImage);
        Object imageClickHandler = composer.W();
        if (invalid || imageClickHandler == empty) {
            // Takes a path and a flag. The path is stored before the flag, and the dialog below
            // builds its URL from the stored path whenever the flag is true.
            final class ShowImageHandler extends wh.Lambda implements vh.Function2 {
                @Override
                public final Object invoke(Object o5, Object o6) {
                    String url = (String) o5;
                    boolean visible = (Boolean) o6;
                    wh.Intrinsics.f(url, "url");
                    imageUrl.setValue(url);
                    showImage.setValue(visible);
                    return kh.Unit.a;
                }

                public ShowImageHandler() {
                    super(2);
                }
            }
            imageClickHandler = new ShowImageHandler();
            composer.t0(imageClickHandler);
        }
        composer.N(false);
        vh.Function2 onImageClick = (vh.Function2) imageClickHandler;
        Arrangement.Vertical verticalArrangement = s0.c_2.c;
        r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.k;
        r1.Modifier.a_2 modifierCompanion = r1.Modifier.a_2.w;
        r1.Modifier background = rb.a_2.p(j1_2.c(modifierCompanion), a3.a_2.q(in.droom.eco.R.color.background_color, composer));
        // The same 16 value goes into the column modifier, the heading modifier, the
        // contentPadding call and the gap between list items, so changing it moves all four.
        float spacing = 16;
        r1.Modifier columnModifier = l2.v0(background, spacing, 0.0F, 2);
        composer.c(-1113030915);
        i2.s_2 measurePolicy = s0.m_2.a(verticalArrangement, horizontalAlignment, composer);
        composer.c(1376089394);
        c3.b_2 density = (c3.b_2) composer.w(s0_2.e_3);
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(s0_2.j_4);
        d2_2 viewConfiguration = (d2_2) composer.w(s0_2.n_3);
        k2.a_2.m.getClass();
        m_2$a nodeFactory = k2.a_2.a_3.b_4;
        m1.a_2 columnContent = i2.n_2.b(columnModifier);
        if (!(composer.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composer.o();
        if (composer.I) {
            composer.u(nodeFactory);
        } else {
            composer.x();
        }
        composer.w = false;
        l2.D0(composer, measurePolicy, k2.a_2.a_3.e_3);
        l2.D0(composer, density, k2.a_2.a_3.d_4);
        l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
        g1_2.j(0, columnContent, l7.k_2.d(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer, 2058660585, 276693625);
        String heading = model.getHeading();
        androidx.compose.ui.text.TextStyle headingStyle = q2.q_2.a(AppTheme.typography.getH6(), a3.a_2.q(in.droom.eco.R.color.title_color, composer), 0L, null, null, 0L, 262142);
        r1.Modifier headingModifier = l2.v0(modifierCompanion, 0.0F, spacing, 1);
        // This is the same object as imageUrl, seen through the i2_2 type; the dialog below reads
        // the stored path through it.
        i2_2 imageUrlState = imageUrl;
        i5.c(heading, headingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, headingStyle, composer, 48, 0, 32764);
        androidx.compose.foundation.layout.PaddingValues contentPadding = l2.i(0.0F, 0.0F, spacing, 7);
        s0.c_2.h_2 itemSpacing = new s0.c_2.h_2(spacing);
        // This copy exists for the same reason as in the null-model path: the reassigned
        // initialPosition cannot be captured by the local class.
        int resolvedPosition = initialPosition;
        final class ListContent extends wh.Lambda implements vh.Function1 {
            @Override
            public final Object invoke(Object o5) {
                t0.g_2 listScope = (t0.g_2) o5;
                wh.Intrinsics.f(listScope, "$this$LazyColumn");
                // Only entries whose own getData() is non-empty become sections, so list indexes
                // count sections, not entries. For example, data [A with 2 steps, B empty, C with
                // 1 step] gives sections [A, C] and a count of 2. The filtering runs each time
                // this lambda is invoked.
                Iterable data = model.getData();
                ArrayList sections = new ArrayList<>();
                for (Object element : data) {
                    Object candidate;
                    Object section = candidate = element;
                    if (!((TutorialModel) candidate).getData().isEmpty()) {
                        sections.add(section);
                    }
                }
                vh.Function2<String, Boolean, kh.Unit> imageClick = onImageClick;
                // The section list and the image callback go to TutorialListItemsContent together
                // with the section count. TutorialItemContent is added once after them, with the
                // start position, topic position, shared scope, topic-change callback and
                // listState.
                listScope.b(sections.size(), null, l2.I(-985537722, new TutorialListItemsContent(sections, imageClick), true));
                listScope.a(null, l2.I(-880516680, new TutorialItemContent(resolvedPosition, topicPosition, coroutineScope, (kotlin.jvm.functions.Function1) changeTutorialTopic, listState), true));
                return kh.Unit.a;
            }

            public ListContent() {
                super(1);
            }
        }
        ListContent listContent = new ListContent();
        MutableState showImageState = showImage;
        t0.c_2.a(null, listState, contentPadding, false, itemSpacing, null, null, listContent, composer, 24960, 105);
        // The dialog is composed only while showImage is true. Its URL is the CDN prefix joined to
        // the stored path, so a stored "/a.png" gives the prefix followed by "/a.png".
        if ((Boolean) showImageState.getValue()) {
            String fullUrl = "https://cdn.example" + (String) imageUrlState.getValue();
            composer.c(-3686930);
            boolean dismissInvalid = composer.E(showImageState);
            Object dismissHandler = composer.W();
            if (dismissInvalid || dismissHandler == empty) {
                // Ignores the Boolean it receives and always sets showImage to false. imageUrl
                // keeps its last value until the next image click replaces it.
                final class DismissImageHandler extends wh.Lambda implements vh.Function1 {
                    @Override
                    public final Object invoke(Object o5) {
                        ((Boolean) o5).booleanValue();
                        showImageState.setValue(Boolean.FALSE);
                        return kh.Unit.a;
                    }

                    public DismissImageHandler() {
                        super(1);
                    }
                }
                dismissHandler = new DismissImageHandler();
                composer.t0(dismissHandler);
            }
            composer.N(false);
            app.ui.components.DialogHost.ShowDialog(fullUrl, (vh.Function1) dismissHandler, composer, 0);
        }
        a2.i_2.i(composer, false, false, true, false);
        composer.N(false);
        // Unlike the null-model path, this restart is registered after the whole column is done.
        // It passes the original defaults, so the 4 bit still forces position 0 on the rerun.
        k1_2 restartScope = composer.Q();
        if (restartScope != null) {
            final class ScreenRestart extends wh.Lambda implements vh.Function2 {
                @Override
                public final Object invoke(Object o5, Object o6) {
                    f1.Composer nextComposer = (f1.Composer) o5;
                    ((Number) o6).intValue();
                    TutorialScreens.tutorialScreen(model, topicPosition, resolvedPosition, changeTutorialTopic, nextComposer, changed | 1, defaults);
                    return kh.Unit.a;
                }

                public ScreenRestart() {
                    super(2);
                }
            }
            restartScope.d = new ScreenRestart();
        }
    }

    /**
     * Draws a full-width column with the model's heading in H6 and title_color, then one entry per
     * step in model.getData(). Steps with a null or empty image use stepText, and the rest use
     * stepWithImage with the given onImageClick. Nothing is filtered, so each step's number is its
     * list position plus one.
     */
    public static final void tutorialSection(TutorialModel model, kotlin.jvm.functions.Function2 onImageClick, f1.g_2 parentComposer, int changed) {
        f1.h_2 composer = parentComposer.m(1591140848);
        r1.Modifier fullWidth = j1_2.d(r1.Modifier.a_2.w, 1.0F);
        composer.c(-1113030915);
        i2.s_2 measurePolicy = s0.m_2.a(s0.c_2.c, r1.a_2.a_3.k, composer);
        composer.c(1376089394);
        c3.b_2 density = (c3.b_2) composer.w(s0_2.e_3);
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(s0_2.j_4);
        d2_2 viewConfiguration = (d2_2) composer.w(s0_2.n_3);
        k2.a_2.m.getClass();
        m_2$a nodeFactory = k2.a_2.a_3.b_4;
        m1.a_2 columnContent = i2.n_2.b(fullWidth);
        if (!(composer.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composer.o();
        if (composer.I) {
            composer.u(nodeFactory);
        } else {
            composer.x();
        }
        composer.w = false;
        l2.D0(composer, measurePolicy, k2.a_2.a_3.e_3);
        l2.D0(composer, density, k2.a_2.a_3.d_4);
        l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
        g1_2.j(0, columnContent, l7.k_2.d(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer, 2058660585, 276693625);
        i5.c(model.getHeading(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(AppTheme.typography.getH6(), a3.a_2.q(in.droom.eco.R.color.title_color, composer), 0L, null, null, 0L, 262142), composer, 0,
                0, 32766);
        // index holds the zero-based position and stepNumber the one-based number passed down.
        // index becomes stepNumber at the end of each pass, so the third step has index 2 and
        // number 3.
        Iterator<TutorialModel> iterator = model.getData().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int stepNumber = index + 1;
            // index can only turn negative through int overflow. That branch calls y_2.a0() and
            // then throws, so no further step is drawn.
            if (index < 0) {
                androidx.compose.ui.platform.y_2.a0();
                throw null;
            }
            TutorialModel step = (TutorialModel) next;
            String image = step.getImage();
            // The test value is 1 when image is null or empty and 0 otherwise, so both null and ""
            // pick the text-only step.
            if ((image != null && image.length() != 0 ? 0 : 1) != 0) {
                composer.c(-422329571);
                stepText(stepNumber, step.getHeading(), composer, 0);
                composer.N(false);
            } else {
                composer.c(-422329420);
                String heading = step.getHeading();
                // getImage() is read a second time here, and a null result maps to "" before being
                // passed on.
                String imagePath = step.getImage();
                if (imagePath == null) {
                    imagePath = "";
                }
                // Only the caller's changed bits under 0x70 survive: shifted left by 6, they land
                // exactly in 0x1c00, the group stepWithImage checks for onImageClick. For example,
                // changed 0x20 becomes 0x800, and every other bit is dropped.
                stepWithImage(stepNumber, heading, imagePath, onImageClick, composer, changed << 6 & 0x1c00);
                composer.N(false);
            }
            index = stepNumber;
        }
        a2.i_2.i(composer, false, false, true, false);
        composer.N(false);
        k1_2 restartScope = composer.Q();
        if (restartScope != null) {
            // The restart stored here is a TutorialPanelWrapper built from the same changed, model
            // and onImageClick values.
            restartScope.d = new TutorialPanelWrapper(changed, model, onImageClick);
        }
    }
}
