/*
 * Shows the terms of service either as a native layout or as a web page, and records whether the
 * user accepts them. onCreateView picks the mode once from a config flag, or forces native when
 * there is no network, and keeps the inflated binding. onViewCreated then wires the
 * activity-scoped view model before the native or web setup, because the web setup writes its
 * loading flag. The native button and the web opt-in both lead to acceptTos, which updates Tos,
 * flags the view model and calls onCompletion. Dismissal while not accepted records a refusal.
 */
package com.dallaza.firstapp.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentTosBinding
import com.dallaza.firstapp.databinding.NativeTosBinding
import com.dallaza.firstapp.di.ViewedPreferences
import com.dallaza.firstapp.fsd.NotificationType
import com.dallaza.firstapp.posseCommon.CacheData
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.getFcmId
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.SpannableLinkBuilder
import com.dallaza.firstapp.viewmodels.TosFragmentViewModel
import com.dallaza.firstapp.views.BackPressedListener
import com.dallaza.firstapp.views.EventWebViewClient
import com.dallaza.firstapp.views.PosseWebView
import com.dallaza.firstapp.views.SecretPageImpl
import com.dallaza.firstapp.views.loadUrlIfChanged
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Handles TOS acceptance and gating.
 * Native or web based, based on RC setting.
 * @see PosseWebView
 * @see BackPressedListener
 */
@AndroidEntryPoint
class TosDialogFragment : Hilt_TosDialogFragment() {
    /**
     * Read from arguments on every access; it falls back to false when the fragment was built
     * without arguments.
     */
    val dialogMode: Boolean
        get() = arguments?.getBoolean(ARG_DIALOG_MODE) ?: false
    /**
     * Held only in this field, not in arguments, so after system recreation it is null and the
     * ?.invoke calls do nothing.
     */
    var onCompletion: ((Boolean) -> Unit)? = null

    /**
     * Typed as the base binding because it holds either NativeTosBinding or FragmentTosBinding,
     * depending on useNativeTos.
     */
    private var _binding: ViewDataBinding? = null

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var location: CommonLocation

    @Inject
    lateinit var cacheData: CacheData

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var emailUtils: EmailUtils

    @Inject
    lateinit var tos: Tos

    @Inject
    lateinit var posseConfigHolder: PosseConfigHolder

    @Inject
    @ViewedPreferences
    lateinit var viewedPreferences: PossePreferences

    @Inject
    lateinit var networkConnectivityManager: NetworkConnectivityManager

    @Inject
    lateinit var secretPage: SecretPageImpl

    @Inject
    lateinit var launchSourceDataProvider: LaunchSourceDataProvider

    private lateinit var backPressedListener: BackPressedListener

    private lateinit var tosViewModel: TosFragmentViewModel

    /**
     * Sent as the "mid" property of tos events, as an empty string when null.
     */
    private var mid: String? = null
    /**
     * Captured by TosBrowser's constructor, so any change must happen before TosBrowser is
     * created.
     */
    private var contentSource = "tos"
    /**
     * Reported as "type" in accept and refuse events, and set in onViewCreated once setup is done.
     */
    private var pageType = "web_page"
    private var useNativeTos = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to take effect.
        if (dialogMode) setStyle(STYLE_NORMAL, R.style.TosScreenDialogFragStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mid = getFcmId()

        // Set native/web-based based on RC config and network connectivity
        useNativeTos = posseConfigHolder.getBoolean("use_native_tos") || !networkConnectivityManager.isNetworkConnected()
        Timber.d("use native TOS $useNativeTos")

        // For example, with the flag false but no connection, useNativeTos is true and the native
        // layout is inflated.
        return if (useNativeTos) {
            NativeTosBinding.inflate(inflater).also { _binding = it }.root
        } else {
            FragmentTosBinding.inflate(inflater).also { _binding = it }.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped entirely if no binding was inflated.
        _binding?.root?.also { rootView ->
            setupViewModel(rootView)
            if (useNativeTos) {
                setupNativeTos(rootView)
                pageType = "native_page"
            } else {
                setupWebViewTos(rootView)
                pageType = "web_page"
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.debug("TOS: onDismiss")
        // Only a dismissal while the terms are not accepted records a refusal and notifies the
        // caller, passing tos.accepted.
        if (tos.notAccepted) {
            updateTosStatus(false)
            onCompletion?.invoke(tos.accepted)
        }
    }

    /**
     * Shared by the native accept button and the web opt-in listener.
     */
    private fun acceptTos() {
        updateTosStatus(true)
        tosViewModel.tosAccepted.value = true
        onCompletion?.invoke(true)
    }

    /**
     * Returns null when the fragment is detached from its activity or the activity has no intent.
     */
    private fun getFcmId(): String? {
        activity?.intent?.let { intent ->
            return intent.getFcmId()
        }
        return null
    }

    private fun setupNativeTos(rootView: View) {
        // Set secret page listener
        val campaignImage: View? = rootView.findViewById(R.id.tos_marketing_image)
        campaignImage?.setOnClickListener {
            // parentFragmentManager throws when the fragment is not attached, hence the isAdded
            // guard.
            if (isAdded) {
                secretPage.callSecretPage(
                    "tos",
                    tos.campaignUrl,
                    parentFragmentManager,
                    5
                )
            } else Log.warn("TosDialogFragment not added.  Fragment Manager is null.")
        }

        // Set button onClickListener
        val button: View = rootView.findViewById(R.id.tos_accept_button)
        button.setOnClickListener { acceptTos() }

        // Create legal TextView with clickable links
        val legal: TextView = rootView.findViewById(R.id.tos_legal_textView)
        val spanableLinkBuilder = SpannableLinkBuilder()
        legal.text = spanableLinkBuilder.getSpannableForTosLegal(requireContext())
        // Without a link movement method, the spans in the legal text would not react to taps.
        legal.movementMethod = LinkMovementMethod()

        // Log event
        eventUtils.sendEvent("native_tos")
    }

    private fun setupViewModel(rootView: View) {
        // Scoped to the activity, so other components of the same activity share this instance and
        // it outlives this view.
        tosViewModel = ViewModelProvider(requireActivity())[TosFragmentViewModel::class]

        // The observer is tied to the view lifecycle, and the URL is only loaded in web mode,
        // since the native layout has no webviewContainer.
        tosViewModel.contentUrl.observe(viewLifecycleOwner) { url ->
            Log.debug("Observed TOS campaign url $url")
            if (!useNativeTos) {
                val postWebView: WebView = rootView.findViewById(R.id.webviewContainer)
                postWebView.loadUrlIfChanged(url)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewTos(rootView: View) {
        // This must run before TosBrowser is constructed, because it reads contentSource at that
        // point.
        if (tos.isCampaign) {
            contentSource = NotificationType.CAMPAIGN.type
        }

        // Load TOS data
        val webView: PosseWebView = rootView.findViewById(R.id.webviewContainer)
        webView.setWebViewClient(TosBrowser(rootView))
        webView.addPosseInterface(lifecycle)
        // onPageFinished in TosBrowser sets the flag back to false.
        tosViewModel.loading = webView.loadUrlIfChanged(tos.campaignUrl)

        // Process touch events
        webView.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Calls performClick on release, and the listener returns false so the WebView
                // still handles the touch itself.
                v.performClick()
            }
            false
        }

        // Opt-in to ToS
        webView.optinListener = { isAccepted: Boolean ->
            if (isAccepted) {
                acceptTos()
            } else {
                Log.debug("TosDialogFragment: tos not accepted - finishing activity")
                // A refusal from the web page finishes the whole activity instead of calling
                // onCompletion.
                requireActivity().finish()
            }
        }

        // Set secret page listener
        webView.secretPageListener = {
            secretPage.callSecretPage("tos", tos.campaignUrl, requireActivity().supportFragmentManager, 5)
        }

        // Set backPressedListener
        backPressedListener = BackPressedListener(requireActivity(), webView)
    }

    /**
     * tos.accepted is always updated, but the event is sent only while the screen is on. For
     * example, accepted=true in web mode sends "tos_accepted" with type "web_page" and mid "" when
     * no id was found.
     */
    private fun updateTosStatus(accepted: Boolean) {
        tos.accepted = accepted
        if (device.isScreenOn) {
            val data = JsonObject().also{
                it.addProperty("source", launchSourceDataProvider.getLaunchSource().value)
                it.addProperty("type", pageType)
                it.addProperty("mid", mid?:"")
            }
            val event = if (accepted) {
                "tos_accepted"
            } else {
                "tos_refused"
            }
            eventUtils.sendEvent(event, data)
        }
    }

    /**
     * Declared as an inner class so it can reach the fragment's fields, the view model and
     * fragment state.
     */
    inner class TosBrowser(private val rootView: View) : EventWebViewClient(
        contentSource,
        eventUtils = eventUtils,
        viewedPreferences = viewedPreferences,
        device = device,
        posseConfigHolder = posseConfigHolder
    ) {
        override fun onPageFinished(webView: WebView, url: String) {
            // The main content is made visible only once the page has loaded.
            rootView.findViewById<View?>(R.id.tos_content_main)?.visibility = View.VISIBLE
            tosViewModel.loading = false
            super.onPageFinished(webView, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String, isWebView: Boolean): Boolean {
            // Any URL containing "secret_page" is intercepted and returns true, so the WebView
            // does not load it; every other URL returns false.
            if (url.contains("secret_page")) {
                if (isAdded) {
                    secretPage.callSecretPage("tos", tos.campaignUrl, parentFragmentManager, 5)
                } else Log.warn("TosDialogFragment not added.  Fragment Manager is null.")
                return true
            }
            return false
        }

        /**
         * Supplies the host activity's intent, or null when the fragment is detached.
         */
        override fun getIntent(): Intent? {
            return activity?.intent
        }
    }

    companion object {
        private const val ARG_DIALOG_MODE = "dialog_mode"

        /**
         * dialogMode goes into arguments so it survives recreation, while onCompletion is only set
         * on this instance.
         */
        fun newInstance(dialogMode: Boolean = false, onCompletion: ((Boolean) -> Unit)? = null) =
            TosDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_DIALOG_MODE, dialogMode) }
                this.onCompletion = onCompletion
            }
    }
}
