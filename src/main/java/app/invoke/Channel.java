package app.invoke;

import vh.l_2;

public interface Channel<T, V> extends SingleInvoker<V>, l_2<T, V> {

    Channel.Port<T, V> openPort();

    /**
     * Port extends Invocation as a raw type, so its result type is unchecked.
     */
    public interface Port<T, V> extends Invocation, l_2<T, V> {}
}
