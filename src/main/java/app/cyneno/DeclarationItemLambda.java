package app.cyneno;

import aa.l2;

import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;
import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.g1_2;

import b1.i5;

import app.ui.components.b1_2;
import app.ui.components.s_2;

import in.droom.eco.health_declaration.DeclarationQuestionModel;

import java.util.List;

import k2.m_2$a;

import app.ui.layout.j1_2;
import app.ui.layout.l1_2;

import functions.r_2;

/**
 * Content for one question: index picks the question, it is shown numbered, and the yes/no choice
 * goes to onAnswerSelected together with that index.
 */
public final class DeclarationItemLambda extends wh.l_2 implements r_2 {
   public final vh.p_2 onAnswerSelected;
   public final String languageCode;
   public final List questions;
   public final Resources resources;

   @Override
   public final Object J(Object p1, Object p2, Object p3, Object p4) {
      t0.d_2 itemScope = (t0.d_2)p1;
      int index = ((Number)p2).intValue();
      f1.g_2 composer = (f1.g_2)p3;
      int changed = ((Number)p4).intValue();
      wh.k_2.f(itemScope, "$this$items");
      int dirty;
      // dirty keeps every bit of changed. It gains 4 or 2 only when changed & 14 is 0, and 32 or
      // 16 only when changed & 112 is 0.
      if((changed & 14) == 0) {
         dirty = (composer.E(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 112) == 0) {
         byte indexFlag;
         if(composer.h(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         dirty |= indexFlag;
      }

      if((dirty & 731 ^ 146) == 0 && composer.p()) {
         composer.t();
      } else {
         // Throws IndexOutOfBoundsException when index lies outside questions, so index and the
         // list must agree.
         DeclarationQuestionModel model = (DeclarationQuestionModel)this.questions.get(index);
         r1.f_2 columnModifier = l2.v0(j1_2.d(r1.f_2.a_2.w, 1.0F), s_2.a(composer).e, 0.0F, 2);
         composer.c(-1113030915);
         i2.s_2 measurePolicy = s0.m_2.a(s0.c_2.c, r1.a_2.a_3.k, composer);
         composer.c(1376089394);
         c3.b_2 density = (c3.b_2)composer.w(s0_2.e_3);
         c3.j_2 layoutDirection = (c3.j_2)composer.w(s0_2.j_4);
         d2_2 viewConfiguration = (d2_2)composer.w(s0_2.n_3);
         k2.a_2.m.getClass();
         m_2$a nodeFactory = k2.a_2.a_3.b_4;
         m1.a_2 content = i2.n_2.b(columnModifier);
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
         String questionText;
         // Hindi text is shown only when ei.h_2.j1 holds for languageCode and "hi"; every other
         // code gets English. Numbering starts at 1, so index 0 gives "1. " before the question.
         if(ei.h_2.j1(this.languageCode, "hi", true)) {
            StringBuilder hindiText = new StringBuilder();
            hindiText.append(index + 1);
            hindiText.append(". ");
            hindiText.append(model.getQuestionHindi());
            questionText = hindiText.toString();
         } else {
            StringBuilder englishText = new StringBuilder();
            englishText.append(index + 1);
            englishText.append(". ");
            englishText.append(model.getQuestionEnglish());
            questionText = englishText.toString();
         }

         i5.c(questionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, q2.q_2.a(b1_2.b.f, a3.a_2.q(in.droom.eco.R.color.title_color, composer), wd.c_2.g(16), null, null, 0L, 262140), composer, 0, 0, 32766);
         l1_2.a(j1_2.f(r1.f_2.a_2.w, s_2.a(composer).c), composer, 0);
         // The options are the yes and no strings in that order. The model's answer is passed
         // alongside them as is.
         List options = y_2.O(new String[]{this.resources.getString(in.droom.eco.R.string.yes), this.resources.getString(in.droom.eco.R.string.no)});
         String answer = model.getAnswer();
         r1.f_2 optionsModifier = l2.w0(j1_2.d(r1.f_2.a_2.w, 1.0F), s_2.a(composer).c, 0.0F, 0.0F, 0.0F, 14);
         // A new AnswerSelectedLambda is built only when either composer.E check is true or the
         // stored object equals f1.g_2.a_2.a. Otherwise the one from composer.d() is reused for
         // the same index and callback.
         Integer boxedIndex = index;
         composer.c(-3686552);
         boolean callbackChanged = composer.E(this.onAnswerSelected);
         boolean inputsChanged = composer.E(boxedIndex) | callbackChanged;

         Object onSelected = composer.d();
         if(inputsChanged || onSelected == f1.g_2.a_2.a) {
            onSelected = new AnswerSelectedLambda(this.onAnswerSelected, index);
            composer.y(onSelected);
         }

         composer.C();
         b.g_2.h(0, 0, 248, 0L, 0L, composer, optionsModifier, null, null, answer, options, (vh.l_2)onSelected);
         g1_2.k(composer);
      }

      return kh.m_2.a;
   }

   public DeclarationItemLambda(List questions, String languageCode, Resources resources, vh.p_2 onAnswerSelected, int flags) {
      super(4);
      this.questions = questions;
      this.languageCode = languageCode;
      this.resources = resources;
      this.onAnswerSelected = onAnswerSelected;
   }
}
