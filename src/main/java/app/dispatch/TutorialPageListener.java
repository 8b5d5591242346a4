/*
 * Page listener for TutorialScreen that finishes the tutorial from scroll events and recolours the
 * two indicator dots; the page-selected and scroll-state callbacks do nothing.
 */
package app.dispatch;

import androidx.viewpager.widget.ViewPager;

import in.droom.eco.R;
import in.droom.eco.activity.TutorialScreen;

public final class TutorialPageListener implements ViewPager.OnPageChangeListener {
    public final TutorialScreen screen;

    public TutorialPageListener(TutorialScreen tutorialScreen) {
        this.screen = tutorialScreen;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        TutorialScreen screen = this.screen;
        // A second settled scroll on the last page finishes the tutorial
        if (position == screen.pageCount - 1 && offset == 0.0F && !screen.tutorialFinished) {
            // With pageCount 3, the first callback at position 2 with offset 0 finds the count at
            // 0 and only raises it to 1; the next such callback finds 1, sets tutorialFinished and
            // opens the next screen. The flag then blocks further triggers, and any other position
            // or a non-zero offset resets the count to 0.
            if (screen.lastPageScrollCount != 0) {
                screen.tutorialFinished = true;
                screen.openNextScreen();
            }
            this.screen.lastPageScrollCount++;
        } else {
            screen.lastPageScrollCount = 0;
        }
        TutorialScreen current = this.screen;
        // Only positions 0 and 1 turn a dot blue, so on any later page both dots are white.
        current.firstDot.setImageResource(position == 0 ? R.drawable.blue_dot : R.drawable.white_dot);
        current.secondDot.setImageResource(position == 1 ? R.drawable.blue_dot : R.drawable.white_dot);
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
