/*
 * Routes several unrelated callback interfaces through one class: the kind number fixed at
 * construction picks the branch that runs, and target holds the object that branch casts to and
 * acts on, such as a fragment, activity or dialog. Each interface method switches on kind, casts
 * target and the incoming value to the types that kind expects, and then forwards to methods on
 * the target: finishing a screen, rendering views, opening the camera, showing messages or
 * starting an upload. A kind paired with a target of the wrong type fails with ClassCastException
 * at the cast. onSuccess and onNavigationItemSelected do not look at kind. onChanged rethrows
 * anything it catches, unchecked, through sneakyThrow.
 */
package app.callbacks;

import android.app.Activity;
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
import app.databinding.ObdComponentBinding;
import dialog.ConfirmationDialogHelper;
import dialog.NoOpAction;
import form.FormField;
import app.inspection2.InspectionModulesFragment;
import app.inspection2.VehicleFormFragment;
import app.listeners.ClickDispatcher2;
import app.melrano.MelraNoDialog;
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

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class CallbackAdapter
        implements androidx.arch.core.util.Function, androidx.lifecycle.Observer, com.google.android.gms.tasks.OnSuccessListener,
        androidx.activity.result.ActivityResultCallback, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {

    /**
     * Picks the branch inside each callback method; a value with no matching case falls to that
     * method's default branch, so an unknown kind runs the default handling instead of being
     * rejected.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its required type depends both on kind and on
     * which interface method is invoked.
     */
    public final Object target;

    /**
     * Both values are stored as given; nothing checks that the kind matches the target's type.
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
        // A new listener is built for each selection, so no state carries over between taps.
        return !new navigation.BottomNavItemSelectedListener((in.droom.eco.activity.HomeScreen) target).onMenuItemSelected(null, item);
    }

    @Override
    public void onSuccess(Object o) {
        // Whatever the kind, the target must be a vh.a_2 and the value a LocationSettingsResponse;
        // otherwise the cast throws ClassCastException.
        vh.a_2 checkForPermission = (vh.a_2) target;
        com.google.android.gms.location.LocationSettingsResponse locationSettingsResult = (com.google.android.gms.location.LocationSettingsResponse) o;
        wh.k_2.f(checkForPermission, "$checkForPermission");
        checkForPermission.m();
    }

    @Override
    public Object apply(Object o) {
        // Kind 3 runs the SQL held as target on the database it is given; any other kind expects a
        // VehicleFormFragment target.
        switch (kind) {
            // The SQL text is run as is and null is returned; an SQLException from execSQL on a
            // bad statement is not caught here.
            case 3:
                String message = (String) target;
                androidx.sqlite.db.SupportSQLiteDatabase exception = (androidx.sqlite.db.SupportSQLiteDatabase) o;
                exception.execSQL(message);
                return null;
            default:
                // Turns an image URL into an InspectionAsset for the fragment's current bucket,
                // attaching any meta info stored under that same URL.
                VehicleFormFragment this_ = (VehicleFormFragment)target;
                String image_url = (String) o;
                int requestCode = VehicleFormFragment.REQUEST_CODE;
                wh.k_2.f(this_, "this$0");
                // metaBucketEntity supplies the bucket name, so it has to be set before any URL is
                // mapped.
                InspectionMetaBucketEntity inspectionMetaBucketEntity = this_.metaBucketEntity;
                wh.k_2.c(inspectionMetaBucketEntity);
                String bucketName = inspectionMetaBucketEntity.getBucket_name();
                wh.k_2.e(image_url, "url");
                // If no meta info is stored for this URL, the lookup gives null and the asset is
                // built with that null.
                AssetMetaInfo assetMetaInfo = this_.assetMetaInfos.get(image_url);
                // The other arguments are the literals "1" and "0" and a null, so every asset made
                // here has the same values in those positions.
                return new InspectionAsset(bucketName, "1", null, image_url, "0", assetMetaInfo);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // z is read only by kinds 20 and 21 and ends true only when no permission in the map was
        // denied.
        boolean z = false;
        switch (kind) {
            // Kind 16 is a multiple-permission result: the action button is shown and given a
            // click listener only when every entry is true, and an empty map counts as all
            // granted.
            case 16: {
                InstructionsFragment this_ = (InstructionsFragment)target;
                Map permissions = (Map) o;
                int defaultIndex = InstructionsFragment.STABLE_VERSION;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(permissions, "permissions");
                boolean areAllGranted = true;
                if (!permissions.isEmpty()) {
                    Iterator it = permissions.entrySet().iterator();
                    // Stops at the first denied permission; for example, {CAMERA=true,
                    // LOCATION=false} leaves areAllGranted false and the button untouched.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            areAllGranted = false;
                            break;
                        }
                    }
                }
                if (areAllGranted) {
                    ObdComponentBinding binding2 = this_.binding;
                    if (binding2 != null) {
                        View actionButton = binding2.actionButton;
                        actionButton.setVisibility(View.VISIBLE);
                        actionButton.setOnClickListener(new ClickDispatcher2(8, this_));
                        break;
                    } else {
                        // With no binding, control ends in a thrown exception instead of skipping
                        // the button quietly.
                        wh.k_2.l("binding");
                        throw null;
                    }
                }
                break;
            }
            case 19: {
                // Kind 19 is a take-picture result: on true, the agreement folder is created if
                // absent, the photo is uploaded into it, and the view model records the photo; on
                // false nothing happens.
                KeyHandoverFragment this_ = (KeyHandoverFragment) target;
                Boolean success = (Boolean) o;
                int defaultIndex = KeyHandoverFragment.DEFAULT_INDEX;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(success, "success");
                if (success.booleanValue()) {
                    if (!this_.sellerAgreementFile.getValue().exists()) {
                        // mkdirs also creates any missing parent directories before the folder's
                        // path is handed to the upload task.
                        this_.sellerAgreementFile.getValue().mkdirs();
                    }
                    // The task receives the photo URI and file, the destination folder path and
                    // the fragment itself.
                    new ImageUploadTask(this_.photoUri, this_.photoFile, this_.sellerAgreementFile.getValue().getAbsolutePath(), null, this_, 1).execute(new Void[0]);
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
                // An empty map, or an iteration that reaches its end with no false value, sets z;
                // for example, {CAMERA=true} opens the camera and {CAMERA=false} does not.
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
                // Kind 21 applies the same permission rule as kind 20, for the seller agreement
                // screen.
                SellerAgreementFragment this_ = (SellerAgreementFragment) target;
                Map permissions = (Map) o;
                int defaultIndex = SellerAgreementFragment.defaultIndex;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(permissions, "permissions");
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
            default: {
                // Every kind other than 16, 19, 20 and 21 lands here: the result is a single
                // permission grant, and makeCall receives it whether true or false.
                VehicleDropOffFragment this_ = (VehicleDropOffFragment) target;
                Boolean isGranted = (Boolean) o;
                int permissionRequestCode = VehicleDropOffFragment.DEFAULT_CODE;
                wh.k_2.f(this_, "this$0");
                wh.k_2.e(isGranted, "isGranted");
                this_.makeCall(isGranted);
                break;
            }
        }
    }

    @Override
    public void onChanged(Object o) {
        // The catch turns any Throwable, including a checked JSONException from the default
        // branch, into an unchecked throw.
        try {
            switch (kind) {
                // Kind 8 finishes the activity when the observed flag matches Boolean.TRUE.
                case 8: {
                    InspectionFlowActivity this_ = (InspectionFlowActivity) target;
                    Boolean isFinishActivity = (Boolean) o;
                    wh.k_2.f(this_, "this$0");
                    if (wh.k_2.a(isFinishActivity, Boolean.TRUE)) {
                        this_.finish();
                    }
                    break;
                }
                case 10: {
                    // Kind 10 asks for location permission when the event content matches TRUE.
                    InspectionModulesFragment this_ = (InspectionModulesFragment) target;
                    Event hasLocationEnabled = (Event) o;
                    int permissionRequestCode = InspectionModulesFragment.DEFAULT_CODE;
                    wh.k_2.f(this_, "this$0");
                    if (wh.k_2.a(hasLocationEnabled.getContentIfNotHandled(), Boolean.TRUE)) {
                        this_.requestLocationPermission();
                    }
                    break;
                }
                case 11: {
                    // Kind 11 shows the event's text in a confirmation dialog with an OK button
                    // and a no-op action; TextUtils.isEmpty skips both null and empty text.
                    InspectionBucketsFragment this_ = (InspectionBucketsFragment) target;
                    Event it = (Event) o;
                    int defaultRequestCode = InspectionBucketsFragment.DEFAULT_REQUEST_CODE;
                    wh.k_2.f(this_, "this$0");
                    String str = (String) it.getContentIfNotHandled();
                    if (!TextUtils.isEmpty(str)) {
                        ConfirmationDialogHelper INSTANCE = ConfirmationDialogHelper.INSTANCE;
                        if (str == null) {
                            str = "";
                        }
                        String string = this_.getString(R.string.ok);
                        wh.k_2.e(string, "getString(R.string.ok)");
                        // The dialog is given the fragment's child manager instead of the
                        // activity's.
                        androidx.fragment.app.FragmentManager childFragmentManager = this_.getChildFragmentManager();
                        wh.k_2.e(childFragmentManager, "childFragmentManager");
                        INSTANCE.show(str, string, childFragmentManager, NoOpAction.INSTANCE);
                    }
                    break;
                }
                case 12: {
                    // Kind 12 rebuilds the container on each new screen: old views are removed
                    // first so a repeated emission does not stack duplicates, then one view is
                    // added per component, in parameter order and then component order.
                    InspectionDocumentsFragment this_ = (InspectionDocumentsFragment) target;
                    InspectionDataScreen screen = (InspectionDataScreen) o;
                    int defaultValue = InspectionDocumentsFragment.defaultValue;
                    wh.k_2.f(this_, "this$0");
                    this_.getBinding().container.removeAllViews();
                    // Null parameters leave the container empty, and a parameter with null
                    // components adds nothing for that parameter.
                    if (screen.getParameters() != null) {
                        for (InspectionScreenParameters parameters : screen.getParameters()) {
                            if (parameters.getComponents() != null) {
                                for (ParameterComponents component : parameters.getComponents()) {
                                    this_.getBinding().container.addView(this_.createComponentView(component, parameters.getId(), screen.getScreen_name()));
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                case 13: {
                    // Kind 13 shows progress while the state is LOADING; any other state hides it
                    // and passes the mapping data to the handler.
                    QRScanner this_ = (QRScanner) target;
                    MappingModel model = (MappingModel) o;
                    wh.k_2.f(this_, "this$0");
                    if (model.getState() == LoadingState.LOADING) {
                        BaseActivity.showProgress(this_.getBaseActivity(), null, 3);
                    } else {
                        this_.getBaseActivity();
                        BaseActivity.hideProgress();
                        // The handler is called with getData for every state other than LOADING,
                        // error states included, so data is expected to be present then.
                        kotlin.jvm.functions.Function1 handler = this_.mappingResponseHandler;
                        QRMappingModel data = model.getData();
                        wh.k_2.c(data);
                        handler.invoke(data);
                    }
                    break;
                }
                case 14: {
                    // Kind 14 shows the event's text through DialogUtils; null content is ignored.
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
                    // Kind 15 closes the menu screen when a tab event with non-null content
                    // arrives.
                    MenuActivity this_ = (MenuActivity) target;
                    Event it4 = (Event) o;
                    int defaultTab = MenuActivity.DEFAULT_TAB;
                    wh.k_2.f(this_, "this$0");
                    // A null event or null content leaves the screen open.
                    if (it4 != null) {
                        Integer num = (Integer) it4.getContentIfNotHandled();
                        if (num != null) {
                            int tab = num.intValue();
                            // A negative tab closes the screen with no result set; a tab of 0 or
                            // more is returned as the intent data with RESULT_OK.
                            if (tab > -1) {
                                Intent intent = new Intent();
                                // For tab 2 the data is the URI parsed from "2", and its string
                                // form gives the tab index back to the caller.
                                intent.setData(Uri.parse(String.valueOf(tab)));
                                kotlin.Unit unit = kh.m_2.a;
                                this_.setResult(Activity.RESULT_OK, intent);
                            }
                            this_.finish();
                            break;
                        }
                    }
                    break;
                }
                default: {
                    // The default kind handles a server reply for the dialog: code "success" sets
                    // otpState to 1, re-renders the form and toasts the data text, and any other
                    // code goes to showServerError.
                    MelraNoDialog this_ = (MelraNoDialog)target;
                    JSONObject response = (JSONObject) o;
                    int defaultStep = MelraNoDialog.DEFAULT_STEP;
                    wh.k_2.f(this_, "this$0");
                    this_.setLoading(false);
                    // getString throws JSONException when "code" is missing, and that exception
                    // leaves through the catch below.
                    if (response.getString("code").equals("success")) {
                        // optString gives an empty string when "data" is missing, so the toast can
                        // be blank.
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
                        if (step < 0 - 1) {
                            this_.currentStep=this_.currentStep+1;
                        }
                        // The form is rendered at currentStep whether or not the step was
                        // advanced.
                        this_.renderForm(this_.currentStep);
                        Context context = this_.getContext();
                        if (context != null) {
                            // Without a context no toast is shown.
                            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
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
        // T is erased at runtime, so the cast does nothing and the original throwable propagates
        // unchanged; the declared return value is never produced.
        throw (T) thrown;
    }
}
