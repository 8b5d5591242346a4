package in.droom.eco.health_declaration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.b1_2;

import wh.k_2;
import wh.l_2;

/**
 * Supplies the activity's default view model factory to the lazy view model holder.
 */
public final class DefaultFactoryProvider extends l_2 implements vh.a_2 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object m() {
        // Read only when the view model is first requested, after the activity exists.
        b1_2.b_2 it = this.activity.getDefaultViewModelProviderFactory();
        k_2.e(it, "defaultViewModelProviderFactory");
        return it;
    }
}
