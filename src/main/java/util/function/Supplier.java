package util.function;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a value of type T on demand. Hilt's component managers (the application, fragments)
 * supply their generated component through it.
 */
public interface Supplier<T> extends GeneratedComponentManager<T> {

    T get2();

    @Override
    default T generatedComponent() {
        return get2();
    }
}
