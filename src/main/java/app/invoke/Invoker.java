package app.invoke;

/**
 * Invokes a computation returning a value.
 */
public interface Invoker<R> {
    /**
     * Returns Object, so callers cast to the expected type themselves.
     */
    Object call();
}
