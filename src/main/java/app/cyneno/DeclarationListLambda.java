/*
 * Builds the closing item of a list. When questions is non-empty, it emits a horizontally centred
 * layout node holding the continue action and a spacer. When questions is empty, nothing is
 * emitted. The click handler wrapping onContinue is remembered and rebuilt only when onContinue
 * changes. Its label content is a DoneButtonLambda built from the same resources.
 */
package app.cyneno;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import android.content.res.Resources;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.s0_2;

import androidx.compose.material.ButtonColors;

import androidx.compose.ui.layout.MeasurePolicy;
import in.droom.eco.health_declaration.DeclarationQuestionModel;

import java.util.List;


import app.ui.layout.j1_2;
import app.ui.layout.l1_2;
import androidx.compose.foundation.layout.PaddingValues;

public final class DeclarationListLambda extends Lambda implements Function3 {
   public final Function0<Unit> onContinue;
   public final Resources resources;
   public final List<DeclarationQuestionModel> questions;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LazyItemScope itemScope = (LazyItemScope)p1;
      Composer composer = (Composer)p2;
      int changed = ((Number)p3).intValue();
      wh.k_2.f(itemScope, "$this$item");
      // Skips only when the masked flags equal 16 and the composer allows skipping.
      if((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if(!this.questions.isEmpty()) {
         // Alignment is centred here, unlike the start-aligned question items.
         Modifier columnModifier = j1_2.d(Modifier.Companion, 1.0F);
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         Function0<Unit> onContinue = this.onContinue;
         Resources resources = this.resources;
         composer.startReplaceableGroup(-1113030915);
         MeasurePolicy measurePolicy = s0.m_2.a(Arrangement.INSTANCE.getTop(), alignment, composer);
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
         // A fresh node is created on first composition; otherwise the existing one is reused.
         if(composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         // The composer-provided values are paired with the node's setters before any content is
         // emitted.
         l2.D0(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         l2.D0(composer, density, ComposeUiNode.Companion.getSetDensity());
         l2.D0(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
         f7.g_2.k(0, content, a2.i_2.c(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 2058660585, 276693625);
         PaddingValues buttonDefaults = b1.f_2.a;
         // The colours come from R.color.blue_text_color as resolved by a3.a_2.q for this
         // composer.
         ButtonColors buttonColors = b1.f_2.a(a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer), composer, 32768, 14);
         // The tag string "continue" is attached to the modifier chain.
         Modifier buttonModifier = l2.o0(a7.a_2.t(j1_2.d(Modifier.Companion, 0.7F), y0.g_2.a(8)), "continue");
         composer.startReplaceableGroup(-3686930);
         boolean callbackChanged = composer.changed(onContinue);
         Object onClick = composer.rememberedValue();
         // A new ContinueClickLambda is made only when onContinue changed or nothing is stored
         // yet, so recompositions keep the same handler instance otherwise.
         if(callbackChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new ContinueClickLambda(onContinue);
            composer.updateRememberedValue(onClick);
         }

         composer.endReplaceableGroup();
         // The click handler, ButtonColors and a DoneButtonLambda built from the same resources
         // all go to b1.j_2.a.
         b1.j_2.a((Function0)onClick, buttonModifier, false, null, null, null, null, buttonColors, null, l2.H(composer, 1095645693, new DoneButtonLambda(resources)), composer, 805306368, 380);
         l1_2.a(j1_2.f(Modifier.Companion, ui.AppTheme.getDimens(composer).contentSpacing), composer, 0);
         // The closing calls must stay in this order: endNode closes the node started by
         // startReusableNode, and the replaceable groups around it close after it.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
      }

      return Unit.INSTANCE;
   }

   public DeclarationListLambda(List<DeclarationQuestionModel> questions, Function0<Unit> onContinue, int flags, Resources resources) {
      // super(3) matches invoke's three arguments: item scope, composer and flags.
      super(3);
      this.questions = questions;
      this.onContinue = onContinue;
      this.resources = resources;
   }
}
