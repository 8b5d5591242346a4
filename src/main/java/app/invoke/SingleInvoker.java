/*
 * An Invoker subtype for result type V that adds no members.
 */
package app.invoke;

public interface SingleInvoker<V> extends Invoker<V> {}
