package viewmodel;

/**
 * Entry point that exposes the keys of the view models and the view model component builder.
 */
public interface ViewModelEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
