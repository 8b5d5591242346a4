package app.inspection2

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.g2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.syrabex.model.BriefData
import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionRecord
import app.upload.AppState
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import app.adapters.MediaAdapter
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.tasks.OBDDataUploadWorker
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.util.ArrayList
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray

class InspectionDataFragment : BaseFragment(), View.OnClickListener, ImageUploadTask.UploadListener,
    MediaAdapter.SelectionListener,
    VideoProcessingTask.VideoProcessingListener {
    val fixedLimit: Int
    var stepIndex: Int = 0
    lateinit var ecoOrderId: String
    var altScreenId: Long = 0
    var commentsLayout: LinearLayout? = null
    var backButton: Button? = null
    var timerText: TextView? = null
    var requestOrder: InspectionRequestOrderEntity? = null
    var metaBucketEntity: InspectionMetaBucketEntity? = null
    var screenEntity: InspectionMetaDataScreenEntity? = null
    var answersJson: JSONArray? = null
    lateinit var spinner_feature_type: Spinner
    lateinit var tv_screen_title: TextView
    lateinit var et_repair_cost: EditText
    lateinit var et_comments: EditText
    var answerRepository: BriefData? = null
    lateinit var viewModel: InspectionViewModel

    lateinit var list_img: ArrayList<InspectionAsset>
    lateinit var list_img_dmg: ArrayList<InspectionAsset>
    lateinit var list_video: ArrayList<InspectionAsset>
    lateinit var list_audio: ArrayList<InspectionAsset>

    var selectedRating: Int = 0

    lateinit var quesContainers: ArrayList<InspectionQuestionContainer>
    var obdScrollView: NestedScrollView? = null
    var obdLayout: View? = null
    var rootLayout: ConstraintLayout? = null
    var contentView: View? = null
    var footerView: View? = null
    var bottomBar: View? = null
    var soundStatusText: TextView? = null
    var connectTask: ObdConnectTask? = null

    lateinit var inspectionModule: InspectionModuleEntity

    fun saveDetailsInLocalDb() {
        showProgress(baseActivity())
        var exampleObj =
            InspectionRecord()
        exampleObj.createdAt = AppUtils.getTechId()
        exampleObj.updatedAt = ecoOrderId
        val bucketName = metaBucketEntity
        checkNotNull(bucketName)
        exampleObj.city = bucketName.bucket_name
        // Vehicle types "5" and "6" key their data by screen_id instead of id
        if (requestOrder?.customer_vehicle_type.equals("5", false) ||
            requestOrder?.customer_vehicle_type.equals("6", false)
        ) {
            val entityId = screenEntity
            checkNotNull(entityId)
            exampleObj.inspectorName = entityId.screen_id.toString()
        } else {
            val entityId = screenEntity
            checkNotNull(entityId)
            exampleObj.inspectorName = entityId.id.toString()
        }

        val type = screenEntity
        checkNotNull(type)
        if (type.screen_type == 6) {
            exampleObj.ecoOrderId = altScreenId.toString()
        } else {
            exampleObj.ecoOrderId = selectedRating.toString()
        }
        val disabledItems = screenEntity
        checkNotNull(disabledItems)
        val option = disabledItems.option
        var enabledFlag: String? = null
        if (option?.disabling_items != null) {
            val screen = screenEntity
            checkNotNull(screen)
            val isDisabled = if (screen.option?.disabling_items?.contains(spinner_feature_type.selectedItemPosition) == true
            ) "0" else "1"
            enabledFlag = isDisabled
        }
        exampleObj.contactNumber = enabledFlag

        val screen = screenEntity
        checkNotNull(screen)
        if (screen.option != null) {
            exampleObj.region =
                tv_screen_title.text.toString() + " (" + spinner_feature_type.selectedItem + ")"
            exampleObj.address = spinner_feature_type.selectedItem.toString()
        } else {
            exampleObj.region = tv_screen_title.text.toString()
            exampleObj.address = null
        }

        exampleObj.postalCode = et_repair_cost.text.toString()
        exampleObj.photoUrl = et_comments.text.toString()
        exampleObj.remarks = AppUtils.getCurrentTimestamp()
        runBlocking(Dispatchers.IO) {
            viewModel.databaseRepo.database.eventDao().insertAll(listOf(exampleObj))
        }
        val mediaAssets: ArrayList<InspectionAsset> =
            ArrayList()
        for (questionCq in quesContainers) {
            for (image in questionCq.assets) {
                val assetBucket = metaBucketEntity
                checkNotNull(assetBucket)
                val assetBucketName = assetBucket.bucket_name
                val assetBlock = screenEntity
                checkNotNull(assetBlock)
                val envId = assetBlock.id.toString()
                val assetType = image.mimeType
                val assetUrl = image.url
                checkNotNull(assetUrl)
                val remoteId = image.remoteId
                var assetMeta = image.metaInfo
                mediaAssets.add(
                    InspectionAsset(
                        assetBucketName,
                        envId,
                        assetType,
                        assetUrl,
                        remoteId,
                        assetMeta
                    )
                )
            }
        }
        val allAssets = mediaAssets + (list_audio + (list_video + (list_img_dmg + list_img)))
        if (requestOrder?.customer_vehicle_type.equals("5", false) ||
            requestOrder?.customer_vehicle_type.equals("6", false)
        ) {
            runBlocking(Dispatchers.IO) {
                viewModel.updateVehicleAssets(
                    metaBucketEntity!!.bucket_name,
                    screenEntity!!.screen_id.toString(),
                    allAssets
                )
            }
        } else {
            runBlocking(Dispatchers.IO) {
                viewModel.updateVehicleAssets(
                    metaBucketEntity!!.bucket_name,
                    screenEntity!!.id.toString(),
                    allAssets
                )
            }
        }

        val answers = quesContainers.map { it.dataQues }.toList()
        if (requestOrder?.customer_vehicle_type.equals("5", false) ||
            requestOrder?.customer_vehicle_type.equals("6", false)
        ) {
            runBlocking(Dispatchers.IO) {
                viewModel.updateQuestions(
                    metaBucketEntity!!.bucket_name,
                    screenEntity!!.screen_id.toString(),
                    answers
                )
            }
        } else {
            runBlocking(Dispatchers.IO) {
                viewModel.updateQuestions(
                    metaBucketEntity!!.bucket_name,
                    screenEntity!!.id.toString(),
                    answers
                )
            }
        }
        OBDDataUploadWorker.scheduleUpload(ecoOrderId)
        if (requestOrder?.customer_vehicle_type.equals("5", false) ||
            requestOrder?.customer_vehicle_type.equals("6", false)
        ) {
            viewModel.updateScreenData(
                inspectionModule,
                screenEntity!!.screen_id.toString(),
                answerRepository!!,
                exampleObj,
                allAssets,
                answers
            )
        } else {
            viewModel.updateScreenData(
                inspectionModule,
                screenEntity!!.id.toString(),
                answerRepository!!,
                exampleObj,
                allAssets,
                answers
            )
        }
        val nextScreen = getDataScreen(stepIndex + 1)
        screenEntity = nextScreen
        if (screenEntity != null) {
            stepIndex++
            showScreen()
            resetForm()
            populateValues()
        } else {
            if (!viewModel.orderEntity.is_demo_order() && AppState.QR_CODE_ENABLE_REPORTS.contains(
                    viewModel.orderEntity.report_type
                )
            ) {
                // Once the second-to-last module is done, make the last module visible
                val indexCheck = viewModel.inspectionModules.d()
                if (indexCheck?.modules?.indexOf(inspectionModule) == ((indexCheck?.modules?.size
                        ?: 0) - 2)
                ) {
                    indexCheck?.modules?.get((indexCheck?.modules?.size ?: 0) - 1)?.visible = true
                    viewModel.inspectionModules.j(indexCheck!!)
                }
            }
            baseActivity().goBack(true)
        }
    }

    inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            baseActivity().runOnUiThread(
                g2_2(
                    9,
                    this@InspectionDataFragment
                )
            )
        }
    }
}
