package app.callbacks

import adapters.InspectionImagesAdapter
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
import details.DetailsFragment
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
import models.InspectionImage
import org.json.JSONObject
import preview.BucketImagesFragment
import screens.BriefScreenFragment
import screens.LoaderFragment
import screens.ObdDeviceFragment
import screens.PreviewTabSelectedListener
import sms.SmsRetrieverHelper
import utils.SaveDocumentTask
import utils.ViewUtils

// Shared callback: CALLBACK_TYPE selects the target held in callTarget and the action taken.
class DispatchingCallback(
    @Suppress("PropertyName") val CALLBACK_TYPE: Int,
    val callTarget: Any?,
) : r.h0_2.e.a_2, f3.b_2.c_2<Any?>, o.a_2<Any?, Any?>, i4.d_2, x8.b_2.a_2, yb.a_2,
    ja.a_2<Any?, Any?>, ja.e, Observer<Any?>, c7.b_2, ActivityResultCallback<Any?>, y.p0_2.a_2 {

    override fun apply(obj: Any?): Any? {
        val session = callTarget as r.x1_2
        val captureSession = session.d
        // The session must be in state 2 before the processor surfaces are attached; any other
        // state fails the check with the state named in the message.
        val isOpening = session.i == 2
        a7.a_2.n(
            StringBuilder("Invalid state state:").append(ag.h_2.f(session.i)).toString(),
            isOpening
        )
        val surfaces: List<y.b0_2> = session.g.b()
        val processorSurfaces = ArrayList<y.h1_2>()
        for (surface in surfaces) {
            // Every surface must be a processor surface, so one plain surface fails the whole call
            // before any state changes.
            a7.a_2.n("Surface must be SessionProcessorSurface", surface is y.h1_2)
            processorSurfaces.add(surface as y.h1_2)
        }
        r.s0_2(captureSession, processorSurfaces)
        session.a.g()
        // State 3 is set before the stored config and queued requests are replayed, so those calls
        // see the new state.
        session.i = 3
        val sessionConfig = session.f
        if (sessionConfig != null) {
            session.d(sessionConfig)
        }
        if (session.j != null) {
            // The pending value is cleared before it is submitted, so it is sent at most once even
            // if submission calls back here.
            val pendingConfigs = Arrays.asList(session.j)
            session.j = null
            session.f(pendingConfigs)
        }
        return null
    }

    override fun onActivityResult(result: Any?) {
        when (CALLBACK_TYPE) {
            17 -> {
                val fragment = callTarget as BuyerDocumentsFragment
                val permissions = result as Map<*, *>
                // Permissions are acted on only when every requested one was granted; an empty
                // result map also counts as all granted.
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
            19 -> {
                val fragment = callTarget as DocumentsUploadFragment
                val success = result as Boolean
                if (success) {
                    // The folder is created before saving, since the save task writes into it.
                    if (!fragment.documentsDir.exists()) {
                        fragment.documentsDir.mkdirs()
                    }
                    // Document types 1 to 5 map to fixed names; any other type is saved under the
                    // order id, so repeat saves of it share one name.
                    val fileName = when (fragment.documentType) {
                        1 -> "form_29"
                        2 -> "form_30_1"
                        3 -> "form_30_2"
                        4 -> "form_noc"
                        5 -> "indemnity"
                        else -> fragment.viewModel.order.eco_order_id
                    }
                    SaveDocumentTask(
                        fragment.photoUri,
                        fragment.photoPath,
                        fragment.documentsDir.absolutePath,
                        fileName,
                        fragment
                    ).execute()
                    // Loading is shown after the save task starts and is left to the fragment to
                    // clear.
                    fragment.viewModel.setLoading(true)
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

    override fun c(completer: f3.b_2.a_2<Any?>): String {
        when (CALLBACK_TYPE) {
            1 -> {
                (callTarget as r.h0_2.e).a = completer
                // The returned string only labels the future; the completer is stored for a later
                // result.
                return "waitFor3AResult"
            }
            3 -> {
                val control = callTarget as w.b_2
                control.d.execute(r.m_2(3, control, completer))
                return "clearCaptureRequestOptions"
            }
            else -> {
                (callTarget as androidx.camera.view.e)
                    .k
                    .set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun d(reader: y.p0_2) {
        when (CALLBACK_TYPE) {
            0 -> {
                val imageQueue = callTarget as r.o2_2
                val image = reader.b()
                if (image != null) {
                    imageQueue.a.add(image)
                }
            }
            else -> {
                val completer = callTarget as f3.b_2.a_2<Any?>
                try {
                    val image: x.m0_2? = reader.b()
                    if (image != null) {
                        // When the completer will not take the image it is closed here, so the
                        // reader's buffer is not held.
                        if (!completer.a(image)) {
                            image.close()
                        }
                    } else {
                        // A null image from the reader fails the future instead of leaving it
                        // pending.
                        completer.b(IllegalStateException("Unable to acquire image"))
                    }
                } catch (e: IllegalStateException) {
                    completer.b(e)
                }
            }
        }
    }

    override fun f(task: ja.i_2<Any?>): Any? {
        val source = callTarget as ja.j_2<Any?>
        // The source takes the task's result on success and its exception otherwise.
        if (task.o()) {
            source.d(task.k())
        } else {
            source.c(task.j())
        }
        return null
    }

    override fun g(p0: Exception) {
        val helper = callTarget as SmsRetrieverHelper
        // Only a fixed message reaches the listener; the exception itself is not passed on, and
        // nothing happens without a listener.
        helper.listener?.onSmsRetrieverError("Cannot Start SMS Retriever")
    }

    override fun onChanged(value: Any?) {
        when (CALLBACK_TYPE) {
            11 -> {
                val fragment = callTarget as BriefScreenFragment
                val images = value as List<InspectionImage>
                // The list is rebuilt on every change; only status "0" or "2" images whose file
                // still exists are kept, and a null status is skipped.
                fragment.imagePaths!!.clear()
                for (image in images) {
                    if (image.status != null) {
                        if (!image.status.equals("0", ignoreCase = true)) {
                            if (!image.status!!.equals("2", ignoreCase = true)) {
                                continue
                            }
                        }
                        if (File(image.path).exists()) {
                            fragment.imagePaths!!.add(image.path!!)
                            fragment.assetMetaMap[image.path!!] = image.assetMetaInfo!!
                        }
                    }
                }
                // rv_adapter is lateinit; an adapter not yet set reads as null here
                val existingAdapter = try {
                    fragment.rv_adapter
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (existingAdapter == null) {
                    val max_images = fragment.bucketEntity!!.brief_screen.max_images
                    fragment.rvInspectionImages = fragment.requireView()
                        .findViewById<RecyclerView>(R.id.rv_inspection_images)
                    val adapter = InspectionImagesAdapter(
                        0,
                        fragment.imagePaths!!,
                        max_images,
                        fragment,
                        false
                    )
                    // With completion status 3 the adapter is switched to view mode 1 before it is
                    // attached.
                    if (fragment.inspectionModule.completionStatus == 3) {
                        adapter.viewMode = 1
                        adapter.notifyDataSetChanged()
                    }
                    fragment.rv_adapter = adapter
                    fragment.rvInspectionImages!!.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
                    fragment.rvInspectionImages!!.itemAnimator = DefaultItemAnimator()
                    fragment.rvInspectionImages!!.adapter = fragment.rv_adapter
                } else {
                    existingAdapter.notifyDataSetChanged()
                }
                // The count always comes from the adapter, which holds the list filtered above.
                fragment.updateImageCount(fragment.briefScreen!!.min_images, fragment.rv_adapter.imageCount())
            }
            13 -> {
                val fragment = callTarget as LoaderFragment
                if (value as Boolean? == true) {
                    fragment.binding.loaderView!!.visibility = View.VISIBLE
                    // The zero delay still runs the task after the current message, once the
                    // loader view is shown.
                    fragment.requireView().postDelayed(androidx.activity.b_2(11, fragment), 0L)
                } else {
                    fragment.binding.loaderView!!.visibility = View.GONE
                }
            }
            14 -> {
                val fragment = callTarget as InspectionPreviewFragment
                val buckets = value as ArrayList<*>
                val size = buckets.size
                // All pages are kept alive; the limit is the full bucket count even though qr_code
                // buckets get no page.
                fragment.binding.viewPager.offscreenPageLimit = size
                val pagerAdapter = InspectionPreviewFragment.PreviewPagerAdapter(fragment.childFragmentManager)
                for (i in 0 until size) {
                    val bucket = buckets[i] as InspectionBucket
                    // qr_code buckets are left out of the pager, matched without case.
                    if (!bucket.bucket_name.equals("qr_code", ignoreCase = true)) {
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
                fragment.binding.tabLayout.setupWithViewPager(fragment.binding.viewPager)
                // Tabs are looked up by the bucket index, while qr_code buckets add no tab; a
                // qr_code bucket before others shifts the index past the real tabs.
                for (i in 0 until size) {
                    val bucket = buckets[i] as InspectionBucket
                    if (!bucket.bucket_name.equals("qr_code", ignoreCase = true)) {
                        val tabView = LayoutInflater.from(fragment.requireContext())
                            .inflate(R.layout.layout_tab_bar_2, fragment.binding.tabContainer, false)
                        (tabView.findViewById<View>(R.id.tab_title) as TextView).text =
                            bucket.bucket_display_name
                        val tab = fragment.binding.tabLayout.getTabAt(i)!!
                        tab.customView = tabView
                        fragment.binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    }
                }
                // An empty list leaves the pager without a current item.
                if (size > 0) {
                    fragment.binding.viewPager.setCurrentItem(0, true)
                }
                // A new listener is added on each emission, so repeated lists stack listeners.
                fragment.binding.tabLayout.addOnTabSelectedListener(PreviewTabSelectedListener())
            }
            15 -> {
                val fragment = callTarget as InspectionScreensFragment
                // The event is consumed on read, so a message is shown once, and an empty one is
                // ignored.
                val message = (value as Event<*>).contentIfNotHandled as String?
                if (message != null && !TextUtils.isEmpty(message)) {
                    fragment.showMessage(message, true)
                }
            }
            16 -> {
                val activity = callTarget as OBDActivity
                // Only a true flag finishes the activity, returning RESULT_OK with is_finished
                // set.
                val finished = (value as Event<*>).contentIfNotHandled as Boolean?
                if (finished != null && finished) {
                    val intent = Intent()
                    intent.putExtra("is_finished", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            22 -> {
                (callTarget as OTPVerificationFragment).flowCode = value as Int
            }
            24 -> {
                val activity = callTarget as VelocityFlowActivity
                val message = (value as Event<*>).contentIfNotHandled as String?
                if (message != null) {
                    ViewUtils.showMessage(activity, message)
                }
            }
            else -> {
                val fragment = callTarget as DetailsFragment
                val jsonObject = value as JSONObject
                // Progress is hidden before the response is handled, so it is hidden whatever the
                // handler does.
                fragment.showProgress(false)
                fragment.handleResponse(jsonObject)
            }
        }
    }

    override fun i(content: i4.e, flags: Int, bundle: Bundle?): Boolean {
        val view = callTarget as View
        var extras = bundle
        // A read-URI grant is requested only on API 25+ when the IME sets the grant flag; if the
        // request throws, the content is refused and false is returned, with no insertion.
        if (Build.VERSION.SDK_INT >= 25 && flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                content.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = content.a.e() as InputContentInfo
            // A copy is made so the caller's bundle never gains the content-info extra; a null
            // bundle becomes a fresh one.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val clip = ClipData(
            content.a.d(),
            ClipData.Item(content.a.a())
        )
        // API 31 and up take a different builder path; both are built with the same clip and the
        // same value 2.
        val builder: f4.c_2.b_2 =
            if (Build.VERSION.SDK_INT >= 31) {
                f4.c_2.a_2(clip, 2)
            } else {
                f4.c_2.c_3(clip, 2)
            }
        builder.a(content.a.c())
        builder.setExtras(extras)
        // Success means the view consumed all of the payload; any remainder handed back counts as
        // not accepted.
        return f4.c0_2.l(view, builder.build()) == null
    }

    override fun test(obj: Any?): Boolean {
        val fragment = callTarget as ObdDeviceFragment
        val entity = obj as InspectionMetaOBDEntity
        if (entity.name != null) {
            // Names are compared without case; a null entity name never matches.
            if (entity.name.equals(fragment.deviceName!!, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    override fun a(): Any? {
        return (callTarget as w8.c_2).b()
    }

    override fun e(bundle: Bundle?) {
        (callTarget as wb.a_2).a.e(bundle)
    }
}
