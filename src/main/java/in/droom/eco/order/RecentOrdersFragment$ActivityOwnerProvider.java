/*
 * Returns the very fragment it was built with on every invoke; RecentOrdersFragment uses it as the
 * source of the owner whose store holds its view model.
 */
package in.droom.eco.order;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentOrdersFragment$ActivityOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public RecentOrdersFragment$ActivityOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
