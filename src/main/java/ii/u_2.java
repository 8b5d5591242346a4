package ii;

/**
 * Both a z_2 source and a d_2 collector; h exposes an Integer i0_2.
 */
public interface u_2<T> extends z_2<T>, d_2<T> {
    void f();

    boolean g(T value);

    i0_2<Integer> h();
}
