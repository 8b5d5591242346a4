package androidx.fragment.app;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in holder (not app code): the menu fragment calls the fragment-ktx helpers under these
 * names. Each member does what the library call does.
 */
public final class FragmentHelpers {
    private FragmentHelpers() {
    }

    /**
     * FragmentViewModelLazyKt.createViewModelLazy(fragment, class, store, extras, factory): a
     * ViewModelLazy over the given producers.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        // Unlike fragment-ktx, this stub hands a null factoryProducer on as it is rather than
        // falling back to the fragment's default ViewModelProvider factory.
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** androidx.core.os.bundleOf(pairs). */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
