/*
 * Emits one quiz service entry into composer: a top spacer, then a column with one row per quiz
 * brief, then a spacer and a final element wired to onItemClick, the model and resources. The
 * column and each row take the same steps in order: a group key, a policy value, reads of density,
 * layout direction and view configuration from composer, node creation or reuse, then the
 * materializer. Dimensions come from AppTheme.getDimens(composer) at each use, not from a stored
 * copy.
 */
package quiz.ui;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.s0_2;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.s1_2;

import c3.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Applier;
import f1.Composer;

import in.droom.eco.R;
import in.droom.eco.quiz.QuizServiceDataModel;

import java.util.Iterator;

import k2.m_2$a;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import r1.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;
import s0.l1_2;

import ui.AppTheme;
import theme.AppTypography;
import app.ui.components.ColorPalette;

import androidx.core.content.ContextCompat;

import vh.Function1;
import vh.Function3;

import wh.Lambda;

public final class QuizServiceContent extends Lambda implements Function3 {
    public final QuizServiceDataModel model;
    public final Context context;
    public final Function1<QuizServiceDataModel, Unit> onItemClick;
    public final Resources resources;

    public QuizServiceContent(QuizServiceDataModel quizServiceDataModel, Context context, Function1 function1, Resources resources) {
        super(3);
        this.model = quizServiceDataModel;
        this.context = context;
        this.onItemClick = (Function1<QuizServiceDataModel, Unit>) function1;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument goes through f1.g_2.wrap before its Composer cast; the third may be
        // any Number and is unboxed to int.
        invoke((AnimatedVisibilityScope) obj, (Composer) f1.g_2.wrap(obj2), ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final Unit invoke(AnimatedVisibilityScope scope, Composer composer, int i) {
        r1.f_2.a_2 companion = r1.f_2.a_2.w;
        // Combines width fraction 1.0, the theme's itemSpacing and colorPrimaryVariant.
        Modifier topSpacerModifier = rb.a_2.p(j1_2.f(j1_2.d(companion, 1.0f), AppTheme.getDimens(composer).itemSpacing), ColorPalette.colorPrimaryVariant);
        l1_2.a(topSpacerModifier, composer, 0);
        Arrangement.Horizontal arrangement = s0.c_2.a;
        s0.c_2.h_2 spacer = new s0.c_2.h_2(AppTheme.getDimens(composer).contentSpacing);
        r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.l;
        Modifier columnModifier = l2.v0(j1_2.d(companion, 1.0f), 0.0f, AppTheme.getDimens(composer).contentSpacing, 1);
        // The fields are copied to locals before the column opens; the loop and the final call
        // read only these copies.
        QuizServiceDataModel model = this.model;
        Context context = this.context;
        Function1<QuizServiceDataModel, Unit> function1 = this.onItemClick;
        Resources resources = this.resources;
        composer.c(-1113030915);
        i2.s_2 columnPolicy = s0.m_2.a(spacer, horizontalAlignment, composer);
        composer.c(1376089394);
        // Read before the node exists, then passed to l2.D0 and g_2Helper once it does.
        Density density = (Density) composer.w(s0_2.e_3);
        LayoutDirection layoutDirection = (LayoutDirection) composer.w(s0_2.j_4);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.w(s0_2.n_3);
        m_2$a constructor = k2.a_2.a_3.b_4;
        m1.a_2 columnMaterializer = i2.n_2.b(columnModifier);
        // If composer.r() is not an Applier, a7.a_2.O() runs, and should it return, throw null
        // raises NullPointerException, so nothing further is emitted.
        if (!(composer.r() instanceof Applier)) {
            a7.a_2.O();
            throw null;
        }
        composer.o();
        // When composer.k() is true the node comes from constructor through u; otherwise x is
        // called instead.
        if (composer.k()) {
            composer.u(constructor);
        } else {
            composer.x();
        }
        composer.q();
        l2.D0(composer, columnPolicy, k2.a_2.a_3.e_3);
        l2.D0(composer, density, k2.a_2.a_3.d_4);
        l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
        g_2Helper(composer, columnMaterializer, viewConfiguration);
        composer.c(166159298);
        // One row per quiz brief: a check icon followed by the brief text
        Iterator it = model.getQuizBriefs().iterator();
        // The single it.next() inside the i5.c call takes one brief per pass: three briefs give
        // three rows, and an empty list gives none.
        while (it.hasNext()) {
            Arrangement.Horizontal rowArrangement = s0.c_2.a;
            Modifier rowModifier = j1_2.d(companion, 1.0f);
            composer.c(-1989997165);
            i2.s_2 rowPolicy = s0.c1_2.a(rowArrangement, r1.a_2.a_3.h, composer);
            composer.c(1376089394);
            Density rowDensity = (Density) composer.w(s0_2.e_3);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer.w(s0_2.j_4);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.w(s0_2.n_3);
            m_2$a rowConstructor = k2.a_2.a_3.b_4;
            m1.a_2 rowMaterializer = i2.n_2.b(rowModifier);
            if (!(composer.r() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            if (composer.k()) {
                composer.u(rowConstructor);
            } else {
                composer.x();
            }
            composer.q();
            l2.D0(composer, rowPolicy, k2.a_2.a_3.e_3);
            l2.D0(composer, rowDensity, k2.a_2.a_3.d_4);
            l2.D0(composer, rowLayoutDirection, k2.a_2.a_3.f);
            // Rows call their materializer directly with key 2058660585, instead of going through
            // g_2Helper as the column does.
            rowMaterializer.z(a2.i_2.c(composer, rowViewConfiguration, k2.a_2.a_3.g, composer), composer, 0);
            composer.c(2058660585);
            composer.c(-326682362);
            // The tint is green_text, resolved through context each time the row is composed.
            s1_2.a(l2.Y(), "", null, rb.a_2.h(ContextCompat.getColor(context, R.color.green_text)), composer, 48, 4);
            Modifier h2 = j1_2.h(companion, AppTheme.getDimens(composer).itemSpacing);
            l1_2.a(h2, composer, 0);
            // The brief is cast to String, so a non-String element throws ClassCastException; the
            // style is body1 with colorIcon.
            i5.c((String) it.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, q2.q_2.a(AppTypography.typography.getBody1(), ColorPalette.colorIcon, 0L, null, null, 0L, 262142), composer, 0, 0, 32766);
            g1_2.k(composer);
        }
        composer.C();
        // Separates the last row from the final element by contentSpacing.
        l1_2.a(j1_2.f(companion, AppTheme.getDimens(composer).contentSpacing), composer, 0);
        androidx.compose.foundation.layout.PaddingValues contentPadding = b1.f_2.a;
        // Fraction 0.7f here, against 1.0f for the spacer and rows; QuizSelectLambda gets
        // onItemClick and the model, QuizStartButtonLambda the model and resources, and the color
        // comes from blue_text_color.
        b1.j_2.a(new QuizSelectLambda(function1, model), a7.a_2.t(j1_2.d(companion, 0.7f), y0.g_2.a(8)), false, null, null, null, null, b1.f_2.a(a3.a_2.q(R.color.blue_text_color, composer), composer, 32768, 14), null, l2.H(composer, 242804600, new QuizStartButtonLambda(model, resources)), composer, 805306368, 380);
        g1_2.k(composer);
        return Unit.INSTANCE;
    }

    /**
     * Shared tail of the column setup: it passes the materializer, the view configuration and keys
     * 2058660585 and 276693625 to f7.g_2.k.
     */
    private static void g_2Helper(Composer composer, m1.a_2 materializer, ViewConfiguration viewConfiguration) {
        f7.g_2.k(0, materializer, a2.i_2.c(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer, 2058660585, 276693625);
    }
}
