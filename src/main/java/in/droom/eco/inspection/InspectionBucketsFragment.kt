/*
 * Lists the inspection buckets through the view model it shares with InspectionActivity and routes
 * a tapped bucket by its name. "qr_code" opens the QR scanner, "obd" starts OBDActivity once the
 * brief is complete and the bucket is not complete, and any other bucket opens the screens
 * fragment. Location broadcasts are received only between onResume and onPause. Each location that
 * arrives submits the order, and a successful submit posts the event that makes the activity
 * finish with RESULT_OK.
 */
package `in`.droom.eco.inspection

import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.InspectionBucketAdapter
import app.callbacks.CallbackAdapter
import `in`.droom.eco.inspection.BucketEventObserver as CallbackObserver
import app.databinding.InspectionListBinding
import app.dispatch.CallbackDispatcher
import app.location.LocationUpdateReceiver
import android.app.Activity
import app.upload.AppUtils
import app.upload.DialogUtils
import app.velocity.tasks.BaseBindingFragment
import `in`.droom.eco.R
import app.di.BaseActivity
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.FailureEventContent
import `in`.droom.eco.obd.OBDActivity

class InspectionBucketsFragment : BaseBindingFragment<InspectionListBinding>(),
    InspectionBucketAdapter.TextSelectionListener, View.OnClickListener, LocationUpdateReceiver.Listener {

    /**
     * Resolved from the activity, so it is the same instance InspectionActivity creates with
     * viewModels.
     */
    val viewModel: InspectionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InspectionViewModel::class.java)
    }

    override fun getLayoutId2(): Int =
        R.layout.fragment_inspection_buckets
    private var locationReceiver: LocationUpdateReceiver? = null

    /**
     * Registered as a field, because result launchers must exist before the fragment is started.
     * The buckets are refreshed only when OBD returns RESULT_OK with "is_finished" set to true.
     * Any other result leaves the list unchanged.
     */
    private val obdLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == Activity.RESULT_OK && it.data?.getBooleanExtra("is_finished", false) == true) viewModel.refresh() }

    private val failureHandler: (FailureEventContent) -> Unit = { failureEvent ->
        AppUtils.showMessage(
            activity,
            failureEvent.errMsg, failureEvent.isForceUpdate, failureEvent.showDialog
        )
    }

    /**
     * Used as the success callback of submitOrder. Posting Event(true) makes InspectionActivity
     * call setResult(RESULT_OK) and finish.
     */
    private val refreshHandler: () -> Unit = {
        viewModel.briefNavigationEvent.value = Event(true)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so that it already exists when onResume registers it with a non-null
        // assertion.
        locationReceiver = LocationUpdateReceiver(this)
    }

    override fun onPause() {
        super.onPause()
        if (locationReceiver != null) {
            LocalBroadcastManager.getInstance(activity as BaseActivity).unregisterReceiver(locationReceiver!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the flag on every resume, before its observer from onViewCreated gets the value
        // again.
        viewModel.allBucketsCompleted.value = false
        val filter = IntentFilter().apply {
            addAction("broadcast_location_updated")
        }
        // Listens only for local "broadcast_location_updated" broadcasts. onPause unregisters the
        // receiver, so locations that arrive while the fragment is paused are missed.
        LocalBroadcastManager.getInstance(activity as BaseActivity).registerReceiver(
            locationReceiver!!, filter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
        val binding = binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val genericRecyclerViewAdapter = InspectionBucketAdapter()
        recyclerView.itemAnimator = DefaultItemAnimator()
        genericRecyclerViewAdapter.setOnTextSelectionListener(this)
        recyclerView.adapter = genericRecyclerViewAdapter
        binding.firstButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        viewModel.allBucketsCompleted.observe(viewLifecycleOwner, CallbackDispatcher(11, this))
        viewModel.navigateEvent.observe(viewLifecycleOwner, CallbackObserver(9, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, CallbackAdapter(11, this))
    }

    override fun onTextSelected(tag: String?) {
        // Sets viewModel.selectedBucket from the tag. The name checks below read that bucket.
        viewModel.selectBucket(tag)

        // Null when there is no selected bucket or its name is null. Then the check is not true,
        // and the flow goes on to the OBD check.
        val customerBucket = viewModel.selectedBucket?.bucket_name?.run {
            this.equals(
                "qr_code",
                ignoreCase = true
            )
        }

        if(customerBucket==true) {
            findNavController().navigate(R.id.action_inspectionBucketsFragment_to_QRScanner, null)
        }
        else if (viewModel.selectedBucket?.bucket_name.equals("obd", ignoreCase = true)
        ) {
            // OBD can start only after the vehicle brief bucket is complete. Otherwise an alert is
            // shown and nothing is launched.
            if(!viewModel.isBriefCompleted()) {
                DialogUtils.showAlert(context, "Please complete vehicle brief bucket before starting obd bucket.")
                return
            }
            if (viewModel.selectedBucket?.completionStatus == InspectionBucket.STATUS_COMPLETE) {
                DialogUtils.showAlert(context, "OBD Bucket is already completed.")
                return
            }
            // OBDActivity receives the order and the vehicle details the view model holds. Its
            // result comes back to obdLauncher.
            val intent = Intent(requireActivity(), OBDActivity::class.java).apply {
                putExtra("order_entity", viewModel.order)
                putExtra("fuel_type", viewModel.fuelType)
                putExtra("transmission_type", viewModel.transmissionType)
                putExtra("registration_number", viewModel.registrationNumber)
            }
            obdLauncher.launch(intent)
            return
        }
        else {
            findNavController().navigate(
                R.id.action_inspectionBucketsFragment_to_inspectionScreensFragment,
            )
        }
    }

    override fun onViewReady() {
        viewModel.run {
            titleText.value = order.category_name.toString()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_finish -> {
                viewModel.navigateNext()
            }
            R.id.btn_preview -> {
                findNavController().navigate(R.id.action_inspectionBucketsFragment_to_inspectionPreviewFragment)
            }
        }
    }

    /** Asks for the location (permission first) at which the finished inspection is submitted. */
    fun requestLocation() {
        val activity = requireActivity()
        // Asks for fine location with request code 20 when it is not yet granted. When it is
        // granted, the location service starts right away.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 20)
        } else {
            `in`.droom.eco.util.LocationUpdateIntentService.startService(activity)
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onLocationReceived(location: Location?) {
        // The location value itself is not used. Each broadcast that arrives triggers one
        // submitOrder call with these two handlers.
        viewModel.submitOrder(
            refreshHandler, failureHandler
        )
    }
}
