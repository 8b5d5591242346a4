package app.profile;

/**
 * Callback with no arguments for profile-level notifications.
 */
public interface ProfileCallback {
    void onCallback();
}
