/*
 * Builds the tutorial address from the fragment arguments and loads it in a WebView with
 * JavaScript on. When no address results, it shows a server-error snackbar instead. Missing
 * arguments are read as empty strings.
 */
package `in`.droom.eco.fragment.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.di.BaseFragment
import app.upload.AppUtils
import `in`.droom.eco.R

/**
 * Shows a quiz's tutorial page, opened from the quiz's sections screen. The arguments carry the
 * quiz's base link ("quiz") and the tutorial's link ("tutorial"): a full address in "tutorial" is
 * opened as it is, otherwise it is taken as a path under the base link.
 */
class QuizTutorialFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quiz_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val base = arguments?.getString("quiz") ?: ""
        val tutorial = arguments?.getString("tutorial") ?: ""
        var url = AppUtils.checkValidUrl(tutorial)
        // The base link is used only when the tutorial link alone is rejected. Trimming leaves
        // exactly one slash at the join, so "a/" and "/b" give "a/b".
        if (url.isEmpty() && base.isNotEmpty()) {
            url = AppUtils.checkValidUrl(base.trimEnd('/') + "/" + tutorial.trimStart('/'))
        }
        val webView = view.findViewById<WebView>(R.id.wv_quiz_tutorial)
        // With a client set, links tapped in the page open inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        if (url.isEmpty()) {
            AppUtils.showSnackbar(getString(R.string.err_server), getBaseActivity())
        } else {
            webView.loadUrl(url)
        }
    }

    override fun getTitle(): String = getString(R.string.quiz)
}
