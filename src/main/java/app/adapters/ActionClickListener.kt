/*
 * Routes a click to one of twelve actions chosen by branch: values 0 to 10 each have a case, and
 * every other value falls to the last one. Each case casts target to the one type it works on, so
 * the constructor pair must match or the click throws ClassCastException. Several cases check
 * field input before handing a status map to the target's view model, and others start an
 * activity, an API call or a photo capture.
 */
package app.adapters

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.z0_2
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import capture.ImageCaptureCallback
import `in`.droom.eco.R
import `in`.droom.eco.fragment.quiz.QuizResultFragment
import `in`.droom.eco.fragment.quiz.QuizSelectionFragment
import `in`.droom.eco.image_processing.ImageCaptureActivity
import `in`.droom.eco.registration.RegistrationActivity
import `in`.droom.eco.velocity.EndTestDriveFragment
import `in`.droom.eco.velocity.QRCodeMappingFragment
import `in`.droom.eco.velocity.UploadObservationDataFragment
import `in`.droom.eco.velocity.VehicleDropOffFragment
import `in`.droom.eco.velocity.VelocityOrderSteps
import app.inspection2.InspectionFacilityBriefFragment
import app.melrano.ui.FormViewBuilder
import org.json.JSONObject
import quiz.QuizCertificateCallback
import app.upload.AppUtils
import androidx.camera.core.ImageCapture

/**
 * Click listener shared by several screens; [branch] selects the action and
 * [target] is the screen or adapter the action works on.
 */
class ActionClickListener(
    val branch: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (branch) {
            // Asks the adapter's listener for video, passing its limit and how many items it holds
            // now, with 0 when items is null.
            0 -> {
                val mediaAdapter = target as MediaAdapter
                mediaAdapter.listener?.onMediaPicked(
                    mediaAdapter.limit,
                    mediaAdapter.items?.size ?: 0,
                    MediaAdapter.MediaType.VIDEO
                )
            }
            1 -> {
                val holder = target as InspectionPreviewAdapter
                // NO_POSITION is -1, so the click is reported without tying it to any row.
                holder.onItemClick(NO_POSITION)
            }
            2 -> {
                val fragment = target as InspectionFacilityBriefFragment
                // Raises the number shown in errorText4 by one, e.g. 4 becomes 5; the text must
                // hold a plain integer, since toInt throws otherwise.
                val preValue = fragment.binding.errorText4.text.toString().toInt()
                preValue.plus(1).run {
                    fragment.binding.errorText4.setText("" + this)
                }
            }
            3 -> {
                val fragment = target as QuizResultFragment
                // The certificate is requested only while certificatePath is null; once it is set,
                // a click opens it directly.
                if (fragment.certificatePath == null) {
                    fragment.getBaseActivity().showProgressDialog()
                    // Sends the tech ID and the stored login token, and the reply goes to a
                    // QuizCertificateCallback built on the fragment.
                    fragment.apiService.api.getCertificate(
                        AppUtils.getTechID(),
                        AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
                    ).enqueue(QuizCertificateCallback(fragment))
                } else fragment.openCertificate()
            }
            4 -> {
                val fragment = target as QuizSelectionFragment
                // The pair current_screen to addService goes through z0_2.n and is attached to the
                // intent as extras for RegistrationActivity.
                val pairbundleOf = z0_2.n("current_screen" to "addService")
                val intent = Intent(
                    fragment.requireContext(), RegistrationActivity::class.java
                )
                intent.putExtras(pairbundleOf)
                fragment.startActivity(intent)
            }
            5 -> {
                val activity = target as ImageCaptureActivity
                // Nothing happens while the activity has no imageCapture.
                activity.imageCapture?.let { imageCapture ->
                    val contentValues = ContentValues().apply {
                        // The photo is saved through MediaStore as a JPEG named by the activity's
                        // captureFileName, in the external images collection.
                        put(
                            MediaStore.MediaColumns.DISPLAY_NAME,
                            activity.captureFileName
                        )
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    }
                    // takePicture writes the file itself and reports success or failure to
                    // ImageCaptureCallback, which holds the activity.
                    imageCapture.takePicture(
                        ImageCapture.OutputFileOptions.Builder(
                            activity.contentResolver,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        ).build(),
                        v3.a_2.d(activity),
                        ImageCaptureCallback(activity)
                    )
                }
            }
            6 -> {
                val fragment = target as EndTestDriveFragment
                // kmEnd holds an error message when the reading field is empty and null when it
                // has text, so null here means the input passed.
                val kmEnd = if (TextUtils.isEmpty(
                        fragment.binding.editText.text.toString()
                    )
                ) fragment.getString(R.string.enter_kilometer_reading_msg) else null
                if (kmEnd == null) {
                    // With a reading present, the drive is finished first, and then
                    // test_drive_ended is sent with the typed kilometre value.
                    fragment.finishTestDrive()
                    val map = HashMap<String, String>()
                    map["order_status"] = "test_drive_ended"
                    map["test_drive_km_end"] = fragment.binding.editText.text.toString()
                    fragment.viewModel.changeOrderStatus(map)
                } else {
                    fragment.viewModel.postItemId(kmEnd)
                }
            }
            7 -> {
                val fragment = target as QRCodeMappingFragment
                z0_2.w(fragment).popBackStack()
            }
            8 -> {
                val fragment = target as UploadObservationDataFragment
                // Opens the dialer with the customer's number; the toast shows only when the
                // number is null, because let returns Unit and never null here.
                fragment.orderEntity.customer_phone_number?.let { phoneNumber ->
                    fragment.startActivity(Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phoneNumber")))
                } ?: Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.phone_no_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
            9 -> {
                val fragment = target as VehicleDropOffFragment
                // Valid input needs a non-empty reading and more than one entry in photoPaths,
                // e.g. size 1 posts the photo message and size 2 passes; each failure posts its
                // own message.
                val imValid: Boolean = if (fragment.enteredText.isNullOrEmpty()) {
                    fragment.viewModel.postItemId("Please enter odometer's current reading.")
                    false
                } else if (fragment.photoPaths.size <= 1) {
                    fragment.viewModel.postItemId("Please take a photo of odometer.")
                    false
                } else true
                if (imValid) {
                    // Status 600 files the reading as drop_off_start_reading and any other status
                    // as drop_off_end_reading, both as a JSON string under screens_answers.
                    val map =
                        if (fragment.viewModel.statusColor.value!! == 600
                        ) hashMapOf(
                            "screens_answers" to JSONObject().apply {
                                put(
                                    "drop_off_start_reading",
                                    fragment.enteredText
                                )
                            }.toString()
                        ) else hashMapOf(
                            "screens_answers" to JSONObject().apply {
                                put(
                                    "drop_off_end_reading",
                                    fragment.enteredText
                                )
                            }.toString()
                        )
                    // The map is built before enteredText is cleared because it reads that field;
                    // the form is then reset and the photo at index 1 removed, leaving one entry
                    // again.
                    fragment.enteredText = null
                    fragment.binding.inputText.setText("")
                    fragment.photoPaths.removeAt(1)
                    fragment.readingPhotosAdapter.notifyItemRemoved(1)
                    fragment.viewModel.changeOrderStatus(
                        map,
                        fragment.photoFile
                    )
                }
            }
            10 -> {
                val fragment = target as VelocityOrderSteps
                val map = HashMap<String, String>()
                // Marks the order complete with no other fields.
                map["order_status"] = "complete"
                fragment.viewModel.changeOrderStatus(map)
            }
            else -> {
                // Every branch value outside 0 to 10 lands here, so target must be a
                // FormViewBuilder.
                val builder = target as FormViewBuilder
                builder.formUpdater.updateForm()
            }
        }
    }
}
