// Stand-in for the shrunk name androidx.lifecycle.z0_2 (androidx.lifecycle.ViewModelLazy, which the app's Java
// makes with `new z0_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)`): it IS a Lazy and
// hands on to the real ViewModelLazy it makes from the same arguments.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class z0_2<VM extends ViewModel> implements Lazy<VM> {
    private final ViewModelLazy<VM> real;

    public z0_2(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer, Function0<? extends CreationExtras> extrasProducer) {
        this.real = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public VM getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
