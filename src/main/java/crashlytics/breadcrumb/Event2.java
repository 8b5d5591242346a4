package crashlytics.breadcrumb;

/**
 * A source of breadcrumb events, as a BreadcrumbProvider is given it to register a handler with.
 */
public interface Event2 {
}
