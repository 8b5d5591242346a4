/*
 * Passes each string it receives to the stored callback unchanged and returns kh.m_2.a. A
 * non-String argument fails the cast with ClassCastException before the callback runs.
 */
package in.droom.eco.registration;

public final class ForwardingStringHandler extends wh.l_2 implements vh.l_2 {
    public final vh.l_2<String, kh.m_2> $callback;

    @Override
    public final Object B(Object obj) {
        String str = (String) obj;
        wh.k_2.f(str, "it");
        this.$callback.B(str);
        return kh.m_2.a;
    }

    public ForwardingStringHandler(vh.l_2<? super String, kh.m_2> function1) {
        super(1);
        this.$callback = (vh.l_2<String, kh.m_2>) function1;
    }
}
