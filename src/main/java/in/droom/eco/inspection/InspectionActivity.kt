/*
 * Hosts the inspection flow. onCreate binds the layout to the activity-scoped InspectionViewModel
 * and to the order read from the intent, runs the inspection data loader, and builds a
 * NavHostFragment that runs the inspection_navigation graph. Activity and permission results that
 * reach the activity go to the screen currently shown inside that host, filtered by request code,
 * so fragments see only the codes they handle. The view model's brief navigation event closes the
 * activity with RESULT_OK, and its reload event runs the loader again.
 */
package `in`.droom.eco.inspection

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.callbacks.CallbackAdapter2
import app.databinding.InspectionOrderBinding
import app.dispatch.ScreenClickHandler as ClickHandler
import app.inspection.ui.InspectionBaseActivity
import app.inspection.ui.loadInspectionData as InspectionDataLoader
import app.inspection.ui.InspectionDocumentsFragment
import app.inspection2.InspectionModulesFragment
import app.upload.AppUtils
import app.upload.CaptureState
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionRequestOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InspectionActivity : InspectionBaseActivity() {

    /**
     * Created with viewModels, so fragments that call ViewModelProvider(requireActivity()) get
     * this same instance and share its state.
     */
    private val viewModel by viewModels<InspectionViewModel>()
    /**
     * Filled in onCreate from the "order_entity" extra. It must be set before any use, because it
     * is lateinit.
     */
    private lateinit var orderEntity: InspectionRequestOrderEntity
    private lateinit var binding: InspectionOrderBinding

    // Clears focus from a focused EditText when touching outside it and hides the keyboard.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null) {
                // A focused view that is not an EditText skips the rest of this handling, and the
                // keyboard stays as it is.
                view as? EditText ?: return super.dispatchTouchEvent(ev)
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                // rawX and rawY are screen coordinates, matching the global visible rect. A touch
                // inside the field keeps its focus.
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                }
                // Runs on every ACTION_DOWN while an EditText has focus, whether or not the touch
                // was inside it.
                AppUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity's primary navigation fragment is the NavHostFragment set in
        // setUpNavigation. Its child manager's primary navigation fragment is the destination on
        // screen, so only that screen receives the result.
        val currentFragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
        if (currentFragment != null && currentFragment.isAdded) {
            when (currentFragment) {
                is InspectionScreensFragment -> {
                    // Codes other than these are dropped for this screen. 46 and 47 are the codes
                    // used below for camera capture and gallery pick.
                    if (requestCode == 43 || requestCode == 46 || requestCode == 47) {
                        currentFragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
                is InspectionDocumentsFragment -> {
                    if (requestCode == 46 || requestCode == 47) {
                        currentFragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
                is QRScanner -> {
                    // The QR scanner receives capture results (46) and code 98. It gets no gallery
                    // results.
                    if (requestCode == 46 || requestCode == 98) {
                        currentFragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_flow)
        binding.lifecycleOwner = this
        orderEntity = intent.getSerializableExtra("order_entity") as InspectionRequestOrderEntity
        binding.viewModel = viewModel
        binding.order = orderEntity
        binding.thumbnail.setOnClickListener(ClickHandler(2, this))
        // Resets the boolean "ORDER_FLOW" preference to false every time the activity is created,
        // including after recreation.
        AppUtils.putPreference(AppUtils.TYPE_BOOLEAN, false, "ORDER_FLOW")

        // Finishes with RESULT_OK only when the event holds true. InspectionBucketsFragment posts
        // Event(true) from the success handler it passes to submitOrder.
        viewModel.briefNavigationEvent.observe(this) { if (it.getContentIfNotHandled() == true) { setResult(RESULT_OK); finish() } }
        // Launched in the view model's scope on the main dispatcher, so the load is tied to the
        // view model rather than to this activity instance.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            InspectionDataLoader(viewModel)
        }
        setUpNavigation(savedInstanceState)
        // A finished OBD bucket asks for the buckets and their saved state to be loaded again.
        viewModel.reloadEvent.observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                viewModel.viewModelScope.launch(Dispatchers.Main) { InspectionDataLoader(viewModel) }
            }
        }
    }

    /** The flow's screens (inspection_navigation) on the nav host, starting at the bucket list. */
    private fun setUpNavigation(savedInstanceState: Bundle?) {
        // On first creation a new host replaces nav_host and becomes the primary navigation
        // fragment. commitNow makes its navController usable on the lines below. After recreation,
        // the fragment manager has already restored the host, so it is looked up by id.
        val navHost = if (savedInstanceState == null) {
            androidx.navigation.fragment.NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.nav_host) as androidx.navigation.fragment.NavHostFragment
        }
        // The graph is set only once. A restored host keeps its own back stack, and setting the
        // graph again would reset it.
        if (savedInstanceState != null) return
        val navController = navHost.navController
        // The intent extras become the start destination's arguments, so "order_entity" is also
        // available to the first screen.
        navController.setGraph(navController.navInflater.inflate(R.xml.inspection_navigation), intent.extras)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val currentFragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
        if (currentFragment != null && currentFragment.isAdded) {
            when (currentFragment) {
                is InspectionModulesFragment -> {
                    // Only request code 20 reaches this screen. It then calls
                    // requestLocationPermission again.
                    requestCode.takeIf { it == 20 }
                        ?.also { currentFragment.requestLocationPermission() }
                }
                is InspectionScreensFragment -> {
                    when (requestCode) {
                        16 -> {
                            currentFragment.openCamera()
                        }
                        17 -> {
                            // A granted code 17 opens the gallery picker with code 47. That result
                            // comes back through onActivityResult, which forwards 47 to this
                            // screen.
                            CaptureState.pickImage(
                                currentFragment.baseActivity, 47
                            )
                        }
                        18 -> {
                            currentFragment.launchImageCapture()
                        }
                        21 -> {
                            currentFragment.inspectionScreensGenerator.startRecording()
                        }
                    }
                }
                is InspectionDocumentsFragment -> {
                    when (requestCode) {
                        17 -> {
                            CaptureState.pickImage(
                                currentFragment.baseActivity, 47
                            )
                        }
                        18 -> {
                            val baseActivity = currentFragment.baseActivity
                            // A granted code 18 starts a camera capture into a new temporary .jpg
                            // file with code 46. The result is routed back to this fragment the
                            // same way.
                            CaptureState.captureImage(
                                baseActivity,
                                AppUtils.createTempImageFile(baseActivity, ".jpg"),
                                46
                            )
                        }
                    }
                }
                is QRScanner -> {
                    if (requestCode == 18) {
                        currentFragment.openCamera()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
