// Holder for the made-up name owners.ViewModelOwners (LocalViewModelStoreOwner, as the bank details tab's Java
// calls it): each member hands on to the real library call (the z4.a_2 holder).
package owners;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    /** LocalViewModelStoreOwner.current (null when none is provided). */
    public static ViewModelStoreOwner current(Composer composer) {
        return z4.a_2.a(composer);
    }
}
