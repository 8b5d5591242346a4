package app.di2;

import javax.inject.Provider;

/**
 * Wraps a provider so that after its first successful get() the same value, even null, is returned
 * every time.
 */
public final class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * An already wrapped provider is returned as is, so wrapping twice adds no second layer.
     */
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        // Only UNINITIALIZED takes the lock. The field is read again inside because another thread
        // may have filled it in the meantime.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // If this throws, instance stays UNINITIALIZED and the next get() calls the
                    // provider again.
                    result = provider.get();

                    /* Get the current instance and test to see if the call to provider.get() has resulted
                     * in a recursive call.  If it returns a different instance, we'll leave that one
                     * there, but throw an exception.  If it has no instance, set the instance to result. */
                    final var currentInstance = instance;
                    checkNotRecursive(currentInstance, result);

                    instance = result;
                    /* Null out the reference to the provider. We are never going to need it again. */
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static void checkNotRecursive(final Object currentInstance, final Object result) {
        if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + result
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
    }
}
