// Stand-in for the shrunk name g3.a0_2 (androidx.constraintlayout.compose.EditableJSONLayout, which the app's
// inlined ConstraintLayout checks a constraint set against to hand it the update flag, field w): it IS an
// EditableJSONLayout; w is handed on through setUpdateFlag when the set is applied.
package g3;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.EditableJSONLayout;

public abstract class a0_2 extends EditableJSONLayout {
    /** The update flag (EditableJSONLayout.setUpdateFlag). */
    public MutableState<Long> w;

    protected a0_2(String content) {
        super(content);
    }
}
