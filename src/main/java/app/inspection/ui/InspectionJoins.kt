/*
 * Gives models and view bindings extra names. There are read-only snake_case properties and setX
 * functions over BriefData's camelCase fields, get-prefixed functions over snake_case model
 * fields, and short names for binding views. Every member reads or writes the underlying field
 * directly, so a value set through one name is read back through the other; nothing is copied or
 * cached. The media controller's inflateImageUpload extension forwards to the companion function
 * of the same name.
 */
package app.inspection.ui

import app.databinding.InspectionFormBaseBinding
import app.databinding.ParameterDetailBinding
import app.databinding.ParameterSpinnerBinding
import app.syrabex.model.BriefData
import `in`.droom.eco.inspection.ComponentOptions
import `in`.droom.eco.inspection.InspectionBucket
import `in`.droom.eco.inspection.InspectionDataScreen
import `in`.droom.eco.inspection.ParameterComponents

/*
 * Joins for the inspection screens: the names their callers use for fields and views that the
 * models and bindings hold under other names. Each one only hands on to the real member.
 */

/** The document answers of the brief, under the names of its JSON keys. */
val BriefData.ins_rc get() = insRc
val BriefData.vehicle_passing get() = vehiclePassing
val BriefData.cng_certificate get() = cngCertificate
val BriefData.cng_expiry get() = cngExpiry
val BriefData.puc_certificate get() = pucCertificate
val BriefData.permit_valid get() = permitValid
val BriefData.driving_licence get() = drivingLicence
val BriefData.ins_fitness_certificate get() = insFitnessCertificate
val BriefData.ins_road_tax get() = insRoadTax
val BriefData.ins_insurance get() = insInsurance
val BriefData.ins_warranty get() = insWarranty

/** The order the brief belongs to. */
var BriefData.orderId: String?
    get() = ecoOrderId
    set(value) {
        // orderId and ecoOrderId are one field, so setting orderId changes the order the brief
        // belongs to.
        ecoOrderId = value
    }

/**
 * These setters write the same fields that the snake_case getters above read. For example, setRto
 * writes insRoadTax, which reads back as ins_road_tax or as roadTaxValidity.
 */
fun BriefData.setTechId(value: String?) { technicianId = value }
fun BriefData.setRc(value: String?) { insRc = value }
fun BriefData.setPass(value: String?) { vehiclePassing = value }
fun BriefData.setCng(value: String?) { cngCertificate = value }
fun BriefData.setCngDate(value: String?) { cngExpiry = value }
fun BriefData.setPuc(value: String?) { pucCertificate = value }
fun BriefData.setPermit(value: String?) { permitValid = value }
fun BriefData.setDl(value: String?) { drivingLicence = value }
fun BriefData.setFitness(value: String?) { insFitnessCertificate = value }
fun BriefData.setRto(value: String?) { insRoadTax = value }
fun BriefData.setInsurance(value: String?) { insInsurance = value }
fun BriefData.setWarranty(value: String?) { insWarranty = value }

/** The documents form lays its component views out in its container. */
val InspectionFormBaseBinding.linearLayout get() = container

/** The upload counter of an image/video component ("n of m uploaded"). */
val ParameterDetailBinding.uploadCountText get() = actionText

/** The labelled spinner of a drop-down component. */
val ParameterSpinnerBinding.spinnerLayout get() = spinner

/** Getter-style names that the Java-minded callers use on the Kotlin models. */
fun ParameterComponents.getElement_type() = element_type
/**
 * Each get-named function returns the property it names, so getComponent_options() and
 * component_options give the same object.
 */
fun ParameterComponents.getComponent_options() = component_options
fun ComponentOptions.getMax_time() = max_time
fun ComponentOptions.getMin_time() = min_time
fun InspectionBucket.getBucket_name() = bucket_name
fun InspectionDataScreen.getId() = id

/** The image/video upload view of a component, built by the controller's companion. */
fun InspectionMediaController.inflateImageUpload(
    surveyLayout: android.widget.LinearLayout,
    parameterId: String,
    model: ParameterComponents,
    actionListener: InspectionActionListener
): android.view.View = InspectionMediaController.inflateImageUpload(surveyLayout, parameterId, model, actionListener)

/** The vehicle's registration number taken from the brief. */
var `in`.droom.eco.inspection.InspectionViewModel.regNo: String
    get() = registrationNumber
    set(value) {
        // regNo and registrationNumber share one value on the view model, so a write through
        // either name is seen by both.
        registrationNumber = value
    }

/** The brief's vehicle details under the names the module builder writes into its JSON. */
val BriefData.reportTypeName get() = reportType
val BriefData.vehicleKmRuns get() = vehicleKmruns
val BriefData.numberOfAccidents get() = insNumAccidents
val BriefData.numberOfOwners get() = insNumOwners
val BriefData.financierName get() = insFinancier
/**
 * roadTaxValidity and ins_road_tax both read insRoadTax, and fitnessCertificate and
 * ins_fitness_certificate both read insFitnessCertificate.
 */
val BriefData.roadTaxValidity get() = insRoadTax
val BriefData.fitnessCertificate get() = insFitnessCertificate
