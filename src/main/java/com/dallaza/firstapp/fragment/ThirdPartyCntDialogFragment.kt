package com.dallaza.firstapp.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.MobileAds
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentContentBinding
import com.dallaza.firstapp.di.ViewedPreferences
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.viewmodels.DialogFragmentViewModel
import com.dallaza.firstapp.views.BackPressedListener
import com.dallaza.firstapp.views.EventWebViewClient
import com.dallaza.firstapp.views.WebCookieUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThirdPartyCntDialogFragment : Hilt_ThirdPartyCntDialogFragment() {
    @Inject
    @ViewedPreferences
    lateinit var viewedPreferences: PossePreferences

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var configHolder: PosseConfigHolder
    /**
     * Stays empty until loadArguments runs, and stays empty if the argument is absent.
     */
    private var contentUrl = ""
    private var _binding: FragmentContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Taken from the activity's store, so the host activity sees the dismissal flag set in
     * onDismiss.
     */
    private var dialogFragmentViewModel: DialogFragmentViewModel? = null

    private fun loadArguments() {
        val arguments = arguments
        if (arguments != null) {
            // This key must match the one written in newInstance. It uses the ContentFragment
            // prefix, not this class's name.
            contentUrl = arguments.getString("com.dallaza.firstapp.fragment.ContentFragment.CONTENT_URL") ?: ""
        }
    }

    /**
     * Sets up the dialog style and theme for the third-party content fragment.
     * Obtains the activity-scoped DialogFragmentViewModel, loads the content URL,
     * and sets the style to a full-screen dialog with a custom theme.
     *
     * @param savedInstanceState The saved instance state of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope means this fragment and its host share one DialogFragmentViewModel
        // instance.
        dialogFragmentViewModel = ViewModelProvider(requireActivity()).get(DialogFragmentViewModel::class)
        loadArguments()
        // The style must be set before the dialog is created, which is why it happens here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragStyle)
    }

    /**
     * Creates and inflates the layout for the third-party content fragment.
     * Initializes view binding and returns the root view of the fragment's UI.
     *
     * @param inflater The LayoutInflater object to inflate views.
     * @param container The parent view that this fragment's UI should be attached to.
     * @param savedInstanceState The previously saved state of the fragment.
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the view previously created by `onCreateView` is being destroyed.
     * Clears the binding reference to avoid memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called when the dialog is being dismissed.
     * Notifies the DialogFragmentViewModel that the content has been dismissed.
     *
     * @param dialog The dialog being dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is set in onCreate, which always runs before any dismissal, so the !! holds.
        dialogFragmentViewModel!!.contentDismissed.value = true
    }

    /**
     * Called when the fragment is starting.
     * Sets the dialog window layout parameters to match the parent's width and height.
     */
    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is shown as a plain fragment rather than a dialog.
        // The dialog is shown during super.onStart(), so the full-screen layout is applied after
        // that call.
        val dialog = dialog
        if (dialog != null) {
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Called when the view has been created.
     * Sets up the WebViewClient and configures the web view for a third-party content fragment.
     *
     * @param view The view returned by `onCreateView`.
     * @param savedInstanceState The previously saved state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.let { binding ->
            WebCookieUtil.enableCookies(binding.webviewContainer)

            // The client is installed before loadUrl, so the first page load already reports
            // through EventWebViewClient.
            binding.webviewContainer.webViewClient = ThirdPartyBrowser(binding.swipeContainer)
            binding.webviewContainer.settings.javaScriptEnabled = true
            binding.webviewContainer.settings.databaseEnabled = true
            // Lets an HTTPS page load some HTTP subresources instead of blocking them all.
            binding.webviewContainer.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            binding.webviewContainer.settings.domStorageEnabled = true

            // Registered before loadUrl, so the first page is covered by the ads SDK.
            MobileAds.registerWebView(binding.webviewContainer)
            binding.webviewContainer.loadUrl(contentUrl)

            binding.swipeContainer.setOnRefreshListener(SwipeRefreshListener(binding.webviewContainer))
            // The listener is kept in a field for the view's lifetime. It is given an empty
            // callback, so back handling relies only on the listener itself.
            backPressedListener = BackPressedListener(
                requireActivity(),
                binding.webviewContainer
            ) {}
        }
    }

    private lateinit var backPressedListener: BackPressedListener

    /**
     * A custom implementation of the EventWebViewClient for handling third-party content.
     * Extends EventWebViewClient to add specific functionality for third-party content,
     * such as retrieving the intent from the fragment.
     *
     * @param swipeContainer The SwipeRefreshLayout that contains the web view.
     */
    inner class ThirdPartyBrowser(swipeContainer: SwipeRefreshLayout) :
        EventWebViewClient(
            "third-party", swipeContainer, eventUtils, viewedPreferences,
            device, configHolder
        ) {
        /**
         * Reads the host activity's intent; this is null once the fragment is detached.
         */
        override fun getIntent(): Intent? = activity?.intent
    }

    /**
     * A custom implementation of the OnRefreshListener interface for the SwipeRefreshLayout.
     * This class handles the refresh action by reloading the web view.
     *
     * @param webViewContainer The WebView that is being refreshed.
     */
    inner class SwipeRefreshListener(private val webViewContainer: WebView) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Reloads the page currently shown, which may differ from contentUrl after navigation.
            webViewContainer.reload()
        }
    }

    companion object {
        /**
         * Creates a new instance of the ThirdPartyCntDialogFragment with the given content URL.
         *
         * @param contentUrl The URL for the third-party content to be displayed in the dialog.
         * @return A new instance of the ThirdPartyCntDialogFragment.
         */
        fun newInstance(contentUrl: String): ThirdPartyCntDialogFragment {
            val args = Bundle()
            // The key must match the one read in loadArguments, or contentUrl stays empty.
            args.putString("com.dallaza.firstapp.fragment.ContentFragment.CONTENT_URL", contentUrl)
            val fragment = ThirdPartyCntDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
