/*
 * Shows a full-screen list of extra licenses, where tapping an entry opens an
 * AdditionalLicenseFragment for one fixed key. Each click listener passes its key string to
 * openAdditionalLicenseFragment, which builds the detail dialog through newInstance. It shows that
 * dialog on the parent fragment manager, so the detail stacks beside this list, not inside it. The
 * key strings must match the when branches in AdditionalLicenseFragment exactly, or the detail
 * screen shows no text.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentAdditionalLicenseListBinding
import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.utils.FirebaseEventUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the additional licenses (JUnit, Firebase, AndroidX);
 * selecting one opens a screen with that license's text.
 */
@AndroidEntryPoint
class AdditionalLicenseListFragment : Hilt_AdditionalLicenseListFragment() {

    @Inject
    lateinit var firebaseEventUtils: FirebaseEventUtils
    private var _binding: FragmentAdditionalLicenseListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style has to be set before the dialog exists, so it is set in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragStyle)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAdditionalLicenseListBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only from onStart, so the full-screen size is applied here.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Send Native Page Viewed
        firebaseEventUtils.pageViewed(null,
            "settings_additional_license_list",
            "native",
            true
        )

        _binding?.apply {
            // Hide the settings and close buttons
            includeTop.imageButtonSettings.visibility = View.GONE
            includeTop.imageButtonClose.visibility = View.GONE

            // A tap on either the title or the subtitle view of a row opens the same license.
            junitTextView.setOnClickListener {
                openAdditionalLicenseFragment("JUnit")
            }

            junitSubTextView.setOnClickListener {
                openAdditionalLicenseFragment("JUnit")
            }

            firebaseTextView.setOnClickListener {
                openAdditionalLicenseFragment("Firebase")
            }

            firebaseSubTextView.setOnClickListener {
                openAdditionalLicenseFragment("Firebase")
            }

            androidXSubTextView.setOnClickListener {
                openAdditionalLicenseFragment("AndroidX")
            }
            // This is to capture event on the dialog fragment
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }
    }

    /**
     * Each call makes a new detail dialog and shows it under a fixed tag. show does not check
     * whether a dialog with that tag is already present.
     */
    fun openAdditionalLicenseFragment(licenseType: String) {
        val dialogFrag = AdditionalLicenseFragment.newInstance(licenseType)
        dialogFrag.show(
            parentFragmentManager,
            "ADDITIONAL_LICENCE_FRAGMENT"
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = AdditionalLicenseListFragment().apply {}
    }
}
