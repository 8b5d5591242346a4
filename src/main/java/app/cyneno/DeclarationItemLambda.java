/*
 * Builds the UI for one question, picked by index from questions. It is called with the item
 * scope, the index, a Composer and change flags. When the flags show no change and the composer is
 * skipping, it skips. Otherwise it emits a layout node holding the numbered question text, a
 * spacer and the two answer options with the model's stored answer. The selection callback is an
 * AnswerSelectedLambda remembered per index and onAnswerSelected.
 */
package app.cyneno;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import android.content.res.Resources;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.s0_2;
import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.g1_2;

import b1.i5;


import in.droom.eco.health_declaration.DeclarationQuestionModel;

import java.util.List;


import app.ui.layout.j1_2;
import app.ui.layout.l1_2;

import kotlin.jvm.functions.Function4;

public final class DeclarationItemLambda extends Lambda implements Function4 {
   public final Function2 onAnswerSelected;
   public final String languageCode;
   public final List questions;
   public final Resources resources;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      LazyItemScope itemScope = (LazyItemScope)p1;
      int index = ((Number)p2).intValue();
      Composer composer = (Composer)p3;
      int changed = ((Number)p4).intValue();
      wh.k_2.f(itemScope, "$this$items");
      int dirty;
      // Only when changed carries no state for itemScope is the composer asked, and the result is
      // ORed into dirty.
      if((changed & 14) == 0) {
         dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The same applies to index: a flag is added only when the caller left that part of changed
      // unset.
      if((changed & 112) == 0) {
         byte indexFlag;
         if(composer.changed(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         dirty |= indexFlag;
      }

      // Skipping needs both the masked dirty bits to match and the composer to allow it; otherwise
      // the whole item is rebuilt.
      if((dirty & 731 ^ 146) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // index must be within questions, or get throws.
         DeclarationQuestionModel model = (DeclarationQuestionModel)this.questions.get(index);
         Modifier columnModifier = l2.v0(j1_2.d(Modifier.Companion, 1.0F), ui.AppTheme.getDimens(composer).contentSpacing, 0.0F, 2);
         composer.startReplaceableGroup(-1113030915);
         MeasurePolicy measurePolicy = s0.m_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
         composer.startReplaceableGroup(1376089394);
         Density density = (Density)composer.consume(s0_2.e_3);
         LayoutDirection layoutDirection = (LayoutDirection)composer.consume(s0_2.j_4);
         ViewConfiguration viewConfiguration = (ViewConfiguration)composer.consume(s0_2.n_3);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         Function3 content = i2.n_2.b(columnModifier);
         if(!(composer.getApplier() instanceof Applier)) {
            a7.a_2.O();
            throw null;
         }

         composer.startReusableNode();
         // On first composition a node is created from nodeFactory; on later passes the existing
         // node is reused.
         if(composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         // The values read from the composer above are paired with the node's setters, in the
         // order measure policy, density, layout direction.
         l2.D0(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         l2.D0(composer, density, ComposeUiNode.Companion.getSetDensity());
         l2.D0(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
         f7.g_2.k(0, content, a2.i_2.c(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 2058660585, 276693625);
         String questionText;
         // The Hindi text is chosen by ei.h_2.j1 on languageCode and "hi"; any other outcome falls
         // back to the English text.
         if(ei.h_2.j1(this.languageCode, "hi", true)) {
            StringBuilder hindiText = new StringBuilder();
            // index is zero-based, so the first question is prefixed "1. ".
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

         i5.c(questionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, q2.q_2.a(ui.AppTheme.typography.getH6(), a3.a_2.q(in.droom.eco.R.color.title_color, composer), wd.c_2.g(16), null, null, 0L, 262140), composer, 0, 0, 32766);
         l1_2.a(j1_2.f(Modifier.Companion, ui.AppTheme.getDimens(composer).itemSpacing), composer, 0);
         // The option labels are read from resources on every rebuild, R.string.yes first and
         // R.string.no second.
         List options = y_2.O(new String[]{this.resources.getString(in.droom.eco.R.string.yes), this.resources.getString(in.droom.eco.R.string.no)});
         // The model's current answer goes, with the options, to b.g_2.h.
         String answer = model.getAnswer();
         Modifier optionsModifier = l2.w0(j1_2.d(Modifier.Companion, 1.0F), ui.AppTheme.getDimens(composer).itemSpacing, 0.0F, 0.0F, 0.0F, 14);
         Integer boxedIndex = index;
         composer.startReplaceableGroup(-3686552);
         boolean callbackChanged = composer.changed(this.onAnswerSelected);
         // Using | rather than || makes both changed checks run on every pass, so the composer
         // sees the same calls in the same order each time.
         boolean inputsChanged = composer.changed(boxedIndex) | callbackChanged;

         Object onSelected = composer.rememberedValue();
         // The callback is rebuilt only when onAnswerSelected or index changed, or when nothing
         // has been stored yet; otherwise the stored AnswerSelectedLambda is reused.
         if(inputsChanged || onSelected == Composer.Companion.getEmpty()) {
            onSelected = new AnswerSelectedLambda(this.onAnswerSelected, index);
            composer.updateRememberedValue(onSelected);
         }

         composer.endReplaceableGroup();
         b.g_2.h(0, 0, 248, 0L, 0L, composer, optionsModifier, null, null, answer, options, (Function1)onSelected);
         g1_2.k(composer);
      }

      return Unit.INSTANCE;
   }

   public DeclarationItemLambda(List questions, String languageCode, Resources resources, Function2 onAnswerSelected, int flags) {
      // super(4) declares the arity that matches invoke's four arguments.
      super(4);
      this.questions = questions;
      this.languageCode = languageCode;
      this.resources = resources;
      this.onAnswerSelected = onAnswerSelected;
   }
}
