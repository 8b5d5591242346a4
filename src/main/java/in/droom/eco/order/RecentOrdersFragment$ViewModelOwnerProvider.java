/*
 * Turns the owner provider into a ViewModelStoreOwner by invoking it and casting the result; the
 * constructor accepts only RecentOrdersFragment$ActivityOwnerProvider, so the owner is that
 * provider's fragment.
 */
package in.droom.eco.order;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentOrdersFragment$ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 provider;

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }

    public RecentOrdersFragment$ViewModelOwnerProvider(RecentOrdersFragment$ActivityOwnerProvider provider) {
        super(0);
        this.provider = provider;
    }
}
