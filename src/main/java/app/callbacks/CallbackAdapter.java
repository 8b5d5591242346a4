package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.syrabex.model.InspectionAsset;
import app.di.BaseActivity;
import app.databinding.InspectionFormBaseBinding;
import app.databinding.ObdComponentBinding;
import dialog.ConfirmationDialogHelper;
import dialog.NoOpAction;
import form.FormField;
import app.inspection2.InspectionModulesFragment;
import app.inspection2.VehicleDetailsFragment;
import app.listeners.ClickDispatcher2;
import app.melrano.MelraNoDialog;
import obd.AllowPermissionAction;
import obd.CancelDeniedAction;
import obd.CancelRationaleAction;
import obd.OpenSettingsAction;
import app.obd.PairedDeviceCheck;
import app.inspection.ui.InspectionDocumentsFragment;
import app.inspection.ui.LoadingState;
import app.upload.DialogUtils;
import app.upload.ImageUploadTask;

import in.droom.eco.R;
import in.droom.eco.activity.InspectionFlowActivity;
import in.droom.eco.inspection.InspectionBucketsFragment;
import in.droom.eco.inspection.InspectionDataScreen;
import in.droom.eco.inspection.InspectionScreenParameters;
import in.droom.eco.inspection.MappingModel;
import in.droom.eco.inspection.ParameterComponents;
import in.droom.eco.inspection.QRMappingModel;
import in.droom.eco.inspection.QRScanner;
import in.droom.eco.menu.MenuActivity;
import in.droom.eco.model.AssetMetaInfo;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionMetaBucketEntity;
import in.droom.eco.obd.InstructionsFragment;
import in.droom.eco.obd.OperationProgressFragment;
import in.droom.eco.velocity.KeyHandoverFragment;
import in.droom.eco.velocity.QRCodeMappingFragment;
import in.droom.eco.velocity.SellerAgreementFragment;
import in.droom.eco.velocity.VehicleDropOffFragment;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.callbacks.h0_2;
import app.callbacks.q1_2;
import app.callbacks.r1_2;

/**
 * One object serves many callback interfaces; kind selects the branch and fixes the runtime type
 * that target is cast to, so a kind paired with the wrong target fails with ClassCastException.
 */
public final class CallbackAdapter
        implements f3.b_2.c_2, o.a_2, xc.a_2.a_3, db.g_2.b_2, androidx.lifecycle.j0_2, c7.a_2,
        androidx.activity.result.b_2, ja.f_2, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {

    public final int kind;
    public final Object target;

    /**
     * The kind value must match a case in the method that will be invoked, or the default branch
     * of that method runs instead.
     */
    public CallbackAdapter(int callback_resource, Object unit) {
        this.kind = callback_resource;
        this.target = unit;
    }

    /**
     * Kind 7: the home screen's bottom bar (target is the HomeScreen). The item handling is in
     * BottomNavItemSelectedListener, which answers true when the item is not taken as the selection.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        return !new navigation.BottomNavItemSelectedListener((in.droom.eco.activity.HomeScreen) target).onMenuItemSelected(null, item);
    }

    @Override
    public void a(Object o) {
        // Ignores the location settings result and always calls m on the held target.
        vh.a_2 checkForPermission = (vh.a_2) target;
        ca.e locationSettingsResult = (ca.e) o;
        wh.k_2.f(checkForPermission, "$checkForPermission");
        checkForPermission.m();
    }

    @Override
    public Object apply(Object o) {
        // Kind 2 stores the camera provider future on the shared provider before returning it; any
        // other kind except 3 expects a VehicleDetailsFragment target.
        switch (kind) {
            case 2:
                Context context = (Context) target;
                x.w_2 cameraProviderFuture = (x.w_2) o;
                androidx.camera.lifecycle.d_2 processCameraProvider;
                processCameraProvider = androidx.camera.lifecycle.d_2.f;
                processCameraProvider.e = cameraProviderFuture;
                z.d_2.a(context);
                processCameraProvider.getClass();
                return processCameraProvider;
            case 3:
                String message = (String) target;
                n5.b_2 exception = (n5.b_2) o;
                exception.p(message);
                return null;
            default:
                VehicleDetailsFragment this_ = (VehicleDetailsFragment)target;
                String image_url = (String) o;
                int requestCode = VehicleDetailsFragment.REQUEST_CODE;
                wh.k_2.f(this_, "this$0");
                InspectionMetaBucketEntity inspectionMetaBucketEntity = this_.metaBucketEntity;
                // Throws if metaBucketEntity has not been set before an image URL arrives.
                wh.k_2.c(inspectionMetaBucketEntity);
                String bucketName = inspectionMetaBucketEntity.getBucket_name();
                wh.k_2.e(image_url, "url");
                // A URL with no recorded meta info yields a null assetMetaInfo in the asset.
                AssetMetaInfo assetMetaInfo = this_.assetMetaInfos.get(image_url);
                return new InspectionAsset(bucketName, "1", null, image_url, "0", assetMetaInfo);
        }
    }

    @Override
    public void b(Object o) {
        boolean z = false;
        switch (kind) {
            case 16: {
                InstructionsFragment this_ = (InstructionsFragment)target;
                Map permissions = (Map) o;
                int defaultIndex = InstructionsFragment.STABLE_VERSION;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(permissions, "permissions");
                boolean areAllGranted = true;
                // An empty permission map counts as all granted, so the action button is still
                // shown.
                if (!permissions.isEmpty()) {
                    Iterator it = permissions.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            areAllGranted = false;
                            break;
                        }
                    }
                }
                // When any permission was denied nothing happens; the button keeps its current
                // state.
                if (areAllGranted) {
                    ObdComponentBinding binding2 = this_.binding;
                    if (binding2 != null) {
                        View actionButton = binding2.actionButton;
                        actionButton.setVisibility(0);
                        actionButton.setOnClickListener(new ClickDispatcher2(8, this_));
                        break;
                    } else {
                        // Reached only when binding is null, for example after the view is gone;
                        // the call throws.
                        wh.k_2.l("binding");
                        throw null;
                    }
                }
                break;
            }
            case 17: {
                OperationProgressFragment this_ = (OperationProgressFragment) target;
                Boolean isGranted = (Boolean) o;
                int identifier = OperationProgressFragment.NO_STATE_CODE;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(isGranted, "isGranted");
                if (isGranted.booleanValue()) {
                    LifecycleCoroutineScopeImpl scope = aa.l2.c0(this_);
                    androidx.compose.ui.platform.y_2.L(scope, null, 0, new androidx.lifecycle.t_2(scope, new PairedDeviceCheck(this_, null), null), 3);
                } else {
                    // z stays false when the fragment has no host, which leads to the settings
                    // dialog rather than the rationale dialog.
                    androidx.fragment.app.b0_2 fragment = this_.Q;
                    if (fragment != null) {
                        z = fragment.w();
                    }
                    // A true value from the host means a rationale can still be shown, so Allow
                    // retries the request; otherwise only Settings can grant the permission.
                    if (z) {
                        ConfirmationDialogHelper dialog = ConfirmationDialogHelper.INSTANCE;
                        String string = this_.Z0().getResources().getString(R.string.bluetooth_permission_rationale_msg);
                        wh.k_2.e(string, "requireContext().resourc…permission_rationale_msg)");
                        String string2 = this_.Z0().getResources().getString(R.string.strAllow);
                        wh.k_2.e(string2, "requireContext().resourc…String(R.string.strAllow)");
                        String string3 = this_.Z0().getResources().getString(R.string.cancel);
                        wh.k_2.e(string3, "requireContext().resourc…etString(R.string.cancel)");
                        androidx.fragment.app.f0_2 childFragmentManager = this_.m0();
                        wh.k_2.e(childFragmentManager, "childFragmentManager");
                        dialog.showWithCancel(string, string2, string3, childFragmentManager, new AllowPermissionAction(this_), new CancelRationaleAction(this_));
                    } else {
                        ConfirmationDialogHelper dialog2 = ConfirmationDialogHelper.INSTANCE;
                        String string4 = this_.Z0().getResources().getString(R.string.bluetooth_permission_denied_msg);
                        wh.k_2.e(string4, "requireContext().resourc…th_permission_denied_msg)");
                        String string5 = this_.Z0().getResources().getString(R.string.goto_settings);
                        wh.k_2.e(string5, "requireContext().resourc…g(R.string.goto_settings)");
                        String string6 = this_.Z0().getResources().getString(R.string.cancel);
                        wh.k_2.e(string6, "requireContext().resourc…etString(R.string.cancel)");
                        androidx.fragment.app.f0_2 childFragmentManager2 = this_.m0();
                        wh.k_2.e(childFragmentManager2, "childFragmentManager");
                        dialog2.showWithCancel(string4, string5, string6, childFragmentManager2, new OpenSettingsAction(this_), new CancelDeniedAction(this_));
                    }
                }
                break;
            }
            case 19: {
                KeyHandoverFragment this_ = (KeyHandoverFragment) target;
                Boolean success = (Boolean) o;
                int defaultIndex = KeyHandoverFragment.DEFAULT_INDEX;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(success, "success");
                if (success.booleanValue()) {
                    // The folder is created before the upload task writes its output path into it.
                    if (!((File) this_.sellerAgreementFile.getValue()).exists()) {
                        ((File) this_.sellerAgreementFile.getValue()).mkdirs();
                    }
                    new ImageUploadTask(this_.photoUri, this_.photoFile, ((File) this_.sellerAgreementFile.getValue()).getAbsolutePath(), null, this_, 1).execute(new Void[0]);
                    // Marked as taken only when the camera reported success.
                    this_.getViewModel().setPhotoTaken(true);
                    break;
                }
                break;
            }
            case 20: {
                QRCodeMappingFragment this_ = (QRCodeMappingFragment) target;
                Map permissions = (Map) o;
                int defaultIndex = QRCodeMappingFragment.REQUEST_CODE_PLACEHOLDER;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(permissions, "permissions");
                // z becomes true only if every entry is granted; an empty map also counts as
                // granted. The first denial ends the loop with z still false.
                if (!permissions.isEmpty()) {
                    Iterator it2 = permissions.entrySet().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            z = true;
                            break;
                        } else if (!((Boolean) ((Map.Entry) it2.next()).getValue()).booleanValue()) {
                            break;
                        }
                    }
                } else {
                    z = true;
                }
                if (z) {
                    this_.launchCamera();
                    break;
                }
                break;
            }
            case 21: {
                SellerAgreementFragment this_ = (SellerAgreementFragment) target;
                Map permissions = (Map) o;
                int defaultIndex = SellerAgreementFragment.defaultIndex;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(permissions, "permissions");
                // Same all-granted rule as kind 20: empty means granted, and any single denial
                // blocks launchCamera.
                if (!permissions.isEmpty()) {
                    Iterator it3 = permissions.entrySet().iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            z = true;
                            break;
                        }
                        if (!((Boolean) ((Map.Entry) it3.next()).getValue()).booleanValue()) {
                            break;
                        }
                    }
                } else {
                    z = true;
                }
                if (z) {
                    this_.launchCamera();
                    break;
                }
                break;
            }
            // Any kind not listed above ends up here, so the target must be a
            // VehicleDropOffFragment.
            default: {
                VehicleDropOffFragment this_ = (VehicleDropOffFragment) target;
                Boolean isGranted = (Boolean) o;
                int permissionRequestCode = VehicleDropOffFragment.DEFAULT_CODE;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(isGranted, "isGranted");
                // The call decision is left to makeCall, whichever way the permission went.
                this_.makeCall(isGranted);
                break;
            }
        }
    }

    @Override
    public String c(final f3.b_2.a_2 completer) {
        // Returns a tag naming the async operation; kind 0 completes through the capture callback,
        // or right away with an error.
        switch (kind) {
            case 0: {
                final h0_2.a_2 this_ = (h0_2.a_2) target;
                r1_2 initializer = this_.a.h;
                // While the camera is inactive, the completer fails right away and no request is
                // sent.
                if (!initializer.b) {
                    completer.b(new x.m_2.a_2("Camera is not active."));
                } else {
                    final y.x_2.a_2 captureSettingsBuilder = new y.x_2.a_2();
                    captureSettingsBuilder.c = initializer.c;
                    // The builder's e flag is set to true on this single precapture request.
                    captureSettingsBuilder.e = true;
                    final y.w0_2 create = y.w0_2.z();
                    // A value of 1 for the precapture trigger maps to
                    // CONTROL_AE_PRECAPTURE_TRIGGER_START in camera2.
                    create.B(q.a_2.y(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1);
                    captureSettingsBuilder.c(new q.a_2(y.a1_2.y(create)));
                    captureSettingsBuilder.b(new q1_2(completer));
                    initializer.a.r(Collections.singletonList(captureSettingsBuilder.d()));
                }
                // Set on both the active and inactive paths, even when no request was sent.
                this_.b.b = true;
                return "AePreCapture";
            }
            default: {
                c0.k_2 this_ = (c0.k_2) target;
                // The completer is stored under the same lock that guards the processor's state,
                // so close and processing cannot race on it.
                synchronized (this_.b) {
                    this_.i = completer;
                    return "YuvToJpegProcessor-close";
                }
            }
        }
    }

    @Override
    public void e(xc.b_2 task) {
        xb.c_2 this_ = (xb.c_2) target;
        this_.getClass();
        // 3 equals Log.DEBUG, so the message prints only when debug logging is enabled for that
        // tag.
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // task.get() can throw; the reference is set only after the task produces a value.
        this_.b.set((xb.a_2) task.get());
    }

    @Override
    public void h(Object o) {
        // Every branch runs inside a catch that rethrows checked exceptions such as JSONException
        // from getString without wrapping them.
        try {
            switch (kind) {
                case 8: {
                    InspectionFlowActivity this_ = (InspectionFlowActivity) target;
                    Boolean isFinishActivity = (Boolean) o;
                    int request_code = InspectionFlowActivity.defaultCode;
                    wh.k_2.f(this_, "this$0");
                    if (wh.k_2.a(isFinishActivity, Boolean.TRUE)) {
                        this_.finish();
                    }
                    break;
                }
                case 10: {
                    InspectionModulesFragment this_ = (InspectionModulesFragment) target;
                    Event hasLocationEnabled = (Event) o;
                    int permissionRequestCode = InspectionModulesFragment.DEFAULT_CODE;
                    wh.k_2.f(this_, "this$0");
                    // getContentIfNotHandled is called only here, so a repeated observation of the
                    // same event does not ask for permission again.
                    if (wh.k_2.a(hasLocationEnabled.getContentIfNotHandled(), Boolean.TRUE)) {
                        this_.requestLocationPermission();
                    }
                    break;
                }
                case 11: {
                    InspectionBucketsFragment this_ = (InspectionBucketsFragment) target;
                    Event it = (Event) o;
                    int defaultRequestCode = InspectionBucketsFragment.DEFAULT_REQUEST_CODE;
                    wh.k_2.f(this_, "this$0");
                    String str = (String) it.getContentIfNotHandled();
                    if (!TextUtils.isEmpty(str)) {
                        ConfirmationDialogHelper INSTANCE = ConfirmationDialogHelper.INSTANCE;
                        // Unreachable after the isEmpty check; it only satisfies the non-null
                        // parameter.
                        if (str == null) {
                            str = "";
                        }
                        String string = this_.s0(R.string.ok);
                        wh.k_2.e(string, "getString(R.string.ok)");
                        androidx.fragment.app.f0_2 childFragmentManager = this_.m0();
                        wh.k_2.e(childFragmentManager, "childFragmentManager");
                        INSTANCE.show(str, string, childFragmentManager, NoOpAction.INSTANCE);
                    }
                    break;
                }
                case 12: {
                    InspectionDocumentsFragment this_ = (InspectionDocumentsFragment) target;
                    InspectionDataScreen screen = (InspectionDataScreen) o;
                    int defaultValue = InspectionDocumentsFragment.defaultValue;
                    wh.k_2.f(this_, "this$0");
                    ((InspectionFormBaseBinding) this_.getBinding()).container.removeAllViews();
                    // All views are cleared even when the screen has no parameters, which leaves
                    // the container empty.
                    if (screen.getParameters() != null) {
                        for (InspectionScreenParameters parameters : screen.getParameters()) {
                            if (parameters.getComponents() != null) {
                                for (ParameterComponents component : parameters.getComponents()) {
                                    ((InspectionFormBaseBinding) this_.getBinding()).container.addView(this_.createComponentView(component, parameters.getId(), screen.getScreen_name()));
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                case 13: {
                    QRScanner this_ = (QRScanner) target;
                    MappingModel model = (MappingModel) o;
                    int initialIndex = QRScanner.initialIndex;
                    wh.k_2.f(this_, "this$0");
                    if (model.getState() == LoadingState.LOADING) {
                        BaseActivity.showProgress(this_.getBaseActivity(), null, 3);
                    } else {
                        this_.getBaseActivity();
                        BaseActivity.hideProgress();
                        MappingResponseHandler handler = this_.mappingResponseHandler;
                        QRMappingModel data = model.getData();
                        // A non-loading state with null data throws here.
                        wh.k_2.c(data);
                        handler.handle(data);
                    }
                    break;
                }
                case 14: {
                    BaseActivity this_ = (BaseActivity) target;
                    Event it3 = (Event) o;
                    Dialog dialog = BaseActivity.progressDialog;
                    wh.k_2.f(this_, "this$0");
                    String str2 = (String) it3.getContentIfNotHandled();
                    if (str2 != null) {
                        DialogUtils.showMessage(this_, str2);
                        break;
                    }
                    break;
                }
                case 15: {
                    MenuActivity this_ = (MenuActivity) target;
                    Event it4 = (Event) o;
                    int defaultTab = MenuActivity.DEFAULT_TAB;
                    wh.k_2.f(this_, "this$0");
                    if (it4 != null) {
                        Integer num = (Integer) it4.getContentIfNotHandled();
                        if (num != null) {
                            int tab = num.intValue();
                            // A negative tab closes the screen with no result set; a tab of 0 or
                            // more is returned as the intent data with result -1, which equals
                            // RESULT_OK.
                            if (tab > -1) {
                                Intent intent = new Intent();
                                intent.setData(Uri.parse(String.valueOf(tab)));
                                kh.m_2 unit = kh.m_2.a;
                                this_.setResult(-1, intent);
                            }
                            this_.finish();
                            break;
                        }
                    }
                    // With a null event, or content already handled, the activity stays open.
                    break;
                }
                default: {
                    MelraNoDialog this_ = (MelraNoDialog)target;
                    JSONObject response = (JSONObject) o;
                    int defaultStep = MelraNoDialog.DEFAULT_STEP;
                    wh.k_2.f(this_, "this$0");
                    this_.setLoading(false);
                    // getString throws JSONException when "code" is missing; the rethrow below
                    // passes it on unchecked.
                    if (response.getString("code").equals("success")) {
                        String successMessage = response.optString("data");
                        this_.otpState = 1;
                        this_.setLoading(false);
                        if (this_.fieldsByKey.containsKey("product_id")) {
                            FormField productField = this_.fieldsByKey.get("product_id");
                            if (!ei.h_2.j1(productField != null ? productField.value : null, "", false)) {
                                this_.getClass();
                            }
                        }
                        int step = this_.currentStep;
                        this_.getClass();
                        // 0 - 1 is -1, so the step moves forward only while currentStep is below
                        // -1.
                        if (step < 0 - 1) {
                            this_.currentStep=this_.currentStep+1;
                        }
                        this_.renderForm(this_.currentStep);
                        Context context = this_.n0();
                        if (context != null) {
                            // 0 is Toast.LENGTH_SHORT; without a context no toast is shown.
                            Toast.makeText(context, successMessage, 0).show();
                            break;
                        }
                    } else {
                        this_.showServerError(response);
                        break;
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable goes through unchanged and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
