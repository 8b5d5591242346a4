/*
 * Supplies the view model creation extras for RecentOrdersFragment's view model lazy, resolving
 * the shared owner Lazy on each invoke.
 */
package in.droom.eco.order;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentOrdersFragment$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy owner;

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
        // An owner with a default factory gives its own default extras; in RecentOrdersFragment
        // the owner is the fragment itself, and AndroidX fragments implement
        // HasDefaultViewModelProviderFactory, so this branch is the one taken there.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras creationExtras = null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // An owner without that interface, or one returning null extras, gets
        // CreationExtras.Empty, so the result is never null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }

    public RecentOrdersFragment$CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
