/*
 * Chooses how each view model is built: class names listed in keys are created through a Hilt
 * component, and everything else goes through a fallback factory. For listed classes, the
 * saved-state factory makes a new view-model component around the SavedStateHandle, reads the map
 * of class-name providers from it and returns the provider's instance. fromActivity gathers the
 * keys and the component builder from the activity's entry point and uses the activity's default
 * factory as the fallback.
 */
package viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import app.di.ViewModelCBuilder;
import app.di.ViewModelComponent;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import javax.inject.Provider;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Hilt's {@link ViewModelProvider.Factory} implementation. */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Fully qualified names of the Hilt view models; create matches modelClass.getName() against
     * them.
     */
    public final Set<String> keys;
    public final ViewModelProvider.Factory fallbackFactory;
    public final HiltSavedStateFactory savedStateFactory;

    public HiltViewModelFactory(
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            Set<String> keys,
            ViewModelProvider.Factory fallbackFactory,
            ViewModelComponentBuilder hiltViewModelFactory) {
        this.keys = keys;
        this.fallbackFactory = fallbackFactory;
        // The owner and default arguments go only to the saved-state path; the fallback factory
        // keeps whatever it was built with.
        savedStateFactory = new HiltSavedStateFactory(owner, defaultArgs, hiltViewModelFactory);
    }

    /**
     * Creates a {@link HiltViewModelFactory} for the given {@link Activity}.
     *
     * @param virtualOwner The owner whose saved state is used.
     * @param defaultFactory The activity's default {@link ViewModelProvider.Factory}.
     */
    public static HiltViewModelFactory fromActivity(
            Activity activity,
            SavedStateRegistryOwner virtualOwner,
            Bundle defaultArgs,
            SavedStateViewModelFactory defaultFactory) {
        // The keys and the component builder come from the activity's entry point rather than from
        // the caller.
        ViewModelFactoriesEntryPoint entryPoint =
                (ViewModelFactoriesEntryPoint) z0_2.x(ViewModelFactoriesEntryPoint.class, activity);
        return new HiltViewModelFactory(
                virtualOwner,
                defaultArgs,
                entryPoint.keys(),
                defaultFactory,
                entryPoint.viewModelComponentBuilder());
    }

    /**
     * Entry point for getting the keys of the Hilt view models and the builder of the view model
     * component.
     */
    public interface ViewModelFactoriesEntryPoint {

        Set<String> keys();

        ViewModelCBuilder viewModelComponentBuilder();
    }

    /**
     * Entry point for getting the view model map from the view model component. The Map is a
     * map from a ViewModel class name to a {@link jh.a_2} of the ViewModel.
     */
    public interface ViewModelMapProvider {
        Map<String, Provider<ViewModel>> viewModelMap();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Matching is by fully qualified class name, so a listed class goes through
        // savedStateFactory, whose base class supplies the SavedStateHandle; unlisted classes
        // never touch Hilt.
        if (keys.contains(modelClass.getName())) {
            return (T) savedStateFactory.create(modelClass);
        } else {
            return (T) fallbackFactory.create(modelClass);
        }
    }

    /** Ignores the creation extras and delegates to {@link #a(Class)}. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    public static final class HiltSavedStateFactory extends AbstractSavedStateViewModelFactory {
        public final ViewModelComponentBuilder entryPoint;

        public HiltSavedStateFactory(
                SavedStateRegistryOwner owner,
                Bundle defaultArgs,
                ViewModelComponentBuilder entryPoint) {
            super(owner, defaultArgs);
            this.entryPoint = entryPoint;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final <T extends ViewModel> T create(
                String key, Class<T> modelClass, SavedStateHandle handle) {
            // The field is typed as the library builder; the cast exposes the app and
            // activity-retained components it holds.
            ViewModelCBuilder builder = (ViewModelCBuilder) entryPoint;
            // A null handle fails here with NullPointerException before any component is built.
            Objects.requireNonNull(handle);
            // A fresh component is made for each created view model, so each one gets its own
            // handle-scoped bindings.
            ViewModelComponent viewModelComponent = new ViewModelComponent(
                    builder.appComponent, builder.activityRetainedComponent, handle);
            ViewModelMapProvider viewModelMapProvider =
                    (ViewModelMapProvider) z0_2.x(
                            ViewModelMapProvider.class,
                            viewModelComponent);
            Map<String, Provider<ViewModel>> map =
                    viewModelMapProvider.viewModelMap();
            // The key is the fully qualified class name, so a class com.x.FooViewModel is looked
            // up as "com.x.FooViewModel"; a class listed in keys but absent from this map throws
            // below.
            Provider<ViewModel> provider = map.get(modelClass.getName());
            if (provider == null) {
                throw new IllegalStateException(
                        "Expected the @HiltViewModel-annotated class '"
                                + modelClass.getName()
                                + "' to be available in the multi-binding of @HiltViewModelMap but none"
                                + " was found.");
            }
            return (T) provider.get();
        }
    }
}
