package in.droom.eco.registration;

import wh.Intrinsics;

public final class ViewModelLifecycleObserver implements androidx.lifecycle.x_2 {
    public final RegistrationViewModel viewModel;

    public ViewModelLifecycleObserver(RegistrationViewModel registrationViewModel) {
        this.viewModel = registrationViewModel;
    }

    @Override
    public final void e(androidx.lifecycle.z_2 owner, androidx.lifecycle.q_2.b_2 event) {
        RegistrationViewModel registrationViewModel = this.viewModel;
        Intrinsics.f(registrationViewModel, "$viewModel");
        // Services are fetched on every start, so returning to the screen refreshes them; other
        // events are ignored.
        if (event == androidx.lifecycle.q_2.b_2.ON_START) {
            androidx.compose.ui.platform.y_2.L(a7.a_2.N(registrationViewModel), null, 0, new GetServicesCoroutine2(registrationViewModel, null), 3);
        }
    }
}
