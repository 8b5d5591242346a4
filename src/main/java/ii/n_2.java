/*
 * Holds a, which is set to 0 when the class is first loaded.
 */
package ii;

public final class n_2 {
    public static final int a;

    static {
        a = 0;
        a7.a_2.i0("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
