package in.droom.eco.tutorials;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.d1_2;

/**
 * Supplies the activity's ViewModelStore, so the view model is kept across configuration changes.
 */
public final class ViewModelStoreProvider extends wh.l_2 implements vh.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object m() {
        // A null store fails this check straight away instead of failing later inside the
        // delegate.
        d1_2 store = this.activity.D();
        wh.k_2.e(store, "viewModelStore");
        return store;
    }
}
