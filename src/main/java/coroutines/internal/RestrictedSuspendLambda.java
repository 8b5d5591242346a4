/*
 * Suspend lambda base on the restricted, empty-context continuation, with arity fixed at 2;
 * toString renders the lambda itself only when it has no completion.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    @Override
    public final int getArity() {
        return this.arity;
    }

    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override
    public final String toString() {
        // With a completion, the base continuation's toString is used instead of the lambda
        // rendering.
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }
}
