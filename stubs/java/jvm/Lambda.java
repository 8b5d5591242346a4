// Stand-in for the made-up name jvm.Lambda (kotlin.jvm.internal.Lambda, as the bank details tab's Java declares
// the base class of its lambdas, which implement the app's functions.FunctionN): holds the arity, as Lambda does.
package jvm;

/**
 * Unlike kotlin.jvm.internal.Lambda, this class takes no type parameter, implements neither
 * FunctionBase nor Serializable, and keeps Object's toString rather than rendering the lambda's
 * signature.
 */
public abstract class Lambda {
    private final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }

    /** The number of arguments. */
    public int getArity() {
        return arity;
    }
}
