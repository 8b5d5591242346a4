/*
 * Adapts the top-level Kotlin function setNextScreenContinuation to the Function2 shape that a
 * coroutine builder takes, so that Java code can launch it. invoke forwards the view model and the
 * running coroutine's continuation, and returns that call's value unchanged, which may be the
 * coroutine suspension marker.
 */
package app.inspection.ui;

import in.droom.eco.inspection.InspectionViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The screens binding's "next" step as the block it launches on the background dispatcher: it runs
 * InspectionViewModel.setNextScreenContinuation() (saves the screen's answers, then moves on) in
 * the launched coroutine, whose continuation it hands on.
 */
public final class SetNextScreenContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only the view model is kept, and every invoke passes that same instance along.
     */
    private final InspectionViewModel viewModel;

    public SetNextScreenContinuation(InspectionViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SetNextScreenContinuationKt.setNextScreenContinuation(viewModel, continuation);
    }
}
