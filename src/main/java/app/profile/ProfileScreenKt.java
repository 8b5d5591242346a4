/*
 * Builds a profile screen from a ProfileEntity by emitting nested columns and rows through the
 * composer handed to ProfileScreen. These are a top bar with a back icon and title, a row with the
 * picture, name and verification state, and a bottom row with the id, the onboarding date and
 * either a badge button or a placeholder. ProfileScreen calls isVerified once, calls
 * formatMemberSince for the date, and takes its fixed texts from the Resources of the current
 * Context. Clicks leave the screen only through the two callbacks: backAction takes no argument,
 * and viewBadge receives the tech badge string. On both exit paths, when Q() returns a scope,
 * ProfileScreen stores in its d field an object that calls ProfileScreen again with the same
 * arguments.
 */
package app.profile;

import aa.l2;
import aa.r8_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.l5_2;
import b1.s1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import f1.k1_2;

import app.ui.components.AppTypography;
import app.ui.components.ColorPalette;
import app.ui.components.IconImageKt;
import app.ui.components.TabDefaults;

import in.droom.eco.model.ProfileEntity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import s0.c1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import s0.e1_2;
import s0.j1_2;
import s0.l1_2;

public final class ProfileScreenKt {
   /**
    * Every composer call below goes to the f1.h_2 returned by parentComposer.m(1194203712), not to
    * parentComposer itself. The changed and defaults values are forwarded to the re-invocation
    * objects, with bit 0 of changed set.
    */
   public static final void ProfileScreen(ProfileEntity profile, r1.f_2 modifier, vh.l_2<? super String, kh.m_2> viewBadge,
         vh.a_2<kh.m_2> backAction, f1.g_2 parentComposer, int changed, int defaults) {
      f1.h_2 composer = parentComposer.m(1194203712);
      r1.f_2 screenModifier;
      // Bit 2 of defaults discards the modifier argument in favour of r1.f_2.a_2.w: defaults = 2
      // ignores modifier, while defaults = 0 uses it. Both re-invocation objects pass this
      // resolved value back with the same defaults, so a repeat call resolves the same way.
      if ((defaults & 2) != 0) {
         screenModifier = r1.f_2.a_2.w;
      } else {
         screenModifier = modifier;
      }

      // Nothing is drawn without a profile; only the restart scope is registered.
      if (profile == null) {
         k1_2 emptyScope = composer.Q();
         // When Q() returns null, not even the re-invocation object is stored.
         if (emptyScope != null) {
            r1.f_2 emptyRestartModifier = screenModifier;
            final class EmptyProfileRestart extends wh.l_2 implements vh.p_2 {
               @Override
               public final Object a0(Object composerArg, Object changedArg) {
                  f1.g_2 restartComposer = (f1.g_2) composerArg;
                  // Because profile is captured as null, this repeat call takes the same early
                  // branch again; changed gains bit 0, and the already resolved modifier is passed
                  // instead of the original argument.
                  ProfileScreenKt.ProfileScreen(profile, emptyRestartModifier, viewBadge, backAction, restartComposer,
                        changed | 1, defaults);
                  return kh.m_2.a;
               }

               public EmptyProfileRestart() {
                  super(2);
               }
            }
            // The object goes into the scope's d field and captures profile, the resolved
            // modifier, both callbacks, changed and defaults.
            emptyScope.d = new EmptyProfileRestart();
         }
         return;
      }

      // profile is non-null from here on, so its getters below are called directly; the Resources
      // come from the Context that composer.w returns for androidx.compose.ui.platform.z_2.b_4.
      Resources resources = ((Context) composer.w(androidx.compose.ui.platform.z_2.b_4)).getResources();
      // Read once and reused for the status icon, its description, the status text and that text's
      // colour, so the four cannot disagree within one call.
      boolean verified = ProfileScreenKt.isVerified(profile);
      Arrangement.Vertical columnArrangement = s0.c_2.c;
      r1.b_2.a_2 columnAlignment = r1.a_2.a_3.l;
      r1.f_2 columnModifier = l2.v0(screenModifier, TabDefaults.getDimens(composer).contentPadding, 0.0F, 2);
      composer.c(-1113030915);
      i2.s_2 columnPolicy = s0.m_2.a(columnArrangement, columnAlignment, composer);
      composer.c(1376089394);
      // These three keys are reused by every later row and column; each block reads its own
      // density, layout direction and view configuration through them instead of sharing these
      // values.
      ProvidableCompositionLocal densityLocal = androidx.compose.ui.platform.s0_2.e_3;
      c3.b_2 density = (c3.b_2) composer.w(densityLocal);
      ProvidableCompositionLocal layoutDirectionLocal = androidx.compose.ui.platform.s0_2.j_4;
      LayoutDirection layoutDirection = (LayoutDirection) composer.w(layoutDirectionLocal);
      ProvidableCompositionLocal viewConfigurationLocal = androidx.compose.ui.platform.s0_2.n_3;
      d2_2 viewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
      m_2$a nodeFactory = k2.a_2.a_3.b_4;
      m1.a_2 columnContent = i2.n_2.b(columnModifier);
      // Repeated before each layout block: if composer.a_5 is not an f1.d_2, a7.a_2.O() is called,
      // and should it return, throw null ends the method with a NullPointerException before any
      // node is emitted.
      if (!(composer.a_5 instanceof f1.d_2)) {
         a7.a_2.O();
         throw null;
      }
      composer.o();
      // composer.I chooses between u(nodeFactory) and x(). The nodeFactory read above is shared by
      // every block, and each block sets composer.w to false right after this choice.
      if (composer.I) {
         composer.u(nodeFactory);
      } else {
         composer.x();
      }
      composer.w = false;
      // The four setter keys read here are reused by all later blocks, and each block pairs them
      // with its own policy, density, layout direction and view configuration.
      a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
      l2.D0(composer, columnPolicy, setMeasurePolicy);
      a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
      l2.D0(composer, density, setDensity);
      a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
      l2.D0(composer, layoutDirection, setLayoutDirection);
      a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
      g1_2.j(0, columnContent, l7.k_2.d(composer, viewConfiguration, setViewConfiguration, composer), composer,
            2058660585, 276693625);

      // Top bar: back icon and title.
      Arrangement.Horizontal rowArrangement = s0.c_2.a;
      r1.b_2.b_3 rowAlignment = r1.a_2.a_3.i;
      r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
      r1.f_2 topBarModifier = l2.v0(j1_2.d(modifierCompanion, 1.0F), 0.0F,
            TabDefaults.getDimens(composer).verticalPadding, 1);
      composer.c(-1989997165);
      i2.s_2 topBarPolicy = c1_2.a(rowArrangement, rowAlignment, composer);
      composer.c(1376089394);
      c3.b_2 topBarDensity = (c3.b_2) composer.w(densityLocal);
      LayoutDirection topBarLayoutDirection = (LayoutDirection) composer.w(layoutDirectionLocal);
      d2_2 topBarViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
      m1.a_2 topBarContent = i2.n_2.b(topBarModifier);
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
      // Keeps the resolved modifier for the re-invocation object built at the end of the method.
      r1.f_2 restartModifier = screenModifier;
      topBarContent.z(a2.i_2.d(composer, topBarPolicy, setMeasurePolicy, composer, topBarDensity, setDensity, composer,
            topBarLayoutDirection, setLayoutDirection, composer, topBarViewConfiguration, setViewConfiguration, composer),
            composer, 0);
      composer.c(2058660585);
      composer.c(-326682362);
      androidx.compose.ui.graphics.vector.ImageVector backIcon = a3.a_2.E();
      long contentColor = w1.s_2.d;
      composer.c(-3686930);
      // A new BackClick is created and stored with t0 only when E(backAction) returns true or W()
      // returns f1.g_2.a_2.a; otherwise the object W() returned is used as the click handler
      // unchanged.
      boolean backActionChanged = composer.E(backAction);
      Object backClick = composer.W();
      if (backActionChanged || backClick == f1.g_2.a_2.a) {
         final class BackClick extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
               // The captured backAction is invoked on each click, and the result is always
               // kh.m_2.a.
               backAction.m();
               return kh.m_2.a;
            }

            public BackClick() {
               super(0);
            }
         }
         backClick = new BackClick();
         composer.t0(backClick);
      }
      composer.N(false);
      // The icon gets an empty description string. contentColor (w1.s_2.d) is reused for the
      // title, the name, the id, the date and the badge button border.
      s1_2.a(backIcon, "", p0.n_2.d(modifierCompanion, (vh.a_2) backClick), contentColor, composer, 3120, 0);
      l1_2.a(j1_2.h(modifierCompanion, TabDefaults.getDimens(composer).smallSpacing), composer, 0);
      String title = resources.getString(in.droom.eco.R.string.technicianProfile);
      AppTypography.Styles typography = AppTypography.typography;
      // The title uses typography.f with contentColor at wd.c_2.g(16). The name, id and date use
      // the same base at wd.c_2.g(20), and the three labels use typography.g with labelColor at
      // wd.c_2.g(14).
      i5.c(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            q2.q_2.a(typography.f, contentColor, wd.c_2.g(16), null, null, 0L, 262140), composer, 0, 0, 32766);
      a2.i_2.i(composer, false, false, true, false);
      composer.N(false);

      // Profile picture next to name and verification state.
      r1.f_2 profileRowModifier = j1_2.d(modifierCompanion, 1.0F);
      composer.c(-1989997165);
      i2.s_2 profileRowPolicy = c1_2.a(rowArrangement, rowAlignment, composer);
      composer.c(1376089394);
      c3.b_2 profileRowDensity = (c3.b_2) composer.w(densityLocal);
      LayoutDirection profileRowLayoutDirection = (LayoutDirection) composer.w(layoutDirectionLocal);
      d2_2 profileRowViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
      m1.a_2 profileRowContent = i2.n_2.b(profileRowModifier);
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
      g1_2.j(0, profileRowContent, a2.i_2.d(composer, profileRowPolicy, setMeasurePolicy, composer, profileRowDensity,
            setDensity, composer, profileRowLayoutDirection, setLayoutDirection, composer, profileRowViewConfiguration,
            setViewConfiguration, composer), composer, 2058660585, -326682362);
      // The URL gets "?time=" plus the current epoch milliseconds, so pic.jpg becomes
      // pic.jpg?time=<millis>. The string therefore differs on every pass through this code and
      // never matches the string of an earlier pass. menu_default_profile is passed alongside it
      // as the drawable resource.
      IconImageKt.IconImage(profile.getProfile_pic_url() + "?time=" + System.currentTimeMillis(),
            TabDefaults.getDimens(composer).profileImageSize, null, in.droom.eco.R.drawable.menu_default_profile, null,
            composer, 0, 20);
      l1_2.a(j1_2.h(modifierCompanion, TabDefaults.getDimens(composer).contentPadding), composer, 0);
      Arrangement.HorizontalOrVertical infoArrangement = s0.c_2.e;
      r1.b_2.a_2 infoAlignment = r1.a_2.a_3.k;
      r1.f_2 infoColumnModifier = j1_2.d(modifierCompanion, 1.0F);
      composer.c(-1113030915);
      i2.s_2 infoColumnPolicy = s0.m_2.a(infoArrangement, infoAlignment, composer);
      composer.c(1376089394);
      c3.b_2 infoColumnDensity = (c3.b_2) composer.w(densityLocal);
      LayoutDirection infoColumnLayoutDirection = (LayoutDirection) composer.w(layoutDirectionLocal);
      d2_2 infoColumnViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
      m1.a_2 infoColumnContent = i2.n_2.b(infoColumnModifier);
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
      g1_2.j(0, infoColumnContent, a2.i_2.d(composer, infoColumnPolicy, setMeasurePolicy, composer, infoColumnDensity,
            setDensity, composer, infoColumnLayoutDirection, setLayoutDirection, composer, infoColumnViewConfiguration,
            setViewConfiguration, composer), composer, 2058660585, 276693625);
      composer.c(-1989997165);
      i2.s_2 nameRowPolicy = c1_2.a(rowArrangement, rowAlignment, composer);
      composer.c(1376089394);
      c3.b_2 nameRowDensity = (c3.b_2) composer.w(densityLocal);
      LayoutDirection nameRowLayoutDirection = (LayoutDirection) composer.w(layoutDirectionLocal);
      d2_2 nameRowViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
      m1.a_2 nameRowContent = i2.n_2.b(modifierCompanion);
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
      g1_2.j(0, nameRowContent, a2.i_2.d(composer, nameRowPolicy, setMeasurePolicy, composer, nameRowDensity, setDensity,
            composer, nameRowLayoutDirection, setLayoutDirection, composer, nameRowViewConfiguration,
            setViewConfiguration, composer), composer, 2058660585, -326682362);
      // First name, a single space and last name are handed to l7.k_2.e to form the displayed
      // name.
      i5.c(l7.k_2.e(profile.getTech_first_name(), " ", profile.getTech_last_name()), null, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, null, q2.q_2.a(typography.f, contentColor, wd.c_2.g(20), null, null, 0L, 262140),
            composer, 0, 0, 32766);
      l1_2.a(j1_2.h(modifierCompanion, TabDefaults.getDimens(composer).smallSpacing), composer, 0);
      // When verified, this shows rb.a_2.G() with the strVerified description in successColor;
      // otherwise it shows r8_2.L() with strNotVerified in errorColor.
      if (verified) {
         composer.c(1122892219);
         s1_2.a(rb.a_2.G(), resources.getString(in.droom.eco.R.string.strVerified), null, ColorPalette.successColor,
               composer, 3072, 4);
         composer.N(false);
      } else {
         composer.c(1122892495);
         s1_2.a(r8_2.L(), resources.getString(in.droom.eco.R.string.strNotVerified), null, ColorPalette.errorColor,
               composer, 3072, 4);
         composer.N(false);
      }
      String verificationText;
      // Chosen by the same flag as the icon, so the text repeats the icon's description string and
      // uses the matching colour below.
      if (verified) {
         verificationText = resources.getString(in.droom.eco.R.string.strVerified);
      } else {
         verificationText = resources.getString(in.droom.eco.R.string.strNotVerified);
      }
      androidx.compose.ui.text.TextStyle verificationStyle = q2.q_2.a(typography.f, verified ? ColorPalette.successColor : ColorPalette.errorColor,
            wd.c_2.g(14), null, null, 0L, 262140);
      r1.f_2 verificationModifier = l2.w0(modifierCompanion, TabDefaults.getDimens(composer).iconTextSpacing, 0.0F, 0.0F,
            0.0F, 14);
      i5.c(verificationText, verificationModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            verificationStyle, composer, 0, 0, 32764);
      a2.i_2.i(composer, false, false, true, false);
      composer.N(false);
      // The label text comes from resources, while the value shown before it comes from the
      // profile; the id and date columns follow the same value-then-label order.
      String nameLabel = resources.getString(in.droom.eco.R.string.technicianName);
      androidx.compose.ui.text.TextStyle labelStyle = typography.g;
      long labelColor = ColorPalette.secondaryTextColor;
      i5.c(nameLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            q2.q_2.a(labelStyle, labelColor, wd.c_2.g(14), null, null, 0L, 262140), composer, 0, 0, 32766);
      a2.i_2.i(composer, false, false, true, false);
      a2.i_2.i(composer, false, false, false, true);
      composer.N(false);
      composer.N(false);

      // Bottom row: technician id, member since and badge button.
      Arrangement.HorizontalOrVertical statsArrangement = s0.c_2.h;
      // The bottom row uses arrangement s0.c_2.h and applies contentPadding through l2.t0, unlike
      // the top bar's s0.c_2.a, but it reuses the same rowAlignment.
      r1.f_2 statsRowModifier = l2.t0(j1_2.d(modifierCompanion, 1.0F), TabDefaults.getDimens(composer).contentPadding);
      composer.c(-1989997165);
      i2.s_2 statsRowPolicy = c1_2.a(statsArrangement, rowAlignment, composer);
      composer.c(1376089394);
      c3.b_2 statsRowDensity = (c3.b_2) composer.w(densityLocal);
      LayoutDirection statsRowLayoutDirection = (LayoutDirection) composer.w(layoutDirectionLocal);
      d2_2 statsRowViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
      m1.a_2 statsRowContent = i2.n_2.b(statsRowModifier);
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
      g1_2.j(0, statsRowContent, a2.i_2.d(composer, statsRowPolicy, setMeasurePolicy, composer, statsRowDensity,
            setDensity, composer, statsRowLayoutDirection, setLayoutDirection, composer, statsRowViewConfiguration,
            setViewConfiguration, composer), composer, 2058660585, -326682362);
      // The id column, the date column and the badge slot are all built with
      // e1_2.a_2.a(modifierCompanion, 1.0F), so the row always has three children built the same
      // way, whether or not the button appears.
      r1.f_2 idColumnModifier = e1_2.a_2.a(modifierCompanion, 1.0F);
      composer.c(-1113030915);
      i2.s_2 idColumnPolicy = s0.m_2.a(infoArrangement, infoAlignment, composer);
      composer.c(1376089394);
      c3.b_2 idColumnDensity = (c3.b_2) composer.w(densityLocal);
      LayoutDirection idColumnLayoutDirection = (LayoutDirection) composer.w(layoutDirectionLocal);
      d2_2 idColumnViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
      m1.a_2 idColumnContent = i2.n_2.b(idColumnModifier);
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
      g1_2.j(0, idColumnContent, a2.i_2.d(composer, idColumnPolicy, setMeasurePolicy, composer, idColumnDensity,
            setDensity, composer, idColumnLayoutDirection, setLayoutDirection, composer, idColumnViewConfiguration,
            setViewConfiguration, composer), composer, 2058660585, 276693625);
      // The id is shown exactly as getTech_id returns it, with no formatting and no resource
      // lookup.
      String techId = profile.getTech_id();
      i5.c(techId, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            q2.q_2.a(typography.f, contentColor, wd.c_2.g(20), null, null, 0L, 262140), composer, 0, 0, 32766);
      String idLabel = resources.getString(in.droom.eco.R.string.technicianId);
      i5.c(idLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            q2.q_2.a(typography.g, labelColor, wd.c_2.g(14), null, null, 0L, 262140), composer, 0, 0, 32766);
      a2.i_2.i(composer, false, false, true, false);
      composer.N(false);
      r1.f_2 dateColumnModifier = e1_2.a_2.a(modifierCompanion, 1.0F);
      composer.c(-1113030915);
      i2.s_2 dateColumnPolicy = s0.m_2.a(infoArrangement, infoAlignment, composer);
      composer.c(1376089394);
      c3.b_2 dateColumnDensity = (c3.b_2) composer.w(densityLocal);
      LayoutDirection dateColumnLayoutDirection = (LayoutDirection) composer.w(layoutDirectionLocal);
      d2_2 dateColumnViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
      m1.a_2 dateColumnContent = i2.n_2.b(dateColumnModifier);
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
      g1_2.j(0, dateColumnContent, a2.i_2.d(composer, dateColumnPolicy, setMeasurePolicy, composer, dateColumnDensity,
            setDensity, composer, dateColumnLayoutDirection, setLayoutDirection, composer, dateColumnViewConfiguration,
            setViewConfiguration, composer), composer, 2058660585, 276693625);
      // formatMemberSince turns a value in the yyyy-MM-dd HH:mm:ss pattern into an English
      // three-letter month and the year, per the MMM yyyy pattern; any other value shows as an
      // empty string.
      String onboardingDate = profile.getOnboarding_date();
      i5.c(formatMemberSince(onboardingDate), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            q2.q_2.a(typography.f, contentColor, wd.c_2.g(20), null, null, 0L, 262140), composer, 0, 0, 32766);
      String memberSinceLabel = resources.getString(in.droom.eco.R.string.memberSince);
      i5.c(memberSinceLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            q2.q_2.a(typography.g, labelColor, wd.c_2.g(14), null, null, 0L, 262140), composer, 0, 0, 32766);
      a2.i_2.i(composer, false, false, true, false);
      composer.N(false);

      // The badge button is only offered to eco-certified technicians that have a badge.
      if (profile.getEco_certified() != null && profile.getTech_badge() != null
            && ei.h_2.j1(profile.getEco_certified(), "yes", true)) {
         composer.c(-2048938292);
         r1.f_2 badgeModifier = e1_2.a_2.a(modifierCompanion, 1.0F);
         PaddingValues buttonPadding = b1.f_2.a;
         androidx.compose.material.ButtonColors buttonColors = b1.f_2.a(w1.s_2.h, composer, 32774, 14);
         androidx.compose.foundation.BorderStroke buttonBorder = a3.a_2.e(TabDefaults.getDimens(composer).borderWidth, contentColor);
         final class ViewBadgeClick extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
               // The badge is read from profile at click time, not when the button is built, and
               // it is passed to viewBadge as the getter returns it.
               String techBadge = profile.getTech_badge();
               viewBadge.B(techBadge);
               return kh.m_2.a;
            }

            public ViewBadgeClick() {
               super(0);
            }
         }
         final class ViewBadgeContent extends wh.l_2 implements vh.q_2 {
            @Override
            public final Object z(Object buttonScope, Object composerArg, Object changedArg) {
               f1.g_2 buttonComposer = (f1.g_2) composerArg;
               int buttonChanged = ((Number) changedArg).intValue();
               // As in BanDetailsTabContent, when the masked flags equal 16 and p() returns true,
               // only t() runs; any other flags draw the view_badge string.
               if ((buttonChanged & 0x51) == 16 && buttonComposer.p()) {
                  buttonComposer.t();
               } else {
                  String viewBadgeText = resources.getString(in.droom.eco.R.string.view_badge);
                  // typography.j at wd.c_2.g(12) with w1.s_2.d; this is the smallest wd.c_2.g size
                  // used on this screen.
                  androidx.compose.ui.text.TextStyle viewBadgeStyle = q2.q_2.a(AppTypography.typography.j, w1.s_2.d, wd.c_2.g(12), null, null, 0L,
                        262140);
                  i5.c(viewBadgeText, null, 0L, 0L, null, null, null, 0L, null,
                        b.c_2.h(viewBadgeText, "getString(R.string.view_badge)", 3), 0L, 0, false, 0, null,
                        viewBadgeStyle, buttonComposer, 0, 0, 32254);
               }
               return kh.m_2.a;
            }

            public ViewBadgeContent() {
               super(3);
            }
         }
         b1.j_2.b(new ViewBadgeClick(), badgeModifier, false, null, null, null, buttonBorder, buttonColors, null,
               l2.H(composer, 542356289, new ViewBadgeContent()), composer, 805306368, 316);
         composer.N(false);
      } else {
         // Without a badge button, l1_2.a takes the third slot with the same modifier call, so the
         // id and date columns are built exactly as in the button case.
         composer.c(-2048937351);
         l1_2.a(e1_2.a_2.a(modifierCompanion, 1.0F), composer, 0);
         composer.N(false);
      }
      a2.i_2.i(composer, false, false, true, false);
      a2.i_2.i(composer, false, false, false, true);
      composer.N(false);
      composer.N(false);
      // Reached after the whole layout has been emitted; as in the early branch, the object is
      // stored only when Q() returns non-null.
      k1_2 endScope = composer.Q();
      if (endScope != null) {
         final class ProfileScreenRestart extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object composerArg, Object changedArg) {
               f1.g_2 restartComposer = (f1.g_2) composerArg;
               // Captures the non-null profile, so the repeat call emits the full layout rather
               // than taking the early branch; changed again gains bit 0.
               ProfileScreenKt.ProfileScreen(profile, restartModifier, viewBadge, backAction, restartComposer, changed | 1,
                     defaults);
               return kh.m_2.a;
            }

            public ProfileScreenRestart() {
               super(2);
            }
         }
         endScope.d = new ProfileScreenRestart();
      }
   }

   // All three verification statuses must be "1".
   public static final boolean isVerified(ProfileEntity profile) {
      return ei.h_2.j1(profile.getOtp_verification_status(), "1", true)
            && ei.h_2.j1(profile.getEmail_verification_status(), "1", true)
            && ei.h_2.j1(profile.getDocument_verification_status(), "1", true);
   }

   /**
    * Parsing and formatting both use Locale.ENGLISH, so the month abbreviation does not follow the
    * device locale, and new formatter objects are made on each call. Any Exception gives an empty
    * string, while other Throwables, such as an Error, are rethrown unchanged through sneakyThrow.
    */
   public static final String formatMemberSince(String date) {
      try {
         Locale english = Locale.ENGLISH;
         // A null or unparseable date yields an empty text.
         Object parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", english).parse(date);
         // parse reports failure by throwing. A null result would hand format a String, which
         // SimpleDateFormat.format rejects with IllegalArgumentException, and the catch below
         // turns that into an empty string.
         return new SimpleDateFormat("MMM yyyy", english).format(parsed == null ? "" : parsed);
      } catch (Exception exception) {
         return "";
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
