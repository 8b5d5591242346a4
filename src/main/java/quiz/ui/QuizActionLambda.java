/*
 * Wraps a no-argument callback as a Kotlin Function0; invoking the wrapper runs the callback and
 * returns Unit.
 */
package quiz.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuizActionLambda extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    @Override
    public final Object invoke() {
        $action.invoke();
        return Unit.INSTANCE;
    }

    public QuizActionLambda(Function0<Unit> function0) {
        super(0);
        $action = function0;
    }
}
