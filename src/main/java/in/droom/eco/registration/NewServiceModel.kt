/*
 * Carries one technician's service registration as Gson maps it to and from JSON, with each
 * property bound to a snake_case key through the aliased SerializedName annotation. Every value is
 * a String, including days, time frames, pincodes and vehicle types. The secondary constructor
 * turns service form answers into this model: availableDays becomes dayId, service_location
 * becomes servicePinCode and home_service_tech becomes doneInspectionBefore. The
 * customizedTimeFrame, customizedId and customizedTime fields keep their empty-string defaults.
 */
package `in`.droom.eco.registration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson reaches
 * only by reflection.
 */
@Keep
data class NewServiceModel(
    @JsonName("tech_id")
    val techId: String,
    @JsonName("service_id")
    val serviceId: String,
    @JsonName("service_name")
    val serviceName: String,
    @JsonName("day_id")
    val dayId: String,
    @JsonName("timeframe")
    val timeFrame: String,
    @JsonName("customized_timeframe")
    val customizedTimeFrame: String = "",
    @JsonName("service_pincodes")
    val servicePinCode: String = "",
    @JsonName("service_vehicle_types")
    val serviceVehicleTypes: String,
    @JsonName("service_delivery_time")
    val serviceDeliveryTime: String,
    @JsonName("done_inspection_before")
    val doneInspectionBefore: String,
    @JsonName("is_certified_technician")
    val isCertifiedTechnician: String,
    @JsonName("certified_institute")
    val certificationInstitute: String,
    @JsonName("customized_id")
    val customizedId: String = "",
    @JsonName("customized_time")
    val customizedTime: String = "",
) {
    /** The model from the service form's answers, named as the form submission names them. */
    constructor(
        techId: String, serviceId: String, serviceName: String, availableDays: String, availableTime: String,
        service_location: String, service_categories: String, sla_deliveries: String, certified_tech: String,
        home_service_tech: String, institute_name: String
    ) : this(
        techId = techId, serviceId = serviceId, serviceName = serviceName, dayId = availableDays,
        timeFrame = availableTime, servicePinCode = service_location, serviceVehicleTypes = service_categories,
        serviceDeliveryTime = sla_deliveries, isCertifiedTechnician = certified_tech,
        doneInspectionBefore = home_service_tech, certificationInstitute = institute_name
    )
}
