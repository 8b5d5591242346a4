/*
 * Draws the body of the health declaration scaffold on each composition. It arms ErrorEventEffect
 * against the current error event and hosts navigation on the view model's current route, with
 * NavGraphSetup as the graph. It shows a loading preview while isLoading is true and a message
 * dialog while isErrorVisible is true. ErrorEventEffect turns that flag on for a non-empty
 * unhandled message and DismissErrorAction turns it off, so the two share isErrorVisible.
 */
package in.droom.eco.health_declaration;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import app.ui.components.ComposablePreview;
import app.ui.components.MessageDialog;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.State;
import f1.k0;
import androidx.compose.runtime.MutableState;
import f5.s_2;

import in.droom.eco.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import wh.k_2;
import kotlin.jvm.internal.Lambda;
public final class CyneNoContent extends Lambda implements Function3 {
    /**
     * Latest error event from the view model; the dialog text is read from it through peekContent.
     */
    public final State<Event<String>> errorEvent;
    public final MutableState<Boolean> isErrorVisible;
    public final NavHostController navController;
    public final State<String> route;
    public final CyneNoActivity activity;
    public final State<Boolean> isLoading;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues it = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        k_2.f(it, "it");
        // The body runs unless the mask test says nothing changed and the composer may skip.
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            Event<String> event = this.errorEvent.getValue();
            State<Event<String>> state = this.errorEvent;
            MutableState<Boolean> mutableState = this.isErrorVisible;
            composer.startReplaceableGroup(-3686552);
            // The effect is rebuilt only when either state object itself changes; otherwise the
            // instance created earlier is reused.
            boolean invalid = composer.changed(state) | composer.changed(mutableState);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new ErrorEventEffect(mutableState, state, null);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            k0.f(event, (Function2) value, composer);
            // The route value seeds the host; the view model starts it at questions and switches
            // it to result when a score saved today exists.
            s_2.b(
                    this.navController,
                    this.route.getValue(),
                    null,
                    null,
                    new NavGraphSetup(this.activity),
                    composer,
                    8,
                    12);
            composer.startReplaceableGroup(-2116941410);
            // Shown alongside the navigation host for as long as the loading state holds true.
            if (this.isLoading.getValue().booleanValue()) {
                ComposablePreview.showPreview(composer, 0);
            }
            composer.endReplaceableGroup();
            if (this.isErrorVisible.getValue().booleanValue()) {
                Event<String> event2 = this.errorEvent.getValue();
                // With no event, or an event whose content is null, the dialog shows an empty
                // string rather than failing.
                String errorString = event2 != null ? event2.peekContent() : null;
                if (errorString == null) {
                    errorString = "";
                }

                // Both buttons do nothing; only the remembered DismissErrorAction changes state,
                // by clearing isErrorVisible.
                NoOpAction primaryButtonAction = NoOpAction.INSTANCE;
                NoOpCallback secondaryButtonAction = NoOpCallback.INSTANCE;
                MutableState<Boolean> mutableState2 = this.isErrorVisible;
                composer.startReplaceableGroup(-3686930);
                boolean invalid2 = composer.changed(mutableState2);
                Object value3 = composer.rememberedValue();
                // Rebuilt only when the isErrorVisible state object changes, so the same dismiss
                // action is reused across recompositions.
                if (invalid2 || value3 == Composer.Companion.getEmpty()) {
                    value3 = new DismissErrorAction(mutableState2);
                    composer.updateRememberedValue(value3);
                }
                composer.endReplaceableGroup();
                MessageDialog.show(
                        errorString,
                        null,
                        null,
                        null,
                        primaryButtonAction,
                        (Function0) value3,
                        secondaryButtonAction,
                        composer,
                        1597440,
                        14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameters map in order to errorEvent, isErrorVisible, navController, route, activity and
     * isLoading; callers must pass them in this order.
     */
    public CyneNoContent(MutableState state, MutableState mutableState, NavHostController navController, MutableState state2, CyneNoActivity cyneNoActivity, MutableState state3) {
        super(3);
        this.errorEvent = state;
        this.isErrorVisible = mutableState;
        this.navController = navController;
        this.route = state2;
        this.activity = cyneNoActivity;
        this.isLoading = state3;
    }
}
