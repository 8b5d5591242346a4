/*
 * Routes a click to one of ten actions chosen by branch: values 0 to 8 each have a case, and every
 * other value starts a test drive. Each case casts target to the type it expects, so the
 * constructor pair must match or the click throws ClassCastException. Several cases validate user
 * input, turn the outcome into an error message or null, and then either post the message or send
 * an order status map to the target's view model. Others open screens, call an API or start an
 * activity.
 */
package app.adapters

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import `in`.droom.eco.R
import `in`.droom.eco.activity.QuizSessionActivity
import `in`.droom.eco.fragment.quiz.QuizSectionsFragment
import `in`.droom.eco.inspection.QRScanner
import `in`.droom.eco.main.ECOApplication
import `in`.droom.eco.tutorials.TutorialsActivity
import `in`.droom.eco.velocity.DropOffLocationFragment
import `in`.droom.eco.velocity.LoadingUnloadingFragment
import `in`.droom.eco.velocity.StartTestDriveFragment
import `in`.droom.eco.velocity.j
import app.payment.fragment.CommonResponseCallback
import `in`.droom.eco.fragment.payment.PaymentPendingAdapter as PendingPaymentAdapter
import `in`.droom.eco.fragment.payment.PendingReportsFragment
import quiz.VelocityFragment
import app.referearn.ReferMilesHistoryFragment
import app.velocity.tasks.AppSettingsLauncher
import app.upload.AppUtils
import app.upload.DialogUtils
import java.io.File

/**
 * Click listener shared by several screens; [branch] selects the action and
 * [target] is the screen or adapter the action works on.
 */
class BriefClickListener(
    val branch: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (branch) {
            0 -> {
                val mediaAdapter = target as MediaAdapter
                // Asks the listener for a gallery pick, passing the limit and the current item
                // count, with 0 when items is null.
                mediaAdapter.listener?.onMediaPicked(
                    mediaAdapter.limit,
                    mediaAdapter.items?.size ?: 0,
                    MediaAdapter.MediaType.GALLERY
                )
            }
            1 -> {
                val holder = target as InspectionPreviewAdapter
                // NO_POSITION is -1, so the click is not tied to any row.
                holder.onItemClick(NO_POSITION)
            }
            2 -> {
                val fragment = target as PendingReportsFragment
                // Joins the order IDs held on the adapter class, not on an instance, with commas,
                // e.g. 12 and 15 give "12,15"; an empty selection gives a blank title and the
                // dialog below.
                fragment.reportTitle = TextUtils.join(
                    ",", PendingPaymentAdapter.selectedOrderIds
                )
                if (fragment.reportTitle == null || fragment.reportTitle!!.trim { it <= ' ' }.isEmpty())
                    DialogUtils.showMessageDialog(
                        fragment.getBaseActivity(),
                        fragment.getString(R.string.select_order)
                    )
                else {
                    // With IDs chosen, shows progress and requests payment for them with the tech
                    // ID and login token, replying to a CommonResponseCallback on the fragment.
                    fragment.getBaseActivity().showProgressDialog()
                    fragment.reportPresenter.api.requestPayment(
                        AppUtils.getTechID(),
                        fragment.reportTitle!!,
                        AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
                    ).enqueue(CommonResponseCallback(fragment))
                }
            }
            3 -> {
                val fragment = target as VelocityFragment
                val quizSection = fragment.quizSections!![fragment.sectionNum]
                // check is true when no mandatory question in the current section is unanswered,
                // where both null and empty answers count as missing.
                val check =
                    quizSection.data.none { it.isMandatory && (it.ans == null || it.ans.isEmpty()) }
                if (check) {
                    // Another section remains while the list is longer than sectionNum + 1, e.g.
                    // with 3 sections, sectionNum 1 opens section 2 and sectionNum 2 submits;
                    // submitting needs the host to be a QuizSessionActivity because of the cast.
                    if (fragment.quizSections!!.size > fragment.sectionNum + 1) {
                        fragment.getBaseActivity().replaceFragment(
                            VelocityFragment.newInstance(
                                fragment.quizSections,
                                fragment.quiz,
                                fragment.attemptInfo,
                                fragment.sectionNum + 1
                            ), true, null
                        )
                    } else {
                        (fragment.getBaseActivity() as QuizSessionActivity).submitQuiz()
                    }
                } else DialogUtils.showMessageDialog(
                    fragment.getBaseActivity(),
                    fragment.getString(R.string.section_incomplete)
                )
            }
            4 -> {
                val fragment = target as QuizSectionsFragment
                fragment.getBaseActivity().openActivity(
                    TutorialsActivity::class.java,
                    false
                )
            }
            5 -> {
                val fragment = target as ReferMilesHistoryFragment
                try {
                    // The try means a device with nothing to handle ACTION_VIEW only prints the
                    // exception instead of crashing.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://company.example/")
                    )
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                val fragment = target as QRScanner
                fragment.getBaseActivity().popBackStack(true)
            }
            7 -> {
                val fragment = target as DropOffLocationFragment
                // name is an error message only when the fulfillment centre option is checked and
                // the spinner is still at position 0, which counts as no selection; null means the
                // choice is valid.
                val name = if (fragment.binding.radioGroup.checkedRadioButtonId ==
                    R.id.fulfillment_centre_btn
                ) {
                    if (fragment.binding.fulfillmentSpinner.spinner.selectedItemPosition == 0)
                        fragment.getString(R.string.select_fulfillment_center)
                    else null
                } else null
                if (name == null) {
                    val map = HashMap<String, String>().apply {
                        put(
                            "order_status",
                            "drop_off_location_submitted"
                        )
                    }
                    // The location sent depends on whether group is shown, not on the radio
                    // button: a hidden group sends Seller Location, and a shown one sends the
                    // centre picked in the spinner.
                    if (fragment.binding.group.visibility == View.GONE) {
                        map["drop_off_loc"] = "Seller Location"
                        fragment.viewModel.subtitle.j("Seller Location")
                    } else {
                        val pos = fragment.binding.fulfillmentSpinner.spinner.selectedItemPosition
                        // fulfillmentCentres is indexed by the spinner position directly, so its
                        // entries must line up with the spinner items, e.g. position 2 reads
                        // fulfillmentCentres[2].
                        val selectedFulfillment = fragment.fulfillmentCentres[pos]
                        map["drop_off_loc"] =
                            selectedFulfillment.name
                        map["drop_off_loc_address"] =
                            selectedFulfillment.address
                        // The chosen name and address also go to the view model's subtitle and
                        // addressLine before the status change is sent.
                        fragment.viewModel.subtitle.j(selectedFulfillment.name)
                        fragment.viewModel.addressLine.j(selectedFulfillment.address)
                    }
                    fragment.viewModel.changeOrderStatus(map)
                } else {
                    fragment.viewModel.postItemId(name)
                }
            }
            8 -> {
                val fragment = target as LoadingUnloadingFragment
                var toUpdate = true
                // A photos list with one entry means no photo has been added; 502 or 712 posts the
                // flatbed load error, 506 or 716 the unloading error, and other statuses post
                // nothing, but no update is sent in any of these cases.
                if (fragment.photos.size == 1) {
                    toUpdate = false
                    when (fragment.viewModel.statusColor.value) {
                        502, 712 ->
                            fragment.viewModel.postItemId(fragment.requireContext().resources.getString(R.string.flatbed_load_photo_error))
                        506, 716 ->
                            fragment.viewModel.postItemId(fragment.requireContext().resources.getString(R.string.vehicle_unloading_photo_error_msg))
                    }
                }
                if (toUpdate) {
                    // Otherwise the entry at index 1 is read as a file path and sent with the
                    // status change, with only the file argument given.
                    fragment.viewModel.changeOrderStatus(
                        file = File(fragment.photos[1])
                    )
                }
            }
            else -> {
                val fragment = target as StartTestDriveFragment
                // kmStart is an error message when the reading is empty and null otherwise, so
                // null means the input passed.
                val kmStart = if (TextUtils.isEmpty(
                        fragment.binding.inputField.text.toString()
                    )
                ) fragment.getString(R.string.enter_kilometer_reading_msg) else null
                if (kmStart == null) {
                    val application = ECOApplication.getInstance()
                    // Starting the drive also needs notifications enabled for the app; when they
                    // are off, an alert is shown with AppSettingsLauncher as its action and no
                    // status is sent.
                    if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
                        val map = HashMap<String, String>()
                        map["order_status"] = "test_drive_started"
                        map["test_drive_km"] =
                            fragment.binding.inputField.text.toString()
                        fragment.viewModel.changeOrderStatus(map)
                    } else {
                        DialogUtils.showAlertWithAction(
                            fragment.requireContext(),
                            fragment.getString(R.string.app_notif_disabled_for_trip), null, 0, AppSettingsLauncher(fragment)
                        )
                    }
                } else {
                    // The error message goes to the view model instead of a status change.
                    fragment.viewModel.postItemId(kmStart)
                }
            }
        }
    }
}
