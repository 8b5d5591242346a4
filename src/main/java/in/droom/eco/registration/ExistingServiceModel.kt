/*
 * Holds one technician service record as Gson maps it to and from JSON, each property bound to its
 * snake_case key. Every value is a String, including day, pin code and yes/no answers, so any
 * parsing happens elsewhere. A second constructor builds the same record from a service form's
 * answers and leaves the customized time frame, id and time empty.
 */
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
) {
    /** The model from the service form's answers, named as the form submission names them. */
    constructor(
        techId: String, serviceId: String, serviceName: String, availableDays: String, availableTime: String,
        service_location: String, service_categories: String, sla_deliveries: String, certified_tech: String,
        home_service_tech: String, institute_name: String, tech_service_id: String
    ) : this(
        techId = techId, serviceId = serviceId, serviceName = serviceName, dayId = availableDays,
        timeFrame = availableTime, servicePinCode = service_location, serviceVehicleTypes = service_categories,
        serviceDeliveryTime = sla_deliveries, isCertifiedTechnician = certified_tech,
        doneInspectionBefore = home_service_tech, certificationInstitute = institute_name, techServiceId = tech_service_id
    )
}
