/*
 * Supplies the activity's ViewModelStore as a zero-argument Kotlin function, so a lazy ViewModel
 * lookup keeps its instance in that activity's store.
 */
package in.droom.eco.menu;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // Throws immediately, with this message, if the store comes back null.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

}
