/*
 * Supplies the ViewModelStore of the owner held in the shared Lazy, resolved on each invoke;
 * RecentOrdersFragment passes the same Lazy to its extras and factory providers, so all three
 * describe one owner.
 */
package in.droom.eco.order;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentOrdersFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        return viewModelStore;
    }

    public RecentOrdersFragment$ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
