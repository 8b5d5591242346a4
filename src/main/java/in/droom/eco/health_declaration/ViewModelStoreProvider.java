/*
 * Returns the activity's ViewModelStore when invoked; CyneNoActivity passes it to ViewModelLazy,
 * so the view model lives in the activity's own store and every screen asking through the activity
 * gets that instance.
 */
package in.droom.eco.health_declaration;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import wh.k_2;
import kotlin.jvm.internal.Lambda;
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore it = this.activity.getViewModelStore();
        k_2.e(it, "viewModelStore");
        return it;
    }
}
