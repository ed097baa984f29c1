/*
 * Runs the hub screen, which shows content pages in a swipeable pager with tabs, restyles itself
 * from app styling and reports how often the user swiped. `onCreateView` gets a `HubViewModel`
 * from the activity and observes three streams: styling, the customization flag and the content
 * list. It then asks for content, and each content list it receives rebuilds the pager and tabs.
 * `onViewCreated` registers a page callback that counts page changes. `onStop` reports that count
 * and clears it, and `onDestroyView` removes the callback.
 */
package com.welsavel.toolbar.presentation.home.hub.fragments

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.model.config.styling.ColorSet
import com.welsavel.toolbar.common.util.ConnectivityManagerUtil
import com.welsavel.toolbar.common.util.LocaleUtil
import com.welsavel.toolbar.common.util.extension.applyAppBarPadding
import com.welsavel.toolbar.common.util.extension.applyBackgroundColor
import com.welsavel.toolbar.common.util.extension.applyBackgroundTintList
import com.welsavel.toolbar.common.util.extension.applyColorFilter
import com.welsavel.toolbar.common.util.extension.applyIndicatorColor
import com.welsavel.toolbar.common.util.extension.applyTextColor
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.databinding.FragmentHubBinding
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.home.ToolbarViewModel
import com.welsavel.toolbar.presentation.home.hub.HubViewModel
import com.welsavel.toolbar.presentation.home.hub.HubViewModelFactory
import com.welsavel.toolbar.presentation.home.hub.adapters.ContentFragmentPagerAdapter
import com.welsavel.toolbar.presentation.home.hub.transformers.ViewPagerRotateDownTransformer
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HubFragment : Fragment() {
    /**
     * Scoped to the activity through `ViewModelProvider(requireActivity())`, so the same instance
     * is kept when this fragment's view is rebuilt, and the factory is only used when no instance
     * exists yet.
     */
    private lateinit var viewModel: HubViewModel
    private lateinit var analyticsInteractor: AnalyticsInteractor
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()
    private lateinit var binding: FragmentHubBinding
    /**
     * Set in `onViewCreated` and removed from the pager in `onDestroyView`.
     */
    private lateinit var callback: ViewPager2.OnPageChangeCallback
    private lateinit var connectivityManagerUtil: ConnectivityManagerUtil

    /**
     * Starts at 0, so a selection of the first page is not counted until another page has been
     * selected first.
     */
    private var lastPagePosition: Int = 0
    /**
     * Counts distinct page changes since the last report; `sendSwipeAnalytics` logs it and sets it
     * back to 0.
     */
    private var swipeCount: Int = 0
    /**
     * Stays null until the first content list arrives.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHubBinding.inflate(inflater)

        // The factory takes an `Application`, so the context is cast here; the connectivity
        // service below is also taken from it.
        val applicationContext = requireContext().applicationContext as Application
        val viewModelFactory = HubViewModelFactory(
                configProvider = ToolbarAppHelper.configProvider,
                analyticsInteractor = ToolbarAppHelper.analyticsInteractor,
                contentInteractor = ToolbarAppHelper.contentInteractor,
                locale = LocaleUtil.getLocale(requireContext().resources.configuration),
                fallbackLocale = ToolbarAppHelper.configProvider.getToolbarConfig().fallbackLocale,
                application = applicationContext,
                fragment = this
        )
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HubViewModel::class.java]

        analyticsInteractor = ToolbarAppHelper.analyticsInteractor

        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManagerUtil = ConnectivityManagerUtil(connectivityManager)

        configureCustomizeSection()

        viewModel.observeAppStyling().observe(viewLifecycleOwner) { styling: AppStyling? ->
            applyStyling(styling)
        }

        viewModel.observeContentLiveData().observe(viewLifecycleOwner) { result ->
            Timber.d("observeLiveData :: live data updated, is not empty = ${result.isNotEmpty()}")

            // Each new list gets a brand-new adapter rather than an update, so every page is
            // rebuilt from `result`.
            binding.viewPager2.adapter =
                    ContentFragmentPagerAdapter(requireActivity(), result, R.color.hub_content_text)

            // The old mediator is detached before a new one is attached to the new adapter; the
            // empty tab lambda sets no tab text.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { _, _ -> }.also { it.attach() }

            // An empty list hides the header, pager and tabs together.
            setContentVisibility(result.isNotEmpty())
        }

        binding.viewPager2.apply {
            clipToPadding = false
            clipChildren = false
            // Keeps two pages on each side of the current one laid out, and with clipping off the
            // transformer can draw them beside the current page.
            offscreenPageLimit = 2

            setPageTransformer(ViewPagerRotateDownTransformer())
        }

        // Only starts the load; the list arrives through the content observer set up above.
        viewModel.getContentAsync()

        return binding.root
    }

    override fun onDestroyView() {
        // `callback` is assigned in `onViewCreated`, which runs after the view is created, so it
        // is set by the time this runs.
        binding.viewPager2.unregisterOnPageChangeCallback(callback)
        super.onDestroyView()
    }

    override fun onStop() {
        // Reported on every stop, so each logged count covers one visible stretch of the screen.
        sendSwipeAnalytics()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A repeated selection of the same page is ignored; for example, pages 0, 1, 1, 0
                // give a `swipeCount` of 2.
                if (lastPagePosition == position) return
                lastPagePosition = position

                swipeCount++
                Timber.d("onPageSelected :: position = $position, swipeCount = $swipeCount")
            }
        }

        binding.viewPager2.registerOnPageChangeCallback(callback)
    }

    private fun configureCustomizeSection() {
        viewModel.observeIsCustomizationEnabled()
            .observe(viewLifecycleOwner) { isEnabled ->
                binding.hubCustomizeButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
                binding.fakeNotificationContainer.visibility = if (isEnabled) View.VISIBLE else View.GONE
            }

        binding.hubCustomizeButton.setOnClickListener(::onCustomizeClick)
    }

    private fun onCustomizeClick(v: View?) {
        viewModel.onCustomizeButtonClick()
        findNavController().navigate(R.id.action_hubFragment_to_customizationFragment, null, null)
        toolbarViewModel.setUndoVisibility(true)
    }

    private fun sendSwipeAnalytics() {
        // Nothing is logged when there were no page changes.
        if (swipeCount > 0) {
            val count = swipeCount
            // Read before launching, because `requireContext` throws once the fragment is detached
            // and the coroutine may run after that.
            val context = requireContext()
            // The count is reset on the main thread before the event is logged on the background
            // dispatcher.
            swipeCount = 0
            // A new scope that is not tied to the fragment's lifecycle, so the logging is not
            // cancelled when the fragment stops or is destroyed.
            CoroutineScope(Dispatchers.Default).launch {
                ToolbarAppHelper.analyticsInteractor.logEvent(context, AnalyticsEvent("onHubContentSwipe", mapOf("count" to count)))
            }
        }
    }

    private fun setContentVisibility(isContentVisible: Boolean) {
        listOf(binding.hubHeaderLayout, binding.viewPager2, binding.tabLayout).forEach {
            it.setVisibility(if (isContentVisible) View.VISIBLE else View.GONE)
        }
    }

    private fun applyStyling(styling: AppStyling?) {
        // The app bar padding is applied before the null check, so it is set even when no styling
        // is given.
        binding.hubScrollView.applyAppBarPadding(requireContext(), viewModel.getToolbarConfig().hideAppBar)
        val colorSet = styling?.colorSet
        // With no styling or no color set, only the header icon is tinted, with the default color;
        // the other views keep their layout colors.
        if (styling == null || colorSet == null) {
            with(binding.hubHeaderIcon) {
                setColorFilter(ContextCompat.getColor(context, R.color.hub_header_text))
            }
            return
        }

        // Each helper is given `uiMode` together with the configured color.
        binding.hubScrollView.applyBackgroundColor(requireContext(), styling.uiMode, colorSet.backgroundColor)
        binding.hubHeaderTextLeft.applyTextColor(requireContext(), styling.uiMode, colorSet.textColor)
        binding.hubHeaderTextRight.applyTextColor(requireContext(), styling.uiMode, colorSet.textColor)
        binding.hubHeaderIcon.applyColorFilter(requireContext(), styling.uiMode, colorSet.textColor)
        binding.tabLayout.applyIndicatorColor(requireContext(), styling.uiMode, colorSet.activeColor)

        applyButtonStyling(colorSet, styling.uiMode)
    }

    private fun applyButtonStyling(colorSet: ColorSet, uiMode: Int?) {
        // This is the same button as `binding.hubCustomizeButton`; the `!!` throws if the id is
        // missing from the layout.
        val customizeButton = binding.root.findViewById<Button>(R.id.hubCustomizeButton)!!
        with(requireContext()) {
            customizeButton.applyBackgroundTintList(this, uiMode, colorSet.activeColor)
            customizeButton.applyTextColor(this, uiMode, colorSet.buttonTextColor)
        }
    }
}
