/*
 * Base for the view model component: it turns the string-keyed map from viewModelMap() into the
 * class-keyed map that Hilt's factory reads, and reports an empty assisted map.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import viewmodel.HiltViewModelFactory;

public abstract class BaseHost implements HiltViewModelFactory.ViewModelMapProvider, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /** The same providers keyed by class, for Hilt's own view model factory (HiltViewModelFactory). */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map is built on each call, and the string-keyed map it comes from is left
        // unchanged.
        Map<Class<?>, Provider<ViewModel>> byClass = new HashMap<>();
        for (Map.Entry<String, Provider<ViewModel>> entry : viewModelMap().entrySet()) {
            // If two names give the same class, the entry iterated later replaces the earlier one.
            byClass.put(ViewModelKeys.classOf(entry.getKey()), entry.getValue());
        }
        return byClass;
    }

    /** No view model here takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
