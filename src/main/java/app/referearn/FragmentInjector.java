/*
 * Hilt entry point in the fragment component that injects the fields of a ReferAndEarnFragment.
 */
package app.referearn;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn({FragmentComponent.class})
public interface FragmentInjector {
    void inject(ReferAndEarnFragment referAndEarnFragment);
}
