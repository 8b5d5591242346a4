package app.di;

import dagger.hilt.internal.GeneratedComponent;

import viewmodel.HiltViewModelFactory;

/**
 * Exposes the view model provider map that the Hilt factory looks up by class name.
 */
public abstract class BaseHost implements HiltViewModelFactory.ViewModelMapProvider, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
}
