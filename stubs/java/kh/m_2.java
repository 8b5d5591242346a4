// Stand-in for the shrunk name kh.m_2 (kotlin.Unit): a holder whose field a is the real Unit.INSTANCE; as a
// type argument (vh.a_2<kh.m_2>) it only stands for Unit.
package kh;

public final class m_2 {
    /** Unit.INSTANCE. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
