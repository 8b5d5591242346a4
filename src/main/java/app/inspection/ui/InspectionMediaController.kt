/*
 * Drives the media and timer widgets of an inspection form: it builds the image upload section,
 * records sound into a file that it hands to the view model, and runs a count-up timer whose
 * result is saved as a component answer. Recording and playback share one integer state (0 idle, 1
 * recording, 2 playing), which is mirrored into viewModel.mediaState. A Handler loop started by
 * startRecording redraws the sound seek bar until a stop method removes its callback. While
 * recording or timing, the view model's initial flag is false and a hint text is set;
 * stopRecording, stopPlayback and finishTimer set it back to true.
 */
package app.inspection.ui

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import app.databinding.InspectionParameterBinding
import app.databinding.ParameterDetailBinding
import app.databinding.ParameterRowBinding
import app.databinding.ParameterSeekBinding
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import app.upload.DialogUtils

import `in`.droom.eco.R
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.inspection.ParameterComponents

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList

class InspectionMediaController(
    context: Context,
    @JvmField val viewModel: InspectionViewModel
) {
    /** The view model, for the Java callers that ask for it. */
    fun getViewModel(): InspectionViewModel = viewModel

    /**
     * Read by setRatingEnabled, so it must be assigned before that call, because reading an unset
     * lateinit throws.
     */
    lateinit var ratingBinding: InspectionParameterBinding
    lateinit var soundBinding: ParameterSeekBinding
    /**
     * soundParameterId and soundModel tell stopRecording where to file the recorded asset in the
     * view model.
     */
    lateinit var soundParameterId: String
    lateinit var soundModel: ParameterComponents
    var statusMessage: String? = null
    /** The registration number typed in the brief's registration field (read by its submit button). */
    @JvmField var regNumber: String? = null

    /**
     * Non-null only between startRecording and stopRecording.
     */
    var mediaRecorder: MediaRecorder? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Recording cap passed to setMaxDuration, and also the divisor that turns time into a seek bar
     * percent.
     */
    var maxDurationMs = 15000
    /**
     * startRecording proceeds only from 0, and updateProgress picks its formula from this value.
     */
    var state = 0
    var updateIntervalMs = 150
    var progress = 0
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this controller, so
     * the progress runnable runs there.
     */
    var handler = Handler()
    /**
     * Each run calls updateProgress, which posts this same runnable again, so the loop stops only
     * on removeCallbacks.
     */
    var progressRunnable: Runnable = Runnable { updateProgress() }

    lateinit var audioFile: File
    /**
     * Non-null while a timer row is counting: startTimer returns early when it is set, and
     * finishTimer clears it.
     */
    var timer: CountDownTimer? = null
    /**
     * Counts up one second per tick and survives finishTimer, so a later startTimer can offer a
     * restart.
     */
    var elapsedMillis = 0L

    companion object {
        @JvmStatic
        fun inflateImageUpload(
            surveyLayout: LinearLayout,
            parameterId: String,
            model: ParameterComponents,
            actionListener: InspectionActionListener
        ): View {
            // Inflated without attaching to surveyLayout, so the caller must add the returned root
            // view.
            val binding = ParameterDetailBinding.inflate(
                LayoutInflater.from(surveyLayout.context),
                surveyLayout,
                false
            )
            binding.components = model
            // The match ignores case, so "VR" also takes the vr path below.
            val isVr = model.getElement_type().equals("vr", true)
            // A null asset list becomes an empty one, so the adapter always gets a list.
            val images: ArrayList<InspectionAsset> = model.componentAssets ?: ArrayList()
            val componentId = model.id
            val adapter = ImageSelectionAdapter(images, actionListener, isVr,
                parameterId, componentId)
            binding.components = model
            binding.status = parameterId
            binding.componentActions = adapter
            binding.actions = actionListener
            val carouselRecyclerView = binding.list
            val ctx = carouselRecyclerView.context
            val layoutManager = GridLayoutManager(ctx, 2)
            carouselRecyclerView.layoutManager = layoutManager
            val animator = DefaultItemAnimator()
            carouselRecyclerView.itemAnimator = animator
            carouselRecyclerView.adapter = adapter
            if (model.getElement_type().equals("vr", true)) {
                val listAdapter = binding.list.adapter
                if (listAdapter != null) {
                    // Get the current count from the adapter
                    val uploadedCount = listAdapter.itemCount

                    val uploadCountText = binding.uploadCountText

                    val context = binding.root.context
                    val string = context.resources
                        .getString(R.string.videos_uploaded_2)

                    // Formats with the current count and the fixed "1"; for example, one uploaded
                    // item gives the arguments 1 and "1".
                    uploadCountText.text = String.format(string, uploadedCount, "1")

                    // One or more items show the green tick at the label's end, and zero shows the
                    // warning icon.
                    if (uploadedCount >= 1) {
                        binding.uploadCountText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            AppUtils.getDrawableCompat(
                                binding.root.context,
                                R.drawable.tick_icon_green
                            ),
                            null
                        )
                    } else {
                        binding.uploadCountText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            AppUtils.getDrawableCompat(
                                binding.root.context,
                                R.drawable.warning_icon
                            ),
                            null
                        )
                    }
                    if (uploadedCount > 0 && uploadedCount >= 1) {
                        val galleryBtn = binding.footerRelative
                        // Assumes the footer's first child is an ImageView, and the cast throws
                        // otherwise. At a count of 1 or more the button shows ic_video and is
                        // disabled; at 0 it shows ic_video_blue and is enabled.
                        val galleryBtnChild = galleryBtn.getChildAt(0) as ImageView
                        galleryBtnChild.setImageResource(R.drawable.ic_video)
                        galleryBtn.isEnabled = false
                    } else {
                        val galleryBtn = binding.footerRelative
                        val galleryBtnChild = galleryBtn.getChildAt(0) as ImageView
                        galleryBtnChild.setImageResource(R.drawable.ic_video_blue)
                        galleryBtn.isEnabled = true
                    }
                }
            }
            // Applies the pending binding values now, so the returned view is already filled when
            // it is added.
            binding.executePendingBindings()
            return binding.root
        }
    }

    fun setRatingEnabled(enabled: Boolean) {
        val binding = ratingBinding
        val disabled = !enabled
        binding.seekBar.isFocusable = disabled
        binding.seekBar.isFocusableInTouchMode = disabled
        binding.seekBar.isEnabled = disabled
        binding.secondInputField.isFocusable = disabled
        binding.secondInputField.isFocusableInTouchMode = disabled
        binding.firstInputField.isFocusable = disabled
        binding.firstInputField.isFocusableInTouchMode = disabled
    }

    fun startRecording() {
        // A call made while recording or playing is ignored.
        if (state != 0) {
            return
        }

        // The folder is built from the order id, the selected bucket name and the current screen
        // id.
        val dir = AppUtils.getSubDirectory(
            viewModel.order.getEco_order_id(),
            viewModel.selectedBucket?.getBucket_name(),
            viewModel.currentScreen.value?.getId()
        )
        if (!dir.exists()) {
            dir.mkdirs()
        }

        try {
            // Any earlier file at this path is deleted first. A failed create throws and lands in
            // the catch below.
            audioFile = File(dir.absolutePath + "/vehSound.wav")
            if (audioFile.exists()) {
                audioFile.delete()
            }
            if (!audioFile.createNewFile()) {
                throw FileNotFoundException()
            }
            // MediaRecorder needs the source set before the output format, the format set before
            // the encoder and output file, and prepare called before start; calling them out of
            // order throws IllegalStateException.
            mediaRecorder = MediaRecorder()
            mediaRecorder!!.apply {
                // The listener receives the recorder's info events, which include reaching the
                // maximum duration set below.
                setOnInfoListener(
                    RecordingInfoListener(this@InspectionMediaController)
                )
                setAudioSamplingRate(44100)
                setAudioEncodingBitRate(96000)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(audioFile.absolutePath)
                setMaxDuration(maxDurationMs)
                prepare()
                start()
            }
            // Reached only after start succeeds. Any exception above is printed and leaves state
            // at 0 and the buttons unchanged.
            state = 1
            viewModel.mediaState = 1
            viewModel.initial = false
            viewModel.hintText = "Media is currently recording. Please stop it to continue."
            updateProgress()

            // While recording, only frameEnd stays visible and enabled.
            val binding = soundBinding
            binding.frameCenter.isEnabled = false
            binding.frameEnd.isEnabled = true
            binding.frameEnd.visibility = View.VISIBLE
            binding.frameStart.visibility = View.INVISIBLE
            binding.frameCenter.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startTimer(
        binding: ParameterRowBinding,
        parameterId: String?,
        components: ParameterComponents,
        restarted: Boolean
    ) {
        // A timer that is already running ignores further start calls.
        if (timer != null) {
            return
        }

        val currentElapsed = elapsedMillis
        // Restarting after a run asks first. Confirming calls back with restarted false, which
        // takes the else branch and resets the count to zero.
        if (currentElapsed > 0 && restarted) {
            // show confirm dialog to the user
            val dialogContext = binding.root.rootView.context
            val message = "Do you want to restart the timer?"
            DialogUtils.showConfirmDialog(dialogContext, message) {
                startTimer(binding, parameterId, components, false)
            }
        } else {
            binding.editButton.visibility = View.VISIBLE
            binding.removeButton.visibility = View.INVISIBLE
            binding.valueView.visibility = View.INVISIBLE
            elapsedMillis = 0L

            // max_time is read as minutes: "5" gives 300000 ms, while null, "0" or a negative
            // value falls back to 3600000 ms. A non-numeric value makes toLong throw.
            val maxTimeValue =
                components.component_options.max_time ?: "0"
            val maxDurationMinutes = maxTimeValue.toLong()
            val maxDurationMillis = if (maxDurationMinutes > 0) maxDurationMinutes * 60000L else 3600000L // default 60 mins if not provided

            timer = object : CountDownTimer(maxDurationMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Adds a fixed second on each tick instead of deriving the time from
                    // millisUntilFinished.
                    elapsedMillis += 1000
                    binding.titleView.text = "${AppUtils.formatMinutesSeconds(elapsedMillis)} min"
                }

                override fun onFinish() {
                    // Reaching the maximum ends the run the same way a manual stop does.
                    finishTimer(binding, parameterId, components)
                }
            }

            viewModel.initial = false
            viewModel.hintText = "Timer is running. Please stop it to continue."
            timer?.start()
        }
    }

    fun finishTimer(
        binding: ParameterRowBinding,
        parameterId: String?,
        components: ParameterComponents
    ) {
        // Cancelling and clearing the timer lets startTimer run again.
        timer?.cancel()
        timer = null
        viewModel.initial = true
        binding.removeButton.visibility = View.VISIBLE
        binding.editButton.visibility = View.INVISIBLE

        val minTimeStr = components.component_options.min_time ?: "0"
        val minDurationMillis = minTimeStr.toLong()

        binding.valueView.apply {
            // The test is strictly greater. With min_time "0", a run stopped before the first tick
            // (0 ms) is incomplete, and any tick makes it complete.
            if (elapsedMillis > minDurationMillis) {
                text = context.getString(R.string.completed)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.green_tick, 0, 0, 0)
            } else {
                text = context.getString(R.string.incomplete)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.warning_icon, 0, 0, 0)
            }
            visibility = View.VISIBLE
        }

        // Saves the elapsed milliseconds as text; for example, 65 ticks give "65000".
        viewModel.setComponentAnswer(components, parameterId, elapsedMillis.toString())
    }

    fun stopPlayback() {
        viewModel.initial = true

        val binding = soundBinding
        binding.frameStart.isEnabled = true
        binding.frameEnd.isEnabled = false

        binding.frameEnd.visibility = View.INVISIBLE
        binding.frameStart.visibility = View.VISIBLE
        binding.frameCenter.visibility = View.VISIBLE

        // mediaPlayer must be non-null here. It is stopped, reset and released, then dropped so it
        // is not reused.
        mediaPlayer!!.stop()
        mediaPlayer!!.reset()
        mediaPlayer!!.release()
        mediaPlayer = null
        // Ends the progress loop before the bar is reset, so no later tick redraws it.
        handler.removeCallbacks(progressRunnable)
        progress = 0
        binding.seekBar.progress = 0
        state = 0
        viewModel.mediaState = 0
    }

    /**
     * Call this only while recording, because mediaRecorder is dereferenced with !!.
     */
    fun stopRecording(deleteAudio: Boolean) {
        viewModel.initial = true

        val binding = soundBinding
        binding.frameCenter.isEnabled = true
        binding.frameEnd.isEnabled = false

        binding.frameEnd.visibility = View.INVISIBLE
        binding.frameStart.visibility = View.VISIBLE
        binding.frameCenter.visibility = View.VISIBLE
        binding.maxText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppUtils.getDrawableCompat(binding.root.context, R.drawable.tick_icon_green),
            null
        )
        // The label switches to the uploaded text with a green tick whatever deleteAudio is.
        binding.maxText.text = binding.root.context.getString(R.string.sound_uploaded, "1")

        mediaRecorder!!.stop()
        mediaRecorder!!.release()
        mediaRecorder = null
        handler.removeCallbacks(progressRunnable)
        progress = 0
        binding.seekBar.progress = 0
        // State must be back at 0 before the restart below, or the guard in startRecording would
        // return at once.
        state = 0
        viewModel.mediaState = 0

        // Keeping the audio files it as an asset. Discarding it records again to the same path,
        // which startRecording deletes first.
        if (!deleteAudio) {
            viewModel.addAsset(
                soundParameterId,
                soundModel,
                audioFile.absolutePath,
                null,
                null
            )
        } else {
            startRecording()
        }
    }

    fun updateProgress() {
        // The repost comes first, so the loop runs in every state until removeCallbacks is called.
        handler.postDelayed(progressRunnable, updateIntervalMs.toLong())

        if (state == 1) {
            val binding = soundBinding
            if (binding.seekBar.progress <= 100) {
                // Integer division: with 150 ms and 15000 ms, each tick adds 1, so the bar reaches
                // 100 after 100 ticks, about 15 s.
                progress += (updateIntervalMs * 100 / maxDurationMs)
                binding.seekBar.progress = progress
            }
        } else if (state == 2) {
            val binding = soundBinding
            val player = mediaPlayer!!
            // Playback position as a percent of the recording cap; at 7500 ms the bar shows 50.
            binding.seekBar.progress = player.currentPosition * 100 / maxDurationMs
        }
    }
}
