/*
 * Every alias reads its underlying property at call time, so nothing is cached. The two question
 * aliases also write straight back to the question object they extend.
 */
package app.adapters

import app.syrabex.model.BriefData
import app.syrabex.model.InspectionRecord
import app.syrabex.model.InspectionScreenQuestion

/*
 * The short names under which the adapters of this package read the stored models: each one is
 * the model's own field under another name (BriefData holds the `inspectionVehicleBrief` row,
 * InspectionRecord the `inspectionVehicleData` row).
 */

val BriefData.make: String? get() = vehicleMake
val BriefData.model: String? get() = vehicleModel
/**
 * variant reads the trim field.
 */
val BriefData.variant: String? get() = vehicleTrim
val BriefData.year: String? get() = vehicleYear
val BriefData.fuel: String? get() = vehicleFuelType
val BriefData.color: String? get() = vehicleColor
val BriefData.transmission: String? get() = vehicleTransmissionType
val BriefData.body: String? get() = vehicleBodyType
val BriefData.vin: String? get() = vehicleVin
val BriefData.kms: String? get() = vehicleKmruns
val BriefData.reg: String? get() = vehicleRegistrationNumber
/**
 * regDate reads the registration year field as stored, not a full date.
 */
val BriefData.regDate: String? get() = vehicleRegistrationYear
val BriefData.mfgDate: String? get() = vehicleMfgDate
val BriefData.engineNo: String? get() = vehicleEngineNo
val BriefData.engineCc: String? get() = vehicleEngineCc
/** `vehicle_insurance`: the insurance expiry date of the vehicle form. */
val BriefData.expiry: String? get() = vehicleInsurance
val BriefData.idv: String? get() = vehicleIdv
val BriefData.ncb: String? get() = vehicleNcb
/** Empty when no swab test code is stored (the callers test for empty before parsing it). */
val BriefData.swab_test_done: String get() = swabTestDone ?: ""
/**
 * rc, insurance and warranty read the ins-prefixed fields. This insurance differs from expiry
 * above, which reads vehicleInsurance.
 */
val BriefData.rc: String? get() = insRc
val BriefData.insurance: String? get() = insInsurance
val BriefData.warranty: String? get() = insWarranty

/** `screen_cost_estimate` of the rated screen. */
val InspectionRecord.screen_cost_estimate: String get() = screenCostEstimate

/**
 * Non-null on both sides: assigning replaces the question's answer, and reading returns whatever
 * answer holds now.
 */
var InspectionScreenQuestion.answerText: String
    get() = answer
    set(value) { answer = value }

/**
 * Accepts and returns null, matching comments.
 */
var InspectionScreenQuestion.commentText: String?
    get() = comments
    set(value) { comments = value }
