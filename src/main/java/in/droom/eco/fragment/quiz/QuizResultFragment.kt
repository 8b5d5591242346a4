/*
 * Shows the outcome of a quiz. It reads the sections, quiz and attempts from its arguments, or
 * from a result intent when another screen returns. updateUi then works out pass and in-progress
 * flags from the attempt list and sets the score, verdict, buttons and attempt list to match. The
 * start, continue and retry button hands the sections and attempts to the sections screen, and the
 * view answers button opens ViewAnswersFragment. Certificate download has two halves:
 * downloadCertificate enqueues the file with DownloadManager and stores its id in default shared
 * preferences, and downloadCompleteReceiver, registered from onCreate to onDestroy, looks that id
 * up and opens the PDF on success.
 */
package `in`.droom.eco.fragment.quiz

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.z0_2
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.ActionClickListener
import app.adapters.QuizResultAdapter
import app.eco.network.EcoRepository
import app.upload.AppUtils

import `in`.droom.eco.R
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.model.QuizAttemptInfoEntity
import `in`.droom.eco.model.QuizAttemptsEntity
import `in`.droom.eco.model.QuizEntity
import `in`.droom.eco.model.QuizSectionEntity

import java.util.ArrayList

import quiz.QuizResultFragmentBase

class QuizResultFragment : QuizResultFragmentBase() {
    /**
     * Sections whose questions receive the submitted answers in updateUi; onViewCreated or
     * onActivityResult must set it before any use.
     */
    lateinit var quizSections: ArrayList<QuizSectionEntity>
    lateinit var quizEntity: QuizEntity
    var quizAttempts: QuizAttemptsEntity? = null

    /**
     * True when the quiz has just been finished rather than opened for browsing. It decides
     * whether the score panel shows and picks between the failed and passed wording.
     */
    var quizEnded: Boolean = false

    /**
     * Both are reset at the start of every updateUi call, so they reflect only the attempts
     * currently held.
     */
    var passed: Boolean = false
    var inProgress: Boolean = false
    /**
     * Last element of the attempts list; it is left as it was when the list is empty or null.
     */
    var lastAttempt: QuizAttemptInfoEntity? = null

    lateinit var quizEndLayout: View
    lateinit var attemptsRemLayout: View
    lateinit var verdictTextView: TextView
    lateinit var noAttemptsTextView: TextView
    lateinit var attemptsRemTextView: TextView
    lateinit var scoreTextView: TextView
    lateinit var attemptTextView: TextView
    lateinit var startInstructionsButton: Button
    lateinit var retryButton: Button
    lateinit var viewAnswersButton: Button
    lateinit var downloadCertButton: Button
    lateinit var resultsRecycler: RecyclerView
    /**
     * Local URI of the finished download, filled by downloadCompleteReceiver just before it calls
     * openCertificate.
     */
    var certificatePath: String? = null

    var profile: ProfileEntity? = null

    var resultHelper: EcoRepository? = null

    /** The injected repository, by the name the click actions use. */
    val apiService: EcoRepository
        get() = resultHelper!!

    /** The attempts shown, by the name the click actions use. */
    val quizAttemptsEntity: QuizAttemptsEntity?
        get() = quizAttempts

    /**
     * Only for request code 85: it replaces the sections, quiz and attempts with those in the
     * returned extras, marks the quiz as ended and redraws. A null intent or null extras makes a
     * `!!` throw NullPointerException, which is caught and shown as a snackbar instead of a
     * redraw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 85) {
            try {
                quizSections = intent!!.extras!!.getSerializable("sections") as ArrayList<QuizSectionEntity>
                quizEntity = intent.extras!!.getSerializable("quiz") as QuizEntity
                quizAttempts = intent.extras!!.getSerializable("attempts") as QuizAttemptsEntity
                quizEnded = true
                updateUi()
            } catch (e: NullPointerException) {
                AppUtils.showSnackbar(getString(R.string.invalid_result), getBaseActivity())
            }
        }
    }

    /**
     * The receiver gets every DownloadManager completion broadcast. onDestroy unregisters it, so
     * the two calls must stay paired.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        val intent = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        getBaseActivity().registerReceiver(downloadCompleteReceiver, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        getBaseActivity().unregisterReceiver(downloadCompleteReceiver)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // A missing arguments bundle makes `!!` throw NullPointerException. The fragment then
        // leaves through goBack and returns before any view below is looked up or updateUi runs.
        try {
            quizSections = arguments!!.getSerializable("sections") as ArrayList<QuizSectionEntity>
            quizEntity = arguments!!.getSerializable("quiz") as QuizEntity
            quizAttempts = arguments!!.getSerializable("attempts") as QuizAttemptsEntity
            quizEnded = arguments!!.getBoolean("isQuizEnd", false)
        } catch (e: NullPointerException) {
            getBaseActivity().goBack(true)
            return
        }

        // Read once here; updateUi adds a passed quiz's id to this object and saves it.
        profile = AppUtils.getUserProfile()

        quizEndLayout = view.findViewById(R.id.ll_quiz_end)
        attemptsRemLayout = view.findViewById(R.id.ll_attempts_rem)
        attemptTextView = view.findViewById(R.id.tv_quiz_attempt)
        verdictTextView = view.findViewById(R.id.tv_quiz_verdict)
        noAttemptsTextView = view.findViewById(R.id.tv_no_attempts)
        attemptsRemTextView = view.findViewById(R.id.tv_attempts_rem)
        scoreTextView = view.findViewById(R.id.tv_quiz_score)
        startInstructionsButton = view.findViewById<Button>(R.id.btn_start_ins).apply {
            setOnClickListener {
                openSectionsScreen(
                    quizSections,
                    false
                )
            }
        }
        retryButton = view.findViewById<Button>(R.id.btn_retry).apply {
            setOnClickListener {
                // The sections come from quizEntity.sections via toBaseEntityArrayList when
                // quizEntity.questions is non-null and sections.sum of its size is at least that
                // size; otherwise they come from getSectionsList(). Both paths pass isCached as
                // true.
                if (quizEntity.questions != null && quizEntity.sections.sum(
                        quizEntity.questions!!.size
                    ) >= quizEntity.questions!!.size
                ) {
                    openSectionsScreen(quizEntity.sections.toBaseEntityArrayList(), true)
                } else {
                    openSectionsScreen(quizEntity.getSectionsList(), true)
                }
            }
        }
        viewAnswersButton = view.findViewById<Button>(R.id.btn_view_ans).apply {
            setOnClickListener {
                // The sections sent are taken from quizEntity.sections, not from the quizSections
                // field.
                goTo(ViewAnswersFragment().apply {
                    arguments = z0_2.n(
                        "quiz" to quizEntity,
                        "sections" to quizEntity.sections.toBaseEntityArrayList(),
                        "attempts" to quizAttempts
                    )
                })
            }
        }
        downloadCertButton = view.findViewById<Button>(R.id.btn_download_cert).apply {
            setOnClickListener {
                // Certificate handling is passed to ActionClickListener with this fragment as its
                // target.
                ActionClickListener(3, this@QuizResultFragment).onClick(it)
            }
        }
        resultsRecycler = view.findViewById(R.id.rv_quiz_result)
        resultsRecycler.run {
            layoutManager = LinearLayoutManager(getBaseActivity())
            itemAnimator = DefaultItemAnimator()
            isVerticalScrollBarEnabled = true
            isNestedScrollingEnabled = false
        }

        // Runs last because updateUi uses every view found above.
        updateUi()
    }

    /**
     * Sets every visible state from quizAttempts, which must be non-null since each access uses
     * `!!`. For example, attempts with pass_status 0 and 1 set passed, and any attempt whose
     * end_datetime makes parseDateIndia return null sets inProgress.
     */
    fun updateUi() {
        passed = false
        inProgress = false
        if (quizAttempts!!.attempts != null) {
            for (attempt: QuizAttemptInfoEntity in quizAttempts!!.attempts) {
                if (attempt.pass_status == 1)
                    passed = true
                if (AppUtils.parseDateIndia(attempt.end_datetime) == null)
                    inProgress = true
            }
        }
        attemptsRemTextView.text = quizAttempts!!.attempts_remaining.toString()
        if (quizAttempts!!.attempts != null && quizAttempts!!.attempts.size > 0) {
            lastAttempt = quizAttempts!!.attempts[quizAttempts!!.attempts.size - 1]
        }

        // The score panel shows only right after finishing with at least one attempt. Each
        // question in quizSections takes the ans of every answer whose id matches its id ignoring
        // case, so when several match the last one wins; answers with a null id are skipped.
        if (quizEnded && lastAttempt != null) {
            for (section in quizSections) {
                for (question in section.data) {
                    for (answer in quizAttempts!!.answers) {
                        if (answer.id == null) continue
                        if (answer.id.equals(question.id, true)) {
                            question.ans = answer.ans
                        }
                    }
                }
            }
            quizEndLayout.visibility = View.VISIBLE
            viewAnswersButton.visibility = View.VISIBLE
            attemptTextView.text = "${getString(R.string.score_in_attempt)}${lastAttempt!!.attempt_id}"
            viewAnswersButton.visibility = View.VISIBLE
            // A pass adds the quiz id to the profile's quiz_ids once, creating the list if it is
            // null, and saves the profile.
            if (lastAttempt!!.pass_status == 1) {
                verdictTextView.text = getString(R.string.quiz_verdict_passed)
                scoreTextView.setBackgroundResource(R.color.green)
                var quizIds = profile!!.quiz_ids ?: arrayListOf<String>()
                if (!quizIds.contains(quizEntity.id))
                    quizIds.add(quizEntity.id)
                profile!!.quiz_ids = quizIds
                AppUtils.saveProfile(profile!!)

            } else {
                verdictTextView.text = getString(R.string.quiz_verdict_failed)
                scoreTextView.setBackgroundResource(R.color.red_600)
            }
            // The percentage is an integer and truncated: 7 correct out of 9 gives 700 / 9 = 77. A
            // total of zero throws ArithmeticException and shows 0%.
            val percent = try {
                lastAttempt!!.total_correct * 100 / lastAttempt!!.total_questions
            } catch (e: java.lang.ArithmeticException) {
                e.printStackTrace()
                0
            }

            scoreTextView.text = "$percent%"
        } else {
            quizEndLayout.visibility = View.GONE
            viewAnswersButton.visibility = View.GONE
        }

        // A passed quiz hides retry and the remaining count. Otherwise, with no attempts left and
        // none in progress, retry is hidden and a failure message shows. In all other cases retry
        // shows, labelled start for an empty attempt list, continue when an attempt is in
        // progress, and retry otherwise.
        startInstructionsButton.visibility = View.GONE
        if (!passed) {
            downloadCertButton.visibility = View.GONE
            if (quizAttempts!!.attempts_remaining <= 0 && !inProgress) {
                retryButton.visibility = View.GONE
                attemptsRemLayout.visibility = View.GONE
                noAttemptsTextView.visibility = View.VISIBLE
                if (quizEnded)
                    noAttemptsTextView.text = getString(R.string.quiz_failed)
                else
                    noAttemptsTextView.text = getString(R.string.quiz_failed_final)
            } else {
                retryButton.visibility = View.VISIBLE
                if (quizAttempts!!.attempts.size == 0)
                    retryButton.text = getString(R.string.quiz_start)
                else if (inProgress)
                    retryButton.text = getString(R.string.quiz_continue)
                else
                    retryButton.text = getString(R.string.quiz_retry)
                attemptsRemLayout.visibility = View.VISIBLE
                noAttemptsTextView.visibility = View.GONE
            }
        } else {
            retryButton.visibility = View.GONE
            attemptsRemLayout.visibility = View.GONE
            if (quizEnded) {
                noAttemptsTextView.visibility = View.GONE
            } else {
                noAttemptsTextView.visibility = View.VISIBLE
                noAttemptsTextView.text = getString(R.string.quiz_passed)
            }
        }
        // A new adapter is set on every call, so the list shows the attempts currently held.
        val adapter = QuizResultAdapter(getBaseActivity(), quizAttempts!!.attempts)
        resultsRecycler.adapter = adapter
    }

    /**
     * Navigates to the sections screen at section DEFAULT_VALUE (0). It passes the given sections,
     * the quiz, the attempts and the cached flag under the keys QuizSectionsFragment reads.
     */
    fun openSectionsScreen(sections: ArrayList<QuizSectionEntity>, isCached: Boolean) {
        val bundle = z0_2.n(
            "sections" to sections,
            "quiz" to quizEntity,
            "section_num" to DEFAULT_VALUE,
            "quiz_attempts" to quizAttempts,
            "is_cached" to isCached
        )
        z0_2.w(this).navigate(R.id.action_quizResultFragment_to_quizSectionsFragment, bundle)
    }

    /**
     * Opens certificatePath as a PDF in another app. Any failure, such as a null path or no app
     * able to view PDFs, is caught and shown as a snackbar.
     */
    fun openCertificate() {
        try {
            val openFileIntent = Intent(Intent.ACTION_VIEW)
            openFileIntent.setDataAndType(Uri.parse(certificatePath), "application/pdf")
            startActivity(openFileIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.showSnackbar(getString(R.string.cert_open_fail), getBaseActivity())
        }
    }

    /**
     * Gets every DownloadManager completion, not only the certificate, and filters by the id
     * stored under DOWNLOAD_ID, using 0 when none is stored. On success it records the local URI
     * and opens it, and on failure it shows a snackbar. Any other status, or no matching row, does
     * nothing.
     */
    val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadSharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseActivity())

            val downloadManager = getBaseActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            query.setFilterById(downloadSharedPrefs.getLong("DOWNLOAD_ID", DEFAULT_VALUE.toLong()))
            val c = downloadManager.query(query)
            if (c.moveToFirst()) {
                val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        certificatePath = uri
                        AppUtils.showSnackbar(getString(R.string.cert_download_success), getBaseActivity())
                        openCertificate()
                    }
                    DownloadManager.STATUS_FAILED -> {
                        AppUtils.showSnackbar(getString(R.string.cert_download_fail), getBaseActivity())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the first section number and as the fallback download id.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * A permission check returns 0 when granted and -1 when denied, so one denial sums to -1.
         * When either permission is missing, the method only requests both and returns without
         * downloading. With both granted, it makes sure the downloads directory exists, enqueues
         * the URL as a PDF, and stores the returned id for downloadCompleteReceiver.
         */
        @JvmStatic
        fun downloadCertificate(fragment: QuizResultFragment, url: String) {
            // Both permissions must be granted; PERMISSION_GRANTED is 0
            if (ContextCompat.checkSelfPermission(fragment.getBaseActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(fragment.getBaseActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(fragment.getBaseActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE), 0)
            }
            else {
                // Every download targets the same file name in the downloads directory.
                val localUri = Uri.parse("file://${AppUtils.getDownloadsDir()}/ECO Certificate.pdf")
                val downloadDir = AppUtils.getDownloadsDir()
                if ((!downloadDir.exists()) && (!downloadDir.mkdirs())) {  //makeDirs returns false if the directory already exists.
                    AppUtils.showSnackbar(fragment.getString(R.string.folder_create_error), fragment.getBaseActivity())
                } else {
                    val imagePath = AppUtils.checkValidUrl(url)

                    val downloadManager = fragment.getBaseActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val request = DownloadManager.Request(Uri.parse(imagePath))
                            .setTitle("ECO Certificate")
                            .setDescription("ECO Technician Certificate")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationUri(localUri)
                    request.setMimeType("application/pdf")
                    val id = downloadManager.enqueue(request)
                    // commit writes synchronously, so the id is stored before this method returns.
                    PreferenceManager.getDefaultSharedPreferences(fragment.getBaseActivity()).edit().run {
                        putLong("DOWNLOAD_ID", id)
                        commit()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quiz_results, container, false)
    }

    override fun showBackButton(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.quiz)
    }
}
