/*
 * Hilt's fragment component builder. The app and activity components are fixed when the builder is
 * made. fragment() records the fragment and returns the same builder so calls can chain. build()
 * makes a new FragmentCImpl from those two parent components on each call.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment inside an activity's component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppCImpl appComponent;
    public final ActivityCImpl activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppCImpl appComponent, ActivityCImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentCImpl(appComponent, activityComponent);
    }
}
