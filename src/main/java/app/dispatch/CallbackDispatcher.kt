/*
 * Routes dialog actions, LiveData observer updates, Google task failures and activity results to
 * handling chosen by the integer given at construction. Each interface method casts the stored
 * target to the one type its matching branch expects, so a kind paired with a target of another
 * type fails with a ClassCastException at the first callback. Every method ends in an else branch,
 * so any kind it does not list, including kinds meant for another method, reaches that branch and
 * its cast. Branches read and change the target's fields directly, and network requests are queued
 * with callbacks held by the target or its activity.
 */
package app.dispatch

import com.google.android.gms.tasks.OnFailureListener
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.camera.view.PreviewView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.di.BaseActivity
import client.RequirementApiClient
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.databinding.InspectionListBinding
import app.databinding.RecyclerListBinding3
import callbacks.DialogCallback
import `in`.droom.eco.R
import `in`.droom.eco.activity.HomeScreen
import `in`.droom.eco.inspection.InspectionBucketsFragment
import `in`.droom.eco.inspection.InspectionScreensFragment
import `in`.droom.eco.inspection.QRScanner
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.InspectionMetaOBDEntity
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.obd.InstructionsFragment
import `in`.droom.eco.order.InspectionOrdersActivity
import `in`.droom.eco.order.ServiceSelectionFragment
import `in`.droom.eco.util.LocationUpdateIntentService
import `in`.droom.eco.velocity.BuyerDocumentsFragment
import `in`.droom.eco.velocity.DocumentCollectionFragment
import `in`.droom.eco.velocity.LoadingTruckDetailsFragment
import `in`.droom.eco.velocity.DocumentsUploadFragment as SignedFormCollectionFragment
import `in`.droom.eco.velocity.VehiclePickupFragment
import app.inspection2.InspectionDataFragment
import app.inspection2.InspectionFacilityBriefFragment
import app.inspection2.InspectionModulesFragment
import app.inspection2.ObdRegisterCallback
import app.inspection2.technician_id
import app.inspection2.eco_order_id
import app.inspection2.vehicle_make
import app.inspection2.vehicle_model
import app.inspection2.vehicle_year
import app.inspection2.vehicle_fuel_type
import app.inspection2.vehicle_registration_number
import app.inspection2.vehicle_engine_cc
import nav.navigateTo
import org.json.JSONObject
import inspection.order.RequirementPresenterImpl as MyRequirementPresenter
import app.profile2.PersonalProfileFragment
import app.melrano.MelraNoDialog
import app.inspection.ui.InspectionDocumentsFragment
import servicelist.ServiceParentAdapter as ParentServiceAdapter
import java.io.File
import java.util.concurrent.TimeUnit

/** 按 kind 分派到各回调的实现；同一方法名下的不同行为由 kind 区分。 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any
) : DialogCallback, Observer<Any?>, OnFailureListener, ActivityResultCallback<Any?> {
    /**
     * Kinds 0, 1 and 2 have their own branches, and every other kind treats the target as a
     * VehiclePickupFragment. Only kind 1 uses status, and position is never read.
     */
    override fun onDialogAction(status: String, position: Int) {
        when (kind) {
    0 -> {
        val host = target as HomeScreen
        val data1 = AppUtils.getCurrentOrder()
        // With no current order, the home screen moves to the account destination. While an order
        // is open, it stays put and a snackbar shows that order's eco_order_id.
        if (data1 == null) {
            host.navigateTo(R.id.action_navigation_home_to_navigation_account)
        } else {
            AppUtils.showSnackbar(host.getString(R.string.complete_current_insp, data1.eco_order_id), host)
        }
    }

    1 -> {
        val host = target as InspectionDataFragment
        // Progress is shown before the request is queued. The dialog's status string goes both
        // into ObdRegisterCallback and into the request itself.
        host.requireBaseActivity().showProgress()
        val apiService = host.apiService
        // briefDataEntity must already be set, since !! throws on null.
        val briefDataEntity = host.briefDataEntity!!
        val obdRegisterCallback = ObdRegisterCallback(host, status)
        // The stored login token is the last request argument, and the cast expects the preference
        // to come back as a String.
        val data3 = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
        apiService.api.registerObd(briefDataEntity.technician_id, briefDataEntity.eco_order_id, briefDataEntity.vehicle_make, briefDataEntity.vehicle_model, briefDataEntity.vehicle_year, briefDataEntity.vehicle_engine_cc, briefDataEntity.vehicle_fuel_type, briefDataEntity.vehicle_registration_number, status, data3).enqueue(obdRegisterCallback)
    }

    2 -> {
        val host = target as PersonalProfileFragment
        host.requireBaseActivity().showProgress()
        val apiService = host.apiService
        val data = AppUtils.getTechID()
        // Logout reuses the activity's logoutCallback, so the activity handles the response rather
        // than this fragment. The technician id and the login token are the two request arguments.
        val profileCallback = host.requireBaseActivity().logoutCallback
        val data3 = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
        apiService.api.logout(data, data3).enqueue(profileCallback)
    }

    else -> {
        val host = target as VehiclePickupFragment
        // Both arguments are ignored here. Event(1) is posted to the view model's
        // statusChangedEvent, replacing any value it held.
        host.viewModel.statusChangedEvent.value = Event(1)
    }
}
    }

    /**
     * Kinds 20 to 22 expect a Boolean result and act only on true. Every other kind expects a map
     * of Boolean results keyed by String.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
    20 -> {
        val host = target as BuyerDocumentsFragment
        val result1 = result as Boolean
        if (result1) {
            // The directory is created when missing, so the path handed to ImageUploadTask points
            // to an existing directory.
            if (!(host).imageDirectory.exists()) {
                (host).imageDirectory.mkdirs()
            }
            val data = (host).uploadSlot
            // uploadSlot picks the upload name. For example, slot 3 gives buyer_photo, while any
            // slot outside 1 to 4, such as 0, falls back to the order's eco_order_id.
            val data3 = when (data) {
                1 -> "pan_card"
                2 -> "adhaar_Card"
                3 -> "buyer_photo"
                4 -> "buyer_dob"
                else -> {
                    (host).viewModel.order.eco_order_id
                }
            }
            // Loading is switched on right after the task starts, and the task receives the
            // fragment itself as its last argument.
            ImageUploadTask((host).photoUri, (host).photoFile, (host).imageDirectory.absolutePath, data3, host).execute()
            (host).viewModel.setLoading(true)
        }
    }

    21 -> {
        val host = target as DocumentCollectionFragment
        val result1 = result as Boolean
        if (result1) {
            if (!(host).imageDirectory.exists()) {
                (host).imageDirectory.mkdirs()
            }
            val data = (host).selectedImageType
            // The name includes how many images of that type the fragment already holds. With two
            // PAN images stored, the next one is named pan_2. An unknown type uses the order id.
            val data3 = when (data) {
                "pan_card" -> {
                    "pan_" + (host).panCardImages.size
                }

                "aadhaar_card" -> {
                    "aadhaar_" + (host).aadhaarCardImages.size
                }

                "passport_photo" -> {
                    "passport_" + (host).passportPhotoImages.size
                }

                else -> {
                    (host).viewModel.order.eco_order_id
                }
            }
            ImageUploadTask((host).cameraImageUri, (host).cameraImageFile, (host).imageDirectory.absolutePath, data3, host).execute()
            (host).viewModel.setLoading(true)
        }
    }

    22 -> {
        val host = target as LoadingTruckDetailsFragment
        val result1 = result as Boolean
        if (result1) {
            if (!(host).truckDetailsDir.exists()) {
                (host).truckDetailsDir.mkdirs()
            }
            val data = (host).selectedImageType
            // Only dl_photo and rc_photo are renamed, to driver_dl_photo and truck_rc_photo. Any
            // other value uses the order id.
            val data3 = if (data == "dl_photo") {
                "driver_dl_photo"
            } else if (data == "rc_photo") {
                "truck_rc_photo"
            } else {
                (host).viewModel.order.eco_order_id
            }
            // This branch uses the task's longer argument list, passing null before the fragment
            // and 1 after it, unlike kinds 20 and 21.
            ImageUploadTask((host).photoUri, (host).photoFile, (host).truckDetailsDir.absolutePath, data3, null, host, 1).execute()
            (host).viewModel.setLoading(true)
        }
    }

    else -> {
        val host = target as SignedFormCollectionFragment
        // A single false entry in the map keeps the camera from launching.
        val result1 = result as Map<String, Boolean>
        // 仅当全部权限均已授予时继续（结果为空也视为已授予）
        if (result1.values.all { it }) {
            host.launchCamera()
        }
    }
}
    }

    /**
     * Kind 16 handles only resolvable failures. Any other kind logs the failure and restarts
     * LocationUpdateIntentService with the action request_current_location.
     */
    override fun onFailure(input: Exception) {
        when (kind) {
    16 -> {
        val host = target as InstructionsFragment
        // An exception that is not resolvable is dropped, with no log or retry.
        if (input is com.google.android.gms.common.api.ResolvableApiException) {
            try {
                // The exception's resolution is wrapped in an IntentSenderRequest and launched
                // through the fragment's settingsLauncher.
                val intentSenderRequest = IntentSenderRequest.Builder(input.resolution.intentSender).build()
                host.settingsLauncher.launch(intentSenderRequest)
            } catch (sendEx: IntentSender.SendIntentException) {
                // 忽略
            } catch (ex: ClassCastException) {
                // 忽略
            }
        }
    }

    else -> {
        val host = target as LocationUpdateIntentService
        // The failure is logged under get_last_location before the service is started again.
        AppUtils.logErrorSimple("get_last_location", input, null, 0)
        // The explicit intent names this same service class, so the new request reaches it with
        // its action set.
        val serviceIntent = Intent(host, LocationUpdateIntentService::class.java)
        serviceIntent.action = "request_current_location"
        host.startService(serviceIntent)
    }
}
    }

    /**
     * Most kinds unwrap an Event. Kinds 11 and 15 take a nullable Boolean, 18 takes a list, 24
     * takes an Int, and the fallback takes a JSONObject.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
    9 -> {
        val host = target as InspectionFacilityBriefFragment
        // Only content equal to true triggers a save; false or null does nothing.
        val data1 = (data as Event<*>).getContentIfNotHandled() as Boolean?
        if (data1 != null && data1) {
            host.saveData()
        }
    }

    10 -> {
        val host = target as InspectionModulesFragment
        val data1 = (data as Event<*>).getContentIfNotHandled()
        // Comparing with true covers both null and non-Boolean content without a cast.
        if (data1 == true) {
            host.requestLocationPermission()
        }
    }

    11 -> {
        val host = target as InspectionBucketsFragment
        // true shows firstButton (0 is View.VISIBLE). false or null hides it with 8, View.GONE, so
        // it takes no layout space.
        val result = data as Boolean?
        if (result == true) {
            (host.getViewBinding() as InspectionListBinding).firstButton.visibility = 0
        } else {
            (host.getViewBinding() as InspectionListBinding).firstButton.visibility = 8
        }
    }

    12 -> {
        val host = target as InspectionDocumentsFragment
        val data1 = (data as Event<*>).getContentIfNotHandled() as Boolean?
        if (data1 != null && data1) {
            NavHostFragment.findNavController(host).popBackStack()
        }
    }

    13 -> {
        val host = target as InspectionScreensFragment
        // Unlike the neighbouring branches, false is passed on as well, and only null is skipped.
        val data1 = (data as Event<*>).getContentIfNotHandled() as Boolean?
        if (data1 != null) {
            val result = data1
            val data3 = host.inspectionScreensGenerator
            data3.setRatingEnabled(result)
        }
    }

    14 -> {
        val host = target as QRScanner
        val data1 = (data as Event<*>).getContentIfNotHandled() as Boolean?
        if (data1 != null && data1) {
            // The old flow finishes the whole screen through the base activity. Otherwise, only
            // this destination is popped from the navigation stack.
            if (host.isOldInspectionFlow) {
                val baseActivity = host.requireBaseActivity()
                baseActivity.finishScreen(true)
            } else {
                NavHostFragment.findNavController(host).popBackStack()
            }
        }
    }

    15 -> {
        val host = target as BaseActivity
        val result = data as Boolean?
        if (result == true) {
            // Only true finishes the activity; false or null leaves it open.
            host.finish()
        }
    }

    17 -> {
        val host = target as BaseActivity
        // Both the Event and its content may be null, and a null at either step shows nothing.
        val entity1 = (data as Event<*>?)?.getContentIfNotHandled() as InspectionRequestOrderEntity?
        if (entity1 != null) {
            val work = MyRequirementPresenter(host, entity1)
            // The dialog receives the presenter and a new RequirementApiClient. It is added to the
            // activity's fragment manager, tagged with its simple class name.
            MelraNoDialog(work, RequirementApiClient()).show(host.supportFragmentManager, MelraNoDialog::class.java.simpleName)
        }
    }

    18 -> {
        val host = target as ServiceSelectionFragment
        val dirEntries = data as List<`in`.droom.eco.model.ServiceListEntity>
        // The recycler's adapter must already be a ServiceParentAdapter. Its list is replaced in
        // place and fully redrawn, so an empty list clears it.
        val serviceAdapter = (host.getViewBinding() as RecyclerListBinding3).recyclerView.adapter as ParentServiceAdapter
        serviceAdapter.items.clear()
        serviceAdapter.items.addAll(dirEntries)
        serviceAdapter.notifyDataSetChanged()
    }

    24 -> {
        val host = target as VehiclePickupFragment
        val id = data as Int
        // The observed Int is stored as orderStatus without further checks.
        host.orderStatus = id
    }

    else -> {
        val host = target as MelraNoDialog
        val data3 = data as JSONObject
        // Lead source and lead id are filled only while either is still empty, so a later response
        // never overwrites the first lead.
        if (host.leadSource == "" || host.leadId == "") {
            // optString yields an empty string for a missing key, which leaves the lead fields
            // open to be filled by the next response.
            host.leadSource = data3.optString("leid")
            host.leadId = data3.optString("_id")
        }
        // Loading stops before the step is adjusted and the form is redrawn.
        host.setLoading(false)
        val data5 = host.currentStep
        // currentStep of -2 (the listings step, whose count the response carries) then
        // advances by one to -1.
        if (data5 == 0 - 2) {
            host.currentStep++
        } else if (host.currentStep < 0 - 1) {
            host.currentStep++
        }
        host.renderForm(host.currentStep)
    }
}
    }

}
