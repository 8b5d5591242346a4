/*
 * Runs one of several click actions, chosen by the int id given at construction, on the object
 * stored in target. onClick switches on id, casts target to the type that case needs and calls
 * into it, so the id and the target's type must be chosen together or the cast throws a
 * ClassCastException. Ids 0 to 8 cover the tutorial, quiz result, inspection back press, media
 * recording, QR code saving, OBD test steps, buyer feedback, document checklist and signature pad.
 * Any other id treats target as an ObdActionsBinding, and every throwable from a case leaves
 * onClick through sneakyThrow.
 */
package app.dispatch;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.z0_2;

import app.databinding.BuyerFeedbackBinding;
import app.databinding.ObdActionsBinding;
import app.databinding.SignatureFormBinding;
import app.di.BaseFragment;
import app.inspection.ui.CompleteQrCodeBucket;
import app.inspection.ui.InspectionMediaController;
import app.syrabex.model.InspectionAsset;
import app.syrabex.model.OrderStatusEntity;
import app.modules.SaveModuleQrCode;
import app.obd.ConnectStep;
import app.obd.ConnectionPhase;
import app.obd.ProgressStatus;
import app.velocity.tasks.BaseBindingFragment;

import fi.Dispatchers;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.TutorialScreen;
import in.droom.eco.customviews.SignatureView;
import in.droom.eco.fragment.quiz.QuizResultFragment;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.inspection.InspectionBucket;
import in.droom.eco.inspection.QRScanner;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.obd.OBDViewModel;
import in.droom.eco.obd.OperationProgressFragment;
import in.droom.eco.velocity.BuyerFeedbackFragment;
import in.droom.eco.velocity.DocumentsChecklistFragment;
import in.droom.eco.velocity.ESignatureFragment;
import in.droom.eco.velocity.VelocityMainViewModel;
import in.droom.eco.viewmodels.InspectionViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the case in onClick and is fixed for the life of the handler, so one instance always
     * performs the same action.
     */
    public final int id;
    /**
     * Receiver of the action, typed only as Object; each case casts it to its own type, so it must
     * be an instance of the type that id expects.
     */
    public final Object target;

    public ClickHandler(int i, Object o) {
        this.id = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.id) {
                case 0:
                    {
                        TutorialScreen screen = (TutorialScreen) this.target;
                        screen.openNextScreen();
                        return;
                    }
                case 1:
                    {
                        // The back stack is cleared before the dashboard refresh, and the host
                        // activity is cast to HomeScreen, so this id only works for a
                        // QuizResultFragment hosted in a HomeScreen.
                        BaseFragment fragment = (QuizResultFragment) this.target;
                        fragment.getBaseActivity().clearBackStack();
                        ((HomeScreen) fragment.getBaseActivity()).refreshInspectionDashboard();
                        return;
                    }
                case 2:
                    {
                        ComponentActivity activity = (InspectionActivity) this.target;
                        activity.onBackPressed();
                        return;
                    }
                case 3:
                    {
                        InspectionMediaController controller = (InspectionMediaController) this.target;
                        // mediaType 1 stops video recording with the argument true, 2 stops audio
                        // recording, and any other value makes the click do nothing.
                        int mediaType = controller.mediaType;
                        if (mediaType == 1) {
                            controller.stopVideoRecording(true);
                        } else if (mediaType == 2) {
                            controller.stopAudioRecording();
                        }
                        return;
                    }
                case 4:
                    {
                        QRScanner scanner = (QRScanner) this.target;
                        // Scans opened from an inspection module save through the module
                        // InspectionViewModel and then navigate back; other scans complete the
                        // current bucket on the inspection package's InspectionViewModel and do
                        // not navigate.
                        if (scanner.fromInspectionModule) {
                            InspectionViewModel value = (InspectionViewModel) scanner.moduleViewModel$delegate.getValue();
                            InspectionModuleEntity bucketEntity = scanner.bucketEntity;
                            String imagePath = scanner.capturedImagePath;
                            // A non-empty captured path gives an asset with "1" as its third
                            // argument and that path as the file; a null or empty path such as ""
                            // falls back to "0" and the fixed name "qr_code.jpg". bucketEntity
                            // must be non-null here because its meta bucket name is read directly.
                            InspectionAsset asset = imagePath != null && !TextUtils.isEmpty(imagePath)
                                    ? new InspectionAsset(bucketEntity.getMetaBucket().getBucket_name(), "1", "1", imagePath, "0", null)
                                    : new InspectionAsset(bucketEntity.getMetaBucket().getBucket_name(), "1", "0", "qr_code.jpg", "0",
                                    null);
                            // The model, Dispatchers.b, 0, a SaveModuleQrCode built from the
                            // model, entity and asset, and 2 are passed to y_2.L;
                            // navigateBack(true) runs right after that call returns.
                            androidx.compose.ui.platform.y_2.L(a7.a_2.N(value), Dispatchers.b, 0,
                                    new SaveModuleQrCode(value, bucketEntity, asset, null), 2);
                            scanner.getBaseActivity().navigateBack(true);
                        } else {
                            in.droom.eco.inspection.InspectionViewModel model = scanner.getInspectionViewModel();
                            String imagePath = scanner.capturedImagePath;
                            InspectionBucket bucket = model.currentBucket;
                            // With no current bucket the asset is built with a null bucket name
                            // instead of failing.
                            String bucketName = bucket != null ? bucket.getBucket_name() : null;
                            InspectionAsset asset = imagePath != null && !TextUtils.isEmpty(imagePath)
                                    ? new InspectionAsset(bucketName, "1", "1", imagePath, "0", null)
                                    : new InspectionAsset(bucketName, "1", "0", "qr_code.jpg", "0", null);
                            androidx.compose.ui.platform.y_2.L(a7.a_2.N(model), Dispatchers.b, 0,
                                    new CompleteQrCodeBucket(model, asset, null), 2);
                        }
                        return;
                    }
                case 5:
                    {
                        OperationProgressFragment fragment = (OperationProgressFragment) this.target;
                        ConnectStep acceleration = ConnectStep.ACCELERATION_TESTING;
                        ConnectStep economy = ConnectStep.ECONOMY_TESTING;
                        ConnectStep battery = ConnectStep.BATTERY_TESTING;
                        // The step is read through currentStep.d(); a null step maps to -1, which
                        // falls to the default case and changes nothing.
                        ConnectStep current = fragment.getObdViewModel().currentStep.d();
                        // Case numbers come from OperationProgressFragment.WhenMappings indexed by
                        // the step's ordinal, so which step each case handles is decided there;
                        // each branch below moves the flow to the step it names.
                        switch (current == null ? -1 : OperationProgressFragment.WhenMappings.$EnumSwitchMapping$0[current.ordinal()]) {
                            case 1:
                                {
                                    z0_2.w(fragment).r();
                                    OBDViewModel model = fragment.getObdViewModel();
                                    ConnectStep idle = ConnectStep.IDLE_TESTING;
                                    androidx.lifecycle.i0_2<ConnectStep> stepData = model.currentStep;
                                    OrderStatusEntity config = model.testConfig;
                                    // The next step follows the mode that has just finished
                                    ConnectStep next = acceleration;
                                    // Traced: mode "economy_mode" gives BATTERY_TESTING,
                                    // "acceleration_mode" gives ECONOMY_TESTING, "battery_mode"
                                    // gives TESTING_COMPLETED, "engine_mode" keeps the
                                    // ACCELERATION_TESTING default, and any other mode, a null
                                    // mode or a null testConfig gives IDLE_TESTING.
                                    if (config != null) {
                                        String mode = config.mode;
                                        if (mode != null) {
                                            switch (mode) {
                                                case "battery_mode":
                                                    next = ConnectStep.TESTING_COMPLETED;
                                                    break;
                                                case "economy_mode":
                                                    next = battery;
                                                    break;
                                                case "acceleration_mode":
                                                    next = economy;
                                                    break;
                                                case "engine_mode":
                                                    break;
                                                default:
                                                    next = idle;
                                                    break;
                                            }
                                        } else {
                                            next = idle;
                                        }
                                    } else {
                                        next = idle;
                                    }
                                    // Only the step chosen above is passed to currentStep.j, after
                                    // z0_2.w(fragment).r() has already run at the top of this
                                    // case.
                                    stepData.j(next);
                                    break;
                                }
                            case 2:
                                {
                                    OBDViewModel model = fragment.getObdViewModel();
                                    ConnectStep warming = ConnectStep.ENGINE_WARMING;
                                    // The order matters here: the step is passed to currentStep.j
                                    // first, then the ENGINE_WARMING phase is marked IN_PROGRESS
                                    // with the localized please_wait text, and only then does
                                    // startEngineWarming run.
                                    model.currentStep.j(warming);
                                    OBDViewModel statusModel = fragment.getObdViewModel();
                                    ConnectionPhase phase = ConnectionPhase.ENGINE_WARMING;
                                    ProgressStatus status = ProgressStatus.IN_PROGRESS;
                                    String string = fragment.requireContext().getResources().getString(R.string.please_wait);
                                    statusModel.updateStatus(phase, status, string);
                                    fragment.startEngineWarming();
                                    break;
                                }
                            case 3:
                                {
                                    // Cases 3 to 5 each call z0_2.w(fragment).r() and then pass
                                    // one fixed step (acceleration, economy or battery testing)
                                    // without consulting testConfig as case 1 does.
                                    z0_2.w(fragment).r();
                                    fragment.getObdViewModel().currentStep.j(acceleration);
                                    break;
                                }
                            case 4:
                                {
                                    z0_2.w(fragment).r();
                                    fragment.getObdViewModel().currentStep.j(economy);
                                    break;
                                }
                            case 5:
                                {
                                    z0_2.w(fragment).r();
                                    fragment.getObdViewModel().currentStep.j(battery);
                                    break;
                                }
                            case 6:
                                // No step change here; a single Event wrapping Boolean.TRUE is
                                // passed to finishTestingEvent.j.
                                fragment.getObdViewModel().finishTestingEvent.j(new Event<>(Boolean.TRUE));
                                break;
                            default:
                                break;
                        }
                        return;
                    }
                case 6:
                    {
                        BuyerFeedbackFragment fragment = (BuyerFeedbackFragment) this.target;
                        String error;
                        // Only one combination is rejected: the "no" radio button checked while
                        // the reason spinner still sits at position 0. Any other answer passes,
                        // including "no" with a reason picked.
                        if (((BuyerFeedbackBinding) fragment.getBinding()).buyingRadioGroup.getCheckedRadioButtonId() == R.id.noRadioBtn
                                && ((BuyerFeedbackBinding) fragment.getBinding()).reasonSpinner.getSpinner().getSelectedItemPosition() == 0) {
                            error = fragment.getString(R.string.select_reason_msg);
                        } else {
                            error = null;
                        }
                        if (error == null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("order_status", "buyer_feedback_submitted");
                            // Visibility 8 is View.GONE. A hidden reason layout records
                            // is_buyer_buying "1"; a visible one records "0" plus the spinner's
                            // selected item text as reject_reason. The flag follows the layout's
                            // visibility rather than the radio group.
                            if (((BuyerFeedbackBinding) fragment.getBinding()).reasonLayout.getVisibility() == 8) {
                                map.put("is_buyer_buying", "1");
                            } else {
                                map.put("is_buyer_buying", "0");
                                map.put("reject_reason", ((BuyerFeedbackBinding) fragment.getBinding()).reasonSpinner.getSpinner().getSelectedItem().toString());
                            }
                            // The map built above is submitted as the order status change.
                            fragment.getViewModel().changeOrderStatus(map, null);
                        } else {
                            // When the check fails nothing is submitted; the message is handed to
                            // postItemId instead.
                            fragment.getViewModel().postItemId(error);
                        }
                        return;
                    }
                case 7:
                    {
                        DocumentsChecklistFragment fragment = (DocumentsChecklistFragment) this.target;
                        // Each documentNames entry becomes one single-key object that maps the
                        // entry's value to the status stored under its key in selectedStatuses, or
                        // to "" when none is stored. For example, entry ("rc", "RC book") with no
                        // status yields {"RC book":""}. Array order follows the iteration order of
                        // documentNames.
                        JSONArray array = new JSONArray();
                        for (Map.Entry<String, String> entry : fragment.documentNames.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            JSONObject object = new JSONObject();
                            String status = fragment.selectedStatuses.get(key);
                            if (status == null) {
                                status = "";
                            }
                            object.put(value, status);
                            array.put(object);
                        }
                        VelocityMainViewModel viewModel = (VelocityMainViewModel) fragment.viewModel.getValue();
                        HashMap<String, String> map = new HashMap<>();
                        // The array is wrapped as {"screen_data":[...]} and sent as a JSON string
                        // under the single key screens_answers.
                        JSONObject object = new JSONObject();
                        object.put("screen_data", array);
                        map.put("screens_answers", object.toString());
                        viewModel.changeOrderStatus(map, null);
                        return;
                    }
                case 8:
                    {
                        BaseBindingFragment fragment = (ESignatureFragment) this.target;
                        SignatureView signatureView = ((SignatureFormBinding) fragment.getBinding()).signatureView;
                        // Bitmap, canvas and path are dropped and the last touch point is reset to
                        // 0,0 before setupCanvas is called with the current and old sizes;
                        // postInvalidate then schedules a redraw so the cleared pad shows.
                        signatureView.bitmap = null;
                        signatureView.canvas = null;
                        signatureView.path = null;
                        signatureView.lastTouchX = 0.0F;
                        signatureView.lastTouchY = 0.0F;
                        signatureView.setupCanvas(signatureView.currentWidth, signatureView.currentHeight,
                                signatureView.oldWidth, signatureView.oldHeight);
                        signatureView.postInvalidate();
                        return;
                    }
                default:
                    {
                        // Any id outside 0 to 8 lands here, so target must then be an
                        // ObdActionsBinding; the click only re-enables its submit button.
                        ObdActionsBinding binding = (ObdActionsBinding) this.target;
                        binding.submitButton.setEnabled(true);
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // The caught throwable, such as a JSONException from the checklist case, reaches the
            // caller unchanged; sneakyThrow never returns, so this throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
