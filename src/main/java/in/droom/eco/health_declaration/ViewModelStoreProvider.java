package in.droom.eco.health_declaration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.d1_2;

import wh.k_2;
import wh.l_2;

/**
 * Supplies the activity's view model store, so the view model survives configuration changes.
 */
public final class ViewModelStoreProvider extends l_2 implements vh.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object m() {
        d1_2 it = this.activity.getViewModelStore();
        k_2.e(it, "viewModelStore");
        return it;
    }
}
