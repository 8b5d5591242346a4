// Stand-in for the made-up name material.ButtonColorSet (androidx.compose.material.ButtonColors, as the bank
// details tab's Java declares a button's colours): holds the real colours.
package material;

import androidx.compose.material.ButtonColors;

public final class ButtonColorSet {
    /** The real button colours. */
    public final ButtonColors real;

    public ButtonColorSet(ButtonColors real) {
        this.real = real;
    }
}
