/*
 * Shows the onboarding step where the user picks content categories as toggleable chips in a
 * wrapping, centred list, with a loading animation until the view model delivers the categories.
 * Each chip toggle updates the fragment's category list, resubmits it to the adapter, records the
 * choice in ContentCategories and sends an analytics event. When the step exits, the stored
 * preferred categories are tracked, packed into five onboarding detail fields, and the checked
 * keys are passed to the view model for initial weighting.
 */
package com.dallaza.firstapp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import com.google.gson.JsonObject
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.chunk
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.ContentCategories
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingCategoriesFragment : Hilt_OnboardingCategoriesFragment() {

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var eventUtils: EventUtils

    private val interestsVm: OnboardingCategoriesViewModel by viewModels()

    var loadingView: LottieAnimationView? = null

    /**
     * The fragment's own copy of the displayed items; chip clicks edit it in place and the adapter
     * always receives a snapshot via toList().
     */
    private val categories = mutableListOf<OnboardingCategoriesAdapter.CategoryViewItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_categories, container, false)
        val recyclerView = view.findViewById<View>(R.id.recyclerview) as RecyclerView
        loadingView = view.findViewById<View>(R.id.loader) as LottieAnimationView

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.CENTER
        recyclerView.layoutManager = layoutManager
        // With no item animator, the item changes caused by resubmitting the list on every toggle
        // are not animated.
        recyclerView.itemAnimator = null
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter

        with(loadingView) {
            this?.setAnimation(R.raw.loading_state_anim)
            this?.playAnimation()
        }

        // An empty emission leaves the current items in place, but any emission hides and stops
        // the loader.
        interestsVm.interestsLiveData.observe(viewLifecycleOwner, { cats ->
            if (cats.isNotEmpty()) {
                categories.clear()
                categories.addAll(cats)
                adapter.submitList(this.categories.toList())
            }
            loadingView?.visibility = View.GONE
            loadingView?.cancelAnimation()
        })

        return view
    }

    override fun onDestroyView() {
        // Stops the Lottie animation before the view hierarchy is released.
        loadingView?.cancelAnimation()
        super.onDestroyView()
    }

    override fun onInitOnboardingStep(container: OnboardingDialogFragment) {
        onboardingFragmentSettings.run {
            showStepNav = false
            showSkipButton = true
        }
    }

    override fun onExitOnboardingStep(container: OnboardingDialogFragment, isSkipped: Boolean) {
        // Read on the calling thread before the coroutine starts, so the later weighting uses the
        // selection as it was at exit.
        val checkedKeys = categories.filter { it.isChecked }.map { it.key }
        GlobalScope.launch {
            //save all preferred categories
            val userPreferredCategories = ContentCategories.getPreferredCategories()
            val userPreferredCategoriesItems: List<String>? =
                if (userPreferredCategories.isNotEmpty()) {
                    //tracking new categories added
                    trackPreferredCategoriesSelected(userPreferredCategories)

                    // Categories are joined with a trailing separator, e.g. ["a","b"] becomes
                    // "a:b:", and then split by chunk with ":" and 100 into the strings stored
                    // below.
                    userPreferredCategories
                        .joinToString(separator = ":", prefix = "", postfix = ":")
                        .chunk(":", 100)
                } else {
                    null
                }
            //add chunks to onboarding details
            val prefCatDetails = mutableMapOf<String, String?>()
            // Always writes exactly five keys, preferred_categories_1 to preferred_categories_5;
            // slots with no chunk get null, and chunks past the fifth are not stored.
            for (i in 0..4) {
                val preferredCategory = if (userPreferredCategoriesItems != null &&
                    i < userPreferredCategoriesItems.size
                ) {
                    userPreferredCategoriesItems[i]
                } else {
                    null
                }
                prefCatDetails["preferred_categories_${i + 1}"] = preferredCategory
            }
            onboarding.addDetails(prefCatDetails)

            interestsVm.executeInitialWeighting(checkedKeys)
        }
    }

    private val onChipClickListener = View.OnClickListener {
        val chip = it as Chip
        // Each chip's tag must match the key of an item in categories, since the result is used
        // directly as a list index.
        val selectedIndex = categories.indexOfFirst { it.key == chip.tag }
        // Items are replaced with copies rather than changed, so the adapter can compare the old
        // and new items.
        categories[selectedIndex] = categories[selectedIndex].copy(isChecked = chip.isChecked)
        adapter.submitList(categories.toList())

        if (chip.isChecked) {
            addPreferredCategory(chip)
        } else {
            removePreferredCategory(chip, requireContext().resources.getDimension(R.dimen.onboarding_chip_border))
        }
    }

    /**
     * Declared after onChipClickListener because property initializers run in declaration order,
     * so the listener already exists when the adapter is built.
     */
    private val adapter: OnboardingCategoriesAdapter = OnboardingCategoriesAdapter(onChipClickListener)

    private fun addPreferredCategory(chip: Chip, borderRemove: Float = 0f) {
        // Called with the default of 0, so a checked chip shows no stroke.
        chip.chipStrokeWidth = borderRemove //remove stroke
        ContentCategories.addPreferredCategory(chip.tag as String)
        val props = JsonObject()
        props.addProperty("tag", chip.tag as String)
        eventUtils.sendEvent("sectionbar_onboarding_topic_click", props)
    }

    private fun removePreferredCategory(chip: Chip, borderAdd: Float = 2f) {
        // The click handler passes the onboarding_chip_border dimension in pixels, so the default
        // of 2 is not used there.
        chip.chipStrokeWidth = borderAdd //add stroke
        ContentCategories.removePreferredCategory(chip.tag as String)
        val props = JsonObject()
        props.addProperty("tag", chip.tag as String)
        eventUtils.sendEvent("sectionbar_onboarding_topic_removed", props)
    }

    /**
     * Sends one "topic_added" event per stored category, called from onExitOnboardingStep only
     * when that list is not empty.
     */
    private fun trackPreferredCategoriesSelected(userPreferredCategories: List<String>) {
        userPreferredCategories.forEach {
            val props = JsonObject()
            props.addProperty("tag", it)
            eventUtils.sendEvent("sectionbar_onboarding_topic_added", props)
        }
    }
}
