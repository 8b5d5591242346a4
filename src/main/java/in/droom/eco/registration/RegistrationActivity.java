package in.droom.eco.registration;

import aa.l2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import f1.Composer;

import kh.Unit;

import vh.Function0;
import vh.Function1;
import vh.Function2;

import wh.Intrinsics;
import wh.Lambda;
import wh.ObjectRef;

/**
 * Hosts the registration flow; the starting screen comes from the launching intent.
 */
public final class RegistrationActivity extends BaseRegistrationActivity {
    /**
     * The view model is resolved lazily from this activity's store and its Hilt-aware factory, so
     * it survives configuration changes.
     */
    public final androidx.lifecycle.z0_2 viewModel = new androidx.lifecycle.z0_2<>(wh.z_2.a(RegistrationViewModel.class),
            new Function0<androidx.lifecycle.d1_2>() {
                @Override
                public final androidx.lifecycle.d1_2 invoke() {
                    androidx.lifecycle.d1_2 store = RegistrationActivity.this.D();
                    Intrinsics.e(store, "viewModelStore");
                    return store;
                }
            },
            new Function0<androidx.lifecycle.b1_2.b_2>() {
                @Override
                public final androidx.lifecycle.b1_2.b_2 invoke() {
                    androidx.lifecycle.b1_2.b_2 factory = RegistrationActivity.this.v();
                    Intrinsics.e(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            },
            new Function0<Object>() {
                @Override
                public final Object invoke() {
                    return RegistrationActivity.this.w();
                }
            });

    public static final RegistrationViewModel getViewModel(RegistrationActivity activity) {
        return (RegistrationViewModel) activity.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final ObjectRef<String> screen = new ObjectRef<>();
        String string;
        Intent intent = getIntent();
        BaseBundle extras;
        // Falls back to "phoneNumber" when there is no intent, no extras or no "current_screen"
        // extra.
        screen.w = (intent == null || (extras = intent.getExtras()) == null || (string = extras.getString("current_screen")) == null) ? "phoneNumber" : string;
        final class RegistrationContent extends Lambda implements Function2 {

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                // Skips recomposition when the changed bits say nothing moved and the composer can
                // skip.
                if (((((Number) obj2).intValue() & 11) == 2) && composer.p()) {
                    composer.t();
                } else {
                    final d5.x_2 navController = l2.A0(new d5.f0_2[0], composer);
                    final b1.v2_2 scaffoldState = b1.m2_2.c(composer);
                    composer.c(-3687241);
                    Object titleValue = composer.d();
                    Composer.a_2.a empty = Composer.a_2.a;
                    // Remembered once per composition; later recompositions reuse the same title
                    // state.
                    if (titleValue == empty) {
                        titleValue = a7.a_2.W("Registration");
                        composer.y(titleValue);
                    }
                    composer.C();
                    final f1.x0_2 title = (f1.x0_2) titleValue;
                    final f1.x0_2 errorEvent = l2.r0(RegistrationActivity.getViewModel(RegistrationActivity.this).errorMessageView, composer);
                    // The service request list starts collecting only when the starting screen is
                    // "addService".
                    final f1.x0_2 serviceRequests = a7.a_2.v(RegistrationActivity.getViewModel(RegistrationActivity.this).serviceRequestsView, Intrinsics.a(screen.w, "addService"), null, composer, 2);
                    final f1.x0_2 loading = a7.a_2.w(RegistrationActivity.getViewModel(RegistrationActivity.this).loadingView, composer);
                    composer.c(-3687241);
                    Object errorDialogValue = composer.d();
                    // Both dialog flags start false and are remembered, so they survive
                    // recomposition.
                    if (errorDialogValue == empty) {
                        errorDialogValue = a7.a_2.W(Boolean.FALSE);
                        composer.y(errorDialogValue);
                    }
                    composer.C();
                    final f1.x0_2 showErrorDialog = (f1.x0_2) errorDialogValue;
                    composer.c(-3687241);
                    Object exitDialogValue = composer.d();
                    if (exitDialogValue == empty) {
                        exitDialogValue = a7.a_2.W(Boolean.FALSE);
                        composer.y(exitDialogValue);
                    }
                    composer.C();
                    final f1.x0_2 showExitDialog = (f1.x0_2) exitDialogValue;
                    // screen is shared by reference, so back handling sees route changes made
                    // later.
                    final BackNavigationAction backNavigationAction = new BackNavigationAction(screen, navController, RegistrationActivity.this, showExitDialog);
                    composer.c(-3686930);
                    boolean titleChanged = composer.E(title);
                    Object titleUpdater = composer.d();
                    // Rebuilt only when the title state instance changes, keeping the callback
                    // stable for children.
                    if (titleChanged || titleUpdater == empty) {
                        titleUpdater = new TextStateUpdater(title);
                        composer.y(titleUpdater);
                    }
                    composer.C();
                    Function1 onTitleChange = (Function1) titleUpdater;
                    b1.m2_2.a(null, scaffoldState, l2.H(composer, 1196997509, new TitleText(title, backNavigationAction)), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, l2.H(composer, 927941548, new RegistrationScreenContent(errorEvent, showErrorDialog, backNavigationAction, navController, screen, RegistrationActivity.this, showExitDialog, loading, onTitleChange, serviceRequests)), composer, 384, 12582912, 131065);
                }
                return Unit.a;
            }

            public RegistrationContent() {
                super(2);
            }
        }
        // Installs the composable content as the activity's view.
        b.j_2.a(this, l2.I(912565930, new RegistrationContent(), true));
    }
}
