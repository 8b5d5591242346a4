/*
 * Builds the list of inspection modules for an order from stored or cached meta data, and rates
 * how far each module has got. Each builder picks buckets from the meta data and wraps each one in
 * an InspectionModuleEntity. It fills the module with screen, asset and question rows from the
 * DAOs of OrderRepository, then calls one of the four completion updaters. The updaters read those
 * lists back and set a completion status of 0, 1, 2 or 3 on the module. The meta bucket and the
 * asset, question and screen lists must therefore be set before an updater runs. The JSON helpers,
 * which the builders do not call, turn brief models, questions and screen records into
 * JSONObjects.
 */
package app.inspection.ui

import app.adapters.mfgDate
import app.adapters.regDate
import android.text.TextUtils
import app.syrabex.model.BriefData
import app.syrabex.model.ContaminationTestBriefModel
import app.syrabex.model.ElevatorBriefModel
import app.syrabex.model.FacilitiesBriefModel
import app.syrabex.model.InspectionRecord
import app.syrabex.model.InspectionScreenQuestion
import app.order.OrderRepository
import app.upload.AppState
import app.upload.AppUtils
import json.JsonConverter as JsonParser
import `in`.droom.eco.model.InspectionCustomBucketEntity
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.model.InspectionModulesContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.ReportTypeEntity
import java.io.File
import java.util.Collections
import org.json.JSONException
import org.json.JSONObject

/**
 * Static utility functions for building inspection modules and computing completion statuses.
 */
object InspectionModuleBuilder {

    /** The object itself, as Java callers name it. */
    @JvmField
    val instance = this

    /**
     * Read once, when the object is first touched, and kept for the life of the process. Both
     * builders pass it to the asset, question and contamination brief queries, so only rows stored
     * under this technician id are loaded into a module.
     */
    @JvmField
    val techId: String = AppUtils.getTechId()

    // ==================== Completion Status Updaters ====================

    @JvmStatic
    fun updateVehicleCompletion(inspModule: InspectionModuleEntity, vehicleBriefData: BriefData) {
        // Mandatory buckets (is_optional 0) are rated from their images, questions and screens.
        // Any other value takes the short path at the bottom, which starts the module at status 2
        // and lifts it to 3 once enough screens are saved.
        if (inspModule.getMetaBucket().is_optional == 0) {
            // Only assets whose local file still exists on disk are counted. An asset whose file
            // was deleted no longer counts toward the image minimum, even if its remoteId says it
            // was uploaded.
            var uploadedImageCount = 0
            var inProgressImageCount = 0
            val assets = inspModule.getAssetsData()
            for (asset in assets) {
                val status = asset.remoteId
                val local = asset.url
                // Assets with a null remoteId are skipped entirely. A remoteId of "0" or "3"
                // counts as uploaded, "1" counts as in progress, and any other value is ignored.
                if (status != null) {
                    if (status.equals("0", true) || asset.remoteId.equals(
                            "3",
                            true
                        )
                    ) {
                        if (local != null && File(local).exists()) {
                            uploadedImageCount++
                        }
                    } else if (asset.remoteId.equals("1", true) && local != null && File(
                            local
                        ).exists()
                    ) {
                        inProgressImageCount++
                    }
                }
            }
            // A question counts as answered when its question field is non-null; questionToJson
            // sends that same field as "ans". The total is later compared against the number of
            // visible questions in the meta screens.
            var answeredQuestions = 0
            val questionsData = inspModule.getQuestionsData()
            for (question in questionsData) {
                if (question.question != null) {
                    answeredQuestions++
                }
            }
            // Only matters on the screens path, and only when the bucket has an OBD screen
            // (screen_type 5). The match ignores case. buildModulesForReportType may set obdStatus
            // to this value just before calling here.
            val obdTestCompleted =
                "obd_test_end".equals(vehicleBriefData.obdStatus, true)
            // Brief path: taken when a BriefData is attached, which buildModulesForReportType does
            // only for buckets whose bucket_type is not 0. Completion then depends on one key
            // brief field and the brief screen's image minimum, not on data screens.
            val briefModel = inspModule.getBriefData()
            if (briefModel != null) {
                val clearedImages =
                    inspModule.getMetaBucket().brief_screen.min_images
                // bucket_type 1 needs vehicleVin and bucket_type 2 needs insRc. Example:
                // bucket_type 1, VIN present, min_images 4: three existing uploaded files give
                // status 1, four give 3. Without the key field, or with another bucket_type, the
                // result is 0.
                if ((inspModule.getMetaBucket().bucket_type == 1 && briefModel.vehicleVin != null || inspModule.getMetaBucket().bucket_type == 2 && briefModel.insRc != null) && uploadedImageCount >= clearedImages.toInt()) {
                    inspModule.setCompletionStatus(3)
                } else if ((inspModule.getMetaBucket().bucket_type == 1 && briefModel.vehicleVin != null || inspModule.getMetaBucket().bucket_type == 2 && briefModel.insRc != null) && uploadedImageCount < clearedImages.toInt()) {
                    inspModule.setCompletionStatus(1)
                } else {
                    inspModule.setCompletionStatus(0)
                }
            } else if (inspModule.getMetaBucket().data_screens == null) {
                inspModule.setCompletionStatus(0)
            } else {
                // Screens path: sums what the meta screens ask for and compares it with what has
                // been saved for this bucket.
                var clearedImagesInProgress = 0
                var clearedQuestions = 0
                var containsOBDAudioData = 0
                val dataScreens = inspModule.getMetaBucket().data_screens
                // Example: a photo screen (type 1) with min_images 2 and a checklist screen (type
                // 4) with min_images 3 need 5 uploaded images in total. Other screen types add
                // nothing to the image minimum.
                for (screenData in dataScreens) {
                    // photo (1) and checklist (4) screens require images
                    if (screenData.screen_type == 1 || screenData.screen_type == 4) {
                        clearedImagesInProgress += screenData.min_images.toInt()
                    }
                    val clearedQuestionsObj = screenData.questions
                    if (clearedQuestionsObj != null) {
                        for (element1 in clearedQuestionsObj) {
                            // Only questions with is_hidden 0 count toward the required total, so
                            // hidden questions never block completion.
                            if (element1.is_hidden == 0) {
                                clearedQuestions++
                            }
                        }
                    }
                    // OBD screen
                    if (screenData.screen_type == 5) {
                        containsOBDAudioData = 1
                    }
                }
                // Status 3 needs every condition at once. There must be at least as many saved
                // screens as meta screens, and enough uploaded images and answered questions. If
                // an OBD screen exists, the OBD test must also have ended. Example: 3 meta
                // screens, 3 saved, 5 of 5 images, 4 of 4 questions, no OBD screen gives status 3.
                if (inspModule.getScreensData().size >= inspModule.getMetaBucket().data_screens.size && uploadedImageCount >= clearedImagesInProgress && inProgressImageCount >= 0 && answeredQuestions >= clearedQuestions && (containsOBDAudioData == 0 || obdTestCompleted)) {
                    inspModule.setCompletionStatus(3)
                } else if (inspModule.getScreensData().size > 0) {
                    inspModule.setCompletionStatus(1)
                } else {
                    inspModule.setCompletionStatus(0)
                }
            }
        } else {
            // Optional bucket: 2 by default, 3 once the saved screens cover every meta screen. A
            // null screens list is checked first. data_screens is then read without a check, so
            // the meta bucket must carry a screen list here.
            inspModule.setCompletionStatus(2)
            if (inspModule.getScreensData() != null && inspModule.getScreensData().size >= inspModule.getMetaBucket().data_screens.size) {
                inspModule.setCompletionStatus(3)
            }
        }
    }

    /**
     * Same rating rules as updateVehicleCompletion with no OBD condition. On the brief path only
     * bucket_type 1 can pass, and its key field is the contamination brief's atpMeter.
     * buildInspectionModules also uses this updater for every vehicle type other than "5" and "6".
     */
    @JvmStatic
    fun updateContaminationCompletion(inspModule: InspectionModuleEntity) {
        if (inspModule.getMetaBucket().is_optional == 0) {

            var uploadedImageCount = 0
            var inProgressImageCount = 0
            val assets = inspModule.getAssetsData()
            for (asset in assets) {
                val status = asset.remoteId
                val local = asset.url
                if (status != null) {
                    if (status.equals("0", true) || asset.remoteId.equals(
                            "3",
                            true
                        )
                    ) {
                        if (local != null && File(local).exists()) {
                            uploadedImageCount++
                        }
                    } else if (asset.remoteId.equals("1", true) && local != null && File(
                            local
                        ).exists()
                    ) {
                        inProgressImageCount++
                    }
                }
            }
            var answeredQuestions = 0
            val questionsData = inspModule.getQuestionsData()
            for (question in questionsData) {
                if (question.question != null) {
                    answeredQuestions++
                }
            }
            // buildInspectionModules attaches this model only to buckets whose bucket_type is not
            // 0. Buckets of type 0 get no brief here, so they fall through to the screens path
            // below.
            val briefModel = inspModule.getContaminationTestBriefModel()
            if (briefModel != null) {
                val clearedImages =
                    inspModule.getMetaBucket().brief_screen.min_images
                // Example: atpMeter set, brief min_images 2, one uploaded file gives 1 and two
                // give 3. A null atpMeter gives 0 regardless of images.
                if (inspModule.getMetaBucket().bucket_type == 1 && briefModel.atpMeter != null && uploadedImageCount >= clearedImages.toInt()) {
                    inspModule.setCompletionStatus(3)
                } else if (inspModule.getMetaBucket().bucket_type == 1 && briefModel.atpMeter != null && uploadedImageCount < clearedImages.toInt()) {
                    inspModule.setCompletionStatus(1)
                } else {
                    inspModule.setCompletionStatus(0)
                }
            } else if (inspModule.getMetaBucket().data_screens == null) {
                inspModule.setCompletionStatus(0)
            } else {
                var clearedImagesInProgress = 0
                var clearedQuestions = 0
                val dataScreens = inspModule.getMetaBucket().data_screens
                for (screenData in dataScreens) {
                    if (screenData.screen_type == 1 || screenData.screen_type == 4) {
                        clearedImagesInProgress += screenData.min_images.toInt()
                    }
                    val clearedQuestionsObj = screenData.questions
                    if (clearedQuestionsObj != null) {
                        for (element1 in clearedQuestionsObj) {
                            if (element1.is_hidden == 0) {
                                clearedQuestions++
                            }
                        }
                    }
                }
                // Same four-part test as the vehicle updater without the OBD term: enough saved
                // screens, uploaded images and answered visible questions.
                if (inspModule.getScreensData().size >= inspModule.getMetaBucket().data_screens.size && uploadedImageCount >= clearedImagesInProgress && inProgressImageCount >= 0 && answeredQuestions >= clearedQuestions) {
                    inspModule.setCompletionStatus(3)
                } else if (inspModule.getScreensData().size > 0) {
                    inspModule.setCompletionStatus(1)
                } else {
                    inspModule.setCompletionStatus(0)
                }
            }
        } else {
            // Optional buckets are rated only by saved screen count, so images and questions do
            // not matter here.
            inspModule.setCompletionStatus(2)
            if (inspModule.getScreensData() != null && inspModule.getScreensData().size >= inspModule.getMetaBucket().data_screens.size) {
                inspModule.setCompletionStatus(3)
            }
        }
    }

    /**
     * Rates elevator modules with the shared rules. On the brief path, bucket_type 1 passes once
     * elevatorType is set and the brief screen's image minimum is met.
     */
    @JvmStatic
    fun updateElevatorCompletion(inspModule: InspectionModuleEntity) {
        if (inspModule.getMetaBucket().is_optional == 0) {
            var uploadedImageCount = 0
            var inProgressImageCount = 0
            val assets = inspModule.getAssetsData()
            for (asset in assets) {
                val status = asset.remoteId
                val local = asset.url
                if (status != null) {
                    if (status.equals("0", true) || asset.remoteId.equals(
                            "3",
                            true
                        )
                    ) {
                        if (local != null && File(local).exists()) {
                            uploadedImageCount++
                        }
                    } else if (asset.remoteId.equals("1", true) && local != null && File(
                            local
                        ).exists()
                    ) {
                        inProgressImageCount++
                    }
                }
            }
            var answeredQuestions = 0
            val questionsData = inspModule.getQuestionsData()
            for (question in questionsData) {
                if (question.question != null) {
                    answeredQuestions++
                }
            }
            val briefModel = inspModule.getElevatorBriefModel()
            if (briefModel != null) {
                val clearedImages =
                    inspModule.getMetaBucket().brief_screen.min_images
                // Example: elevatorType set, min_images 3, three existing uploaded files give 3.
                // Any other bucket_type, or a null elevatorType, gives 0.
                if (inspModule.getMetaBucket().bucket_type == 1 && briefModel.elevatorType != null && uploadedImageCount >= clearedImages.toInt()) {
                    inspModule.setCompletionStatus(3)
                } else if (inspModule.getMetaBucket().bucket_type == 1 && briefModel.elevatorType != null && uploadedImageCount < clearedImages.toInt()) {
                    inspModule.setCompletionStatus(1)
                } else {
                    inspModule.setCompletionStatus(0)
                }
            } else if (inspModule.getMetaBucket().data_screens == null) {
                inspModule.setCompletionStatus(0)
            } else {
                var clearedImagesInProgress = 0
                var clearedQuestions = 0
                val dataScreens = inspModule.getMetaBucket().data_screens
                for (screenData in dataScreens) {
                    if (screenData.screen_type == 1 || screenData.screen_type == 4) {
                        clearedImagesInProgress += screenData.min_images.toInt()
                    }
                    val clearedQuestionsObj = screenData.questions
                    if (clearedQuestionsObj != null) {
                        for (element1 in clearedQuestionsObj) {
                            if (element1.is_hidden == 0) {
                                clearedQuestions++
                            }
                        }
                    }
                }
                // Compares saved screens, images and visible questions with what the meta screens
                // demand; partial progress gives 1 and nothing saved gives 0.
                if (inspModule.getScreensData().size >= inspModule.getMetaBucket().data_screens.size && uploadedImageCount >= clearedImagesInProgress && inProgressImageCount >= 0 && answeredQuestions >= clearedQuestions) {
                    inspModule.setCompletionStatus(3)
                } else if (inspModule.getScreensData().size > 0) {
                    inspModule.setCompletionStatus(1)
                } else {
                    inspModule.setCompletionStatus(0)
                }
            }
        } else {
            inspModule.setCompletionStatus(2)
            if (inspModule.getScreensData() != null && inspModule.getScreensData().size >= inspModule.getMetaBucket().data_screens.size) {
                inspModule.setCompletionStatus(3)
            }
        }
    }

    /**
     * Rates facility modules with the shared rules. On the brief path, bucket_type 1 passes once
     * facilityType is set and the brief screen's image minimum is met.
     */
    @JvmStatic
    fun updateFacilityCompletion(inspModule: InspectionModuleEntity) {
        if (inspModule.getMetaBucket().is_optional == 0) {

            var uploadedImageCount = 0
            var inProgressImageCount = 0
            val assets = inspModule.getAssetsData()
            for (asset in assets) {
                val status = asset.remoteId
                val local = asset.url
                if (status != null) {
                    if (status.equals("0", true) || asset.remoteId.equals(
                            "3",
                            true
                        )
                    ) {
                        if (local != null && File(local).exists()) {
                            uploadedImageCount++
                        }
                    } else if (asset.remoteId.equals("1", true) && local != null && File(
                            local
                        ).exists()
                    ) {
                        inProgressImageCount++
                    }
                }
            }
            var answeredQuestions = 0
            val questionsData = inspModule.getQuestionsData()
            for (question in questionsData) {
                if (question.question != null) {
                    answeredQuestions++
                }
            }
            val briefModel = inspModule.getFacilityBriefModel()
            if (briefModel != null) {
                val clearedImages =
                    inspModule.getMetaBucket().brief_screen.min_images
                // Example: facilityType set, min_images 0: the image test passes with no uploads,
                // so the brief alone gives status 3.
                if (inspModule.getMetaBucket().bucket_type == 1 && briefModel.facilityType != null && uploadedImageCount >= clearedImages.toInt()) {
                    inspModule.setCompletionStatus(3)
                } else if (inspModule.getMetaBucket().bucket_type == 1 && briefModel.facilityType != null && uploadedImageCount < clearedImages.toInt()) {
                    inspModule.setCompletionStatus(1)
                } else {
                    inspModule.setCompletionStatus(0)
                }
            } else if (inspModule.getMetaBucket().data_screens == null) {
                inspModule.setCompletionStatus(0)
            } else {
                var clearedImagesInProgress = 0
                var clearedQuestions = 0
                val dataScreens = inspModule.getMetaBucket().data_screens
                for (screenData in dataScreens) {
                    if (screenData.screen_type == 1 || screenData.screen_type == 4) {
                        clearedImagesInProgress += screenData.min_images.toInt()
                    }
                    val clearedQuestionsObj = screenData.questions
                    if (clearedQuestionsObj != null) {
                        for (element1 in clearedQuestionsObj) {
                            if (element1.is_hidden == 0) {
                                clearedQuestions++
                            }
                        }
                    }
                }
                // The data screens come from the meta bucket copy built in buildInspectionModules,
                // so screens dropped there are not required here.
                if (inspModule.getScreensData().size >= inspModule.getMetaBucket().data_screens.size && uploadedImageCount >= clearedImagesInProgress && inProgressImageCount >= 0 && answeredQuestions >= clearedQuestions) {
                    inspModule.setCompletionStatus(3)
                } else if (inspModule.getScreensData().size > 0) {
                    inspModule.setCompletionStatus(1)
                } else {
                    inspModule.setCompletionStatus(0)
                }
            }
        } else {
            inspModule.setCompletionStatus(2)
            if (inspModule.getScreensData() != null && inspModule.getScreensData().size >= inspModule.getMetaBucket().data_screens.size) {
                inspModule.setCompletionStatus(3)
            }
        }
    }

    // ==================== JSON Builders ====================

    @JvmStatic
    fun contaminationTestToJson(model: ContaminationTestBriefModel): JSONObject {
        // A fresh object per call. Android's JSONObject.put removes the key when the value is
        // null, so unset brief fields are absent rather than sent as null. A JSONException is
        // logged and the object is returned with the keys put so far.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("eco_order_id", model.ecoOrderId)
            jsonObject.put("tech_id", model.technicianId)
            jsonObject.put("atp_meter", model.atpMeter)
            jsonObject.put("quantity", model.quantity)
        } catch (e: JSONException) {
            AppUtils.logErrorSimple("contamination_test_brief_json", e, null, 0)
        }
        return jsonObject
    }

    @JvmStatic
    fun elevatorBriefToJson(model: ElevatorBriefModel): JSONObject {
        // Keys are filled from the elevator brief's fields exactly as paired here, for example
        // floors_count from testStatus and make from elevatorModel. Changing a pairing changes the
        // payload read on the receiving side.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("eco_order_id", model.ecoOrderId)
            jsonObject.put("tech_id", model.technicianId)
            jsonObject.put("facility_type", model.elevatorType)
            jsonObject.put("coverage_area", model.elevatorCapacity)
            jsonObject.put("swab_count", model.swabCount)
            jsonObject.put("sprayer_type", model.sprayerType)
            jsonObject.put("atp_meter", model.atpMeter)
            jsonObject.put("floors_count", model.testStatus)
            jsonObject.put("make", model.elevatorModel)
            jsonObject.put("elevator_capacity", model.elevatorCapacity)
        } catch (e: JSONException) {
            AppUtils.logErrorSimple("elevator_brief_json", e, null, 0)
        }
        return jsonObject
    }

    @JvmStatic
    fun facilityBriefToJson(model: FacilitiesBriefModel): JSONObject {
        // Flattens the facility brief under the key names listed. A failure part way is logged and
        // the partly filled object is returned.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("eco_order_id", model.ecoOrderId)
            jsonObject.put("tech_id", model.technicianId)
            jsonObject.put("facility_type", model.facilityType)
            jsonObject.put("coverage_area", model.coverageArea)
            jsonObject.put("swab_count", model.noOfSwabs)
            jsonObject.put("transaction_id", model.transactionId)
            jsonObject.put("staff_note", model.staffNote)
            jsonObject.put("sprayer_type", model.sprayerType)
            jsonObject.put("atp_meter", model.atpMeter)
        } catch (e: JSONException) {
            AppUtils.logErrorSimple("facility_brief_json", e, null, 0)
        }
        return jsonObject
    }

    /**
     * When obj is given, the brief's keys are written into that object, so a caller can add them
     * to a payload it already holds. Otherwise a new object is created. The same object is
     * returned either way.
     */
    @JvmStatic
    fun putVehicleBriefJson(briefData: BriefData, obj: JSONObject? = null): JSONObject {
        // Existing keys in a passed-in object are overwritten by put, or removed where the brief
        // value is null.
        var jsonObject = obj
        if (jsonObject == null) {
            jsonObject = JSONObject()
        }
        try {
            jsonObject.put("technician_id", briefData.technicianId)
            jsonObject.put("eco_order_id", briefData.ecoOrderId)
            jsonObject.put("vehicle_type", briefData.vehicleType)
            jsonObject.put("vehicle_make", briefData.vehicleMake)
            jsonObject.put("vehicle_model", briefData.vehicleModel)
            jsonObject.put("vehicle_trim", briefData.vehicleTrim)
            jsonObject.put("vehicle_year", briefData.vehicleYear)
            jsonObject.put("vehicle_color", briefData.vehicleColor)
            jsonObject.put("interior_color", briefData.interiorColor)
            jsonObject.put("vehicle_body_type", briefData.vehicleBodyType)
            jsonObject.put("vehicle_fuel_type", briefData.vehicleFuelType)
            jsonObject.put("vehicle_transmission_type", briefData.vehicleTransmissionType)
            jsonObject.put("vehicle_registration_number", briefData.vehicleRegistrationNumber)
            jsonObject.put("reg_date", briefData.regDate)
            jsonObject.put("mfg_date", briefData.mfgDate)
            jsonObject.put("vehicle_passing", briefData.vehiclePassing)
            jsonObject.put("cng_certificate", briefData.cngCertificate)
            jsonObject.put("cng_expiry", briefData.cngExpiry)
            jsonObject.put("puc_certificate", briefData.pucCertificate)
            jsonObject.put("permit_valid", briefData.permitValid)
            jsonObject.put("driving_licence", briefData.drivingLicence)
            jsonObject.put("vehicle_insurance", briefData.vehicleInsurance)
            jsonObject.put("vehicle_vin", briefData.vehicleVin)
            jsonObject.put("vehicle_kmruns", briefData.vehicleKmRuns)
            jsonObject.put("vehicle_idv", briefData.vehicleIdv)
            jsonObject.put("vehicle_ncb", briefData.vehicleNcb)
            jsonObject.put("vehicle_engine_no", briefData.vehicleEngineNo)
            jsonObject.put("vehicle_engine_cc", briefData.vehicleEngineCc)
            jsonObject.put("vehicle_ins_description", briefData.vehicleInsDescription)
            jsonObject.put("location", briefData.location)
            jsonObject.put("number_of_accidents", briefData.numberOfAccidents)
            jsonObject.put("number_of_owners", briefData.numberOfOwners)
            jsonObject.put("ins_flood", briefData.insFlood)
            jsonObject.put("ins_tyre", briefData.insTyre)
            jsonObject.put("ins_dents", briefData.insDents)
            jsonObject.put("ins_accident", briefData.insAccident)
            jsonObject.put("ins_rc", briefData.insRc)
            jsonObject.put("ins_warranty", briefData.insWarranty)
            jsonObject.put("ins_insurance", briefData.insInsurance)
            jsonObject.put("ins_service_log", briefData.insServiceLog)
            jsonObject.put("ins_hypo", briefData.insHypo)
            jsonObject.put("ins_noc", briefData.insNoc)
            jsonObject.put("vehicle_comments", briefData.vehicleComments)
            jsonObject.put("customer_name", briefData.customerName)
            jsonObject.put("inspection_complete_location", briefData.inspectionCompleteLocation)
            jsonObject.put("financier_name", briefData.financierName)
            jsonObject.put("road_tax_validity", briefData.roadTaxValidity)
            jsonObject.put("fitness_certificate", briefData.fitnessCertificate)
            jsonObject.put("obd_status", briefData.obdStatus)
            jsonObject.put("obd_start_datetime", briefData.obdStartDatetime)
            // swabTestDone must be numeric. Example: "0" gives swab_count "0" and swab_test 0,
            // while "2" gives swab_count "1" and swab_test 2. A non-numeric value throws
            // NumberFormatException, so the catch below skips sprayer_type and atp_meter as well.
            if (!TextUtils.isEmpty(briefData.swabTestDone)) {
                val swab_test_res = briefData.swabTestDone!!.toInt()
                if (swab_test_res == 0) {
                    jsonObject.put("swab_count", "0")
                } else {
                    jsonObject.put("swab_count", "1")
                }
                jsonObject.put("swab_test", swab_test_res)
            }
            jsonObject.put("sprayer_type", briefData.sprayerType)
            jsonObject.put("atp_meter", briefData.atpMeter)
        } catch (e: Exception) {
            // Catches Exception rather than only JSONException, so the number parse above cannot
            // escape; the object is returned with whatever keys were put before the failure.
            AppUtils.logErrorSimple("veh_brief_json", e, null, 0)
        }
        return jsonObject
    }

    /**
     * The answer sent as "ans" is the same question field that the completion updaters count as
     * answered.
     */
    @JvmStatic
    fun questionToJson(question: InspectionScreenQuestion): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("question_id", question.description)
            jsonObject.put("ans", question.question)
            jsonObject.put("comments", question.instructions)
        } catch (e: Exception) {
            AppUtils.logErrorSimple("veh_data_ques_json", e, null, 0)
        }
        return jsonObject
    }

    /**
     * Each key takes the InspectionRecord field named beside it, in the pairing fixed here. A
     * failed put is logged and the object is returned with the keys put before it.
     */
    @JvmStatic
    fun screenDataToJson(screenData: InspectionRecord): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("technician_id", screenData.createdAt)
            jsonObject.put("eco_order_id", screenData.updatedAt)
            jsonObject.put("screen_id", screenData.inspectorName)
            jsonObject.put("screen_name", screenData.region)
            jsonObject.put("screen_rating", screenData.ecoOrderId)
            jsonObject.put("is_avail", screenData.contactNumber)
            jsonObject.put("feature_type", screenData.address)
            jsonObject.put("screen_comments", screenData.photoUrl)
            jsonObject.put("screen_cost_estimate", screenData.postalCode)
        } catch (e: Exception) {
            AppUtils.logErrorSimple("veh_data_json", e, null, 0)
        }
        return jsonObject
    }

    // ==================== Meta Data & Module Builders ====================

    suspend fun fetchMetaDataEntity(
        ecoOrderId: String?,
        orderRepository: OrderRepository?
    ): InspectionMetaDataEntity? {
        // Loads the meta data row stored for the order and parses its metaJson into an
        // InspectionMetaDataEntity. Without a repository there is no row to read. Any exception
        // from the parse is printed and null is returned, so callers see one null for missing,
        // unreadable and unparsable meta data.
        val gson = JsonParser()
        val metaData =
            if (orderRepository == null) null else orderRepository.database.inspectionMetaDataDao()
                .getMetaData(ecoOrderId)
        var metaDataJson: InspectionMetaDataEntity? = null

        // The row itself may be null, in which case a null string reaches the parser; whatever it
        // throws is caught here.
        try {
            metaDataJson = gson.fromJson(
                InspectionMetaDataEntity::class.java,
                metaData?.metaJson
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return metaDataJson
    }

    /**
     * Builds modules from the meta data stored for the order, falling back to the cached list for
     * vehicle type "8". The order row must exist and carry a report type name. Types "5", "6" and
     * "8" each need their own brief record, otherwise the result is null. Modules are sorted with
     * ModuleSortComparator in its natural order, unlike buildModulesForReportType.
     */
    suspend fun buildInspectionModules(
        orderRepository: OrderRepository?,
        requestData: InspectionRequestOrderEntity
    ): InspectionModulesContainer? {
        val ecoOrderId = requestData.eco_order_id
        val vehicleType = requestData.customer_vehicle_type
        // Without a vehicle type there is no way to choose a brief or an updater, so the build
        // stops.
        if (vehicleType == null) {
            return null
        }

        var inspectionMeta: InspectionMetaDataEntity? = fetchMetaDataEntity(
            ecoOrderId, orderRepository
        )

        // no meta data stored for the order: fall back to the cached meta data
        if (inspectionMeta == null) {
            // cached meta data is only used for contamination tests
            if (vehicleType.equals("8", true)) {
                // Picks the first cached meta data whose category_id is "8", compared without
                // case. If none matches, inspectionMeta stays null and the !! further down throws;
                // that exception is caught there and an empty container is returned.
                val metaSource = AppUtils.getInspectionMetadata()
                if (metaSource != null) {
                    try {
                        for (item in metaSource) {
                            if (!TextUtils.isEmpty(item.category_id) && item.category_id.equals(
                                    "8",
                                    true
                                )
                            ) {
                                inspectionMeta = item
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppUtils.logErrorSimple("populate_inspection_metadata", e, null, 0)
                    }
                }
            } else {
                // Other vehicle types with no stored meta data produce no container at all.
                return null
            }
        }

        // Checked only after the fallback because the fallback needs no repository; everything
        // below reads through its DAOs.
        if (orderRepository == null) {
            return null
        }

        // The order row is attached as BriefData to non-brief buckets; a null report type name
        // ends the build.
        val orderEntity = orderRepository.findOrder(ecoOrderId)
        if (orderEntity == null || orderEntity.reportTypeName == null) {
            return null
        }

        var facilityBriefModel: FacilitiesBriefModel? = null
        var elevatorBriefModel: ElevatorBriefModel? = null
        var contaminationTestBriefModel: ContaminationTestBriefModel? = null

        // Type "5" loads the facility brief, "6" the elevator brief and "8" the contamination
        // brief for this technician. A missing brief for those types returns null. Any other type
        // loads none and continues.
        if (!vehicleType.equals("5", true)) {
            if (vehicleType.equals("6", true)) {
                elevatorBriefModel = orderRepository.database.elevatorBriefDao()
                    .getElevatorBrief(ecoOrderId)
                if (elevatorBriefModel == null) {
                    return null
                }
            } else if (vehicleType.equals("8", true)) {
                contaminationTestBriefModel = orderRepository.database.contaminationTestBriefDao().getContaminationTestBrief(
                    ecoOrderId, techId
                )

                if (contaminationTestBriefModel == null) {
                    return null
                }
            }
        } else {
            facilityBriefModel = orderRepository.database.facilityBriefDao().getFacilityBrief(ecoOrderId)
            if (facilityBriefModel == null) {
                return null
            }
        }

        val container = InspectionModulesContainer(
            ecoOrderId, vehicleType, requestData.report_type
        )

        try {
            var currentModule: InspectionModuleEntity?
            var metaDataBucket: InspectionMetaBucketEntity

            val metaJson = inspectionMeta

            if (metaJson!!.category_id != null) {
                val buckets =
                    metaJson.buckets

                for (bucketObject in buckets) {
                    val bucketName = bucketObject.bucket_name

                    // non-brief buckets use the meta bucket as it is
                    if (bucketObject.bucket_type != 0) {
                        // Buckets whose type is not 0 reuse the meta bucket unchanged and get the
                        // order row plus the brief model matching the vehicle type. The else-if
                        // chain attaches at most one brief model.
                        currentModule = InspectionModuleEntity()
                        currentModule.setMetaBucket(bucketObject)
                        currentModule.setBriefData(orderEntity)
                        if (vehicleType.equals("5", true) && facilityBriefModel != null) {
                            currentModule.setFacilityBriefModel(facilityBriefModel)
                        } else if (vehicleType.equals("6", true) && elevatorBriefModel != null) {
                            currentModule.setElevatorBriefModel(elevatorBriefModel)
                        } else if (vehicleType.equals("8", true) && contaminationTestBriefModel != null) {
                            currentModule.setContaminationTestBriefModel(contaminationTestBriefModel)
                        }
                    } else {
                        // Brief buckets (type 0) get a filtered copy of their screens, so the meta
                        // data entity itself is not changed.
                        val screenDataList = ArrayList<InspectionMetaDataScreenEntity>()
                        for (item in bucketObject.data_screens) {
                            // skip swab screens (type 3) for elevators without a swab test
                            if (vehicleType == "6") {
                                // For elevators whose brief says swabTestDone "0", screens of type
                                // 3 are left out. This lowers the screens and images the
                                // completion updater expects.
                                if (item.screen_type == 3 && elevatorBriefModel != null && elevatorBriefModel.swabTestDone == "0") {
                                    continue
                                }
                            }

                            // Screens with no report_types list are dropped; the list's contents
                            // are not checked here.
                            if (item.report_types == null) {
                                continue
                            }

                            screenDataList.add(item)
                        }

                        // A brief bucket left with no screens yields no module at all.
                        if (screenDataList.size == 0) {
                            continue
                        }

                        currentModule = InspectionModuleEntity()

                        // Copies name, display name, id, type, optional flag and position from the
                        // meta bucket, but with the filtered screen list. Fields not copied here
                        // stay at the new entity's defaults.
                        metaDataBucket = InspectionMetaBucketEntity()
                        metaDataBucket.setBucket_name(bucketName)
                        metaDataBucket.setBucket_display_name(bucketObject.bucket_display_name)
                        metaDataBucket.setBucket_id(bucketObject.bucket_id)
                        metaDataBucket.setBucket_type(bucketObject.bucket_type)
                        metaDataBucket.setIs_optional(bucketObject.is_optional)
                        metaDataBucket.setPosition(bucketObject.position)
                        metaDataBucket.setData_screens(screenDataList)

                        currentModule.setMetaBucket(metaDataBucket)
                        // Only type-0 modules get saved screen rows. Other modules start with
                        // whatever screen list a new InspectionModuleEntity holds, and the
                        // updaters call size on it on their screens and optional paths.
                        currentModule.setScreensData(
                            ArrayList(
                                orderRepository.database.screenDataDao()
                                    .getScreens(ecoOrderId, bucketName)
                            )
                        )
                    }

                    // Assets and questions are loaded for every module by order, technician and
                    // bucket name. Each list is copied into a new ArrayList before it is stored on
                    // the module.
                    currentModule.setAssetsData(
                        ArrayList(
                            orderRepository.database.assetDao()
                                .getAssets(ecoOrderId, techId, bucketName)
                        )
                    )
                    currentModule.setQuestionsData(
                        ArrayList(
                            orderRepository.database.questionDao()
                                .getQuestions(ecoOrderId, techId, bucketName)
                        )
                    )
                    // The updater is chosen by vehicle type alone: "5" facility, "6" elevator, and
                    // every other type the contamination rules.
                    if (vehicleType.equals("5", true)) {
                        updateFacilityCompletion(currentModule) // Update completion flag
                    } else if (vehicleType.equals("6", true)) {
                        updateElevatorCompletion(currentModule) // Update completion flag
                    } else {
                        updateContaminationCompletion(currentModule) // Update completion flag
                    }
                    container.modules.add(currentModule)
                }
            }
            // Sorted in place after all buckets are added; the order comes from
            // ModuleSortComparator.
            Collections.sort(
                container.modules, ModuleSortComparator()
            )

            return container
        } catch (e: Exception) {
            // Any exception inside the bucket loop is printed and logged. The modules added so far
            // are then returned without the sort above.
            e.printStackTrace()
            AppUtils.logErrorSimple("populate_inspection_metadata", e, null, 0)
        }

        return container
    }

    /***
     * Builds the modules from the cached meta data, filtered by the order's report type.
     */
    suspend fun buildModulesForReportType(
        orderRepository: OrderRepository?,
        orderEntity: InspectionRequestOrderEntity
    ): InspectionModulesContainer? {
        // Works from the cached meta data list only. Returns null when the cache, vehicle type,
        // repository, order row, report type name or matching ReportTypeEntity is missing.
        // Otherwise it returns a container, possibly with no modules.
        val inspectionMetaArray = AppUtils.getInspectionMetadata()
            ?: return null

        val ecoOrderId = orderEntity.eco_order_id
        val vehicleType = orderEntity.customer_vehicle_type
            ?: return null

        // Checked after the cheaper null tests; every query below goes through this repository.
        if (orderRepository == null) {
            return null
        }

        // orderDataEntity is the stored brief row for the order. It supplies the report type name,
        // swab test result and OBD status used below, and is attached to non-brief modules.
        val orderDataEntity =
            orderRepository.findOrder(ecoOrderId)
        if (orderDataEntity == null || orderDataEntity.reportTypeName == null) {
            return null
        }

        var facilityBriefModel: FacilitiesBriefModel? = null
        // Unlike buildInspectionModules, a missing facility or elevator brief does not stop the
        // build; the module is simply built without that model.
        if (vehicleType.equals("5", true)) {
            facilityBriefModel = orderRepository.database.facilityBriefDao().getFacilityBrief(ecoOrderId)
        }

        var elevatorBriefModel: ElevatorBriefModel? = null
        if (vehicleType.equals("6", true)) {
            elevatorBriefModel = orderRepository.database.elevatorBriefDao().getElevatorBrief(ecoOrderId)
        }

        var reportType: ReportTypeEntity? = null
        val reportName = orderDataEntity.reportTypeName
        if (reportName != null && AppUtils.getDefaultData().report_types != null) {
            // Scans every report type group in the default data and stops at the first entry whose
            // name equals the order's report type name, case included. Null entries are skipped.
            search@ for (entry in AppState.defaultData.report_types.entries) {
                val d_rts = entry.value
                for (rt in d_rts) {
                    if (rt != null) {
                        if (TextUtils.equals(reportName, rt.name)) {
                            reportType = rt
                            break@search
                        }
                    }
                }
            }
        }

        if (reportType == null) return null

        // report_type from the request decides the germ_shield rules below, while reportType,
        // found by name, decides which buckets and screens belong to the report.
        val reportTypeName = orderEntity.report_type
        // Used only for the germ_shield screen filter; an empty value turns into 3 there.
        val swabTestResult = orderDataEntity.swabTestDone

        val container = InspectionModulesContainer(
            ecoOrderId, vehicleType, orderEntity.report_type
        )

        // If the request reports the OBD test as ended, pending or received but the stored row
        // does not yet say "obd_test_end", the row is updated before rating. Both the in-memory
        // row and the database row change. updateVehicleCompletion then sees the ended test for
        // buckets with an OBD screen.
        if (!"obd_test_end".equals(orderDataEntity.obdStatus, true) &&
            ("obd_test_end".equals(orderEntity.obd_status, true) || "obd_data_pending".equals(orderEntity.obd_status, true) || "obd_data_received".equals(orderEntity.obd_status, true))) {
            val completionTime = orderDataEntity.obdStartDatetime
            // The stored start time is written back unchanged together with the new status.
            orderDataEntity.obdStatus = "obd_test_end"
            orderRepository.database.briefDataDao().updateObdStatus(
                ecoOrderId,
                "obd_test_end",
                completionTime
            )
        }

        // When the report type is the custom report, buckets and screens come from the order's
        // custom_buckets instead of each bucket's report_types list.
        val customReportTypeFlag = TextUtils.equals(
            reportType!!.name,
            ReportTypeEntity.CUSTOM_REPORT
        )

        var screenDataList: ArrayList<InspectionMetaDataScreenEntity>
        var currentModule: InspectionModuleEntity
        var metaDataBucket: InspectionMetaBucketEntity
        var skip: Boolean
        // all screens of the current meta data, built lazily
        var bucketScreens: ArrayList<InspectionMetaDataScreenEntity>? =
            null
        var customReportType: InspectionCustomBucketEntity?

        try {
            // Several meta data entries can match, and all their buckets go into the same
            // container.
            for (metaJson in inspectionMetaArray) { // only meta data whose categories match the vehicle type is used
                if (metaJson.category_id == null) continue

                // category_id is a comma list. Example: "5, 6" splits into "5" and " 6", the trim
                // gives "6", and a vehicle type of "6" matches without regard to case.
                val validCategories = TextUtils.split(
                    metaJson.category_id,
                    ","
                )
                var categoryMatch = false
                for (validCategory in validCategories) {
                    if (container.getVehicle_type().equals(
                            validCategory.trim { it <= ' ' },
                            true
                        )
                    ) {
                        categoryMatch = true
                        break
                    }
                }

                if (!categoryMatch) {
                    continue
                }

                // Reset for each meta data entry so the flattened screen set never mixes screens
                // from different entries.
                bucketScreens = null

                for (bucketObject in metaJson.buckets) {
                    val bucketName = bucketObject.bucket_name
                    customReportType = null
                    skip = false

                    // For the three germ shield report types the "documents" bucket is skipped
                    // whatever its type, so it never becomes a module.
                    if ((reportTypeName.equals(
                            "germ_shield",
                            true
                        ) || reportTypeName.equals(
                            "germ_shield_silver",
                            true
                        ) || reportTypeName.equals(
                            "germ_shield_mist",
                            true
                        )) && bucketName.equals("documents", true)
                    ) {
                        continue
                    }

                    // non-brief buckets use the meta bucket as it is
                    if (bucketObject.bucket_type != 0) {
                        // Buckets whose type is not 0 are taken as they are, with the order row
                        // and any loaded facility or elevator brief. The report type does not
                        // filter them, so they appear in every report.
                        currentModule = InspectionModuleEntity()
                        currentModule.setMetaBucket(bucketObject)
                        currentModule.setBriefData(orderDataEntity)
                        if (vehicleType.equals(
                                "5",
                                true
                            ) && facilityBriefModel != null
                        ) {
                            currentModule.setFacilityBriefModel(facilityBriefModel)
                        }
                        if (vehicleType.equals(
                                "6",
                                true
                            ) && elevatorBriefModel != null
                        ) {
                            currentModule.setElevatorBriefModel(elevatorBriefModel)
                        }
                    } else {
                        screenDataList = ArrayList<InspectionMetaDataScreenEntity>()

                        // Custom report: the bucket is kept only if the order lists a custom
                        // bucket with the same name; the first such entry wins.
                        if (customReportTypeFlag) {
                            customReportType = null

                            if (orderEntity.custom_buckets != null) {
                                customReportType = orderEntity.custom_buckets
                                    ?.firstOrNull { bucket ->
                                        TextUtils.equals(bucket.bucket_name, bucketName)
                                    }
                            }

                            if (customReportType == null) {
                                continue  // bucket is not part of the custom report
                            }
                        } else {
                            // Standard report: the bucket must name the report type's id in its
                            // report_types, otherwise it is left out.
                            if (bucketObject.report_types == null || !bucketObject.report_types.contains(
                                    reportType.id
                                )
                            ) {
                                continue  // bucket is not part of the report type
                            }
                        }

                        // A new bucket entity is built so that the filtered screens and any custom
                        // position never change the cached meta data.
                        metaDataBucket = InspectionMetaBucketEntity()
                        metaDataBucket.setBucket_name(bucketName)
                        metaDataBucket.setBucket_display_name(bucketObject.bucket_display_name)
                        metaDataBucket.setBucket_id(bucketObject.bucket_id)
                        metaDataBucket.setBucket_type(bucketObject.bucket_type)
                        metaDataBucket.setIs_optional(bucketObject.is_optional)
                        metaDataBucket.setPosition(bucketObject.position) // Fallback position on default

                        // A custom bucket with a mapping takes its screens by id from any bucket
                        // of the same meta data entry, not just its own. The flattened set is
                        // built once per entry on first need.
                        if (customReportType != null && customReportType.mapping != null && customReportType.mapping.isNotEmpty()) {
                            if (bucketScreens == null) { // Create the full screens set cache in memory
                                bucketScreens = ArrayList<InspectionMetaDataScreenEntity>()

                                for (bucketObj in metaJson.buckets) {
                                    if (bucketObj.data_screens != null) {
                                        bucketScreens.addAll(bucketObj.data_screens)
                                    }
                                }
                            }

                            var screen: InspectionMetaDataScreenEntity
                            // Screens are added in mapping order. For each id the first screen
                            // with that id is taken. A null id, or an id that matches no screen,
                            // adds nothing.
                            for (mapping in customReportType.mapping) {
                                for (screenObj: InspectionMetaDataScreenEntity in bucketScreens) {
                                    if (mapping == null) continue
                                    screen = screenObj
                                    if (mapping == screen.id) {
                                        screenDataList.add(screen) // Add to the flattened screens set
                                        break
                                    }
                                }
                            }

                            // A positive custom position replaces the meta bucket's position; 0 or
                            // less keeps the default.
                            if (customReportType.position > 0) {
                                metaDataBucket.setPosition(customReportType.position)
                            }
                        } else {
                            if (bucketObject.data_screens != null) {
                                // A custom bucket without a mapping takes all of its own screens,
                                // with neither the report type nor the swab filter applied.
                                if (customReportType != null && (customReportType.mapping == null || customReportType.mapping.isEmpty())) {
                                    // no screen mapping for this custom bucket
                                    screenDataList.addAll(bucketObject.data_screens) // Full bucket list is added with no filters
                                    if (customReportType.position > 0) {
                                        metaDataBucket.setPosition(customReportType.position)
                                    }
                                } else {
                                    // Example: swabTestDone "1" gives 1, so in a germ shield
                                    // report the "Post Treatment" screen of the germ_shield bucket
                                    // is dropped. 0 drops type-3 screens except "Treatment
                                    // Certificate", 2 drops "Before Treatment", and 3 drops
                                    // nothing. A non-numeric value throws and is caught below.
                                    val swabResult =
                                        if (!TextUtils.isEmpty(swabTestResult)
                                        ) swabTestResult!!.toInt() else 3
                                    for (screen in bucketObject.data_screens) {
                                        // drop the germ shield screens that don't fit the swab test result
                                        if ((reportTypeName.equals(
                                                "germ_shield",
                                                true
                                            ) || reportTypeName.equals(
                                                "germ_shield_silver",
                                                true
                                            ) || reportTypeName.equals(
                                                "germ_shield_mist",
                                                true
                                            ))
                                            && bucketName.equals(
                                                "germ_shield",
                                                true
                                            ) && ((swabResult == 0 && screen.screen_type == 3 && !screen.screen_name.equals(
                                                "Treatment Certificate", true
                                            )) || (swabResult == 1 && screen.screen_name.equals(
                                                "Post Treatment", true
                                            )) || (swabResult == 2 && screen.screen_name.equals(
                                                "Before Treatment", true
                                            )))
                                        ) {
                                            continue
                                        }
                                        // A screen must itself list the report type id; screens
                                        // without a report_types list are dropped.
                                        if (screen.report_types != null) {
                                            if (screen.report_types?.contains(reportType.id) == true) {
                                                screenDataList.add(screen)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A brief bucket left with no screens after filtering yields no module, so
                        // an empty module never reaches the updater.
                        if (screenDataList.size == 0) {
                            skip = true // no screens left for this bucket
                        }

                        if (skip) {
                            continue
                        }

                        // Only brief buckets get saved screen rows here, read by order and bucket
                        // name and copied into a new list.
                        metaDataBucket.setData_screens(screenDataList)
                        currentModule = InspectionModuleEntity()
                        currentModule.setMetaBucket(metaDataBucket)
                        currentModule.setScreensData(
                            ArrayList(
                                orderRepository.database.screenDataDao()
                                    .getScreens(ecoOrderId, bucketName)
                            )
                        )
                    }

                    // Every kept module, brief or not, gets its assets and questions for this
                    // order and technician before it is rated.
                    currentModule.setAssetsData(
                        ArrayList(
                            orderRepository.database.assetDao()
                                .getAssets(ecoOrderId, techId, bucketName)
                        )
                    )
                    currentModule.setQuestionsData(
                        ArrayList(
                            orderRepository.database.questionDao()
                                .getQuestions(ecoOrderId, techId, bucketName)
                        )
                    )
                    // All modules here use the vehicle rules, including the OBD check, whatever
                    // the vehicle type is.
                    updateVehicleCompletion(
                        currentModule, orderDataEntity
                    ) // Update completion flag
                    container.modules.add(currentModule)
                }
            }

            // Sorted in the reverse of ModuleSortComparator's order, the opposite of
            // buildInspectionModules.
            Collections.sort(
                container.modules, Collections.reverseOrder(
                    ModuleSortComparator()
                )
            )

            return container
        } catch (e: Exception) {
            // An exception part way through is printed and logged. The container is returned with
            // the modules built so far and without the sort.
            e.printStackTrace()
            AppUtils.logErrorSimple("populate_inspection_metadata", e, null, 0)
        }

        return container
    }
}
