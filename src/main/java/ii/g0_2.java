package ii;

/**
 * Ignores the subscriber count and returns a new e, so collectors get one START; it prints as
 * SharingStarted.Eagerly.
 */
public final class g0_2 implements f0_2 {
    @Override
    public final c_2<d0_2> a(i0_2<Integer> subscriptionCount) {
        return (c_2<d0_2>) (c_2) new e();
    }

    @Override
    public final String toString() {
        return "SharingStarted.Eagerly";
    }
}
