/*
 * Single-method contract: implementations receive the fragment and set its fields, returning
 * nothing.
 */
package app.profile2;

import in.droom.eco.fragment.profile.ProfileMainFragment;

/**
 * Injects a ProfileMainFragment's fields once it is attached (BindingInjectableFragment calls it).
 */
public interface MakeCallback {
    void inject(ProfileMainFragment fragment);
}
