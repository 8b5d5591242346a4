/*
 * Lifecycle observer that calls refreshServices on the registration view model each time the owner
 * reaches ON_START; every other event is ignored. LifecycleObserverDisposable removes it again.
 */
package in.droom.eco.registration;

import wh.Intrinsics;

public final class ViewModelLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final RegistrationViewModel viewModel;

    public ViewModelLifecycleObserver(RegistrationViewModel registrationViewModel) {
        this.viewModel = registrationViewModel;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        RegistrationViewModel registrationViewModel = this.viewModel;
        Intrinsics.f(registrationViewModel, "$viewModel");
        // ON_START is delivered each time the owner starts, not only the first time, so
        // refreshServices runs again after every return from the stopped state.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            registrationViewModel.refreshServices();
        }
    }
}
