/*
 * Runs a timed test drive. Once fine location permission is held, it starts fused location updates
 * and a countdown together. Each move larger than the fix accuracy is added to the view model's
 * progress value, and the time left is shown in the title view. At half time it shows a message
 * and plays an alert; at the end it does the same, then stops both updates and the timer. Without
 * permission it requests it through a launcher registered in the constructor. The location
 * provider is created in onCreate, so starting or stopping updates needs onCreate to have run.
 */
package in.droom.eco.velocity;

import android.location.Location;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.PermissionChecks;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.ViewModelFactoryProvider;
import androidx.lifecycle.MutableLiveData;

import app.adapters.ActionClickListener;
import app.callbacks.DispatchingCallback;
import app.databinding.VelocityMainBinding2;
import app.cyneno.CameraImageAnalyzer;
import app.velocity.tasks.BaseBindingFragment;
import app.upload.AppUtils;
import app.upload.DialogUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EndTestDriveFragment extends BaseBindingFragment<VelocityMainBinding2> {
    public static final int INITIAL_INDEX = 0;
    /**
     * 1,800,000 ms is 30 minutes. The timer counts down from it, and the half-time check compares
     * against half of it, 900,000 ms.
     */
    public final long testDriveDurationMillis;
    private final Lazy<VelocityMainViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelocityMainViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(this), new DefaultViewModelFactorySupplier(this));
    public FusedLocationProviderClient fusedLocationProvider;
    /**
     * Limits the half-time alert to one per fragment instance; nothing in the shown code resets
     * it.
     */
    public boolean halfTimeReminded;
    public final LocationCallback locationCallback;
    public final LocationRequest locationRequest;
    /**
     * Anchor for measuring distance. It moves only when a move is counted, not on every fix.
     */
    public Location lastLocation;
    public final ActivityResultLauncher<String> permissionLauncher;
    public final CountDownTimer countDownTimer;

    public EndTestDriveFragment() {
        this.testDriveDurationMillis = 1800000L;
        this.locationCallback = new LocationCallback() {
            @Override
            public final void onLocationResult(LocationResult locationResult) {
                // A null result or a result without a location leaves progress unchanged.
                Location location = locationResult == null ? null : locationResult.getLastLocation();
                if(location != null) {
                    // The first fix only sets the anchor. Its distance to itself is 0, which never
                    // exceeds the accuracy, so nothing is added for it.
                    if(EndTestDriveFragment.this.lastLocation == null) {
                        EndTestDriveFragment.this.lastLocation = location;
                    }

                    Location lastLocation = EndTestDriveFragment.this.lastLocation;
                    if(lastLocation != null) {
                        // Example: accuracy 8 m and distance 25 m add 25 to progress and move the
                        // anchor. A 5 m move is ignored and the anchor stays put, so small steps
                        // add up until their straight-line distance from it exceeds the accuracy.
                        float distance = lastLocation.distanceTo(location);
                        // only movement larger than the fix accuracy counts towards the travelled distance
                        if(location.getAccuracy() < distance) {
                            MutableLiveData<Float> progress = EndTestDriveFragment.this.getViewModel().getProgress();
                            Float travelled = progress.getValue();
                            // A null progress stays null, so distance only accumulates after the
                            // view model has given progress a starting value.
                            progress.setValue(travelled == null ? null : Float.valueOf(travelled.floatValue() + distance));
                            EndTestDriveFragment.this.lastLocation = location;
                        }
                    }
                    return;
                }

                int initialIndex = EndTestDriveFragment.INITIAL_INDEX;
                EndTestDriveFragment.this.getClass();
            }
        };
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        // Requests a fix about every 10,000 ms, that is every 10 seconds.
        locationRequest.setInterval(10000L);
        this.locationRequest = locationRequest;
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        // Registered in the constructor because androidx requires result launchers to be
        // registered before the fragment is created. The permission result goes to the dispatching
        // callback.
        this.permissionLauncher = this.registerForActivityResult(permissionContract, (androidx.activity.result.ActivityResultCallback) new DispatchingCallback(20, this));
        // Ticks every 1000 ms. It is started only by startLocationUpdates and cancelled by
        // finishTestDrive or onDestroy.
        this.countDownTimer = new CountDownTimer(this.testDriveDurationMillis, 1000L) {
            @Override
            public final void onTick(long millisUntilFinished) {
                // remind once when half of the test drive time is left
                if(((double)millisUntilFinished) <= ((double)EndTestDriveFragment.this.testDriveDurationMillis) * 0.5 && !EndTestDriveFragment.this.halfTimeReminded) {
                    EndTestDriveFragment.playTimeElapsedAlert(EndTestDriveFragment.this);
                    EndTestDriveFragment.this.halfTimeReminded = true;
                }

                TextView titleView = ((VelocityMainBinding2) EndTestDriveFragment.this.getBinding()).titleView;
                int appInitialIndex = AppUtils.INITIAL_INDEX;
                String remaining;
                if(TimeUnit.MINUTES.toMinutes(millisUntilFinished) > 0L) {
                    Object[] timeParts = new Object[2];
                    // Example: 754,000 ms left gives 12 minutes and 754 % 60 = 34 seconds, shown
                    // as 12:34 Min.
                    timeParts[0] = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    timeParts[1] = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L);
                    // Locale.US keeps the digits ASCII whatever the device language.
                    remaining = String.format(Locale.US, "%02d:%02d Min", timeParts);
                }
                else {
                    Object[] timeParts = new Object[2];
                    timeParts[0] = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    timeParts[1] = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L);
                    remaining = String.format(Locale.US, "00:%02d Min", timeParts);
                }

                titleView.setText(String.valueOf(remaining));
            }

            @Override
            public final void onFinish() {
                // At zero the alert is shown and played again before updates and the timer are
                // stopped.
                EndTestDriveFragment.playTimeElapsedAlert(EndTestDriveFragment.this);
                EndTestDriveFragment.this.finishTestDrive();
            }
        };
    }

    /**
     * Called at half time and at the end. The message is shown before the sound is tried, and a
     * failure to load or play the sound is printed and swallowed, so the caller carries on.
     */
    public static final void playTimeElapsedAlert(EndTestDriveFragment endTestDriveFragment) {
        DialogUtils.showMessage(endTestDriveFragment.getContext(), "Test drive time/distance elapsed, please start return journey.");

        try {
            Uri alertUri = Uri.parse("android.resource://in.droom.eco/2131886080");
            RingtoneManager.getRingtone(endTestDriveFragment.getContext(), alertUri).play();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated, which may start updates with it.
        this.fusedLocationProvider = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this.requireActivity());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown and the location callback when the fragment is destroyed, even if
        // finishTestDrive already stopped both.
        this.countDownTimer.cancel();
        FusedLocationProviderClient fusedLocationProvider = this.fusedLocationProvider;
        if(fusedLocationProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProvider");
            throw null;
        }

        fusedLocationProvider.removeLocationUpdates(this.locationCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getViewModel().setOrderDetails(false, "Vehicle Test Drive", "Buyer Location", in.droom.eco.R.drawable.ic_velocity_car, 0);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((VelocityMainBinding2) this.getBinding()).setViewModel(this.getViewModel());
        ((VelocityMainBinding2) this.getBinding()).setLifecycleOwner(this);
        ((VelocityMainBinding2) this.getBinding()).actionButton.setOnClickListener(new ActionClickListener(6, this));
        // Checks fine location permission now. When it is missing, startLocationUpdates launches
        // the request instead of starting anything.
        this.startLocationUpdates(PermissionChecks.hasPermissions(this.requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
    }

    public final void startLocationUpdates(boolean permitted) {
        if(permitted) {
            FusedLocationProviderClient fusedLocationProvider = this.fusedLocationProvider;
            if(fusedLocationProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProvider");
                throw null;
            }

            // Updates are delivered on the calling thread's looper, the main thread when called
            // from onViewCreated, which setValue on the progress LiveData requires.
            fusedLocationProvider.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.myLooper());
            // The countdown starts only together with location updates, so no timer runs while
            // permission is missing.
            this.countDownTimer.start();
            return;
        }

        this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Stops updates and the countdown after a short toast. It leaves progress at its last value.
     */
    public final void finishTestDrive() {
        Toast.makeText(this.getContext(), "Test Drive Finished", 0).show();
        FusedLocationProviderClient fusedLocationProvider = this.fusedLocationProvider;
        if(fusedLocationProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProvider");
            throw null;
        }

        fusedLocationProvider.removeLocationUpdates(this.locationCallback);
        this.countDownTimer.cancel();
    }

    @Override
    public final int getLayoutId() {
        return in.droom.eco.R.layout.fragment_end_test_drive;
    }

    @Override
    public final void onViewReady() {
    }

    /**
     * Reading the lazy value creates or fetches the view model through the suppliers on first use.
     */
    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel)this.viewModel.getValue();
    }

    /**
     * Supplies the ViewModelStore for the lazy view model when it is first read.
     */
    public static final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return CameraImageAnalyzer.provideViewModelStore(this.fragment, "requireActivity().viewModelStore");
        }

        public ActivityViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Gives the view model the hosting activity's default creation extras, so the fragment must be
     * attached.
     */
    public static final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public ActivityCreationExtrasSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the factory, obtained through ViewModelFactoryProvider, that createViewModelLazy
     * uses for the view model.
     */
    public static final class DefaultViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return ViewModelFactoryProvider.provideDefaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public DefaultViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

}
