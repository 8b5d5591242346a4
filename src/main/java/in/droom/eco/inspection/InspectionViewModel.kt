package `in`.droom.eco.inspection

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.model.FailureEventContent
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import androidx.lifecycle.SavedStateHandle
import app.eco.network.EcoRepository
import app.inspection.ui.InspectionRepo
import app.inspection3.BaseViewModel
import app.order.OrderRepository
import `in`.droom.eco.model.AssetMetaInfo
import app.syrabex.model.BriefData
import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionScreenQuestion
import app.upload.AppUtils
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.InspectionModulesContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import resources.ResourceProvider

/**
 * The bucket inspection flow's state (InspectionActivity and its fragments): the order, the
 * product's buckets, the chosen bucket and its data screens, the answers and assets of the
 * components on screen, and the events the screens react to. Distinct from
 * `in.droom.eco.viewmodels.InspectionViewModel` (the module flow): the DI code builds this one
 * with the order repository, the resource provider, the InspectionRepo and the saved state
 * ("order_entity"). Written from its callers.
 */
class InspectionViewModel(
    val databaseHelper: OrderRepository,
    val resources: ResourceProvider,
    val orderRepository: InspectionRepo,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val orderEntity: InspectionRequestOrderEntity =
        savedStateHandle.get<InspectionRequestOrderEntity>("order_entity") ?: InspectionRequestOrderEntity()
    /** The same order, under the name the layouts and the screens read. */
    @JvmField val order: InspectionRequestOrderEntity = orderEntity
    val databaseRepo: OrderRepository get() = databaseHelper
    /** Server calls of the flow (confirm the order, upload the QR photo). */
    val inspectionListener: EcoRepository get() = orderRepository.apiClient
    val techId: String by lazy { AppUtils.getTechID() }

    /** The product of the order (its JSON from the server or, for demo orders, the bundled one). */
    var product: ProductModel? = null
    @JvmField val buckets = MutableLiveData<ArrayList<InspectionBucket>>()
    val bucketsData = MutableLiveData<ArrayList<InspectionBucket>>()
    @JvmField var currentBucket: InspectionBucket? = null
    var selectedBucket: InspectionBucket?
        get() = currentBucket
        set(value) {
            currentBucket = value
        }
    @JvmField var selectedIndex = 0
    /** The brief of the order, kept while its screens are filled in. */
    var bucketCache: BriefData? = null

    val dataScreens = MutableLiveData<ArrayList<InspectionDataScreen>>()
    /** The same screens, under the name the screens layout binds. */
    @JvmField val screens: MutableLiveData<ArrayList<InspectionDataScreen>> = dataScreens
    val currentScreen = MutableLiveData<InspectionDataScreen?>()
    /** Index of the current screen in dataScreens. */
    @JvmField val currentScreenPosition = MutableLiveData<Int>(0)
    /**
     * The screens' back button (fragment_inspection_screens) steps back screen by screen while this
     * is on; when off, it posts backEventValue on backEvent instead, for the host to handle.
     */
    @JvmField var screenBackEnabled = true
    @JvmField val backEvent = MutableLiveData<Event<Boolean>>()
    @JvmField var backEventValue = true
    /** A component whose answer or assets changed. */
    val componentUpdates = MutableLiveData<ParameterComponents>()
    /** Answers by component code, for prefilling later screens. */
    val codeValues = HashMap<String, String>()
    val assets = ArrayList<InspectionAsset>()

    var initial = true
    /** initial under the name the flow activity's back handling reads. */
    val isInitial: Boolean get() = initial
    /** The id of the screen being filled in (named in the flow activity's back dialog). */
    val currentParameterId: String? get() = currentScreen.value?.id
    /** 1 while audio or video is being recorded (the screen must not be left then). */
    var mediaState = 0
    var hintText = ""
    @JvmField var registrationNumber = ""
    @JvmField var fuelType = ""
    @JvmField var transmissionType = ""

    @JvmField val isLoading = MutableLiveData<Boolean>(false)
    @JvmField val titleText = MutableLiveData<String>()
    val loadingStatus = MutableLiveData<Event<Boolean>>()
    val errorMessage = MutableLiveData<Event<String>>()
    val submitEvent = MutableLiveData<Event<Boolean>>()
    val navigateEvent = MutableLiveData<Event<Int>>()
    val finishEvent = MutableLiveData<Int>()
    val saveEvent = MutableLiveData<Int>()
    val briefNavigationEvent = MutableLiveData<Event<Boolean>>()
    val allBucketsCompleted = MutableLiveData<Boolean>(false)
    val isClickable = MutableLiveData<Boolean>(true)
    val isMandatoryFilled = ObservableBoolean(false)
    val previewShown = MutableLiveData<Boolean>(false)
    val inspectionModules = MutableLiveData<InspectionModulesContainer>()
    val modulesCompleted = MutableLiveData<Boolean>(false)

    /** Set each time the QR screen comes back to the foreground. */
    val onScreenResumed = MutableLiveData<Boolean>()
    /** The order's vehicle data that the drop-down components read (obv_id). */
    val inspectionData: InspectionRequestOrderEntity get() = orderEntity

    init {
        titleText.value = orderEntity.service_name ?: ""
    }

    /** The QR photo saved for this order (type "qr_code", flag "1"), or null. */
    fun getQrAsset(): LiveData<InspectionAsset?> = liveData(Dispatchers.IO) {
        emit(databaseHelper.queryItems(order.eco_order_id, techId, "qr_code", "1")?.firstOrNull())
    }

    /** Maps a scanned QR code (with its photo) to the order on the server. */
    fun getOrderMapping(qrCode: String, file: File): LiveData<QRMappingModel> = liveData(Dispatchers.IO) {
        emit(orderRepository.qrMappingService(qrCode, order.eco_order_id, file, registrationNumber))
    }

    /** Asks for the buckets and their saved state to be loaded again (InspectionActivity loads them). */
    val reloadEvent = MutableLiveData<Event<Boolean>>()

    /** Reloads the buckets and their saved state (after the OBD screen reports it finished). */
    fun refresh() {
        reloadEvent.value = Event(true)
    }

    /**
     * Marks the order's inspection complete on the server (once the location of its completion is
     * known): `onSubmitted` on success, `onFailure` with the server's message otherwise.
     */
    fun submitOrder(onSubmitted: () -> Unit, onFailure: (FailureEventContent) -> Unit) {
        isLoading.value = true
        inspectionListener.confirmOrder(techId, order.eco_order_id, object : Callback<CommonResponse> {
            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                isLoading.value = false
                val body = response.body()
                if (response.isSuccessful && body != null && body.statusCode == "1") {
                    onSubmitted()
                } else {
                    val message = body?.message ?: response.message()
                    onFailure(FailureEventContent(response.code(), message ?: "", body?.isIs_update_required ?: false, true))
                }
            }

            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                isLoading.value = false
                onFailure(FailureEventContent(0, t.message ?: "", false, true))
            }
        })
    }

    /** Opens a bucket (by id or name): its screens, starting with the first. */
    fun selectBucket(tag: String?) {
        val bucket = buckets.value?.firstOrNull { it.bucket_id == tag || it.bucket_name == tag } ?: return
        selectedBucket = bucket
        selectedIndex = 0
        dataScreens.value = bucket.data_screens
        currentScreenPosition.value = 0
        currentScreen.value = bucket.data_screens.firstOrNull()
        titleText.value = bucket.bucket_display_name ?: ""
    }

    /**
     * The next screen of the bucket; after the last one the bucket is complete. With every bucket
     * complete (the bucket list's Finish) the inspection is finished (-1).
     */
    fun navigateNext() {
        if (allBucketsCompleted.value == true) { navigateEvent.value = Event(-1); return }
        val screens = dataScreens.value ?: return
        if (selectedIndex + 1 < screens.size) {
            selectedIndex++
            currentScreenPosition.value = selectedIndex
            currentScreen.value = screens[selectedIndex]
            navigateEvent.value = Event(selectedIndex)
        } else {
            selectedBucket?.let {
                it.completionStatus = InspectionBucket.STATUS_COMPLETE
                updateBucketStatus(it)
            }
            navigateEvent.value = Event(-1)
        }
    }

    /**
     * Puts the bucket into the list (when the list is loaded) and recomputes whether all are
     * complete. Returns the status its components' answers give: empty (nothing answered),
     * complete (all answered), optional-complete (every mandatory one answered) or incomplete.
     */
    fun updateBucketStatus(bucket: InspectionBucket): Int {
        val status = answersStatus(bucket)
        val list = buckets.value ?: return status
        val index = list.indexOfFirst { it.bucket_id == bucket.bucket_id }
        if (index >= 0) list[index] = bucket
        buckets.value = list
        allBucketsCompleted.value = list.all { it.completionStatus == InspectionBucket.STATUS_COMPLETE }
        return status
    }

    private fun answersStatus(bucket: InspectionBucket): Int {
        val components = bucket.data_screens.flatMap { screen -> screen.parameters.flatMap { it.components } }
            .filter { it.component_options.is_visible != "0" }
        fun answered(c: ParameterComponents) = !c.componentData?.question.isNullOrEmpty() ||
            !c.componentAssets.isNullOrEmpty() || c.componentRating != null
        val answeredCount = components.count { answered(it) }
        return when {
            components.isEmpty() || answeredCount == 0 -> InspectionBucket.STATUS_EMPTY
            answeredCount == components.size -> InspectionBucket.STATUS_COMPLETE
            components.filter { it.component_options.is_required == "1" }.all { answered(it) } -> InspectionBucket.STATUS_OPTIONAL_COMPLETE
            else -> InspectionBucket.STATUS_INCOMPLETE
        }
    }

    fun isBriefCompleted(): Boolean =
        buckets.value?.firstOrNull { it.bucket_name.equals("brief", true) }?.completionStatus == InspectionBucket.STATUS_COMPLETE

    /** The answer of a component on the current screen. */
    fun setComponentAnswer(component: ParameterComponents, parameterId: String?, value: String) {
        val question = component.componentData ?: InspectionScreenQuestion().also { component.componentData = it }
        // The row's columns (InspectionVehicleDataQuestionsInsertAdapter): answer eco_order_id,
        // placeholder technician_id, category screen_id, code screen_name, sortOrder bucket_id,
        // title bucket_name, hint parameter_id, description question_id, note component_name, question ans.
        question.answer = order.eco_order_id ?: ""
        question.placeholder = techId
        question.category = currentScreen.value?.id ?: ""
        question.code = currentScreen.value?.screen_name
        question.sortOrder = selectedBucket?.bucket_id ?: ""
        question.title = selectedBucket?.bucket_name
        question.hint = parameterId ?: ""
        question.description = component.id ?: ""
        question.note = component.name
        question.question = value
        component.code?.let { codeValues[it] = value }
        // The brief's answers the OBD screen is handed, as the loader keeps them from saved answers.
        when (component.code) { "fuel_type" -> fuelType = value; "transmission" -> transmissionType = value; "reg_no" -> registrationNumber = value }
        componentUpdates.value = component
    }

    /**
     * Whether every shown mandatory component (is_required "1") of the current screen has an
     * answer, a photo/video/sound or a rating; if not, the screens are told so (errorMessage).
     */
    fun validateScreen(): Boolean {
        val screen = currentScreen.value ?: return true
        val missing = screen.parameters.flatMap { it.components }.filter {
            it.component_options.is_visible != "0" && it.component_options.is_required == "1"
        }.filter {
            it.componentData?.question.isNullOrEmpty() && it.componentAssets.isNullOrEmpty() && it.componentRating == null
        }
        if (missing.isEmpty()) return true
        errorMessage.value = Event("Please fill all the mandatory fields: " + missing.joinToString(", ") { it.name })
        return false
    }

    /** The answer of a component typed or chosen on screen (the same as setComponentAnswer). */
    fun setComponentValue(component: ParameterComponents, parameterId: String?, value: String) =
        setComponentAnswer(component, parameterId, value)

    /** A rating answer ("0" none); `notify` tells the screen to redraw the component. */
    fun updateRating(parameterId: String, component: ParameterComponents, rating: String, notify: Boolean) {
        setComponentAnswer(component, parameterId, rating)
    }

    /**
     * Applies the events of a component whose answer changed: the actions of every event whose
     * option_id is the chosen value (or rating) change the target components of the current
     * screen (hide, show, mandatory, non-mandatory), and the screen is drawn again.
     */
    fun handleEvents(parameterId: String?, value: String, events: List<InspectionEventModel>) {
        val screen = currentScreen.value ?: return
        val components = screen.parameters.flatMap { it.components }
        var changed = false
        events.filter { it.option_id == value }.forEach { event ->
            event.action.forEach { action ->
                val target = components.firstOrNull { it.id == action.component_id } ?: return@forEach
                when (action.impact_type) {
                    InspectionActionModel.IMPACT_TYPE_HIDE -> target.component_options.is_visible = "0"
                    InspectionActionModel.IMPACT_TYPE_SHOW -> target.component_options.is_visible = "1"
                    InspectionActionModel.IMPACT_TYPE_MANDATORY -> target.component_options.is_required = "1"
                    InspectionActionModel.IMPACT_TYPE_NON_MANDATORY -> target.component_options.is_required = "0"
                    else -> return@forEach
                }
                changed = true
            }
        }
        if (changed) {
            currentScreen.value = screen
        }
    }

    /** A photo, video or audio file taken for a component. */
    fun addAsset(parameterId: String, component: ParameterComponents, path: String, meta: AssetMetaInfo?, adapter: Any?) {
        val asset = InspectionAsset(selectedBucket?.bucket_id, currentScreen.value?.id, component.id, path, "1", meta, parameterId)
        asset.title = orderEntity.eco_order_id
        asset.subtitle = techId
        val list = component.componentAssets ?: ArrayList<InspectionAsset>().also { component.componentAssets = it }
        list.add(asset)
        assets.add(asset)
        componentUpdates.value = component
        // The screen is drawn again, so the component's list and count show the new asset.
        currentScreen.value = currentScreen.value
    }

    /** Removes the asset at `position` of a component on the current screen. */
    fun removeAsset(parameterId: String, componentId: String, position: Int) {
        val component = currentScreen.value?.parameters
            ?.firstOrNull { it.id == parameterId }?.components?.firstOrNull { it.id == componentId } ?: return
        val list = component.componentAssets ?: return
        if (position in list.indices) {
            assets.remove(list.removeAt(position))
            componentUpdates.value = component
        }
    }

    fun addAssetsToList(list: MutableList<InspectionAsset>) {
        assets.addAll(list)
    }

    fun setRegNo(value: String) {
        registrationNumber = value
    }

    fun setFuelType(value: String) {
        fuelType = value
    }

    fun setTransmission(value: String) {
        transmissionType = value
    }
}
