/*
 * An Invoker that is also a Kotlin Function of the same result type.
 */
package app.invoke;

public interface Invocation<R> extends Invoker<R>, kotlin.Function<R> {}
