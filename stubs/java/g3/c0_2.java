// Stand-in for the shrunk name g3.c0_2 (androidx.constraintlayout.compose.LayoutInformationReceiver, which the
// app's inlined ConstraintLayout checks a constraint set against before it hands it to the measurer): it IS one.
package g3;

import androidx.constraintlayout.compose.LayoutInformationReceiver;

public interface c0_2 extends LayoutInformationReceiver {
}
