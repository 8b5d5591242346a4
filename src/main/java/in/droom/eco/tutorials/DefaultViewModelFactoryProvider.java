/*
 * m() returns the given activity's default ViewModelProvider.Factory, read anew on each call and
 * handed with its label to wh.k_2.e before it is returned. TutorialsActivity gives one to its view
 * model delegate.
 */
package in.droom.eco.tutorials;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactoryProvider extends wh.l_2 implements vh.a_2 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object m() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        wh.k_2.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
