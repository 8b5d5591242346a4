package in.droom.eco.health_declaration;

import app.ui.components.ComposablePreview;
import app.ui.components.MessageDialog;

import d5.x_2;

import f1.i2_2;
import f1.k0;
import f1.x0_2;

import f5.s_2;

import in.droom.eco.model.Event;

import kh.m_2;

import vh.p_2;
import vh.q_2;

import wh.k_2;
import wh.l_2;

/**
 * Scaffold body: starts the error effect, hosts the navigation graph, and overlays the loading
 * preview and error dialog.
 */
public final class CyneNoContent extends l_2 implements q_2 {
    public final i2_2<Event<String>> errorEvent;
    public final x0_2<Boolean> isErrorVisible;
    public final x_2 navController;
    public final i2_2<String> route;
    public final CyneNoActivity activity;
    public final i2_2<Boolean> isLoading;

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        s0.x0_2 it = (s0.x0_2) p1;
        f1.g_2 composer = (f1.g_2) p2;
        int changed = ((Number) p3).intValue();
        k_2.f(it, "it");
        if ((changed & 0x51) != 16 || !composer.p()) {
            Event<String> event = this.errorEvent.getValue();
            i2_2<Event<String>> state = this.errorEvent;
            x0_2<Boolean> mutableState = this.isErrorVisible;
            composer.c(-3686552);
            // The effect is rebuilt only when the error state or flag objects change; otherwise
            // the remembered instance is reused.
            boolean invalid = composer.E(state) | composer.E(mutableState);
            Object value = composer.d();
            if (invalid || value == f1.g_2.a_2.a) {
                value = new ErrorEventEffect(mutableState, state, null);
                composer.y(value);
            }
            composer.C();
            // Keyed on the current event, so the effect restarts exactly when a new error event
            // arrives.
            k0.f(event, (p_2) value, composer);
            // The start route is read from state, so a route change in the view model moves the
            // host to the matching destination.
            s_2.b(
                    this.navController,
                    this.route.getValue(),
                    null,
                    null,
                    new NavGraphSetup(this.activity),
                    composer,
                    8,
                    12);
            composer.c(-2116941410);
            // The loading preview is drawn after the host so it overlays the current screen.
            if (this.isLoading.getValue().booleanValue()) {
                ComposablePreview.showPreview(composer, 0);
            }
            composer.C();
            if (this.isErrorVisible.getValue().booleanValue()) {
                Event<String> event2 = this.errorEvent.getValue();
                // peekContent reads the message without consuming it, because the effect already
                // consumed it to open the dialog; a missing event gives an empty message.
                String errorString = event2 != null ? event2.peekContent() : null;
                if (errorString == null) {
                    errorString = "";
                }

                NoOpAction primaryButtonAction = NoOpAction.INSTANCE;
                NoOpCallback secondaryButtonAction = NoOpCallback.INSTANCE;
                x0_2<Boolean> mutableState2 = this.isErrorVisible;
                composer.c(-3686930);
                boolean invalid2 = composer.E(mutableState2);
                Object value3 = composer.d();
                // The dismiss callback is remembered against the flag so recompositions reuse the
                // same instance.
                if (invalid2 || value3 == f1.g_2.a_2.a) {
                    value3 = new DismissErrorAction(mutableState2);
                    composer.y(value3);
                }
                composer.C();
                MessageDialog.show(
                        errorString,
                        null,
                        null,
                        null,
                        primaryButtonAction,
                        (vh.a_2) value3,
                        secondaryButtonAction,
                        composer,
                        1597440,
                        14);
            }
        } else {
            composer.t();
        }
        return m_2.a;
    }

    /**
     * The six states come from the activity: error event, dialog flag, nav controller, route,
     * activity and loading flag, in that order.
     */
    public CyneNoContent(x0_2 state, x0_2 mutableState, x_2 navController, x0_2 state2, CyneNoActivity cyneNoActivity, x0_2 state3) {
        super(3);
        this.errorEvent = state;
        this.isErrorVisible = mutableState;
        this.navController = navController;
        this.route = state2;
        this.activity = cyneNoActivity;
        this.isLoading = state3;
    }
}
