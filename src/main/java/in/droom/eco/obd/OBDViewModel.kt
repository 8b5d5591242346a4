/*
 * Holds the state of the OBD device connection screen and saves captured OBD files to the local
 * database. The order being inspected comes from the SavedStateHandle under "order_entity". Phase,
 * step, progress status and message are LiveData that start at device connection, connect to
 * device and in progress, and then change through updateState and setMessage. saveOBDFile runs on
 * the IO dispatcher in viewModelScope, inserting a data log row first and then an order status
 * row.
 */
package `in`.droom.eco.obd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.syrabex.model.DataLog
import app.syrabex.model.OrderStatusEntity
import app.obd.ConnectStep
import app.obd.ConnectionPhase
import app.obd.ProgressStatus
import app.order.OrderRepository
import app.upload.AppUtils
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.InspectionRequestOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OBDViewModel(val databaseRepo: OrderRepository, savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * If the saved state has no "order_entity", a default-constructed entity is used, so this
     * property is never null.
     */
    val orderEntity: InspectionRequestOrderEntity =
        savedStateHandle.get<InspectionRequestOrderEntity>("order_entity")
            ?: InspectionRequestOrderEntity()

    val connectionPhase = MutableLiveData<ConnectionPhase>()
    val connectStep = MutableLiveData<ConnectStep>()
    val progressStatus = MutableLiveData<ProgressStatus>()
    /** The test step the screen is on (the step of connectStep that a test runs in). */
    val currentTest: MutableLiveData<ConnectStep> get() = connectStep
    val message = MutableLiveData<String>()
    val resultEvent = MutableLiveData<Event<Boolean>>()
    var obdRecord: OrderStatusEntity? = null

    var fuelType = "petrol"
    var transmission = "manual"
    var fileName = ""

    init {
        connectionPhase.value = ConnectionPhase.DEVICE_CONNECTION
        connectStep.value = ConnectStep.CONNECT_TO_DEVICE
        progressStatus.value = ProgressStatus.IN_PROGRESS
    }

    fun saveOBDFile(
        orderId: String,
        technicianId: String,
        file: String,
        inspectionOrderStatusCode: String,
        orderStatusCode: String
    ) {
        // The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // A single timestamp fills both timestamp and lastUpdated, so a new row starts with
            // the two equal.
            val timestamp = AppUtils.getCurrentTimestamp()
            val dataLog = DataLog(
                id = 0,
                email = orderId,
                file = file,
                timestamp = timestamp,
                lastUpdated = timestamp
            )
            val response = databaseRepo.database.dataLogDao().insert(dataLog)
            // The order status is only stored once the data log row was inserted
            if (response > 0L) {
                val statusEntity = OrderStatusEntity(
                    orderId = orderId,
                    technicianId = technicianId,
                    inspectionOrderStatusCode = inspectionOrderStatusCode,
                    orderStatusCode = orderStatusCode
                )
                databaseRepo.database.orderStatusDao().insert(statusEntity)
            }
        }
    }

    /**
     * Each setValue notifies its observers in turn: step first, then status, then message.
     * setValue must be called on the main thread.
     */
    fun updateState(step: ConnectStep, status: ProgressStatus, message: String) {
        this.connectStep.value = step
        this.progressStatus.value = status
        // The qualifier is needed because the parameter named message shadows the property.
        this@OBDViewModel.message.value = message
    }

    fun setMessage(msg: String) {
        message.value = msg
    }
}
