// Stand-in for the shrunk name com.google.android.material.tabs.a_2: Material's package-private
// TabIndicatorInterpolator, opened to subclasses outside the package (tabindicator.*). a() is its
// calculateIndicatorWidthForTab, b() its updateIndicatorForOffset.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a_2 extends TabIndicatorInterpolator {
    public static RectF a(TabLayout tabLayout, View tab) {
        return calculateIndicatorWidthForTab(tabLayout, tab);
    }

    public void b(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        super.updateIndicatorForOffset(tabLayout, startTitle, endTitle, offset, indicator);
    }

    @Override
    void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        b(tabLayout, startTitle, endTitle, offset, indicator);
    }
}
