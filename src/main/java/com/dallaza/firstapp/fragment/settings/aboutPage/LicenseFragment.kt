/*
 * Shows the top license screen as a full-screen dialog with two entries. One entry opens the
 * open-source license link built by AboutUsLinkBuilder, through LinkUtils. The other opens
 * AdditionalLicenseListFragment as a further dialog. Each tap also sends a navigation event
 * through EventUtils. Hilt fills the injected fields when the fragment attaches, so they are ready
 * by onViewCreated.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentLicenseBinding
import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.AboutUsLinkBuilder
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.LinkUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment() {

    @Inject
    lateinit var eventUtils: EventUtils
    @Inject
    lateinit var firebaseEventUtils: FirebaseEventUtils
    @Inject
    lateinit var linkUtils: LinkUtils
    @Inject
    internal lateinit var linkBuilder: AboutUsLinkBuilder

    private var _binding: FragmentLicenseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because the dialog style must be fixed before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragStyle)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLicenseBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog window only exists from then on.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Send Native Page Viewed
        firebaseEventUtils.pageViewed(null,
            "settings_license",
            "native",
            true
        )

        _binding?.apply {
            // Hides the header's settings and close buttons on this screen.
            includetop.imageButtonSettings.visibility = View.GONE
            includetop.imageButtonClose.visibility = View.GONE

            allLicenseListView.setOnClickListener {
                // The link is built again on each tap. The context and parentFragmentManager are
                // handed to LinkUtils to open it.
                linkUtils.openArticleLink(
                     requireContext(),
                     linkBuilder.buildOssLicensesLink(),
                     parentFragmentManager
                )
                // Sent after the link is opened. Both entries send identical values, so the events
                // cannot tell the two taps apart.
                eventUtils.sendNavigationEvent(
                     "license_info_settings",
                     "#license_info",
                     "information_settings",
                     "#license_list"
                )
            }

            additionalLicensesListViewLink.setOnClickListener {
                // The list is shown on parentFragmentManager, the same manager that holds this
                // dialog, so it opens as a sibling dialog on top.
                AdditionalLicenseListFragment
                    .newInstance().show(parentFragmentManager,
                        "ADDITION_LICENSE_LIST_FRAGMENT_TAG")
                eventUtils.sendNavigationEvent(
                    "license_info_settings",
                    "#license_info",
                    "information_settings",
                    "#license_list"
                )
            }
            // This is to capture event on the dialog fragment
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = LicenseFragment().apply {}
    }
}
