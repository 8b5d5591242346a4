/*
 * Returns the activity's default ViewModelProvider factory when invoked, for CyneNoActivity to
 * pass to ViewModelLazy, which builds CyneNoViewModel with it on first access.
 */
package in.droom.eco.health_declaration;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import wh.k_2;
import kotlin.jvm.internal.Lambda;
public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory it = this.activity.getDefaultViewModelProviderFactory();
        k_2.e(it, "defaultViewModelProviderFactory");
        return it;
    }
}
