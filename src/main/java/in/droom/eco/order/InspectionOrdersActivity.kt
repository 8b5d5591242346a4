/*
 * Hosts the orders navigation graph and chooses its start screen from the launch intent. start
 * writes the extras, and onCreate reads them back, binds OrdersMainViewModel to the layout and
 * picks the start destination. A demo launch opens the requests screen with the service code
 * "premium". A launch with a service code opens the requests screen with that service, tab and
 * order. Any other launch opens service selection and loads the services tree. Activity results
 * with request codes 1, 98 and 100 are passed on to the requests fragment.
 */
package `in`.droom.eco.order

import app.adapters.ClickDispatcher2
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.di.BaseActivity
import callbacks.ObserverCallback
import app.databinding.OrdersMainBinding
import app.dispatch.CallbackDispatcher
import app.inspection.BaseInspectionOrdersActivity
import app.inspection.ClickActionListener
import app.inspection.DemoOrderType
import app.inspection.ServicesTreeLoader
import `in`.droom.eco.R
import `in`.droom.eco.model.ServiceListEntity
import kotlinx.coroutines.launch

class InspectionOrdersActivity : BaseInspectionOrdersActivity() {
    lateinit var binding: OrdersMainBinding
    /**
     * Read from the "is_demo" extra in onCreate. It defaults to false.
     */
    var isDemo = false
    private var serviceCode: String? = null
    private var parentService: String? = null
    private var orderId: String? = null
    /**
     * Stays DEFAULT_TAB (0) unless the intent has "service_code", because "order_tab" is only read
     * inside that branch.
     */
    private var orderTab = DEFAULT_TAB

    private val viewModel : OrdersMainViewModel by viewModels()

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment: Fragment? =
            y_2.y(supportFragmentManager)
        // The result is passed on only if the fragment returned by y_2.y is added and is an
        // InspectionRequestsMainFragment. Otherwise only the base activity sees it.
        if(fragment!=null && fragment.isAdded && fragment is InspectionRequestsMainFragment) {
            // Results with any other request code are not forwarded.
            if (requestCode == 1 || requestCode == 98
                || requestCode == 100) {
                (fragment as InspectionRequestsMainFragment).onActivityResult(
                    requestCode,
                    resultCode, data
                )
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders)

        // Check if this is launched from demo button
        isDemo = intent.getBooleanExtra("is_demo", false)
        // start always writes this extra, with DemoOrderTypeCar as the default.
        val demoCategory = intent.getSerializableExtra("demo_category") as DemoOrderType

        // The next three extras are read only when "service_code" is present, which matches start:
        // it writes them only for a non-null serviceCode.
        if (intent.hasExtra("service_code")) {
            serviceCode = intent.getStringExtra("service_code")
            parentService = intent.getStringExtra("parent_service")
            orderId = intent.getStringExtra("order_id")
            orderTab = intent.getIntExtra("order_tab", DEFAULT_TAB)
        }

        binding.ordersViewModel = viewModel
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.lifecycleOwner = this
        observeViewModel(viewModel)

        binding.firstIcon.setOnClickListener(
            ClickDispatcher2(
                6,
                this
            )
        )
        // The !! throws if nav_host is not found in activity_orders.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment!!.navController
        val navInflater = navController.navInflater
        // The graph is inflated here so the start destination and its arguments can be set before
        // setGraph.
        val graph = navInflater.inflate(R.xml.orders_nav)
        // Demo mode comes first. If a service code is also passed, this branch still runs with
        // "premium" and ignores the code.
        if (isDemo) {
            graph.setStartDestination(R.id.inspectionRequestsMainFragment)
            val bundle = Bundle()
            bundle.putString("serviceCode", "premium")
            navController.setGraph(graph, bundle)
        } else if (serviceCode != null) {
            // The parent service is put in LiveData and also in savedStateHandle under
            // "selected_parent_service", so it is kept in the saved state too.
            viewModel.apply {
                val entity = ServiceListEntity()
                entity.setName(parentService)
                entity.setCodename(serviceCode)
                selectedParentService.value = entity
                savedStateHandle["selected_parent_service"] = entity
            }

            graph.setStartDestination(R.id.inspectionRequestsMainFragment)
            val bundle = Bundle()
            bundle.putString("serviceCode", serviceCode)
            // For example, start(context, serviceCode = "x", orderTab = 2) gives currentTab 2. If
            // orderTab is left out, the tab is 0.
            bundle.putInt("currentTab", orderTab)
            bundle.putString("orderId", orderId)
            navController.setGraph(graph, bundle)
        } else {
            // Service selection starts with no arguments.
            graph.setStartDestination(R.id.serviceSelectionFragment)
            navController.setGraph(graph, null)
        }

        viewModel.completedOrderEvent.observe(this, CallbackDispatcher(17, this))
        viewModel.errorEventRef.observe(this, ObserverCallback(14, this))
        binding.secondIcon.setOnClickListener(ClickActionListener(0, this, navController))
        // The services tree is loaded only in the flow that starts on service selection. Demo
        // launches and launches with a service code skip it.
        if (!isDemo && serviceCode == null) viewModel.viewModelScope.launch {
            ServicesTreeLoader(viewModel)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            7 -> {
                val fragment =
                    supportFragmentManager.findFragmentByTag("InspectionRequestsMainFragment") as InspectionRequestsMainFragment?
            }
            22 -> {
                val fragment1 =
                    supportFragmentManager.findFragmentByTag("InspectionRequestsMainFragment") as InspectionRequestsMainFragment?
            }
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0

        /**
         * isDemo and serviceCode are separate extras. If both are given, onCreate takes the demo
         * path.
         */
        fun start(
            context: BaseActivity,
            isDemo: Boolean = false,
            serviceCode: String? = null,
            parentService: String? = null,
            orderId: String? = null,
            orderTab: Int = DEFAULT_TAB,
            demoOrderType: DemoOrderType = DemoOrderType.DemoOrderTypeCar
        ) {
            val intent = Intent(context, InspectionOrdersActivity::class.java)
            if (serviceCode != null) {
                intent.putExtra("service_code", serviceCode)
                intent.putExtra("parent_service", parentService)
                intent.putExtra("order_id", orderId)
                intent.putExtra("order_tab", orderTab)
            }
            // demo_category and is_demo are written on every launch, even when serviceCode is
            // null.
            intent.putExtra("demo_category", demoOrderType)
            intent.putExtra("is_demo", isDemo)
            context.startActivity(intent)
        }
    }
}
