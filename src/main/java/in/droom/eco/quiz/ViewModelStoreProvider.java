/*
 * Supplies the activity's ViewModelStore on demand. QuizActivity's ViewModelLazy uses it, so the
 * quiz view model is kept in, and reused from, this activity's store.
 */
package in.droom.eco.quiz;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import vh.Function0;

import wh.Intrinsics;
import wh.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        // The store is null-checked under the label viewModelStore before being handed back to the
        // lazy holder.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
