package viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0_2;

import app.di.ViewModelCBuilder;
import core.ViewModelCImpl;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Hilt's {@link b1_2.b_2} implementation. */
public final class HiltViewModelFactory implements b1_2.b_2 {
    public final Set<String> keys;
    public final b1_2.b_2 fallbackFactory;
    public final HiltSavedStateFactory savedStateFactory;

    public HiltViewModelFactory(
            m5.c_2 owner,
            Bundle defaultArgs,
            Set<String> keys,
            b1_2.b_2 fallbackFactory,
            we.a_2 hiltViewModelFactory) {
        this.keys = keys;
        this.fallbackFactory = fallbackFactory;
        // One saved-state factory is shared by every Hilt view model this factory creates.
        savedStateFactory = new HiltSavedStateFactory(owner, defaultArgs, hiltViewModelFactory);
    }

    /**
     * Creates a {@link HiltViewModelFactory} for the given {@link Activity}.
     *
     * @param virtualOwner The owner whose saved state is used.
     * @param defaultFactory The activity's default {@link b1_2.b_2}.
     */
    public static HiltViewModelFactory fromActivity(
            Activity activity,
            m5.c_2 virtualOwner,
            Bundle defaultArgs,
            v0_2 defaultFactory) {
        // The lookup goes through the activity, so the activity must expose this entry point.
        ViewModelFactoriesEntryPoint entryPoint =
                (ViewModelFactoriesEntryPoint) z0_2.x(ViewModelFactoriesEntryPoint.class, activity);
        return new HiltViewModelFactory(
                virtualOwner,
                defaultArgs,
                entryPoint.keys(),
                defaultFactory,
                entryPoint.component());
    }

    /**
     * Entry point for getting the keys of the Hilt view models and the builder of the view model
     * component.
     */
    public interface ViewModelFactoriesEntryPoint {

        Set<String> keys();

        ViewModelCBuilder component();
    }

    /**
     * Entry point for getting the view model map from the view model component. The Map is a
     * map from a ViewModel class name to a {@link jh.a_2} of the ViewModel.
     */
    public interface ViewModelMapProvider {
        Map<String, jh.a_2<y0_2>> viewModelMap();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends y0_2> T a(Class<T> modelClass) {
        // Keys are compared by getName(), so the set must hold fully qualified binary names or the
        // class silently goes to the fallback.
        if (keys.contains(modelClass.getName())) {
            return (T) savedStateFactory.a(modelClass);
        } else {
            return (T) fallbackFactory.a(modelClass);
        }
    }

    /** Ignores the creation extras and delegates to {@link #a(Class)}. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final y0_2 b(Class modelClass, y4.c_2 extras) {
        // Creation extras are dropped, so saved state comes only from the owner and default
        // arguments given at construction.
        return a(modelClass);
    }

    public static final class HiltSavedStateFactory extends androidx.lifecycle.a_2 {
        public final we.a_2 entryPoint;

        public HiltSavedStateFactory(
                m5.c_2 owner,
                Bundle defaultArgs,
                we.a_2 entryPoint) {
            super(owner, defaultArgs);
            this.entryPoint = entryPoint;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final <T extends y0_2> T d(
                String key, Class<T> modelClass, r0_2 handle) {
            // The cast only holds when the entry point is the builder type passed in by
            // ViewModelFactories.
            ViewModelCBuilder builder = (ViewModelCBuilder) entryPoint;
            Objects.requireNonNull(handle);
            // A new view model component is built per request, so each view model gets its own
            // handle-scoped bindings.
            ViewModelCImpl viewModelComponent = new ViewModelCImpl(
                    builder.singletonComponent, builder.activityRetainedComponent, handle);
            ViewModelMapProvider viewModelMapProvider =
                    (ViewModelMapProvider) z0_2.x(
                            ViewModelMapProvider.class,
                            viewModelComponent);
            Map<String, jh.a_2<y0_2>> map =
                    viewModelMapProvider.viewModelMap();
            jh.a_2<y0_2> provider = map.get(modelClass.getName());
            // A class listed in keys but absent from the map means the keys and the map disagree,
            // and creation fails here instead of returning null.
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
