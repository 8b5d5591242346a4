/*
 * Forwards a received string to the callback only when its length fits the limit. For example,
 * "12345" and "" are passed on, while an 11-character string is silently dropped.
 */
package in.droom.eco.registration;

public final class MaxLengthInputHandler extends wh.l_2 implements vh.l_2 {
    public final vh.l_2<String, kh.m_2> $callback;

    @Override
    public final Object B(Object obj) {
        String str = (String) obj;
        wh.k_2.f(str, "it");
        // Only forwards input of at most 10 characters
        if (str.length() <= 10) {
            this.$callback.B(str);
        }
        // kh.m_2.a is returned either way, so a caller cannot tell whether the input was dropped.
        return kh.m_2.a;
    }

    public MaxLengthInputHandler(vh.l_2<? super String, kh.m_2> function1) {
        super(1);
        this.$callback = (vh.l_2<String, kh.m_2>) function1;
    }
}
