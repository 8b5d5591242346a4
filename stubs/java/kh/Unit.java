// Stand-in for the half-renamed name kh.Unit (kotlin.Unit): a holder whose field a is the real Unit.INSTANCE; as a
// type argument (vh.a_2<kh.Unit>) it only stands for Unit.
package kh;

public final class Unit {
    /** Unit.INSTANCE. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    /** Unit.INSTANCE, under its real name. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
