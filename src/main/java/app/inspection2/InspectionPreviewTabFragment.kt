/*
 * Shows one inspection module's preview as a list and opens the matching screen when an entry is
 * tapped. onCreateView finds the parent InspectionPreviewFragment by tag. onViewCreated binds a
 * RecyclerView to an InspectionPreviewAdapter and feeds it from the activity-scoped
 * InspectionViewModel's inspectionModules through InspectionModulesObserver. Taps go to
 * PreviewScreenClickHandler, which reads moduleEntity and the view model's order, so both must be
 * set before the first tap.
 */
package app.inspection2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.InspectionPreviewAdapter
import app.di.BaseFragment
import `in`.droom.eco.R
import `in`.droom.eco.inspection.baseActivity
import `in`.droom.eco.fragment.inspection.InspectionPreviewFragment
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.viewmodels.InspectionViewModel

class InspectionPreviewTabFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Set in onCreateView; getTitle delegates to it, so calling getTitle before the view is
     * created throws for an uninitialized lateinit.
     */
    lateinit var mainFragment: InspectionPreviewFragment

    lateinit var viewModel: InspectionViewModel

    /**
     * Supplied from outside; its metaBucket goes into each screen this tab opens, and a null value
     * makes the click handler throw.
     */
    @JvmField
    var moduleEntity: InspectionModuleEntity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if no fragment with this tag is in the activity's fragment manager.
        mainFragment = baseActivity.supportFragmentManager.findFragmentByTag("InspectionPreviewFragment") as InspectionPreviewFragment
        return inflater.inflate(R.layout.fragment_inspection_preview_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        viewModel = ViewModelProvider(requireActivity()).get(InspectionViewModel::class.java)

        val screenClickHandler = PreviewScreenClickHandler(this)
        val adapter = InspectionPreviewAdapter(screenClickHandler)

        val recyclerView: RecyclerView = view.findViewById(R.id.rv_preview)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = adapter

        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.inspectionModules.observe(viewLifecycleOwner, InspectionModulesObserver(this@InspectionPreviewTabFragment, adapter))
    }

    override fun getTitle(): String {
        return mainFragment.getTitle()
    }

    fun onBackPressed(): Boolean {
        // The main fragment has to be attached; the tab never consumes the back press itself
        mainFragment
        return false
    }

    /**
     * Receives the tapped position as Any, which must be a Number or the cast throws; non-negative
     * positions open an inspection data screen and negative ones the detail screen.
     */
    class PreviewScreenClickHandler(val fragment: InspectionPreviewTabFragment): Function1<Any, Unit> {

        override fun invoke(position: Any) {

            // Example: 3 opens InspectionDataFragment with screen_pos 3, while -1 falls to the
            // detail branch.
            when (val index = (position as Number).toInt()) {

                // If it is an inspection screen
                in 0..Integer.MAX_VALUE -> {
                    try {
                        val f = InspectionDataFragment()
                        val bundle = Bundle()
                        // The opened screen gets the module's bucket and the position to show.
                        bundle.putSerializable("bucket_entity", fragment.moduleEntity!!.metaBucket)
                        bundle.putInt("screen_pos", index)
                        f.arguments = bundle

                        fragment.baseActivity.showFragment(f, true, null)

                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                // If it is the detail screen
                else -> {

                    // A hide_brief of 1 suppresses the detail screen entirely.
                    if (fragment.viewModel.orderEntity.hide_brief == 1) {
                        return
                    }

                    val customerVehicleType = fragment.viewModel.orderEntity.customer_vehicle_type

                    // Compared as a string: "5" or "6" opens the facility brief, "8" the
                    // contamination test brief, and any other value, null included, the vehicle
                    // form.
                    when(customerVehicleType) {
                        "5", "6" -> {
                            val f = InspectionFacilityBriefFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("bucket_entity", fragment.moduleEntity!!.metaBucket)
                            f.arguments = bundle

                            fragment.baseActivity.showFragment(f, true, null)
                        }

                        "8" -> {
                            val f = ContaminationTestBriefFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("bucket_entity", fragment.moduleEntity!!.metaBucket)
                            f.arguments = bundle

                            fragment.baseActivity.showFragment(f, true, null)
                        }

                        else -> {
                            val f = VehicleFormFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("bucket_entity", fragment.moduleEntity!!.metaBucket)
                            f.arguments = bundle
                            fragment.baseActivity.showFragment(f, true, null)
                        }
                    }
                }
            }
        }
    }
}
