package app.camera;

public final class ServiceHolder {
    public final quirk.AbstractToolbarMenuBinding gService;

    public ServiceHolder(ServiceContainer container) {
        // gService is null unless a plugin of exactly that class is present.
        gService = (quirk.AbstractToolbarMenuBinding) container.findPlugin(quirk.AbstractToolbarMenuBinding.class);
    }
}
