package ii;

/**
 * Turns an Integer i0_2 into a c_2 of d0_2 commands; a_2 keeps one g0_2 and one h0_2 instance.
 */
public interface f0_2 {
    c_2<d0_2> a(i0_2<Integer> subscriptionCount);

    final class a_2 {
        public static final g0_2 a = new g0_2();
        public static final h0_2 b = new h0_2();
    }
}
