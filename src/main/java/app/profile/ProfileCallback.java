package app.profile;

/**
 * Callback with no arguments for profile-level notifications.
 */
public interface ProfileCallback {
    void onCallback();

    /** The injector's name for the same call: injects the profile activity's members. */
    default void onChanged() {
        onCallback();
    }
}
