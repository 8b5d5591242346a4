/*
 * Runs one declaration submit as a restartable coroutine body. invoke builds a fresh copy through
 * create and starts it. invokeSuspend steps through a two-state machine kept in label. The first
 * pass calls submitDeclaration with the view model and language, passing itself as the
 * continuation. If that call suspends, the same object is resumed later and finishes in the second
 * state.
 */
package app.cyneno;

import in.droom.eco.health_declaration.CyneNoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine the questions screen launches on submit: it sends the answers through
 * {@link SubmitDeclarationCoroutineKt#submitDeclaration} in the given language.
 */
public final class SubmitDeclarationContinuation extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CyneNoViewModel viewModel;
    public final String language;
    /**
     * Resume point: 0 before the first run and 1 once submitDeclaration has been called; any other
     * value means resume came before invoke.
     */
    private int label;

    public SubmitDeclarationContinuation(CyneNoViewModel viewModel, String language, Continuation<? super SubmitDeclarationContinuation> completion) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own copy with label 0, so two launches never share a resume point.
        return (Continuation<Unit>) (Continuation) new SubmitDeclarationContinuation(this.viewModel, this.language, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SubmitDeclarationContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is advanced before the call, so a later resume lands in case 1 and
                // does not call submitDeclaration a second time.
                this.label = 1;
                if (SubmitDeclarationCoroutineKt.submitDeclaration(this.viewModel, this.language, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
