/*
 * Hosts the menu screen. It binds the menu layout to a lazily created MenuViewModel, observes that
 * view model's events, and shows a MenuFragment.
 */
package in.droom.eco.menu;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.CallbackAdapter;
import app.databinding.MenuItemBinding;
import in.droom.eco.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.menu.MenuBaseActivity;
import app.menu.MenuFragment;

public final class MenuActivity extends MenuBaseActivity {

    public MenuItemBinding binding;

    public MenuActivity() {
        super();
        // Builds the view model on the first getValue() call from this activity's store, default
        // factory and creation extras, so the instance lives in the activity's ViewModelStore and
        // is reused across configuration changes.
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(MenuViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this),
                new CreationExtrasProvider(this)
        );
    }

    public final static int DEFAULT_TAB = 0;

    public final ViewModelLazy<MenuViewModel> viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (MenuItemBinding) DataBindingUtil.setContentView(this, R.layout.activity_menu);
        Intrinsics.checkNotNullExpressionValue(binding,
                "setContentView(this, R.layout.activity_menu)");

        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel.getValue());

        // The observer is tied to this activity's lifecycle and is removed automatically when the
        // activity is destroyed.
        viewModel.getValue().event.observe(this, new CallbackAdapter(15, this));

        replaceFragment(new MenuFragment(), false, null);
    }

}
