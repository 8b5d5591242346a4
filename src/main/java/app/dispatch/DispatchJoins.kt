package app.dispatch

import app.inspection2.InspectionDataFragment
import app.syrabex.model.BriefData

// Names the dispatchers use for members that exist under other names (as app/inspection2/InspectionJoins.kt).

/** The vehicle brief of the order the data screen is filling in. */
val InspectionDataFragment.briefDataEntity: BriefData?
    get() = mVehBrief

/** BriefData's columns under their column names (the OBD registration request sends them). */
val BriefData.technician_id: String? get() = technicianId
val BriefData.eco_order_id: String? get() = ecoOrderId
val BriefData.vehicle_make: String? get() = vehicleMake
val BriefData.vehicle_model: String? get() = vehicleModel
val BriefData.vehicle_year: String? get() = vehicleYear
val BriefData.vehicle_fuel_type: String? get() = vehicleFuelType
val BriefData.vehicle_registration_number: String? get() = vehicleRegistrationNumber
