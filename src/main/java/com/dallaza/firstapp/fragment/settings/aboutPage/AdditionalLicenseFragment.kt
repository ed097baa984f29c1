/*
 * Shows the text of one extra license as a full-screen dialog. newInstance stores the license key
 * in the arguments, onCreate reads it back, and onViewCreated picks the matching string resource
 * for licenseDetails. The binding exists only between onCreateView and onDestroyView.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentAdditionalLicensesBinding
import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.utils.FirebaseEventUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdditionalLicenseFragment : Hilt_AdditionalLicenseFragment() {

    @Inject
    lateinit var firebaseEventUtils: FirebaseEventUtils

    private var _binding: FragmentAdditionalLicensesBinding? = null
    /**
     * Stays null when the fragment has no arguments, which sends onViewCreated to its else branch
     * and leaves the text unset.
     */
    private var licenseType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            licenseType = arguments?.getString(ARG_LICENSE_TYPE)
        }
        // setStyle must run before the dialog is created, which is why it is called here and not
        // in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragStyle)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAdditionalLicensesBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding means the fragment holds no views after they are destroyed. Later
        // _binding?. calls then do nothing.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists by onStart, and this call stretches it to fill the screen
        // both ways.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Send Native Page Viewed
        firebaseEventUtils.pageViewed(null,
            "settings_additional_license",
            "native",
            true
        )

        _binding?.apply {
            // Matching is exact and case-sensitive, so "junit" would be logged as unknown and
            // licenseDetails would keep its layout default.
            when(licenseType) {
                "JUnit" -> {
                    licenseDetails.text = getText(R.string.juunit_license)
                }
                "Firebase" -> {
                    licenseDetails.text = getText(R.string.firebase_license)
                }
                "AndroidX" -> {
                    licenseDetails.text = getText(R.string.androidx_license)
                }
                else -> {
                    Log.error("[ALF] - Unknown License Type Supplied: $licenseType")
                }
            }

            // Hide the settings and close buttons
            includeTop.imageButtonSettings.visibility = View.GONE
            includeTop.imageButtonClose.visibility = View.GONE
        }

        // This is to capture event on the dialog fragment
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    companion object {
        /**
         * newInstance writes the key and onCreate reads it, and both use this constant.
         */
        const val ARG_LICENSE_TYPE = "ARG_LICENSE_TYPE"
        @JvmStatic
        fun newInstance(licenseType: String) =
            AdditionalLicenseFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LICENSE_TYPE, licenseType)
                }
            }
    }
}
