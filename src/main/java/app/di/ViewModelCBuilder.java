/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chainable setters, then builds a
 * ViewModelComponent bound to the application and retained components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppCImpl appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    /**
     * Stays null until savedStateHandle is called.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppCImpl appComponent,
                      ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Reads savedStateHandle at build time, so the setter must run first; without it the
        // component receives null.
        return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
    }
}
