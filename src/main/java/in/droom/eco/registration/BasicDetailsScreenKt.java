/*
 * Builds the second registration step, a form of name, contact and address fields, and ties it to
 * the registration view model and to device location. BasicDetailsScreen reads the view model's
 * values as State objects and passes them, with two callbacks, to BasicDetailsView: field edits
 * come back as text plus a numeric field code, and Continue hands over the latest location fix.
 * BasicDetailsView runs a permission and location-settings flow through remembered boolean flags,
 * shows denial dialogs, starts one location request once the granted flag is true, and lays the
 * fields out with a constraint set.
 */
package in.droom.eco.registration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;

import b1.i5;
import androidx.compose.ui.text.TextStyle;

import com.google.android.gms.location.LocationRequest;

import app.ui.components.ConfirmDialog;
import app.ui.components.FormComponents;
import app.ui.components.TabDefaults;
import theme.AppTypography;

import f1.Composer;
import f1.h_2;
import f1.MutableState;
import f1.State;

import in.droom.eco.model.ProfileEntity;

import java.util.ArrayList;

import k2.m_2$a;

public final class BasicDetailsScreenKt {

    /**
     * Connects the view model to BasicDetailsView: the values go in as plain arguments, and the
     * two callbacks built here write edits and the submit back into the view model. The trailing 8
     * is the changed value the view receives, and the block stored at the end re-enters this
     * function with the same view model.
     */
    public static final void BasicDetailsScreen(RegistrationViewModel viewModel, Composer composer, int changed) {
        wh.k_2.f(viewModel, "viewModel");
        Composer restartComposer = composer.m(942468539);
        // Each view-model value is wrapped as a State here; only the current values reach the
        // view, and all seven are read again on every pass of this function.
        State profileData = a7.a_2.w(viewModel.getProfileData(), restartComposer);
        State firstName = a7.a_2.w(viewModel.getFirstName(), restartComposer);
        State lastName = a7.a_2.w(viewModel.getLastName(), restartComposer);
        State city = a7.a_2.w(viewModel.city, restartComposer);
        State stateName = a7.a_2.w(viewModel.stateName, restartComposer);
        State pinCode = a7.a_2.w(viewModel.pinCode, restartComposer);
        State address = a7.a_2.w(viewModel.address, restartComposer);
        // Shared edit handler taking (text, field code). Codes 1 to 8 each set one mutable value
        // of the view model; any other code falls to default and changes nothing. Example: ("abc",
        // 2) sets mutableLastName to "abc" and nothing else.
        final class OnFieldChange extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object valueArg, Object fieldArg) {
                String value = (String) valueArg;
                int field = ((Number) fieldArg).intValue();
                wh.k_2.f(value, "value");
                switch (field) {
                    case 1:
                        {
                            RegistrationViewModel model = viewModel;
                            model.mutableFirstName.setValue(value);
                            break;
                        }
                    case 2:
                        {
                            RegistrationViewModel model = viewModel;
                            model.mutableLastName.setValue(value);
                            break;
                        }
                    case 3:
                        {
                            RegistrationViewModel model = viewModel;
                            model.mutableEmail.setValue(value);
                            break;
                        }
                    case 4:
                        {
                            RegistrationViewModel model = viewModel;
                            model.mutableCity.setValue(value);
                            break;
                        }
                    case 5:
                        {
                            RegistrationViewModel model = viewModel;
                            model.mutableStateName.setValue(value);
                            break;
                        }
                    case 6:
                        {
                            RegistrationViewModel model = viewModel;
                            model.mutablePinCode.setValue(value);
                            // A complete six-digit pin code triggers a lookup.
                            if (value.length() == 6) {
                                // The value is stored before the check, so the field reflects
                                // every keystroke; only length exactly 6 starts LookupPinCode.
                                // Example: "12345" has length 5 and starts nothing, "123456"
                                // starts a lookup, and a seventh character makes it 7 and skips it
                                // again. The check counts characters, not digits, and each
                                // six-character edit starts its own lookup, even for a code looked
                                // up before.
                                androidx.compose.ui.platform.y_2.L(a7.a_2.N(model), null, 0,
                                        new LookupPinCode(model, value, null), 3);
                            }
                            break;
                        }
                    case 7:
                        {
                            RegistrationViewModel model = viewModel;
                            model.mutableAddress.setValue(value);
                            break;
                        }
                    case 8:
                        {
                            RegistrationViewModel model = viewModel;
                            model.mutablePhoneNumber.setValue(value);
                            break;
                        }
                    default:
                        break;
                }
                return kh.m_2.a;
            }

            public OnFieldChange() {
                super(2);
            }
        }
        OnFieldChange onFieldChange = new OnFieldChange();
        // Turns a possibly null Location into the two strings SubmitLocation takes. A null
        // location gives "" for both; otherwise each coordinate becomes its Double text, e.g.
        // latitude 12.5 becomes "12.5" and longitude 77.25 becomes "77.25".
        final class OnLocationSubmit extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object locationArg) {
                Location location = (Location) locationArg;
                RegistrationViewModel model = viewModel;
                String longitude = "";
                String latitude;
                // The assignment inside the condition sets latitude from the fix; the "" fallback
                // is taken when location is null.
                if (location == null || (latitude = Double.valueOf(location.getLatitude()).toString()) == null) {
                    latitude = "";
                }
                if (location != null) {
                    String longitudeText = Double.valueOf(location.getLongitude()).toString();
                    if (longitudeText != null) {
                        longitude = longitudeText;
                    }
                }
                androidx.compose.ui.platform.y_2.L(a7.a_2.N(model), null, 0,
                        new SubmitLocation(model, latitude, longitude, null), 3);
                return kh.m_2.a;
            }

            public OnLocationSubmit() {
                super(1);
            }
        }
        OnLocationSubmit onLocationSubmit = new OnLocationSubmit();
        BasicDetailsView((ProfileEntity) profileData.getValue(), (String) firstName.getValue(),
                (String) lastName.getValue(), (String) city.getValue(), (String) stateName.getValue(),
                (String) pinCode.getValue(), (String) address.getValue(), onFieldChange, onLocationSubmit,
                restartComposer, 8);
        // When Q() returns a scope, its d field gets a block that calls BasicDetailsScreen again
        // with the same view model and changed | 1; the low bit is set, so 0 becomes 1 and 8
        // becomes 9.
        f1.k1_2 scope = restartComposer.Q();
        if (scope != null) {
            final class RestartBasicDetailsScreen extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    BasicDetailsScreenKt.BasicDetailsScreen(viewModel, nextComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartBasicDetailsScreen() {
                    super(2);
                }
            }
            scope.d = new RestartBasicDetailsScreen();
        }
    }

    /**
     * Renders the form and runs the location flow. Field values arrive as arguments; edits leave
     * through onValueChange and Continue leaves through onLocationSubmit. Screen-local state lives
     * in remembered MutableState objects: the last location fix, a recheck flag, two dialog flags
     * and a granted flag. The MissingPermission suppression covers requestLocationUpdates, which
     * this code calls only inside FetchLocationEffect while the granted flag is true.
     */
    @SuppressLint("MissingPermission")
    public static final void BasicDetailsView(ProfileEntity profile, String firstName, String lastName, String city,
            String state, String pinCode, String address,
            vh.p_2<? super String, ? super Integer, kh.m_2> onValueChange,
            vh.l_2<? super Location, kh.m_2> onLocationSubmit, Composer composer, int changed) {
        Composer restartComposer = composer.m(-1832862064);
        androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) restartComposer.w(androidx.compose.ui.platform.s0_2.f_4);
        Context context = (Context) restartComposer.w(androidx.compose.ui.platform.z_2.b_4);
        Resources resources = context.getResources();
        restartComposer.c(-3687241);
        // The location holder starts as null and is made only when the slot read back equals the
        // empty marker, so later passes reuse the same object and a fix written by
        // BasicDetailsLocationCallback is still there on the next pass.
        Object locationSlot = restartComposer.W();
        Object empty = Composer.a_2.a;
        if (locationSlot == empty) {
            locationSlot = a7.a_2.W(null);
            restartComposer.t0(locationSlot);
        }
        restartComposer.N(false);
        MutableState currentLocation = (MutableState) locationSlot;
        // Keyboard action for the first name and state fields; it calls u1.g_2.a with the focus
        // manager and 4, where MoveFocusDown below passes 6 and serves every other field that has
        // an action.
        final class MoveFocusRight extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object actionScope) {
                wh.k_2.f((androidx.compose.foundation.text.KeyboardActionScope) actionScope, "$this$null");
                u1.g_2.a(focusManager, 4);
                return kh.m_2.a;
            }

            public MoveFocusRight() {
                super(1);
            }
        }
        MoveFocusRight moveFocusRight = new MoveFocusRight();
        final class MoveFocusDown extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object actionScope) {
                wh.k_2.f((androidx.compose.foundation.text.KeyboardActionScope) actionScope, "$this$null");
                u1.g_2.a(focusManager, 6);
                return kh.m_2.a;
            }

            public MoveFocusDown() {
                super(1);
            }
        }
        MoveFocusDown moveFocusDown = new MoveFocusDown();
        androidx.compose.foundation.ScrollState scrollState = p0.o1_2.b(restartComposer);
        // locationPermission is made for the fine location permission only; its b(), c(), d() and
        // a() calls drive every permission branch in this method.
        l8.a_2 locationPermission = l8.e.remember(restartComposer, "android.permission.ACCESS_FINE_LOCATION");
        // Three more remembered flags, each starting false and made once like the location holder:
        // recheckLocation triggers RecheckLocationEffect, showDeniedDialog and
        // showPermanentDeniedDialog choose which dialog is drawn.
        restartComposer.c(-3687241);
        Object recheckSlot = restartComposer.W();
        if (recheckSlot == empty) {
            recheckSlot = a7.a_2.W(Boolean.FALSE);
            restartComposer.t0(recheckSlot);
        }
        restartComposer.N(false);
        MutableState recheckLocation = (MutableState) recheckSlot;
        restartComposer.c(-3687241);
        Object deniedSlot = restartComposer.W();
        if (deniedSlot == empty) {
            deniedSlot = a7.a_2.W(Boolean.FALSE);
            restartComposer.t0(deniedSlot);
        }
        restartComposer.N(false);
        MutableState showDeniedDialog = (MutableState) deniedSlot;
        restartComposer.c(-3687241);
        Object permanentlyDeniedSlot = restartComposer.W();
        if (permanentlyDeniedSlot == empty) {
            permanentlyDeniedSlot = a7.a_2.W(Boolean.FALSE);
            restartComposer.t0(permanentlyDeniedSlot);
        }
        restartComposer.N(false);
        MutableState showPermanentDeniedDialog = (MutableState) permanentlyDeniedSlot;
        // permissionGranted also starts false; it is set to true at two places in this file and
        // never back to false, and it is the only gate on the location request in
        // FetchLocationEffect.
        restartComposer.c(-3687241);
        Object grantedSlot = restartComposer.W();
        if (grantedSlot == empty) {
            grantedSlot = a7.a_2.W(Boolean.FALSE);
            restartComposer.t0(grantedSlot);
        }
        restartComposer.N(false);
        MutableState permissionGranted = (MutableState) grantedSlot;
        final class FinishActivity extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                // y_2.w(context) may give null, and then finish is not called.
                Activity activity = androidx.compose.ui.platform.y_2.w(context);
                if (activity != null) {
                    activity.finish();
                }
                return kh.m_2.a;
            }

            public FinishActivity() {
                super(0);
            }
        }
        FinishActivity finishActivity = new FinishActivity();
        final class OpenAppSettings extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                // Opens this app's system details page: the URI is made from the scheme "package"
                // and this context's package name, which the settings action needs to pick the
                // app.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", context.getPackageName(), null)));
                return kh.m_2.a;
            }

            public OpenAppSettings() {
                super(0);
            }
        }
        OpenAppSettings openAppSettings = new OpenAppSettings();
        restartComposer.c(-3686552);
        boolean checkChanged = restartComposer.E(locationPermission) | restartComposer.E(permissionGranted);
        Object checkSlot = restartComposer.W();
        // CheckPermission is rebuilt only when checkChanged holds or nothing is stored yet, so
        // SettingsResultHandler, RequestLocationSettings and the recheck effect call the instance
        // stored for the current permission object and granted flag.
        if (checkChanged || checkSlot == empty) {
            final class CheckPermission extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    // If b() reports true, the granted flag is set, which lets FetchLocationEffect
                    // start the request; otherwise a() is called on the permission object and the
                    // branches further down react on a later pass.
                    if (((l8.e) locationPermission).b()) {
                        permissionGranted.setValue(Boolean.TRUE);
                    } else {
                        ((l8.e) locationPermission).a();
                    }
                    return kh.m_2.a;
                }

                public CheckPermission() {
                    super(0);
                }
            }
            checkSlot = new CheckPermission();
            restartComposer.t0(checkSlot);
        }
        restartComposer.N(false);
        vh.a_2 checkPermission = (vh.a_2) checkSlot;
        // Contract for starting an IntentSender: SettingsFailureListener starts the resolution
        // screen through it, and its result comes back to SettingsResultHandler.
        androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult settingsContract = new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult();
        restartComposer.c(-3686552);
        boolean resultChanged = restartComposer.E(checkPermission) | restartComposer.E(recheckLocation);
        MutableState grantedState = permissionGranted;
        Object resultSlot = restartComposer.W();
        if (resultChanged || resultSlot == empty) {
            final class SettingsResultHandler extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object resultArg) {
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) resultArg;
                    wh.k_2.f(result, "result");
                    // -1 is Activity.RESULT_OK: location settings were enabled.
                    if (result.getResultCode() == -1) {
                        checkPermission.m();
                    } else {
                        // Any other result code, such as a cancel, sets recheckLocation, which
                        // RecheckLocationEffect reads to decide whether to check permission or ask
                        // for the settings again.
                        recheckLocation.setValue(Boolean.TRUE);
                    }
                    return kh.m_2.a;
                }

                public SettingsResultHandler() {
                    super(1);
                }
            }
            resultSlot = new SettingsResultHandler();
            restartComposer.t0(resultSlot);
        }
        restartComposer.N(false);
        // settingsLauncher is made by b.g_2.F from settingsContract and the handler stored just
        // above; SettingsFailureListener is given this launcher.
        androidx.activity.compose.ManagedActivityResultLauncher settingsLauncher = b.g_2.F(settingsContract, (vh.l_2) resultSlot, restartComposer);
        // Asks the settings client whether current device settings satisfy one high-accuracy
        // request; setAlwaysShow(true) and setNeedBle(false) shape that check. Success runs
        // checkPermission on the main thread through SettingsEnabledListener, failure goes to
        // SettingsFailureListener. The task is not awaited: the block returns as soon as both
        // listeners are attached, and the outcome arrives later.
        final class RequestLocationSettings extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                LocationRequest request = LocationRequest.create();
                // 100 is high-accuracy priority.
                request.setPriority(100);
                ArrayList list = new ArrayList<>();
                list.add(request);
                Context settingsContext = context;
                com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> api = com.google.android.gms.location.LocationServices.API;
                com.google.android.gms.tasks.Task task = com.google.android.gms.location.LocationServices.getSettingsClient(settingsContext).checkLocationSettings(new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).setNeedBle(false).build());
                vh.a_2<kh.m_2> onEnabled = checkPermission;
                SettingsEnabledListener successListener = new SettingsEnabledListener(onEnabled);
                task.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, successListener);
                androidx.activity.compose.ManagedActivityResultLauncher<androidx.activity.result.IntentSenderRequest, androidx.activity.result.ActivityResult> launcher = settingsLauncher;
                MutableState<Boolean> recheck = recheckLocation;
                task.addOnFailureListener(new SettingsFailureListener(launcher, recheck));
                return kh.m_2.a;
            }

            public RequestLocationSettings() {
                super(0);
            }
        }
        vh.a_2 requestLocationSettings = new RequestLocationSettings();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) restartComposer
                .w(androidx.compose.ui.platform.z_2.d_4);
        // Adds a PermissionLifecycleObserver, given both dialog flags and the recheck flag, to the
        // current owner's lifecycle, and returns ObserverDisposable so that the same observer is
        // removed from that owner's lifecycle when the effect ends. The owner is captured here, so
        // removal never targets a different lifecycle.
        final class ObserveLifecycle extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object effectScope) {
                wh.k_2.f((androidx.compose.runtime.DisposableEffectScope) effectScope, "$this$DisposableEffect");
                MutableState<Boolean> denied = showDeniedDialog;
                MutableState<Boolean> permanentlyDenied = showPermanentDeniedDialog;
                MutableState<Boolean> recheck = recheckLocation;
                PermissionLifecycleObserver observer = new PermissionLifecycleObserver(denied, permanentlyDenied,
                        recheck);
                lifecycleOwner.getLifecycle().addObserver(observer);
                androidx.lifecycle.LifecycleOwner owner = lifecycleOwner;
                return new ObserverDisposable(owner, observer);
            }

            public ObserveLifecycle() {
                super(1);
            }
        }
        f1.k0.c(lifecycleOwner, new ObserveLifecycle(), restartComposer);
        // Coroutine block whose body j acts only while recheckLocation is true: if y_2.H(context)
        // holds it runs checkPermission, otherwise it calls requestLocationSettings to ask for the
        // settings again. a0 makes a fresh instance through a and runs its body with kh.m_2.a as
        // the argument.
        @ph.e(c = "in.droom.eco.registration.BasicDetailsScreenKt$BasicDetailsView$2", f = "BasicDetailsScreen.kt", l = {}, m = "invokeSuspend")
        final class RecheckLocationEffect extends ph.i_2 implements vh.p_2<Object, Object, Object> {
            public RecheckLocationEffect(nh.d_2<? super RecheckLocationEffect> continuation) {
                super(2, (nh.d_2) continuation);
            }

            @Override
            public final nh.d_2<kh.m_2> a(Object value, nh.d_2<?> continuation) {
                return (nh.d_2<kh.m_2>) (nh.d_2) new RecheckLocationEffect((nh.d_2) continuation);
            }

            @Override
            public final Object j(Object result) {
                androidx.compose.ui.platform.y_2.b0(result);
                if ((Boolean) recheckLocation.getValue()) {
                    if (androidx.compose.ui.platform.y_2.H(context)) {
                        checkPermission.m();
                    } else {
                        requestLocationSettings.m();
                    }
                }
                return kh.m_2.a;
            }

            @Override
            public final Object a0(Object scope, Object continuation) {
                return ((RecheckLocationEffect) (Object) a((fi.a0_2) scope, (nh.d_2) continuation)).j(kh.m_2.a);
            }
        }
        // f1.k0.f gets the flag's current value as its first argument and this block as its
        // second.
        f1.k0.f(((Boolean) recheckLocation.getValue()).booleanValue(), new RecheckLocationEffect(null),
                restartComposer);
        // When grantedState is true, asks the fused client for updates at high accuracy every 1000
        // ms, with a BasicDetailsLocationCallback that writes the fix into currentLocation and
        // then removes itself. Updates go to Looper.myLooper(), the looper of the thread running
        // this body. Any exception here is caught and printed, leaving currentLocation null, and
        // Continue then submits empty coordinates.
        @ph.e(c = "in.droom.eco.registration.BasicDetailsScreenKt$BasicDetailsView$3", f = "BasicDetailsScreen.kt", l = {}, m = "invokeSuspend")
        final class FetchLocationEffect extends ph.i_2 implements vh.p_2<Object, Object, Object> {
            public FetchLocationEffect(nh.d_2<? super FetchLocationEffect> continuation) {
                super(2, (nh.d_2) continuation);
            }

            @Override
            public final nh.d_2<kh.m_2> a(Object value, nh.d_2<?> continuation) {
                return (nh.d_2<kh.m_2>) (nh.d_2) new FetchLocationEffect((nh.d_2) continuation);
            }

            @Override
            public final Object j(Object result) {
                androidx.compose.ui.platform.y_2.b0(result);
                if ((Boolean) grantedState.getValue()) {
                    try {
                        Context locationContext = context;
                        com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> api = com.google.android.gms.location.LocationServices.API;
                        com.google.android.gms.location.FusedLocationProviderClient client = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(locationContext);
                        LocationRequest request = LocationRequest.create();
                        request.setPriority(100);
                        request.setInterval(1000L);
                        client.requestLocationUpdates(request, new BasicDetailsLocationCallback(client, currentLocation),
                                Looper.myLooper());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return kh.m_2.a;
            }

            @Override
            public final Object a0(Object scope, Object continuation) {
                return ((FetchLocationEffect) (Object) a((fi.a0_2) scope, (nh.d_2) continuation)).j(kh.m_2.a);
            }
        }
        f1.k0.f(((Boolean) grantedState.getValue()).booleanValue(), new FetchLocationEffect(null), restartComposer);
        // Checked in order on every pass, and only the first match acts. Held (b()): both dialog
        // flags are cleared and grantedState becomes true, written only while it is still false.
        // Else, if d() and c() are both true, the denied dialog is shown; else, if
        // y_2.I(locationPermission) and c() are true, the permanent denial dialog is shown. When
        // none matches, all flags keep their values.
        if (locationPermission.b()) {
            Boolean hidden = Boolean.FALSE;
            showDeniedDialog.setValue(hidden);
            showPermanentDeniedDialog.setValue(hidden);
            if (!(Boolean) grantedState.getValue()) {
                grantedState.setValue(Boolean.TRUE);
            }
        } else if (locationPermission.d() && locationPermission.c()) {
            showDeniedDialog.setValue(Boolean.TRUE);
        } else if (androidx.compose.ui.platform.y_2.I(locationPermission) && locationPermission.c()) {
            showPermanentDeniedDialog.setValue(Boolean.TRUE);
        }
        restartComposer.c(2107718233);
        // Denied dialog: the first action clears showDeniedDialog and calls a() again; the second
        // finishes the activity. Each lambda is rebuilt only when retryChanged or finishChanged
        // holds or nothing is stored yet.
        if ((Boolean) showDeniedDialog.getValue()) {
            String message = resources.getString(in.droom.eco.R.string.location_permission_denied);
            wh.k_2.e(message, "resource.getString(R.str\u2026cation_permission_denied)");
            restartComposer.c(-3686552);
            boolean retryChanged = restartComposer.E(showDeniedDialog) | restartComposer.E(locationPermission);
            Object retrySlot = restartComposer.W();
            if (retryChanged || retrySlot == empty) {
                final class RetryPermission extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        showDeniedDialog.setValue(Boolean.FALSE);
                        ((l8.e) locationPermission).a();
                        return kh.m_2.a;
                    }

                    public RetryPermission() {
                        super(0);
                    }
                }
                retrySlot = new RetryPermission();
                restartComposer.t0(retrySlot);
            }
            restartComposer.N(false);
            vh.a_2 onRetry = (vh.a_2) retrySlot;
            restartComposer.c(-3686930);
            boolean finishChanged = restartComposer.E(finishActivity);
            Object finishSlot = restartComposer.W();
            if (finishChanged || finishSlot == empty) {
                FinishActivity finishAction = finishActivity;
                final class FinishOnDenied extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        ((vh.a_2) finishAction).m();
                        return kh.m_2.a;
                    }

                    public FinishOnDenied() {
                        super(0);
                    }
                }
                finishSlot = new FinishOnDenied();
                restartComposer.t0(finishSlot);
            }
            restartComposer.N(false);
            ConfirmDialog.show(message, onRetry, (vh.a_2) finishSlot, restartComposer, 0);
        }
        restartComposer.N(false);
        restartComposer.c(2107718584);
        // Permanent denial dialog: its first action clears the flag and opens the app's details
        // page via OpenAppSettings, where the permission can be granted by hand; its second action
        // finishes the activity. The flag is set again on any later pass where the y_2.I and c()
        // branch still matches.
        if ((Boolean) showPermanentDeniedDialog.getValue()) {
            String message = resources.getString(in.droom.eco.R.string.location_permission_permanent_denied);
            wh.k_2.e(message, "resource.getString(R.str\u2026mission_permanent_denied)");
            restartComposer.c(-3686552);
            boolean dialogChanged = restartComposer.E(showPermanentDeniedDialog);
            OpenAppSettings openSettingsAction = openAppSettings;
            boolean settingsChanged = dialogChanged | restartComposer.E(openSettingsAction);
            Object settingsSlot = restartComposer.W();
            if (settingsChanged || settingsSlot == empty) {
                final class OpenSettingsOnDenied extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        showPermanentDeniedDialog.setValue(Boolean.FALSE);
                        ((vh.a_2) openSettingsAction).m();
                        return kh.m_2.a;
                    }

                    public OpenSettingsOnDenied() {
                        super(0);
                    }
                }
                settingsSlot = new OpenSettingsOnDenied();
                restartComposer.t0(settingsSlot);
            }
            restartComposer.N(false);
            vh.a_2 onOpenSettings = (vh.a_2) settingsSlot;
            restartComposer.c(-3686930);
            boolean finishChanged = restartComposer.E(finishActivity);
            Object finishSlot = restartComposer.W();
            if (finishChanged || finishSlot == empty) {
                FinishActivity finishAction = finishActivity;
                final class FinishOnPermanentDenied extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        ((vh.a_2) finishAction).m();
                        return kh.m_2.a;
                    }

                    public FinishOnPermanentDenied() {
                        super(0);
                    }
                }
                finishSlot = new FinishOnPermanentDenied();
                restartComposer.t0(finishSlot);
            }
            restartComposer.N(false);
            ConfirmDialog.show(message, onOpenSettings, (vh.a_2) finishSlot, restartComposer, 0);
        }
        restartComposer.N(false);
        // fieldSpacing and screenPadding both come from TabDefaults and go into
        // RegistrationFormConstraints; the container modifier also uses screenPadding, so the
        // layout spacing and its outer padding follow the same defaults.
        float fieldSpacing = TabDefaults.current(restartComposer).fieldSpacing;
        float screenPadding = TabDefaults.current(restartComposer).screenPadding;
        RegistrationFormConstraints constraints = new RegistrationFormConstraints(screenPadding, fieldSpacing);
        g3.z_2 constraintSet = new g3.z_2(constraints);
        r1.f_2.a_2 modifier = r1.f_2.a_2.w;
        r1.f_2 containerModifier = p0.o1_2.c(aa.l2.v0(rb.a_2.p(s0.j1_2.c(modifier), w1.s_2.d), 0.0F,
                TabDefaults.current(restartComposer).screenPadding, 1), scrollState, true, 12);
        // Emits the form in order: title, the step text "2 / 5", the text fields and the Continue
        // button. The changed argument masked with 0xb is compared with 2: inputs 2 or 6 give 2,
        // so p() decides whether t() replaces the body; inputs 0 or 3 give 0 or 3, and the form is
        // always emitted.
        final class FormContent extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object composerArg, Object changedArg) {
                Composer formComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && formComposer.p()) {
                    formComposer.t();
                } else {
                    String title;
                    String titleText = title = resources.getString(in.droom.eco.R.string.strCreateProfile);
                    androidx.compose.material.Typography typography = AppTypography.typography;
                    TextStyle titleStyle = q2.q_2.a(typography.getH6(),
                            a3.a_2.q(in.droom.eco.R.color.title_color, formComposer), 0L, null, null, 0L, 262142);
                    r1.f_2.a_2 baseModifier = r1.f_2.a_2.w;
                    i5.c(title, aa.l2.o0(baseModifier, "stepTitle"), 0L, 0L, null, null, null, 0L, null,
                            b.c_2.h(titleText, "getString(R.string.strCreateProfile)", 5), 0L, 0, false, 0, null,
                            titleStyle, formComposer, 48, 0, 32252);
                    TextStyle stepStyle = q2.q_2.a(typography.getBody1(),
                            a3.a_2.q(in.droom.eco.R.color.title_color, formComposer), 0L, null, null, 0L, 262142);
                    i5.c("2 / 5", aa.l2.o0(baseModifier, "stepNumber"), 0L, 0L, null, null, null, 0L, null,
                            z2.c_2.box(5), 0L, 0, false, 0, null, stepStyle, formComposer, 54, 0, 32252);
                    // First name: its keyboard action is MoveFocusRight, and its FieldChange is
                    // stored and rebuilt only when firstNameChanged holds, a pattern every
                    // editable field below repeats with its own subclass.
                    String firstNameLabel = resources.getString(in.droom.eco.R.string.first_name);
                    androidx.compose.foundation.text.KeyboardActions firstNameActions = new androidx.compose.foundation.text.KeyboardActions(null, null, (vh.l_2) moveFocusRight, null, null, null);
                    r1.f_2 firstNameModifier = aa.l2.o0(baseModifier, "firstName");
                    String firstNameValue = firstName;
                    wh.k_2.e(firstNameLabel, "getString(R.string.first_name)");
                    vh.p_2<? super String, ? super Integer, kh.m_2> firstNameHandler = onValueChange;
                    formComposer.c(-3686930);
                    boolean firstNameChanged = formComposer.E(firstNameHandler);
                    Object firstNameSlot = formComposer.d();
                    if (firstNameChanged || firstNameSlot == Composer.a_2.a) {
                        firstNameSlot = new FirstNameChange(firstNameHandler);
                        formComposer.y(firstNameSlot);
                    }
                    formComposer.C();
                    vh.l_2 firstNameChange = (vh.l_2) firstNameSlot;
                    // Each text field takes its own parameter's bits out of changed: the shift is
                    // 3 per parameter position (first name 3, last name 6, city 9, state 12, pin
                    // code 15, address 18), & 0xe keeps three bits and | 0x180 is added. Example:
                    // changed 0x30 gives 0x30 >> 3 = 6, 6 & 0xe = 6, then 6 | 0x180 = 0x186.
                    int firstNameFlags = changed >> 3 & 0xe | 0x180;
                    Composer inputComposer;
                    Composer fieldComposer = inputComposer = formComposer;
                    FormComponents.inputField(firstNameValue, firstNameLabel, firstNameModifier, 0L, 0L, null, 0,
                            false, 0L, 0L, 0L, 0L, 0L, 6, 0, firstNameActions, 2, null, null, null, false, false,
                            firstNameChange, inputComposer, firstNameFlags, 0, 0, 4087800);
                    String lastNameLabel = resources.getString(in.droom.eco.R.string.last_name);
                    androidx.compose.foundation.text.KeyboardActions lastNameActions = new androidx.compose.foundation.text.KeyboardActions(null, null, (vh.l_2) moveFocusDown, null, null, null);
                    r1.f_2 lastNameModifier = aa.l2.o0(baseModifier, "lastName");
                    String lastNameValue = lastName;
                    wh.k_2.e(lastNameLabel, "getString(R.string.last_name)");
                    vh.p_2<? super String, ? super Integer, kh.m_2> lastNameHandler = onValueChange;
                    fieldComposer.c(-3686930);
                    boolean lastNameChanged = fieldComposer.E(lastNameHandler);
                    Object lastNameSlot = fieldComposer.d();
                    if (lastNameChanged || lastNameSlot == Composer.a_2.a) {
                        lastNameSlot = new LastNameChange(lastNameHandler);
                        fieldComposer.y(lastNameSlot);
                    }
                    fieldComposer.C();
                    FormComponents.inputField(lastNameValue, lastNameLabel, lastNameModifier, 0L, 0L, null, 0,
                            false, 0L, 0L, 0L, 0L, 0L, 6, 0, lastNameActions, 2, null, null, null, false, false,
                            (vh.l_2) lastNameSlot, fieldComposer, changed >> 6 & 0xe | 0x180, 0, 0, 4087800);
                    // Email text comes from the profile passed in, not from the view model's email
                    // value, while its edits go out with code 3 through EmailChange.
                    String tech_email_id = profile.getTech_email_id();
                    String emailLabel = resources.getString(in.droom.eco.R.string.email_id);
                    androidx.compose.foundation.text.KeyboardActions emailActions = new androidx.compose.foundation.text.KeyboardActions(null, null, (vh.l_2) moveFocusDown, null, null, null);
                    r1.f_2 emailModifier = aa.l2.o0(baseModifier, "email");
                    wh.k_2.e(tech_email_id, "tech_email_id");
                    wh.k_2.e(emailLabel, "getString(R.string.email_id)");
                    kotlin.jvm.functions.Function2 emailIcon = BasicDetailsSingletons.emailIcon;
                    vh.p_2<? super String, ? super Integer, kh.m_2> emailHandler = onValueChange;
                    fieldComposer.c(-3686930);
                    boolean emailChanged = fieldComposer.E(emailHandler);
                    Object emailSlot = fieldComposer.d();
                    if (emailChanged || emailSlot == Composer.a_2.a) {
                        emailSlot = new EmailChange(emailHandler);
                        fieldComposer.y(emailSlot);
                    }
                    fieldComposer.C();
                    FormComponents.inputField(tech_email_id, emailLabel, emailModifier, 0L, 0L, null, 0, false, 0L,
                            0L, 0L, 0L, 0L, 6, 6, emailActions, 0, null, null, emailIcon, false, true,
                            (vh.l_2) emailSlot, fieldComposer, 384, 805306368, 48, 1515512);
                    // Phone shows the profile's phone number with
                    // BasicDetailsSingletons.phoneIcon, and its handler is IgnoreChange, so
                    // onValueChange is never called for this field.
                    String tech_phone_no;
                    String phoneValue = tech_phone_no = profile.getTech_phone_no();
                    String phoneLabel;
                    String phoneLabelValue = phoneLabel = resources.getString(in.droom.eco.R.string.phone_number);
                    androidx.compose.foundation.text.KeyboardActions phoneActions = new androidx.compose.foundation.text.KeyboardActions(null, null, (vh.l_2) moveFocusDown, null, null, null);
                    r1.f_2 phoneModifier = aa.l2.o0(baseModifier, "phoneNumber");
                    wh.k_2.e(phoneValue, "tech_phone_no");
                    wh.k_2.e(phoneLabelValue, "getString(R.string.phone_number)");
                    FormComponents.inputField(tech_phone_no, phoneLabel, phoneModifier, 0L, 0L, null, 0, false, 0L,
                            0L, 0L, 0L, 0L, 6, 4, phoneActions, 0, null, null, BasicDetailsSingletons.phoneIcon, false,
                            true, IgnoreChange.instance, fieldComposer, 384, 805306368, 432, 1515512);
                    // State, pin code, city and address follow the first-name pattern with field
                    // codes 5, 6, 4 and 7; state uses MoveFocusRight, the others MoveFocusDown.
                    String stateLabel = resources.getString(in.droom.eco.R.string.state);
                    androidx.compose.foundation.text.KeyboardActions stateActions = new androidx.compose.foundation.text.KeyboardActions(null, null, (vh.l_2) moveFocusRight, null, null, null);
                    r1.f_2 stateModifier = aa.l2.o0(baseModifier, "state");
                    String stateValue = state;
                    wh.k_2.e(stateLabel, "getString(R.string.state)");
                    vh.p_2<? super String, ? super Integer, kh.m_2> stateHandler = onValueChange;
                    fieldComposer.c(-3686930);
                    boolean stateChanged = fieldComposer.E(stateHandler);
                    Object stateSlot = fieldComposer.d();
                    if (stateChanged || stateSlot == Composer.a_2.a) {
                        stateSlot = new StateChange(stateHandler);
                        fieldComposer.y(stateSlot);
                    }
                    fieldComposer.C();
                    FormComponents.inputField(stateValue, stateLabel, stateModifier, 0L, 0L, null, 0, false, 0L, 0L,
                            0L, 0L, 0L, 6, 0, stateActions, 2, null, null, null, false, true, (vh.l_2) stateSlot,
                            fieldComposer, changed >> 12 & 0xe | 0x180, 0, 48, 1990648);
                    String pinCodeLabel = resources.getString(in.droom.eco.R.string.pincode);
                    androidx.compose.foundation.text.KeyboardActions pinCodeActions = new androidx.compose.foundation.text.KeyboardActions(null, null, (vh.l_2) moveFocusDown, null, null, null);
                    r1.f_2 pinCodeModifier = aa.l2.o0(baseModifier, "pinCode");
                    String pinCodeValue = pinCode;
                    wh.k_2.e(pinCodeLabel, "getString(R.string.pincode)");
                    vh.p_2<? super String, ? super Integer, kh.m_2> pinCodeHandler = onValueChange;
                    fieldComposer.c(-3686930);
                    boolean pinCodeChanged = fieldComposer.E(pinCodeHandler);
                    Object pinCodeSlot = fieldComposer.d();
                    if (pinCodeChanged || pinCodeSlot == Composer.a_2.a) {
                        pinCodeSlot = new PinCodeChange(pinCodeHandler);
                        fieldComposer.y(pinCodeSlot);
                    }
                    fieldComposer.C();
                    // The pin code field's handler sends code 6, so every edit here passes through
                    // the length check in OnFieldChange.
                    FormComponents.inputField(pinCodeValue, pinCodeLabel, pinCodeModifier, 0L, 0L, null, 0, false,
                            0L, 0L, 0L, 0L, 0L, 6, 3, pinCodeActions, 0, null, null, null, false, false,
                            (vh.l_2) pinCodeSlot, fieldComposer, changed >> 15 & 0xe | 0x180, 0, 0, 4136952);
                    String cityLabel = resources.getString(in.droom.eco.R.string.city);
                    androidx.compose.foundation.text.KeyboardActions cityActions = new androidx.compose.foundation.text.KeyboardActions(null, null, (vh.l_2) moveFocusDown, null, null, null);
                    r1.f_2 cityModifier = aa.l2.o0(baseModifier, "location");
                    String cityValue = city;
                    wh.k_2.e(cityLabel, "getString(R.string.city)");
                    vh.p_2<? super String, ? super Integer, kh.m_2> cityHandler = onValueChange;
                    fieldComposer.c(-3686930);
                    boolean cityChanged = fieldComposer.E(cityHandler);
                    Object citySlot = fieldComposer.d();
                    if (cityChanged || citySlot == Composer.a_2.a) {
                        citySlot = new CityChange(cityHandler);
                        fieldComposer.y(citySlot);
                    }
                    fieldComposer.C();
                    FormComponents.inputField(cityValue, cityLabel, cityModifier, 0L, 0L, null, 0, false, 0L, 0L,
                            0L, 0L, 0L, 6, 0, cityActions, 2, null, null, null, false, true, (vh.l_2) citySlot,
                            fieldComposer, changed >> 9 & 0xe | 0x180, 0, 48, 1990648);
                    String addressLabel = resources.getString(in.droom.eco.R.string.address);
                    androidx.compose.foundation.text.KeyboardActions addressActions = new androidx.compose.foundation.text.KeyboardActions(null, null, (vh.l_2) moveFocusDown, null, null, null);
                    r1.f_2 addressModifier = aa.l2.o0(baseModifier, "address");
                    String addressValue = address;
                    wh.k_2.e(addressLabel, "getString(R.string.address)");
                    vh.p_2<? super String, ? super Integer, kh.m_2> addressHandler = onValueChange;
                    fieldComposer.c(-3686930);
                    boolean addressChanged = fieldComposer.E(addressHandler);
                    Object addressSlot = fieldComposer.d();
                    if (addressChanged || addressSlot == Composer.a_2.a) {
                        addressSlot = new AddressChange(addressHandler);
                        fieldComposer.y(addressSlot);
                    }
                    fieldComposer.C();
                    FormComponents.inputField(addressValue, addressLabel, addressModifier, 0L, 0L, null, 0, false,
                            0L, 0L, 0L, 0L, 0L, 6, 0, addressActions, 2, null, null, null, false, false,
                            (vh.l_2) addressSlot, fieldComposer, changed >> 18 & 0xe | 0x180, 0, 0, 4087800);
                    androidx.compose.foundation.layout.PaddingValues buttonPadding = b1.f_2.a;
                    androidx.compose.material.ButtonColors buttonColors = b1.f_2.a(
                            a3.a_2.q(in.droom.eco.R.color.blue_text_color, fieldComposer), fieldComposer, 32768, 14);
                    r1.f_2 continueModifier = aa.l2.o0(a7.a_2.t(s0.j1_2.d(baseModifier, 0.7F), y0.g_2.a(8)),
                            "continue");
                    // ContinueClick is rebuilt only when clickChanged holds; it reads
                    // currentLocation when pressed rather than now, so a fix that arrives after
                    // the last rebuild is still submitted.
                    vh.l_2<? super Location, kh.m_2> submit = onLocationSubmit;
                    MutableState<Location> location = currentLocation;
                    fieldComposer.c(-3686552);
                    boolean clickChanged = fieldComposer.E(submit) | fieldComposer.E(location);
                    Object clickSlot = fieldComposer.d();
                    if (clickChanged || clickSlot == Composer.a_2.a) {
                        clickSlot = new ContinueClick(location, submit);
                        fieldComposer.y(clickSlot);
                    }
                    fieldComposer.C();
                    b1.j_2.a((vh.a_2) clickSlot, continueModifier, false, null, null, null, null, buttonColors, null,
                            aa.l2.H(fieldComposer, -521683226, new ContinueButtonContent(resources)), fieldComposer,
                            805306368, 380);
                }
                return kh.m_2.a;
            }

            public FormContent() {
                super(2);
            }
        }
        // formContent is made once per pass and invoked from either layout branch with 6 as its
        // changed value; 6 & 0xb is 2, so inside FormContent p() decides whether the form is
        // skipped.
        androidx.compose.runtime.internal.ComposableLambda formContent = aa.l2.H(restartComposer, -1570048810, new FormContent());
        restartComposer.c(-270262697);
        a3.a_2.n0(0, 0, null, 7);
        restartComposer.c(-270260906);
        restartComposer.c(-3687241);
        Object updateSlot = restartComposer.W();
        if (updateSlot == empty) {
            // needsUpdate starts at 0L and is made once; it goes to ac.n_2.B with the constraint
            // set and measurer, and is also stored in the constraint set's w field when
            // constraintSet is a g3.a0_2.
            updateSlot = a7.a_2.W(0L);
            restartComposer.t0(updateSlot);
        }
        restartComposer.N(false);
        MutableState needsUpdate = (MutableState) updateSlot;
        restartComposer.c(-3687241);
        Object measurerSlot = restartComposer.W();
        if (measurerSlot == empty) {
            measurerSlot = new g3.e0_2();
            restartComposer.t0(measurerSlot);
        }
        restartComposer.N(false);
        g3.e0_2 measurer = (g3.e0_2) measurerSlot;
        i2.s_2 measurePolicy = ac.n_2.B(needsUpdate, constraintSet, measurer, restartComposer);
        if ((Object) constraintSet instanceof g3.a0_2) {
            ((g3.a0_2) (Object) constraintSet).w = needsUpdate;
        }
        // measurer.c receives the constraint set when it is a g3.c0_2, else null. The branch then
        // hinges on measurer.l: a number selects the scaled layout, NaN the plain one.
        measurer.c((Object) constraintSet instanceof g3.c0_2 ? (g3.c0_2) (Object) constraintSet : null);
        float forcedScale = measurer.l;
        if (!Float.isNaN(forcedScale)) {
            restartComposer.c(-270260292);
            // Scaled branch: containerModifier is passed through rb.a_2.T with measurer.l, the
            // content is placed in a node built here step by step, and measurer.e runs after the
            // content with the same value.
            r1.f_2 scaledModifier = rb.a_2.T(containerModifier, measurer.l);
            restartComposer.c(-1990474327);
            i2.s_2 boxPolicy = s0.f_2.c(r1.a_2.a_3.a, false, restartComposer);
            restartComposer.c(1376089335);
            c3.b_2 density = (c3.b_2) restartComposer.w(androidx.compose.ui.platform.s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) restartComposer.w(androidx.compose.ui.platform.s0_2.j_4);
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 skippableUpdate = i2.n_2.b(modifier);
            if (!(restartComposer.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                // throw null raises a NullPointerException should a7.a_2.O() return normally, so
                // this path never goes on when restartComposer.a_5 is not an f1.d_2.
                throw null;
            }
            restartComposer.o();
            if (restartComposer.I) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.x();
            }
            restartComposer.w = false;
            aa.l2.D0(restartComposer, boxPolicy, k2.a_2.a_3.e_3);
            aa.l2.D0(restartComposer, density, k2.a_2.a_3.d_4);
            aa.l2.D0(restartComposer, layoutDirection, k2.a_2.a_3.f);
            restartComposer.f();
            androidx.fragment.app.g1_2.j(0, skippableUpdate, new f1.x1_2<>(restartComposer), restartComposer,
                    2058660585, -1253629305);
            androidx.compose.foundation.layout.BoxScope defaultHelper = a3.a_2.B;
            // Both branches attach the same measurer to the layout's semantics through g3.g0_2.a.
            final class MeasurerSemantics extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object receiver) {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    wh.k_2.f(semantics, "$this$semantics");
                    g3.g0_2.a(semantics, measurer);
                    return kh.m_2.a;
                }

                public MeasurerSemantics() {
                    super(1);
                }
            }
            final class MeasuredContent extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    Composer contentComposer = (Composer) composerArg;
                    // (x & 0xb ^ 2) == 0 equals (x & 0xb) == 2, since & binds tighter than ^;
                    // measurer.d runs before formContent on each emitted pass.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.p()) {
                        contentComposer.t();
                    } else {
                        measurer.d(contentComposer, 8);
                        formContent.invoke(contentComposer, 6);
                    }
                    return kh.m_2.a;
                }

                public MeasuredContent() {
                    super(2);
                }
            }
            i2.n_2.a(o2.n_2.a(scaledModifier, false, new MeasurerSemantics()),
                    aa.l2.H(restartComposer, -819900598, new MeasuredContent()), measurePolicy, restartComposer, 48, 0);
            measurer.e(defaultHelper, forcedScale, restartComposer, 518);
            kotlin.Unit unit = kh.m_2.a;
            a2.i_2.i(restartComposer, false, false, true, false);
            restartComposer.N(false);
            restartComposer.N(false);
        } else {
            // Plain branch: same content and measure policy as the scaled one, applied to
            // containerModifier without rb.a_2.T or the measurer.e call.
            restartComposer.c(-270259702);
            final class LayoutSemantics extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object receiver) {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    wh.k_2.f(semantics, "$this$semantics");
                    g3.g0_2.a(semantics, measurer);
                    return kh.m_2.a;
                }

                public LayoutSemantics() {
                    super(1);
                }
            }
            final class LayoutContent extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    Composer contentComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.p()) {
                        contentComposer.t();
                    } else {
                        measurer.d(contentComposer, 8);
                        formContent.invoke(contentComposer, 6);
                    }
                    return kh.m_2.a;
                }

                public LayoutContent() {
                    super(2);
                }
            }
            i2.n_2.a(o2.n_2.a(containerModifier, false, new LayoutSemantics()),
                    aa.l2.H(restartComposer, -819901122, new LayoutContent()), measurePolicy, restartComposer, 48, 0);
            restartComposer.N(false);
        }
        restartComposer.N(false);
        restartComposer.N(false);
        // Stores a block that calls BasicDetailsView again with every argument captured here and
        // changed | 1, e.g. 8 becomes 9.
        f1.k1_2 scope = restartComposer.Q();
        if (scope != null) {
            final class RestartBasicDetailsView extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    BasicDetailsScreenKt.BasicDetailsView(profile, firstName, lastName, city, state, pinCode, address,
                            onValueChange, onLocationSubmit, nextComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartBasicDetailsView() {
                    super(2);
                }
            }
            scope.d = new RestartBasicDetailsView();
        }
    }

    /**
     * Launch block of a complete pin code: looks up its city and state (fetchPinCodeDetailsCoroutine), which
     * land in the view model's city and state fields.
     */
    static final class LookupPinCode extends wh.l_2<Object>
            implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        private final RegistrationViewModel model;
        private final String pinCode;

        LookupPinCode(RegistrationViewModel model, String pinCode, kotlin.coroutines.Continuation<?> completion) {
            super(2);
            this.model = model;
            this.pinCode = pinCode;
        }

        @Override
        public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            // The scope is unused; the lookup takes the text captured when the six-character edit
            // happened, so a later edit does not change what this block looks up.
            return FetchPinCodeDetailsCoroutine2Kt.fetchPinCodeDetailsCoroutine(model, pinCode, continuation);
        }
    }

    /** Launch block of Continue: submits the basic details with the device's coordinates (submitBasicDetails). */
    static final class SubmitLocation extends wh.l_2<Object>
            implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        private final RegistrationViewModel model;
        private final String latitude;
        private final String longitude;

        SubmitLocation(RegistrationViewModel model, String latitude, String longitude, kotlin.coroutines.Continuation<?> completion) {
            super(2);
            this.model = model;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            // latitude and longitude are the strings from OnLocationSubmit and are both "" when
            // there was no fix.
            return SubmitBasicDetailsContinuationKt.submitBasicDetails(model, latitude, longitude, continuation);
        }
    }

    /** A form field's change handler: hands the new text on to the screen's shared handler with the field's code. */
    static class FieldChange extends wh.l_2 implements vh.l_2 {
        private final vh.p_2<? super String, ? super Integer, kh.m_2> handler;
        /**
         * field is the code OnFieldChange switches on; the subclasses below fix it at 1 to 7, one
         * per editable field.
         */
        private final int field;

        FieldChange(vh.p_2<? super String, ? super Integer, kh.m_2> handler, int field) {
            super(1);
            this.handler = handler;
            this.field = field;
        }

        @Override
        public final Object B(Object value) {
            wh.k_2.f((String) value, "it");
            // Passes the text unchanged; OnFieldChange then decides, for code 6, whether a lookup
            // starts.
            handler.a0(value, field);
            return kh.m_2.a;
        }
    }

    /** Field code 1. */
    static final class FirstNameChange extends FieldChange {
        FirstNameChange(vh.p_2<? super String, ? super Integer, kh.m_2> handler) {
            super(handler, 1);
        }
    }

    /** Field code 2. */
    static final class LastNameChange extends FieldChange {
        LastNameChange(vh.p_2<? super String, ? super Integer, kh.m_2> handler) {
            super(handler, 2);
        }
    }

    /** Field code 3. */
    static final class EmailChange extends FieldChange {
        EmailChange(vh.p_2<? super String, ? super Integer, kh.m_2> handler) {
            super(handler, 3);
        }
    }

    /** Field code 4. */
    static final class CityChange extends FieldChange {
        CityChange(vh.p_2<? super String, ? super Integer, kh.m_2> handler) {
            super(handler, 4);
        }
    }

    /** Field code 5. */
    static final class StateChange extends FieldChange {
        StateChange(vh.p_2<? super String, ? super Integer, kh.m_2> handler) {
            super(handler, 5);
        }
    }

    /** Field code 6. */
    static final class PinCodeChange extends FieldChange {
        PinCodeChange(vh.p_2<? super String, ? super Integer, kh.m_2> handler) {
            super(handler, 6);
        }
    }

    /** Field code 7. */
    static final class AddressChange extends FieldChange {
        AddressChange(vh.p_2<? super String, ? super Integer, kh.m_2> handler) {
            super(handler, 7);
        }
    }

    /** The change handler of a read-only field: drops the edit. */
    static final class IgnoreChange extends wh.l_2 implements vh.l_2 {
        /**
         * One shared instance is enough because the class holds no state.
         */
        static final IgnoreChange instance = new IgnoreChange();

        IgnoreChange() {
            super(1);
        }

        @Override
        public final Object B(Object value) {
            wh.k_2.f((String) value, "it");
            return kh.m_2.a;
        }
    }

    /** Continue: submits the location fix held at click time (null when there is none yet). */
    static final class ContinueClick extends wh.l_2 implements vh.a_2 {
        private final MutableState<Location> location;
        private final vh.l_2<? super Location, kh.m_2> submit;

        ContinueClick(MutableState<Location> location, vh.l_2<? super Location, kh.m_2> submit) {
            super(0);
            this.location = location;
            this.submit = submit;
        }

        @Override
        public final Object m() {
            // location.getValue() is read at click time; before the first fix it is null, and
            // OnLocationSubmit turns that into empty coordinates.
            submit.B(location.getValue());
            return kh.m_2.a;
        }
    }

    /** The permission observer's DisposableEffect result: removes it from the owner's lifecycle. */
    static final class ObserverDisposable implements androidx.compose.runtime.DisposableEffectResult {
        private final androidx.lifecycle.LifecycleOwner owner;
        private final PermissionLifecycleObserver observer;

        ObserverDisposable(androidx.lifecycle.LifecycleOwner owner, PermissionLifecycleObserver observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void dispose() {
            // Removes from the lifecycle of the owner captured at registration, not of an owner
            // looked up again.
            owner.getLifecycle().removeObserver(observer);
        }
    }

    /** The form's fixed trailing icons (email, verified phone): the shared instances of RegistrationComposables. */
    static final class BasicDetailsSingletons {
        @SuppressWarnings("rawtypes")
        static final kotlin.jvm.functions.Function2 emailIcon = RegistrationComposables.emailIcon;
        @SuppressWarnings("rawtypes")
        static final kotlin.jvm.functions.Function2 phoneIcon = RegistrationComposables.verifiedIcon;

        private BasicDetailsSingletons() {
        }
    }

    /** The location settings allow high accuracy: runs the permission check (onEnabled). */
    static final class SettingsEnabledListener implements com.google.android.gms.tasks.OnSuccessListener<Object> {
        private final vh.a_2<kh.m_2> onEnabled;

        SettingsEnabledListener(vh.a_2<kh.m_2> onEnabled) {
            this.onEnabled = onEnabled;
        }

        @Override
        public void onSuccess(Object response) {
            // The settings response is ignored; success alone is enough to run the permission
            // check.
            onEnabled.m();
        }
    }

    /**
     * The location settings do not allow it: a resolvable failure opens the system's resolution screen
     * (its result comes back to the settings launcher's handler); any other failure sets the recheck flag.
     */
    static final class SettingsFailureListener implements com.google.android.gms.tasks.OnFailureListener {
        private final androidx.activity.compose.ManagedActivityResultLauncher<androidx.activity.result.IntentSenderRequest, androidx.activity.result.ActivityResult> launcher;
        private final MutableState<Boolean> recheck;

        SettingsFailureListener(androidx.activity.compose.ManagedActivityResultLauncher<androidx.activity.result.IntentSenderRequest, androidx.activity.result.ActivityResult> launcher,
                MutableState<Boolean> recheck) {
            this.launcher = launcher;
            this.recheck = recheck;
        }

        @Override
        public void onFailure(Exception exception) {
            if (exception instanceof com.google.android.gms.common.api.ResolvableApiException) {
                try {
                    launcher.launch(new androidx.activity.result.IntentSenderRequest.Builder(
                            ((com.google.android.gms.common.api.ResolvableApiException) exception).getResolution()).build());
                } catch (RuntimeException e) {
                    recheck.setValue(Boolean.TRUE);
                }
            } else {
                recheck.setValue(Boolean.TRUE);
            }
        }
    }
}
