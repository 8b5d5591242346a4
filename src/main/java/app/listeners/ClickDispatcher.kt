/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor's integer
 * picks a branch, and the second argument is cast to the type that branch expects, so each pairing
 * must match or the cast throws ClassCastException. Some branches change a view directly, such as
 * clearing a search field or toggling password masking. Others open a date picker, a scanner
 * activity or audio playback, or validate screen state and then hand work to a view model or the
 * navigation controller. Branches 7, 8, 9 and 11 share one pattern: a nullable message records the
 * failing check; a set message is posted through postItemId, otherwise upload or a status change
 * follows.
 */
package app.listeners

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import app.di.BaseActivity
import app.velocity.tasks.VelocityOrderStepsToUploadObservationAction
import app.inspection.ui.FormDateListener
import app.inspection.ui.InspectionDocumentsFragment
import app.inspection.ui.InspectionMediaController
import app.inspection.ui.MediaCompletionListener
import json.JsonParser
import `in`.droom.eco.R
import `in`.droom.eco.activity.QRCodeScanActivity
import `in`.droom.eco.fragment.quiz.QuizResultFragment
import `in`.droom.eco.inspection.QRScanner
import `in`.droom.eco.model.QuizSectionEntity as QuizDataModel
import `in`.droom.eco.velocity.DocumentCollectionFragment
import `in`.droom.eco.velocity.ESignatureFragment
import `in`.droom.eco.velocity.KeyHandoverFragment
import `in`.droom.eco.velocity.QRCodeMappingFragment
import `in`.droom.eco.velocity.SellerAgreementFragment
import `in`.droom.eco.velocity.UploadObservationDataFragment
import `in`.droom.eco.velocity.VelocityMainViewModel
import `in`.droom.eco.velocity.VelocityOrderSteps
import org.json.JSONObject
import app.payment.fragment.PaymentMainFragment
import quiz.QuizResultAttemptsCallback
import quiz.QuizSectionListType
import app.upload.AppUtils
import app.upload.DialogUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * The behaviour is fixed at construction and no other state is kept. Indexes 0 to 12 have their
 * own branches, and any other value falls to the order-steps branch, so target must then be a
 * VelocityOrderSteps.
 */
class ClickDispatcher(val caseIndex: Int, val target: Any): View.OnClickListener {
    /**
     * The clicked view v is never read; every branch takes its data from target, and each run
     * block only scopes that branch's locals.
     */
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> run {
                val toolbar = target as AbstractToolbarMenuBinding
                // The search text is cleared and the binding refreshed only when searchField is
                // non-null; otherwise the click does nothing.
                toolbar.searchField?.let {
                    toolbar.searchField!!.text?.clear()
                    toolbar.refresh()
                }
            }
            1 -> run {
                val binding = target as PasswordFieldBinding
                binding.passwordField?.let {
                    // The cursor end is captured before the transformation method is swapped so
                    // that it can be restored afterwards; selectionEnd is -1 when there is no
                    // selection, which the check below skips.
                    val cursorPosition = binding.passwordField!!.selectionEnd
                    // This toggles visibility: a masked field becomes plain text by clearing the
                    // method, and a plain field is masked again.
                    if (binding.passwordField?.transformationMethod is PasswordTransformationMethod) {
                        binding.passwordField?.transformationMethod = null
                    } else {
                        binding.passwordField?.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) {
                        binding.passwordField?.setSelection(cursorPosition)
                    }
                    binding.refresh()
                }
            }
            2 -> run {
                val fragment = target as PaymentMainFragment
                // The filter flag is cleared before the date picker opens.
                fragment.isFilterSet = false
                fragment.showDatePicker()
            }
            3 -> run {
                val fragment = target as QuizResultFragment
                // The stored id is cast to String, so a preference lookup that returns another
                // type throws here.
                val sQuizIdInProgress =
                    AppUtils.getPreference("CURRENT_QUIZ_ID", AppUtils.TYPE_STRING) as String
                val notEnded = !fragment.quizEnded
                val idNotEmpty = !TextUtils.isEmpty(sQuizIdInProgress)
                // Ids are compared ignoring case. With this quiz's id "q1", a stored "Q1" makes
                // canFetchResult true, a stored "Q2" makes quizInProgress true, and an empty
                // stored id makes both false, which leads to the API fetch.
                val quizInProgress =
                    idNotEmpty && !sQuizIdInProgress.equals(fragment.quizEntity.id, true)
                val canFetchResult =
                    !TextUtils.isEmpty(sQuizIdInProgress) && sQuizIdInProgress.equals(fragment.quizEntity.id, true)
                // The pending-quiz error shows only while this quiz has not ended; once it has
                // ended, a different stored id falls through to the API fetch.
                if (notEnded && quizInProgress) {
                    DialogUtils.showError(
                        fragment.requireBaseActivity(),
                        fragment.getString(R.string.quiz_pending)
                    )
                } else if (canFetchResult) {
                    // The cached section data is parsed if present; a parse failure is only
                    // printed and leaves the list null.
                    val sQuizData =
                        AppUtils.getPreference("QUIZ_DATA_CACHE", AppUtils.TYPE_STRING) as String
                    var quizDataList: ArrayList<QuizDataModel>? = null
                    if (!TextUtils.isEmpty(sQuizData)) {
                        try {
                            quizDataList = JsonParser().fromJson<ArrayList<QuizDataModel>>(
                                sQuizData,
                                QuizSectionListType().type,
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // forRetry stays true only when cached sections were parsed; otherwise the
                    // fragment's own sections are used with forRetry false, and the non-null
                    // assertion then depends on quizSections.
                    var forRetry = true
                    if (quizDataList == null) {
                        forRetry = false
                        quizDataList = fragment.quizSections
                    }
                    fragment.openSectionsScreen(quizDataList!!, forRetry)
                } else {
                    // The progress indicator is shown before the asynchronous attempts request,
                    // and the callback receives the fragment so it can act on the reply.
                    BaseActivity.showProgress(fragment.requireBaseActivity(), null, 3)
                    fragment.apiService.getQuizAttempts(
                        fragment.quizAttemptsEntity!!.service_id,
                        fragment.quizEntity.id,
                        QuizResultAttemptsCallback(fragment)
                    )
                }
            }
            4 -> run {
                val fragment = target as InspectionDocumentsFragment
                // The picker opens at the fragment's calendar date. Calendar.MONTH is zero-based,
                // matching what DatePickerDialog expects, and FormDateListener receives the chosen
                // date.
                DatePickerDialog(
                    fragment.baseActivity!!,
                    FormDateListener(fragment),
                    fragment.calendar.get(Calendar.YEAR),
                    fragment.calendar.get(Calendar.MONTH),
                    fragment.calendar.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    setTitle(fragment.getString(R.string.strCNGValidDate))
                    show()
                }
            }
            5 -> run {
                val mediaController = target as InspectionMediaController
                // Playback starts only from state 0; a click in any other state is ignored. On
                // success, both the controller and its view model move to state 2.
                if (mediaController.state == 0) {
                    try {
                        if (mediaController.audioFile != null) {
                            mediaController.mediaPlayer =
                                MediaPlayer.create(
                                    mediaController.soundBinding!!.frameStart.context,
                                    Uri.fromFile(mediaController.audioFile),
                                )
                            mediaController.mediaPlayer!!.setOnCompletionListener(
                                MediaCompletionListener(mediaController)
                            )
                            // After create, the player is reset, given the file's absolute path,
                            // prepared and started. MediaPlayer needs setDataSource in the idle
                            // state that reset gives, and prepare before start.
                            mediaController.mediaPlayer!!.reset()
                            mediaController.mediaPlayer!!.setDataSource(mediaController.audioFile!!.absolutePath)
                            mediaController.mediaPlayer!!.prepare()
                            mediaController.mediaPlayer!!.start()
                            mediaController.state = 2
                            mediaController.viewModel.mediaState = 2

                            // The controls swap: the start frame is disabled and hidden, the end
                            // frame is enabled and shown, and the centre frame is hidden.
                            mediaController.soundBinding!!.frameStart.isEnabled = false
                            mediaController.soundBinding!!.frameEnd.isEnabled = true
                            mediaController.soundBinding!!.frameEnd.visibility = View.VISIBLE
                            mediaController.soundBinding!!.frameStart.visibility = View.INVISIBLE
                            mediaController.soundBinding!!.frameCenter.visibility = View.INVISIBLE

                            mediaController.viewModel.initial = false
                            mediaController.viewModel.hintText =
                                "Media is currently playing. Please stop it to continue."
                            mediaController.updateProgress()
                        }
                    } catch (e: Exception) {
                        // Any failure is only printed. If it occurs before the state assignment,
                        // the state stays 0 and a later click retries.
                        e.printStackTrace()
                    }
                }
            }
            6 -> run {
                val scanner = target as QRScanner
                // A photo path must exist before scanning. The activity must handle request code
                // 98, and the extra request_from 0 travels with the intent.
                if (scanner.imagePath == null) {
                    DialogUtils.showError(scanner.requireBaseActivity(), "Click a photo first.")
                } else {
                    val intent = Intent(scanner.requireBaseActivity(), QRCodeScanActivity::class.java).apply {
                        putExtra("request_from", 0)
                    }
                    scanner.requireBaseActivity().startActivityForResult(intent, 98)
                }
            }
            7 -> run {
                val fragment = target as DocumentCollectionFragment
                var message: String? = null
                // Each image list keeps an entry at index 0 that the submit step skips with
                // subList(1, size), so a list of size 1 counts as nothing uploaded. Lists are
                // checked as PAN, then Aadhaar, then passport, and only the first failure is
                // reported.
                if (fragment.panCardImages.size == 1) {
                    message = fragment.getString(R.string.upload_pan_card)
                } else if (fragment.aadhaarCardImages.size == 1) {
                    message = fragment.getString(R.string.upload_aadhaar_card)
                } else if (fragment.passportPhotoImages.size == 1) {
                    message = fragment.getString(R.string.upload_passport_photo)
                }
                if (message == null) {
                    // Example: a PAN list of size 3 yields its elements at indexes 1 and 2.
                    val panCardImages: MutableList<String> = fragment.panCardImages.subList(1, fragment.panCardImages.size)
                    val aadhaarCardImages: MutableList<String> = fragment.aadhaarCardImages.subList(1, fragment.aadhaarCardImages.size)
                    val passportPhotoImages: MutableList<String> = fragment.passportPhotoImages.subList(1, fragment.passportPhotoImages.size)
                    // The submitted order is passport photos, then Aadhaar, then PAN.
                    val listOfImages = passportPhotoImages + (aadhaarCardImages + panCardImages)
                    fragment.viewModel.submitOrder(fragment.imageDirectory.absolutePath, ArrayList(listOfImages))
                } else {
                    fragment.viewModel.postItemId(message)
                }
            }
            8 -> run {
                val fragment = target as ESignatureFragment
                val binding = fragment.binding
                var message: String? = null
                val signature = binding.signatureView
                var isBitmapEmpty = false
                // A blank signature equals a bitmap filled only with the background colour
                val emptyBitmap = signature.bitmap?.let {
                    Bitmap.createBitmap(
                        it.width, signature.bitmap!!.height,
                        signature.bitmap!!.config
                    ).apply {
                        val canvas = Canvas(this)
                        canvas.drawColor(signature.backgroundColor)
                    }
                }
                // sameAs compares dimensions, config and every pixel, so any drawn stroke makes
                // the bitmaps differ.
                if (emptyBitmap != null && signature.bitmap!!.sameAs(emptyBitmap)) {
                    isBitmapEmpty = true
                }
                if (isBitmapEmpty) {
                    message = fragment.getString(R.string.draw_signature_msg)
                }
                if (message == null) {
                    // Files go under the upload directory, then the order's eco_order_id, then
                    // eSignature; mkdirs creates the missing parents.
                    val directory = File(AppUtils.getUploadDir().absolutePath +
                            File.separator + fragment.viewModel.order.eco_order_id + File.separator + "eSignature")
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val signatureBitmapFile = File(directory, "signature.jpg")
                    var fos: FileOutputStream? = null
                    var saved = false
                    val signatureViewBinding =
                        (fragment.binding).signatureView
                    // The saved image is signatureBitmap, which differs from the bitmap used in
                    // the emptiness check above.
                    val signatureBitmap = signatureViewBinding.signatureBitmap
                    try {
                        fos = FileOutputStream(signatureBitmapFile)
                        if (signatureBitmap == null) {
                            // A null bitmap jumps to the catch, so saved stays false and neither
                            // the media scan nor the status change runs.
                            throw FileNotFoundException()
                        }
                        // JPEG at quality 90; compress returns whether the write succeeded, and
                        // that result becomes saved.
                        saved = signatureBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            90,
                            fos
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        if (fos != null) {
                            try {
                                fos.flush()
                                fos.close()
                                if (signatureBitmap != null) {
                                    // The media scanner is told about the file only when a bitmap
                                    // was written, with no MIME types and no callback.
                                    MediaScannerConnection.scanFile(
                                        fragment.context,
                                        arrayOf(signatureBitmapFile.absolutePath),
                                        null,
                                        null
                                    )
                                }
                            } catch (ioe: IOException) {
                                // A flush or close failure clears saved even after a successful
                                // compress.
                                saved = false
                                ioe.printStackTrace()
                            }
                        }
                    }
                    // The upload runs only when the signature file was written and closed
                    // successfully.
                    if (saved) {
                        fragment.viewModel.changeOrderStatus(file = signatureBitmapFile)
                    }
                } else {
                    fragment.viewModel.postItemId(message)
                }
            }
            9 -> run {
                val fragment = target as KeyHandoverFragment
                var message: String? = null
                // Without an agreement answer, the message depends on status 605: the QR mapping
                // error for 605, the key handover error otherwise.
                if (fragment.sellerAgreementPath == null) {
                    message = if (fragment.viewModel.statusColor.value != null && fragment.viewModel.statusColor.value!! == 605) {
                        fragment.getString(R.string.qr_code_mapping_input_error)
                    } else {
                        fragment.getString(R.string.key_handover_error_msg)
                    }
                } else if (fragment.viewModel.statusColor.value != null &&
                    fragment.viewModel.statusColor.value == 508 &&
                    (fragment).photoPaths.size == 1 &&
                    fragment.sellerAgreementPath.equals("yes", true)) {
                    message = fragment.getString(R.string.buyer_photo_error)
                }
                if (message == null) {
                    // Status 605 skips the status change: it records whether the answer was "yes"
                    // and navigates to QR code mapping.
                    if (fragment.viewModel.statusColor.value != null &&
                        fragment.viewModel.statusColor.value == 605) {
                        fragment.viewModel.isPhotoUploaded = fragment.sellerAgreementPath.equals("yes", true)
                        fragment.findNavController()
                            .navigate(R.id.action_keyHandoverFragment2_to_QRCodeMappingFragment)
                    } else {
                        // The answer is wrapped as screens_answers = {"screen_data":{"<question
                        // text>":"<answer>"}}; for an answer "yes", the inner value is "yes".
                        val params = HashMap<String, String>()
                        val jsonObject = JSONObject()
                        val screenJsonObject = JSONObject()
                        screenJsonObject.put(
                            fragment.getString(R.string.key_handover_question),
                            fragment.sellerAgreementPath)
                        jsonObject.put("screen_data", screenJsonObject)
                        val screensAnswer = jsonObject.toString()
                        params["screens_answers"] = screensAnswer

                        if (fragment.viewModel.statusColor.value != null &&
                            fragment.viewModel.statusColor.value == 508 &&
                            fragment.sellerAgreementPath.equals("yes", true)
                        ) {
                            // Index 1 is the first user photo. The check above guarantees more
                            // than one entry when status is 508 and the answer is "yes".
                            fragment.viewModel.changeOrderStatus(params, File(fragment.photoPaths[1]))
                        } else {
                            fragment.viewModel.changeOrderStatus(params)
                        }
                    }
                } else {
                    fragment.viewModel.postItemId(message)
                }
            }
            10 -> run {
                val fragment = target as QRCodeMappingFragment
                // This follows the same photo-first rule as the scanner branch, but it launches
                // through the fragment's result launcher rather than startActivityForResult.
                if (fragment.photoPaths.size == 1) {
                    DialogUtils.showError(fragment.requireContext(), "Click a photo first.")
                } else {
                    val intent = Intent(fragment.requireActivity(), QRCodeScanActivity::class.java).apply {
                        putExtra("request_from", 0)
                    }
                    (fragment).activityResultLauncherDocument.launch(intent)
                }
            }
            11 -> run {
                val fragment = target as SellerAgreementFragment
                var message: String? = null
                // As with the other image lists, size 1 means only the index 0 entry, so the
                // signed form at index 1 is required.
                if (fragment.indemnityFormImages.size == 1) {
                    message = fragment.getString(R.string.upload_signed_indemnity_form)
                }
                if (message == null) {
                    // Only the first uploaded form image, at index 1, is passed to the upload.
                    VelocityMainViewModel.uploadFile(
                        fragment.viewModel,
                        null,
                        File(fragment.indemnityFormImages[1]),
                        1
                    )
                } else {
                    fragment.viewModel.postItemId(message)
                }
            }
            12 -> run {
                val fragment = target as UploadObservationDataFragment
                (fragment.binding).cardView.visibility = View.GONE
                fragment.startUpload()
            }
            else -> {
                val fragment = target as VelocityOrderSteps
                // The current status picks the next destination; 702 and 707 both lead to OTP
                // verification, and any unlisted or null status leaves the click without effect.
                when(fragment.viewModel.statusColor.value) {
                    700, 701 -> fragment.findNavController().navigate(R.id.action_velocityOrderSteps2_to_vehiclePickupFragment3)
                    702 -> fragment.findNavController().navigate(R.id.action_velocityOrderSteps2_to_OTPVerificationFragment3)
                    703, 704 -> fragment.findNavController().navigate(R.id.action_velocityOrderSteps2_to_beginObservationFragment2)
                    705, 706 -> fragment.findNavController().navigate(R.id.action_velocityOrderSteps2_to_beginDocumentCollectionFragment3)
                    707 -> fragment.findNavController().navigate(R.id.action_velocityOrderSteps2_to_OTPVerificationFragment3)
                    708 -> fragment.findNavController().navigate(R.id.action_velocityOrderSteps2_to_ESignatureFragment4)
                    709 -> {
                        // Status 709 passes the order and current step as navigation arguments,
                        // then posts true to the popup state after navigating.
                        fragment.findNavController().navigate(VelocityOrderStepsToUploadObservationAction(fragment.viewModel.order, fragment.currentStep))
                        fragment.viewModel.postPopup(true)
                    }
                }
            }
        }
    }
}
