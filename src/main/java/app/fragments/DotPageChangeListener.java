/*
 * Keeps two page-indicator dots on the FAQ host fragment in step with a ViewPager: as pages
 * scroll, the dot for the leading page turns blue and the other turns white.
 */
package app.fragments;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import in.droom.eco.R;

import kotlin.jvm.internal.Intrinsics;

public final class DotPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AboutEcoFaqFragment host;

    public DotPageChangeListener(AboutEcoFaqFragment pagerHostFragment) {
        this.host = pagerHostFragment;
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
        AboutEcoFaqFragment pagerHostFragment = this.host;
        ImageView imageView = pagerHostFragment.getSlidePointerOne();
        // checkNotNull throws if the host has not yet set up its first dot view, so this listener
        // must be registered only after the dots exist.
        Intrinsics.checkNotNull(imageView);
        // Only position 0 lights the first dot; with i = 1 the second dot is blue and the first
        // white, and any position from 2 up leaves both white.
        imageView.setImageResource(i == 0 ? R.drawable.blue_dot : R.drawable.white_dot);
        ImageView imageView2 = pagerHostFragment.getSlidePointerTwo();
        Intrinsics.checkNotNull(imageView2);
        imageView2.setImageResource(i == 1 ? R.drawable.blue_dot : R.drawable.white_dot);
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
