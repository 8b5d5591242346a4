package crashlytics.breadcrumb;

/** Accepts handlers that want to receive breadcrumb events. */
public interface BreadcrumbProvider {
    /**
     * Gives the source whose breadcrumb events the handler should receive.
     */
    void register(Event2 breadcrumbSource);
}
