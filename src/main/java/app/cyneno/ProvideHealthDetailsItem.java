package app.cyneno;

import android.content.res.Resources;

/**
 * Item content showing the provide_health_details string. z casts its three arguments and always
 * returns kh.m_2.a.
 */
public final class ProvideHealthDetailsItem extends wh.l_2 implements vh.q_2 {
   public final Resources resources;

   @Override
   public final Object z(Object p1, Object p2, Object p3) {
      t0.d_2 itemScope = (t0.d_2)p1;
      f1.g_2 composer = (f1.g_2)p2;
      int changed = ((Number)p3).intValue();
      wh.k_2.f(itemScope, "$this$item");
      if((changed & 81) == 16 && composer.p()) {
         composer.t();
      } else {
         // Read from resources on every call that reaches this branch, not kept in a field.
         String title = this.resources.getString(in.droom.eco.R.string.provide_health_details);
         wh.k_2.e(title, "resource.getString(R.str…g.provide_health_details)");
         a7.a_2.h(0, composer, title);
      }

      return kh.m_2.a;
   }

   public ProvideHealthDetailsItem(Resources resources) {
      super(3);
      this.resources = resources;
   }
}
