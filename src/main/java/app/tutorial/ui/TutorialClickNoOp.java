/*
 * Shared click handler for TutorialModel values that accepts a model and does nothing with it;
 * CarInspectionTutorialLambda passes it to TutorialItem.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialModel;

import kotlin.Unit;
import vh.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorialClickNoOp extends Lambda implements Function1 {
    public static final TutorialClickNoOp INSTANCE = new TutorialClickNoOp();

    public TutorialClickNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TutorialModel it = (TutorialModel) obj;
        // A null model still fails this check and throws, even though the model is not used
        // afterwards.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
