/*
 * Emits the banDetails string with a style picked from the stored tab: z receives a scope, a
 * composer and change flags, looks the string up in the stored Resources and hands it, with the
 * chosen TextStyle, to i5.c. A tab that wh.k_2.a matches with ProofKindA takes typography.f, and
 * any other tab takes typography.g; both take their size from
 * TabDefaults2.getTabSpacing(composer).
 */
package app.profile;

import android.content.res.Resources;

import b1.i5;

import app.ui.components.AppTypography;
import app.ui.components.TabDefaults2;

public final class BanDetailsTabContent extends wh.l_2 implements vh.q_2 {
   public final Resources resources;
   public final ProofKind tab;

   public BanDetailsTabContent(Resources resources, ProofKind tab) {
      super(3);
      this.resources = resources;
      this.tab = tab;
   }

   @Override
   public final Object z(Object tabScope, Object composerArg, Object changedArg) {
      f1.g_2 composer = (f1.g_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // When the flags masked with 0x51 equal 16 and p() returns true, only t() runs, so the
      // string is not even looked up.
      if ((changed & 0x51) == 16 && composer.p()) {
         composer.t();
      } else {
         String banDetailsTxt = this.resources.getString(in.droom.eco.R.string.banDetails);
         androidx.compose.ui.text.TextStyle textStyle;
         // The selected tab is shown with a different text style.
         if (wh.k_2.a(this.tab, ProofKind.ProofKindA.INSTANCE)) {
            composer.c(-1652947693);
            textStyle = q2.q_2.a(AppTypography.typography.f, 0L, TabDefaults2.getTabSpacing(composer).textSize, null,
                  null, 0L, 262141);
            composer.C();
         } else {
            composer.c(-1652947554);
            textStyle = q2.q_2.a(AppTypography.typography.g, 0L, TabDefaults2.getTabSpacing(composer).textSize, null,
                  null, 0L, 262141);
            composer.C();
         }

         i5.c(banDetailsTxt, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, textStyle,
               composer, 0, 3120, 22526);
      }
      return kh.m_2.a;
   }
}
