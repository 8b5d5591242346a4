package viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelCBuilder;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/** A helper class to aid in creating {@link ViewModelProvider.Factory} instances. */
public final class ViewModelFactories {

    /**
     * Returns a {@link HiltViewModelFactory} that falls back to the given {@link ViewModelProvider.Factory}, or to a
     * new {@link v0_2} when none is given, for unknown classes and uses the activity intent
     * extras as default arguments.
     */
    public static HiltViewModelFactory activityFactory(
            ComponentActivity activity, ViewModelProvider.Factory fallbackFactory) {
        // The activity's component supplies the application, the set of view model class names
        // Hilt can build, and the builder for the view model component.
        final Dependencies dependencies =
                ((ActivityEntryPoint)
                        z0_2.x(ActivityEntryPoint.class, activity))
                        .viewModelDependencies();
        // Stays null when the activity has no intent, so view models then get no default
        // arguments.
        Bundle bundle = null;
        if (activity.getIntent() != null) {
            bundle = activity.getIntent().getExtras();
        }
        // A caller's factory is kept as given; only a missing one is replaced, and it reuses the
        // same default arguments.
        if (fallbackFactory == null) {
            fallbackFactory =
                    new SavedStateViewModelFactory(dependencies.application, activity, bundle);
        }
        return new HiltViewModelFactory(
                activity, bundle, dependencies.keys, fallbackFactory, dependencies.entryPoint);
    }

    /**
     * Returns a {@link HiltViewModelFactory} that falls back to the given {@link ViewModelProvider.Factory}, or to a
     * new {@link v0_2} when none is given, for unknown classes and uses the fragment arguments
     * as default arguments.
     */
    public static HiltViewModelFactory fragmentFactory(
            Fragment fragment, ViewModelProvider.Factory fallbackFactory) {
        final Dependencies dependencies =
                ((FragmentEntryPoint)
                        z0_2.x(FragmentEntryPoint.class, fragment))
                        .component();
        // The fragment's arguments serve as default arguments and may be null when none were set.
        Bundle bundle = fragment.getArguments();
        if (fallbackFactory == null) {
            fallbackFactory =
                    new SavedStateViewModelFactory(dependencies.application, fragment, bundle);
        }
        return new HiltViewModelFactory(
                fragment, bundle, dependencies.keys, fallbackFactory, dependencies.entryPoint);
    }

    /** An entry point for getting the dependencies of {@link HiltViewModelFactory} from a fragment. */
    public interface FragmentEntryPoint {
        Dependencies component();
    }

    /** An entry point for getting the dependencies of {@link HiltViewModelFactory} from an activity. */
    public interface ActivityEntryPoint {
        Dependencies viewModelDependencies();
    }

    /**
     * Container of things needed to create an {@link HiltViewModelFactory}.
     */
    public static final class Dependencies {
        /**
         * Used only to build the fallback factory when the caller passes none.
         */
        public final Application application;
        /**
         * Fully qualified class names; a class listed here is built through Hilt, any other goes
         * to the fallback.
         */
        public final Set<String> keys;
        public final ViewModelComponentBuilder entryPoint;

        /**
         * The builder is stored as its interface type and cast back to the builder when a view
         * model is created.
         */
        public Dependencies(
                Application application, Set<String> keys, ViewModelCBuilder entryPoint) {
            this.application = application;
            this.keys = keys;
            this.entryPoint = entryPoint;
        }
    }
}
