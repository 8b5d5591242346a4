package app.beldevia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.data.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class ArgViewModel extends ViewModel {

    public static final class ArgViewModelFactory implements ViewModelProvider.Factory {
        public final Repository argument;

        public ArgViewModelFactory(Repository arg) {
            super();
            // Fails at once on a null repository rather than when a model is created.
            Intrinsics.f(arg, "arg");
            this.argument = arg;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                // The model class must have a public constructor taking exactly one Repository.
                return (T) modelClass.getConstructor(Repository.class)
                        .newInstance(this.argument);
            } catch (Throwable throwable) {
                // Reflection failures propagate as they are, undeclared, instead of being wrapped.
                throw rethrowUnchecked(throwable);
            }
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras are ignored; every model gets the same repository.
            return create(modelClass);
        }

        // Lets a checked exception propagate without declaring it.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
