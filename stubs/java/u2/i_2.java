// Holder for the shrunk name u2.i_2's static member (FontWeight.Companion's weights, read by the app's Java as
// u2.i_2.C): each hands on to the real library value. (As a type, u2.i_2 is FontWeight and is renamed at its
// references.) C is SemiBold, the weight declared right before Bold (u2.i_2.D, read as Bold in
// app/tutorial/ui/TutorialsScreenKt) in the Companion (confidence M).
package u2;

import androidx.compose.ui.text.font.FontWeight;

public final class i_2 {
    /** FontWeight.SemiBold. */
    public static final FontWeight C = FontWeight.Companion.getSemiBold();

    /** FontWeight.Bold. */
    public static final FontWeight D = FontWeight.Companion.getBold();

    private i_2() {
    }
}
