package app.inspection2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener that ignores every tab event.
 */
public final class NoOpTabListener implements TabLayout.d_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
    }

    @Override
    public final void c() {
    }
}
