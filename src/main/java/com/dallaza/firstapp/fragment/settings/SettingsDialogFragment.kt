/*
 * Shows a URL from the fragment arguments as a full-screen dialog with a PosseWebView inside a
 * pull-to-refresh layout. onCreate reads the URL and gets the activity-scoped
 * DialogFragmentViewModel, and onViewCreated wires the web view client, loads the URL and hooks up
 * refresh. On dismissal it sets the view model's contentDismissed flag and forwards the event to
 * the activity if the activity listens for dismissals. Cookies are flushed to storage whenever the
 * fragment stops.
 */
package com.dallaza.firstapp.fragment.settings

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentSettingsDialogBinding
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.viewmodels.DialogFragmentViewModel
import com.dallaza.firstapp.views.EventWebViewClient
import com.dallaza.firstapp.views.PosseWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsDialogFragment : Hilt_SettingsDialogFragment() {
    @Inject
    lateinit var location: CommonLocation

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var posseConfigHolder: PosseConfigHolder

    @Inject
    lateinit var emailUtils: EmailUtils

    @Inject
    lateinit var tos: Tos

    @Inject
    lateinit var viewedPreferences: PossePreferences

    @Inject
    lateinit var eventUtils: EventUtils

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: FragmentSettingsDialogBinding? = null

    /**
     * Scoped to the activity, so this fragment and anything else in the same activity share one
     * instance; onDismiss uses it to report that the content closed.
     */
    private var dialogFragmentViewModel: DialogFragmentViewModel? = null
    /**
     * Stays empty if the arguments carry no URL; it is loaded as is in onViewCreated.
     */
    private var contentUrl: String = ""

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialogFragmentViewModel = ViewModelProvider(requireActivity())[DialogFragmentViewModel::class]
        arguments?.getString("com.dallaza.firstapp.fragment.ContentFragment.CONTENT_URL")?.let {
            contentUrl = it
        }

        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The !! relies on onCreate having already set the view model.
        dialogFragmentViewModel!!.contentDismissed.value = true

        // Lets the host activity react to the dismissal directly, in addition to the view model
        // flag.
        if (requireActivity() is DialogInterface.OnDismissListener)
            (requireActivity() as DialogInterface.OnDismissListener).onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Copying the dialog property into a local lets the null check below smart-cast it.
        val dialog = dialog

        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // The window exists by onStart, so the dialog is stretched to fill the screen here
            // rather than keeping the default dialog size.
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onStop() {
        super.onStop()
        val cookies = CookieManager.getInstance()
        // Writes cookies held in memory by the web view to persistent storage.
        cookies.flush()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // Hides the settings button in the included header layout.
            it.include3.imageButtonSettings.visibility = View.GONE

            // Both views are looked up from the root view by id rather than through the binding.
            val webViewContainer = view.findViewById<PosseWebView>(R.id.webviewContainer)
            val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)

            // A new client is made for each created view and gets the refresh layout together with
            // the injected event helpers.
            webViewContainer.webViewClient = SettingsLinkDialogBrowser(
                swipeRefreshLayout,
                eventUtils,
                viewedPreferences
            )

            webViewContainer.addPosseInterface(lifecycle)
            webViewContainer.loadUrl(contentUrl)

            swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(webViewContainer))
        }
    }

    /**
     * Web view client tagged "settings-link-dialog"; as an inner class it can pass the fragment's
     * injected device and config holder to the base class and read the host activity.
     */
    inner class SettingsLinkDialogBrowser(
        swipeRefreshLayout: SwipeRefreshLayout,
        eventUtils: EventUtils,
        possePreferences: PossePreferences
    ) : EventWebViewClient(
        "settings-link-dialog",
        swipeRefreshLayout,
        eventUtils,
        possePreferences,
        device,
        posseConfigHolder
    ) {
        /**
         * Null when the fragment is not attached to an activity.
         */
        override fun getIntent(): Intent? = activity?.intent
    }

    /**
     * Pull-to-refresh reloads whatever page the web view currently shows.
     */
    inner class SwipeRefreshListener(private val webViewContainer: PosseWebView) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            webViewContainer.reload()
        }
    }
}
