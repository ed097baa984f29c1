/*
 * Runs an onboarding step that asks for location permission. The grant button builds a
 * PermissionRequestHelperImpl and requests the permission. onResume runs again after the user
 * returns from the request, and once location.isPermissionGranted is true it swaps the grant
 * button for the location_set panel. The onboarding container hooks set the continue label and
 * allow continuing only under that same permission check, which is evaluated again each time the
 * step resumes.
 */
package com.dallaza.firstapp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.google.android.material.button.MaterialButton
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.permissions.PermissionRequestHelperImpl

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class OnboardingLocationFragment : Hilt_OnboardingLocationFragment() {

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var discoverBarUtils: DiscoverBarUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment


        return inflater.inflate(R.layout.fragment_onboarding_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view!!.findViewById<MaterialButton>(R.id.grant_location).setOnClickListener {
            Log.debug("grant_location clicked, requesting location.")
            PermissionRequestHelperImpl(requireContext(), location).requestLocationPermissions(requireActivity(), true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Called by the onboarding container when this step starts; continuing is blocked until the
     * permission check passes.
     */
    override fun onInitOnboardingStep(container: OnboardingDialogFragment) {
        onboardingFragmentSettings.continueText = container.getString(R.string.continue_to_location)
        onboardingFragmentSettings.canContinue = container.location.isPermissionGranted(container.requireContext())
    }

    override fun onResumeOnboardingStep(container: OnboardingDialogFragment) {
        // once it gets granted, allow continue
        onboardingFragmentSettings.canContinue = container.location.isPermissionGranted(container.requireContext())
    }

    override fun onResume() {
        super.onResume()

        // Checking here rather than in onViewCreated picks up a grant made while the fragment was
        // not resumed.
        if (location.isPermissionGranted(requireContext())) {
            view!!.findViewById<MaterialButton>(R.id.grant_location).visibility = View.GONE
            view!!.findViewById<RelativeLayout>(R.id.location_set).visibility = View.VISIBLE
        } else {
            view!!.findViewById<MaterialButton>(R.id.grant_location).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.location_set).visibility = View.GONE
        }
    }
}
