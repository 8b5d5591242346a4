/*
 * Builds the in-memory inspection checklist for the current order by reading the product's bucket
 * definition, either from the demo repository or the local product table, and attaching any saved
 * answers, assets and ratings from the local database to each component. Buckets with nothing
 * saved are seeded instead: the brief bucket is prefilled from the stored brief record or the
 * order itself, and the obd bucket may be marked complete from a stored status. Each bucket gets a
 * completion status, and a QR code bucket is appended for some report types. The finished list,
 * the current order id and an all-complete flag are then published on the view model's main-thread
 * scope. Any exception along the way is printed and posted to the view model's error message
 * instead of being thrown.
 */
package app.inspection.ui

import `in`.droom.eco.inspection.InspectionBucket
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.inspection.ProductParentModel
import `in`.droom.eco.model.Event
import androidx.lifecycle.viewModelScope
import json.JsonConverter
import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionRecord
import app.syrabex.model.InspectionScreenQuestion
import app.syrabex.model.ProductMetajsonDataModel
import app.upload.AppState
import app.upload.AppUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun loadInspectionData(viewModel: InspectionViewModel, ) {
               // Demo orders take the product JSON from the order repository, and all other orders
               // read it from the product table, both keyed by the order's product_id.
               var product_json =
                   if (viewModel.orderEntity.is_demo_order) ProductMetajsonDataModel(
                       viewModel.orderEntity.product_id,
                       viewModel.orderRepository.getDemoProductJson(viewModel.orderEntity.product_id)
                   )
                       else viewModel.databaseHelper.database.productDao()
                           .findProductJson(viewModel.orderEntity.product_id)

                // With no product JSON the function returns without posting buckets or an error,
                // so the bucket list keeps whatever value it had.
                if(product_json.productJson.isEmpty()) return
    try {
                val productParent =
                    JsonConverter().fromJson<ProductParentModel>(
                        ProductParentModel::class.java,
                        product_json.productJson
                    )
        // A JSON string that parses to null also ends the load silently.
        if (productParent == null) return

        viewModel.product = productParent.data;

        viewModel.product?.buckets?.forEach  { _bucket ->
            val bucket = _bucket

            // Buckets without an id are skipped entirely: they are not marked visible, filled or
            // given a completion status.
            if (bucket.bucket_id == null) {
                return@forEach
            }
            bucket.visible = true;
            // Saved answers are looked up by bucket id, while assets and rating statuses are
            // looked up by bucket name (assets use an empty name when it is null).
            val items = viewModel.databaseHelper.database.itemDao().getItems(viewModel.orderEntity.eco_order_id, viewModel.techId, bucket.bucket_id)
            val assets = viewModel.databaseHelper.database.assetDao().getAssets(viewModel.orderEntity.eco_order_id, viewModel.techId, bucket.bucket_name ?: "")
            val bucketStatus = viewModel.databaseHelper.database.bucketDao().getBucketStatuses(viewModel.orderEntity.eco_order_id, bucket.bucket_name!!)


            // This branch seeds defaults and then skips the matching loop below, so a bucket with
            // even one saved item or asset is never prefilled here.
            if (items.isEmpty() && assets.isEmpty()) { //no saved answers or assets for this bucket yet
                // The brief bucket is prefilled from the brief record's aimlData when a key is
                // present, otherwise from the order entity where a fallback exists.
                if (bucket.bucket_name.equals("brief", true)) {

                    val aiml_control = viewModel.databaseHelper.database.briefDao().getBrief(viewModel.orderEntity.eco_order_id)
                    var temp_bucket_id = bucket.bucket_id;
                    var briefData = JSONObject();
                    if(aiml_control != null) {

                        if(aiml_control.requireAIML == 0) {
                            // When the brief record says AIML is not required, the first data
                            // screen is dropped before filling.
                            bucket.data_screens?.removeAt(0);
                        }
                        briefData = aiml_control.aimlData;
                    }
                    bucket.data_screens?.forEach { dataScreen ->
                        dataScreen?.parameters?.forEach { parameter ->
                            parameter?.components?.forEach { component ->

                                var val1 = ""


                                // fuel_type, vin_chassis_number and engine_no come only from
                                // aimlData, trim, location and year come only from the order, and
                                // reg_no, make and model try aimlData first.
                                when (component?.code) {
                                    "reg_no" -> {
                                        if(briefData.has("vehicle_registration_number")) {
                                            val1 = briefData.getString("vehicle_registration_number");
                                        } else {
                                            val1 = viewModel.orderEntity.reg_number ?: "";
                                        }
                                    }

                                         "fuel_type" -> {
                                             if(briefData.has("vehicle_fuel_type")) {
                                                 val1 = briefData.getString("vehicle_fuel_type");
                                             }
                                         }
                                    "trim" -> {
                                        val1 = viewModel.orderEntity.trim ?: "";
                                    }

                                    "make" -> {
                                        if(briefData.has("vehicle_make")) {
                                            val1 = briefData.getString("vehicle_make");
                                        } else {
                                            val1 = viewModel.orderEntity.make?: "";
                                        }
                                    }
                                    "model" -> {
                                        if(briefData.has("vehicle_model")) {
                                            val1 = briefData.getString("vehicle_model");
                                        } else {
                                            val1 = viewModel.orderEntity.model ?: "";
                                        }
                                    }
                                    "vin_chassis_number" -> {
                                        if(briefData.has("vehicle_vin")) {
                                            val1 = briefData.getString("vehicle_vin");
                                        }
                                    }
                                    "engine_no" -> {
                                        if(briefData.has("vehicle_engine_no")) {
                                            val1 = briefData.getString("vehicle_engine_no");
                                        }
                                    }
                                    "location" -> {
                                        val1 = viewModel.orderEntity.customer_city ?: "";
                                    }
                                    "year" -> {
                                        val1 = viewModel.orderEntity.year ?: "";
                                    }
                                }

                                // Fuel type and registration number are pushed to the view model
                                // even when nothing was found, in which case they receive an empty
                                // string.
                                if (component?.code.equals("fuel_type")) {
                                    viewModel.setFuelType(val1);
                                }

                                if (component?.code.equals("reg_no")) {
                                    viewModel.setRegNo(val1);
                                }
                                // These four codes are recorded in codeValues even when empty, for
                                // example year "" when the order has no year; other codes are
                                // recorded only at the non-empty step below.
                                if (component.code.equals("make", true) || component.code.equals("model", true) || component.code.equals("year", true) || component.code.equals("trim", true)) {
                                    viewModel.codeValues[component.code ?: ""] = val1;

                                }


                                // Only non-empty values produce a synthetic answer, so a brief
                                // with no aimlData and no order fields leaves components without
                                // componentData.
                                if (val1.length > 0) {
                                    // The question's fields are filled in the same layout the
                                    // saved items are matched on below: title, category, hint and
                                    // description hold the bucket name, screen id, parameter id
                                    // and component id, with the value in question.
                                    val question = InspectionScreenQuestion();
                                    question.answer = viewModel.orderEntity.eco_order_id;
                                    question.placeholder = AppUtils.getTechID();
                                    question.category = dataScreen.id;
                                    question.code = dataScreen.screen_name;
                                    question.title = bucket.bucket_name;
                                    question.sortOrder = temp_bucket_id ?: "";
                                    question.hint = parameter.id;
                                    question.note = component.code;
                                    question.description = component.id;
                                    question.question = val1;
                                    component.componentData = question;
                                    viewModel.codeValues[component.code ?: ""] = val1;

                                }




                            }
                        }
                    }

                    // The status is computed after prefilling, so prefilled components count
                    // toward it.
                    bucket.completionStatus = viewModel.updateBucketStatus(bucket);
                } else if (bucket.bucket_name.equals("obd", true)) {
                    // Only the first status row for this order and tech is checked.
                    val statuses = viewModel.databaseHelper.database.statusDao().getStatuses(
                        viewModel.orderEntity.eco_order_id,
                        viewModel.techId
                    )
                    if (statuses != null && statuses.isNotEmpty()) {
                        val status = statuses[0]

                        if (status != null && status.additionalStatus.equals("battery_mode")) {
                            // 3: completed
                            bucket.completionStatus = 3

                        }
                    }
                }
                return@forEach //continue to the next bucket
            }

            //saved answers or assets exist for this bucket

            if (bucket.bucket_name.equals("brief", true)) {
                // The brief bucket drops its first screen here under the same rule as in the
                // empty-data path, so both paths show the same screens.
                val aiml_control = viewModel.databaseHelper.database.briefDao().getBrief(viewModel.orderEntity.eco_order_id)
                if (aiml_control != null) {
                    if (aiml_control.requireAIML == 0) {
                        bucket.data_screens?.removeAt(0)
                    }
                }

            }

            bucket.data_screens?.forEach  {_dataScreen ->
                val dataScreen = _dataScreen

                dataScreen?.parameters?.forEach loop@{ parameter ->
                    parameter?.components?.forEach loop1@{ _component ->
                        val component = _component
                        var questionsFiltered: List<InspectionScreenQuestion>? = null
                        var assetFiltered: List<InspectionAsset>? = null
                        var ratingFiltered: List<InspectionRecord>? = null

                        // The element type picks the data source: ui, audio and vr components take
                        // assets, rating components take bucket status rows, and every other type
                        // takes saved answers.
                        if (component?.element_type.equals("ui", true) || component?.element_type.equals(
                                "audio",
                                true
                            ) || component?.element_type.equals("vr", true)) {
                            // An asset matches when its name, path, thumbnailUrl and mimeType
                            // equal the bucket name, screen id, parameter id and component id, and
                            // all matches are attached as a list.
                            assetFiltered = assets.filter { a -> (a.name!! == bucket.bucket_name) && (a.path!! == dataScreen.id) && (a.thumbnailUrl!! == parameter.id) && (a.mimeType!! == component?.id)};
                            if(assetFiltered.isNotEmpty()) {
                                component?.componentAssets = ArrayList(assetFiltered);
                            }
                        } else if (component?.element_type.equals("rating", true)) {
                            // A rating row matches on city, inspectorName, facilityName and
                            // elevatorName against the same four ids, and only the first match is
                            // attached.
                            ratingFiltered = bucketStatus.filter { rating -> (rating.city!! == bucket.bucket_name) && (rating.inspectorName!! == dataScreen.id) && (rating.facilityName!! == parameter.id) && (rating.elevatorName!! == component.id)};
                            if(ratingFiltered.isNotEmpty()) {
                                component?.componentRating = ratingFiltered[0];
                            }
                        } else {
                            // Saved answers match on title, category, hint and description against
                            // the same four ids, and the first match becomes componentData.
                            questionsFiltered = items.filter { q -> (q.title!! == bucket.bucket_name) && (q.category!! == dataScreen.id) && (q.hint!! == parameter.id) && (q.description!! == component?.id)};
                            if(questionsFiltered.isNotEmpty()) {
                                component?.componentData = questionsFiltered[0];
                            }
                        }

                        // These values are read back from whatever componentData the component now
                        // holds, giving an empty string when nothing matched.
                        if (component?.code.equals("fuel_type")) {
                            viewModel.setFuelType( component?.componentData?.question ?: "");
                        }

                        if (component?.code.equals("transmission")) {
                            viewModel.setTransmission( component?.componentData?.question ?: "");
                        }

                        if (component?.code.equals("reg_no")) {
                            viewModel.setRegNo( component?.componentData?.question ?: "");
                        }


                    }
                }
            }
                    // Completion is computed after all saved data has been attached to the
                    // bucket's components.
                    bucket.completionStatus = viewModel.updateBucketStatus(bucket);

        }

        // The QR code bucket is added only for report types listed in QR_CODE_ENABLE_REPORTS.
        if (AppState.QR_CODE_ENABLE_REPORTS.contains(viewModel.orderEntity.report_type)) {
            val questions = viewModel.databaseHelper.queryItems(viewModel.orderEntity.eco_order_id, viewModel.techId, "qr_code", "1")
            var completion_status = 0
            // Any saved qr_code row for this order and tech marks the QR bucket complete (3).
            if (questions != null && !questions.isEmpty()) {
                completion_status = 3
            }
            // This is true when every existing bucket is complete, and also when the bucket list
            // is empty, because all on an empty list is true.
            val pendingBuckets = viewModel.product?.buckets?.all { it.completionStatus == 3 } ?: false
            // The QR bucket is shown once it is complete or once every other bucket is; for
            // example, two complete buckets and no QR rows give status 0 but visible true.
            val visible = completion_status == 3 || pendingBuckets
            // The synthetic bucket uses id "-1" and an empty screen list, and it is appended last.
            viewModel.product?.buckets?.add(InspectionBucket("-1", "qr_code", "QR Code", null, null, null, null, ArrayList(), completion_status).also { it.visible = visible })
        }


       // LiveData values are set with .value, so they are assigned on the view model scope, which
       // runs on the main thread, rather than on the calling coroutine's thread.
       viewModel.viewModelScope.launch {
            viewModel.product?.let {
                viewModel.buckets.value = it.buckets
                AppUtils.setCurrentOrderId(viewModel.orderEntity.eco_order_id)
                AppUtils.removeFailedUpload(viewModel.orderEntity.eco_order_id)

                // The appended QR bucket is included, so an incomplete QR bucket keeps this flag
                // false.
                viewModel.allBucketsCompleted.value = it.buckets.all { bucket -> bucket.completionStatus == 3 }
            }
        }

    } catch (e: Exception) {
        // Database, JSON and null-assertion failures all end here, and the error is posted with
        // postValue because this can run off the main thread.
        e.printStackTrace()
        // An exception without a message posts an empty string.
        viewModel.errorMessage.postValue(Event(e.message ?: ""))
    }
}
