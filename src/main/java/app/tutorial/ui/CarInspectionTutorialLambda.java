/*
 * Composable body that renders TutorialsScreenKt.TutorialItem with a fixed car-inspection
 * TutorialModel and a click handler that ignores its input, so the item can be drawn without
 * loaded data. TutorialLambdas passes its INSTANCE to l2.I when that class initializes.
 */
package app.tutorial.ui;

import f1.Composer;

import in.droom.eco.tutorials.TutorialModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CarInspectionTutorialLambda extends Lambda implements Function2 {
    public static final CarInspectionTutorialLambda INSTANCE = new CarInspectionTutorialLambda();

    public CarInspectionTutorialLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.p()) {
            // Every field of the model is a literal, and the TutorialClickNoOp handler does
            // nothing with a clicked model.
            TutorialsScreenKt.TutorialItem(new TutorialModel(0, "Car Inspection", "", "In this tutorial:\\r\\n1. Learn how to inspect a car.\\r\\n2. Complete tutorials and receive orders for car inspection.\\r\\n3. Visit tutorials anytime while performing an inspection.", "", "", lh.u_2.w), TutorialClickNoOp.INSTANCE, composer, 56);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
