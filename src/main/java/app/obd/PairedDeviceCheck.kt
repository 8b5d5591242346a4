package app.obd

import app.obd.ProgressStatus as StepState
import app.upload.AppUtils
import `in`.droom.eco.R
import `in`.droom.eco.obd.OperationProgressFragment
import kotlinx.coroutines.delay

/**
 * Looks up the bonded OBD device, waits three seconds, then reports whether one was found.
 */
suspend fun OperationProgressFragment.getPairedDevice() {
    val connectToObdDeviceStep = ConnectStep.CONNECT_TO_DEVICE
    findBondedObdDevice()
    // The result is reported only after a fixed three-second pause, even when the lookup already
    // succeeded.
    delay(3000)
    // A null obdDevice after the lookup means no bonded OBD device was found, so the connect step
    // fails.
    if (obdDevice == null) {
        viewModel.setMessage(getString(R.string.device_not_paired))
        viewModel.updateState(
            connectToObdDeviceStep,
            StepState.FAILED,
            requireContext().resources.getString(R.string.device_not_paired)
        )
    } else {
        AppUtils.loadResourceImage(
            binding.iconImage.context,
            R.drawable.connection_done,
            binding.iconImage
        )
        viewModel.setMessage("OBD device found.")
        viewModel.updateState(
            connectToObdDeviceStep,
            StepState.DONE,
            requireContext().resources.getString(R.string.connected_to_device)
        )
    }
}

/** The paired-device check as the OBD screen starts it. */
suspend fun PairedDeviceCheck(fragment: OperationProgressFragment) = fragment.getPairedDevice()
