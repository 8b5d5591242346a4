package util.function;

/**
 * Supplies a value of type T on demand.
 */
public interface Supplier<T> {

    T get2();
}
