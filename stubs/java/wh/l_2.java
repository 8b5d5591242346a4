// Stand-in for the shrunk name wh.l_2 (kotlin.jvm.internal.Lambda, the base of Kotlin lambda classes): it IS a
// Lambda, so the app's lambda classes are real Kotlin functions with their arity.
package wh;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
