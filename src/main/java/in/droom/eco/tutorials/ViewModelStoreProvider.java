/*
 * m() returns the given activity's ViewModelStore, read on each call and passed with its label to
 * wh.k_2.e first. TutorialsActivity gives one to its view model delegate.
 */
package in.droom.eco.tutorials;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends wh.l_2 implements vh.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object m() {
        ViewModelStore store = this.activity.getViewModelStore();
        wh.k_2.e(store, "viewModelStore");
        return store;
    }
}
