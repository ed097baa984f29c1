/*
 * Shows the story-topic picker and styles it differently depending on whether it runs as an
 * onboarding step. onInitOnboardingStep sets the title style and the onboarding flag, and it must
 * run before onViewCreated for the onboarding look to apply. onViewCreated sets visibility and
 * colors from that flag and asks the activity-shared TopicsViewModel to load topics. It then
 * observes two lists: current-tab topics fill a horizontal bar whose taps call selectTopic, and
 * the other topics fill a four-column grid whose taps do nothing.
 */
package com.dallaza.firstapp.fragment.settings.topicsPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentSettingsTopicsBinding
import com.dallaza.firstapp.onboarding.OnboardingDialogFragment
import com.dallaza.firstapp.onboarding.OnboardingTitleStyle
import com.dallaza.firstapp.posseCommon.TopicUtils
import com.dallaza.firstapp.viewmodels.TopicsViewModel
import com.dallaza.firstapp.views.SpanningLinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The settings section where story topics are selected.  It is shown in settings as well as during
 * onboarding.
 */
@AndroidEntryPoint
class SettingsTopicsFragment : Hilt_SettingsTopicsFragment() {
    /**
     * The model is scoped to the activity, so other fragments of that activity get the same
     * instance; the first access must come after attach, because requireActivity throws before
     * then.
     */
    val topicsViewModel: TopicsViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity)[TopicsViewModel::class.java]
    }

    /**
     * The view binding is only valid between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSettingsTopicsBinding? = null

    /**
     * Hilt sets this before the view is created, and each TopicBucketAdapter built in the
     * observers below receives it.
     */
    @Inject
    lateinit var topicUtils: TopicUtils

    /** Whether this fragment is shown as an onboarding step.
    */
    private var isInOnBoarding = false

    // Called when shown as an onboarding step; the flag is read later in onViewCreated.
    override fun onInitOnboardingStep(container: OnboardingDialogFragment) {
        // Gives the onboarding container's title its dark style while this step is shown.
        onboardingFragmentSettings.titleStyle = OnboardingTitleStyle.DARK
        isInOnBoarding = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // The root of this binding becomes the fragment's view.
        _binding = FragmentSettingsTopicsBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old views be freed while the fragment instance lives on,
        // for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below only runs while the binding is set.
        _binding?.let { binding ->
            if (isInOnBoarding) {
                // The onboarding look shows the blob image and the welcome block and uses the
                // onboarding colors for both texts and the phone screen.
                binding.imageViewBlob.visibility = View.VISIBLE
                binding.llWelcome.visibility = View.VISIBLE
                binding.textViewCustomize.setTextColor(
                        ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.settings_tab_customize_text_onboarding,
                                null,
                        ),
                )
                binding.textViewSubtitle.setTextColor(
                        ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.settings_tab_customize_text_onboarding,
                                null,
                        ),
                )
                binding.phoneScreen.setBackgroundColor(
                        ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.settings_tab_phone_screen_onboarding,
                                null,
                        ),
                )
            } else {
                // INVISIBLE keeps the blob's space in the layout, while GONE removes the welcome
                // block entirely.
                binding.imageViewBlob.visibility = View.INVISIBLE
                binding.llWelcome.visibility = View.GONE
                binding.textViewCustomize.setTextColor(
                        ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.settings_tab_customize_text_not_onboarding,
                                null,
                        ),
                )
                binding.textViewSubtitle.setTextColor(
                        ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.settings_tab_customize_text_not_onboarding,
                                null,
                        ),
                )
                binding.phoneScreen.setBackgroundColor(
                        ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.settings_tab_phone_screen_not_onboarding,
                                null,
                        ),
                )
            }
            // Loading is requested on each view creation; LiveData also hands a newly attached
            // observer any value it already holds.
            topicsViewModel.loadTopics()
            // Each new list builds a fresh layout manager and adapter, so the bar is rebuilt
            // rather than updated in place; observing with viewLifecycleOwner stops the updates
            // when the view is destroyed.
            topicsViewModel.currentTabTopics.observe(
                    viewLifecycleOwner,
                    Observer { topicBuckets ->
                        val topicBucketsLayoutManager = SpanningLinearLayoutManager(
                                requireContext(),
                                RecyclerView.HORIZONTAL,
                                false,
                        )
                        binding.recyclerViewNavBar.layoutManager =
                                topicBucketsLayoutManager
                        // A tap in the bar passes the bucket's position and tag to selectTopic on
                        // the shared model.
                        binding.recyclerViewNavBar.adapter =
                                TopicBucketAdapter(
                                        topicUtils,
                                        topicBuckets,
                                        TopicBucketAdapter.BucketType.DESTINATION,
                                ) { position: Int, tag: String ->
                                    topicsViewModel.selectTopic(position, tag)
                                }
                    },
            )
            // The other topics fill a grid of four columns, so ten buckets lay out as rows of 4, 4
            // and 2.
            topicsViewModel.otherTopics.observe(
                    viewLifecycleOwner,
                    Observer { buckets ->
                        val topicBucketsLayoutManager = GridLayoutManager(
                                requireContext(),
                                4,
                        )
                        binding.recyclerViewOptions.layoutManager = topicBucketsLayoutManager
                        // The click handler ignores both of its arguments, so taps on these
                        // buckets trigger nothing from this fragment.
                        binding.recyclerViewOptions.adapter = TopicBucketAdapter(
                                topicUtils,
                                buckets,
                                TopicBucketAdapter.BucketType.SOURCE,
                        ) { _: Int, _: String -> }
                    },
            )
        }
    }
}
