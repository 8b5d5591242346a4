/*
 * Routes two kinds of Android callbacks, LiveData observer changes and activity-result deliveries,
 * to one of several screens, with CALLBACK_TYPE choosing both how callTarget is cast and which
 * action runs. onActivityResult handles permission maps and Boolean results, and starts the
 * camera, location updates or a seller call only when access was granted. onChanged either builds
 * the inspection preview tabs from a bucket list or reacts to an event payload by showing a
 * message, setting a flow code or finishing a screen with a result. Every branch casts callTarget
 * and the incoming value without checks, so each type number must be paired with a target of the
 * matching class.
 */
package app.callbacks

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import `in`.droom.eco.R
import `in`.droom.eco.fragment.inspection.InspectionPreviewFragment
import `in`.droom.eco.inspection.InspectionBucket
import `in`.droom.eco.inspection.InspectionScreensFragment
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.InspectionMetaOBDEntity
import `in`.droom.eco.obd.OBDActivity
import `in`.droom.eco.velocity.BuyerDocumentsFragment
import `in`.droom.eco.velocity.DocumentCollectionFragment
import `in`.droom.eco.velocity.DocumentsUploadFragment
import `in`.droom.eco.velocity.EndTestDriveFragment
import `in`.droom.eco.velocity.LoadingTruckDetailsFragment
import `in`.droom.eco.velocity.OTPVerificationFragment
import `in`.droom.eco.velocity.VehiclePickupFragment
import `in`.droom.eco.velocity.VelocityFlowActivity
import java.io.File
import java.util.Arrays
import org.json.JSONObject
import preview.BucketImagesFragment
import screens.PreviewTabSelectedListener
import utils.ViewUtils

// Shared callback: CALLBACK_TYPE selects the target held in callTarget and the action taken.
class DispatchingCallback(
    @Suppress("PropertyName") val CALLBACK_TYPE: Int,
    val callTarget: Any?,
) : Observer<Any?>, ActivityResultCallback<Any?> {

    /**
     * Types 17, 18 and 21 expect a map from permission to grant flag, and type 20 expects a single
     * Boolean. Any type not listed falls to the else branch, which also expects a Boolean and
     * treats callTarget as a VehiclePickupFragment.
     */
    override fun onActivityResult(result: Any?) {
        when (CALLBACK_TYPE) {
            17 -> {
                val fragment = callTarget as BuyerDocumentsFragment
                val permissions = result as Map<*, *>
                // The camera starts only if every entry is true, so one denied permission out of
                // two blocks it; all() is also true on an empty map.
                if (permissions.entries.all { it.value as Boolean }) {
                    fragment.launchCamera()
                }
            }
            18 -> {
                val fragment = callTarget as DocumentCollectionFragment
                val permissions = result as Map<*, *>
                if (permissions.entries.all { it.value as Boolean }) {
                    fragment.openCamera()
                }
            }
            20 -> if (result as Boolean) (callTarget as EndTestDriveFragment)
                .startLocationUpdates(true)
            21 -> {
                val fragment = callTarget as LoadingTruckDetailsFragment
                val permissions = result as Map<*, *>
                if (permissions.entries.all { it.value as Boolean }) {
                    fragment.launchCamera()
                }
            }
            else -> {
                if (result as Boolean) (callTarget as VehiclePickupFragment)
                    .callSeller(true)
            }
        }
    }

    /**
     * Types with no branch here are ignored, and a value that does not match a branch's expected
     * type makes its cast throw.
     */
    override fun onChanged(value: Any?) {
        when (CALLBACK_TYPE) {
            14 -> {
                val fragment = callTarget as InspectionPreviewFragment
                val buckets = value as ArrayList<*>
                val size = buckets.size
                fragment.binding.viewPager.offscreenPageLimit = size
                // Each bucket not named qr_code adds one page and one title at the same position.
                // For buckets [a, qr_code, b], the adapter gets two pages, with a at 0 and b at 1.
                val pagerAdapter = fragment.PreviewTabsAdapter(fragment.childFragmentManager)
                for (i in 0 until size) {
                    val bucket = buckets[i] as InspectionBucket
                    if (!bucket.bucket_name.equals("qr_code", ignoreCase = true)) {
                        // A missing id or display name becomes an empty string, so every page
                        // receives a selected_bucket argument.
                        val bucketId = bucket.bucket_id ?: ""
                        val page = BucketImagesFragment()
                        val bundle = Bundle()
                        bundle.putString("selected_bucket", bucketId)
                        page.arguments = bundle
                        val title = bucket.bucket_display_name ?: ""
                        pagerAdapter.fragments.add(page)
                        pagerAdapter.titles.add(title)
                    }
                }
                fragment.binding.viewPager.adapter = pagerAdapter
                // setupWithViewPager creates one tab per adapter page, so the loop below can
                // replace tab views only after this call.
                fragment.binding.tabs.setupWithViewPager(fragment.binding.viewPager)
                // Tabs are looked up by a separate tab index, since qr_code buckets add no tab.
                var tabIndex = 0
                for (i in 0 until size) {
                    val bucket = buckets[i] as InspectionBucket
                    if (!bucket.bucket_name.equals("qr_code", ignoreCase = true)) {
                        val tabView = LayoutInflater.from(fragment.requireContext())
                            .inflate(R.layout.layout_tab_bar_2, fragment.binding.container, false)
                        (tabView.findViewById<View>(R.id.tab_title) as TextView).text =
                            bucket.bucket_display_name
                        // With [a, qr_code, b], bucket b maps to tab 1 rather than 2. The !!
                        // relies on the number of tabs matching the pages added above.
                        val tab = fragment.binding.tabs.getTabAt(tabIndex++)!!
                        tab.customView = tabView
                        fragment.binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
                    }
                }
                // Page 0 is selected only when the bucket list is non-empty.
                if (size > 0) {
                    fragment.binding.viewPager.setCurrentItem(0, true)
                }
                fragment.binding.tabs.addOnTabSelectedListener(PreviewTabSelectedListener())
            }
            15 -> {
                val fragment = callTarget as InspectionScreensFragment
                // A null or empty message is skipped, so only non-empty text reaches showMessage.
                val message = (value as Event<*>).contentIfNotHandled as String?
                if (message != null && !TextUtils.isEmpty(message)) {
                    fragment.showMessage(message)
                }
            }
            16 -> {
                val activity = callTarget as OBDActivity
                // Only a true payload closes the activity, while false or null leaves it open.
                val finished = (value as Event<*>).contentIfNotHandled as Boolean?
                if (finished != null && finished) {
                    val intent = Intent()
                    intent.putExtra("is_finished", true)
                    // The caller receives RESULT_OK together with an is_finished extra set to
                    // true.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            // The Int value replaces the fragment's flowCode on every change.
            22 -> {
                (callTarget as OTPVerificationFragment).flowCode = value as Int
            }
            24 -> {
                val activity = callTarget as VelocityFlowActivity
                // Unlike type 15, an empty string is still shown here, and only null is skipped.
                val message = (value as Event<*>).contentIfNotHandled as String?
                if (message != null) {
                    ViewUtils.showMessage(activity, message)
                }
            }
        }
    }
}
