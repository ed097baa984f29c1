/*
 * Shows a web page full screen in a dialog, taking the URL from its arguments and loading it in a
 * PosseWebView. The web view gets cookies enabled, a settings-specific web client and
 * pull-to-refresh. The view model is fetched from the activity, so what is written on dismissal is
 * shared with the activity scope. Cookies are flushed whenever the dialog stops.
 */
package com.dallaza.firstapp.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dallaza.firstapp.R
import com.dallaza.firstapp.viewmodels.DialogFragmentViewModel
import com.dallaza.firstapp.views.BackKeyListener
import com.dallaza.firstapp.views.EventWebViewClient
import com.dallaza.firstapp.views.PosseWebView
import com.dallaza.firstapp.views.WebCookieUtil

class SettingsDialogFragment : DialogFragment() {
    var dialogFragmentViewModel: DialogFragmentViewModel? = null
    var contentUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the same DialogFragmentViewModel instance is visible outside
        // this fragment.
        dialogFragmentViewModel = ViewModelProvider(activity!!).get(DialogFragmentViewModel::class.java)
        loadArguments()
        // setStyle must run before the dialog is built, which is why it is called in onCreate, for
        // the full-screen style to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each dismissal calls contentDismissed.b with true on the shared view model.
        dialogFragmentViewModel!!.contentDismissed.b(true)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        // dialog is null when the fragment is embedded rather than shown as a dialog; the window
        // is resized here because dialog windows otherwise wrap their content.
        if (null != dialog) {
            val window = dialog.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStop() {
        super.onStop()

        val cookieManager = CookieManager.getInstance()
        // Writes in-memory cookies to persistent storage so they outlast the app process.
        cookieManager.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WebCookieUtil.enableCookies(requireView().findViewById<PosseWebView>(R.id.webviewContainer))
        requireView().findViewById<PosseWebView>(R.id.webviewContainer).webViewClient = SettingsLinkDialogBrowser()
        requireView().findViewById<PosseWebView>(R.id.webviewContainer).addPosseInterface()
        requireView().findViewById<PosseWebView>(R.id.webviewContainer).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        requireView().findViewById<PosseWebView>(R.id.webviewContainer).setOnKeyListener(BackKeyListener())
        // Loaded last so that the cookie, client, interface, mixed-content and key settings are
        // all in place before the first request.
        requireView().findViewById<PosseWebView>(R.id.webviewContainer).loadUrl(this.contentUrl)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener(SwipeRefreshListener())
    }

    private fun loadArguments() {
        val args = this.arguments
        if (args != null) {
            // A missing arguments bundle leaves contentUrl at its default, and a missing key sets
            // it to an empty string.
            val urlStr: String? = args.getString("com.dallaza.firstapp.fragment.ContentFragment.CONTENT_URL")
                this.contentUrl = urlStr ?: "" }
    }

    /**
     * requireView() runs when this client is constructed, so it can only be created after
     * onCreateView returns, as it is in onViewCreated.
     */
    inner class SettingsLinkDialogBrowser: EventWebViewClient("settings-link-dialog", requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)) {
        override fun getIntent(): Intent? {
            return activity?.intent
        }
    }

    inner class SwipeRefreshListener: SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Looks up the web view on each refresh and reloads its current page.
            requireView().findViewById<PosseWebView>(R.id.webviewContainer).reload()
        }
    }
}
