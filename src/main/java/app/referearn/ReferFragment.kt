/*
 * Lets the user share a referral link from a single button. Tapping the button either shares right
 * away, if the referral data is already set, or asks the parent fragment's repo for the referral
 * code first. In that case it hands over sendReferral as the follow-up and shows progress.
 * sendReferral adds the referral code to the referral URL, wraps it in a Firebase Dynamic Link and
 * opens a share chooser.
 */
package app.referearn

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.BaseFragment
import app.upload.AppUtils
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import `in`.droom.eco.R
import `in`.droom.eco.model.ReferCodeEntity

class ReferFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val CODE_NONE = 0
    }

    /**
     * Set in onCreate by casting parentFragment, so this fragment must be a child of
     * ReferAndEarnFragment; the cast throws if the parent is missing or of another type.
     */
    private lateinit var mainFragment: ReferAndEarnFragment
    /**
     * onClick checks isInitialized to decide whether to fetch first, but sendReferral reads it
     * unchecked, so calling sendReferral before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: ReferCodeEntity
    private var hasResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainFragment = parentFragment as ReferAndEarnFragment
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.btnRefer).setOnClickListener(this)
    }

    fun sendReferral() {
        val subject = data.subject
        val mailText = data.mail_text
        val refCode = data.ref_code
        val refUrl = data.ref_url

        // With null or empty mail text nothing is shared and no message is shown.
        if (!TextUtils.isEmpty(mailText)) {
            try {

                val deeplink = Uri.parse(refUrl).buildUpon()
                        .appendQueryParameter("refer_code", refCode)
                        .build()

                // buildDynamicLink makes the long-form link on the device, with no network
                // request.
                val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(deeplink)
                        .setDomainUriPrefix("https://links.example")
                        .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                        .buildDynamicLink()

                val linkUri = dynamicLink.uri

                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    // The share body is the mail text, a blank line, then the dynamic link.
                    putExtra(Intent.EXTRA_TEXT, "$mailText\n\n$linkUri")
                }
                startActivity(Intent.createChooser(intent, "Share Via"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                AppUtils.showSnackbar(getString(R.string.err_no_app_for_sharing), getBaseActivity())
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.showSnackbar(getString(R.string.err_server), getBaseActivity())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRefer -> {
                if (!::data.isInitialized) {
                    // The progress indicator is shown after the request is issued.
                    mainFragment.repo.fetchReferralCode(ReferCodeCallback(this, this::sendReferral))
                    getBaseActivity().showProgress()
                } else {
                    sendReferral()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.refer_fragment, container, false)

    override fun getTitle(): String = getString(R.string.refer_and_earn)

    override val showsBackButton = false

}
