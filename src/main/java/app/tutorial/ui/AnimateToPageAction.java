/*
 * Click action that hands the captured coroutine scope and a new ListScrollTask for the pager's
 * LazyListState to y_2.L, then reports a page through onPageSelected. TutorialItemContent builds
 * one on every run of its body and uses it as the second action of its button row.
 */
package app.tutorial.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListState;

public final class AnimateToPageAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<Integer, Unit> $onPageSelected;
    public final LazyListState $pagerState;
    public final CoroutineScope $scope;

    public AnimateToPageAction(CoroutineScope coroutineScope, Function1<? super Integer, Unit> function1, LazyListState pagerState) {
        super(0);
        this.$scope = coroutineScope;
        this.$onPageSelected = (Function1<Integer, Unit>) function1;
        this.$pagerState = pagerState;
    }

    @Override
    public final Unit invoke() {
        androidx.compose.ui.platform.y_2.L(this.$scope, null, 0, new ListScrollTask(this.$pagerState, null), 3);
        // The value passed is always the constant 2, whatever page the list shows when the click
        // happens.
        this.$onPageSelected.invoke(2);
        return Unit.INSTANCE;
    }
}
