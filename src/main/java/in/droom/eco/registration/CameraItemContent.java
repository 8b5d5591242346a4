/*
 * Item content that builds a camera source card. It loads the ic_camera_new drawable and the
 * take_photo string and passes them to SourceCard. The click handler first calls
 * RegistrationDocumentsKt.setStateValue on countState with 1, then runs onClick.
 */
package in.droom.eco.registration;

import aa.l2;

import app.ui.components.SourceCardKt;

import f1.Composer;

import kh.Unit;

import vh.Function0;
import vh.Function3;

import wh.Intrinsics;
import wh.Lambda;

public final class CameraItemContent extends Lambda implements Function3 {
    public final f1.x0_2<Integer> countState;
    public final Function0<Unit> onClick;

    public CameraItemContent(f1.x0_2<Integer> countState, Function0<Unit> onClick) {
        super(3);
        this.countState = countState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        t0.d_2 itemScope = (t0.d_2) obj;
        Composer composer = (Composer) obj1;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.f(itemScope, "$this$item");
        // With the flags masked by 81 equal to 16 and composer.p() true, the card is not emitted
        // on this pass.
        if (((intValue & 81) == 16) && composer.p()) {
            composer.t();
        } else {
            androidx.compose.ui.graphics.painter.Painter painter = rb.a_2.P(in.droom.eco.R.drawable.ic_camera_new, composer);
            String string = l2.G0(in.droom.eco.R.string.take_photo, composer);
            f1.x0_2<Integer> state = countState;
            Function0<Unit> action = onClick;
            composer.c(-3686552);
            // The non-short-circuit | makes both composer.E calls run every time.
            boolean changed = composer.E(state) | composer.E(action);
            Object remembered = composer.d();
            // A new IncrementCounterAction is made only when either E call returned true or
            // composer.d() gave the Composer.a_2.a marker; otherwise SourceCard keeps receiving
            // the stored one.
            if (changed || remembered == Composer.a_2.a) {
                remembered = (Function0<Unit>) new IncrementCounterAction(state, action);
                composer.y(remembered);
            }
            composer.C();
            SourceCardKt.SourceCard(painter, string, (Function0) remembered, composer, 8);
        }
        return Unit.a;
    }
}
