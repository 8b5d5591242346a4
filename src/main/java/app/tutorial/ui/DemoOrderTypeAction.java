/*
 * Click action that maps a tutorial's heading to a DemoOrderType and passes the result to the
 * stored callback, returning Unit.
 */
package app.tutorial.ui;

import app.inspection.DemoOrderType;

import in.droom.eco.tutorials.TutorialModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class DemoOrderTypeAction extends Lambda implements Function0 {
    public final TutorialModel $tutorialModel;
    public final Function1<DemoOrderType, Unit> $onOrderTypeSelected;

    public DemoOrderTypeAction(Function1<? super DemoOrderType, Unit> $onOrderTypeSelected, TutorialModel $tutorialModel) {
        super(0);
        this.$onOrderTypeSelected = (Function1<DemoOrderType, Unit>) $onOrderTypeSelected;
        this.$tutorialModel = $tutorialModel;
    }

    @Override
    public final Object invoke() {
        // The comparison ignores case, so "car inspection" selects DemoOrderTypeCar. Any other
        // heading, and a null one, since Kotlin's equals returns false for null against a non-null
        // string, yields DemoOrderTypeTwoWheeler.
        this.$onOrderTypeSelected.invoke(StringsKt.equals(this.$tutorialModel.getHeading(), "Car Inspection", true) ? DemoOrderType.DemoOrderTypeCar : DemoOrderType.DemoOrderTypeTwoWheeler);
        return Unit.INSTANCE;
    }
}
