/*
 * Fetches the cascading vehicle catalogue by passing relative paths to TechnicianApi, then fills
 * drop-downs from the answers. CatalogueApi adds each path and enqueues the call. The callbacks
 * clear the loading flag, rebuild the shared option list in place and hand it to the adapter. Each
 * level's spinner is refreshed only when its own answer arrives.
 */
package app.inspection.ui

import androidx.lifecycle.MutableLiveData
import app.eco.network.EcoRepository
import app.eco.network.TechnicianApi
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.model.KeyValueModel
import `in`.droom.eco.model.StringListResponse
import `in`.droom.eco.model.TrimListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The vehicle catalogue (makes, then models of a make, years of a make and model, trims of a
 * make, model and year) that the drop-down components of the brief fill themselves from. The
 * catalogue calls of TechnicianApi take their address from the caller: the relative paths below,
 * under the API's base address; the order's obv_id is the catalogue's category. Written from
 * its caller (SpinnerTouchListener).
 */
class CatalogueRepository(client: EcoRepository) {

    /**
     * Built once per repository, which holds nothing else, so new instances are cheap.
     */
    val api = CatalogueApi(client.api)

    class CatalogueApi(private val api: TechnicianApi) {
        // Each call passes its constant path and returns at once; the answer arrives through the
        // callback.
        fun getMakes(categoryId: String, callback: Callback<StringListResponse>) =
            api.getMakes(MAKES, categoryId, null).enqueue(callback)

        fun getModels(categoryId: String, make: String, callback: Callback<StringListResponse>) =
            api.getModelsForMake(MODELS, categoryId, make, null).enqueue(callback)

        // Years use the API method named getModels, with the YEARS path and both the make and the
        // model.
        fun getYears(categoryId: String, make: String, model: String, callback: Callback<StringListResponse>) =
            api.getModels(YEARS, categoryId, make, model, null).enqueue(callback)

        fun getTrims(categoryId: String, make: String, model: String, year: String, callback: Callback<TrimListResponse>) =
            api.getTrims(TRIMS, categoryId, make, model, year, null).enqueue(callback)
    }

    /**
     * The paths are relative, so they resolve against the Retrofit base URL; a leading slash would
     * instead resolve against the host root.
     */
    companion object {
        const val MAKES = "catalogue/makes"
        const val MODELS = "catalogue/models"
        const val YEARS = "catalogue/years"
        const val TRIMS = "catalogue/trims"
    }
}

/** The bucket flow's vehicle catalogue, over the flow's API client. */
val InspectionViewModel.repository: CatalogueRepository get() = CatalogueRepository(orderRepository.apiClient)

/**
 * Fills a drop-down from a catalogue answer: each name becomes an option (key and value), the
 * adapter shows them, and the loading flag is cleared whatever the answer.
 */
open class CatalogueCallback<T>(
    private val items: ArrayList<KeyValueModel>,
    private val adapter: ComponentSpinnerAdapter,
    private val isLoading: MutableLiveData<Boolean>,
    private val names: (T) -> List<String>?
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The flag is cleared first, so the spinner stops loading even when there is no body.
        isLoading.value = false
        // A response with no body, such as an HTTP error, leaves the previous options in place.
        val body = response.body() ?: return
        items.clear()
        // The same list instance is refilled in place, so whoever holds it sees the new options; a
        // null names list leaves it empty. For example, data [Alpha, Beta] gives the options
        // (Alpha, Alpha) and (Beta, Beta).
        names(body)?.forEach { items.add(KeyValueModel(it, it)) }
        adapter.replaceItems(items)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A network failure only clears the flag; the options shown stay as they were.
        isLoading.value = false
    }
}

/**
 * The four subclasses only fix the response type, and each reads its names from data.
 */
class MakeCallback(items: ArrayList<KeyValueModel>, adapter: ComponentSpinnerAdapter, isLoading: MutableLiveData<Boolean>) :
    CatalogueCallback<StringListResponse>(items, adapter, isLoading, { it.data })

class ModelCallback(items: ArrayList<KeyValueModel>, adapter: ComponentSpinnerAdapter, isLoading: MutableLiveData<Boolean>) :
    CatalogueCallback<StringListResponse>(items, adapter, isLoading, { it.data })

class YearCallback(items: ArrayList<KeyValueModel>, adapter: ComponentSpinnerAdapter, isLoading: MutableLiveData<Boolean>) :
    CatalogueCallback<StringListResponse>(items, adapter, isLoading, { it.data })

class TrimCallback(items: ArrayList<KeyValueModel>, adapter: ComponentSpinnerAdapter, isLoading: MutableLiveData<Boolean>) :
    CatalogueCallback<TrimListResponse>(items, adapter, isLoading, { it.data })
