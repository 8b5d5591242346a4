/*
 * Composable item body that draws the button row at the bottom of one tutorial page. It picks the
 * left and right labels from the captured page index and page count, then hands both labels and
 * two click actions to FormComponents.DualButtonRow. Both actions capture the same coroutine
 * scope, page callback and LazyListState, so TutorialCloseAction and AnimateToPageAction act on
 * the same list.
 */
package app.tutorial.ui;

import aa.l2;

import f1.Composer;

import app.ui.components.FormComponents;

import kotlinx.coroutines.CoroutineScope;

import in.droom.eco.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.j1_2;

import t0.d_2;
import androidx.compose.foundation.lazy.LazyListState;

public final class TutorialItemContent extends Lambda implements Function3 {
    public final int $count;
    public final int $index;
    public final Function1<Integer, Unit> $onPageSelected;
    public final LazyListState $pagerState;
    public final CoroutineScope $scope;

    public TutorialItemContent(int i, int i2, CoroutineScope coroutineScope, Function1<? super Integer, Unit> function1, LazyListState pagerState) {
        super(3);
        this.$index = i;
        this.$count = i2;
        this.$scope = coroutineScope;
        this.$onPageSelected = (Function1<Integer, Unit>) function1;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String backLabel;
        d_2 item = (d_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 81) == 16 && composer.p()) {
            composer.t();
        } else {
            // Left label: R.string.back on the first page, R.string.previous on every later page.
            if (this.$index == 0) {
                composer.c(-955446353);
                backLabel = l2.G0(R.string.back, composer);
                composer.C();
            } else {
                composer.c(-955446269);
                backLabel = l2.G0(R.string.previous, composer);
                composer.C();
            }
            String str = backLabel;
            String nextLabel;
            // Right label: R.string.btn_finish on the last page, R.string.btn_next otherwise. With
            // count 3, index 0 gives back/next, 1 gives previous/next and 2 gives previous/finish;
            // with count 1 the only page gives back/finish.
            if (this.$index == this.$count - 1) {
                composer.c(-955446127);
                nextLabel = l2.G0(R.string.btn_finish, composer);
                composer.C();
            } else {
                composer.c(-955446037);
                nextLabel = l2.G0(R.string.btn_next, composer);
                composer.C();
            }
            // New action objects are built each time this branch runs, and none of them is
            // remembered between compositions.
            FormComponents.DualButtonRow(str, nextLabel, l2.v0(j1_2.d(r1.f_2.a_2.w, 1.0f), 0.0f, 8, 1), 0L, 0L, null, null, 0L, 0L, 0L, 0.0f, new TutorialCloseAction(this.$scope, this.$onPageSelected, this.$pagerState), new AnimateToPageAction(this.$scope, this.$onPageSelected, this.$pagerState), composer, 384, 0, 2040);
        }
        return Unit.INSTANCE;
    }
}
