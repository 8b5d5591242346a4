/*
 * Runs the module list screen of a vehicle inspection and its completion, in one of two modes
 * fixed at construction by AppUtils.isNewInspectionFlow(). The new mode binds the activity-scoped
 * view model kept in oldViewModel and a ScreenAdapter; the other binds the lazily created
 * activity-scoped InspectionViewModel and an InspectionBucketAdapter, with this fragment as
 * listener of either adapter. When a completion live value emits, requestLocationPermission starts
 * LocationUpdateIntentService, and the LocationUpdateReceiver registered while resumed hands
 * locations to onLocationReceived. That method completes or submits the order, after which
 * completionCallback finishes the host activity with a result and failureHandler reports
 * submission errors.
 */
package app.inspection2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.adapters.InspectionBucketAdapter;
import app.adapters.ScreenAdapter;
import app.adapters.StringListAdapter;
import app.databinding.InspectionFragmentBinding;
import app.di.BaseActivity;
import app.di.BaseFragment;
import app.di.RefreshableActivity;
import app.dialog.CompletionListener;
import callbacks.DialogCallback;
import app.syrabex.model.BriefData;
import app.location.LocationUpdateReceiver;
import app.upload.AccidentCheckListener;
import app.upload.AppUtils;
import app.upload.DialogUtils;
import app.upload.DismissClickListener;
import app.upload.HypoCheckListener;
import app.upload.ServiceLogCheckListener;
import app.upload.VehicleFormClickListener;

import in.droom.eco.R;
import in.droom.eco.activity.InspectionFlowActivity;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.fragment.inspection.InspectionPreviewFragment;
import in.droom.eco.inspection.InspectionBucket;
import in.droom.eco.inspection.InspectionScreensFragment;
import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.inspection.QRScanner;
import in.droom.eco.model.FailureEventContent;
import in.droom.eco.model.InspectionMetaBucketEntity;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.InspectionModulesContainer;
import in.droom.eco.obd.OBDActivity;
import in.droom.eco.util.LocationUpdateIntentService;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class InspectionModulesFragment extends BaseFragment implements View.OnClickListener, DialogCallback, LocationUpdateReceiver.Listener, InspectionBucketAdapter.TextSelectionListener, ScreenAdapter.Listener {
   public static final int DEFAULT_CODE = 0;
   /**
    * Set in onCreateView and read by onViewCreated, the live-data observers and the obdLauncher
    * callback; those last two read it without the uninitialized checks used in onViewCreated.
    */
   public InspectionFragmentBinding binding;
   /**
    * Resolved on first getValue(), not at construction, so the constructor does not need an
    * attached activity.
    */
   public final Lazy<InspectionViewModel> inspectionViewModel$delegate;
   public LocationUpdateReceiver locationReceiver;
   public final boolean useNewFlow;
   /**
    * Assigned only under the new flow in onViewCreated; getOldViewModel throws while it is unset.
    */
   public in.droom.eco.viewmodels.InspectionViewModel oldViewModel;
   public final ActivityResultLauncher<Intent> obdLauncher;
   /**
    * Passed to submitOrder so failed submissions show the failure event's message instead of
    * finishing the activity.
    */
   public final Function1<FailureEventContent, Unit> failureHandler;
   public final Function0<Unit> completionCallback;

   public InspectionModulesFragment() {
      // The three lambdas point the store, creation extras and factory at the host activity, so
      // fragments of the same activity that request this class share one instance. Nothing is
      // created until getInspectionViewModel first reads the value, and that read needs an
      // attached activity because requireActivity throws otherwise.
      this.inspectionViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InspectionViewModel.class), new Function0<ViewModelStore>() {
         @Override
         public ViewModelStore invoke() {
            ViewModelStore store = InspectionModulesFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
         }
      }, new Function0<CreationExtras>() {
         @Override
         public CreationExtras invoke() {
            return InspectionModulesFragment.this.requireActivity().getDefaultViewModelCreationExtras();
         }
      }, new Function0<ViewModelProvider.Factory>() {
         @Override
         public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = InspectionModulesFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
         }
      });
      // Read once per instance, so the mode cannot change while this fragment lives, and every
      // later branch agrees with the adapter and layout variable chosen in onViewCreated.
      this.useNewFlow = AppUtils.isNewInspectionFlow();
      this.failureHandler = new Function1<FailureEventContent, Unit>() {
         @Override
         public Unit invoke(FailureEventContent failureEvent) {
            Intrinsics.checkNotNullParameter(failureEvent, "failureEvent");
            // The message, force-update flag and show-dialog flag pass through unchanged; the
            // return value is only the Unit the function type requires.
            AppUtils.showMessage(InspectionModulesFragment.this.getBaseActivity(), failureEvent.getErrMsg(), failureEvent.isForceUpdate(), failureEvent.getShowDialog());
            return Unit.INSTANCE;
         }
      };
      this.completionCallback = new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // The cast requires the host to be an InspectionFlowActivity; any other host raises
            // ClassCastException here.
            InspectionFlowActivity activity = (InspectionFlowActivity) InspectionModulesFragment.this.getBaseActivity();
            Intent intent = new Intent();
            boolean forceRefresh;
            // forceRefresh is true only when no session is active and the order is not a demo.
            // E.g. sessionActive false with a real order gives true; an active session, or a demo
            // order, gives false.
            if (!RefreshableActivity.sessionActive) {
               forceRefresh = !activity.getViewModel().order.is_demo_order();
            } else {
               forceRefresh = false;
            }

            intent.putExtra("force_refresh", forceRefresh);
            intent.putExtra("cur_tab", 2);
            intent.putExtra("jump_order_id", activity.getViewModel().order.getEco_order_id());
            // The extras tell the caller to open tab 2 and jump to this order.
            activity.setResult(Activity.RESULT_OK, intent);
            // Finishing closes the host activity, and this fragment with it, after the result has
            // been set.
            activity.finish();
            return Unit.INSTANCE;
         }
      };
      // registerForActivityResult has to be called before the fragment is created, which is why
      // the launcher is built in the constructor. The returned result is never read; the callback
      // only refreshes the list, and skips that when the binding or its adapter is absent.
      this.obdLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
         if (InspectionModulesFragment.this.binding != null && InspectionModulesFragment.this.binding.recyclerView.getAdapter() != null) {
            InspectionModulesFragment.this.binding.recyclerView.getAdapter().notifyDataSetChanged();
         }
      });
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Created once per instance here, before the first onResume registers it, so onResume and
      // onPause always work on the same receiver.
      this.locationReceiver = new LocationUpdateReceiver(this);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      InspectionFragmentBinding inflated = InspectionFragmentBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      // Kept in the field because onViewCreated, which the framework calls after this returns,
      // reads it from there.
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public final void onPause() {
      super.onPause();
      if (this.locationReceiver != null) {
         // Unregistering here pairs with registering in onResume, so location broadcasts reach
         // this fragment only while it is resumed.
         LocalBroadcastManager.getInstance(this.getBaseActivity()).unregisterReceiver(this.locationReceiver);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      IntentFilter filter = new IntentFilter();
      // Only local broadcasts with this action reach the receiver.
      filter.addAction("broadcast_location_updated");
      LocalBroadcastManager.getInstance(this.getBaseActivity()).registerReceiver(this.locationReceiver, filter);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Under the new flow oldViewModel is taken from the activity's provider, so getOldViewModel
      // works only from this point on; under the other flow it is never set and getOldViewModel
      // would throw.
      if (this.useNewFlow) {
         BaseActivity activity = this.getBaseActivity();
         in.droom.eco.viewmodels.InspectionViewModel model = new ViewModelProvider(activity).get(in.droom.eco.viewmodels.InspectionViewModel.class);
         Intrinsics.checkNotNullParameter(model, "<set-?>");
         this.oldViewModel = model;
      }

      InspectionFragmentBinding viewBinding = this.binding;
      // onCreateView stored binding before this method runs, so these checks fail only if no view
      // was inflated.
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      // Exactly one of the two layout variables is set, matching the view model the current mode
      // uses.
      if (this.useNewFlow) {
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         viewBinding.setLegacyViewModel(this.getOldViewModel());
      } else {
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         viewBinding.setViewModel(this.getInspectionViewModel());
      }

      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The loading flag given to the layout equals the mode flag: true under the new flow, false
      // otherwise.
      viewBinding.setIsLoading(this.useNewFlow);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      View button = viewBinding.mediumButton;
      // Both buttons share onClick, which tells them apart by view id.
      button.setOnClickListener(this);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      button = viewBinding.regularButton;
      button.setOnClickListener(this);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.regularButton.setVisibility(View.VISIBLE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView recycler = viewBinding.recyclerView;
      if (recycler != null) {
         recycler.setLayoutManager(new LinearLayoutManager(this.getBaseActivity(), RecyclerView.VERTICAL, false));
         recycler.setItemAnimator(new DefaultItemAnimator());
         // The fragment is the listener in both cases; ScreenAdapter clicks lead to
         // onModuleClicked, InspectionBucketAdapter selections to onTextSelected.
         if (this.useNewFlow) {
            ScreenAdapter screenAdapter = new ScreenAdapter();
            screenAdapter.listener = this;
            recycler.setAdapter(screenAdapter);
         } else {
            InspectionBucketAdapter bucketAdapter = new InspectionBucketAdapter();
            bucketAdapter.listener = this;
            recycler.setAdapter(bucketAdapter);
         }
      }

      // Writes an empty string under the INSPECTION_SCREEN_ID key each time the view is created,
      // replacing whatever was stored there before.
      AppUtils.putPreference(AppUtils.TYPE_STRING, "", "INSPECTION_SCREEN_ID");
      if (this.useNewFlow) {
         this.getOldViewModel().inspectionModules.observe(this.getViewLifecycleOwner(), container -> {
         });
         // Only a value of exactly TRUE enables the button; false or null disables it.
         this.getOldViewModel().getModulesCompleted().observe(this.getViewLifecycleOwner(), completed ->
               InspectionModulesFragment.this.binding.mediumButton.setEnabled(Boolean.TRUE.equals(completed)));
         // Each emission, whatever its value, runs requestLocationPermission, which either asks
         // for the permission or starts the location service.
         this.getOldViewModel().getInspectionCompleted().observe(this.getViewLifecycleOwner(), completed ->
               InspectionModulesFragment.this.requestLocationPermission());
      } else {
         // Same permission-then-location step as in the new flow, driven here by the
         // all-buckets-completed value.
         this.getInspectionViewModel().getAllBucketsCompleted().observe(this.getViewLifecycleOwner(), completed ->
               InspectionModulesFragment.this.requestLocationPermission());
         // Every navigate event redraws the whole list so bucket states shown by the adapter
         // follow the view model.
         this.getInspectionViewModel().getNavigateEvent().observe(this.getViewLifecycleOwner(), event -> {
            if (InspectionModulesFragment.this.binding.recyclerView.getAdapter() != null) {
               InspectionModulesFragment.this.binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
         });
      }
   }

   @Override
   public final void onTextSelected(String text) {
      // selectBucket picks the bucket from the text the adapter passed, and the selection is read
      // back right after. A null bucket gives a null name, which matches neither name below, so
      // InspectionScreensFragment opens.
      this.getInspectionViewModel().selectBucket(text);
      InspectionBucket bucket = this.getInspectionViewModel().getSelectedBucket();
      String bucketName = bucket != null ? bucket.getBucket_name() : null;
      // The "qr_code" and "obd" names are matched ignoring case.
      if (StringsKt.equals(bucketName, "qr_code", true)) {
         this.getBaseActivity().showFragment(new QRScanner(), true, null);
      } else {
         bucket = this.getInspectionViewModel().getSelectedBucket();
         if (StringsKt.equals(bucket != null ? bucket.getBucket_name() : null, "obd", true)) {
            // An OBD bucket launches only after the brief is completed and while its status is not
            // 3. E.g. a status of 3 shows the already-completed alert and nothing is launched.
            if (!this.getInspectionViewModel().isBriefCompleted()) {
               DialogUtils.showAlert(this.getContext(), "Please complete vehicle brief bucket before starting obd bucket.");
            } else {
               InspectionBucket selectedBucket = this.getInspectionViewModel().getSelectedBucket();
               if (selectedBucket != null && selectedBucket.getCompletionStatus() == 3) {
                  DialogUtils.showAlert(this.getContext(), "OBD Bucket is already completed.");
               } else {
                  // Order, fuel type, transmission type and registration number travel to
                  // OBDActivity as extras; its result returns through obdLauncher, which refreshes
                  // the list.
                  ActivityResultLauncher<Intent> launcher = this.obdLauncher;
                  Intent intent = new Intent(this.requireActivity(), OBDActivity.class);
                  intent.putExtra("order_entity", this.getInspectionViewModel().order);
                  intent.putExtra("fuel_type", this.getInspectionViewModel().fuelType);
                  intent.putExtra("transmission_type", this.getInspectionViewModel().transmissionType);
                  intent.putExtra("registration_number", this.getInspectionViewModel().registrationNumber);
                  launcher.launch(intent);
               }
            }
         } else {
            this.getBaseActivity().showFragment(new InspectionScreensFragment(), true, null);
         }
      }
   }

   @Override
   public final void onLocationReceived(Location location) {
      // The new flow hands the location and completionCallback to the view model; the other flow
      // ignores the location.
      if (this.useNewFlow) {
         this.getOldViewModel().completeInspection(location, this.completionCallback);
      } else if (!this.getInspectionViewModel().order.is_demo_order()) {
         // Real orders are submitted first; completionCallback runs from the view model on
         // success, failureHandler on failure.
         this.getInspectionViewModel().submitOrder(this.completionCallback, this.failureHandler);
      } else {
         // Demo orders skip submission and finish right away.
         this.completionCallback.invoke();
      }
   }

   /** The header title: the toolbar title. */
   @Override
   public final String getTitle() {
      return getToolbarTitle();
   }

   /**
    * Both branches format the same string resource with the order's eco order id, taken from the
    * current mode's view model; the new-flow branch needs onViewCreated to have set oldViewModel.
    */
   public final String getToolbarTitle() {
      String title;
      if (this.useNewFlow) {
         title = this.getString(R.string.current_inspection_order, this.getOldViewModel().getOrderEntity().getEco_order_id());
         Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.curre\u2026orderEntity.eco_order_id)");
         return title;
      } else {
         title = this.getString(R.string.current_inspection_order, this.getInspectionViewModel().order.getEco_order_id());
         Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.curre\u2026orderEntity.eco_order_id)");
         return title;
      }
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      int id = v.getId();
      BriefData briefData = null;
      // Only two ids act: btn_preview opens the preview fragment and btn_finish runs the finish
      // step below; any other id does nothing.
      if (id != R.id.btn_finish) {
         if (id == R.id.btn_preview) {
            // The cast requires an InspectionFlowActivity host even though only BaseActivity's
            // showFragment is used.
            BaseActivity activity = (InspectionFlowActivity) this.getBaseActivity();
            activity.showFragment(new InspectionPreviewFragment(), true, null);
         }
      } else if (this.useNewFlow) {
         in.droom.eco.viewmodels.InspectionViewModel model = this.getOldViewModel();
         // Builds and shows the vehicle brief form, prefilled from the module's brief data
         Function2<BriefData, CompletionListener, Unit> showBriefDialog = new Function2<BriefData, CompletionListener, Unit>() {
            @Override
            public Unit invoke(BriefData brief, CompletionListener completionListener) {
               Intrinsics.checkNotNullParameter(brief, "briefData");
               Intrinsics.checkNotNullParameter(completionListener, "completionListener");
               BaseActivity activity = InspectionModulesFragment.this.getBaseActivity();
               // setCancelable(false) below means back presses and outside taps do not close the
               // dialog; the cancel and submit listeners receive the dialog to close it.
               Dialog dialog = new Dialog(activity);
               // The no-title feature must be requested before setContentView. The
               // transparent background and the MATCH_PARENT size let the layout fill the
               // screen. Note that the attributes are changed in place and are not set back on the
               // window.
               dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               dialog.setContentView(R.layout.dialog_ins_description);
               dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
               dialog.setCancelable(false);
               WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
               attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
               attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
               EditText commentText = (EditText) dialog.findViewById(R.id.et_comment);
               EditText tyreLifeText = (EditText) dialog.findViewById(R.id.tv_tyre_life);
               EditText financierNameText = (EditText) dialog.findViewById(R.id.et_financier_name);
               LinearLayout nocLayout = (LinearLayout) dialog.findViewById(R.id.nocLayout);
               RadioGroup floodDamageGroup = (RadioGroup) dialog.findViewById(R.id.floodDamageGroup);
               RadioGroup dentsGroup = (RadioGroup) dialog.findViewById(R.id.dentsGroup);
               LabelledSpinner ownersSpinner = (LabelledSpinner) dialog.findViewById(R.id.spinner_num_owners);
               ownersSpinner.setLabelText(activity.getString(R.string.no_previous_owners));
               // Position 0 is the please-select entry, so owner counts 1 to 5 sit at the same
               // spinner positions, which the prefill switch below relies on.
               String[] ownerOptions = {activity.getString(R.string.please_select), "1", "2", "3", "4", "5"};
               ownersSpinner.getSpinner().setAdapter(new StringListAdapter(activity, ownerOptions));
               LabelledSpinner serviceLogSpinner = (LabelledSpinner) dialog.findViewById(R.id.spinner_service_log);
               serviceLogSpinner.setLabelText(activity.getString(R.string.service_logs_available_form));
               // The spinners and the financier field stay hidden until the radio
               // listeners attached below show them.
               serviceLogSpinner.setVisibility(View.GONE);
               // Order matters: one month at 1, partial at 2, full at 3, matching the prefill
               // switch on the stored service-log label.
               String[] serviceLogOptions = {activity.getString(R.string.please_select),
                     activity.getString(R.string.one_month), activity.getString(R.string.partial),
                     activity.getString(R.string.full_service_logs)};
               serviceLogSpinner.getSpinner().setAdapter(new StringListAdapter(activity, serviceLogOptions));
               RadioGroup serviceLogGroup = (RadioGroup) dialog.findViewById(R.id.serviceLogGroup);
               // Radio listeners are attached before the prefill calls to check() below, so a
               // prefilled answer fires them exactly as a tap would and sets the dependent views'
               // visibility.
               serviceLogGroup.setOnCheckedChangeListener(new ServiceLogCheckListener(serviceLogSpinner));
               LabelledSpinner accidentsSpinner = (LabelledSpinner) dialog.findViewById(R.id.spinner_num_accidents);
               accidentsSpinner.setLabelText(activity.getString(R.string.no_accidents));
               accidentsSpinner.setVisibility(View.GONE);
               String[] accidentOptions = {activity.getString(R.string.please_select), "1", "2", "3", "4", "5"};
               accidentsSpinner.getSpinner().setAdapter(new StringListAdapter(activity, accidentOptions));
               RadioGroup accidentGroup = (RadioGroup) dialog.findViewById(R.id.accidentGroup);
               accidentGroup.setOnCheckedChangeListener(new AccidentCheckListener(accidentsSpinner));
               TextInputLayout financierLayout = (TextInputLayout) dialog.findViewById(R.id.input_layout_financier);
               RadioGroup hypoGroup = (RadioGroup) dialog.findViewById(R.id.hypoGroup);
               hypoGroup.setOnCheckedChangeListener(new HypoCheckListener(financierLayout, nocLayout));
               financierLayout.setVisibility(View.GONE);
               RadioGroup nocGroup = (RadioGroup) dialog.findViewById(R.id.nocGroup);
               ((Button) dialog.findViewById(R.id.cancel_button)).setOnClickListener(new DismissClickListener(dialog));
               ((Button) dialog.findViewById(R.id.submit)).setOnClickListener(new VehicleFormClickListener(commentText,
                     tyreLifeText, financierNameText, accidentGroup, floodDamageGroup, serviceLogGroup, dentsGroup,
                     hypoGroup, nocGroup, accidentsSpinner, ownersSpinner, serviceLogSpinner, activity,
                     financierLayout, dialog, completionListener));
               // Prefill starts here, after all listeners are in place.
               commentText.setText(brief.vehicleComments);
               tyreLifeText.setText(brief.insTyre);
               financierNameText.setText(brief.insFinancier);
               String accident = brief.insAccident;
               // Each yes/no answer prefills Yes only for a case-insensitive "Yes"; null or any
               // other text checks No.
               if (accident != null && accident.equalsIgnoreCase("Yes")) {
                  accidentGroup.check(R.id.yesAccidentButton);
               } else {
                  accidentGroup.check(R.id.noAccidentButton);
               }
               String dents = brief.insDents;
               if (dents != null && dents.equalsIgnoreCase("Yes")) {
                  dentsGroup.check(R.id.yesDentsButton);
               } else {
                  dentsGroup.check(R.id.noDentsButton);
               }
               String floodDamage = brief.insFlood;
               if (floodDamage != null && floodDamage.equalsIgnoreCase("Yes")) {
                  floodDamageGroup.check(R.id.yesFloodButton);
               } else {
                  floodDamageGroup.check(R.id.noFloodButton);
               }
               String hypothecation = brief.insHypo;
               if (hypothecation != null && hypothecation.equalsIgnoreCase("Yes")) {
                  hypoGroup.check(R.id.yesHypoButton);
               } else {
                  hypoGroup.check(R.id.noHypoButton);
               }
               String noc = brief.insNoc;
               if (noc != null && noc.equalsIgnoreCase("Yes")) {
                  nocGroup.check(R.id.yesNocButton);
               } else {
                  nocGroup.check(R.id.noNocButton);
               }
               String numberOfOwners = brief.insNumOwners;
               // Values "1" to "5" select the same position; any other value, or null, keeps the
               // spinner's first entry.
               if (numberOfOwners != null) {
                  switch (numberOfOwners) {
                     case "1":
                        ownersSpinner.setSelection(1);
                        break;
                     case "2":
                        ownersSpinner.setSelection(2);
                        break;
                     case "3":
                        ownersSpinner.setSelection(3);
                        break;
                     case "4":
                        ownersSpinner.setSelection(4);
                        break;
                     case "5":
                        ownersSpinner.setSelection(5);
                        break;
                     default:
                        break;
                  }
               }
               String numberOfAccidents = brief.insNumAccidents;
               // Same mapping as the owner count, on the accident spinner.
               if (numberOfAccidents != null) {
                  switch (numberOfAccidents) {
                     case "1":
                        accidentsSpinner.setSelection(1);
                        break;
                     case "2":
                        accidentsSpinner.setSelection(2);
                        break;
                     case "3":
                        accidentsSpinner.setSelection(3);
                        break;
                     case "4":
                        accidentsSpinner.setSelection(4);
                        break;
                     case "5":
                        accidentsSpinner.setSelection(5);
                        break;
                     default:
                        break;
                  }
               }
               String serviceLog = brief.insServiceLog;
               // startsWith is case-sensitive, so "yes (Full)" checks No. Within Yes, only the
               // three exact labels set the spinner: e.g. "Yes (Partial)" selects 2, while a bare
               // "Yes" checks the Yes radio but leaves the spinner on its first entry.
               if (serviceLog != null && serviceLog.startsWith("Yes")) {
                  ((RadioButton) dialog.findViewById(R.id.yesServiceLogButton)).setChecked(true);
                  switch (brief.insServiceLog) {
                     case "Yes (Partial)":
                        serviceLogSpinner.setSelection(2);
                        break;
                     case "Yes (One Month)":
                        serviceLogSpinner.setSelection(1);
                        break;
                     case "Yes (Full)":
                        serviceLogSpinner.setSelection(3);
                        break;
                     default:
                        break;
                  }
               } else {
                  ((RadioButton) dialog.findViewById(R.id.noServiceLogButton)).setChecked(true);
               }
               // Shown only after every field has been filled from the brief.
               dialog.show();
               return Unit.INSTANCE;
            }
         };
         // A hide_brief of 1 skips the form and submits eleven empty answers straight to the brief
         // completion listener.
         if (model.getOrderEntity().getHide_brief() != 1) {
            InspectionModulesContainer container = model.inspectionModules.getValue();
            if (container != null && container.getModules() != null) {
               // Takes the first module that carries brief data; if none does, briefData stays
               // null and the click has no effect.
               for (InspectionModuleEntity module : container.getModules()) {
                  if (module.getBriefData() != null) {
                     briefData = module.getBriefData();
                     break;
                  }
               }
            }
            if (briefData != null) {
               // Vehicle type "8" is compared case-sensitively, the three germ_shield report types
               // ignoring case; any match submits empty answers instead of showing the form. E.g.
               // report type "GERM_SHIELD_MIST" skips the dialog.
               if (!StringsKt.equals(model.getOrderEntity().getCustomer_vehicle_type(), "8", false)
                     && !StringsKt.equals(model.getOrderEntity().getReport_type(), "germ_shield", true)
                     && !StringsKt.equals(model.getOrderEntity().getReport_type(), "germ_shield_silver", true)
                     && !StringsKt.equals(model.getOrderEntity().getReport_type(), "germ_shield_mist", true)) {
                  showBriefDialog.invoke(briefData, model.getBriefCompletionListener());
               } else {
                  model.getBriefCompletionListener().onBriefSubmitted("", "", "", "", "", "", "", "", "", "", "");
               }
            }
         } else {
            model.getBriefCompletionListener().onBriefSubmitted("", "", "", "", "", "", "", "", "", "", "");
         }
      } else {
         // The other flow leaves the finish step entirely to the view model.
         this.getInspectionViewModel().navigateNext();
      }
   }

   public final void requestLocationPermission() {
      BaseActivity activity = this.getBaseActivity();
      // When the permission is missing the system prompt is shown with request code 20 and the
      // service is not started here; when granted, the service starts at once.
      if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
         ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 20);
      } else {
         LocationUpdateIntentService.startService(this.getBaseActivity());
      }
   }

   @Override
   public final void onModuleClicked(InspectionModuleEntity item) {
      Fragment fragment;
      // Modules with a brief screen pick a brief fragment by vehicle type: "5" or "6" opens
      // InspectionFacilityBriefFragment, "8" ContaminationTestBriefFragment, anything else
      // VehicleFormFragment. Each gets the meta bucket under "bucket_entity". E.g. vehicle type
      // "8" with a brief screen opens the contamination brief.
      if (item.getMetaBucket() != null && item.getMetaBucket().getBrief_screen() != null) {
         if (!item.getBriefData().vehicleType.equals("5") && !item.getBriefData().vehicleType.equals("6")) {
            if (item.getBriefData().vehicleType.equals("8")) {
               BaseActivity activity = this.getBaseActivity();
               InspectionMetaBucketEntity metaBucket = item.getMetaBucket();
               Intrinsics.checkNotNullExpressionValue(metaBucket, "item.metaBucket");
               fragment = new ContaminationTestBriefFragment();
               Bundle arguments = new Bundle();
               arguments.putSerializable("bucket_entity", metaBucket);
               fragment.setArguments(arguments);
               activity.showFragment(fragment, true, null);
            } else {
               BaseActivity activity = this.getBaseActivity();
               InspectionMetaBucketEntity metaBucket = item.getMetaBucket();
               Intrinsics.checkNotNullExpressionValue(metaBucket, "item.metaBucket");
               fragment = new VehicleFormFragment();
               Bundle arguments = new Bundle();
               arguments.putSerializable("bucket_entity", metaBucket);
               fragment.setArguments(arguments);
               activity.showFragment(fragment, true, null);
            }
         } else {
            BaseActivity activity = this.getBaseActivity();
            InspectionMetaBucketEntity metaBucket = item.getMetaBucket();
            Intrinsics.checkNotNullExpressionValue(metaBucket, "item.metaBucket");
            fragment = new InspectionFacilityBriefFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("bucket_entity", metaBucket);
            fragment.setArguments(arguments);
            activity.showFragment(fragment, true, null);
         }
      } else if (item.getMetaBucket() != null && item.getMetaBucket().getBucket_name().equals("qr_code")) {
         BaseActivity activity = this.getBaseActivity();
         fragment = new QRScanner();
         Bundle arguments = new Bundle();
         // Unlike the other branches, QRScanner receives the whole module item, not its meta
         // bucket, under the same key.
         arguments.putSerializable("bucket_entity", item);
         fragment.setArguments(arguments);
         activity.showFragment(fragment, true, null);
      } else if (item.getMetaBucket() == null || item.getMetaBucket().getData_screens() == null || item.getMetaBucket().getData_screens().size() <= 0) {
         BaseActivity activity = this.getBaseActivity();
         AppUtils.showSnackbar(this.getString(R.string.err_server), activity);
      } else {
         BaseActivity activity = this.getBaseActivity();
         InspectionMetaBucketEntity metaBucket = item.getMetaBucket();
         Intrinsics.checkNotNullExpressionValue(metaBucket, "item.metaBucket");
         fragment = new InspectionDataFragment();
         Bundle arguments = new Bundle();
         arguments.putSerializable("bucket_entity", metaBucket);
         // Data screens always open at the first screen, position 0.
         arguments.putInt("screen_pos", 0);
         fragment.setArguments(arguments);
         activity.showFragment(fragment, true, null);
      }
   }

   @Override
   public final void onDialogAction(String data, int position) {
      // Required by DialogCallback; beyond the non-null check on data it takes no action.
      Intrinsics.checkNotNullParameter(data, "data");
   }

   @Override
   public final boolean isBackAllowed() {
      return shouldAllowBack();
   }

   public final boolean shouldAllowBack() {
      // Always false, so isBackAllowed reports that back navigation from this screen is not
      // allowed.
      return false;
   }

   public final in.droom.eco.viewmodels.InspectionViewModel getOldViewModel() {
      in.droom.eco.viewmodels.InspectionViewModel model = this.oldViewModel;
      // Throws when read before onViewCreated has set the field under the new flow, or at any time
      // under the other flow.
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("oldViewModel");
      }

      return model;
   }

   public final InspectionViewModel getInspectionViewModel() {
      // The first call creates or fetches the activity-scoped instance; later calls return the
      // same one.
      return this.inspectionViewModel$delegate.getValue();
   }
}
