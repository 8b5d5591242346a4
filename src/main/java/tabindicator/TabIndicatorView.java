/*
 * A plain View offering the two-argument constructor that XML layout inflation calls.
 */
package tabindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class TabIndicatorView extends View {
    public TabIndicatorView(Context context, AttributeSet set) {
        super(context, set);
    }
}
