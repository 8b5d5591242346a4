/*
 * Supplies the activity's default view-model creation extras on demand. QuizActivity passes it,
 * with the store and factory suppliers, to the ViewModelLazy for its quiz view model.
 */
package in.droom.eco.quiz;

import androidx.activity.ComponentActivity;

import vh.Function0;

import wh.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
