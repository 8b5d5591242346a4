/*
 * Constraint block for a ConstraintLayout element, run against its ConstrainScope. It hangs the
 * element's top from a reference element's bottom using the top margin. It also ties the element's
 * start to one vertical anchor with zero margin and its end to another with the end margin, and
 * makes its width wrap its content.
 */
package in.droom.eco.registration;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import kh.Unit;
import rb.ResourceHelpersKt;
import a7.ViewModelKt;
import vh.Function1;
import wh.Intrinsics;
import wh.Lambda;

public final class EdgeConstraintsC extends Lambda implements Function1 {

    public final ConstrainedLayoutReference ref;
    public final float topMargin;
    public final ConstraintLayoutBaseScope.VerticalAnchor startAnchor;
    public final ConstraintLayoutBaseScope.VerticalAnchor endAnchor;
    public final float endMargin;

    public EdgeConstraintsC(float topMargin, float endMargin, ConstrainedLayoutReference ref,
                            ConstraintLayoutBaseScope.VerticalAnchor startAnchor,
                            ConstraintLayoutBaseScope.VerticalAnchor endAnchor){
        super(1);
        this.ref = ref;
        this.topMargin = topMargin;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.endMargin = endMargin;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ConstrainScope scope = (ConstrainScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // The margins held in the fields apply to the top and end links; the start link is given
        // 0f, leaving no gap at the start anchor.
        ResourceHelpersKt.linkTo$default(scope.getTop(),
                this.ref.getBottom(), this.topMargin,4);
        ViewModelKt.linkTo$default(scope.getStart(), this.startAnchor,0f,6);
        ViewModelKt.linkTo$default(scope.getEnd(), this.endAnchor, this.endMargin, 4);
        // Because the width wraps content, the start and end links set the element's position, not
        // its width.
        scope.setWidth(Dimension.Companion.getWrapContent());
        return Unit.INSTANCE;
    }
}
