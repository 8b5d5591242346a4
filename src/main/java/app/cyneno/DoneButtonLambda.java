/*
 * Supplies the label content for a button as a function of row scope, composer and change flags.
 * It skips when the masked flags equal 16 and the composer is skipping. Otherwise it reads
 * R.string.done from resources and passes it to i5.c with a style built from the theme's button
 * typography.
 */
package app.cyneno;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import android.content.res.Resources;

import b1.i5;


import androidx.compose.foundation.layout.RowScope;

import w1.s_2;
public final class DoneButtonLambda extends Lambda implements Function3 {
   public final Resources resources;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      RowScope rowScope = (RowScope)p1;
      Composer composer = (Composer)p2;
      int changed = ((Number)p3).intValue();
      wh.k_2.f(rowScope, "$this$Button");
      if((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String label;
         String checkedLabel = label = this.resources.getString(in.droom.eco.R.string.done);
         TextStyle style = q2.q_2.a(ui.AppTheme.typography.getButton(), s_2.d, 0L, null, null, 0L, 262142);
         Modifier modifier = l2.v0(Modifier.Companion, 0.0F, 4, 1);
         i5.c(label, modifier, 0L, 0L, null, null, null, 0L, null,
               b.c_2.h(checkedLabel, "getString(R.string.done)", 3), 0L, 0, false, 0, null, style, composer, 48, 0, 32252);
      }

      return Unit.INSTANCE;
   }

   public DoneButtonLambda(Resources resources) {
      // super(3) declares the three-argument arity of invoke.
      super(3);
      this.resources = resources;
   }
}
