/*
 * The steps share order as their state. zipAssets fills order.files with one ZipEntity key per
 * archive, and sets file_count and postData (via reportData). chunkSize then reads only those
 * keys, so it must run after zipping. In the product flow, checkComplete runs first and may fill
 * order.errors and failure_msg, stopping the order before any archive is written. The wrapper
 * classes give each step a run() method, with the repository taken from
 * OrderUploadManager.orderRepository.
 */
package app.upload

import app.order.OrderRepository
import app.syrabex.model.InspectionAsset
import com.google.gson.Gson
import `in`.droom.eco.R
import `in`.droom.eco.inspection.ProductParentModel
import `in`.droom.eco.main.ECOApplication
import `in`.droom.eco.model.DataUploadMissingBucketEntity
import `in`.droom.eco.model.OrderUploadEntity
import `in`.droom.eco.model.ZipEntity
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedList
import java.util.zip.ZipOutputStream
import json.JsonConverter

/**
 * The preparation steps of an order upload (OrderUploadManager.uploadOrder): the order's captured
 * assets, stored per bucket and screen in inspectionVehicleImages, are zipped one archive per
 * screen; the chunk size is worked out from the archives; the archives are cut into chunks.
 */
internal object UploadSteps {

    /**
     * One ZipEntity per (bucket, screen) holding the screen's asset files that still exist on the
     * device, with the files' type codes and meta info keyed by file name. Returns false when the
     * order's assets cannot be read or an archive cannot be written (the order then fails its
     * preparation); an order with no assets is prepared with no archives.
     */
    fun zipAssets(order: OrderUploadEntity, repository: OrderRepository): Boolean {
        val orderId = order.orderEntity.eco_order_id
        val techId = order.orderEntity.technician_id
        return try {
            val dao = repository.database.orderStatusQueryDao()
            val gson = Gson()
            var count = 0
            // Each id is cast to String; a null id is skipped, and any other non-String value
            // throws and fails the whole preparation through the catch below.
            for (bucket in dao.getStatusesForOrder(orderId)) {
                val bucketId = bucket as String? ?: continue
                for (screen in dao.getStatusCounts(orderId, techId, bucketId)) {
                    val screenId = screen as String? ?: continue
                    // Assets whose url is null or no longer points to a file are dropped, so a
                    // screen whose files are all gone gets no archive and does not count.
                    val assets = dao.getStatusesByFilter(orderId, techId, bucketId, screenId)
                        .map { it as InspectionAsset }
                        .filter { it.url != null && File(it.url!!).isFile }
                    if (assets.isEmpty()) continue
                    val types = JSONObject()
                    val infos = JSONObject()
                    // The archive sits in the first asset's folder. The name is fixed per order,
                    // bucket and screen, so preparing the order again overwrites the earlier
                    // archive.
                    val archive = File(File(assets[0].url!!).parentFile,
                        "${orderId}_${bucketId}_${screenId}.zip")
                    ZipOutputStream(FileOutputStream(archive)).use { zip ->
                        for (asset in assets) {
                            val file = File(asset.url!!)
                            ZipUtils.addFileToZip(file.parentFile, file, zip)
                            // Keyed by bare file name, so a later asset with the same name from
                            // another folder replaces the earlier entry.
                            types.put(file.name, asset.remoteId ?: "")
                            // metaInfo is serialised with Gson and parsed back into a JSONObject;
                            // a missing one becomes an empty object.
                            infos.put(file.name, if (asset.metaInfo == null) JSONObject()
                                else JSONObject(gson.toJson(asset.metaInfo)))
                        }
                    }
                    val entity = ZipEntity(bucketId, screenId, archive, types, infos, assets.size)
                    // The archive's modification time makes an archive written again get a new id
                    // rather than reuse the old one.
                    entity.unique_id = "${orderId}_${bucketId}_${screenId}_${archive.lastModified()}"
                    // The value starts empty; chunkSize reads only the keys.
                    order.files[entity] = LinkedList()
                    count++
                }
            }
            order.file_count = count
            // Inside the same try, so a failing report query fails the preparation just as a zip
            // error does.
            order.postData = reportData(order, repository)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception without a message leaves failure_msg null.
            order.failure_msg = e.message
            false
        }
    }

    /**
     * What the order's inspection still lacks, checked against its product's metajson (stored when
     * the inspection started; with none stored nothing is checked): per bucket, an entry when a
     * shown required component of a screen of the order's report type has no saved answer
     * (error_type 1), or fewer saved photos on its screen than it needs (error_type 2). Any entry
     * fails the order's preparation with these errors and their text as its message.
     */
    fun checkComplete(order: OrderUploadEntity, repository: OrderRepository): Boolean {
        val entity = order.orderEntity
        // With no metajson stored, or none that parses to product data, the order passes
        // unchecked.
        val meta = repository.database.productMetajsonDao().getByProductId(entity.product_id) ?: return true
        val product = JsonConverter().fromJson(ProductParentModel::class.java, meta.productJson)?.data ?: return true
        val context = ECOApplication.holder.get()
        val brief = repository.database.briefControlDao().getByOrderId(entity.eco_order_id)
        for (bucket in product.buckets) {
            // Flags per bucket, so each bucket adds at most one error of each kind, however many
            // components miss.
            var answers = false
            var photos = false
            for ((index, screen) in bucket.data_screens.withIndex()) {
                // A brief that needs no AIML is shown without its first screen (the bucket flow's loader).
                if (index == 0 && bucket.bucket_name.equals("brief", true) && brief?.requireAIML == 0) continue
                val types: List<String>? = screen.report_types
                // A screen with no report types, or an order with none, is always checked;
                // otherwise the screen must list the order's type, ignoring case.
                if (types != null && entity.report_type != null && types.none { it.equals(entity.report_type, true) }) continue
                for (component in screen.parameters.flatMap { it.components }) {
                    val options = component.component_options
                    // Only the exact string "1" marks a component as required. A component stays
                    // visible unless is_visible is "0", so a null value counts as visible.
                    if (options.is_required != "1" || options.is_visible == "0") continue
                    // A missing or non-numeric min_images counts as 0, which makes the component
                    // an answer check instead.
                    val needed = options.min_images?.toIntOrNull() ?: 0
                    // bucket_id is matched against both the bucket's id and its name, since the
                    // queries use "IN (?, ?)", so rows stored under either one count.
                    val args = arrayOf<Any?>(entity.eco_order_id, entity.technician_id, bucket.bucket_id, bucket.bucket_name, screen.id, component.id)
                    // copyOf(5) drops the component id, so photos are counted per screen, not per
                    // component. Only urls whose file exists count: with min_images "3" and two
                    // files on disk, 2 < 3 flags the bucket. Once the flag is set, the || skips
                    // further queries.
                    if (needed > 0) photos = photos || rows(repository, "SELECT url FROM inspectionVehicleImages WHERE eco_order_id = ? AND technician_id = ? AND bucket_id IN (?, ?) AND screen_id = ?",
                        args.copyOf(5)).count { File(it ?: "").isFile } < needed
                    else answers = answers || rows(repository, "SELECT ans FROM inspectionVehicleDataQuestions WHERE eco_order_id = ? AND technician_id = ? AND bucket_id IN (?, ?) AND screen_id = ? AND question_id = ?",
                        args).none { !it.isNullOrEmpty() }
                }
            }
            val name = bucket.bucket_display_name ?: bucket.bucket_name
            if (answers) order.errors.add(DataUploadMissingBucketEntity(name, context.getString(R.string.err_missing_text_data), 1))
            if (photos) order.errors.add(DataUploadMissingBucketEntity(name, context.getString(R.string.err_missing_images), 2))
        }
        if (order.errors.isEmpty()) return true
        // One line per error, in the form "bucket name: error text".
        order.failure_msg = order.errors.joinToString("\n") { "${it.bucket_name}: ${it.errors}" }
        return false
    }

    /** The first column of the rows a query gives. */
    private fun rows(repository: OrderRepository, sql: String, args: Array<Any?>): List<String?> =
        repository.database.query(sql, args).use { c ->
            val list = ArrayList<String?>()
            // Column 0 of every row, with SQL NULL kept as null.
            while (c.moveToNext()) list.add(c.getString(0))
            list
        }

    /**
     * The order's text data (sent as "data", or "buckets" in the module flow, before the chunks):
     * the rows the inspection flows stored for the order and technician (its brief, its screens
     * and its answers), each row a JSON object of its columns.
     */
    fun reportData(order: OrderUploadEntity, repository: OrderRepository): String {
        // The table names come from the fixed list below; the order and technician ids are passed
        // only as bound arguments.
        val args = arrayOf<Any?>(order.orderEntity.eco_order_id, order.orderEntity.technician_id)
        val data = JSONObject()
        data.put("eco_order_id", order.orderEntity.eco_order_id)
        data.put("technician_id", order.orderEntity.technician_id)
        for ((key, table) in listOf("brief" to "inspectionVehicleBrief", "screens" to "inspectionVehicleData",
                "questions" to "inspectionVehicleDataQuestions")) {
            val rows = JSONArray()
            repository.database.query("SELECT * FROM $table WHERE eco_order_id = ? AND technician_id = ?", args).use { c ->
                while (c.moveToNext()) {
                    val row = JSONObject()
                    // Every value is read as a string, so numbers arrive quoted. SQL NULL becomes
                    // JSON null, keeping the column's key present.
                    for (i in 0 until c.columnCount) row.put(c.getColumnName(i), if (c.isNull(i)) JSONObject.NULL else c.getString(i))
                    rows.put(row)
                }
            }
            data.put(key, rows)
        }
        return data.toString()
    }

    /**
     * The size of one chunk: the archives' total size spread over chunkCount requests, but never
     * below chunkSize bytes; 0 when there is nothing to send.
     */
    fun chunkSize(order: OrderUploadEntity, chunkSize: Int, chunkCount: Int): Long {
        // A missing archive has length 0, so only archives on disk count.
        val total = order.files.keys.sumOf { it.zip_file.length() }
        if (total <= 0L) return 0L
        // Ceiling division. For example, a total of 10,000,000 bytes over 4 requests gives
        // 10,000,003 / 4 = 2,500,000, which is kept because it is above a chunkSize of 1,048,576.
        // A smaller total falls back to chunkSize, so there may be fewer than chunkCount chunks.
        return maxOf(chunkSize.toLong(), (total + chunkCount - 1) / chunkCount)
    }
}

/** Zips the assets of an order of the older module inspection flow (treatment and facility services). */
class CreateZipsCoroutine(private val order: OrderUploadEntity, private val manager: OrderUploadManager) {
    fun run(): Boolean = UploadSteps.zipAssets(order, OrderUploadManager.orderRepository)
}

/**
 * Zips the assets of an order of the product-based inspection flow (same storage, same archives),
 * once nothing its product requires is missing.
 */
class CreateNewZipsCoroutine(private val order: OrderUploadEntity, private val manager: OrderUploadManager) {
    /**
     * && stops at the completeness check, so an incomplete order gets no archives and keeps the
     * check's errors.
     */
    fun run(): Boolean = UploadSteps.checkComplete(order, OrderUploadManager.orderRepository) &&
        UploadSteps.zipAssets(order, OrderUploadManager.orderRepository)
}

/** The chunk size for the order's archives, from the manager's minimum size and request count. */
class CalculateChunkSize(private val order: OrderUploadEntity, private val manager: OrderUploadManager) {
    fun run(): Long = UploadSteps.chunkSize(order, manager.chunkSize, manager.chunkCount)
}

/** Cuts every archive of the order into Base64 chunks of at most maxChunkSize bytes. */
class CreateChunksCoroutine(private val order: OrderUploadEntity, private val maxChunkSize: Long) {
    fun run() {
        // The chunking is done by CreateChunksContinuation, given the order, the size and null,
        // and resumed once with Unit.
        CreateChunksContinuation(order, maxChunkSize, null).invokeSuspend(Unit)
    }
}
