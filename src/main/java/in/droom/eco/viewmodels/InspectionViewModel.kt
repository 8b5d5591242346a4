/*
 * Backs the inspection screens of one order, taken from saved state, by building its module list
 * from local stores and publishing it through LiveData. getInspectionModules picks a module
 * builder from the vehicle type and what is already stored, and may append a QR code module before
 * posting the container. updateFacilityBrief and updateScreenData later change that same posted
 * container in place and set it again, so they do nothing until a container has been posted. Brief
 * dialogs and the completion listener write answers onto the order's brief in the database and
 * post inspectionCompleted. completeInspection stores the finishing location and confirms the
 * order with the server.
 */
package `in`.droom.eco.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.inspection.ui.InspectionModuleBuilder
import app.syrabex.model.BriefData
import app.syrabex.model.ElevatorBriefModel
import app.syrabex.model.FacilitiesBriefModel
import app.syrabex.model.InspectionAsset
import app.syrabex.model.PaymentModelForSyraBex as InspectionPaymentModel
import app.syrabex.model.InspectionRecord
import app.syrabex.model.InspectionScreenQuestion
import extensions.CursorCloseKt
import inspection.AssetUpdater
import app.inspection3.BaseViewModel
import app.inspection3.briefAssets
import inspection.QuestionUpdater
import `in`.droom.eco.viewmodels.OnInspectionCompletedListener
import qrcode.QrMappingRepository
import app.order.OrderRepository
import app.upload.AppState
import app.upload.AppUtils
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.model.InspectionModulesContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.location.Location
import app.dialog.CompletionListener
import `in`.droom.eco.model.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.inspection.ui.assetDao
import app.inspection.ui.briefDataDao
import app.inspection.ui.contaminationTestBriefDao
import app.inspection.ui.delete
import app.inspection.ui.elevatorBriefDao
import app.inspection.ui.find
import app.inspection.ui.inspectionBriefDao
import app.inspection.ui.questionDao
import app.inspection.ui.save

class InspectionViewModel (
    val databaseRepo: OrderRepository,
    val qrMappingRepository: QrMappingRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Falls back to a default-constructed entity when the saved state has no "order_entity", and
     * every later lookup then uses that entity's eco_order_id.
     */
    val orderEntity: InspectionRequestOrderEntity = savedStateHandle.get<InspectionRequestOrderEntity>("order_entity") ?: InspectionRequestOrderEntity()

    /**
     * A single container instance that the update methods change in place and set again, so
     * observers always receive the same object with new contents.
     */
    @JvmField val inspectionModules = MutableLiveData<InspectionModulesContainer>()
    /** The modules under the name the preview screen observes. */
    val composedViewModel: MutableLiveData<InspectionModulesContainer> get() = inspectionModules
    /**
     * True only when every module in the posted container has completionStatus of 2 or more.
     */
    val modulesCompleted = MutableLiveData<Boolean>(false)
    /**
     * Set when a module builder returns null; no container is posted in that case.
     */
    val loadError = MutableLiveData<Boolean>(false)

    /**
     * Looks up the brief record by the order's eco_order_id, not by the ecoOrderId argument, and
     * copies the argument onto the record as a plain field.
     */
    val onInspectionCompletedListener = object : OnInspectionCompletedListener {
        override fun onCompleteInspection(inspectorName: String, facilityName: String, elevatorName: String, zoneName: String, ecoOrderId: String, contactNumber: String, address: String, postalCode: String, remarks: String, photoUrl: String, synced: String) {

            viewModelScope.launch(Dispatchers.IO) {
                val orderId = orderEntity.eco_order_id

                val inspectionRequestOrder = databaseRepo.database.briefDataDao().findRecord(orderId)

                inspectionRequestOrder?.let { it ->
                    it.inspectorName = inspectorName
                    it.facilityName = facilityName
                    it.elevatorName = elevatorName
                    it.zoneName = zoneName
                    it.ecoOrderId = ecoOrderId
                    it.contactNumber = contactNumber
                    it.address = address
                    it.postalCode = postalCode
                    it.remarks = remarks
                    it.photoUrl = photoUrl
                    // A string flag becomes a boolean: "1" or "true" in any case gives true, so
                    // "TRUE" gives true and "0" or "" gives false.
                    it.synced = synced == "1" || synced.equals("true", true)

                    databaseRepo.database.briefDataDao().update(it)
                }

                // Posted even when no brief record was found, so the screen moves on without
                // anything having been saved.
                inspectionCompleted.postValue(Event(true))
            }
        }
    }

    /**
     * Declared after the listener above; that is fine because the listener only reads it when its
     * callback runs, after construction has finished.
     */
    val inspectionCompleted = MutableLiveData<Event<Boolean>>()

    /**
     * The vehicle brief dialog's answers (all empty when it is skipped): the given ones are kept on
     * the order's brief, and the inspection counts as completed (inspectionCompleted).
     */
    val briefCompletionListener: CompletionListener =
        CompletionListener { comments, numberOfOwners, numberOfAccidents, floodAffected, tyreLife, dentPaint,
                             accidentHistory, serviceLog, hypothecated, nocReceived, financierName ->
            viewModelScope.launch(Dispatchers.IO) {
                val brief = databaseRepo.findOrder(orderEntity.eco_order_id)
                if (brief != null) {
                    // Keeps only non-null, non-empty answers. An empty tyreLife from a skipped
                    // dialog leaves insTyre unchanged instead of clearing it.
                    fun keep(value: String?, store: (String) -> Unit) {
                        if (!value.isNullOrEmpty()) store(value)
                    }
                    keep(comments) { brief.vehicleComments = it }
                    keep(numberOfOwners) { brief.insNumOwners = it }
                    keep(numberOfAccidents) { brief.insNumAccidents = it }
                    keep(floodAffected) { brief.insFlood = it }
                    keep(tyreLife) { brief.insTyre = it }
                    keep(dentPaint) { brief.insDents = it }
                    keep(accidentHistory) { brief.insAccident = it }
                    keep(serviceLog) { brief.insServiceLog = it }
                    keep(hypothecated) { brief.insHypo = it }
                    keep(nocReceived) { brief.insNoc = it }
                    keep(financierName) { brief.insFinancier = it }
                    databaseRepo.database.briefDataDao().update(brief)
                }
                // Posted whether or not an order brief was found.
                inspectionCompleted.postValue(Event(true))
            }
        }

    /**
     * The inspection is finished where the technician stands: the location is kept on the order's
     * brief (inspection_complete_location) and the order is marked complete on the server;
     * `onCompleted` runs once the server has taken it.
     */
    fun completeInspection(location: Location?, onCompleted: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val brief = databaseRepo.findOrder(orderEntity.eco_order_id)
            if (brief != null && location != null) {
                // Stored as "latitude,longitude", for example "12.97,77.59". It is skipped when
                // either the location or the brief is missing, but the server call still goes
                // ahead.
                brief.inspectionCompleteLocation = "${location.latitude},${location.longitude}"
                databaseRepo.database.briefDataDao().update(brief)
            }
            // The confirmation is started from the main dispatcher, and its callbacks set
            // messageEvent.value directly, which LiveData allows only on the main thread; Retrofit
            // on Android delivers Callback results there.
            launch(Dispatchers.Main) {
                qrMappingRepository.apiClient.confirmOrder(AppUtils.getTechID(), orderEntity.eco_order_id,
                    object : Callback<CommonResponse> {
                        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                            val body = response.body()
                            // Counts as done only on an HTTP success with a body whose statusCode
                            // is "1". Otherwise the message shown is the body's message, then the
                            // HTTP reason phrase, then an empty string.
                            if (response.isSuccessful && body != null && body.statusCode == "1") {
                                onCompleted()
                            } else {
                                messageEvent.value = Event(body?.message ?: response.message() ?: "")
                            }
                        }

                        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                            // Network or parsing failures only raise a message; onCompleted is not
                            // called.
                            messageEvent.value = Event(t.message ?: "")
                        }
                    })
            }
        }
    }

    /** Maps a scanned QR code (with its photo) to the order on the server (the QR module). */
    fun getOrderMapping(qrCode: String, file: File) = liveData(Dispatchers.IO) {
        // Emits a single result once the returned LiveData is first observed.
        emit(app.inspection.ui.mapQrCodeToOrder(qrMappingRepository.apiClient, qrCode, orderEntity.eco_order_id, file, orderEntity.reg_number))
    }
    val pendingCount = MutableLiveData<Int>(0)
    var tabIndex = MutableLiveData<Int>(0)

    /**
     * The outcome reaches the UI only through inspectionModules, modulesCompleted, modulesLoaded
     * or loadError, each posted from the IO thread.
     */
    fun getInspectionModules() {
        viewModelScope.launch(Dispatchers.IO) {

            // Stored data for the vehicle type decides which builder is used
            val updated: InspectionModulesContainer? = when {
                (orderEntity.customer_vehicle_type.equals("5", false)) -> {
                    val model = databaseRepo.database.inspectionBriefDao().find(orderEntity.eco_order_id)
                    val paymentStatus = databaseRepo.database.paymentDao().find(
                        orderEntity.eco_order_id, AppUtils.getTechID()
                    )
                    // For type "5", the full modules are built only when an inspection brief
                    // exists and the stored payment status is exactly "completed" (the comparison
                    // is case-sensitive). Any other case gets the report-type modules.
                    if (model == null || paymentStatus == null || !paymentStatus.paymentStatus.equals("completed", false)) {
                        InspectionModuleBuilder.buildModulesForReportType(databaseRepo, orderEntity)
                    } else {
                        InspectionModuleBuilder.buildInspectionModules(databaseRepo, orderEntity)
                    }
                }

                (orderEntity.customer_vehicle_type.equals("6", false)) -> {
                    val model = databaseRepo.database.elevatorBriefDao().find(orderEntity.eco_order_id)
                    // For type "6", the elevator brief must exist and have swabTestDone set; a
                    // brief saved only by saveElevatorMakeData still gets the report-type modules.
                    if (model == null || model.swabTestDone == null) {
                        InspectionModuleBuilder.buildModulesForReportType(databaseRepo, orderEntity)
                    } else {
                        InspectionModuleBuilder.buildInspectionModules(databaseRepo, orderEntity)
                    }
                }

                (orderEntity.customer_vehicle_type.equals("8", false)) -> {
                    // Type "8" looks up the contamination brief for this technician only, so a
                    // brief stored under another technician's id does not count.
                    val model = databaseRepo.database.contaminationTestBriefDao().find(
                        orderEntity.eco_order_id, AppUtils.getTechID()
                    )
                    if (model == null) {
                        InspectionModuleBuilder.buildModulesForReportType(databaseRepo, orderEntity)
                    } else {
                        InspectionModuleBuilder.buildInspectionModules(databaseRepo, orderEntity)
                    }
                }

                else -> {
                    // Every other vehicle type always gets the report-type modules.
                    InspectionModuleBuilder.buildModulesForReportType(databaseRepo, orderEntity)
                }
            }

            // A null container posts loadError and returns before modulesLoaded is posted.
            if (updated == null) {
                loadError.postValue(true)
                return@launch
            }

            val filteredModules = ArrayList<InspectionModuleEntity>()

            if (orderEntity.hide_brief != 1) {
                filteredModules.addAll(updated.modules)
            } else {
                val briefModules = ArrayList<InspectionModuleEntity>()
                for (m in updated.modules) {
                    if (m.metaBucket.bucket_type == 0) {
                        briefModules.add(m)
                    }
                }
                filteredModules.addAll(briefModules)
            }

            // Worked before the QR module is appended, so that module never affects it: statuses
            // [2, 3, 1] give false, and [2, 3] give true.
            val allCompleted = updated.modules.all { it.completionStatus >= 2 }
            val qrPlanTypes = AppState.QR_CODE_ENABLE_REPORTS

            // The QR module is added only for non-demo orders whose report_type is listed in
            // AppState.QR_CODE_ENABLE_REPORTS.
            if (orderEntity.is_demo_order().not() && qrPlanTypes.contains(orderEntity.report_type)) {
                // We have a qr-code module
                val qrCodeAssets = databaseRepo.queryItems(AppUtils.getTechID(), orderEntity.eco_order_id, "qr_code", "1")

                val md = InspectionModuleEntity()
                val qrModuleMetaInfo = InspectionMetaBucketEntity()
                qrModuleMetaInfo.bucket_name = "qr_code"
                qrModuleMetaInfo.bucket_display_name = "QR Code"
                md.metaBucket = qrModuleMetaInfo
                md.assetsData = ArrayList( qrCodeAssets )
                // Status 3 when at least one QR asset is stored, otherwise 0. It is visible when
                // it is done or when every other module is complete, so with no QR assets and
                // statuses [2, 3] it shows with status 0.
                md.completionStatus = if (qrCodeAssets.size > 0) 3 else 0
                md.visible = md.completionStatus == 3 || allCompleted

                updated.modules.add(md)
            }

            // modulesCompleted and modulesLoaded are posted only after the container has been
            // posted.
            inspectionModules.postValue(updated)
            modulesCompleted.postValue(allCompleted)
            modulesLoaded.postValue(Event(true))
        }
    }

    // One-time event posted once the modules have been loaded
    val modulesLoaded = MutableLiveData<Event<Boolean>>()

    /**
     * Always rebuilds with buildInspectionModules, whatever the vehicle type, and then switches to
     * the main dispatcher to set the LiveData values directly.
     */
    fun getUpdatedFacilityElevatorModules() {
        viewModelScope.launch(Dispatchers.IO) {
            val updated = InspectionModuleBuilder.buildInspectionModules(databaseRepo, orderEntity)
            viewModelScope.launch {
                // A null rebuild sets loadError and leaves the container that was posted before in
                // place.
                if (updated == null) {
                    loadError.value = true
                    return@launch
                }

                inspectionModules.value = updated
                modulesCompleted.value = updated.modules.all { it.completionStatus >= 2 }
            }
        }
    }

    /**
     * Updates the order's elevator brief with the capacity and model and resets pageSize to 0, or
     * creates a new brief for this technician with the same values when none exists.
     */
    suspend fun saveElevatorMakeData(qty: Int, elevatorMake: String, orderId: String ){
        val c = databaseRepo.database.elevatorBriefDao().find(orderId)
        if(c != null) {
            c.elevatorCapacity=qty
            c.elevatorModel= elevatorMake
            c.pageSize=0

            databaseRepo.database.elevatorBriefDao().save(c)
        } else {
            val techId = AppUtils.getTechID()
            val model = ElevatorBriefModel(orderId,techId,null,qty,null,null,null,null)
            model.elevatorModel= elevatorMake
            model.pageSize=0

            databaseRepo.database.elevatorBriefDao().save(model)
        }

    }

    /**
     * Does nothing when no container has been posted or when no module shares the given module's
     * bucket_name. It matches the first such module.
     */
    fun updateFacilityBrief(
        module: InspectionModuleEntity,
        briefModel: FacilitiesBriefModel,
        briefAssets: ArrayList<InspectionAsset>,
        briefQuestions: ArrayList<InspectionScreenQuestion>
    ) {
        val container = inspectionModules.value ?: return
        val target = container.modules.filter { m -> m.metaBucket.bucket_name.equals(module.metaBucket.bucket_name) }.firstOrNull() ?: return
        // Update the facility brief model reference
        target.facilityBriefModel = briefModel
        // Merge assets and questions into module data
        appendModuleData(module, "1", briefAssets, briefQuestions)
        // Recompute completion status
        InspectionModuleBuilder.updateFacilityCompletion(module)
        // Assets, questions and completion are worked out on the passed module under screen type
        // "1", and only its status is copied onto the matched module in the container.
        target.completionStatus = module.completionStatus
        // Publish updated container
        inspectionModules.value = container
        modulesCompleted.value = container.modules.all { it.completionStatus >= 2 }
    }

    fun updateScreenData(
        module: InspectionModuleEntity,
        screen_id: String,
        record: BriefData,
        inspectionRecord: InspectionRecord,
        assets: ArrayList<InspectionAsset>,
        questions: List<InspectionScreenQuestion>
    ) {
        val container = inspectionModules.value ?: return
        // Returns quietly unless a module equal to the given one is in the posted container.
        val match = container.modules.filter { m -> m == module }.firstOrNull() ?: return
        var recordFound = false
        // A screen record with the same screenId is replaced in place; otherwise the record is
        // appended, so a screen keeps at most the one record that this method maintains.
        for (s in 0 until module.screensData.size) {
            if (module.screensData[s].screenId == screen_id) {
                recordFound = true
                module.screensData[s] = inspectionRecord
                break
            }
        }
        if (!recordFound) {
            module.screensData.add(inspectionRecord)
        }
        // Merge assets/questions
        appendModuleData(module, screen_id, assets, questions)
        // Update completion status
        InspectionModuleBuilder.updateVehicleCompletion(module, record)
        // Publish updated module list
        inspectionModules.value = container
        // Checked again over all modules after the change, so finishing the last screen turns
        // modulesCompleted to true.
        modulesCompleted.value = container.modules.all { it.completionStatus >= 2 }
    }

    /**
     * Runs on the caller's thread and changes the module directly. updateFacilityBrief and
     * updateScreenData call it before working out completion.
     */
    fun appendModuleData(
        module: InspectionModuleEntity,
        screenType: String,
        assets: ArrayList<InspectionAsset>,
        questions: List<InspectionScreenQuestion>
    ) {
        // Filter existing assets, then append the new ones
        module.assetsData = CursorCloseKt.filterList(module.assetsData, AssetUpdater(module, screenType)
        )
        // The new assets are appended after the filtering, so they are never removed by this
        // call's filter.
        module.assetsData.addAll(assets)

        // Filter existing questions, then append the new ones
        module.questionsData = CursorCloseKt.filterList(module.questionsData, QuestionUpdater(module, screenType)
        )
        module.questionsData.addAll(questions)
    }

    suspend fun saveInspection(m: InspectionPaymentModel) {
        // Whatever is stored here is what getInspectionStatus returns and what
        // getInspectionModules checks for type "5" orders.
        databaseRepo.database.paymentDao().save(m)
    }

    /**
     * Stamps every question before saving: answer gets the order id, placeholder gets the
     * technician id, and sortOrder and category get the given values. The list passed in is
     * changed in place.
     */
    suspend fun updateQuestions(sort: String, cat: String, questions: List<InspectionScreenQuestion>) {
        val techId = AppUtils.getTechID()
        for (q in questions) {
            q.answer = orderEntity.eco_order_id
            q.placeholder = techId
            q.sortOrder = sort
            q.category = cat
        }
        databaseRepo.database.questionDao().saveAll(questions)
    }

    suspend fun updateVehicleAssets(moduleId: String, previewTag: String, mediaData: List<InspectionAsset>) {
        val orderId = orderEntity.eco_order_id
        // Existing assets for this order, technician, module and preview tag are deleted first, so
        // the rows saved below replace them.
        databaseRepo.database.assetDao().delete(orderId, AppUtils.getTechID(), moduleId, previewTag)

        val localPaths = ArrayList<String>()
        // Collects the paths of the files already in the module's storage directory
        val storageDir = AppUtils.getSubDirectory(orderId, moduleId, previewTag)
        if (storageDir.exists() && storageDir.isDirectory) {
            val sourceFiles = storageDir.listFiles()
            for (file in sourceFiles) {
                localPaths.add(file.absolutePath)
            }
        }

        val techId = AppUtils.getTechID()

        // Save Asset data
        for (media in mediaData) {
            // Items with an empty url are skipped here and left without stamps, but they are still
            // in the list passed to updateItems.
            if (TextUtils.isEmpty(media.url)) continue

            // Items whose remoteId is "1" get the same four stamps as the rest, and their metaInfo
            // is also replaced.
            if (TextUtils.equals(media.remoteId, "1")) {
                // Remote assets also get a fresh meta info
                media.title = orderId
                media.subtitle = techId
                media.name = moduleId
                media.path = previewTag
                media.metaInfo = AssetMetaInfo()

                continue
            }

            media.title = orderId
            media.subtitle = techId
            media.name = moduleId
            media.path = previewTag
        }

        // Receives the full mediaData list, now stamped with order id, technician id, module id
        // and preview tag.
        databaseRepo.updateItems(orderId, techId, moduleId, previewTag, mediaData)
    }



    /**
     * Runs briefAssets with this view model and the key on the IO dispatcher once the result is
     * observed.
     */
    fun launchInspectionJob(key: String) = liveData(Dispatchers.IO) { briefAssets(this@InspectionViewModel, key) }

    /**
     * A plain function, so the payment lookup runs synchronously on whichever thread calls it.
     */
    fun getInspectionStatus(): InspectionPaymentModel? {
        return databaseRepo.database.paymentDao().find(orderEntity.eco_order_id, AppUtils.getTechID())
    }

}
