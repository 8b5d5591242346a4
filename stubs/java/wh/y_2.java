// Stand-in for the shrunk name wh.y_2 (kotlin.jvm.internal.Ref.ObjectRef, a final class): a mutable holder of one
// value that a suspend function and its collector share; field w is Ref.ObjectRef's element.
package wh;

/**
 * Lacks ObjectRef's toString and Serializable.
 */
public final class y_2<T> {
    /** The held value (Ref.ObjectRef.element). */
    public T w;
}
