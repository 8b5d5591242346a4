package torvaro;

/**
 * Builds a dynamic link; an IntentResolver creates its parameters.
 */
public final class DynamicLinkBuilder {
    private DynamicLinkBuilder() {}

    /**
     * The parameters a dynamic link is built from.
     */
    public static final class DynamicLinkBuilderParams {
    }
}
