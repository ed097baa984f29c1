/*
 * Runs a list of onboarding steps as pages of a ViewPager2 inside a dialog, where users move with
 * buttons rather than swiping. onCreate takes the step classes from the saved bundle if there is
 * one, otherwise from steps. It creates one instance per class and keeps them in fragments,
 * dismissing at once if none remain. The button handlers and PageChangeCallback call each step's
 * hooks, refresh the header and buttons through applySettings, and send analytics events, while
 * the injected Onboarding records the start, the resume position and completion. Finishing the
 * last step, or skipping a welcome step, notifies completionHandler and dismisses.
 */
package com.dallaza.firstapp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.tint
import com.google.gson.JsonObject
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentOnboardingDialogBinding
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.events.EventUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingDialogFragment : Hilt_OnboardingDialogFragment() {

    // Fields ---------------------------------------------------------------------------------------------------------

    private var _binding: FragmentOnboardingDialogBinding? = null
    /**
     * Called only from completeFlow, just before dismiss. It is not saved in the bundle, so after
     * recreation it stays null unless reassigned.
     */
    var completionHandler: CompletionHandler? = null

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var discoverBarUtils: DiscoverBarUtils

    @Inject
    lateinit var eventUtils: EventUtils

    /**
     * Built in initializeSteps during onCreate. Pager positions, settings lookups and event
     * indexes all refer to this list, not to steps, so they differ from steps whenever disabled
     * steps were dropped.
     */
    private lateinit var fragments: List<OnboardingFragment>

    @Inject
    lateinit var location: CommonLocation

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var permissionUtil: PermissionUtil

    @Inject
    lateinit var posseConfigHolder: PosseConfigHolder

    /**
     * True once a saved bundle was read. It makes initializeSteps keep every restored step
     * whatever its enabled flag, because the bundle only holds steps that were already active.
     */
    private var stepsRestored = false
    // Index of a step whose exit hook the skip button already ran, or -1
    private var skippedExitPosition = -1
    /**
     * Page order follows this array. restoreSteps replaces it when the dialog is recreated.
     */
    var steps: Array<Class<out OnboardingFragment>> = emptyArray()
    /**
     * Any value of -1 or below counts as unset, so the getter falls back to onboarding.resumeFrom.
     * For example, if it was left at -1 and resumeFrom is 2, the pager opens on the third entry of
     * fragments.
     */
    var startPosition = -1
        get() = if (field > -1) {
            field
        } else {
            // Fall back to the position stored by the onboarding instance
            onboarding.resumeFrom
        }

    companion object {
        private const val TAG = "[ONBOARDING]"
    }

    /**
     * Lets the owner react when the flow ends through nextPage.
     */
    interface CompletionHandler {
        fun onOnboardingCompleted()
    }

    // Functions: Overrides -------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.debug("$TAG onCreate: startPosition=$startPosition")

        // Set the dialog style
        setStyle(STYLE_NO_TITLE, R.style.OboardingDialogFragStyle)

        // Initialize the onboarding title styles
        OnboardingTitleStyle.initStyles(requireContext())

        // restoreSteps must run first, so the saved classes replace steps and stepsRestored is set
        // before initializeSteps creates the instances.
        restoreSteps(savedInstanceState)
        initializeSteps()

        // With no step left there is nothing to page through, so the dialog closes straight away.
        if (fragments.isEmpty()) {
            Log.debug("$TAG No active steps ${steps.contentToString()}")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingDialogBinding.inflate(inflater)
        return _binding?.root
    }

    /**
     * Every method that touches views goes through _binding?.let, so calls made after this point
     * do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        _binding?.let { binding ->
            // Settings will change depending on which fragment is on top (based on
            // the currently selected page), so we need to both call the onResume hook
            // for the current step and update the UI as necessary.
            fragments[binding.onboardingPager.currentItem].onResumeOnboardingStep(this)
            applySettings()

            // Re-wire the button click handlers
            setOnClickListeners(binding)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the names of the filtered fragments rather than the original steps, so a recreated
        // dialog rebuilds the same pages.
        outState.putStringArray("steps", fragments.map { it::class.java.canonicalName }.toTypedArray())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.debug("$TAG onViewCreated")

        _binding?.let { binding ->
            // Set the adapter and ensure the view pager does not support drag/swipe
            binding.onboardingPager.isUserInputEnabled = false
            // The adapter hands out the prebuilt fragments, so it must be set after onCreate has
            // filled that list.
            binding.onboardingPager.adapter = ViewPagerAdapter(this)
            binding.onboardingPager.registerOnPageChangeCallback(PageChangeCallback())

            // Set the starting position
            binding.onboardingPager.setCurrentItem(startPosition, false)

            // Disable built-in view pager state saving
            binding.onboardingPager.isSaveEnabled = false

            // Mark the onboarding as started
            onboarding.started = true

            // Now set the button click handlers
            setOnClickListeners(binding)
        }
    }

    // Functions: Internal --------------------------------------------------------------------------------------------

    fun advancePage(skipPressed: Boolean, force: Boolean = false) {
        // With force the step's beforeContinueOnboardingStep is not consulted; otherwise that hook
        // decides whether to move on.
        _binding?.let { binding ->
            val advance = if (force) {
                true
            } else {
                val currentItem = binding.onboardingPager.currentItem
                fragments[currentItem].beforeContinueOnboardingStep(this)
            }

            if (advance) {
                // Sent before nextPage changes the page, so the event carries the index of the
                // step being left.
                sendEvent("onboarding_step_next", binding.onboardingPager.currentItem)
                nextPage(skipPressed, binding)
            }
        }
    }

    /**
     * Reads the current step's settings and fills in the title, header, navigation, skip and
     * continue views. It runs on every onResume and every page selection.
     */
    fun applySettings() {
        _binding?.let { binding ->
            Log.debug("$TAG Applying settings")

            val firstPage = isFirstStep(binding)
            val lastPage = isLastStep(binding)

            val currentIndex = binding.onboardingPager.currentItem
            val currentStep = fragments[currentIndex]
            val currentSettings = currentStep.onboardingFragmentSettings

            // On the last page there is no following step, so getContinueText receives null.
            val nextSettings = if (!lastPage) {
                // Settings of the following step, used for the continue text
                fragments[currentIndex + 1].onboardingFragmentSettings
            } else {
                null
            }

            // Settings Data
            binding.onboardingTitle.text = getString(
                R.string.onboarding_title,
                currentSettings.titleText,
                binding.onboardingPager.currentItem + 1,
                fragments.size
            )

            // INVISIBLE rather than GONE keeps the header's space, so the layout does not shift
            // between steps.
            binding.onboardingHeader.visibility = if (currentSettings.showStepNav) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // The previous button is disabled and hidden on the first page, and the next button
            // likewise on the last, so navigation cannot leave the list.
            binding.onboardingPrev.isEnabled = !firstPage
            binding.onboardingPrev.visibility = if (firstPage) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            binding.onboardingNext.isEnabled = !lastPage
            binding.onboardingNext.visibility = if (lastPage) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            binding.onboardingSkip.text = currentSettings.skipButtonText ?: getString(R.string.onboarding_skip)
            // An explicit showSkipButton wins. When it is null, the button is hidden only on the
            // last page with an empty custom text. For example, with null, the last page and
            // skipButtonText "", it is INVISIBLE; with skipButtonText null it shows with the
            // default label.
            binding.onboardingSkip.visibility = when {
                currentSettings.showSkipButton == true -> {
                    View.VISIBLE
                }

                currentSettings.showSkipButton == false -> {
                    View.INVISIBLE
                }

                lastPage && currentSettings.skipButtonText?.isEmpty() == true -> {
                    View.INVISIBLE
                }

                else -> {
                    View.VISIBLE
                }
            }

            binding.onboardingContinueText.text = currentSettings.getContinueText(
                nextSettings,
                currentStep.isWelcomeFragment()
            )
            binding.onboardingContinueText.includeFontPadding = false

            // Settings UI
            binding.onboardingTitle.setTextColor(currentSettings.titleStyle.colorStateList.defaultColor)

            // Regardless of what's in the theme xml file, ensure the next/prev button tints
            // inherit the title text color.
            binding.onboardingNext.style {
                add(R.style.DefaultImageButtonStyle)
                tint(currentSettings.titleStyle.colorStateList)
            }
            binding.onboardingPrev.style {
                add(R.style.DefaultImageButtonStyle)
                tint(currentSettings.titleStyle.colorStateList)
            }
        }
    }

    // Functions: Button Handlers, Private ----------------------------------------------------------------------------

    private fun completeFlow() {
        // The handler runs before dismiss.
        completionHandler?.onOnboardingCompleted()
        dismiss()
    }

    private fun initializeSteps() {
        Log.debug("$TAG initializing steps")
        // New instances are created on every onCreate, including after recreation. Each class
        // needs a no-argument constructor that reflection can reach, or newInstance throws.
        fragments = steps.mapNotNull { clazz ->
            val fragment = clazz.getDeclaredConstructor().newInstance()
            // Fresh settings are attached before onInitOnboardingStep, so the step can adjust
            // them, including enabled, before the filter below reads them.
            fragment.onboardingFragmentSettings = OnboardingFragmentSettings(requireContext())
            fragment.onInitOnboardingStep(this)

            // Every step is instantiated so it can configure itself in
            // onInitOnboardingStep; disabled steps are dropped unless restored.
            if (stepsRestored || fragment.onboardingFragmentSettings.enabled) {
                fragment
            } else {
                null
            }
        }
    }

    private fun isFirstStep(binding: FragmentOnboardingDialogBinding): Boolean {
        return binding.onboardingPager.currentItem == 0
    }

    private fun isLastStep(binding: FragmentOnboardingDialogBinding): Boolean {
        return binding.onboardingPager.currentItem == fragments.size - 1
    }

    private fun nextPage(skipPressed: Boolean, binding: FragmentOnboardingDialogBinding) {
        Log.debug("$TAG nextPage :: skipPressed=$skipPressed")

        val currentIndex = binding.onboardingPager.currentItem
        val currentStep = fragments[currentIndex]

        // && binds tighter than ||, so the flow ends on the last step, or when skip is pressed on
        // a welcome step. Skipping any other step just advances.
        if (isLastStep(binding) || skipPressed && currentStep.isWelcomeFragment()) {
            // Let the current step know the flow is ending (the skip button has already done so)
            if (!skipPressed) fragments[currentIndex].onExitOnboardingStep(this, skipPressed)

            // Set before completeFlow, so the flag is already true when the completion handler
            // runs.
            onboarding.completed = true

            completeFlow()
        } else {
            // Move on to the next step
            binding.onboardingPager.setCurrentItem(binding.onboardingPager.currentItem + 1)
        }
    }

    private fun previousPage() {
        _binding?.let { binding ->
            if (!isFirstStep(binding)) {
                // On the first page nothing happens, so no page change and no hooks fire.
                binding.onboardingPager.setCurrentItem(binding.onboardingPager.currentItem - 1)
            }
        }
    }

    private fun restoreSteps(bundle: Bundle?) {
        if (bundle != null) {
            Log.debug("$TAG restoring steps from saved bundle")
            // Names that do not belong to OnboardingFragment subclasses are dropped, and a missing
            // key yields an empty list, which leads onCreate to dismiss. Class.forName throws for
            // a name it cannot load.
            val saved = bundle.getStringArray("steps")?.mapNotNull {
                val clazz = Class.forName(it)
                if (OnboardingFragment::class.java.isAssignableFrom(clazz)) {
                    clazz
                } else {
                    null
                }
            } ?: emptyList()

            // The cast is unchecked, but the isAssignableFrom filter above ensures each entry is
            // an OnboardingFragment subclass.
            steps = saved.toTypedArray() as Array<Class<out OnboardingFragment>>
            stepsRestored = true
        }
    }

    private fun sendEvent(eventName: String, stepIndex: Int, props: JsonObject = JsonObject()) {
        val fragment = fragments[stepIndex]

        // The default JsonObject is created anew on each call, so properties never carry over
        // between events.
        props.addProperty("step_index", stepIndex)
        props.addProperty("step_name", fragment::class.java.simpleName)

        // The checkbox value (1 or 0) goes on every event except views, and only when the step
        // reports a non-null state.
        if (eventName != "onboarding_step_viewed") {
            fragment.isChecked()?.let {
                props.addProperty("checkbox", if (it) 1 else 0)
            }
        }

        eventUtils.sendEvent(eventName, props)
    }

    /**
     * Called again from onResume; setOnClickListener replaces the previous listener, so handlers
     * do not pile up.
     */
    private fun setOnClickListeners(binding: FragmentOnboardingDialogBinding) {
        // Continue button
        binding.onboardingContinue.setOnClickListener { advancePage(false) }

        // Skip button
        binding.onboardingSkip.setOnClickListener {
            Log.debug("$TAG skipping step ${binding.onboardingPager.currentItem} (button)")
            val index = binding.onboardingPager.currentItem
            // The skip path runs the exit hook itself with isSkipped true. It records the index so
            // that neither onPageSelected nor nextPage runs that hook a second time.
            fragments[index].onExitOnboardingStep(this, true)
            skippedExitPosition = index
            sendEvent("onboarding_step_skipped", index)
            nextPage(true, binding)
        }

        // Dialog navigation
        binding.onboardingNext.setOnClickListener { advancePage(false) }
        binding.onboardingPrev.setOnClickListener {
            Log.debug("$TAG back from step ${binding.onboardingPager.currentItem} (button)")
            // Sent before previousPage, so the index is the step being left.
            sendEvent("onboarding_step_back", binding.onboardingPager.currentItem)
            previousPage()
        }
    }

    /**
     * Tracks the last selected page and the page a scroll began from, to send swipe events and
     * call the step enter and exit hooks.
     */
    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        private var prevPosition = -1
        private var dragPosition = -1

        override fun onPageScrollStateChanged(state: Int) {
            _binding?.let { binding ->
                dragPosition = if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    -1 // not dragging
                } else {
                    binding.onboardingPager.currentItem
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // A start page below the new one counts as a skip, and one above it counts as a back.
            // For example, dragPosition 1 and position 2 send a skipped event for step 1.
            if (dragPosition > -1 && dragPosition < position) {
                Log.debug("$TAG skipping step $dragPosition (swipe)")
                sendEvent("onboarding_step_skipped", dragPosition)
            }

            if (dragPosition > -1 && dragPosition > position) {
                Log.debug("$TAG back from step $dragPosition (swipe)")
                sendEvent("onboarding_step_back", dragPosition)
            }

            // Exits the page that was left, unless it is the one skip already exited. For example,
            // skipping step 2 sets skippedExitPosition to 2, so selecting page 3 does not exit
            // step 2 again.
            if (prevPosition > -1 && prevPosition != position && prevPosition != skippedExitPosition) {
                Log.debug("$TAG exiting step $prevPosition")
                fragments[prevPosition].onExitOnboardingStep(
                    container = this@OnboardingDialogFragment,
                    isSkipped = false
                )
            }

            Log.debug("$TAG entering step $position")
            // The enter hook runs before applySettings, so settings changed on entry appear at
            // once.
            fragments[position].onEnterOnboardingStep(this@OnboardingDialogFragment)

            applySettings()
            sendEvent("onboarding_step_viewed", position)

            // Remember the position so the flow can resume from it
            onboarding.resumeFrom = position
            prevPosition = position
            // Reset so the skip marker only applies to the page change it caused.
            skippedExitPosition = -1
            dragPosition = -1
        }
    }

    inner class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Returns the prebuilt instances instead of creating new ones, so hooks called on
         * fragments reach the fragments that are displayed.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount() = fragments.size
    }
}
