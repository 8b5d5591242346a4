/*
 * Combines a one-argument function with an invoker, and openPort returns a Port that does the
 * same.
 */
package app.invoke;

import kotlin.jvm.functions.Function1;

public interface Channel<T, V> extends SingleInvoker<V>, Function1<T, V> {

    Channel.Port<T, V> openPort();

    public interface Port<T, V> extends Invocation<V>, Function1<T, V> {}
}
