/*
 * Renders a list of inspection questions as RecyclerView rows and writes each answer, comment and
 * uploaded image back into the question objects the rows were bound from. The caller passes the
 * question list to setQuestions, which also builds one list of image paths per question.
 * getItemViewType turns each question into a bit mask, and onCreateViewHolder and onBindViewHolder
 * both read that mask. Listeners and text watchers inside the rows update the same `questions`
 * list. Option and spinner choices call applyRule, which shows, hides or refills other questions
 * found by id. Before an upload finishes, markPending must record the row, because onImageUploaded
 * adds the new asset to that row.
 */
package app.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout

import app.di.BaseActivity
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import app.upload.ImageUploadTask
import `in`.droom.eco.R
import `in`.droom.eco.activity.ImageDialogActivity
import `in`.droom.eco.customviews.LabelledSpinner
import `in`.droom.eco.customviews.RobotoRegularTLEditTextView
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.InspectionMetaScreenQuestionOptionEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.ServiceCategoryListEntity

import java.util.Calendar
import java.util.Date

class InspectionQuestionAdapter(@JvmField val callback: MediaAdapter.SelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ImageUploadTask.UploadListener {

    @JvmField val spanCount = 3

    companion object {
        @JvmStatic
        fun parseDate(date: String?): Date? {
            // Returns null for a null or empty string. "now", in any letter case, gives the
            // current time. Any other text goes to AppUtils.parseDateIndia.
            return date?.run {
                if (isNotEmpty()) {
                    if ("now".equals(this, true)) {
                        Calendar.getInstance().time
                    } else {
                        AppUtils.parseDateIndia(this)
                    }
                } else {
                    null
                }
            }
        }

        /** applyRule without a category index, as the Java listeners (TargetIdsRunnable, HideTargetsTask...) call it. */
        @JvmStatic
        fun applyRuleNoPosition(adapter: InspectionQuestionAdapter, action: String?, targetIds: ArrayList<String>?, questionId: String, animate: Boolean) =
            adapter.applyRule(action, targetIds, questionId, animate)
    }

    /** Marks the question whose media list is being changed, so the next added asset lands there. */
    fun markPending(position: Int) {
        // onImageUploaded reads this value as the row that receives the next uploaded path.
        pendingPosition = position
    }

    /**
     * Each question whose id is in targetIds is changed to match the action. Matching of "show",
     * "hide" and "populate" ignores letter case, and any other action does nothing. The default
     * categoryIndex of -1 makes "populate" a no-op, so only OptionSpinnerListener, which passes
     * its chosen position, can fill options.
     */
    fun applyRule(action: String?, targetIds: ArrayList<String>?, questionId: String, animate: Boolean, categoryIndex: Int = -1) {
        action?.let { ruleAction ->
            targetIds?.let { ruleTargets ->
                ruleTargets.remove(questionId)
                for (index in 0 until questions.size) {
                    questions[index].let { question ->
                        if (ruleTargets.contains(question.metaQues.question_id)) {
                            when {
                                // While the rows are being bound, animate is false, so only the
                                // flag changes and the row picks it up when it is drawn. From
                                // listeners, notifyItemChanged redraws the row. Answered targets
                                // get a follow-up task posted 50 ms later on the current thread's
                                // Handler.
                                ruleAction.equals("show", true) -> {
                                    question.metaQues.is_hidden = 0
                                    if (animate) {
                                        notifyItemChanged(index)
                                    }
                                    if (!question.dataQues.answer.isNullOrEmpty()){
                                        Handler().postDelayed(TargetIdsRunnable(question, this, animate), 50)
                                    }
                                }
                                ruleAction.equals("hide", true) -> {
                                    question.metaQues.is_hidden = 1
                                    if (animate) {
                                        notifyItemChanged(index)
                                    }
                                    if (!question.dataQues.answer.isNullOrEmpty()){
                                        Handler().postDelayed(HideTargetsTask(question, this, animate), 50)
                                    }
                                }
                                // The category list is indexed by the spinner position. For
                                // example, choosing the third entry (position 2) gives this target
                                // one option per subcategory name of category_list[2]. The cast
                                // fails if that entry is not a ServiceCategoryListEntity.
                                ruleAction.equals("populate", true) -> if (categoryIndex > -1) {
                                    (AppUtils.getDefaultData().category_list?.get(categoryIndex) as ServiceCategoryListEntity).let {
                                        ArrayList<InspectionMetaScreenQuestionOptionEntity>().let { questionOptions ->
                                            it.subcategoryList.forEach { value ->
                                                InspectionMetaScreenQuestionOptionEntity().let { newOption ->
                                                    newOption.label = value?.name
                                                    questionOptions.add(newOption)
                                                }
                                            }
                                            question.metaQues.options = questionOptions
                                            // Unlike show and hide, populate always redraws the
                                            // row, whatever the value of animate.
                                            notifyItemChanged(index)
                                            if (!question.dataQues.answer.isNullOrEmpty()){
                                                Handler().postDelayed(HideTargetsCopyTask(question, this, animate), 50)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setQuestions(questions: MutableList<InspectionQuestionContainer>) {
        // Clearing and refilling keeps the same ArrayList instance. This matters because every
        // QuestionViewHolder and watcher holds a reference to this list rather than a copy.
        this.questions.clear()
        this.questions.addAll(questions)
        this.assetPaths.clear()
        // assetPaths is rebuilt in step with questions, so index i of both lists always refers to
        // the same question. A null asset url becomes an empty string.
        this.questions.forEach { question ->
            assetPaths.add(ArrayList<String>().apply {
                question.assets.forEach {
                    add(it.url ?: "")
                }
            })
        }
        notifyDataSetChanged()
    }

    @JvmField val questions = ArrayList<InspectionQuestionContainer>()
    private val assetPaths = ArrayList<ArrayList<String>>()
    @JvmField var pendingPosition = -1
    lateinit var context: Context

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestionViewHolder).let {
            questions[position].let { container ->
                it.itemViewType.let { viewType ->
                    if (container.metaQues.is_hidden == 1) {
                        // A row of size 0×0 takes no space in the list. Setting visibility to GONE
                        // alone would leave the RecyclerView item's own layout params in place.
                        it.root.visibility = View.GONE
                        it.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                    } else {
                        it.root.visibility = View.VISIBLE
                        it.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    when {
                        // Bit 0x2 marks question_type 1, a plain text field. The tag records the
                        // bound position, and the holder's QuestionTextWatcher writes edits back
                        // through adapterPosition.
                        viewType and 0x2 >= 0x1 -> {
                            it.inputLayout?.let { inputLayout ->
                                inputLayout.hint = container.metaQues.question
                            }
                            applyWidth(container, it)
                            it.editText?.let { editText ->
                                editText.tag = position
                            }
                            it.editText?.let { editText ->
                                editText.setText(container.dataQues.answer)
                            }
                            // This removes any touch listener from the field, so touching a plain
                            // text field never opens a date picker.
                            it.editText?.let { editText ->
                                editText.setOnTouchListener(null)
                            }
                            // A length filter or input type is only applied when the question sets
                            // a positive value. Otherwise the field keeps what it already has.
                            if (container.metaQues.max_length > 0) {
                                it.editText?.let { editText ->
                                    editText.filters = arrayOf(InputFilter.LengthFilter(container.metaQues.max_length))
                                }
                            }
                            if (container.metaQues.input_type > 0) {
                                it.editText?.let { editText ->
                                    editText.setInputType(container.metaQues.input_type)
                                }
                            }
                        }

                        // Bit 0x4 marks question_type 2, a date field. It reuses the text layout
                        // but hides the cursor, and a touch opens a picker instead.
                        viewType and 0x4 >= 0x1 -> {
                            it.inputLayout?.let { inputLayout ->
                                inputLayout.hint = container.metaQues.question
                            }
                            applyWidth(container, it)
                            it.editText?.let { editText ->
                                editText.tag = position
                            }
                            it.editText?.let { editText ->
                                editText.setText(container.dataQues.answer)
                            }
                            it.editText?.let { editText ->
                                editText.isCursorVisible = false
                            }
                            // The picker starts at today unless the stored answer parses as a
                            // date. The same Calendar is shared with the touch and set listeners,
                            // so a picked date becomes the start for the next opening.
                            val calendar = Calendar.getInstance()
                            AppUtils.parseDateIndia(container.dataQues.answer)?.let { date ->
                                calendar.time = date
                            }
                            it.editText?.let { editText ->
                                editText.setOnTouchListener(DatePickerTouchListener(this, calendar, container, it))
                            }
                        }

                        // Bit 0x8 marks question_type 3, a spinner whose entries are the option
                        // labels in order. Because of that order, a spinner position is also an
                        // index into options.
                        viewType and 0x8 >= 0x1 -> {
                            it.spinner?.let { spinner ->
                                spinner.setLabelText(container.metaQues.question)
                            }
                            container.metaQues.options?.let { options ->
                                it.spinner?.let { spinner ->
                                    spinner.customAdapter = StringListAdapter(context, ArrayList<String>().apply {
                                        options.forEach {
                                            add(it.label)
                                        }
                                    })
                                }
                                // The first option whose label equals the answer, ignoring letter
                                // case, is selected. With no match the spinner keeps its default
                                // selection.
                                for (index in 0 until options.size) {
                                    val value = options[index]
                                    val answer = container.dataQues.answer
                                    if (answer != null && answer.equals(value.label, true)) {
                                        it.spinner?.let { spinner ->
                                            spinner.setSelection(index)
                                        }
                                        break
                                    }
                                }
                                it.spinner?.let { spinner ->
                                    spinner.setOnItemChosenListener(OptionSpinnerListener(options, container, this))
                                }
                            }
                        }

                        else -> {
                            // Any other question_type is shown as a radio group with a comments
                            // field. The group is rebuilt on every bind, because recycled rows may
                            // hold buttons from another question.
                            it.label?.let { label ->
                                label.text = container.metaQues.question
                            }
                            it.commentsEditText?.let { editText ->
                                editText.tag = position
                            }
                            it.commentsEditText?.let { editText ->
                                editText.setText(container.dataQues.comments)
                            }
                            it.radioGroup?.let { radioGroup ->
                                radioGroup.removeAllViews()
                            }
                            // The listener is removed before buttons are added, so adding a
                            // pre-checked button does not reach RadioOptionListener while binding.
                            // The listener is attached again after the loop.
                            it.radioGroup?.let { radioGroup ->
                                radioGroup.setOnCheckedChangeListener(null)
                            }
                            if (null != container.metaQues.options) {
                                container.metaQues.options?.let { options ->
                                    for (index in 0 until options.size) {
                                        options[index]?.let { q_op ->
                                            RadioButton(context).let { radioButton ->
                                                radioButton.text = q_op.label
                                                // Each button id is its option index, and
                                                // RadioOptionListener uses checkedId directly as an
                                                // index into options.
                                                radioButton.id = index
                                                // TextUtils.equals never returns null, so this block
                                                // runs for every option. The label is compared with
                                                // the answer case-sensitively, unlike the spinner
                                                // match.
                                                TextUtils.equals(q_op.label, container.dataQues.answer)?.let { checked ->
                                                    radioButton.isChecked = checked
                                                    it.radioGroup?.let { radioGroup ->
                                                        radioGroup.addView(radioButton)
                                                    }
                                                    // The rule of the already-checked option is applied
                                                    // on every bind with animate false. This way targets
                                                    // of a saved answer are shown or hidden as soon as
                                                    // the row is bound.
                                                    if (checked) {
                                                        container.dataQues.answer = q_op.label
                                                        applyRule(q_op.action, q_op.target_ids, container.metaQues.question_id, false)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    it.radioGroup?.let { radioGroup ->
                                        radioGroup.setOnCheckedChangeListener(RadioOptionListener(options, container, this))
                                    }
                                }
                            }
                        }
                    }
                    // Bit 0x10 is set when the question has a url. The image is loaded into the
                    // header ImageView, and a tap opens it through ImageDialogActivity, which
                    // requires `context` to be a BaseActivity.
                    if (viewType and 0x10 >= 0x1) {
                        AppUtils.loadImage(context, container.metaQues.url, it.imageView, false, false)
                        it.imageView?.let { imageView ->
                            imageView.setOnClickListener { _ ->
                                ImageDialogActivity.startWithTransition((context as BaseActivity), imageView, AppUtils.resolveImageUrl(container.metaQues.url), false)
                            }
                        }
                    }
                    // Bit 0x20 is set when max_images is positive. The MediaAdapter receives this
                    // row's assetPaths list itself, and onImageUploaded adds to that same list.
                    if (viewType and 0x20 >= 0x1) {
                        it.imagesRecycler?.let { imagesRecycler ->
                            imagesRecycler.adapter = MediaAdapter(position, assetPaths[position], container.metaQues.max_images, ItemActionListener(this))
                        }
                        // With min_images 3 and 2 assets, this shows "2 / 3 Photo(s) Uploaded"
                        // with the warning icon. At 3 or more assets it shows the green tick. With
                        // min_images 0, the count appears alone and no icon is shown.
                        if (container.metaQues.min_images > 0) {
                            it.imageStatus?.let { imageStatus ->
                                imageStatus.text = "${questions[position].assets.size} / ${container.metaQues.min_images} Photo(s) Uploaded"
                            }
                        } else {
                            it.imageStatus?.let { imageStatus ->
                                imageStatus.text = "${questions[position].assets.size} Photo(s) Uploaded"
                            }
                        }
                        if (container.metaQues.min_images > 0) {
                            if (questions[position].assets.size >= container.metaQues.min_images) {
                                it.imageStatus?.let { imageStatus ->
                                    imageStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, AppUtils.getDrawableCompat(context, R.drawable.tick_icon_green), null)
                                }
                            } else {
                                it.imageStatus?.let { imageStatus ->
                                    imageStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, AppUtils.getDrawableCompat(context, R.drawable.warning_icon), null)
                                }
                            }
                        } else {
                            it.imageStatus?.let { imageStatus ->
                                imageStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }
                        }
                        // The description view is hidden when image_desc is null or empty, and
                        // shown with its text otherwise.
                        if (!container.metaQues.image_desc.isNullOrEmpty()) {
                            it.imageDescription?.let { imageDescription ->
                                imageDescription.text = container.metaQues.image_desc
                            }
                            it.imageDescription?.let { imageDescription ->
                                imageDescription.visibility = View.VISIBLE
                            }
                        } else {
                            it.imageDescription?.let { imageDescription ->
                                imageDescription.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The width comes from the question. A positive max_width is converted from dp to pixels and
     * set as the width. Otherwise a positive min_width gives wrap-content with that value as
     * minimumWidth. Otherwise the field fills the parent. The three-way check means max_width wins
     * when both are set.
     */
    fun applyWidth(container: InspectionQuestionContainer, holder: QuestionViewHolder) {
        val layoutParams: ViewGroup.LayoutParams? = if (container.metaQues.max_width > 0) {
            holder.inputLayout?.layoutParams
        } else if (container.metaQues.min_width > 0) {
            holder.inputLayout?.layoutParams
        } else {
            holder.inputLayout?.layoutParams
        }
        if (container.metaQues.max_width > 0) {
            layoutParams?.width = AppUtils.dpToPx(context, container.metaQues.max_width.toFloat())
            holder.inputLayout?.layoutParams = layoutParams
        } else if (container.metaQues.min_width > 0) {
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.inputLayout?.layoutParams = layoutParams
            holder.inputLayout?.minimumWidth = container.metaQues.min_width
        } else {
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.inputLayout?.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is taken from the first parent only. bind code, the StringListAdapter and
        // RadioButton creation all use it, so the adapter must create a holder before any row is
        // bound.
        if (!::context.isInitialized) {
            context = parent.context
        }
        // Each row is a vertical LinearLayout padded 10 dp left and right and 15 dp top and
        // bottom. Layouts chosen by the view-type bits are stacked into it.
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.setPadding(AppUtils.dpToPx(context, 10f), AppUtils.dpToPx(context, 15f), AppUtils.dpToPx(context, 10f), AppUtils.dpToPx(context, 15f))
        // Bit 0x40 marks even positions, which get a light grey background instead of white.
        // Because this bit is part of the view type, even and odd rows of the same kind never
        // share recycled holders.
        if (viewType and 0x40 >= 0x1) {
            AppUtils.setBackgroundColorRes(context, container, R.color.light_grey)
        } else {
            AppUtils.setBackgroundColorRes(context, container, R.color.white)
        }
        var imageView: ImageView? = null
        if (viewType and 0x10 >= 0x1) {
            imageView = ImageView(context)
            imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(context, 120f))
            (imageView.layoutParams as LinearLayout.LayoutParams).let {
                it.gravity = Gravity.CENTER
            }
            container.addView(imageView)
        }
        // Text and date questions both inflate the edittext layout. Spinners inflate the spinner
        // layout, and everything else inflates the radio-group layout. The order matches the
        // checks in onBindViewHolder.
        val layoutId = when {
            viewType and 0x2 >= 0x1 -> {
                R.layout.adapter_inspection_question_edittext
            }

            viewType and 0x4 >= 0x1 -> {
                R.layout.adapter_inspection_question_edittext
            }

            viewType and 0x8 >= 0x1 -> {
                R.layout.adapter_inspection_question_spinner
            }

            else -> {
                R.layout.adapter_inspection_question_rg
            }
        }
        container.addView(LayoutInflater.from(context).inflate(layoutId, parent, false))
        if (viewType and 0x20 >= 0x1) {
            container.addView(LayoutInflater.from(context).inflate(R.layout.layout_inspection_images, parent, false))
        }
        // The holder receives the adapter's own questions list, so its watchers can look up
        // whichever question currently occupies the holder's position.
        return QuestionViewHolder(container, imageView, questions)
    }

    override fun onUploadFailed(message: String?) {
    }

    /**
     * pendingPosition must be a valid row, set through markPending, before this runs. The path
     * goes both into the MediaAdapter's list and, as a new InspectionAsset tagged with the
     * question id, into the question's assets. The full rebind then refreshes the upload count.
     */
    override fun onImageUploaded(path: String, info: AssetMetaInfo?, type: Int) {
        assetPaths[pendingPosition].add(path)
        questions[pendingPosition].assets.add(InspectionAsset(null, null, questions[pendingPosition].metaQues.question_id, path, null, info))
        notifyDataSetChanged()
    }

    /**
     * The view type is built from bit flags. For example, question_type 2 with a url and
     * max_images 4 at position 0 gives 0x4 | 0x10 | 0x20 | 0x40 = 0x74. Unknown question types set
     * none of 0x2, 0x4 or 0x8.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0x0
        questions[position].let { container ->
            when (container.metaQues.question_type) {
                0x1 -> {
                    viewType = viewType or 0x2
                }

                0x2 -> {
                    viewType = viewType or 0x4
                }

                0x3 -> {
                    viewType = viewType or 0x8
                }
            }
            if (!container.metaQues.url.isNullOrEmpty()) {
                viewType = viewType or 0x10
            }
            if (container.metaQues.max_images > 0) {
                viewType = viewType or 0x20
            }
            if (position % 0x2 == 0x0) {
                viewType = viewType or 0x40
            }
        }
        return viewType
    }

    class QuestionViewHolder(itemView: LinearLayout, imageView: ImageView?, questions: ArrayList<InspectionQuestionContainer>) : RecyclerView.ViewHolder(itemView) {

        /**
         * The holder is built before its LinearLayout is added to any parent, so rootView here is
         * the LinearLayout itself. onBindViewHolder hides or shows that view.
         */
        var root: ViewGroup = itemView.rootView as ViewGroup

        var imageView: ImageView? = imageView

        var label: TextView? = itemView.findViewById(R.id.text)

        /**
         * findViewById returns null when the inflated layout lacks this id, so each view field is
         * nullable. A watcher is attached only when the view exists, and only once per holder.
         */
        var editText: RobotoRegularTLEditTextView? = itemView.findViewById<RobotoRegularTLEditTextView>(R.id.edit_text)
                .apply {
                    this?.addTextChangedListener(QuestionTextWatcher(this@QuestionViewHolder, questions))
                }

        var inputLayout: TextInputLayout? = itemView.findViewById(R.id.til)

        var spinner: LabelledSpinner? = itemView.findViewById(R.id.spinner)

        var radioGroup: RadioGroup? = itemView.findViewById(R.id.rg)

        var commentsEditText: RobotoRegularTLEditTextView? = itemView.findViewById<RobotoRegularTLEditTextView>(R.id.et_comments)
                .apply {
                    this?.addTextChangedListener(CommentTextWatcher(this@QuestionViewHolder, questions))
                }

        var imageStatus: TextView? = itemView.findViewById(R.id.tv_img_status)
        var imageDescription: TextView? = itemView.findViewById(R.id.tv_img_desc)

        /**
         * Image thumbnails are laid out in a three-column grid. The view is null unless the images
         * layout was inflated for bit 0x20.
         */
        var imagesRecycler: RecyclerView? = itemView.findViewById<RecyclerView>(R.id.rv_images).apply {
            this?.layoutManager = GridLayoutManager(root.context, 0x3)
        }
                .apply {
                    this?.itemAnimator = DefaultItemAnimator()
                }

    }

    class RadioOptionListener(
            private val options: MutableList<InspectionMetaScreenQuestionOptionEntity>,
            private val container: InspectionQuestionContainer,
            private val adapter: InspectionQuestionAdapter) : RadioGroup.OnCheckedChangeListener {
        /**
         * checkedId is the option index set during binding. When the group is cleared it is -1,
         * which the range check ignores. The rule runs before the answer is stored.
         */
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            checkedId.let { source ->
                if (source in 0.until(options.size)) {
                    options[source]?.let { option ->
                        container.metaQues?.question_id?.let { questionId ->
                            adapter.applyRule(option.action, option.target_ids, questionId, false)
                        }
                        container?.dataQues?.answer = option.label
                    }
                }
            }
        }

    }

    class OptionSpinnerListener(
            private val options: MutableList<InspectionMetaScreenQuestionOptionEntity>,
            private val container: InspectionQuestionContainer,
            private val adapter: InspectionQuestionAdapter) : LabelledSpinner.OnItemChosenListener {
        /**
         * The spinner position is passed to applyRule as categoryIndex, which "populate" rules use
         * to choose the category. The stored answer is the adapter's item string, which is the
         * option label.
         */
        override fun onItemChosen(labelledSpinner: View?, adapterView: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
            adapterView?.let {
                if (position in 0.until(options.size)) {
                    options[position]?.let { option ->
                        container?.metaQues?.question_id?.let { questionId ->
                            adapter.applyRule(option.action, option.target_ids, questionId, false, position)
                        }
                        container?.dataQues?.answer = it.getItemAtPosition(position) as String
                    }
                }
            }
        }

        override fun onNothingChosen(labelledSpinner: View?, adapterView: AdapterView<*>?) {
            adapterView?.let {
                // When nothing is chosen, the answer is set to an empty string rather than null.
                container?.dataQues?.answer = ""
            }
        }
    }

    class DatePickerTouchListener(
            private val adapter: InspectionQuestionAdapter,
            private val calendar: Calendar,
            private val container: InspectionQuestionContainer,
            private val holder: QuestionViewHolder) : View.OnTouchListener {
        /**
         * The dialog opens on finger-up only, and only if max_date parses. The latest selectable
         * date comes from max_date, or from the current time when max_date is "now". Returning
         * false lets the EditText handle the touch as usual.
         */
        override fun onTouch(view: View?, me: MotionEvent?): Boolean {
            if (me?.action == MotionEvent.ACTION_UP) {
                parseDate(container.metaQues.max_date)?.let { maxDate ->
                    holder.itemView.context.let { context ->
                        DatePickerDialog(context, DateSetListener(adapter, calendar, container, holder), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).let { dialog ->
                            maxDate.time.let { time ->
                                dialog.datePicker.maxDate = time
                            }
                            dialog.show()
                        }
                    }
                }
            }
            return false
        }

    }

    class DateSetListener(
            private val adapter: InspectionQuestionAdapter,
            private val calendar: Calendar,
            private val container: InspectionQuestionContainer,
            private val holder: QuestionViewHolder) : DatePickerDialog.OnDateSetListener {
        /**
         * The DatePicker month is zero-based, like Calendar.MONTH, so it is stored unchanged. The
         * shared calendar is updated before formatting, so the next dialog opens on the picked
         * date.
         */
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            calendar.let { calendar ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                holder.editText?.let {
                    // setText triggers QuestionTextWatcher, which also stores the answer. The
                    // explicit assignment stores the formatted date even if the watcher's position
                    // check fails.
                    AppUtils.formatDateIndia(calendar.time)?.let { formattedDate ->
                        it.setText(formattedDate)
                        container.dataQues.answer = formattedDate
                    }
                }
            }
        }

    }

    class CommentTextWatcher(
            private val itemView: QuestionViewHolder,
            private val questions: ArrayList<InspectionQuestionContainer>) : TextWatcher {

        override fun afterTextChanged(text: Editable?) {
            // adapterPosition is -1 while the holder is not bound or has been removed. The range
            // check then skips the write, so edits made at that time are dropped.
            itemView.adapterPosition.let { position ->
                if (position in 0.until(questions.size)) {
                    questions[position]?.let { inspectionQuestionContainer ->
                        inspectionQuestionContainer?.dataQues?.comments = text.toString()
                    }
                }
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            //NOP
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            //NOP
        }

    }

    class QuestionTextWatcher(
            private val itemView: QuestionViewHolder,
            private val questions: ArrayList<InspectionQuestionContainer>) : TextWatcher {

        override fun afterTextChanged(text: Editable?) {
            // The answer is looked up by the holder's current adapter position, not by the
            // editText tag. Text set during binding is therefore written back to the question now
            // in that position.
            itemView.adapterPosition.let { position ->
                if (position in 0.until(questions.size)) {
                    questions[position]?.let { inspectionQuestionContainer ->
                        inspectionQuestionContainer?.dataQues?.answer = text.toString()
                    }
                }
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            //NOP
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            //NOP
        }

    }


}
