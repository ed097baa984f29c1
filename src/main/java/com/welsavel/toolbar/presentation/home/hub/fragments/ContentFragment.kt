/*
 * Shows one interest's content list in the hub. The interest name and an optional text colour
 * arrive through the arguments Bundle built by newInstance. onCreate reads them, and onCreateView
 * uses them for the header and a ContentRecyclerViewAdapter. Styling comes from the
 * activity-scoped HubViewModel, and applyStyling pushes each observed AppStyling into the header,
 * the card and the adapter. The fragment is the adapter's click listener, and onItemClicked hands
 * each chosen ContentEvent's link to the shared content helper off the main thread.
 */
package com.welsavel.toolbar.presentation.home.hub.fragments

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.welsavel.softbox.data.content.ContentEvent
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.provider.DeviceConfigurationProvider
import com.welsavel.toolbar.common.util.extension.applyBackgroundTintList
import com.welsavel.toolbar.common.util.extension.applyTextColor
import com.welsavel.toolbar.databinding.FragmentContentBinding
import com.welsavel.toolbar.presentation.home.hub.HubViewModel
import com.welsavel.toolbar.presentation.home.hub.HubViewModelFactory
import com.welsavel.toolbar.presentation.home.hub.adapters.ContentEntityListener
import com.welsavel.toolbar.presentation.home.hub.adapters.ContentRecyclerViewAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ContentFragment : Fragment(), ContentEntityListener {

    private lateinit var binding: FragmentContentBinding
    private lateinit var viewModel: HubViewModel

    /**
     * Both are filled from the arguments in onCreate and used in onCreateView; a null interestName
     * means the list gets no adapter.
     */
    private var interestName: String? = null
    private var textColor: Int? = null
    private lateinit var deviceConfigurationProvider: DeviceConfigurationProvider

    @SuppressLint("all")
    private fun applyStyling(appStyling: AppStyling?) {
        // Runs on every styling emission. A null styling, or one without a colour set, falls to
        // the run branch, which restores the resource default text colour.
        appStyling?.colorSet?.let { colorSet ->
            binding.interestTextView.applyTextColor(
                context = requireContext(),
                uiMode = appStyling.uiMode,
                color = colorSet.textColor,
            )

            // The hub-menu content background wins; the notification background is used only when
            // that is null, and if both are null the active colour passed on is null.
            val cardBackgroundColor =
                colorSet.hubMenuContentBackgroundColor ?: colorSet.notificationAppearance?.backgroundColorSdk31

            binding.viewPagerCardView.applyBackgroundTintList(
                context = requireContext(),
                uiMode = appStyling.uiMode,
                activeColor = cardBackgroundColor,
            )

            // notifyDataSetChanged follows the property updates so that rows already bound are
            // redrawn with the new text colour, UI mode and logo override.
            with(binding.contentList.adapter as ContentRecyclerViewAdapter) {
                this.textColor = colorSet.textColor
                uiMode = appStyling.uiMode
                brandLogoOverride = ToolbarAppHelper.configProvider.getToolbarConfig().contentConfig?.brandLogoOverride
                notifyDataSetChanged()
            }

        } ?: run {
            binding.interestTextView.setTextColor(ResourcesCompat.getColor(resources, R.color.hub_content_text, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            interestName = getString(ARG_INTEREST_NAME)
            textColor = getInt(ARG_TEXT_COLOR)
        }
        // Built from the current resources configuration so that onCreateView can pick the locale
        // handed to the view model factory.
        deviceConfigurationProvider = DeviceConfigurationProvider(resources.configuration)
        Timber.d("onCreate :: interestName = $interestName")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentBinding.inflate(inflater)
        // Scoped to the activity, so every fragment of that activity asking for HubViewModel
        // shares one instance. The factory is used only when no instance exists yet, so a later
        // fragment's locale and fragment arguments are not applied. A missing device locale falls
        // back to Constants.DEFAULT_LOCALE.
        viewModel = ViewModelProvider(
            requireActivity(),
            HubViewModelFactory(
                configProvider = ToolbarAppHelper.configProvider,
                analyticsInteractor = ToolbarAppHelper.analyticsInteractor,
                contentInteractor = ToolbarAppHelper.contentInteractor,
                locale = deviceConfigurationProvider.currentLocale ?: Constants.DEFAULT_LOCALE,
                fallbackLocale = ToolbarAppHelper.configProvider.getToolbarConfig().fallbackLocale,
                application = this.requireContext().applicationContext as Application,
                fragment = this,
            )
        )[HubViewModel::class.java]
        binding.contentList.apply {
            // The adapter reads its entities from the shared articleMap for this interest and
            // reports clicks back to this fragment.
            adapter = interestName?.let {
                ContentRecyclerViewAdapter(
                    entities = viewModel.articleMap,
                    interestName = it,
                    entityListener = this@ContentFragment,
                )
            }
            isNestedScrollingEnabled = false
        }
        binding.interestTextView.text = interestName
        // An explicit colour from the arguments is applied first; a later styling emission
        // overrides it in applyStyling.
        textColor?.let {
            binding.interestTextView.setTextColor(it)
        }
        // Registered after the adapter is set, because applyStyling casts and updates that
        // adapter; bound to viewLifecycleOwner so that updates stop when the view is destroyed.
        viewModel.observeAppStyling().observe(viewLifecycleOwner) {
            applyStyling(it)
        }
        return binding.root
    }

    override fun onItemClicked(item: ContentEvent) {
        val context = Dispatchers.Default
        // The context is taken here on the main thread before launching. The handler then runs on
        // Dispatchers.Default in a new scope, so the click returns at once.
        val hostContext = requireContext()
        CoroutineScope(context).launch {
            // Campaign, source and the trusted-web-activity flag are read from the toolbar config
            // at click time; a missing contentConfig or flag means false.
            ToolbarAppHelper.contentHelper.handleContentItemClicked(
                context = hostContext,
                launchSourceDataProvider = LaunchSourceDataProvider(),
                link = item.link,
                utmCampaign = ToolbarAppHelper.configProvider.getToolbarConfig().utmCampaign,
                utmSource = ToolbarAppHelper.configProvider.getToolbarConfig().utmSource,
                useTrustedWebActivity = ToolbarAppHelper.configProvider.getToolbarConfig().contentConfig?.useTrustedWebActivity
                    ?: false,
                analyticsEventName = "onHubContentClick"
            )
        }
    }

    companion object {
        private const val ARG_INTEREST_NAME = "interest-name"
        private const val ARG_TEXT_COLOR = "text-color"

        @JvmStatic
        fun newInstance(interestName: String, textColor: Int?) = ContentFragment().apply {
            // The colour key is written only for a non-null colour, so its absence in the Bundle
            // stands for "no colour".
            arguments = Bundle().apply {
              putString(ARG_INTEREST_NAME, interestName)
              textColor?.let { putInt(ARG_TEXT_COLOR, it) }
            }
        }
    }
}
