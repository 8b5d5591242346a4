/*
 * Hosts the inspection flow: on creation it stores whether the order uses the old flow, shows
 * InspectionModulesFragment in container_body and starts loading modules through either the legacy
 * view model or the current one. Activity results and permission results go to whichever fragment
 * currently sits in container_body, filtered by request code, so each fragment type only sees the
 * codes listed for it. Back presses are gated by the inspection data or screens fragment when one
 * is added. A tap outside a focused EditText drops its focus.
 */
package `in`.droom.eco.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.adapters.MediaAdapter.MediaType
import app.callbacks.CallbackAdapter
import app.di.RefreshClickListener
import app.dispatch.InspectionFlowBase
import app.inspection.ui.loadInspectionData
import app.inspection.ui.InspectionDocumentsFragment
import app.inspection2.ContaminationTestBriefFragment
import app.inspection2.InspectionDataFragment
import app.inspection2.InspectionFacilityBriefFragment
import app.inspection2.InspectionModulesFragment
import app.inspection2.VehicleFormFragment
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import `in`.droom.eco.R
import `in`.droom.eco.inspection.InspectionScreensFragment
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.inspection.QRScanner
import `in`.droom.eco.model.InspectionRequestOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InspectionFlowActivity : InspectionFlowBase() {
    /**
     * onCreate loads data into this view model only when isOrderFlowEnabled() is false, and that
     * load runs on the IO dispatcher.
     */
    val inspectionViewModel by viewModels<InspectionViewModel>()
    /** The flow's view model under the name the module list reads. */
    fun getViewModel(): InspectionViewModel = inspectionViewModel
    /**
     * A separate view model class with the same simple name, so it is written fully qualified; it
     * is bound and queried only when isOrderFlowEnabled() is true.
     */
    private val legacyViewModel by viewModels<`in`.droom.eco.viewmodels.InspectionViewModel>()

    /**
     * On each ACTION_DOWN with an EditText focused, AppUtils.hideKeyboard is called even for a tap
     * inside the field, but focus is cleared only when the raw touch point lies outside the
     * field's visible rectangle. For example, a field at (0,100)-(500,200) keeps focus for a tap
     * at (250,150) and loses it for one at (250,400). Super is always called, so the touch still
     * reaches its target.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.run {
                if (this is EditText) {
                    val outRect = Rect()
                    getGlobalVisibleRect(outRect)
                    if (!outRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                        clearFocus()
                    }
                    AppUtils.hideKeyboard(this@InspectionFlowActivity)
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onRefresh() {}

    /**
     * Results go only to the fragment now in container_body, and only for the request codes listed
     * under its type; any other code, or no added fragment, is dropped. For example, code 49
     * reaches VehicleFormFragment but not InspectionDataFragment. Codes 46 and 47 are the ones
     * onRequestPermissionsResult below passes to the camera-capture and gallery launches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container_body)
        if (currentFragment == null || !currentFragment.isAdded) {
            return
        }
        when (currentFragment) {
            is VehicleFormFragment -> {
                if (requestCode == 46 ||
                    requestCode == 47 ||
                    requestCode == 49
                ) {
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            is InspectionFacilityBriefFragment -> {
                if (requestCode == 46 ||
                    requestCode == 47 ||
                    requestCode == 49 ||
                    requestCode == 53
                ) {
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            is ContaminationTestBriefFragment -> {
                if (requestCode == 46 ||
                    requestCode == 47
                ) {
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            is InspectionDataFragment -> {
                when (requestCode) {
                    43,
                    44,
                    45,
                    46,
                    47 -> {
                        currentFragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            is InspectionScreensFragment -> {
                if (requestCode == 43 ||
                    requestCode == 46 ||
                    requestCode == 47) {
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            is InspectionDocumentsFragment -> {
                if (requestCode == 46 ||
                    requestCode == 47) {
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            is QRScanner -> {
                // QRScanner is the only fragment type here that accepts 98.
                if (requestCode == 46 || requestCode == 98) {
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * InspectionDataFragment is checked first, so when both fragments are added the screens
     * fragment is never consulted. For the data fragment, back goes through only if
     * canProceedObd() returns true; otherwise the press is swallowed. The screens fragment lets
     * back through only in its initial state and otherwise shows a dialog built from its current
     * parameter id.
     */
    override fun onBackPressed() {
        // Looked up with the class simple name as tag, while the screens fragment below uses a
        // literal tag string; both must match the tags used when those fragments were added.
        val fragmentInspectionDataFragment =
            supportFragmentManager.findFragmentByTag(InspectionDataFragment::class.java.simpleName) as InspectionDataFragment?
        val inspectionScreensFragment =
            supportFragmentManager.findFragmentByTag("InspectionScreensFragment") as InspectionScreensFragment?
        if (fragmentInspectionDataFragment != null && fragmentInspectionDataFragment.isAdded) {
            if (fragmentInspectionDataFragment.canProceedObd()) {
                super.onBackPressed()
            }
        } else if (inspectionScreensFragment != null && inspectionScreensFragment.isAdded) {
            if (inspectionScreensFragment.viewModel.isInitial) {
                super.onBackPressed()
            } else {
                DialogUtils.showDialog(
                    inspectionScreensFragment.baseActivity,
                    inspectionScreensFragment.viewModel.currentParameterId
                )
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_toolbar)

        // The header views are looked up before the lines below use them.
        mHeaderLeft = findViewById(R.id.mHeaderLeft)
        btn_refresh = findViewById(R.id.btn_refresh)
        appBarLayout = findViewById(R.id.appBarLayout)
        headerText = findViewById(R.id.header_text)

        mHeaderLeft.visibility = View.GONE

        btn_refresh.setOnClickListener(RefreshClickListener(this))

        // The launching intent must carry an InspectionRequestOrderEntity under "order_entity";
        // the non-null cast throws otherwise.
        val orderEntity = intent.getSerializableExtra("order_entity") as InspectionRequestOrderEntity
        val isTreatmentOrMaintenance: Boolean = AppUtils.isOldInspectionFlow(orderEntity)
        // Stored as the boolean preference "ORDER_FLOW" before the first fragment is added and
        // before the load branch below is chosen.
        AppUtils.putPreference(AppUtils.TYPE_BOOLEAN, isTreatmentOrMaintenance, "ORDER_FLOW")
        // InspectionModulesFragment is the starting screen for both load paths below.
        replaceFragment(InspectionModulesFragment(), false, null)

        if (AppUtils.isOrderFlowEnabled()) {
            bindLegacyViewModel(legacyViewModel)
            legacyViewModel.apply {
                getInspectionModules()
                // Load errors are observed with this activity as lifecycle owner, so the observer
                // is removed when the activity is destroyed.
                loadError.observe(this@InspectionFlowActivity, CallbackAdapter(8, this@InspectionFlowActivity))
            }

        } else {
            // Loading runs on the IO dispatcher in the view model's own scope, so it is not tied
            // to the activity instance and is cancelled only when the view model is cleared.
            inspectionViewModel.viewModelScope.launch(Dispatchers.IO) {
                loadInspectionData(inspectionViewModel)
            }
        }
    }

    /**
     * As in onActivityResult, the fragment in container_body decides what a code means, so the
     * same number can trigger different actions. For example, 18 starts image capture in
     * InspectionScreensFragment but calls openCamera() in QRScanner, and 13 means gallery for both
     * brief fragments. Codes without a branch are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container_body)
        if (currentFragment == null || !currentFragment.isAdded) {
            return
        }
        when (currentFragment) {
            is InspectionModulesFragment -> {
                if (requestCode == 20) {
                    currentFragment.requestLocationPermission()
                }
            }
            is InspectionDataFragment -> {
                // In this branch 18, 17 and 16 map to camera, gallery and video, and 21 maps to
                // audio. VehicleFormFragment uses 8 to 11 for its sources instead.
                when (requestCode) {
                    18 -> {
                        currentFragment.launchMediaPicker(MediaType.CAMERA)
                    }
                    17 -> {
                        currentFragment.launchMediaPicker(MediaType.GALLERY)
                    }
                    16 -> {
                        currentFragment.launchMediaPicker(MediaType.VIDEO)
                    }
                    21 -> {
                        currentFragment.startAudioRecording()
                    }
                }
            }
            is InspectionScreensFragment -> {
                when (requestCode) {
                    18 -> {
                        currentFragment.launchImageCapture()
                    }
                    16 -> {
                        currentFragment.launchVideoCapture()
                    }
                    17 -> {
                        // The gallery is launched with 47, which onActivityResult forwards back to
                        // InspectionScreensFragment.
                        CaptureState.launchGallery(
                            currentFragment.baseActivity,
                            47
                        )
                    }
                    21 -> {
                        currentFragment.inspectionScreensGenerator.startRecording()
                    }
                }
            }
            is InspectionDocumentsFragment -> {
                when (requestCode) {
                    18 -> {
                        // A new temporary .jpg file is created for each capture, and the capture
                        // uses code 46, which onActivityResult accepts for
                        // InspectionDocumentsFragment.
                        CaptureState.launchCameraCapture(
                            currentFragment.baseActivity, AppUtils.createTempImageFile(
                                currentFragment.baseActivity, ".jpg"
                            ),
                            46
                        )
                    }
                    17 -> {
                        CaptureState.launchGallery(
                            currentFragment.baseActivity,
                            47
                        )
                    }
                }
            }
            is VehicleFormFragment -> {
                when (requestCode) {
                    8 -> {
                        currentFragment.requestPhotoSource(MediaType.CAMERA)
                    }
                    9 -> {
                        currentFragment.requestPhotoSource(MediaType.GALLERY)
                    }
                    10 -> {
                        currentFragment.requestPhotoSource(MediaType.VIDEO)
                    }
                    11 -> {
                        currentFragment.requestPhotoSource(MediaType.AIML_CAMERA)
                    }
                }
            }
            is InspectionFacilityBriefFragment -> {
                when (requestCode) {
                    12 -> {
                        currentFragment.requestPhotoSource(MediaType.CAMERA)
                    }
                    13 -> {
                        currentFragment.requestPhotoSource(MediaType.GALLERY)
                    }
                }
            }
            is ContaminationTestBriefFragment -> {
                when (requestCode) {
                    14 -> {
                        currentFragment.launchSourceWithPermission(MediaType.CAMERA)
                    }
                    13 -> {
                        currentFragment.launchSourceWithPermission(MediaType.GALLERY)
                    }
                }
            }
            is QRScanner -> {
                when (requestCode) {
                    18 -> {
                        currentFragment.openCamera()
                    }
                }
            }
        }
    }
}
