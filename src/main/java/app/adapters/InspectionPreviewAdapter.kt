/*
 * Binds the rows of an inspection preview list from one layout, in which each row's sections are
 * shown or hidden as needed. The host sets previewModule, orderEntity and count before any row
 * binds. onCreateViewHolder captures the Context that binding uses for strings, drawables and the
 * nested photo grids. Binding picks the facility, elevator or contamination test brief, whichever
 * the module carries first. Failing those, it picks by bucket type: per-screen data, a vehicle
 * brief, or documents. Screen rows read assets and answers at their own position and report that
 * position on click; every other row reports 0 and shows photos from asset list 0.
 */
package app.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.syrabex.model.InspectionRecord
import app.upload.AppUtils
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionPreviewModuleEntity
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.ReportTypeEntity

/**
 * We display Brief Details and any recorded Screen Data
 */
class InspectionPreviewAdapter(val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<InspectionPreviewAdapter.PreviewViewHolder>() {

    /**
     * Set from the parent of the first view holder created, and only if the host has not already
     * assigned it. Binding calls getString, getDrawableCompat and the grid adapters through it, so
     * it must be set before any row binds.
     */
    lateinit var ctx: Context
    /**
     * Source of every bound value: moduleEntity, assetMap, quesMap and reportType. It must be
     * assigned before the first bind, or reading the lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previewModule: InspectionPreviewModuleEntity
    /**
     * Order settings that steer the layout: report_type, show_touch_points, is_landmark and
     * customer_vehicle_type. Like previewModule, it must be assigned before binding.
     */
    lateinit var orderEntity: InspectionRequestOrderEntity
    /**
     * Row count returned by getItemCount. It is not derived from previewModule. For bucket type 0,
     * screensData, assetMap and quesMap are indexed by row position, so each must have at least
     * count entries.
     */
    var count = 0

    /**
     * Looks up every view of adapter_inspection_preview once per inflated row. The brief,
     * facility, elevator, contamination test, docs and data sections all live in the same layout,
     * and binding switches between them by visibility.
     */
    class PreviewViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

        /**
         * Root of the row; every bind branch except an unmatched screen row attaches the click
         * listener here.
         */
        val parentLayout: View = convertView.findViewById(R.id.parent_lay)
        /**
         * Vehicle brief section, visible only for bucket type 1 rows that carry none of the three
         * special brief models.
         */
        val briefLayout: View = convertView.findViewById(R.id.ll_brief)
        val transmissionLayout: View = convertView.findViewById(R.id.layout_transmission)
        val bodyLayout: View = convertView.findViewById(R.id.layout_body)
        val sprayerTypeLayout: View = convertView.findViewById(R.id.layout_sprayer_type)
        val atpMeterLayout: View = convertView.findViewById(R.id.layout_atp_meter)
        val vinLayout: View = convertView.findViewById(R.id.layout_vin)
        val kmsLayout: View = convertView.findViewById(R.id.layout_kms)
        val regNoLayout: View = convertView.findViewById(R.id.layout_reg_no)
        val regDateLayout: View = convertView.findViewById(R.id.layout_reg_date)
        val mfgDateLayout: View = convertView.findViewById(R.id.layout_mfg_date)
        val engineNoLayout: View = convertView.findViewById(R.id.layout_engine_no)
        val engineCcLayout: View = convertView.findViewById(R.id.layout_engine_cc)
        val idvLayout: View = convertView.findViewById(R.id.layout_idv)
        val ncbLayout: View = convertView.findViewById(R.id.layout_ncb)
        // Germ Shield
        val coverageAreaLayout: View = convertView.findViewById(R.id.layout_coverage_area)
        /**
         * Row holding the brief swab test text, made visible only for germ shield report types.
         */
        val swabTestLayout: View = convertView.findViewById(R.id.layout_swab_test)
        // Landmarks
        val facilityBriefLayout: View = convertView.findViewById(R.id.ll_facility_brief)
        val elevatorBriefLayout: View = convertView.findViewById(R.id.ll_elevator_brief)
        val contaminationTestBriefLayout: View = convertView.findViewById(R.id.ll_contamination_test_brief)
        // End
        val docsLayout: View = convertView.findViewById(R.id.ll_docs)
        /**
         * Per-screen data section with the rating, cost, photo and sound rows; only bucket type 0
         * with a matching screen makes it visible.
         */
        val dataLayout: View = convertView.findViewById(R.id.ll_data)

        // Germ Shield
        val facilityTypeText: TextView = convertView.findViewById(R.id.facility_type)
        val coverageAreaText: TextView = convertView.findViewById(R.id.coverage_area)
        val facilitySwabTestText: TextView = convertView.findViewById(R.id.facility_swab_test)
        val noOfSwabText: TextView = convertView.findViewById(R.id.no_of_swab)
        val facilitySprayerTypeText: TextView = convertView.findViewById(R.id.facility_sprayer_type)
        val facilityAtpMeterText: TextView = convertView.findViewById(R.id.facility_atp_meter)
        // End
        // Landmarks
        val elevatorTypeText: TextView = convertView.findViewById(R.id.elevator_type)
        val elevatorMakeText: TextView = convertView.findViewById(R.id.elevator_make)
        val elevatorCapacityText: TextView = convertView.findViewById(R.id.elevator_capacity)
        val elevatorSwabTestText: TextView = convertView.findViewById(R.id.elevator_swab_test)
        val elevatorNoOfSwabText: TextView = convertView.findViewById(R.id.elevator_no_of_swab)
        val elevatorNoOfFloorsText: TextView = convertView.findViewById(R.id.elevator_no_of_floors)
        val elevatorSprayerTypeText: TextView = convertView.findViewById(R.id.elevator_sprayer_type)
        val elevatorAtpMeterText: TextView = convertView.findViewById(R.id.elevator_atp_meter)
        val contaminationAtpMeterText: TextView = convertView.findViewById(R.id.contamination_test_atp_meter)
        val contaminationQuantityText: TextView = convertView.findViewById(R.id.contamination_test_quantity)
        // End
        val nameText: TextView = convertView.findViewById(R.id.name)
        val fuelText: TextView = convertView.findViewById(R.id.fuel)
        val colorText: TextView = convertView.findViewById(R.id.color)
        val transmissionText: TextView = convertView.findViewById(R.id.transmission)
        val bodyText: TextView = convertView.findViewById(R.id.body)
        val sprayerTypeText: TextView = convertView.findViewById(R.id.sprayer_type)
        val atpMeterText: TextView = convertView.findViewById(R.id.atp_meter)
        val vinText: TextView = convertView.findViewById(R.id.vin)
        val kmsText: TextView = convertView.findViewById(R.id.kms)
        val regText: TextView = convertView.findViewById(R.id.reg)
        val regDateText: TextView = convertView.findViewById(R.id.reg_date)
        val expiryText: TextView = convertView.findViewById(R.id.expiry)
        val mfgDateText: TextView = convertView.findViewById(R.id.mfg_date)
        val engineNoText: TextView = convertView.findViewById(R.id.engine_no)
        val engineCcText: TextView = convertView.findViewById(R.id.engine_cc)
        val locationText: TextView = convertView.findViewById(R.id.location)
        val idvText: TextView = convertView.findViewById(R.id.idv)
        val ncbText: TextView = convertView.findViewById(R.id.ncb)
        val swabTestText: TextView = convertView.findViewById(R.id.swab_test)
        val rcText: TextView = convertView.findViewById(R.id.rc)
        val insuranceText: TextView = convertView.findViewById(R.id.insurance)
        val warrantyText: TextView = convertView.findViewById(R.id.warranty)
        // Data Screens
        val screenTitleText: TextView = convertView.findViewById(R.id.screen_title)
        /**
         * Filled as "<ecoOrderId> / 10" for screen types without a dedicated branch.
         */
        val ratingText: TextView = convertView.findViewById(R.id.rating)
        val costText: TextView = convertView.findViewById(R.id.cost)
        val commentsText: TextView = convertView.findViewById(R.id.comments)
        /**
         * Shared by the brief sections and the photo or video screens. It carries counts and, on
         * screen rows, a leading status icon.
         */
        val photosStatusText: TextView = convertView.findViewById(R.id.tv_photos_status)
        /**
         * Reused for audio, form and treatment status, so its text depends on the screen type that
         * matched.
         */
        val soundStatusText: TextView = convertView.findViewById(R.id.tv_sound_status)
        // Layouts
        val costLayout: View = convertView.findViewById(R.id.ll_cost)
        val ratingLayout: View = convertView.findViewById(R.id.ll_rating)
        val photosLayout: View = convertView.findViewById(R.id.ll_photos)
        /**
         * Nested grid filled with a fresh ImageGridAdapter of three columns on each bind that
         * shows photos.
         */
        val photosGrid: RecyclerView = convertView.findViewById(R.id.gv_photos)
        val soundLayout: View = convertView.findViewById(R.id.ll_sound)
    }

    /**
     * Creates one holder per inflated row; all rows share a single layout and use no view types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        // The isInitialized check keeps a Context assigned earlier by the host and captures the
        // parent's only when none is set yet.
        if (!this::ctx.isInitialized) ctx = parent.context

        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_inspection_preview, parent, false)
        return PreviewViewHolder(itemView)
    }

    /**
     * Fills one row. The facility, elevator and contamination brief models are tested in that
     * order, and only the first non-null one is shown. Otherwise bucket_type picks the per-screen
     * data (0), the vehicle brief (1) or the documents section (anything else).
     */
    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        // All the values below come from the one module, so every row of the list reads the same
        // brief models and bucket type.
        val moduleEntity = previewModule.moduleEntity
        // Indexed like a list of asset lists: brief rows always read index 0, while data screen
        // rows read the entry at their own position.
        val assetMap = previewModule.assetMap
        // Answers per row position, read only for form screens (type 3). When it is empty, form
        // status text is not written.
        val quesMap = previewModule.quesMap
        // Compared by value against the three germ shield report names in the screen and brief
        // branches.
        val reportType = orderEntity.report_type
        val mDetailsEntity = moduleEntity.briefData
        val facilityBriefModel = moduleEntity.facilityBriefModel
        val elevatorBriefModel = moduleEntity.elevatorBriefModel
        val contaminationTestBriefModel = moduleEntity.contaminationTestBriefModel

        // Default title for every row; the data screen path may overwrite it later in the same
        // bind.
        holder.screenTitleText.visibility = View.VISIBLE
        holder.screenTitleText.text = moduleEntity.metaBucket.bucket_display_name

        // A non-null facility brief wins even if the elevator or contamination model is also set;
        // every other section is hidden.
        if (facilityBriefModel != null) {
            holder.briefLayout.visibility = View.GONE
            holder.facilityBriefLayout.visibility = View.VISIBLE
            holder.elevatorBriefLayout.visibility = View.GONE
            holder.contaminationTestBriefLayout.visibility = View.GONE
            holder.dataLayout.visibility = View.GONE

            holder.facilityTypeText.text = facilityBriefModel.facilityType

            // Only the value 1 hides coverage area; any other value, 0 included, shows it with the
            // number formatted by string template.
            if (orderEntity.show_touch_points == 1) {
                holder.coverageAreaLayout.visibility = View.GONE
            } else {
                holder.coverageAreaLayout.visibility = View.VISIBLE
                holder.coverageAreaText.text = "${facilityBriefModel.coverageArea}"
            }

            // swabTest holds a numeric code: "1" gives the pre-swab string, "2" the post-swab
            // string, "3" both, and any other number not_available. An empty value leaves the text
            // untouched, and non-numeric text makes toInt throw NumberFormatException.
            if (!TextUtils.isEmpty(facilityBriefModel.swabTest)) {
                when (facilityBriefModel.swabTest.toInt()) {
                    1 -> holder.facilitySwabTestText.text = ctx.getString(R.string.pre_swab_test)
                    2 -> holder.facilitySwabTestText.text = ctx.getString(R.string.post_swab_test)
                    3 -> holder.facilitySwabTestText.text = ctx.getString(R.string.pre_post_swab_test)
                    else -> holder.facilitySwabTestText.text = ctx.getString(R.string.not_available)
                }
            }

            holder.noOfSwabText.text = "${facilityBriefModel.noOfSwabs}"
            holder.facilitySprayerTypeText.text = facilityBriefModel.sprayerType
            holder.facilityAtpMeterText.text = facilityBriefModel.atpMeter

            // Collects URLs from asset list 0 whose remoteId equals "0", ignoring case. The !! on
            // url throws if such an asset has no url.
            val photoUrlList = mutableListOf<String>()
            for (asset in assetMap[0]) {
                when {
                    asset.remoteId != null && asset.remoteId!!.equals("0", true) -> {
                        photoUrlList.add(asset.url!!)
                    }
                }
            }

            // A new grid adapter is built on every bind, so the grid always shows exactly the list
            // just collected.
            val adapter = ImageGridAdapter(this.ctx, photoUrlList, true, false)
            // Three columns per grid row; for example, seven photos lay out as rows of 3, 3 and 1.
            holder.photosGrid.layoutManager = GridLayoutManager(this.ctx, 3)
            holder.photosGrid.adapter = adapter

            // With four matching assets, the status reads photos_uploaded_1 formatted with "4";
            // with none, the whole photo row is hidden.
            if (photoUrlList.size > 0) {
                holder.photosLayout.visibility = View.VISIBLE
                holder.photosStatusText.text = ctx.getString(R.string.photos_uploaded_1, photoUrlList.size.toString())
            } else {
                holder.photosLayout.visibility = View.GONE
            }

            // Brief rows always report index 0 to the host, whatever their position in the list.
            holder.parentLayout.setOnClickListener { onItemClick(0) }

        } else if (elevatorBriefModel != null) {
            // Elevator brief branch, reached only when no facility brief model is set; only the
            // elevator section stays visible.
            holder.briefLayout.visibility = View.GONE
            holder.facilityBriefLayout.visibility = View.GONE
            holder.elevatorBriefLayout.visibility = View.VISIBLE
            holder.contaminationTestBriefLayout.visibility = View.GONE
            holder.dataLayout.visibility = View.GONE

            holder.elevatorTypeText.text = elevatorBriefModel.elevatorType
            holder.elevatorMakeText.text = elevatorBriefModel.elevatorModel
            // Capacity goes through a string template, so a null value would show as the text
            // "null".
            holder.elevatorCapacityText.text = "${elevatorBriefModel.elevatorCapacity}"

            // Same code mapping as the facility swab test: 1 pre, 2 post, 3 both, anything else
            // not_available. The safe call makes a null value fall to the else arm.
            if (!TextUtils.isEmpty(elevatorBriefModel.swabTestDone)) {
                when (elevatorBriefModel.swabTestDone?.toInt()) {
                    1 -> holder.elevatorSwabTestText.text = ctx.getString(R.string.pre_swab_test)
                    2 -> holder.elevatorSwabTestText.text = ctx.getString(R.string.post_swab_test)
                    3 -> holder.elevatorSwabTestText.text = ctx.getString(R.string.pre_post_swab_test)
                    else -> holder.elevatorSwabTestText.text = ctx.getString(R.string.not_available)
                }
            }

            holder.elevatorNoOfSwabText.text = elevatorBriefModel.swabTestDone
            holder.elevatorNoOfFloorsText.text = "${elevatorBriefModel.testStatus}"
            holder.elevatorSprayerTypeText.text = elevatorBriefModel.sprayerType
            holder.elevatorAtpMeterText.text = elevatorBriefModel.atpMeter

            // Photo collection, grid setup, status and click match the facility branch exactly,
            // reading asset list 0 with remoteId "0".
            val photoUrlList = mutableListOf<String>()
            for (asset in assetMap[0]) {
                when {
                    asset.remoteId != null && asset.remoteId!!.equals("0", true) -> {
                        photoUrlList.add(asset.url!!)
                    }
                }
            }

            val adapter = ImageGridAdapter(this.ctx, photoUrlList, true, false)
            holder.photosGrid.layoutManager = GridLayoutManager(this.ctx, 3)
            holder.photosGrid.adapter = adapter

            if (photoUrlList.size > 0) {
                holder.photosLayout.visibility = View.VISIBLE
                holder.photosStatusText.text = ctx.getString(R.string.photos_uploaded_1, photoUrlList.size.toString())
            } else {
                holder.photosLayout.visibility = View.GONE
            }

            holder.parentLayout.setOnClickListener { onItemClick(0) }
        } else if (contaminationTestBriefModel != null) {
            // Contamination test branch, used only when both the facility and elevator models are
            // null.
            holder.briefLayout.visibility = View.GONE
            holder.facilityBriefLayout.visibility = View.GONE
            holder.elevatorBriefLayout.visibility = View.GONE
            holder.contaminationTestBriefLayout.visibility = View.VISIBLE
            holder.dataLayout.visibility = View.GONE

            holder.contaminationAtpMeterText.text = contaminationTestBriefModel.atpMeter
            // Quantity goes through a string template; a number such as 12 shows as "12".
            holder.contaminationQuantityText.text = "${contaminationTestBriefModel.quantity}"

            // Same photo collection from asset list 0 as the other brief sections.
            val photoUrlList = mutableListOf<String>()
            for (asset in assetMap[0]) {
                when {
                    asset.remoteId != null && asset.remoteId!!.equals("0", true) -> {
                        photoUrlList.add(asset.url!!)
                    }
                }
            }

            val adapter = ImageGridAdapter(this.ctx, photoUrlList, true, false)
            holder.photosGrid.layoutManager = GridLayoutManager(this.ctx, 3)
            holder.photosGrid.adapter = adapter

            if (photoUrlList.size > 0) {
                holder.photosLayout.visibility = View.VISIBLE
                holder.photosStatusText.text = ctx.getString(R.string.photos_uploaded_1, photoUrlList.size.toString())
            } else {
                holder.photosLayout.visibility = View.GONE
            }

            holder.parentLayout.setOnClickListener { onItemClick(0) }
        } else {
            // None of the three brief models is set, so the section depends on the bucket type.
            // The brief layout is shown first, and each bucket case then overrides it.
            holder.briefLayout.visibility = View.VISIBLE
            holder.facilityBriefLayout.visibility = View.GONE
            holder.elevatorBriefLayout.visibility = View.GONE
            holder.contaminationTestBriefLayout.visibility = View.GONE
            when (moduleEntity.metaBucket.bucket_type) {
                // Per-screen data rows. The case ends in a return, so the shared photo block and
                // the index-0 click listener at the end of this branch never run for it.
                0 -> {
                    holder.briefLayout.visibility = View.GONE
                    holder.docsLayout.visibility = View.GONE
                    holder.dataLayout.visibility = View.VISIBLE

                    // The cast throws ClassCastException if the entry at this position is not an
                    // InspectionRecord, and the index throws if screensData is shorter than count.
                    val item = moduleEntity.screensData[position] as InspectionRecord
                    // Stays false unless some screen definition matches the item; it decides
                    // whether the data section remains visible.
                    var found = false
                    // Walks the bucket's screen definitions in order and stops at the first match,
                    // so a later screen with the same key is never used.
                    for (screen in moduleEntity.metaBucket.data_screens) {
                        // For customer_vehicle_type "5" or "6", the item's inspectorName is
                        // compared with screen_id. If that test fails for a screen, the else-if
                        // still compares inspectorName with the screen's id, so on those types a
                        // screen can match either way.
                        if (
                            (orderEntity.customer_vehicle_type.equals("5")
                                    || orderEntity.customer_vehicle_type.equals("6"))
                            && TextUtils.equals(screen.screen_id.toString(), item.inspectorName)
                        ) {
                            // The item's region replaces the bucket display name as the row title.
                            holder.screenTitleText.visibility = View.VISIBLE
                            holder.screenTitleText.text = item.region

                            /**
                             * Handle Screen displays
                             */
                            if (screen.screen_type == 3) {
                                // Form screen: compares the number of collected answers at this
                                // position with the screen's question count. For example, 2
                                // answers out of 5 questions give form_incomplete with "2" and "5"
                                // and a warning icon.
                                holder.ratingLayout.visibility = View.GONE
                                holder.photosLayout.visibility = View.GONE
                                holder.soundLayout.visibility = View.VISIBLE
                                // A null question list counts as 0 questions, and then any
                                // collected count, even 0, reads as complete.
                                val size = screen.questions?.size ?: 0
                                if (quesMap.isNotEmpty()) {
                                    val collectedSize = quesMap[position].size
                                    if (collectedSize < size) {
                                        holder.soundStatusText.text = ctx.getString(R.string.form_incomplete, collectedSize.toString(), size.toString())
                                        holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.warning_icon), null, null, null)
                                    } else {
                                        holder.soundStatusText.text = ctx.getString(R.string.form_complete)
                                        holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.tick_icon_green), null, null, null)
                                    }
                                }
                            } else if (screen.screen_type == 6) {
                                // Treatment screen on this path: a non-empty ecoOrderId marks it
                                // completed with a green tick, and an empty one shows incomplete
                                // with a warning.
                                holder.ratingLayout.visibility = View.GONE
                                holder.photosLayout.visibility = View.GONE
                                holder.soundLayout.visibility = View.VISIBLE
                                if (!TextUtils.isEmpty(item.ecoOrderId)) {
                                    holder.soundStatusText.text = ctx.getString(R.string.treatment_completed)
                                    holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.tick_icon_green), null, null, null)
                                } else {
                                    holder.soundStatusText.text = ctx.getString(R.string.treatment_incompleted)
                                    holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.warning_icon), null, null, null)
                                }
                            }

                            /**
                             * Report the clicked screen's position
                             */
                            holder.parentLayout.setOnClickListener { onItemClick(position) }

                            // The break ends the search after the first match. On this path the
                            // cost row is neither shown nor hidden.
                            found = true
                            break
                        } else if (TextUtils.equals(screen.id.toString(), item.inspectorName)) {
                            // General match by screen id, reached whenever the first test fails,
                            // including for vehicle types other than 5 and 6.
                            holder.screenTitleText.visibility = View.VISIBLE
                            holder.screenTitleText.text = item.region

                            /**
                             * Handle Screen displays
                             */
                            if (screen.screen_type == 1 || screen.screen_type == 4) {
                                // Screen types 1 and 4 share the photo grid; the status strings
                                // below pick photo wording for type 1 and video wording for type
                                // 4.
                                holder.ratingLayout.visibility = View.GONE
                                holder.photosLayout.visibility = View.VISIBLE
                                holder.soundLayout.visibility = View.GONE
                                // Takes assets at this row's position whose remoteId is "0" or
                                // "3", ignoring case. An asset matching either one with a null url
                                // makes the !! throw.
                                val photoUrlList = mutableListOf<String>()
                                for (asset in assetMap[position]) {
                                    when {
                                        asset.remoteId != null && (asset.remoteId!!.equals("0", true)
                                                || asset.remoteId!!.equals("3", true)) -> {
                                            photoUrlList.add(asset.url!!)
                                        }
                                    }
                                }

                                // The last argument is true only for type 4 screens, so the grid
                                // adapter can tell video screens from photo screens.
                                val adapter = ImageGridAdapter(ctx, photoUrlList, true, screen.screen_type == 4)
                                holder.photosGrid.layoutManager = GridLayoutManager(ctx, 3)
                                holder.photosGrid.adapter = adapter

                                // With no uploads, the grid is hidden. The icon shows whether
                                // anything was required: a blue tick when min_images is 0,
                                // otherwise a warning.
                                if (photoUrlList.size == 0) {
                                    holder.photosGrid.visibility = View.GONE
                                    if (screen.screen_type == 1) {
                                        holder.photosStatusText.text = ctx.getString(R.string.no_photos_uploaded)
                                    } else {
                                        holder.photosStatusText.text = ctx.getString(R.string.no_videos_uploaded)
                                    }
                                    if (screen.min_images == 0L) {
                                        holder.photosStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.tick_icon_blue), null, null, null)
                                    } else {
                                        holder.photosStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.warning_icon), null, null, null)
                                    }
                                } else {
                                    holder.photosGrid.visibility = View.VISIBLE
                                    // Compares the upload count with the screen's minimum. For
                                    // example, 1 upload against min_images 3 gives
                                    // photos_uploaded_2 with "1" and "3" and a warning. Three or
                                    // more uploads give photos_uploaded_1 with the count and a
                                    // green tick.
                                    if (photoUrlList.size < screen.min_images) {
                                        if (screen.screen_type == 1) {
                                            holder.photosStatusText.text = ctx.getString(R.string.photos_uploaded_2, photoUrlList.size.toString(), screen.min_images.toString())
                                        } else {
                                            holder.photosStatusText.text = ctx.getString(R.string.videos_uploaded_2, photoUrlList.size.toString(), screen.min_images.toString())
                                        }
                                        holder.photosStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.warning_icon), null, null, null)
                                    } else {
                                        if (screen.screen_type == 1) {
                                            holder.photosStatusText.text = ctx.getString(R.string.photos_uploaded_1, photoUrlList.size.toString())
                                        } else {
                                            holder.photosStatusText.text = ctx.getString(R.string.videos_uploaded_1, photoUrlList.size.toString())
                                        }
                                        holder.photosStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.tick_icon_green), null, null, null)
                                    }
                                }

                                // The rating row comes back only when the module's reportType
                                // equals BASIC_REPORT, overriding the GONE set at the start of
                                // this branch.
                                if (!TextUtils.equals(previewModule.reportType, ReportTypeEntity.BASIC_REPORT)) {
                                    holder.ratingLayout.visibility = View.GONE
                                } else {
                                    holder.ratingLayout.visibility = View.VISIBLE
                                }

                            } else if (screen.screen_type == 2) {
                                // Audio screen: only the presence of an asset matters, not how
                                // many there are.
                                holder.ratingLayout.visibility = View.GONE
                                holder.photosLayout.visibility = View.GONE
                                holder.soundLayout.visibility = View.VISIBLE
                                var hasSound = false
                                // Any asset at this position with remoteId "1" counts as a
                                // recording, and the loop stops at the first one.
                                for (asset in assetMap[position]) {
                                    when {
                                        asset.remoteId != null && asset.remoteId!!.equals("1", true) -> {
                                            hasSound = true
                                            break
                                        }
                                    }
                                }
                                // A missing recording still gets a blue tick rather than a
                                // warning, the same icon used for photo screens that need no
                                // images.
                                if (!hasSound) {
                                    holder.soundStatusText.text = ctx.getString(R.string.tv_sound_none)
                                    holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.tick_icon_blue), null, null, null)
                                } else {
                                    holder.soundStatusText.text = ctx.getString(R.string.tv_sound_exists)
                                    holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.tick_icon_green), null, null, null)
                                }
                            } else if (screen.screen_type == 3) {
                                // Same form completeness check as in the vehicle-type branch,
                                // using quesMap at this row's position.
                                holder.ratingLayout.visibility = View.GONE
                                holder.photosLayout.visibility = View.GONE
                                holder.soundLayout.visibility = View.VISIBLE
                                val size = screen.questions?.size ?: 0
                                if (quesMap.isNotEmpty()) {
                                    val collectedSize = quesMap[position].size
                                    if (collectedSize < size) {
                                        holder.soundStatusText.text = ctx.getString(R.string.form_incomplete, collectedSize.toString(), size.toString())
                                        holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.warning_icon), null, null, null)
                                    } else {
                                        holder.soundStatusText.text = ctx.getString(R.string.form_complete)
                                        holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.tick_icon_green), null, null, null)
                                    }
                                }
                            } else if (screen.screen_type == 6) {
                                // On this path, treatment status is shown only for the three germ
                                // shield report types; for other report types, type 6 screens
                                // leave the rating, photo and sound rows as they were.
                                if (reportType.equals("germ_shield") ||
                                    reportType.equals("germ_shield_silver") ||
                                    reportType.equals("germ_shield_mist")
                                ) {
                                    holder.ratingLayout.visibility = View.GONE
                                    holder.photosLayout.visibility = View.GONE
                                    holder.soundLayout.visibility = View.VISIBLE
                                    if (!TextUtils.isEmpty(item.ecoOrderId)) {
                                        holder.soundStatusText.text = ctx.getString(R.string.treatment_completed)
                                        holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.tick_icon_green), null, null, null)
                                    } else {
                                        holder.soundStatusText.text = ctx.getString(R.string.treatment_incompleted)
                                        holder.soundStatusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(ctx, R.drawable.warning_icon), null, null, null)
                                    }
                                }
                            } else {
                                // Any other screen type shows the rating row: an ecoOrderId of "7"
                                // reads "7 / 10", and a null one reads "null / 10" through the
                                // string template. The comments text comes from photoUrl.
                                holder.ratingLayout.visibility = View.VISIBLE
                                holder.photosLayout.visibility = View.GONE
                                holder.soundLayout.visibility = View.GONE
                                holder.ratingText.text = "${item.ecoOrderId} / 10"
                                holder.commentsText.text = item.photoUrl
                            }

                            /**
                             * Show the cost estimate when the screen has one
                             */
                            if (!item.screenCostEstimate.isNullOrEmpty()) {
                                // The cost row is shown only when screenCostEstimate is neither
                                // null nor empty; otherwise it is hidden.
                                holder.costLayout.visibility = View.VISIBLE
                                holder.costText.text = AppUtils.formatCurrency(item.screen_cost_estimate)
                            } else {
                                holder.costLayout.visibility = View.GONE
                            }

                            /**
                             * Report the clicked screen's position
                             */
                            holder.parentLayout.setOnClickListener { onItemClick(position) }

                            found = true
                            break
                        }
                    }
                    // No screen matched this item
                    if (!found) {
                        // With no matching screen, the data section is hidden as well as the brief
                        // and docs sections, and no click listener is set on this bind.
                        holder.dataLayout.visibility = View.GONE
                    }
                    // Returning here keeps the shared photo block below from overwriting the
                    // screen's own photo state with asset list 0.
                    return
                }
                1 -> {
                    // Vehicle brief rows: only the brief section is shown.
                    holder.dataLayout.visibility = View.GONE
                    holder.briefLayout.visibility = View.VISIBLE
                    holder.docsLayout.visibility = View.GONE

                    // The title is built by AppUtils from make, model, variant and year.
                    holder.nameText.text = AppUtils.buildVehicleTitle(ctx, mDetailsEntity.make, mDetailsEntity.model, mDetailsEntity.variant, mDetailsEntity.year)
                    holder.fuelText.text = mDetailsEntity.fuel
                    holder.colorText.text = mDetailsEntity.color

                    // The transmission row is filled only when the brief screen defines
                    // transmission types; otherwise it is hidden. The body row below follows the
                    // same rule with body_types.
                    if (moduleEntity.metaBucket.brief_screen.transmission_types != null) {
                        holder.transmissionText.text = mDetailsEntity.transmission
                    } else {
                        holder.transmissionLayout.visibility = View.GONE
                    }

                    if (moduleEntity.metaBucket.brief_screen.body_types != null) {
                        holder.bodyText.text = mDetailsEntity.body
                    } else {
                        holder.bodyLayout.visibility = View.GONE
                    }

                    // Landmark orders (is_landmark == 1) hide every vehicle identity row, from VIN
                    // through engine capacity. Expiry and location are still filled below.
                    if (orderEntity.is_landmark == 1) {
                        holder.vinLayout.visibility = View.GONE
                        holder.kmsLayout.visibility = View.GONE
                        holder.regNoLayout.visibility = View.GONE
                        holder.regDateLayout.visibility = View.GONE
                        holder.mfgDateLayout.visibility = View.GONE
                        holder.engineNoLayout.visibility = View.GONE
                        holder.engineCcLayout.visibility = View.GONE
                    } else {
                        holder.vinText.text = mDetailsEntity.vin
                        holder.kmsText.text = mDetailsEntity.kms
                        holder.regText.text = mDetailsEntity.reg
                        holder.regDateText.text = mDetailsEntity.regDate
                        holder.mfgDateText.text = mDetailsEntity.mfgDate
                        // An empty or null engine number shows "N/A" instead of blank text.
                        if (!TextUtils.isEmpty(mDetailsEntity.engineNo)) {
                            holder.engineNoText.text = mDetailsEntity.engineNo
                        } else {
                            holder.engineNoText.text = "N/A"
                        }
                        holder.engineCcText.text = mDetailsEntity.engineCc
                    }
                    holder.expiryText.text = mDetailsEntity.expiry
                    holder.locationText.text = mDetailsEntity.location

                    // Germ shield report types swap the insurance rows (IDV and NCB) for sprayer
                    // type, ATP meter and swab test.
                    if (reportType.equals("germ_shield") ||
                        reportType.equals("germ_shield_silver") ||
                        reportType.equals("germ_shield_mist")
                    ) {
                        holder.idvLayout.visibility = View.GONE
                        holder.ncbLayout.visibility = View.GONE
                        holder.sprayerTypeLayout.visibility = View.VISIBLE
                        holder.atpMeterLayout.visibility = View.VISIBLE
                        holder.swabTestLayout.visibility = View.VISIBLE
                        holder.sprayerTypeText.text = mDetailsEntity.sprayerType
                        holder.atpMeterText.text = mDetailsEntity.atpMeter
                        // Same swab code mapping as the brief models: 1 pre, 2 post, 3 both,
                        // anything else not_available. Empty text leaves the previous value, and
                        // non-numeric text throws NumberFormatException.
                        if (!TextUtils.isEmpty(mDetailsEntity.swab_test_done)) {
                            when (mDetailsEntity.swab_test_done.toInt()) {
                                1 -> holder.swabTestText.text = ctx.getString(R.string.pre_swab_test)
                                2 -> holder.swabTestText.text = ctx.getString(R.string.post_swab_test)
                                3 -> holder.swabTestText.text = ctx.getString(R.string.pre_post_swab_test)
                                else -> holder.swabTestText.text = ctx.getString(R.string.not_available)
                            }
                        }
                    } else {
                        // For other report types, IDV and NCB each fall back to "N/A" when empty.
                        if (!TextUtils.isEmpty(mDetailsEntity.idv)) {
                            holder.idvText.text = mDetailsEntity.idv
                        } else {
                            holder.idvText.text = "N/A"
                        }
                        if (!TextUtils.isEmpty(mDetailsEntity.ncb)) {
                            holder.ncbText.text = mDetailsEntity.ncb
                        } else {
                            holder.ncbText.text = "N/A"
                        }
                    }
                }
                else -> {
                    // Any bucket type other than 0 or 1 is treated as the documents bucket,
                    // showing RC, insurance and warranty text.
                    holder.dataLayout.visibility = View.GONE
                    holder.briefLayout.visibility = View.GONE
                    holder.docsLayout.visibility = View.VISIBLE

                    holder.rcText.text = mDetailsEntity.rc
                    holder.insuranceText.text = mDetailsEntity.insurance
                    holder.warrantyText.text = mDetailsEntity.warranty
                }
            }

            // Bucket types 1 and above reach this shared block: photos from asset list 0 with
            // remoteId "0", shown in a three-column grid when any exist.
            val photoUrlList = mutableListOf<String>()
            for (asset in assetMap[0]) {
                when {
                    asset.remoteId != null && asset.remoteId!!.equals("0", true) -> {
                        photoUrlList.add(asset.url!!)
                    }
                }
            }

            val adapter = ImageGridAdapter(this.ctx, photoUrlList, true, false)
            holder.photosGrid.layoutManager = GridLayoutManager(this.ctx, 3)
            holder.photosGrid.adapter = adapter

            if (photoUrlList.size > 0) {
                holder.photosLayout.visibility = View.VISIBLE
                holder.photosStatusText.text = ctx.getString(R.string.photos_uploaded_1, photoUrlList.size.toString())
            } else {
                holder.photosLayout.visibility = View.GONE
            }

            // As with the other brief rows, the click always reports index 0.
            holder.parentLayout.setOnClickListener { onItemClick(0) }

        }
    }

    /**
     * Returns the host-set count rather than a size read from previewModule.
     */
    override fun getItemCount() = count

    /**
     * Each row's id equals its position, so ids change whenever rows shift.
     */
    override fun getItemId(position: Int) = position.toLong()

}
