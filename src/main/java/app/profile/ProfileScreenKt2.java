/*
 * Composable profile screen that resolves a ProfileViewModel, reads its UI state, and lays out a
 * scrolling column. The column has a two-color gradient background, a header, a spacing element
 * and a surface. The surface's content passes the tab index to ProfileTabPositionLambda and draws
 * the body for the selected tab. After the column it may show a loading preview and an error
 * dialog whose confirm action rewrites the view model's state. The selected tab is read once per
 * pass and captured, with its index, by the sheet lambda, and the function ends by registering a
 * lambda that reruns it with the same view model.
 */
package app.profile;

import aa.l2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.components.ColorPalette;
import app.ui.components.ComposablePreview;
import app.ui.components.MessageDialog;
import app.ui.components.TabDefaults;

import b1.l4_2;

import f1.k1_2;

import in.droom.eco.profile.ProfileViewModel;

import java.util.List;

import k2.m_2$a;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p0.o1_2;
import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;
import s0.l1_2;

import w1.e0_2$a;

public final class ProfileScreenKt2 {

    /** ProfileScreen for a caller holding the runtime's composer: the same screen with the composer as f1.g_2. */
    public static final void ProfileScreen(ProfileViewModel model, Function0<Unit> backAction, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ProfileScreen(model, backAction, (f1.g_2) f1.g_2.wrap(composer), changed, defaults);
    }

    public static final void ProfileScreen(ProfileViewModel model, Function0<Unit> backAction, f1.g_2 composer2, int changed, int defaults) {
        int dirty = changed;
        f1.h_2 composerObj = composer2.m(-975937904);
        // Bit 1 of defaults means no model was passed, and bit 2 means backAction uses its
        // default. For example, defaults 1 and changed 0 give dirty 2; if composer.E then reports
        // no change for backAction, 16 is added, making 18.
        int modelDefault = defaults & 1;
        if (modelDefault != 0) {
            dirty = changed | 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerObj.E(backAction) ? 32 : 16;
        }
        ProfileViewModel profileViewModel;
        // Skipping needs a defaulted model and dirty & 0x5b equal to 18. The 18 from the example
        // passes (18 & 0x5b is 18), so when composer.p() also returns true, only composer.t() runs
        // and model is kept as passed.
        if (modelDefault == 1 && (dirty & 0x5b) == 18 && composerObj.p()) {
            composerObj.t();
            profileViewModel = model;
        } else {
            composerObj.i0();
            // With bit 1 of changed set and V() false, the passed model is used as is. The rerun
            // lambda at the end sets that bit, so a rerun reuses the model resolved earlier.
            if ((changed & 1) != 0 && !composerObj.V()) {
                composerObj.t();
                if (modelDefault != 0) {
                    dirty &= ~0xe;
                }
                profileViewModel = model;
            } else if (modelDefault != 0) {
                // resolve the view model from the nearest ViewModelStoreOwner
                composerObj.c(-550968255);
                ViewModelStoreOwner storeOwner = z4.a_2.a(composerObj);
                // There is no fallback view model: without a store owner the screen cannot be
                // composed.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default factory is used only when the owner implements
                // HasDefaultViewModelProviderFactory; otherwise null is handed to
                // ViewModelProvider.
                androidx.lifecycle.ViewModelProvider.Factory factory = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null;
                composerObj.c(564614654);
                // ViewModelProvider returns the instance the owner's store already holds for
                // ProfileViewModel.class when there is one, so repeated passes share one view
                // model.
                androidx.lifecycle.ViewModel createdModel = new androidx.lifecycle.ViewModelProvider(storeOwner, factory).get(ProfileViewModel.class);
                composerObj.N(false);
                composerObj.N(false);
                profileViewModel = (ProfileViewModel) createdModel;
                dirty &= ~0xe;
            } else {
                profileViewModel = model;
            }
            composerObj.O();
            // The scroll state created here is attached through the column's modifier below.
            ScrollState rememberScroll = o1_2.b(composerObj);
            ProfileState state = profileViewModel.getUiState();
            // The context comes from a composition local, and its resources serve both the report
            // toast and the sheet's tab labels.
            Context context = (Context) composerObj.w(androidx.compose.ui.platform.z_2.b_4);
            Resources resources = context.getResources();
            // opens a report link in an external viewer
            final class OpenReportAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object p1) {
                    // The argument is cast to String. Because parse and startActivity sit in one
                    // try, both a bad link and a missing app for the VIEW intent end in a printed
                    // stack trace and a short err_view_report toast instead of a crash.
                    String url = (String) p1;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    try {
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, resources.getString(in.droom.eco.R.string.err_view_report), 0).show();
                    }
                    return Unit.INSTANCE;
                }

                public OpenReportAction() {
                    super(1);
                }
            }
            OpenReportAction openReportAction = new OpenReportAction();
            Arrangement.Vertical window = s0.c_2.c;
            r1.b_2.a_2 shared = r1.a_2.a_3.l;
            r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
            r1.f_2 modifier = j1_2.d(modifierCompanion, 1.0F);
            // Two color stops, gradientStart then gradientEnd, kept in that order in the list.
            w1.s_2[] colors = new w1.s_2[2];
            long gradientStart = ColorPalette.gradientStart;
            colors[0] = new w1.s_2(gradientStart);
            long gradientEnd = ColorPalette.gradientEnd;
            colors[1] = new w1.s_2(gradientEnd);
            List list = androidx.compose.ui.platform.y_2.O(colors);
            // Both endpoints keep y at 0, so only x differs between them: 0 at the start and
            // Float.POSITIVE_INFINITY at the end.
            long startOffset = l2.h(0.0F, 0.0F);
            long endOffset = l2.h(Float.POSITIVE_INFINITY, 0.0F);
            w1.y_2 linearGradient = new w1.y_2(list, startOffset, endOffset, 0);
            e0_2$a backgroundShape = w1.e0_2.a;
            // The gradient background and the scroll, using rememberScroll, are chained onto the
            // column's base modifier.
            r1.f_2 modifier3 = o1_2.c(modifier.q(new p0.a_2(null, linearGradient, 1.0F, backgroundShape, 1)), rememberScroll, true, 12);
            composerObj.c(-1113030915);
            i2.s_2 measurePolicy = s0.m_2.a(window, shared, composerObj);
            composerObj.c(1376089394);
            c3.b_2 density = (c3.b_2) composerObj.w(androidx.compose.ui.platform.s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerObj.w(androidx.compose.ui.platform.s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) composerObj.w(androidx.compose.ui.platform.s0_2.n_3);
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 skippableUpdate = i2.n_2.b(modifier3);
            if (!(composerObj.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composerObj.o();
            if (composerObj.I) {
                composerObj.u(nodeFactory);
            } else {
                composerObj.x();
            }
            composerObj.w = false;
            l2.D0(composerObj, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(composerObj, density, k2.a_2.a_3.d_4);
            l2.D0(composerObj, layoutDirection, k2.a_2.a_3.f);
            g1_2.j(0, skippableUpdate, l7.k_2.d(composerObj, viewConfiguration, k2.a_2.a_3.g, composerObj), composerObj, 2058660585, 276693625);
            // Maps the selected tab to index 0, 1 or 2; any value other than the three ProofKind
            // instances throws NoWhenBranchMatchedException. The tab is read once here, and both
            // tab and index are captured by SheetContent.
            ProofKind tab = (ProofKind) profileViewModel.selectedTab.getValue();
            int tabIndex;
            if (Intrinsics.areEqual(tab, ProofKind.FirstTab.INSTANCE)) {
                tabIndex = 0;
            } else if (Intrinsics.areEqual(tab, ProofKind.SecondTab.INSTANCE)) {
                tabIndex = 1;
            } else {
                if (!Intrinsics.areEqual(tab, ProofKind.ThirdTab.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                tabIndex = 2;
            }
            // The flag expression moves the backAction bits (mask 0x70) into the 0x1c00 slot,
            // matching backAction's fourth-argument position. For example, dirty 18 shifts to
            // 1152, masks to 1024, and with 0x38 gives 1080.
            ProfileHeaderKt.ProfileHeader(state.profileData, j1_2.d(modifierCompanion, 1.0F), openReportAction, backAction, composerObj, dirty << 6 & 0x1c00 | 0x38, 0);
            // The element between the header and the sheet is sized from spacingMedium.
            l1_2.a(j1_2.f(modifierCompanion, TabDefaults.current(composerObj).spacingMedium), composerObj, 0);
            r1.f_2 sheetModifier = j1_2.c(modifierCompanion);
            float topStart = TabDefaults.current(composerObj).spacingLarge;
            float topEnd = TabDefaults.current(composerObj).spacingLarge;
            androidx.compose.foundation.shape.RoundedCornerShape roundShape = y0.g_2.a;
            float zero = 0;
            // only the top corners of the sheet are rounded
            androidx.compose.foundation.shape.RoundedCornerShape sheetShape = new androidx.compose.foundation.shape.RoundedCornerShape(new y0.d_2(topStart), new y0.d_2(topEnd), new y0.d_2(zero), new y0.d_2(zero));
            long sheetColor = w1.s_2.d;
            int selectedIndex = tabIndex;
            // profileViewModel is assigned in several branches and so is not effectively final;
            // this copy lets the local class below capture it.
            ProfileViewModel contentViewModel = profileViewModel;
            // Sheet body: lays out its own column, passes currentIndex to ProfileTabPositionLambda
            // and the view model, resources and tab to ProfileSheetContent, then draws the body
            // for the captured tab.
            final class SheetContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    f1.g_2 innerComposer = (f1.g_2) p1;
                    // Same skip pattern as the outer function but on mask 0xb: when the masked
                    // value equals 2 and p() is true, only t() runs.
                    if ((((Number) p2).intValue() & 0xb) == 2 && innerComposer.p()) {
                        innerComposer.t();
                    } else {
                        Arrangement.Vertical innerArrangement = s0.c_2.c;
                        r1.b_2.a_2 innerAlignment = r1.a_2.a_3.l;
                        r1.f_2.a_2 companion = r1.f_2.a_2.w;
                        r1.f_2 innerModifier = j1_2.d(companion, 1.0F);
                        ProofKind currentTab = tab;
                        int currentIndex = selectedIndex;
                        ProfileViewModel sheetViewModel = contentViewModel;
                        Resources sheetResources = resources;
                        innerComposer.c(-1113030915);
                        i2.s_2 innerPolicy = s0.m_2.a(innerArrangement, innerAlignment, innerComposer);
                        innerComposer.c(1376089394);
                        c3.b_2 innerDensity = (c3.b_2) innerComposer.w(androidx.compose.ui.platform.s0_2.e_3);
                        androidx.compose.ui.unit.LayoutDirection innerDirection = (androidx.compose.ui.unit.LayoutDirection) innerComposer.w(androidx.compose.ui.platform.s0_2.j_4);
                        d2_2 innerConfiguration = (d2_2) innerComposer.w(androidx.compose.ui.platform.s0_2.n_3);
                        m_2$a innerFactory = k2.a_2.a_3.b_4;
                        m1.a_2 innerUpdate = i2.n_2.b(innerModifier);
                        if (!(innerComposer.r() instanceof f1.d_2)) {
                            a7.a_2.O();
                            throw null;
                        }
                        innerComposer.o();
                        if (innerComposer.k()) {
                            innerComposer.u(innerFactory);
                        } else {
                            innerComposer.x();
                        }
                        innerComposer.q();
                        l2.D0(innerComposer, innerPolicy, k2.a_2.a_3.e_3);
                        l2.D0(innerComposer, innerDensity, k2.a_2.a_3.d_4);
                        l2.D0(innerComposer, innerDirection, k2.a_2.a_3.f);
                        f7.g_2.k(0, innerUpdate, a2.i_2.c(innerComposer, innerConfiguration, k2.a_2.a_3.g, innerComposer), innerComposer, 2058660585, 276693625);
                        l4_2.a(0, l2.t0(j1_2.d(companion, 1.0F), TabDefaults.current(innerComposer).spacingMedium), w1.s_2.d, 0L,
                                l2.H(innerComposer, -824166135, new ProfileTabPositionLambda(currentIndex)), null,
                                l2.H(innerComposer, -1051277559, new ProfileSheetContent(sheetViewModel, sheetResources, currentTab)), innerComposer, 1597830, 40);
                        // Picks the body by the captured tab: FirstTabContent, DocumentsScreen or
                        // BankDetailsPanel, each bracketed by c with its own key and C. An unknown
                        // tab gets an empty c/C pair with its own key, and BankDetailsPanel takes
                        // the composer wrapped by runtime.ComposerApi.of.
                        if (Intrinsics.areEqual(currentTab, ProofKind.FirstTab.INSTANCE)) {
                            innerComposer.c(1921184842);
                            FirstTabContentKt.FirstTabContent(null, innerComposer, 0, 1);
                            innerComposer.C();
                        } else if (Intrinsics.areEqual(currentTab, ProofKind.SecondTab.INSTANCE)) {
                            innerComposer.c(1921184912);
                            DocumentsScreenKt.DocumentsScreen(null, innerComposer, 0, 1);
                            innerComposer.C();
                        } else if (Intrinsics.areEqual(currentTab, ProofKind.ThirdTab.INSTANCE)) {
                            innerComposer.c(1921184987);
                            BankDetailsKt.BankDetailsPanel(null, runtime.ComposerApi.of(innerComposer), 0, 1);
                            innerComposer.C();
                        } else {
                            innerComposer.c(1921185034);
                            innerComposer.C();
                        }
                        g1_2.k(innerComposer);
                    }
                    return Unit.INSTANCE;
                }

                public SheetContent() {
                    super(2);
                }
            }
            // The surface gets the top-rounded shape and the sheet color, and hosts SheetContent
            // wrapped by l2.H under a fixed key.
            b1.k_2.a(sheetModifier, sheetShape, sheetColor, 0L, null, 0.0F, l2.H(composerObj, -2045861417, new SheetContent()), composerObj, 1573254, 56);
            a2.i_2.i(composerObj, false, false, true, false);
            composerObj.N(false);
            composerObj.c(610083274);
            // While state.isLoading is true, ComposablePreview.showPreview is emitted after the
            // column, inside its own c/N pair.
            if (state.isLoading) {
                ComposablePreview.showPreview(composerObj, 0);
            }
            composerObj.N(false);
            String error = state.error;
            // A non-null state.error shows MessageDialog with the error text. NoOpClickAction and
            // NoOpDismissAction fill the other two callback slots, so only ViewModelActionLambda
            // changes state.
            if (error != null) {
                ProfileViewModel dialogViewModel = profileViewModel;
                // clears the error once the dialog is confirmed
                final class ViewModelActionLambda extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        ProfileViewModel viewModel = dialogViewModel;
                        // ProfileState.copy receives mask 7 with the values null, null, false and
                        // null, and the result is written back to the view model's uiState.
                        ProfileState profileState = ProfileState.copy(viewModel.getUiState(), null, null, false, null, 7);
                        viewModel.uiState.setValue(profileState);
                        return Unit.INSTANCE;
                    }

                    public ViewModelActionLambda() {
                        super(0);
                    }
                }
                MessageDialog.show(error, null, null, null, NoOpClickAction.INSTANCE, new ViewModelActionLambda(), NoOpDismissAction.INSTANCE, composerObj, 1597440, 14);
            }
        }
        // Q() may return null, in which case no rerun lambda is registered.
        k1_2 scope = composerObj.Q();
        if (scope != null) {
            ProfileViewModel modelCopy = profileViewModel;
            final class RecomposeAction extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    f1.g_2 composerVal = (f1.g_2) p1;
                    // Reruns with the view model resolved in this pass and changed | 1; the check
                    // near the top turns that bit into reuse of this model when V() is false.
                    ProfileScreenKt2.ProfileScreen(modelCopy, backAction, composerVal, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeAction() {
                    super(2);
                }
            }
            scope.d = new RecomposeAction();
        }
    }
}
