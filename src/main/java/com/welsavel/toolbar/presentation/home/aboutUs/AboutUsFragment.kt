/*
 * Shows an About Us screen whose description text, customize-button label and visibility, and
 * colour styling all come from LiveData on a fragment-scoped AboutUsViewModel. Everything is wired
 * in onCreateView: services come from ToolbarAppHelper, the view model is built through its
 * factory, then click listeners and observers are attached before the root view is returned. The
 * customize button tells the view model about the click, navigates to customization and flips undo
 * visibility on an activity-scoped ToolbarViewModel. The feedback button sends the trimmed message
 * text to an email app through a chooser, then clears the field.
 */
package com.welsavel.toolbar.presentation.home.aboutUs

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.common.util.extension.applyBackgroundColor
import com.welsavel.toolbar.common.util.extension.applyBackgroundTintList
import com.welsavel.toolbar.common.util.extension.applyHintTextColor
import com.welsavel.toolbar.common.util.extension.applyTextColor
import com.welsavel.toolbar.common.util.view.ViewUtil
import com.welsavel.toolbar.databinding.FragmentAboutUsBinding
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.home.ToolbarViewModel

class AboutUsFragment : Fragment() {
    /**
     * Reassigned on every onCreateView, so it always points at the current view hierarchy.
     */
    private lateinit var binding: FragmentAboutUsBinding
    private lateinit var viewModel: AboutUsViewModel
    /**
     * Scoped to the host activity, so the undo flag set here is seen by other fragments of that
     * activity.
     */
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()
    private lateinit var preferencesProvider: PreferencesProvider
    private lateinit var analyticsInteractor: AnalyticsInteractor
    private lateinit var startComponentsUtil: StartComponentsUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutUsBinding.inflate(layoutInflater)

        val app = requireContext().applicationContext as Application
        analyticsInteractor = ToolbarAppHelper.analyticsInteractor
        preferencesProvider = ToolbarAppHelper.preferencesProvider
        startComponentsUtil = ToolbarAppHelper.startComponentsUtil

        // Scoping to this fragment means the same AboutUsViewModel is returned when the view is
        // recreated, while the factory supplies its constructor arguments.
        viewModel = ViewModelProvider(
            this, AboutUsViewModelFactory(
                ToolbarAppHelper.configProvider,
                ToolbarAppHelper.analyticsInteractor,
                resources,
                app,
                this
            )
        )[AboutUsViewModel::class.java]
        // Also read back in the customize click handler, so it must be set before any click can
        // happen.
        binding.viewModel = viewModel

        configureSendFeedback()
        configureCustomizeButton()
        observeDescription()
        observeCustomizeButton()

        observeCustomizeButtonVisibility()
        observeAppStyling()

        setTouchAreas()

        return binding.root
    }

    private fun observeAppStyling() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again with the next onCreateView.
        viewModel.observeAppStyling().observe(viewLifecycleOwner) { appStyling ->
            applyStyling(appStyling)
        }
    }

    /**
     * A null appStyling, or a missing colorSet, makes every colour and uiMode null, and those
     * nulls are passed straight to the extension functions.
     */
    private fun applyStyling(appStyling: AppStyling?) {
        val activeColor = appStyling?.colorSet?.activeColor
        val inactiveButtonColor = appStyling?.colorSet?.customizationAppearance?.inactiveButtonColor
        val textColor = appStyling?.colorSet?.textColor
        val buttonTextColor = appStyling?.colorSet?.buttonTextColor
        val uiMode = appStyling?.uiMode

        binding.rootAboutUs.applyBackgroundColor(
            requireContext(), uiMode, appStyling?.colorSet?.backgroundColor
        )

        binding.tvAboutUsTitle.applyTextColor(requireContext(), uiMode, activeColor)
        binding.tvAboutUsFeedbackTitle.applyTextColor(requireContext(), uiMode, activeColor)
        binding.tvAboutUsFeedbackMessageTitle.applyTextColor(requireContext(), uiMode, activeColor)

        binding.btnAboutUsCustomize.applyBackgroundTintList(requireContext(), uiMode, activeColor)
        binding.btnAboutUsCustomize.applyTextColor(requireContext(), uiMode, buttonTextColor)

        // Unlike the customize button, this one receives both the active and the inactive button
        // colour.
        binding.btnSaveChanges.applyBackgroundTintList(
            requireContext(),
            uiMode,
            activeColor,
            inactiveButtonColor
        )
        binding.btnSaveChanges.applyTextColor(requireContext(), uiMode, buttonTextColor)

        binding.tvAboutUsDescription.applyTextColor(requireContext(), uiMode, textColor)
        binding.etAboutUsMessage.applyTextColor(requireContext(), uiMode, textColor)
        binding.etAboutUsMessage.applyHintTextColor(requireContext(), uiMode, textColor)
    }

    private fun observeDescription() {
        viewModel.observeDescription().observe(viewLifecycleOwner) {
            binding.tvAboutUsDescription.text = it
        }
    }

    private fun observeCustomizeButton() {
        viewModel.observeCustomizeButton().observe(viewLifecycleOwner) {
            binding.btnAboutUsCustomize.text = it
        }
    }

    private fun observeCustomizeButtonVisibility() {
        viewModel.observeCustomizeButtonVisibility().observe(viewLifecycleOwner) {
            // GONE removes the button from layout instead of keeping its space.
            binding.btnAboutUsCustomize.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun configureCustomizeButton() {
        // The view model is notified before navigating, and the undo flag is set after the
        // navigate call returns.
        binding.btnAboutUsCustomize.setOnClickListener {
            binding.viewModel?.onCustomizeButtonClick()
            findNavController().navigate(
                R.id.action_aboutUsFragment_to_customizationFragment, null, null
            )
            toolbarViewModel.setUndoVisibility(true)
        }
    }

    private fun configureSendFeedback() {
        binding.btnSaveChanges.setOnClickListener {
            // Runs on every send tap, before the intent is built.
            preferencesProvider.setShowOnBoarding(requireContext(), false)
            // Read and trimmed before the field is cleared further down, so the intent keeps the
            // text.
            val feedback = binding.etAboutUsMessage.text.toString().trim()

            // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle the
            // mailto scheme.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("mailto:")
                putExtra(
                    Intent.EXTRA_EMAIL, arrayOf(getString(R.string.about_us_support_email))
                )
                putExtra(
                    Intent.EXTRA_SUBJECT, getString(R.string.about_us_support_subject)
                )
                putExtra(Intent.EXTRA_TEXT, feedback)
            }

            startActivity(Intent.createChooser(intent, ""))
            // Clears the message right after the chooser is launched, whether or not the user
            // actually sends it.
            binding.etAboutUsMessage.setText(null)
        }
    }

    private fun setTouchAreas() {
        // Uses the same about_us_touch_offset dimension for the top and bottom offsets of the
        // message field inside its container.
        ViewUtil.applyTouchOffsets(
            root = binding.rootAboutUsMessage,
            child = binding.etAboutUsMessage,
            topOffset = resources.getDimensionPixelSize(R.dimen.about_us_touch_offset),
            bottomOffset = resources.getDimensionPixelSize(R.dimen.about_us_touch_offset)
        )
    }

}
