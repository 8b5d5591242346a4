package `in`.droom.eco.registration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ExistingServiceModel(
    @field:JsonKey("tech_id")                 val techId: String,
    @field:JsonKey("service_id")              val serviceId: String,
    @field:JsonKey("service_name")            val serviceName: String,
    @field:JsonKey("day_id")                  val dayId: String,
    @field:JsonKey("timeframe")               val timeFrame: String,
    @field:JsonKey("customized_timeframe")    val customizedTimeFrame: String = "",
    @field:JsonKey("service_pincodes")        val servicePinCode: String = "",
    @field:JsonKey("service_vehicle_types")   val serviceVehicleTypes: String,
    @field:JsonKey("service_delivery_time")   val serviceDeliveryTime: String,
    @field:JsonKey("done_inspection_before")  val doneInspectionBefore: String,
    @field:JsonKey("is_certified_technician") val isCertifiedTechnician: String,
    @field:JsonKey("certified_institute")     val certificationInstitute: String,
    @field:JsonKey("tech_service_id")         val techServiceId: String,
    @field:JsonKey("customized_id")           val customizedId: String = "",
    @field:JsonKey("customized_time")         val customizedTime: String = ""
)
