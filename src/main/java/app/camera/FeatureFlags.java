package app.camera;

public final class FeatureFlags {
    public boolean enabled = false;

    public final boolean available;

    public FeatureFlags(ServiceContainer container) {
        // Requires exactly quirk.SessionQuirk. enabled starts false separately.
        available = container.findPlugin(quirk.SessionQuirk.class) != null;
    }
}
