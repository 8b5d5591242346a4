/*
 * Emits one list item whose title is R.string.provide_health_details, read from resources and
 * passed with the composer to a7.a_2.h. When the masked change flags equal 16 and the composer is
 * skipping, it skips to the group end instead.
 */
package app.cyneno;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;

public final class ProvideHealthDetailsItem extends Lambda implements Function3 {
   public final Resources resources;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LazyItemScope itemScope = (LazyItemScope)p1;
      Composer composer = (Composer)p2;
      int changed = ((Number)p3).intValue();
      wh.k_2.f(itemScope, "$this$item");
      if((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String title = this.resources.getString(in.droom.eco.R.string.provide_health_details);
         wh.k_2.e(title, "resource.getString(R.str…g.provide_health_details)");
         a7.a_2.h(0, composer, title);
      }

      return Unit.INSTANCE;
   }

   public ProvideHealthDetailsItem(Resources resources) {
      // super(3) matches invoke's item scope, composer and flags.
      super(3);
      this.resources = resources;
   }
}
