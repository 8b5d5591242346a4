/*
 * The injection entry point that the generated component is cast to; inject supplies the settings
 * fragment's dependencies.
 */
package app.fragments;

public interface StatusFragmentInjector {
    void inject(SettingsFragment fragment);
}
