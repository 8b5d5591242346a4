package `in`.droom.eco.velocity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.adapters.ClickDispatcher2
import app.databinding.VelocityMainBinding4
import app.upload.AppUtils
import app.velocity.tasks.BaseVelocityActivity
import app.velocity.tasks.VelocityEventObserver
import app.velocity.tasks.VelocityFlowListener
import app.velocity.tasks.VelocityFlowObserver
import dialog.LoadingDialog
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionRequestOrderEntity
import utils.ViewUtils

/**
 * The host of the velocity flow (order steps of a pickup, delivery, drop off or flatbed delivery
 * order): started with the order under "order_entity", it shows the flow's screens in its nav host
 * and moves between them on the step codes the view model posts. Inspections (observations) run in
 * the inspection activities; a completed flow finishes with its result code.
 */
class VelocityFlowActivity : BaseVelocityActivity() {

    val viewModel: VelocityMainViewModel by viewModels()

    /** The order of this flow (from the "order_entity" extra). */
    lateinit var orderEntity: InspectionRequestOrderEntity

    lateinit var binding: VelocityMainBinding4

    /** Shown while the view model reports loading. */
    @JvmField
    var loadingDialog: Dialog? = null

    /** The inspection screen; an OK result reloads the flow at the order's step. */
    private val inspectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            VelocityFlowObserver(this, 0).onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderEntity = intent.getSerializableExtra("order_entity") as InspectionRequestOrderEntity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_velocity_flow)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        loadingDialog = LoadingDialog(this)

        binding.root.findViewById<View>(R.id.back)?.setOnClickListener(ClickDispatcher2(10, this))
        setUpNavigation(savedInstanceState)

        // Step codes, loading, the app bar and failures (VelocityFlowObserver's modes 0 to 3).
        viewModel.statusChangedEvent.observe(this) { VelocityFlowObserver(this, 0).onChanged(it) }
        viewModel.loadingEvent.observe(this) { VelocityFlowObserver(this, 1).onChanged(it) }
        viewModel.appBarCollapseEvent.observe(this) { VelocityFlowObserver(this, 2).onChanged(it) }
        viewModel.failureEvent.observe(this) { VelocityFlowObserver(this, 3).onChanged(it) }
        // A save event starts the inspection; error messages show in a dialog.
        viewModel.saveEvent.observe(this) { VelocityEventObserver(this, 0).onChanged(it) }
        viewModel.errorMessageEvent.observe(this) { VelocityEventObserver(this, 1).onChanged(it) }
        // Toasts show as snackbars, and a screen's result reloads the flow.
        val flowListener = VelocityFlowListener(this)
        viewModel.toastEvent.observe(this) { flowListener.onChanged(it) }
        supportFragmentManager.setFragmentResultListener("order_data_upload", this, flowListener)
        // Messages the screens post (upload results and errors).
        viewModel.itemIdEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { ViewUtils.showMessage(this, it) }
        }
        // The end of the flow (or of the order) finishes with its code.
        viewModel.completeEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { finishWithResult(it) }
        }
    }

    /**
     * Puts a nav host into the layout's container with the flow's graph, starting at the first
     * screen of the order's service (the step codes then move on from there).
     */
    private fun setUpNavigation(savedInstanceState: Bundle?) {
        val navHost = if (savedInstanceState == null) {
            NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        }
        val navController = navHost.navController
        if (savedInstanceState != null) return
        val graph = navController.navInflater.inflate(R.xml.velocity_navigation)
        graph.setStartDestination(
            when (orderEntity.service_name) {
                "Pickup" -> R.id.vehiclePickupFragment
                "Delivery" -> R.id.vehiclePickupFragment2
                "Drop Off" -> R.id.vehicleDropOffFragment
                else -> R.id.velocityOrderSteps2
            }
        )
        navController.setGraph(graph, intent.extras)
    }

    /**
     * Opens the inspection (observation) of this order: the older module flow or the newer
     * inspection screen, as for any order.
     */
    fun launchInspection() {
        val target = if (AppUtils.isOldInspectionFlow(orderEntity)) {
            "in.droom.eco.activity.InspectionFlowActivity"
        } else {
            "in.droom.eco.inspection.InspectionActivity"
        }
        val intent = Intent().setClassName(this, target)
        intent.putExtra("order_entity", orderEntity)
        intent.putExtra("is_velocity", true)
        inspectionLauncher.launch(intent)
    }

    /** Ends the flow with this result code, handing the order back. */
    fun finishWithResult(resultCode: Int) {
        val data = Intent()
        data.putExtra("order_entity", orderEntity)
        setResult(resultCode, data)
        finish()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    companion object {
        /** The request code of the flow's own requests. */
        const val DEFAULT_CODE = 0
    }
}
