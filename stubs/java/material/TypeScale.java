// Stand-in for the made-up name material.TypeScale (androidx.compose.material.Typography, as the bank details
// tab's Java reads its styles as title, label, value and button): the real type scale's styles under those
// names (title = h6, label = body2, value = body1, button = button).
package material;

import androidx.compose.material.Typography;
import text.TextStyleSpec;

public final class TypeScale {
    public final TextStyleSpec title;
    public final TextStyleSpec label;
    public final TextStyleSpec value;
    public final TextStyleSpec button;

    public TypeScale(Typography typography) {
        this.title = new TextStyleSpec(typography.getH6());
        this.label = new TextStyleSpec(typography.getBody2());
        this.value = new TextStyleSpec(typography.getBody1());
        this.button = new TextStyleSpec(typography.getButton());
    }
}
