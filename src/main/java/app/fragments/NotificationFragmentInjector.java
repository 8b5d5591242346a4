/*
 * The injection entry point that the generated component is cast to; inject supplies the
 * notification fragment's dependencies.
 */
package app.fragments;

import in.droom.eco.fragment.NotificationFragment;

public interface NotificationFragmentInjector {
    void inject(NotificationFragment fragment);
}
