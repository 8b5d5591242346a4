// Stand-in for the made-up name factories.ViewModelFactory (androidx.lifecycle.ViewModelProvider.Factory, as the
// bank details tab's Java declares the factory of its default view model): holds the real factory (null: the
// ViewModelProvider default).
package factories;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory {
    /** The real factory, or null. */
    public final ViewModelProvider.Factory real;

    public ViewModelFactory(ViewModelProvider.Factory real) {
        this.real = real;
    }
}
