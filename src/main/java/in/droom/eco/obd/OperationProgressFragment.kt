/*
 * Runs one OBD test step on screen, chosen by the shared view model's connection phase. In the
 * device-connection phase it checks for a paired adapter, first asking for Bluetooth permission on
 * Android S and later. In the test phases it starts the OBD foreground service in the mode for
 * that phase. While the service runs, the inner receiver collects live readings, each tagged with
 * the latest fused location, plus extra key/value fields into one JSON object. When the service
 * reports it is done, recording stages write that object to a per-order file, stop location and
 * the receiver, mark the stage done, save the file and schedule an upload.
 */
package `in`.droom.eco.obd

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import databinding.ObdBinding
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.tasks.OBDDataUploadWorker
import `in`.droom.obdlibrary.OBDService
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.obd.ConnectionPhase
import app.obd.BaseProgressFragment as ObdBaseFragment
import app.obd.PairedDeviceCheck
import app.obd.ProgressStatus
import app.obd.ConnectStep as TestStage
import app.upload.AppUtils

class OperationProgressFragment: ObdBaseFragment() {

    /**
     * Shared with the hosting activity, so the connection phase, current test, messages and order
     * data outlive this fragment.
     */
    val viewModel by activityViewModels<OBDViewModel>()
    lateinit var binding: ObdBinding
    /**
     * Copied from the view model in onViewCreated; startObdService and the receiver read
     * eco_order_id from it, so it must be set before handleConnectionState runs.
     */
    private lateinit var orderEntity: InspectionRequestOrderEntity
    /**
     * Live readings for the current recording, each stored as a JSON string; it is reset on every
     * non-warming start and attached to mainObject under "data" when the service finishes.
     */
    private lateinit var dataArray: JSONArray
    /**
     * Target file for the current recording, named "<eco_order_id>_<modeKey>.txt", for example
     * "42_throttle.txt" for the acceleration phase.
     */
    private lateinit var obdFile: File
    /**
     * Top-level record written to obdFile; it holds order fields, any extra key/value pairs from
     * the service, and finally the data array.
     */
    private lateinit var mainObject: JSONObject
    /**
     * Most recent fix from the location callback; it stays null until the first result, and
     * readings taken before then get empty latitude and longitude.
     */
    private var lastLocation: Location? = null
    /**
     * Built on first use, which is the first ALERT_USER broadcast, from the app's raw alert_tone
     * resource; the NONE lazy mode assumes access from a single thread.
     */
    val alertRingtone: Ringtone by lazy(LazyThreadSafetyMode.NONE) {
        RingtoneManager.getRingtone(
            requireContext(), Uri.parse("android.resource://in.droom.eco/" + R.raw.alert_tone)
        )
    }
    /**
     * Replaced on each startObdService call; unregistered in onDestroy or on DATA_SENDING_DONE.
     */
    private lateinit var obdReceiver: ObdReceiver
    /**
     * Non-null only while recording with location permission; it is cleared on DATA_SENDING_DONE,
     * so the next start creates a fresh client.
     */
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Adapter from the system BluetoothManager; handleConnectionState skips the device search when
     * it is null.
     */
    private val bluetoothAdapter by lazy(LazyThreadSafetyMode.NONE) {
        (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }
    /**
     * True from the moment the service is started until DATA_SENDING_DONE; onDestroy uses it to
     * decide whether to stop the service and unregister the receiver.
     */
    private var serviceRunning = false
    /**
     * While true, the back handler in onCreate refuses to leave the screen.
     */
    @JvmField var dataRecording = false
    var obdDevice: BluetoothDevice? = null
    /**
     * Each action the OBD library broadcasts that ObdReceiver handles; a broadcast with any other
     * action is not delivered to it.
     */
    private val obdEventFilter = IntentFilter().apply {
        addAction("in.droom.obdlibrary.OBD_CONNECTION_STATUS")
        addAction("in.droom.obdlibrary.OBD_REAL_TIME_DATA")
        addAction("in.droom.obdlibrary.DATA_SENDING_DONE")
        addAction("in.droom.obdlibrary.OBD_REAL_TIME_MIS_DATA")
        addAction("in.droom.obdlibrary.START_TIMER")
        addAction("in.droom.obdlibrary.ALERT_USER")
        addAction("in.droom.obdlibrary.FAILED")
        addAction("in.droom.obdlibrary.EXTRA_MESSAGE")
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Results with no locations are ignored, so a good earlier fix is not lost.
            if (locationResult.locations.size <= 0) return
            lastLocation = locationResult.lastLocation
        }
    }

    /**
     * Answers the BLUETOOTH_CONNECT request made by handleConnectionState; only a grant continues
     * to PairedDeviceCheck, and a denial leaves the screen waiting until retry is called.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // launchWhenStarted holds the check until the fragment is at least started, because the
        // permission result can arrive before that.
        if (it) lifecycleScope.launchWhenStarted {
            PairedDeviceCheck(this@OperationProgressFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against this fragment's lifecycle, so back is intercepted only while the
        // fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Blocks leaving while recording; otherwise back simply pops this destination.
                    if (dataRecording) {
                        Toast.makeText(
                            requireContext(),
                            "Data recording is in progress. You can not go back until this mode is completed.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ObdBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sends the stop action through startForegroundService to the same service class, then
     * unregisters the receiver. This is skipped once DATA_SENDING_DONE has cleared serviceRunning,
     * because that branch has already unregistered it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (serviceRunning) {
            val serviceIntent = Intent(context, OBDService::class.java)
            serviceIntent.action = "in.droom.eco.STOP_OBD_SERVICE"
            ContextCompat.startForegroundService(requireContext(), serviceIntent)
            context?.unregisterReceiver(obdReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the layout to this fragment's lifecycle and the shared view model so its observed
        // fields update on screen.
        binding.run {
            lifecycleOwner = this@OperationProgressFragment
            viewModel = this@OperationProgressFragment.viewModel
            actionButton.setOnClickListener { handleOnClick(it.id, it) }

            // Images
            Glide.with(statusIcon.context).asGif().load(R.drawable.ic_loading).into(statusIcon)
            Glide.with(arrowIcon.context).asGif().load(R.drawable.ic_loading).into(arrowIcon)
        }
        orderEntity = viewModel.orderEntity
        // Starts work for the current phase as soon as the view exists; retry repeats the same
        // call.
        handleConnectionState()
    }

    /**
     * Only the action button is handled, and it just navigates back.
     */
    private fun handleOnClick(action: Int, any: Any) = when (action) {
        R.id.actionButton -> {
            findNavController().navigateUp()
            Unit
        }

        else -> Unit
    }

    /**
     * Get the obd device
     * if found then update the value to the obdDevice
     */
    fun findBondedObdDevice() {
        val pairedDevices = bluetoothAdapter.bondedDevices
        if (pairedDevices.size > 0) {
            for (device in pairedDevices) {
                // Searching for our OBD device
                if (device.name?.contains("obd") == true || device.name?.contains("OBD") == true) {
                    obdDevice = device
                    break
                }
            }
        }
    }

    /** Runs the current connection phase again (a failed step's retry button). */
    fun retry() = handleConnectionState()

    /**
     * Dispatches on the current phase: the device phase searches for the adapter, and each test
     * phase starts the service with its own mode, duration and file key. Idle uses mode 1, battery
     * 2, economy 3, acceleration 4 and warming 5. Any other phase does nothing.
     */
    private fun handleConnectionState() {
        when (viewModel.connectionPhase.value) {
            ConnectionPhase.DEVICE_CONNECTION -> {
                AppUtils.loadImage(binding.connectionIcon.context, R.drawable.connection_wip, binding.connectionIcon)
                viewModel.message.value =
                    context?.resources?.getString(R.string.searching_obd_device_msg) ?: ""
                bluetoothAdapter?.let {
                    // From Android S on, BLUETOOTH_CONNECT is a runtime permission; without it the
                    // request goes to permissionLauncher, which resumes the check on grant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            lifecycleScope.launchWhenStarted {
                                PairedDeviceCheck(this@OperationProgressFragment)
                            }
                        } else {
                            permissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                        }
                    } else lifecycleScope.launchWhenStarted {
                        PairedDeviceCheck(this@OperationProgressFragment)
                    }
                }
            }

            ConnectionPhase.IDLE_TESTING -> {
                startObdService(1, 120000L, "engine_on")
            }

            ConnectionPhase.ENGINE_WARMING -> {
                // Warming passes an empty file key; no file is created for mode 5, so the key is
                // not used.
                startObdService(5, 120000L, "")
            }

            ConnectionPhase.ACCELERATION_TESTING -> {
                startObdService(4, 900000L, "throttle")
            }

            ConnectionPhase.ECONOMY_TESTING -> {
                startObdService(3, 300000L, "running")
            }

            ConnectionPhase.BATTERY_TESTING -> {
                startObdService(2, 60000L, "ignition_on")
            }

            else -> {}
        }
    }

    /**
     * Start the OBD background service
     * Set the broadcast filter listener
     * Pass the connection details to the service
     */
    private fun startObdService(mode: Int, duration: Long, modeKey: String) {
        // Refreshes obdDevice from the bonded list each time; with no match, the method returns
        // before anything is registered or started.
        findBondedObdDevice()
        obdDevice ?: return
        // Mode 5 (engine warming) records no data file
        if(mode!= 5) {
            // The location client is created only once per recording. It asks for high-accuracy
            // fixes every 5000 ms, and updates are requested only when fine location is already
            // granted; otherwise readings carry empty coordinates.
            if (locationClient == null) {
                val locationRequest = LocationRequest.create()
                locationRequest.interval = 5000L
                locationRequest.fastestInterval = 5000L

                locationRequest.priority =
                    LocationRequest.PRIORITY_HIGH_ACCURACY //Get Location as accurate as possible
                @SuppressLint("MissingPermission")
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

                    locationClient?.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        null
                    )
                }
            }
            // When the file cannot be created, the user sees a toast and the service is not
            // started.
            obdFile = AppUtils.createFileInDir(
                orderEntity.eco_order_id,
                "${orderEntity.eco_order_id}_${modeKey}.txt"
            ) ?: run {
                Toast.makeText(context, "Failed to create file!", Toast.LENGTH_SHORT).show()
                return
            }
            mainObject = JSONObject().apply {
                put("registration_number", viewModel.fileName)
                put("eco_order_id", orderEntity.eco_order_id)
                put("data_capturing_state", modeKey)
            }
            // Starts an empty reading list so data from an earlier mode is not carried over.
            dataArray = JSONArray()
        }
        // The receiver is registered before the service starts, so early broadcasts are not
        // missed; RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        obdReceiver = ObdReceiver()
        context?.let {
            ContextCompat.registerReceiver(
                it,
                obdReceiver,
                obdEventFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        val serviceIntent = Intent(context, OBDService::class.java)

        // The Action helps in identifying the connection request
        serviceIntent.action = "in.droom.eco.START_OBD_SERVICE"

        // Connection details
        serviceIntent.putExtra("data_mode", mode)
        // The duration and mode chosen by handleConnectionState, along with fuel type,
        // transmission and the selected device, are the service's inputs.
        serviceIntent.putExtra("time_unit", duration)
        serviceIntent.putExtra("fuel_type", viewModel.fuelType)
        serviceIntent.putExtra("transmission_type", viewModel.transmission)
        serviceIntent.putExtra("bluetooth_device", obdDevice)
        ContextCompat.startForegroundService(requireContext(), serviceIntent)
        // Lets onDestroy stop the service if the screen closes before DATA_SENDING_DONE arrives.
        serviceRunning = true
    }

    /**
     * Inner class, so it reads and writes the fragment's recording state and view model directly;
     * each broadcast is handled on the main thread.
     */
    inner class ObdReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "in.droom.obdlibrary.OBD_REAL_TIME_DATA" -> {
                    // Each reading arrives as a JSON string; the current location is added to it,
                    // then it is stored back as a string in dataArray.
                    val jObject = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA")?.let {
                        JSONObject(it)
                    }
                    jObject?.put("latitude", lastLocation?.latitude ?: "")
                    jObject?.put("longitude", lastLocation?.longitude ?: "")
                    dataArray.put(jObject.toString())
                }

                "in.droom.obdlibrary.ALERT_USER" -> {
                    try {
                        alertRingtone.play()
                        // The ringtone plays and a dismiss-only dialog warns the driver; a failure
                        // here, for example when the fragment is detached and requireActivity
                        // throws, is only logged.
                        val builder = AlertDialog.Builder(requireActivity()).also {
                            it.setMessage("You have achieved the maximum RPM and speed combination. You can slow down now.")
                            it.setPositiveButton(
                                "Ok"
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                        }
                        builder.create()
                        builder.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "in.droom.obdlibrary.OBD_CONNECTION_STATUS" -> {
                    viewModel.message.value = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA").orEmpty()
                }

                "in.droom.obdlibrary.OBD_REAL_TIME_MIS_DATA" -> {
                    val key = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA_KEY")
                    // Adds the pair at the top level of mainObject; a repeated key overwrites the
                    // earlier value, and with org.json a null value removes the key.
                    key?.let { mainObject.put(it, intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA_VALUE")) }
                }

                "in.droom.obdlibrary.EXTRA_MESSAGE" -> {
                    viewModel.message.value = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA").orEmpty()
                }

                "in.droom.obdlibrary.START_TIMER" -> {
                    // A missing extra gives 0; the timer runs in lifecycleScope, so it is
                    // cancelled when the fragment is destroyed.
                    val time = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA")?.toLong() ?: 0L
                    lifecycleScope.launch { runTimer(time) }
                }

                "in.droom.obdlibrary.FAILED" -> {
                    // The dialog is shown only while the fragment is attached, since
                    // requireActivity would throw otherwise; OK leaves the screen.
                    if (isAdded) {
                        val builder = AlertDialog.Builder(requireActivity()).also {
                            it.setMessage("Bluetooth connection failed. Try again.")
                            it.setPositiveButton(
                                "Ok",
                                DialogInterface.OnClickListener { dialog, _ ->
                                    findNavController().navigateUp()
                                    dialog.dismiss()
                                }
                            )
                        }
                        builder.create()
                        builder.show()
                    }
                }

                "in.droom.obdlibrary.DATA_SENDING_DONE" -> {
                    // Cleared first so onDestroy will not stop the service again or unregister the
                    // receiver a second time.
                    serviceRunning = false
                    // The warming stage matches mode 5, which created no file, so writing and
                    // location teardown are skipped for it.
                    if (viewModel.currentTest.value != TestStage.ENGINE_WARMING) {
                        var fileWriter: FileWriter? = null
                        try {
                            // Writes one JSON object, for example
                            // {"registration_number":…,"eco_order_id":…,"data_capturing_state":"throttle",…,"data":["{…}",…]};
                            // the finally block closes the writer even if the write fails.
                            fileWriter = FileWriter(obdFile)
                            mainObject.put("data", dataArray)
                            fileWriter.write(mainObject.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            fileWriter?.flush()
                            fileWriter?.close()
                        }
                        // Stops location updates and clears the client so the next recording
                        // creates a new one.
                        locationClient?.let {
                            it.removeLocationUpdates(locationCallback)
                            locationClient = null
                        }
                    }
                    // The receiver unregisters itself here, so no later broadcast reaches this
                    // recording.
                    if (::obdReceiver.isInitialized) {
                        this@OperationProgressFragment.context?.unregisterReceiver(obdReceiver)
                    }
                    // Each recording stage is marked done, its file path is saved under its own
                    // label, and an upload is scheduled for the order. The label can differ from
                    // the file key: idle is saved as "engine_mode" while its file ends in
                    // "_engine_on.txt". Warming only updates its state.
                    when (viewModel.currentTest.value) {
                        TestStage.TEST_IDLE_ENGINE -> {
                            viewModel.updateState(
                                TestStage.TEST_IDLE_ENGINE,
                                ProgressStatus.DONE,
                                requireContext().resources.getString(R.string.idle_test_completed)
                            )
                            viewModel.saveOBDFile(
                                orderEntity.eco_order_id,
                                AppUtils.getTechID(),
                                obdFile.absolutePath,
                                orderEntity.order_status.orEmpty(),
                                "engine_mode"
                            )
                            OBDDataUploadWorker.scheduleUpload(orderEntity.eco_order_id)
                        }
                        TestStage.ENGINE_WARMING -> {
                            viewModel.updateState(
                                TestStage.ENGINE_WARMING,
                                ProgressStatus.DONE,
                                requireContext().resources.getString(R.string.engine_warmed)
                            )

                        }
                        TestStage.TEST_ACCELERATION -> {
                            viewModel.updateState(
                                TestStage.TEST_ACCELERATION,
                                ProgressStatus.DONE,
                                requireContext().resources.getString(R.string.acceleration_test_completed)
                            )
                            viewModel.saveOBDFile(
                                orderEntity.eco_order_id,
                                AppUtils.getTechID(),
                                obdFile.absolutePath,
                                orderEntity.order_status.orEmpty(),
                                "acceleration_mode"
                            )
                            OBDDataUploadWorker.scheduleUpload(orderEntity.eco_order_id)
                        }
                        TestStage.TEST_FUEL_ECONOMY -> {
                            viewModel.updateState(
                                TestStage.TEST_FUEL_ECONOMY,
                                ProgressStatus.DONE,
                                binding.root.context.resources.getString(R.string.economy_test_completed)
                            )
                            viewModel.saveOBDFile(
                                orderEntity.eco_order_id,
                                AppUtils.getTechID(),
                                obdFile.absolutePath,
                                orderEntity.order_status.orEmpty(),
                                "economy_mode"
                            )
                            OBDDataUploadWorker.scheduleUpload(orderEntity.eco_order_id)
                        }

                        TestStage.TEST_BATTERY -> {
                            viewModel.updateState(
                                TestStage.TEST_BATTERY,
                                ProgressStatus.DONE,
                                requireContext().resources.getString(R.string.battery_test_completed)
                            )
                            viewModel.saveOBDFile(
                                orderEntity.eco_order_id,
                                AppUtils.getTechID(),
                                obdFile.absolutePath,
                                orderEntity.order_status.orEmpty(),
                                "battery_mode"
                            )
                            OBDDataUploadWorker.scheduleUpload(orderEntity.eco_order_id)
                        }

                        else -> {
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
