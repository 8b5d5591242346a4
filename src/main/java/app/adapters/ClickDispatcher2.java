/*
 * Routes one click-listener class to many screens: each instance pairs an integer type with a
 * target object, and onClick switches on the type, casts the target to the class that case expects
 * and runs that screen's action. The cases cover a preview-adapter item click, stepping a counter
 * down, a date picker, a quiz answers dialog, validating and saving inspection documents, the
 * camera permission for QR scanning, back navigation, an order status change, signed-form uploads,
 * starting an observation upload, and choosing the next order-step screen from a status code. Each
 * case returns after its own action, so at most one action runs per click, and the type and target
 * must be built as a matching pair.
 */
package app.adapters;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PersonalDetailsFormBinding;
import app.di.BaseActivity;
import app.syrabex.model.InspectionAsset;
import static app.adapters.SkipStepJob.launchSaveDocuments;
import app.inspection.ui.InspectionDocumentsFragment;
import app.inspection2.InspectionFacilityBriefFragment;
import app.payment.fragment.PaymentMainFragment;
import app.upload.DialogCancelListener;
import app.upload.DialogUtils;
import app.velocity.tasks.VelocityOrderStepsToUploadObservationAction;
import in.droom.eco.R;
import in.droom.eco.fragment.quiz.QuizResultFragment;
import in.droom.eco.inspection.InspectionDataScreen;
import in.droom.eco.inspection.InspectionScreenParameters;
import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.inspection.ParameterComponents;
import in.droom.eco.inspection.QRScanner;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.QuizAttemptsEntity;
import in.droom.eco.model.QuizQuestionEntity;
import in.droom.eco.model.QuizSectionEntity;
import in.droom.eco.order.InspectionOrdersActivity;
import in.droom.eco.velocity.QRCodeMappingFragment;
import in.droom.eco.velocity.SignedFormCollectionFragment;
import in.droom.eco.velocity.UploadObservationDataFragment;
import in.droom.eco.velocity.VelocityFlowActivity;
import in.droom.eco.velocity.VelocityMainViewModel;
import in.droom.eco.velocity.VelocityOrderSteps;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Selects the switch case in onClick: 0 to 10 each have their own case, and every other value,
     * negatives included, falls to the order-step navigation in the default branch.
     */
    public final int type;
    /**
     * Object the chosen case acts on; its runtime class must be the one that case casts to, or the
     * cast throws ClassCastException on the click.
     */
    public final Object target;

    public ClickDispatcher2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every case checks the cast target for null before acting, so a null target throws before any
     * screen state is touched.
     */
    @Override
    public void onClick(View view) {

        switch (type) {
            case 0:
                InspectionPreviewAdapter adapter = (InspectionPreviewAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Reports the click to the adapter's item callback with -1, which is not a valid
                // row position.
                adapter.getOnItemClick().invoke(-1);
                return;

            case 1:
                InspectionFacilityBriefFragment fac = (InspectionFacilityBriefFragment) target;
                Intrinsics.checkNotNullParameter(fac, "this$0");
                PersonalDetailsFormBinding binding = fac.binding;
                if (binding != null) {
                    // The counter is parsed from the text view itself, so text that is not a whole
                    // number makes parseInt throw NumberFormatException. It only goes down while
                    // above 1, so 1 is the floor: 3 becomes 2, 1 stays 1, and 0 or a negative
                    // value is written back unchanged.
                    int intValue = Integer.parseInt(binding.errorText4.getText().toString());
                    if (intValue > 1)
                        intValue--;

                    // The binding is read again before writing; if either read finds it null, the
                    // uninitialized-property exception for binding is thrown rather than the
                    // update being skipped.
                    PersonalDetailsFormBinding binding1 = fac.binding;
                    if (binding1 != null) {
                        binding1.errorText4.setText(String.valueOf(intValue));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                PaymentMainFragment payFrag = (PaymentMainFragment) target;
                Intrinsics.checkNotNullParameter(payFrag, "this$0");
                // The flag is set before the picker opens, so it is already true when
                // showDatePicker runs.
                payFrag.isFilterSet = true;
                payFrag.showDatePicker();
                return;

            case 3:
                QuizResultFragment quizResultFragment = (QuizResultFragment) target;
                Intrinsics.checkNotNullParameter(quizResultFragment, "this$0");
                // Flattens the questions of every section into one list in section order; sections
                // holding 2 and 3 questions give a 5-item list for the answers adapter.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = quizResultFragment.quizSections;
                if (arrayList2 != null) {
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        arrayList.addAll(((QuizSectionEntity) it.next()).getData());
                    }
                    BaseActivity requireActivity = quizResultFragment.requireBaseActivity();
                    // The attempts object must be present: checkNotNull throws if it is null,
                    // before any dialog is created.
                    QuizAttemptsEntity quizAttemptsEntity = quizResultFragment.getQuizAttempts();
                    Intrinsics.checkNotNull(quizAttemptsEntity);
                    ArrayList<QuizQuestionEntity> answers = quizAttemptsEntity.getAnswers();
                    Dialog dialog = new Dialog(requireActivity);
                    // No title bar, and MATCH_PARENT width and height so the dialog fills the
                    // window.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_quiz_answers);
                    // A color value of 0 is fully transparent, so only what the dialog layout
                    // draws is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    Button button = dialog.findViewById(R.id.ok);
                    RecyclerView myList = dialog.findViewById(R.id.rv_ans);
                    QuizQuestionAdapter quizQuestionAdapter = new QuizQuestionAdapter(requireActivity, arrayList, answers);
                    // Orientation 1 is vertical, and false keeps items in normal top-to-bottom
                    // order.
                    myList.setLayoutManager(new LinearLayoutManager(requireActivity, 1, false));
                    myList.setItemAnimator(new DefaultItemAnimator());
                    myList.setVerticalScrollBarEnabled(true);
                    myList.setNestedScrollingEnabled(false);
                    myList.setAdapter(quizQuestionAdapter);
                    // The OK button's listener is built around this dialog instance, so pressing
                    // it acts on the dialog shown here.
                    button.setOnClickListener(new DialogCancelListener(dialog));
                    dialog.show();
                    return;
                }
                // Reached only when quizSections was never set; it throws instead of showing an
                // empty dialog.
                Intrinsics.throwUninitializedPropertyAccessException("quizSections");
                throw null;

            case 4:
                InspectionDocumentsFragment curFrag = (InspectionDocumentsFragment) target;
                Intrinsics.checkNotNullParameter(curFrag, "this$0");
                boolean valid = true;
                // The CNG rule is checked first: when the cng answer is exactly Yes
                // (case-sensitive) and cng_date is absent or null, an alert is shown and
                // validateScreen is not called. Otherwise validateScreen alone decides.
                if (StringsKt.equals(curFrag.answers.get("cng"), "Yes", false) &&
                        (!curFrag.answers.containsKey("cng_date") ||
                                curFrag.answers.get("cng_date") == null)) {
                    DialogUtils.showAlert(curFrag.getContext(), curFrag.getString(R.string.select_cng_valid_date));
                    valid = false;
                } else if (!curFrag.getViewModel().validateScreen()) {
                    valid = false;
                }
                // Nothing is saved unless both the CNG rule and screen validation pass.
                if (valid) {
                    InspectionViewModel viewModel = curFrag.getViewModel();
                    HashMap<String, String> hashMap = curFrag.answers;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(hashMap, "docsData");
                    // Collects the assets of every component whose element type is exactly ui and
                    // whose asset list is non-empty, across all parameters of the current screen.
                    // A null screen or parameter list leaves the list empty, and the save still
                    // runs with no assets.
                    ArrayList assetList = new ArrayList();
                    InspectionDataScreen inspectionDataScreen = viewModel.getCurrentScreen().getValue();
                    if (inspectionDataScreen != null) {
                        Iterable parameters = inspectionDataScreen.getParameters();
                        if (parameters != null) {
                            Iterator it = parameters.iterator();
                            while (it.hasNext()) {
                                InspectionScreenParameters inspectionScreenParameters = (InspectionScreenParameters) it.next();
                                for (ParameterComponents parameterComponents : inspectionScreenParameters.getComponents()) {
                                    if (StringsKt.equals(parameterComponents.getElement_type(), "ui", false) &&
                                            parameterComponents.getComponentAssets() != null) {
                                        ArrayList<InspectionAsset> componentAssets = parameterComponents.getComponentAssets();
                                        Intrinsics.checkNotNull(componentAssets);
                                        if (componentAssets.size() > 0) {
                                            ArrayList<InspectionAsset> componentAssets2 = parameterComponents.getComponentAssets();
                                            if (componentAssets2 == null) {
                                                componentAssets2 = new ArrayList<>();
                                            }
                                            assetList.addAll(componentAssets2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Passes the answer map itself and the collected assets to the shared save
                    // routine on the view model.
                    launchSaveDocuments(viewModel, hashMap, assetList);
                }
                return;

            case 5:
                QRScanner qrScanner = (QRScanner) target;
                Intrinsics.checkNotNullParameter(qrScanner, "this$0");
                BaseActivity activity = qrScanner.requireBaseActivity();
                // Without the permission, request code 18 is used, and the permission
                // result handler must match it.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    // With the permission already granted the camera opens at once; otherwise only
                    // the request is made, and this click does not open the camera.
                    qrScanner.openCamera();
                    return;
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 18);
                    return;
                }
            case 6:
                InspectionOrdersActivity act = (InspectionOrdersActivity) target;
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.onBackPressed();
                return;

            case 7:
                QRCodeMappingFragment qrCodeMappingFragment = (QRCodeMappingFragment) target;
                Intrinsics.checkNotNullParameter(qrCodeMappingFragment, "this$0");
                // Sends an empty field map with the second entry of photoPaths as the file; the
                // list must hold at least two paths or get(1) throws IndexOutOfBoundsException.
                qrCodeMappingFragment.getViewModel().changeOrderStatus(new HashMap<>(),
                        new File(qrCodeMappingFragment.photoPaths.get(1)));
                return;
            case 8:
                SignedFormCollectionFragment signedFormCollectionFragment = (SignedFormCollectionFragment) target;
                Intrinsics.checkNotNullParameter(signedFormCollectionFragment, "this$0");
                String str = null;
                // Checks the four image lists in a fixed order and stops at the first that holds
                // exactly one entry; that form's upload prompt is posted and nothing is uploaded.
                // For example, if form 29 has 3 entries and form 30 part 1 has 1, the part 1
                // prompt is posted.
                if (signedFormCollectionFragment.form29Images.size() == 1) {
                    str = signedFormCollectionFragment.getString(R.string.upload_form_29);
                } else if (signedFormCollectionFragment.form30Part1Images.size() == 1) {
                    str = signedFormCollectionFragment.getString(R.string.upload_form_30_part_1);
                } else if (signedFormCollectionFragment.form30Part2Images.size() == 1) {
                    str = signedFormCollectionFragment.getString(R.string.upload_form_30_part_2);
                } else if (signedFormCollectionFragment.nocLoanCompletedImages.size() == 1) {
                    str = signedFormCollectionFragment.getString(R.string.upload_noc_loan_completed);
                }
                if (str != null) {
                    signedFormCollectionFragment.getViewModel().postItemId(str);
                    return;
                }
                // Reached only when no list has exactly one entry. Each list must then hold at
                // least one entry, since subList(1, size) on an empty list throws, and the first
                // entry of each list is left out of the upload.
                ArrayList<String> arrayList3 = signedFormCollectionFragment.form29Images;
                List<String> subList = arrayList3.subList(1, arrayList3.size());
                Intrinsics.checkNotNullExpressionValue(subList, "form29ImgList.run { subList(1, size) }");
                ArrayList<String> arrayList4 = signedFormCollectionFragment.form30Part1Images;
                List<String> subList2 = arrayList4.subList(1, arrayList4.size());
                Intrinsics.checkNotNullExpressionValue(subList2, "form30Part1ImgList.run { subList(1, size) }");
                ArrayList<String> arrayList5 = signedFormCollectionFragment.form30Part2Images;
                List<String> subList3 = arrayList5.subList(1, arrayList5.size());
                Intrinsics.checkNotNullExpressionValue(subList3, "form30Part2ImgList.run { subList(1, size) }");
                ArrayList<String> arrayList6 = signedFormCollectionFragment.nocLoanCompletedImages;
                List<String> subList4 = arrayList6.subList(1, arrayList6.size());
                Intrinsics.checkNotNullExpressionValue(subList4, "nocLoanCompletedImgList.run { subList(1, size) }");
                VelocityMainViewModel viewModel2 = signedFormCollectionFragment.getViewModel();
                String absolutePath = signedFormCollectionFragment.imageDirectory.getValue().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "imageDirectory.absolutePath");
                // Joins the remaining paths into one list ordered form 29, form 30 part 1, form 30
                // part 2, then NOC loan completed, and passes it with the image directory's
                // absolute path. Lists of sizes 3, 2, 2 and 2 give 2+1+1+1 = 5 paths.
                viewModel2.uploadDocuments(absolutePath, CollectionsKt.plus(subList,
                        CollectionsKt.plus(subList2,
                                CollectionsKt.plus(subList3, subList4))));
                return;

            case 9:
                UploadObservationDataFragment uploadObservationDataFragment = (UploadObservationDataFragment) target;
                Intrinsics.checkNotNullParameter(uploadObservationDataFragment, "this$0");
                // The upload starts directly, with no checks made by this listener.
                uploadObservationDataFragment.startUpload();
                return;

            case 10:
                VelocityFlowActivity velocityFlowActivity = (VelocityFlowActivity) target;
                Intrinsics.checkNotNullParameter(velocityFlowActivity, "this$0");
                velocityFlowActivity.onBackPressed();
                return;

            default:
                VelocityOrderSteps velocityOrderSteps = (VelocityOrderSteps) target;
                Intrinsics.checkNotNullParameter(velocityOrderSteps, "this$0");
                // The status is read once, at click time; a null value or a code with no branch
                // below makes the click do nothing.
                Integer status = velocityOrderSteps.getViewModel().getStatusColor().getValue();
                // order status codes decide which step screen opens next
                if (status != null && status == 710) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_vehiclePickupFragment3, null);
                } else if (status != null && status == 711) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_loadingTruckDetailsFragment2, null);
                } else if (status != null && status == 712) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_loadingUnloadingFragment2, null);
                } else if (status != null && status == 713) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_vehiclePickupFragment3, null);
                } else if (status != null && status == 714) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_buyerDocumentsFragment, null);
                } else if (status != null && status == 715) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_OTPVerificationFragment3, null);
                } else if (status != null && status == 716) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_loadingUnloadingFragment2, null);
                } else if (status != null && (status == 717 || status == 718)) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_beginObservationFragment2, null);
                } else if (status != null && status == 719) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_beginDocumentCollectionFragment3, null);
                } else if (status != null && status == 720) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_sellerAgreementFragment3, null);
                } else if (status != null && status == 721) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_OTPVerificationFragment3, null);
                } else if (status != null && status == 722) {
                    FragmentKt.findNavController(velocityOrderSteps).
                            navigate(R.id.action_velocityOrderSteps2_to_keyHandoverFragment3, null);
                } else if (status != null && status == 723) {
                    // Code 723 is the only branch that changes state before navigating: it turns
                    // the observation flow on, then passes the order and the fragment's current
                    // step as arguments to the upload-observation destination.
                    velocityOrderSteps.getViewModel().setObservationFlow(true);
                    InspectionRequestOrderEntity order = velocityOrderSteps.getViewModel().getOrder();
                    int currentStep = velocityOrderSteps.currentStep;
                    VelocityOrderStepsToUploadObservationAction velocityOrderStep2 =
                            new VelocityOrderStepsToUploadObservationAction(order, currentStep);
                    FragmentKt.findNavController(velocityOrderSteps).navigate(velocityOrderStep2);
                }
        }
    }
}
