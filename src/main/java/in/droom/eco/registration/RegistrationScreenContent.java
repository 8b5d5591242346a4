/*
 * Body content of the registration screen, called with padding. On each pass it hands three
 * coroutines to f1.k0.f: ErrorEventCollector keyed on the current error event,
 * RegistrationCollectCoroutine keyed on "navigation", and HomeNavigationCoroutine keyed on the
 * loading value. It passes an InvokeAction around onBack to b.h_2.a. It then passes the nav
 * controller, the shared screen name and a RegistrationNavGraph to f5.s_2.b. Finally it may emit a
 * preview, an event-message dialog and an exit dialog. Several fields hold different states than
 * their names say; the comments below follow what RegistrationActivity passes in.
 */
package in.droom.eco.registration;

import aa.l2;

import app.ui.components.ComposablePreview;
import app.ui.components.MessageDialog;

import f1.Composer;

import in.droom.eco.model.Event;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RegistrationScreenContent extends Lambda implements Function3 {
    /**
     * The error event state from the view model, whose content becomes the dialog message.
     */
    public final f1.i2_2<Event<String>> eventState;
    /**
     * Despite its name, this holds RegistrationActivity's showErrorDialog flag; when true, the
     * event-message dialog is shown.
     */
    public final f1.x0_2<Boolean> showExitDialogState;
    public final Function0<Unit> onBack;
    public final androidx.navigation.NavHostController navController;
    public final ObjectRef<String> screenState;
    public final RegistrationActivity activity;
    /**
     * Holds RegistrationActivity's showExitDialog flag, the one BackNavigationAction sets; when
     * true, the exit_reg yes/no dialog is shown.
     */
    public final f1.x0_2<Boolean> showBackDialogState;
    public final f1.i2_2<Boolean> loadingState;
    /**
     * Receives RegistrationActivity's title updater, which is handed on to RegistrationNavGraph.
     */
    public final Function1<String, Unit> onMessage;
    /**
     * Holds the service-request state; when true, the preview is shown.
     */
    public final f1.i2_2<Boolean> showContinueState;

    public RegistrationScreenContent(f1.x0_2 eventState, f1.x0_2 showExitDialogState, BackNavigationAction onBack, androidx.navigation.NavHostController navController, ObjectRef screenState, RegistrationActivity registrationActivity, f1.x0_2 showBackDialogState, f1.x0_2 loadingState, Function1 onMessage, f1.x0_2 showContinueState) {
        super(3);
        this.eventState = eventState;
        this.showExitDialogState = showExitDialogState;
        this.onBack = onBack;
        this.navController = navController;
        this.screenState = screenState;
        this.activity = registrationActivity;
        this.showBackDialogState = showBackDialogState;
        this.loadingState = loadingState;
        this.onMessage = onMessage;
        this.showContinueState = showContinueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
        Composer composer = (Composer) obj1;
        int i = ((Number) obj2).intValue();
        Intrinsics.f(padding, "it");
        // Same skip test as the quiz body: after 4 or 2 is added for the padding, the flags masked
        // with 91 must equal 18 and composer.p() must hold.
        if (((((i & 14) == 0 ? i | (composer.E(padding) ? 4 : 2) : i) & 91) == 18) && composer.p()) {
            composer.t();
        } else {
            final Event<String> event = this.eventState.getValue();
            final f1.i2_2<Event<String>> events = eventState;
            final f1.x0_2<Boolean> errorFlag = showExitDialogState;
            composer.c(-3686552);
            // Both composer.E calls run because of the non-short-circuit |; the collector is
            // rebuilt only when one returns true or nothing is stored yet.
            boolean eventsChanged = composer.E(events) | composer.E(errorFlag);
            Object eventEffect = composer.d();
            if (eventsChanged || eventEffect == Composer.a_2.a) {
                eventEffect = new ErrorEventCollector(errorFlag, events, null);
                composer.y(eventEffect);
            }
            composer.C();
            // The current Event object is the key, so each new event value reaches f1.k0.f as a
            // different key, paired with the error flag and the event state.
            f1.k0.f(event, (Function2) eventEffect, composer);
            RegistrationActivity registrationActivity = activity;
            ObjectRef<String> objectRef = screenState;
            androidx.navigation.NavHostController navHostController = navController;
            // The key is always "navigation", although a new RegistrationCollectCoroutine with the
            // activity, screen ref and nav controller is still built on each pass.
            f1.k0.f("navigation", new RegistrationCollectCoroutine(registrationActivity, objectRef, navHostController, null), composer);
            boolean booleanValue = loadingState.getValue();
            RegistrationActivity registrationActivity2 = activity;
            f1.i2_2<Boolean> loading = loadingState;
            // Keyed on the loading Boolean, so each change between true and false hands f1.k0.f a
            // different key.
            f1.k0.f(booleanValue, new HomeNavigationCoroutine(registrationActivity2, loading, null), composer);
            Function0<Unit> onBack = this.onBack;
            composer.c(-3686930);
            boolean onBackChanged = composer.E(onBack);
            Object backAction = composer.d();
            // Cached like the other callbacks; a new InvokeAction is made only when
            // composer.E(onBack) returns true or nothing is stored.
            if (onBackChanged || backAction == Composer.a_2.a) {
                backAction = new InvokeAction(onBack);
                composer.y(backAction);
            }
            composer.C();
            b.h_2.a(true, (Function0) backAction, composer, 6, 0);
            // Read at this moment; BackNavigationAction may have rewritten it since the last pass,
            // for example serviceDetails becoming addService.
            String value = screenState.element;
            Modifier modifier = l2.s0(Modifier.Companion, padding);
            Function1<String, Unit> function1 = onMessage;
            Function0<Unit> backCallback = onBack;
            // The graph gets the same onBack as the back handler, and the title updater as its
            // String callback.
            f5.s_2.b(navController, value, modifier, null, new RegistrationNavGraph(activity, backCallback, function1), composer, 8, 8);
            composer.c(1733616278);
            // The ternary compared with 0 reduces to the Boolean itself.
            if (((showContinueState.getValue().booleanValue() ? 1 : 0)) != 0) {
                ComposablePreview.showPreview(composer, 0);
            }
            composer.C();
            composer.c(1733616344);
            if (((showExitDialogState.getValue().booleanValue() ? 1 : 0)) != 0) {
                final Event<String> event2 = this.eventState.getValue();
                final String s;
                // The message is the event's peekContent; a null event and a null content both
                // give an empty string. Example: an Event holding "Network error" shows that text,
                // and no event shows "".
                if (event2 != null) {
                    final String peekContent = event2.peekContent();
                    if (peekContent == null) {
                        final String s2 = "";
                        s = s2;
                    } else {
                        s = peekContent;
                    }
                }
                else {
                    s = "";
                }
                // NoOpAction2 fills the first callback slot; the second is a ClearFlagAction on
                // the error flag, cached until composer.E(errorDialogFlag) returns true.
                final NoOpAction2 confirmAction = NoOpAction2.INSTANCE;
                final f1.x0_2<Boolean> errorDialogFlag = showExitDialogState;
                composer.c(-3686930);
                boolean errorFlagChanged = composer.E(errorDialogFlag);
                Object clearAction = composer.d();
                if (errorFlagChanged || clearAction == Composer.a_2.a) {
                    clearAction = new ClearFlagAction(errorDialogFlag);
                    composer.y(clearAction);
                }
                composer.C();
                MessageDialog.show(s, null, null, null, confirmAction, (Function0) clearAction, NoOpAction.INSTANCE, composer, 1597440, 14);
            }
            composer.C();
            if (((showBackDialogState.getValue().booleanValue() ? 1 : 0)) != 0) {
                // The message and the two labels are fetched from the activity's resources on each
                // pass while the flag is true: exit_reg, yes and no.
                final String string = activity.getResources().getString(in.droom.eco.R.string.exit_reg);
                Intrinsics.e(string, "resources.getString(R.string.exit_reg)");
                final String string2 = activity.getResources().getString(in.droom.eco.R.string.yes);
                Intrinsics.e(string2, "resources.getString(R.string.yes)");
                final String string3 = activity.getResources().getString(in.droom.eco.R.string.no);
                Intrinsics.e(string3, "resources.getString(R.string.no)");
                final NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
                final RegistrationActivity registrationActivity3 = activity;
                final f1.x0_2<Boolean> exitDialogFlag = showBackDialogState;
                // FinishRegistrationAction gets the activity and the exit flag. ResetFlagAction,
                // cached on that flag, takes the last callback slot, and NoOpCallback takes the
                // first.
                final FinishRegistrationAction finishRegistrationAction = new FinishRegistrationAction(registrationActivity3, exitDialogFlag);
                composer.c(-3686930);
                final boolean exitFlagChanged = composer.E(exitDialogFlag);
                Object resetAction = composer.d();
                if (exitFlagChanged || resetAction == Composer.a_2.a) {
                    resetAction = new ResetFlagAction(exitDialogFlag);
                    composer.y(resetAction);
                }
                composer.C();
                MessageDialog.show(string, null, string2, string3, noOpCallback, finishRegistrationAction, (Function0) resetAction, composer, 24576, 2);
            }
        }
        return Unit.INSTANCE;
    }

}
