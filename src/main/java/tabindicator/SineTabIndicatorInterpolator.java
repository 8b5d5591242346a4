/*
 * Moves a TabLayout indicator between two tabs with separate sine-shaped curves for its left and
 * right edges, changing only the horizontal bounds of the drawable.
 */
package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public final class SineTabIndicatorInterpolator extends a_2 {
    @Override
    public final void b(TabLayout tabLayout, View startView, View endView, float offset, Drawable indicator) {
        RectF startBounds = a_2.a(tabLayout, startView);
        RectF endBounds = a_2.a(tabLayout, endView);
        float left;
        float right;
        // The leading edge eases out with sine and the trailing edge eases in with 1 - cosine.
        if (startBounds.left < endBounds.left) {
            // Example at offset 0.5: 1 - cos(π/4) ≈ 0.29 and sin(π/4) ≈ 0.71; both curves run from
            // 0 at offset 0 to 1 at offset 1.
            left = (float) (1 - Math.cos((offset * Math.PI) / 2));
            right = (float) Math.sin((offset * Math.PI) / 2);
        } else {
            left = (float) Math.sin((offset * Math.PI) / 2);
            right = (float) (1 - Math.cos((offset * Math.PI) / 2));
        }
        // Edges are truncated to int pixels, and top and bottom keep their current values.
        indicator.setBounds(
                la.a_2.b(left, (int) startBounds.left, (int) endBounds.left),
                indicator.getBounds().top,
                la.a_2.b(right, (int) startBounds.right, (int) endBounds.right),
                indicator.getBounds().bottom);
    }
}
