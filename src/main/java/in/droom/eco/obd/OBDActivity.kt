package `in`.droom.eco.obd

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.DispatchingCallback
import app.databinding.ObdBinding
import app.obd.BaseOBDActivity
import `in`.droom.eco.R

/**
 * The OBD bucket's screen: the vehicle's OBD device is paired and its tests (idle engine, warming,
 * acceleration, fuel economy, battery) are run, one step after another. It is started for result
 * with the order ("order_entity", which OBDViewModel reads from the saved state), "fuel_type",
 * "transmission_type" and "registration_number"; when the tests are done (OBDViewModel's
 * resultEvent) it finishes with RESULT_OK and "is_finished". The steps are shown by
 * InstructionsFragment and OperationProgressFragment on the obd_navigation graph. Written from
 * its callers (the bucket screens, its Hilt base and injector, DispatchingCallback kind 16).
 */
class OBDActivity : BaseOBDActivity() {

    val viewModel by viewModels<OBDViewModel>()
    lateinit var binding: ObdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_obd)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        intent.getStringExtra("fuel_type")?.takeIf { it.isNotEmpty() }?.let { viewModel.fuelType = it.lowercase() }
        intent.getStringExtra("transmission_type")?.takeIf { it.isNotEmpty() }?.let { viewModel.transmission = it.lowercase() }
        // The registration number goes into the readings files (OperationProgressFragment reads fileName).
        viewModel.fileName = intent.getStringExtra("registration_number") ?: ""

        findViewById<TextView>(R.id.title)?.text = getString(R.string.current_inspection_order, viewModel.orderEntity.eco_order_id)
        findViewById<View>(R.id.back)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setUpNavigation(savedInstanceState)
        viewModel.resultEvent.observe(this, DispatchingCallback(16, this))
    }

    private fun setUpNavigation(savedInstanceState: Bundle?) {
        val navHost = if (savedInstanceState == null) {
            NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.obd_nav_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.obd_nav_host) as NavHostFragment
        }
        if (savedInstanceState != null) return
        val navController = navHost.navController
        navController.setGraph(navController.navInflater.inflate(R.xml.obd_navigation), intent.extras)
    }
}
