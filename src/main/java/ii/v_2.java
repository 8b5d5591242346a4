package ii;

/**
 * An i0_2 whose value can also be written, through setValue.
 */
public interface v_2<T> extends i0_2<T>, u_2<T> {
    void setValue(T value);
}
