/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. It is one of the three
 * suppliers QuizActivity gives its ViewModelLazy, so QuizViewModel is built with whatever default
 * factory the activity provides.
 */
package in.droom.eco.quiz;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import vh.Function0;

import wh.Intrinsics;
import wh.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // The factory is null-checked under the label defaultViewModelProviderFactory before being
        // handed back to the lazy holder.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
