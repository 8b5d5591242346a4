/*
 * Holds a Java Type together with its raw class and a hash computed once; either pass the Type in,
 * or subclass anonymously so the constructor reads the type argument.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import id.a_2;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int cachedHash;

    // Reads the type argument from the generic superclass of an anonymous subclass.
    @SuppressWarnings("unchecked")
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // Example: new TypeToken() has Object, a Class, as its superclass and throws; new
        // TypeToken<List<String>>() {} has a ParameterizedType whose first argument is
        // List<String>.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        type = a_2.a(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        rawType = (Class<? super T>) a_2.e(type);
        cachedHash = type.hashCode();
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = a_2.a(type);
        this.rawType = (Class<? super T>) a_2.e(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.h(type);
    }

    @Override
    public final int hashCode() {
        // Returns the hash stored at construction instead of recomputing it.
        return cachedHash;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeToken<?> && a_2.c(type, ((TypeToken<?>) obj).type);
    }
}
