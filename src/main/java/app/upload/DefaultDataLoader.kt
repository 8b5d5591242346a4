/*
 * Fetches the technician's reference data and spreads the answer into AppState and
 * OrderUploadManager. load starts an asynchronous request with this object as the callback, so
 * onResponse runs later and overwrites the shared values each time it succeeds.
 */
package app.upload

import com.google.gson.Gson
import `in`.droom.eco.main.ECOApplication
import `in`.droom.eco.model.DefaultDataResponse
import `in`.droom.eco.model.InspectionMetaDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the technician's reference data (POST /getdefaultdata) once the app has a technician: the
 * stored session at the start, the login answer and registration's OTP. The answer becomes
 * AppState.defaultData; its inspection_metadata ({data, data_version}) the inspection meta data
 * list and the metadata version an upload sends; its aiml_domain the address prefix of the
 * licence and ATP reading services.
 */
object DefaultDataLoader : Callback<DefaultDataResponse> {

    @JvmStatic
    fun load() {
        val techId = AppUtils.getTechId()
        // Without a technician id no request is sent.
        if (techId.isEmpty()) return
        ECOApplication.getInstance().component.apiService.api.getDefaultData(techId).enqueue(this)
    }

    override fun onResponse(call: Call<DefaultDataResponse>, response: Response<DefaultDataResponse>) {
        val body = response.body()
        // Only statusCode "1" with a result counts, and any other answer leaves every stored value
        // as it was.
        if (body?.statusCode != "1" || body.result == null) return
        val data = body.result
        AppState.defaultData = data
        AppState.refreshToken = data.aiml_domain
        // Without inspection_metadata, the meta data list and the version keep their previous
        // values.
        val meta = data.inspection_metadata ?: return
        val metaData = Gson().fromJson(meta, InspectionMetaDataResponse::class.java)
        AppState.inspectionMetaDataList = metaData.data
        // A missing version is stored as an empty string.
        OrderUploadManager.metadataVersion = metaData.data_version.orEmpty()
    }

    override fun onFailure(call: Call<DefaultDataResponse>, t: Throwable) {
        t.printStackTrace()
    }
}
