/*
 * Two-argument composable body that emits three items through f4_2.a, one each for basic info,
 * documents and the third section. All three items use colorPrimary for both color slots and a
 * modifier built from spacingMedium. Each item's click action wraps the view model, and its label
 * lambda gets the resources and the tab captured by ProfileScreen's sheet.
 */
package app.profile;

import aa.l2;

import android.content.res.Resources;

import app.ui.components.ColorPalette;
import app.ui.components.TabDefaults;

import b1.f4_2;

import in.droom.eco.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileSheetContent extends Lambda implements Function2 {
    public final ProfileViewModel viewModel;
    public final Resources resources;
    public final ProofKind tab;

    public ProfileSheetContent(ProfileViewModel model, Resources resources,
                               ProofKind tab) {
        super(2);
        this.viewModel = model;
        this.resources = resources;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f1.g_2 composer = (f1.g_2) p1;
        // With the flag mask 0xb equal to 2 and composer.p() true, only composer.t() runs and no
        // item is emitted.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.p()) {
            composer.t();
        } else {
            long color = ColorPalette.colorPrimary;
            r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
            // one tab per profile section, each padded by the medium spacing
            r1.f_2 basicInfoModifier = l2.t0(modifierCompanion, TabDefaults.current(composer).spacingMedium);
            // Only this item gets true as the first argument. Its click object, like the other
            // two, is created anew on every pass rather than remembered as in PhotoSourceItems.
            f4_2.a(true, new ProfileBasicInfoClick(viewModel), basicInfoModifier, false, null, color, color,
                    l2.H(composer, 1117110070, new ProfileBasicInfoTab(resources, tab)), composer, 14352390, 24);
            r1.f_2 documentsModifier = l2.t0(modifierCompanion, TabDefaults.current(composer).spacingMedium);
            f4_2.a(false, new ProfileDocumentsClick(viewModel), documentsModifier, false, null, color, color,
                    l2.H(composer, -886984737, new ProfileDocumentsTab(resources, tab)), composer, 14352390, 24);
            r1.f_2 thirdTabModifier = l2.t0(modifierCompanion, TabDefaults.current(composer).spacingMedium);
            // The third item's click is a ViewModelActionLambda over the same view model, and its
            // label lambda is BanDetailsTabContent.
            f4_2.a(false, new ViewModelActionLambda(viewModel), thirdTabModifier, false, null, color, color,
                    l2.H(composer, -962823298, new BanDetailsTabContent(resources, tab)), composer, 14352390, 24);
        }
        return Unit.INSTANCE;
    }
}
