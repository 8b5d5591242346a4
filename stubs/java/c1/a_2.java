// Holder for the shrunk name c1.a_2 (androidx.compose.material.icons.filled getters, merged): each member hands
// on to the real library call.
package c1;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled.Edit (the documents tab's edit button). */
    public static ImageVector f() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE);
    }
}
