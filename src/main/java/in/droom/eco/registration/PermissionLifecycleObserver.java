/*
 * Resets three shared flags whenever the observed owner starts. On ON_START the showRationale and
 * showSettingsDialog flags are set to false and the checkLocation flag to true. Every other
 * lifecycle event is ignored. LifecycleObserverDisposable2 removes this observer when its effect
 * is disposed.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionLifecycleObserver implements LifecycleEventObserver {
    public final MutableState<Boolean> $showRationale$delegate;
    public final MutableState<Boolean> $showSettingsDialog$delegate;
    public final MutableState<Boolean> $checkLocation$delegate;

    public PermissionLifecycleObserver(MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3) {
        this.$showRationale$delegate = mutableState;
        this.$showSettingsDialog$delegate = mutableState2;
        this.$checkLocation$delegate = mutableState3;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MutableState<Boolean> showRationale = this.$showRationale$delegate;
        MutableState<Boolean> showSettingsDialog = this.$showSettingsDialog$delegate;
        MutableState<Boolean> checkLocation = this.$checkLocation$delegate;
        Intrinsics.checkNotNullParameter(showRationale, "$showRationale$delegate");
        Intrinsics.checkNotNullParameter(showSettingsDialog, "$showSettingsDialog$delegate");
        Intrinsics.checkNotNullParameter(checkLocation, "$checkLocation$delegate");
        // ON_START is delivered each time the owner moves to the started state, including after it
        // was stopped, so the reset repeats on every return.
        if (event == Lifecycle.Event.ON_START) {
            showRationale.setValue(Boolean.FALSE);
            showSettingsDialog.setValue(Boolean.FALSE);
            checkLocation.setValue(Boolean.TRUE);
        }
    }
}
