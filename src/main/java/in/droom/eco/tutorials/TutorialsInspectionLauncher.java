/*
 * Opens the inspection orders screen for the demo order type it is given, using this activity as
 * the context.
 */
package in.droom.eco.tutorials;

import in.droom.eco.order.InspectionOrdersActivity;

import app.inspection.DemoOrderType;

import kh.Unit;

import vh.Function1;

import wh.Intrinsics;
import wh.Lambda;

public final class TutorialsInspectionLauncher extends Lambda implements Function1 {
    public final TutorialsActivity activity;

    public TutorialsInspectionLauncher(TutorialsActivity tutorialsActivity) {
        super(1);
        this.activity = tutorialsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DemoOrderType demoOrderType = (DemoOrderType) obj;
        Intrinsics.checkNotNullParameter(demoOrderType, "it");
        TutorialsActivity tutorialsActivity = this.activity;
        // Only the demo order type varies between calls. The boolean and the null and zero
        // arguments are the same every time.
        InspectionOrdersActivity.Companion.start(tutorialsActivity, true, null, null, null, 0, demoOrderType);
        return Unit.INSTANCE;
    }
}
