/*
 * Supplies the body of a three-argument callback that draws a demo-inspection item. Unless the
 * flag test sends it to cp.t(), it passes b1.k_2.a a click action, a shape built from y0.g_2.a(8),
 * the primary palette colour and a nested TakeDemoInspectionButton label. Clicking runs
 * DemoOrderTypeAction, which turns the tutorial heading into an order type for the stored
 * callback.
 */
package app.tutorial.ui;

import aa.l2;

import android.content.res.Resources;

import in.droom.eco.tutorials.TutorialModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.inspection.DemoOrderType;

import app.ui.components.ColorPalette;

import s0.j1_2;

public final class DemoInspectionItem extends Lambda implements Function3 {
    public final Resources resources;
    public final TutorialModel tutorialModel;
    public final Function1<DemoOrderType, Unit> onOrderTypeSelected;

    public DemoInspectionItem(Function1<? super DemoOrderType, Unit> $onOrderTypeSelected, TutorialModel $tutorialModel, Resources $resources) {
        super(3);
        this.onOrderTypeSelected = (Function1<DemoOrderType, Unit>) $onOrderTypeSelected;
        this.tutorialModel = $tutorialModel;
        this.resources = $resources;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        f1.g_2 cp = (f1.g_2) object2;
        int it = ((Number) object3).intValue();
        // Mask 81 is binary 1010001, so only masked bits equal to exactly 16, together with cp.p()
        // returning true, reach the else branch. For example, it = 16 and it = 18 both mask to 16,
        // while it = 17 masks to 17 and draws.
        if ((it & 81) != 16 || !cp.p()) {
            // A fresh DemoOrderTypeAction gets the same callback and model as this object. The
            // label lambda is wrapped by l2.H under key 1825995529 and carries the stored
            // Resources.
            b1.k_2.a(p0.n_2.d(j1_2.d(r1.f_2.a_2.w, 1.0f), new DemoOrderTypeAction(this.onOrderTypeSelected, this.tutorialModel)), y0.g_2.a(8), ColorPalette.colorPrimary, 0L, null, 4, l2.H(cp, 1825995529, new TakeDemoInspectionButton(this.resources)), cp, 1769856, 24);
        } else {
            cp.t();
        }
        return Unit.INSTANCE;
    }
}
