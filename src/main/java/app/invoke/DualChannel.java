/*
 * A Channel that restates SingleInvoker and adds no members of its own.
 */
package app.invoke;

public interface DualChannel<T, V> extends Channel<T, V>, SingleInvoker<V> {}
