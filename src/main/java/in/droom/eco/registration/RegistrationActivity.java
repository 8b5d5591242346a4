/*
 * Hosts the registration flow. It reads the starting screen name from the launching intent,
 * defaulting to phoneNumber, then sets content that works from a ScaffoldState, with TitleText as
 * the title content and RegistrationScreenContent as the body. The view model is created lazily
 * through Hilt's default factory and reached via getViewModel. One ObjectRef holds the current
 * screen name. It is shared with BackNavigationAction, which rewrites it, and with
 * RegistrationScreenContent. Remembered state (the title and the two dialog flags) survives
 * recomposition, while the back action and the derived view-model states are rebuilt on each pass.
 */
package in.droom.eco.registration;

import aa.l2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RegistrationActivity extends BaseRegistrationActivity {
    /**
     * Store, factory and creation extras all come from this activity; getValue creates or fetches
     * the RegistrationViewModel on first use and returns the same one afterwards.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel = new androidx.lifecycle.ViewModelLazy(wh.z_2.a(RegistrationViewModel.class),
            new Function0<androidx.lifecycle.ViewModelStore>() {
                @Override
                public final androidx.lifecycle.ViewModelStore invoke() {
                    androidx.lifecycle.ViewModelStore store = RegistrationActivity.this.getViewModelStore();
                    Intrinsics.e(store, "viewModelStore");
                    return store;
                }
            },
            new Function0<androidx.lifecycle.ViewModelProvider.Factory>() {
                @Override
                public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
                    androidx.lifecycle.ViewModelProvider.Factory factory = RegistrationActivity.this.getDefaultViewModelProviderFactory();
                    Intrinsics.e(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            },
            new Function0<Object>() {
                @Override
                public final Object invoke() {
                    return RegistrationActivity.this.getDefaultViewModelCreationExtras();
                }
            });

    /**
     * Static accessor used by the content lambdas below; every call goes through the lazy holder.
     */
    public static final RegistrationViewModel getViewModel(RegistrationActivity activity) {
        return (RegistrationViewModel) activity.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The ObjectRef lets the lambdas below share and reassign one screen name; it is made per
        // onCreate, so it starts over when the activity is recreated.
        final ObjectRef<String> screen = new ObjectRef<>();
        String string;
        Intent intent = getIntent();
        BaseBundle extras;
        // Falls back to phoneNumber when the intent, its extras or the current_screen string is
        // missing. Example: extras with current_screen=documents start on documents.
        screen.element = (intent == null || (extras = intent.getExtras()) == null || (string = extras.getString("current_screen")) == null) ? "phoneNumber" : string;
        final class RegistrationContent extends Lambda implements Function2 {

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                // When the flags masked with 11 equal 2 (for example, flags 2 or 6) and the
                // composer is skipping, the whole scaffold is skipped for this pass.
                if (((((Number) obj2).intValue() & 11) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final androidx.navigation.NavHostController navController = l2.A0(new androidx.navigation.Navigator[0], composer);
                    final androidx.compose.material.ScaffoldState scaffoldState = b1.m2_2.c(composer);
                    composer.startReplaceableGroup(-3687241);
                    Object titleValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The title state is made only when rememberedValue returns the empty marker,
                    // so it is built once from "Registration" and reused afterwards, and changes
                    // to it survive recomposition.
                    if (titleValue == empty) {
                        titleValue = a7.a_2.W("Registration");
                        composer.updateRememberedValue(titleValue);
                    }
                    composer.endReplaceableGroup();
                    final androidx.compose.runtime.MutableState title = (androidx.compose.runtime.MutableState) titleValue;
                    final androidx.compose.runtime.MutableState errorEvent = l2.r0(RegistrationActivity.getViewModel(RegistrationActivity.this).getErrorMessageView(), composer);
                    // These three states come from the view model's error, service-request and
                    // loading views on every pass. serviceRequests is also given whether the start
                    // screen is addService.
                    final androidx.compose.runtime.MutableState serviceRequests = a7.a_2.v(RegistrationActivity.getViewModel(RegistrationActivity.this).getServiceRequestsView(), Intrinsics.a(screen.element, "addService"), null, composer, 2);
                    final androidx.compose.runtime.MutableState loading = a7.a_2.w(RegistrationActivity.getViewModel(RegistrationActivity.this).getLoadingView(), composer);
                    composer.startReplaceableGroup(-3687241);
                    Object errorDialogValue = composer.rememberedValue();
                    // Both dialog flags start false. showErrorDialog goes to the body's
                    // event-message dialog; showExitDialog is the flag that BackNavigationAction
                    // sets.
                    if (errorDialogValue == empty) {
                        errorDialogValue = a7.a_2.W(Boolean.FALSE);
                        composer.updateRememberedValue(errorDialogValue);
                    }
                    composer.endReplaceableGroup();
                    final androidx.compose.runtime.MutableState showErrorDialog = (androidx.compose.runtime.MutableState) errorDialogValue;
                    composer.startReplaceableGroup(-3687241);
                    Object exitDialogValue = composer.rememberedValue();
                    if (exitDialogValue == empty) {
                        exitDialogValue = a7.a_2.W(Boolean.FALSE);
                        composer.updateRememberedValue(exitDialogValue);
                    }
                    composer.endReplaceableGroup();
                    final androidx.compose.runtime.MutableState showExitDialog = (androidx.compose.runtime.MutableState) exitDialogValue;
                    // Made fresh on each pass and handed to both TitleText and the body, so the
                    // title and the system back press run the same logic.
                    final BackNavigationAction backNavigationAction = new BackNavigationAction(screen, navController, RegistrationActivity.this, showExitDialog);
                    composer.startReplaceableGroup(-3686930);
                    boolean titleChanged = composer.changed(title);
                    Object titleUpdater = composer.rememberedValue();
                    // Rebuilt only when changed(title) is true or nothing is stored, so the
                    // updater handed down keeps its identity while title stays the same.
                    if (titleChanged || titleUpdater == empty) {
                        titleUpdater = new TextStateUpdater(title);
                        composer.updateRememberedValue(titleUpdater);
                    }
                    composer.endReplaceableGroup();
                    Function1 onTitleChange = (Function1) titleUpdater;
                    // The body receives the error event, the error flag, the back action, the nav
                    // controller, the shared screen ref, this activity, the exit flag, the loading
                    // state, the title updater and the service-request state, in that order.
                    b1.m2_2.a(null, scaffoldState, l2.H(composer, 1196997509, new TitleText(title, backNavigationAction)), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, l2.H(composer, 927941548, new RegistrationScreenContent(f1.MutableState.of(errorEvent), f1.MutableState.of(showErrorDialog), backNavigationAction, navController, screen, RegistrationActivity.this, f1.MutableState.of(showExitDialog), f1.MutableState.of(loading), onTitleChange, f1.MutableState.of(serviceRequests))), composer, 384, 12582912, 131065);
                }
                return Unit.INSTANCE;
            }

            public RegistrationContent() {
                super(2);
            }
        }
        // Runs after screen.element is resolved, so the lambda handed over with this activity
        // already sees the start screen.
        b.j_2.a(this, l2.I(912565930, new RegistrationContent(), true));
    }
}
