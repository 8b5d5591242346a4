package ii;

/**
 * A z_2 source that also exposes a current value through getValue.
 */
public interface i0_2<T> extends z_2<T> {
    T getValue();
}
