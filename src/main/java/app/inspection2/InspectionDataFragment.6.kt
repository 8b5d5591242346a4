package app.inspection2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.g2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.InspectionQuestionAdapter
import app.adapters.MediaAdapter
import app.syrabex.model.BriefData
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.model.InspectionModulesContainer
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import app.callbacks.p0_2
import java.util.TimerTask

class InspectionDataFragment() : HiltFragmentBaseQ(), View.OnClickListener,
    ImageUploadTask.UploadListener, MediaAdapter.SelectionListener, VideoProcessingTask.VideoProcessingListener {

    var inspectionModule: InspectionModuleEntity? = null
    var stepIndex: Int = 0
    var answersJson: JSONArray? = null
    var screenEntity: InspectionMetaDataScreenEntity? = null
    var answerRepository: BriefData? = null
    var altScreenId: Long = 0
    var attempts: Int = 0
    lateinit var viewModel: InspectionViewModel
    lateinit var requestOrder: InspectionRequestOrderEntity
    // Views
    lateinit var rootLayout: ConstraintLayout
    lateinit var mainScrollView: NestedScrollView
    lateinit var obdScrollView: NestedScrollView
    lateinit var backgroundLayout: View
    lateinit var backgroundImage: ImageView
    lateinit var screenTitleView: TextView
    lateinit var btn_next: Button
    lateinit var btn_back: Button
    lateinit var obdLayout: View
    lateinit var answerContainer: LinearLayout
    lateinit var repairCostInput: EditText
    lateinit var ratingSeekBar: SeekBar
    lateinit var ratingText: TextView
    lateinit var spinner_feature_type: Spinner
    lateinit var commentsInput: EditText
    lateinit var audioSeekBar: SeekBar
    lateinit var soundStatusText: TextView
    lateinit var odometerText: TextView
    lateinit var btn_rec: View
    lateinit var btn_stop: View
    lateinit var btn_play: View
    lateinit var timerLayout: View
    // Timer
    lateinit var tv_timer: TextView
    lateinit var bottomBar: View
    lateinit var footerView: View
    lateinit var tv_timer_status: TextView
    lateinit var costLabel: TextView
    lateinit var ratingContainer: LinearLayout
    lateinit var ratingLayout: LinearLayout
    lateinit var featureTypeLayout: LinearLayout
    lateinit var commentsLayout: LinearLayout
    lateinit var featureTypeText: TextView
    lateinit var extraText: TextView
    lateinit var priceText: TextView
    lateinit var counterText: TextView
    lateinit var imageList: ArrayList<InspectionAsset>
    lateinit var gpsText: TextView
    lateinit var adapter_img: MediaAdapter
    lateinit var damageImageList: ArrayList<InspectionAsset>
    lateinit var btText: TextView
    lateinit var adapter_img_dmg: MediaAdapter
    lateinit var videoList: ArrayList<InspectionAsset>
    lateinit var adapter_video: MediaAdapter
    lateinit var feature_type_list: ArrayList<String>
    lateinit var adapter_feature_type: ArrayAdapter<String>
    lateinit var imagesLayout: LinearLayout
    lateinit var damageImagesLayout: View
    lateinit var videosLayout: View
    lateinit var tv_img_desc: TextView
    lateinit var damageImageDescView: TextView
    lateinit var mileageText: TextView

    // Audio
    lateinit var audioList: ArrayList<InspectionAsset>
    var bucketEntity: InspectionMetaBucketEntity? = null

    var mediaType: Int = 0

    private var lengthLimit: Int = 0

    // Questions
    lateinit var adapter_questions: InspectionQuestionAdapter
    var questionContainers: ArrayList<InspectionQuestionContainer>? = null

    lateinit var contentView: View
    lateinit var damageContent: View
    lateinit var damageArrow: View

    lateinit var screenTitleLayout: RelativeLayout

    private var ecoOrderId: String? = null
    private lateinit var strReportType: String

    // OBD
    lateinit var obdSavingText: TextView
    lateinit var obdProgressBar: ProgressBar
    lateinit var obdImage: ImageView
    lateinit var descriptionText: TextView
    lateinit var obdTimerText: TextView
    lateinit var obdTimerMaxText: TextView
    var imageCount: Int = 0
    private lateinit var vehicleType: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so every step fragment of the flow shares the same order and
        // module state.
        viewModel = ViewModelProvider(requireActivity()).get(InspectionViewModel::class.java)
        // Arguments are required; a missing bundle, a missing bucket_entity or a null
        // customer_vehicle_type throws here.
        val args = arguments!!
        bucketEntity = args.getSerializable("bucket_entity") as InspectionMetaBucketEntity
        stepIndex = args.getInt("screen_pos")
        requestOrder = viewModel.orderEntity
        ecoOrderId = requestOrder.eco_order_id
        vehicleType = viewModel.orderEntity.customer_vehicle_type!!
        strReportType = viewModel.orderEntity.report_type
        // Screen filtering applies only to the three germ shield report types, and only for the
        // bucket named "germ_shield", compared ignoring case.
        if (strReportType == "germ_shield" || strReportType == "germ_shield_silver" || strReportType == "germ_shield_mist") {
            if (bucketEntity?.bucket_name.equals("germ_shield", true)) {
                // Keep only the data screens that fit the recorded swab test state
                var syraBexType = 0
                // Blocks the main thread until the database read finishes, so the screen filter
                // below is known before lengthLimit and the first screen are computed.
                val vehicleBrief = runBlocking(Dispatchers.IO) {
                    viewModel.databaseRepo.getVehicleBrief(
                        viewModel.orderEntity.eco_order_id
                    )
                }
                // A missing brief or a blank swab_test_done leaves syraBexType at 0; a
                // non-numeric value makes parseInt throw and aborts view setup.
                if (vehicleBrief != null && !TextUtils.isEmpty(vehicleBrief.swab_test_done)) {
                    syraBexType = Integer.parseInt(vehicleBrief.swab_test_done)
                }
                val updatedDataScreens = ArrayList<InspectionMetaDataScreenEntity>()
                val dataScreens = (bucketEntity?.data_screens ?: arrayListOf())
                for (dataScreenEntity in dataScreens) {
                    // Type 0 drops every screen_type 3 screen except the one named "Treatment
                    // Certificate"; screens of other types are kept.
                    if (syraBexType == 0 && dataScreenEntity.screen_type == 3 && !dataScreenEntity.screen_name.equals(
                            "Treatment Certificate", true
                        )
                    ) {
                        continue
                    }
                    // Type 1 drops only the "Post Treatment" screen; type 2 below drops only
                    // "Before Treatment". Any other value keeps every screen.
                    if (syraBexType == 1 && dataScreenEntity.screen_name.equals(
                            "Post Treatment", true
                        )
                    ) {
                        continue
                    }
                    if (syraBexType == 2 && dataScreenEntity.screen_name.equals(
                            "Before Treatment", true
                        )
                    ) {
                        continue
                    }
                    updatedDataScreens.add(dataScreenEntity)
                }
                // The filtered list replaces the bucket's own data_screens in place, so the bucket
                // object passed in the arguments is changed for everyone holding it. If
                // data_screens is null, nothing is replaced.
                bucketEntity?.data_screens?.let {
                    it.clear()
                    it.addAll(updatedDataScreens)
                }
            }
        }
        // Must follow the filtering so the step count matches the screens actually shown; a null
        // bucket or screen list gives 0.
        lengthLimit = bucketEntity?.data_screens?.size ?: 0

        backgroundLayout = view.findViewById(R.id.layout_bg)
        backgroundImage = view.findViewById(R.id.img_bg)

        view.findViewById<View>(R.id.header_back)
            .setOnClickListener(this)
        obdScrollView =
            view.findViewById(R.id.nestedScrollViewForOBD)
        mainScrollView = view.findViewById(R.id.sv_main_scroll)

        mainScrollView.setOnScrollChangeListener(p0_2(8))

        repairCostInput =
            view.findViewById(R.id.et_est_cost_repair)
        commentsInput = view.findViewById(R.id.et_comments)
        ratingSeekBar = view.findViewById(R.id.seekbar_rating)
        ratingText = view.findViewById(R.id.tv_rating)
        // Initial text before any rating is chosen; ratings are shown out of 10.
        ratingText.text = "0 / 10"
        audioSeekBar = view.findViewById(R.id.seekbar_audio)
        // Stays disabled until there is a recording to play back.
        audioSeekBar.isEnabled = false
        priceText = view.findViewById(R.id.tv_step_num)
        odometerText = view.findViewById(R.id.tv_sound_desc)
        soundStatusText = view.findViewById(R.id.tv_sound_status)
        featureTypeLayout = view.findViewById(R.id.feature_type)
        ratingContainer = view.findViewById(R.id.layout_rating)
        commentsLayout = view.findViewById(R.id.layout_comments)
        imagesLayout = view.findViewById(R.id.layout_images)
        damageImagesLayout = view.findViewById(R.id.layout_dmg)
        videosLayout = view.findViewById(R.id.layout_videos)
        rootLayout = view.findViewById(R.id.layout_sound)
        ratingLayout = view.findViewById(R.id.linearLayoutForRating)
        obdLayout = view.findViewById(R.id.obd_layout)
        answerContainer = view.findViewById(R.id.layout_obd_substeps)
        screenTitleLayout = view.findViewById(R.id.layout_screen_title)
        tv_img_desc = view.findViewById(R.id.tv_img_desc)
        gpsText = view.findViewById(R.id.tv_img_status)
        // Status counters start at zero and are updated as uploads finish.
        gpsText.text = getString(R.string.photos_uploaded_1, "0")
        damageContent = view.findViewById(R.id.layout_dmg_content)
        contentView = view.findViewById(R.id.layout_dmg_header)
        contentView.setOnClickListener(this)
        damageImageDescView = view.findViewById(R.id.tv_dmg_img_desc)
        btText = view.findViewById(R.id.tv_dmg_img_status)
        btText.text = getString(R.string.photos_uploaded_1, "0")
        damageArrow = view.findViewById(R.id.img_dmg_arrow)
        mileageText = view.findViewById(R.id.tv_video_desc)
        extraText = view.findViewById(R.id.tv_video_status)
        extraText.text = getString(R.string.videos_uploaded_1, "0")
        imageList = arrayListOf()
        damageImageList = arrayListOf()
        videoList = arrayListOf()
        audioList = arrayListOf()
        // Each media list starts empty and allows 5 attempts; imageType 0, 1 and 2 separate normal
        // images, damage images and videos in the shared selection callbacks.
        adapter_img = MediaAdapter(
            imageType = 0, arrayListOf(), 5, this, false
        )
        val recyclerView: RecyclerView =
            view.findViewById(R.id.rv_inspection_images)
        recyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 2)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter_img
        adapter_img_dmg = MediaAdapter(
            imageType = 1,
            arrayListOf(),
            noOfAttempts = 5,
            selectionListener = this,
            isVideo = false
        )
        val damageRecyclerView: RecyclerView =
            view.findViewById(R.id.rv_dmg_inspection_images)
        damageRecyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 2)
        damageRecyclerView.itemAnimator = DefaultItemAnimator()
        damageRecyclerView.adapter = adapter_img_dmg
        adapter_video = MediaAdapter(
            imageType = 2, arrayListOf(), noOfAttempts = 5, selectionListener = this, isVideo = true
        )
        val videoRecyclerView: RecyclerView =
            view.findViewById(R.id.rv_inspection_videos)
        videoRecyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 2)
        videoRecyclerView.itemAnimator = DefaultItemAnimator()
        videoRecyclerView.adapter = adapter_video
        questionContainers = arrayListOf()
        adapter_questions = InspectionQuestionAdapter(this)
        val questionRecyclerView: RecyclerView =
            view.findViewById(R.id.rv_questions)
        // Nested scrolling is off so the question list scrolls with the outer scroll view instead
        // of on its own.
        questionRecyclerView.isNestedScrollingEnabled = false
        questionRecyclerView.layoutManager =
            LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false)
        questionRecyclerView.adapter = adapter_questions
        feature_type_list = arrayListOf()
        adapter_feature_type =
            ArrayAdapter(getBaseActivity(), R.layout.adapter_string_item, R.id.text, feature_type_list)
        spinner_feature_type = view.findViewById(R.id.spinner_feature_type)
        spinner_feature_type.adapter = adapter_feature_type
        spinner_feature_type.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                // Changing the feature type can change whether the form is complete, so the next
                // button state is re-evaluated.
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    refreshNextButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
        featureTypeText =
            view.findViewById(R.id.tv_feature_type)
        val headerView: TextView = view.findViewById(R.id.tv_header)
        headerView.setText(bucketEntity!!.bucket_display_name)
        screenTitleView = view.findViewById(R.id.screen_title)
        btn_next = view.findViewById(R.id.btn_next)
        btn_back = view.findViewById(R.id.btn_back)
        btn_rec = view.findViewById(R.id.btn_rec)
        btn_stop = view.findViewById(R.id.btn_stop)
        btn_play = view.findViewById(R.id.btn_play)
        btn_play.visibility = View.INVISIBLE
        view.findViewById<View>(R.id.view_disable_rec).visibility = View.GONE
        view.findViewById<View>(R.id.view_disable_stop).visibility =
            View.GONE
        view.findViewById<View>(R.id.view_disable_play).visibility =
            View.GONE
        timerLayout = view.findViewById(R.id.layout_timer)
        tv_timer = view.findViewById(R.id.tv_timer)
        bottomBar = view.findViewById(R.id.btn_timer_start)
        bottomBar.setOnClickListener(this)
        footerView = view.findViewById(R.id.btn_timer_stop)
        footerView.setOnClickListener(this)
        tv_timer_status =
            view.findViewById(R.id.tv_timer_status)
        costLabel = view.findViewById(R.id.tv_timer_title)
        counterText =
            view.findViewById(R.id.tv_obd_status)
        descriptionText = view.findViewById(R.id.tv_obd_desc)
        obdTimerText =
            view.findViewById(R.id.tv_obd_timer)
        obdTimerMaxText = view.findViewById(R.id.tv_obd_timer_max)
        obdSavingText = view.findViewById(R.id.tv_obd_saving)
        obdImage = view.findViewById(R.id.img_obd)
        obdProgressBar = view.findViewById(R.id.pb_obd)
        btn_next.setOnClickListener(this)
        btn_back.setOnClickListener(this)
        tv_img_desc.setOnClickListener(this)
        btn_rec.setOnClickListener(this)
        btn_stop.setOnClickListener(this)
        btn_play.setOnClickListener(this)

        val container: InspectionModulesContainer? = viewModel.inspectionModules.value
        // If the module list has not loaded yet, the views are bound but no screen is shown.
        if (container != null) {
            val list = ArrayList<InspectionModuleEntity>()
            for (module in container.modules) {
                if (module.metaBucket.bucket_name == bucketEntity?.bucket_name) {
                    list.add(module)
                }
            }

            // Module that belongs to this bucket
            val entity: InspectionModuleEntity? = list.firstOrNull()
            if (entity != null) {
                inspectionModule = entity
                // Stores the current bucket name under the key "INSPECTION_BUCKET_ID".
                AppUtils.putPreference(AppUtils.TYPE_STRING, bucketEntity!!.bucket_name, "INSPECTION_BUCKET_ID")
                val list1 = ArrayList<InspectionModuleEntity>()
                for (module in container.modules) {
                    if (module.metaBucket.bucket_type == 1) {
                        list1.add(module)
                    }
                }
                // Throws NoSuchElementException when no module has bucket_type 1, even after the
                // bucket's own module was found.
                val briefEntity = list1.first()
                answerRepository = briefEntity.briefData
                // attempts comes from the brief's report_type, not from the order's report type
                // read earlier.
                attempts = InspectionRequestOrderEntity.getReportTypeInt(
                    answerRepository!!.report_type
                )
                // A null screen or brief closes the screen instead of rendering a partial form.
                screenEntity = getDataScreen(stepIndex)
                if (screenEntity != null && answerRepository != null) {
                    showScreen()
                    // Order matters: the layout for the screen is shown, then the inputs are
                    // cleared, then saved answers are filled in. Populating before the reset would
                    // lose them.
                    resetForm()
                    populateValues()
                } else {
                    getBaseActivity().closeScreen(true)
                }
            }
        }
    }

    /**
     * Only screen_type 6 updates the timer views; other types leave them unchanged. Throws if no
     * screen has been set yet.
     */
    fun updateTimerStatus() {
        val index = screenEntity!!
        if (index.screen_type == 6) {
            tv_timer.text = AppUtils.formatMinutesSeconds(altScreenId) + " min"
            tv_timer_status.visibility = View.VISIBLE
            // Completed needs a positive altScreenId that is at least min_images; here min_images
            // is used as the minimum timer value. With min_images 0, a value of 0 still reads as
            // incomplete.
            if (altScreenId >= index.min_images.toLong() && altScreenId > 0) {
                tv_timer_status.text = getString(R.string.completed)
                tv_timer_status.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.green_tick,
                    0, 0, 0
                )
            } else {
                tv_timer_status.text = getString(R.string.incomplete)
                tv_timer_status.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.warning_icon, 0, 0, 0
                )
            }
        }
    }

    fun updateNextButton() {
        val index = stepIndex

        // With lengthLimit 4, steps 0 to 2 show "Next" and step 3 shows "Finish". With lengthLimit
        // 0, every step shows "Finish".
        if ((index + 1) < lengthLimit) {
            btn_next.setText(getString(R.string.btn_next))
        } else {
            btn_next.setText(getString(R.string.btn_finish))
        }
        btn_next.setVisibility(View.VISIBLE)
    }

    inner class RefreshTimerTask : TimerTask() {
        /**
         * TimerTask runs on a background thread, so the UI update is posted to the main thread.
         */
        override fun run() {
            getBaseActivity().runOnUiThread(
                g2_2(
                    9, this@InspectionDataFragment
                )
            )
        }
    }

    /**
     * Callbacks for the OBD step: one while waiting for a device connection and one when the user
     * confirms.
     */
    interface ObdListener {
        fun onAwaitingConnection()

        fun onConfirm()
    }
}
