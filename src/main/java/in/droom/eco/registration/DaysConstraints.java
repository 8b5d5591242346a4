/*
 * Constrains one element inside a ConstraintSet. Its start follows the end of a title reference
 * with the horizontal margin, and its top lines up with another reference's top, offset by the
 * vertical margin. Its bottom meets a guideline. RegistrationConstraintSet applies it to the
 * "time" element, passing availabilityTitle, days and the 95% guideline.
 */
package in.droom.eco.registration;

import a7.ViewModelKt;
import g3.ConstrainScope;
import g3.LayoutRef;
import g3.Refs;
import g3.Transform;
import g3.TransformDefaults;
import kh.Unit;
import rb.LinkKt;
import vh.Function1;
import wh.Intrinsics;
import wh.Lambda;

public final class DaysConstraints extends Lambda implements Function1 {
    public final LayoutRef $titleReference;
    public final float $margin;
    public final LayoutRef $daysReference;
    public final float $verticalMargin;
    public final Refs.Guideline $endAnchor;

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ConstrainScope) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$constrain");
        LinkKt.linkHorizontal($receiver.start, this.$titleReference.end, this.$margin, 4);
        ViewModelKt.linkVertical($receiver.top, this.$daysReference.top, this.$verticalMargin, 4);
        ViewModelKt.linkVertical($receiver.bottom, this.$endAnchor, 0.0F, 6);
        $receiver.addTransform(new Transform(TransformDefaults.DEFAULT));
    }

    /**
     * Parameter order differs from field order. The two margins come first, then the title
     * reference, the peer reference whose top is matched, and the bottom guideline.
     */
    public DaysConstraints(float margin, float verticalMargin, LayoutRef titleReference, LayoutRef daysReference, Refs.Guideline endAnchor) {
        super(1);
        this.$titleReference = titleReference;
        this.$margin = margin;
        this.$daysReference = daysReference;
        this.$verticalMargin = verticalMargin;
        this.$endAnchor = endAnchor;
    }
}
