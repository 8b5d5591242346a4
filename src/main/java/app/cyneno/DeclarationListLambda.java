package app.cyneno;

import aa.l2;

import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;

import b1.v_2;

import i2.s_2;

import in.droom.eco.health_declaration.DeclarationQuestionModel;

import java.util.List;

import k2.m_2$a;

import app.ui.layout.j1_2;
import app.ui.layout.l1_2;
import app.ui.layout.y0_2;

/**
 * Item content placing a full-width column with the continue button under the question list. When
 * questions is empty, nothing is emitted.
 */
public final class DeclarationListLambda extends wh.l_2 implements vh.q_2 {
   public final vh.a_2<kh.m_2> onContinue;
   public final Resources resources;
   public final List<DeclarationQuestionModel> questions;

   @Override
   public final Object z(Object p1, Object p2, Object p3) {
      t0.d_2 itemScope = (t0.d_2)p1;
      f1.g_2 composer = (f1.g_2)p2;
      int changed = ((Number)p3).intValue();
      wh.k_2.f(itemScope, "$this$item");
      if((changed & 81) == 16 && composer.p()) {
         composer.t();
      } else if(!this.questions.isEmpty()) {
         r1.f_2 columnModifier = j1_2.d(r1.f_2.a_2.w, 1.0F);
         r1.b_2.a_2 alignment = r1.a_2.a_3.l;
         vh.a_2<kh.m_2> onContinue = this.onContinue;
         // The fields are copied to locals, and these copies are what the click handler and button
         // content capture.
         Resources resources = this.resources;
         composer.c(-1113030915);
         s_2 measurePolicy = s0.m_2.a(s0.c_2.c, alignment, composer);
         composer.c(1376089394);
         c3.b_2 density = (c3.b_2)composer.w(s0_2.e_3);
         c3.j_2 layoutDirection = (c3.j_2)composer.w(s0_2.j_4);
         d2_2 viewConfiguration = (d2_2)composer.w(s0_2.n_3);
         k2.a_2.m.getClass();
         m_2$a nodeFactory = k2.a_2.a_3.b_4;
         m1.a_2 content = i2.n_2.b(columnModifier);
         // If composer.r() is not an f1.d_2, a7.a_2.O() is called, and throw null raises a
         // NullPointerException should that call return.
         if(!(composer.r() instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
         }

         composer.o();
         if(composer.k()) {
            composer.u(nodeFactory);
         } else {
            composer.x();
         }

         composer.q();
         l2.D0(composer, measurePolicy, k2.a_2.a_3.e_3);
         l2.D0(composer, density, k2.a_2.a_3.d_4);
         l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
         f7.g_2.k(0, content, a2.i_2.c(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer, 2058660585, 276693625);
         y0_2 buttonDefaults = b1.f_2.a;
         v_2 buttonColors = b1.f_2.a(a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer), composer, 32768, 14);
         r1.f_2 buttonModifier = l2.o0(a7.a_2.t(j1_2.d(r1.f_2.a_2.w, 0.7F), y0.g_2.a(8)), "continue");
         composer.c(-3686930);
         // A new ContinueClickLambda is built only when composer.E(onContinue) is true or the
         // stored object equals f1.g_2.a_2.a. Otherwise the object from composer.d() is reused, so
         // the same onContinue keeps the same handler.
         boolean callbackChanged = composer.E(onContinue);
         Object onClick = composer.d();
         if(callbackChanged || onClick == f1.g_2.a_2.a) {
            onClick = new ContinueClickLambda(onContinue);
            composer.y(onClick);
         }

         composer.C();
         b1.j_2.a((vh.a_2)onClick, buttonModifier, false, null, null, null, null, buttonColors, null, l2.H(composer, 1095645693, new DoneButtonLambda(resources)), composer, 805306368, 380);
         l1_2.a(j1_2.f(r1.f_2.a_2.w, if_.s_2.a(composer).e), composer, 0);
         composer.C();
         composer.C();
         composer.D();
         composer.C();
         composer.C();
      }

      return kh.m_2.a;
   }

   public DeclarationListLambda(List<DeclarationQuestionModel> questions, vh.a_2<kh.m_2> onContinue, int flags, Resources resources) {
      super(3);
      this.questions = questions;
      this.onContinue = onContinue;
      this.resources = resources;
   }
}
