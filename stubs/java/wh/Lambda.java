// Stand-in for the half-renamed name wh.Lambda (kotlin.jvm.internal.Lambda, the base of Kotlin lambda classes): it IS a
// Lambda, so the app's lambda classes are real Kotlin functions with their arity.
package wh;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
