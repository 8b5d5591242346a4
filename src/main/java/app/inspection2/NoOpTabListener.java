/*
 * Tab listener whose three callbacks are empty, so selecting, reselecting or unselecting a tab has
 * no effect through it.
 */
package app.inspection2;

import com.google.android.material.tabs.TabLayout;

public final class NoOpTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
