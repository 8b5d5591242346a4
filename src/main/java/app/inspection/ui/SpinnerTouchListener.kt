/*
 * Fills a form spinner's options when the user lifts a finger on it, and leaves the spinner's own
 * touch handling running afterwards. If the component's trigger is 1, options come from the
 * server: the call used depends on the component code (make, model, year or trim) and on earlier
 * picks read from the view model's codeValues. Otherwise the static options map in the component
 * is copied into dataList and the adapter is refreshed. Each server request sets isLoading to true
 * and hands that same flag, with the adapter, to its callback.
 */
package app.inspection.ui

import android.view.MotionEvent
import android.view.View
import app.databinding.ParameterSpinnerBinding
import app.inspection.ui.InspectionMediaController as InspectionFormFragment
import `in`.droom.eco.inspection.ParameterComponents
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.KeyValueModel

class SpinnerTouchListener(
    private val model: ParameterComponents,
    private val owner: InspectionFormFragment,
    private val spinnerAdapter: ComponentSpinnerAdapter,
    private val binding: ParameterSpinnerBinding,
    private val dataList: ArrayList<KeyValueModel>
) : View.OnTouchListener {
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        // Only ACTION_UP is handled, so down and move events in a gesture fetch nothing.
        if (ev.action == MotionEvent.ACTION_UP) {
            // A null trigger gives null, which is not 1, so the static branch runs; only a trigger
            // equal to 1 starts a server fetch.
            val isAPICall = model.component_options.trigger?.toInt() == 1
            if (isAPICall) {
                // Options are fetched from the server, based on the values already chosen
                if (model.component_options?.trigger_params != null) {
                    // Codes match regardless of case, so "Make" and "MAKE" both pick the first
                    // branch; any other code does nothing.
                    when {
                        // Make depends on no earlier choice, so it is requested with only the
                        // obv_id.
                        model.code.equals("make", true) -> owner.viewModel.run {
                            val obvId = inspectionData.obv_id!!
                            isLoading.value = true
                            repository.api.getMakes(
                                obvId,
                                MakeCallback(ArrayList<KeyValueModel>(), spinnerAdapter, isLoading)
                            )
                        }
                        model.code.equals("model", true) -> owner.viewModel.run {
                            if (codeValues.containsKey("make")) {
                                // A key that maps to null is treated as empty, so no request is
                                // sent until a make is actually chosen.
                                val make = codeValues["make"] ?: ""
                                if (make.isNotEmpty()) {
                                    val obvId = inspectionData.obv_id!!
                                    isLoading.value = true
                                    repository.api.getModels(
                                        obvId,
                                        make,
                                        ModelCallback(ArrayList<KeyValueModel>(), spinnerAdapter, isLoading)
                                    )
                                }
                            }
                        }
                        model.code.equals("trim", true) -> owner.viewModel.run {
                            // Trim is the last step of the chain, so it needs make, model and year
                            // all chosen and non-empty before it asks the server.
                            if (codeValues.containsKey("make") &&
                                codeValues.containsKey("model") &&
                                codeValues.containsKey("year")
                            ) {
                                val make = codeValues["make"] ?: ""
                                val xModel = codeValues["model"] ?: ""
                                val year = codeValues["year"] ?: ""
                                if (make.isNotEmpty() && xModel.isNotEmpty() && year.isNotEmpty()) {
                                    val obvId = inspectionData.obv_id!!
                                    isLoading.value = true
                                    repository.api.getTrims(
                                        obvId,
                                        make,
                                        xModel,
                                        year,
                                        TrimCallback(ArrayList<KeyValueModel>(), spinnerAdapter, isLoading)
                                    )
                                }
                            }
                        }
                        // Year needs make and model, so a user who opens it first gets no request.
                        model.code.equals("year", true) -> owner.viewModel.run {
                            if (codeValues.containsKey("make") &&
                                codeValues.containsKey("model")
                            ) {
                                val make = codeValues["make"] ?: ""
                                val xModel = codeValues["model"] ?: ""
                                if (make.isNotEmpty() && xModel.isNotEmpty()) {
                                    val obvId = inspectionData.obv_id!!
                                    isLoading.value = true
                                    repository.api.getYears(
                                        obvId,
                                        make,
                                        xModel,
                                        YearCallback(ArrayList<KeyValueModel>(), spinnerAdapter, isLoading)
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                val spinner = binding.spinnerLayout.spinner
                val adapter = spinner.adapter as ComponentSpinnerAdapter
                // Fill the static options only once
                if (spinner.adapter.count == 0 && model.component_options?.options != null) {
                    val options = model.component_options.options
                    dataList.run {
                        clear()
                        options.keys.forEach {
                            // Each map key becomes the item key and its value the label; a value
                            // that is not a String makes the cast throw.
                            add(KeyValueModel(it, options[it] as String))
                        }
                    }
                    // The adapter is told to refresh only when at least one option was added.
                    if (dataList.size > 0) adapter.notifyDataSetChanged()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the spinner still opens its dropdown
        // after this code runs.
        return false
    }
}
