/*
 * Routes click events from many screens through one View.OnClickListener: each instance stores an
 * integer kind and a target object, and onClick casts the target and calls into it for that kind.
 * The branches share no state of their own; each one reads and updates only its target's fields,
 * its view model or the static profile entity. Some branches run checks first and post an error
 * string when one fails. Others just toggle views or start an asynchronous request.
 */
package app.listeners

import app.melrano.ui.ActionHolder
import app.melrano.ui.FormViewBuilder
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.y_2
import app.adapters.InspectionPreviewAdapter
import app.di.BaseActivity
import app.adapters.MediaAdapter
import `in`.droom.eco.R
import `in`.droom.eco.fragment.InspectionDashboardFragment
import `in`.droom.eco.fragment.profile.ProfileMainFragment
import `in`.droom.eco.image_processing.ImageCaptureActivity
import `in`.droom.eco.inspection.QRScanner
import `in`.droom.eco.inspection.imageDescription
import `in`.droom.eco.model.PushNotificationDataEntity
import `in`.droom.eco.model.PushNotificationEntity
import `in`.droom.eco.obd.InstructionsFragment
import `in`.droom.eco.util.FCMMessagingService
import `in`.droom.eco.velocity.LoadingTruckDetailsFragment
import `in`.droom.eco.velocity.VehicleDropOffFragment
import org.json.JSONObject
import app.databinding.ObdActionsBinding
import app.upload.AppUtils
import app.profile2.ProfileCallback
import quiz.VelocityFragment

/**
 * One listener class serves many views; kind selects the branch and target must be the type that
 * branch casts to, or onClick throws ClassCastException. Any kind outside 0..12 falls to the
 * ActionHolder branch.
 */
class ClickDispatcher2(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 casts the target to Refresher and calls refresh; nothing else happens.
            0 -> (target as Refresher).refresh()
            1 -> {
                val adapter = target as MediaAdapter
                val items = adapter.items
                // A null item list counts as 0, so the media listener still receives a count. For
                // example, a null list with a limit of 5 calls onMediaPicked(5, 0, CAMERA).
                val itemCount = items?.size ?: 0
                adapter.listener?.onMediaPicked(adapter.limit, itemCount, MediaAdapter.MediaType.CAMERA)
            }
            2 -> {
                val adapter = target as InspectionPreviewAdapter
                // Passes -1 to onItemClick rather than the position of a clicked item.
                adapter.onItemClick(-1)
            }
            3 -> {
                val f = target as InspectionDashboardFragment
                // Builds a notification locally from fixed values: type 0, order id "100" and
                // report type "premium". No message is received here.
                val item = PushNotificationEntity()
                item.type = 0
                item.info = "New Order"
                item.msg = "A new order request is available. Click to accept."
                item.data = PushNotificationDataEntity()
                item.data.eco_order_id = "100"
                item.data.report_type = "premium"
                val ctx = f.requireActivity()
                val repo = f.databaseRepo
                val api = f.apiService
                // Shows the notification with the fragment's activity, database repository and API
                // service, so the fragment must be attached when this runs.
                FCMMessagingService.PushHelper.showPushNotification(ctx, item, repo, api)
            }
            4 -> {
                val f = target as ProfileMainFragment
                // TextUtils.isEmpty is true for both null and "". In that case the badge is
                // fetched from the server; otherwise the badge id already stored is opened
                // directly.
                if (TextUtils.isEmpty(ProfileMainFragment.profileEntity.tech_badge)) {
                    BaseActivity.showLoader(f.baseActivity, null, 3)
                    val api = f.apiService
                    // Requires userId to be set; if it is null, the non-null assertion throws a
                    // NullPointerException.
                    val userId = f.userId!!
                    val callback = ProfileCallback(f)
                    val token = AppUtils.readPreference("LOGIN_TOKEN", AppUtils.prefs) as String
                    // The request runs asynchronously and ProfileCallback handles the reply, so
                    // this branch returns while the loader is still shown.
                    api.api.getTechnicianBadge(userId, token).enqueue(callback)
                } else {
                    val id = ProfileMainFragment.profileEntity.tech_badge
                    f.openReport(id)
                }
            }
            5 -> {
                val f = target as VelocityFragment
                // The loader is refreshed only when the fragment has at least one item; with zero
                // items the click does nothing.
                if (f.itemCount > 0) {
                    val dialog = f.requireLoader()
                    dialog.refresh(true)
                }
            }
            6 -> {
                val f = target as ImageCaptureActivity
                val cam = f.camera
                if (cam != null) {
                    // The flag is flipped before enableTorch is called. As a result, the icon
                    // shows flashlight_off while the torch is on and flashlight_on while it is
                    // off.
                    f.torchEnabled = !f.torchEnabled
                    cam.cameraControl.enableTorch(f.torchEnabled)
                    // Requires the clicked view to be an AppCompatImageView, since its image is
                    // replaced.
                    val button = view as AppCompatImageView
                    if (f.torchEnabled) {
                        button.setImageResource(R.drawable.flashlight_off)
                    } else {
                        button.setImageResource(R.drawable.flashlight_on)
                    }
                }
            }
            7 -> {
                val f = target as QRScanner
                val b = f.binding
                // 8 is View.GONE, so the image layout is removed from the layout.
                b.imageLayout.setVisibility(8)
                val b2 = f.binding
                val label = b2.imageDescription
                val fmt = f.requireContext().getResources().getString(R.string.photos_uploaded_2)
                // Fills the string's format placeholders with the fixed values 0 and 1.
                val text = java.lang.String.format(fmt, *arrayOf(0, 1))
                label.setText(text)
                val warningIcon = AppUtils.getDrawableCompat(label.getContext(), R.drawable.warning_icon)
                label.setCompoundDrawablesWithIntrinsicBounds(null, null, warningIcon, null)
            }
            8 -> {
                val f = target as InstructionsFragment
                if (f.bluetoothAdapter != null) {
                    val adapter = f.bluetoothAdapter
                    if (adapter != null && adapter.isEnabled()) {
                        f.handleOperationState()
                    } else {
                        // Starts the standard Bluetooth enable request through
                        // locationEnableLauncher when the adapter exists but is off. A null
                        // adapter makes the click do nothing.
                        f.locationEnableLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
                    }
                }
            }
            9 -> {
                val f = target as LoadingTruckDetailsFragment
                val viewModel = f.viewModel
                // Fields are checked in order and only the first failure posts an error.
                // canProceed becomes 1 only when every check passes.
                var canProceed = 0
                if (TextUtils.isEmpty(f.firstText)) {
                    viewModel.postItemId(f.getString(R.string.driver_name_error_msg))
                } else if (TextUtils.isEmpty(f.secondText)) {
                    viewModel.postItemId(f.getString(R.string.dl_number_error_msg))
                } else if (TextUtils.isEmpty(f.thirdText)) {
                    viewModel.postItemId(f.getString(R.string.registration_number_error_msg))
                } else if (f.dlPhotos.size <= 1) {
                    viewModel.postItemId(f.getString(R.string.please_upload_dl_image))
                } else if (f.rcPhotos.size <= 1) {
                    viewModel.postItemId(f.getString(R.string.please_upload_rc_image))
                } else {
                    canProceed = 1
                }
                if (canProceed != 0) {
                    // If building the JSON throws, the exception is printed and screens_answers
                    // still receives whatever data holds at that point, possibly "{}".
                    val map = HashMap<String, String>()
                    val data = JSONObject()
                    try {
                        val body = JSONObject()
                        body.put("driver_name", f.firstText)
                        body.put("dl_number", f.secondText)
                        body.put("registration_number", f.thirdText)
                        data.put("screen_data", body)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    map["screens_answers"] = data.toString()
                    // the first entry of each photo list is skipped
                    val dl = f.dlPhotos
                    // The earlier check guarantees at least two entries, so this sublist is never
                    // empty. For example, size 3 gives subList(1, 3), which holds 2 photos.
                    val dlPhotos = dl.subList(1, dl.size)
                    val rc = f.rcPhotos
                    val rcPhotos = rc.subList(1, rc.size)
                    // RC photos come first in the combined list. For example, dl [a, b, c] and rc
                    // [x, y] give [y, b, c].
                    val combined = rcPhotos + dlPhotos
                    val path = f.truckDetailsDir.absolutePath
                    viewModel.submitOrder(path, ArrayList(combined), map)
                }
            }
            10 -> {
                val b = target as ObdActionsBinding
                // 8 hides rowTwo and 0 (View.VISIBLE) shows rowOne, and firstButton is enabled
                // again.
                b.rowTwo.setVisibility(8)
                b.rowOne.setVisibility(0)
                b.firstButton.setEnabled(true)
            }
            11 -> {
                val f = target as VehicleDropOffFragment
                // Uses the primary phone number, then the alternate one, and finally "". An empty
                // result posts the phone_not_available message instead of calling.
                val number = f.viewModel.order.customer_phone_number
                    ?: (f.viewModel.order.customer_alt_phone ?: "")
                f.phoneNumber = number
                if (!TextUtils.isEmpty(number)) {
                    // placeCall receives the result of y_2.n, which is called with the activity
                    // and the CALL_PHONE permission.
                    f.placeCall(y_2.n(f.requireActivity(), arrayOf("android.permission.CALL_PHONE")))
                } else {
                    f.viewModel.postItemId(f.getString(R.string.phone_not_available))
                }
            }
            // The lead form's thank-you step, "View N listings" (FormViewBuilder.addThankYouView):
            // the form's answers are applied as listing filters.
            12 -> (target as FormViewBuilder).formUpdater.applyFilters()
            else -> {
                // Reached for every kind outside 0 to 12, so the target must then be an
                // ActionHolder.
                val holder = target as ActionHolder
                holder.action.perform()
            }
        }
    }
}
