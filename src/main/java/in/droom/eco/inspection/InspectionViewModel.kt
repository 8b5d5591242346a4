package `in`.droom.eco.inspection

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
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
    var selectedIndex = 0
    /** The brief of the order, kept while its screens are filled in. */
    var bucketCache: BriefData? = null

    val dataScreens = MutableLiveData<ArrayList<InspectionDataScreen>>()
    val currentScreen = MutableLiveData<InspectionDataScreen?>()
    /** Index of the current screen in dataScreens. */
    val currentScreenPosition = MutableLiveData<Int>(0)
    /** A component whose answer or assets changed. */
    val componentUpdates = MutableLiveData<ParameterComponents>()
    /** Answers by component code, for prefilling later screens. */
    val codeValues = HashMap<String, String>()
    val assets = ArrayList<InspectionAsset>()

    var initial = true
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

    init {
        titleText.value = orderEntity.service_name ?: ""
    }

    /** Opens a bucket (by id or name): its screens, starting with the first. */
    fun selectBucket(tag: String) {
        val bucket = buckets.value?.firstOrNull { it.bucket_id == tag || it.bucket_name == tag } ?: return
        selectedBucket = bucket
        selectedIndex = 0
        dataScreens.value = bucket.data_screens
        currentScreenPosition.value = 0
        currentScreen.value = bucket.data_screens.firstOrNull()
        titleText.value = bucket.bucket_display_name ?: ""
    }

    /** The next screen of the bucket; after the last one the bucket is complete. */
    fun navigateNext() {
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

    /** Puts the bucket's new status into the list and recomputes whether all are complete. */
    fun updateBucketStatus(bucket: InspectionBucket) {
        val list = buckets.value ?: return
        val index = list.indexOfFirst { it.bucket_id == bucket.bucket_id }
        if (index >= 0) list[index] = bucket
        buckets.value = list
        allBucketsCompleted.value = list.all { it.completionStatus == InspectionBucket.STATUS_COMPLETE }
    }

    fun isBriefCompleted(): Boolean =
        buckets.value?.firstOrNull { it.bucket_name.equals("brief", true) }?.completionStatus == InspectionBucket.STATUS_COMPLETE

    /** The answer of a component on the current screen. */
    fun setComponentAnswer(component: ParameterComponents, parameterId: String, value: String) {
        val question = component.componentData ?: InspectionScreenQuestion().also { component.componentData = it }
        question.code = component.code
        question.question = parameterId
        question.answer = value
        component.code?.let { codeValues[it] = value }
        componentUpdates.value = component
    }

    /** A rating answer ("0" none); `notify` tells the screen to redraw the component. */
    fun updateRating(parameterId: String, component: ParameterComponents, rating: String, notify: Boolean) {
        setComponentAnswer(component, parameterId, rating)
    }

    fun handleEvents(parameterId: String, rating: String, component: ParameterComponents) =
        updateRating(parameterId, component, rating, true)

    /** A photo, video or audio file taken for a component. */
    fun addAsset(parameterId: String, component: ParameterComponents, path: String, meta: AssetMetaInfo?, adapter: Any?) {
        val asset = InspectionAsset(selectedBucket?.bucket_id, currentScreen.value?.id, component.id, path, "1", meta, parameterId)
        asset.title = orderEntity.eco_order_id
        asset.subtitle = techId
        val list = component.componentAssets ?: ArrayList<InspectionAsset>().also { component.componentAssets = it }
        list.add(asset)
        assets.add(asset)
        componentUpdates.value = component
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
