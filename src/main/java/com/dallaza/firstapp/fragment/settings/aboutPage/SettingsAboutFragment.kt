/*
 * Builds the settings About page: it joins three HTML string resources into one styled text block
 * and wires each link row to open a page or dialog. The last block is the signature, which is
 * coloured and, depending on a boolean resource, aligned to the opposite edge. Each click handler
 * asks linkBuilder for a URI at click time, hands it to linkUtils (a link or a dialog fragment),
 * then reports the click through linkClickEvent. The binding is set in onCreateView and cleared in
 * onDestroyView, and onViewCreated does its setup only while it is non-null.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentSettingsAboutUsBinding
import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.AboutUsLinkBuilder
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.LinkUtils

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SettingsAboutFragment : Hilt_SettingsAboutFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every view access goes through a
     * null-safe call.
     */
    private var _binding: FragmentSettingsAboutUsBinding? = null

    @Inject
    lateinit var firebaseEventUtils: FirebaseEventUtils

    @Inject
    lateinit var linkUtils: LinkUtils

    @Inject
    internal lateinit var linkBuilder: AboutUsLinkBuilder

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var urlTemplateUtils: UrlTemplateUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the returned root is what the fragment manager attaches.
        _binding = FragmentSettingsAboutUsBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after its view hierarchy
        // is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a page view is recorded again whenever the view is
        // rebuilt.
        firebaseEventUtils.pageViewed(null, "settings_about", "native", true)
        _binding?.run {
            // The two parts are joined before parsing, so they are read as one HTML document and
            // markup may continue across the join.
            val htmlString = getString(R.string.about_us_text_part1) + getString(R.string.about_us_text_part2)
            val spanBuilder = SpannableStringBuilder()
            val spannedHtml = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
            spanBuilder.append(spannedHtml)

            // The signature is parsed on its own so that its colour and alignment spans cover
            // exactly its range, from 0 to signature.length.
            val signature = Html.fromHtml(getString(R.string.about_us_text_part3), Html.FROM_HTML_MODE_LEGACY)
            val spannableString = SpannableString(signature)
            spannableString.setSpan(
                ForegroundColorSpan(
                    requireContext().getColor(
                        R.color.about_us_text_part3
                    )
                ), 0, signature.length, 0
            )
            // ALIGN_OPPOSITE is the trailing edge, which is the right side in a left-to-right
            // layout, and it is applied only when this resource flag is true.
            if (requireContext().resources.getBoolean(R.bool.about_signature_right)) {
                spannableString.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                    0,
                    signature.length,
                    0
                )
            }

            // Appended after the body, so the signature always comes last in the text.
            spanBuilder.append(spannableString)
            // Setting the combined text on the expandable text view
            expandableText.text = spanBuilder

            // Setting up tint mode for image
            aboutUsImg.imageTintMode = PorterDuff.Mode.OVERLAY

            // Implementing onclick listeners for items in card

            settingsTosLink.setOnClickListener {
                // Terms and privacy go through openLink, while feedback, privacy management,
                // do-not-sell and limit open through openDialogFragment.
                val uri = linkBuilder.buildTermsOfServiceLink()
                linkUtils.openLink(uri, requireContext(), "terms of service fragment", parentFragmentManager)
                linkClickEvent("tos_settings", uri)
            }

            settingsPrivacyPolicyLink.setOnClickListener {
                val uri = linkBuilder.buildPrivacyPolicyLink()
                linkUtils.openLink(uri, requireContext(), "privacy policy fragment", parentFragmentManager)
                linkClickEvent("privacy_policy_settings", uri)
            }

            settingsFeedbackLink.setOnClickListener {
                val uri = linkBuilder.buildFeedbackLink()
                linkUtils.openDialogFragment(uri, "feedback Fragment", this@SettingsAboutFragment.parentFragmentManager)
                linkClickEvent("feedback_settings", uri)
            }

            settingsLicenseLink.setOnClickListener {
                // The license text is shown in a local dialog, so the event gets a fixed anchor in
                // place of a built URL.
                LicenseFragment().show(parentFragmentManager, "license")
                linkClickEvent("license_settings", "#license_info")
            }
            // When the flag is false, the row keeps its layout visibility and gets no click
            // listener.
            if (requireContext().resources.getBoolean(R.bool.show_privacy_center)) {
                settingsManagePrivacyLink.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val uri = linkBuilder.buildManagePrivacyLink()
                        linkUtils.openDialogFragment(uri, "Manage privacy policy Fragment", parentFragmentManager)
                        linkClickEvent("privacy_center_settings", uri)
                    }
                }
            }

            settingsDoNotSellLink.setOnClickListener {
                val uri = linkBuilder.buildDoNotSellLink()
                linkUtils.openDialogFragment(uri, "Do not sell Fragment", this@SettingsAboutFragment.parentFragmentManager)
                linkClickEvent("do_not_sell_settings", uri)
            }

            settingsLimitLink.setOnClickListener {
                val uri = linkBuilder.buildLimitLink()
                linkUtils.openDialogFragment(uri, "Limit Fragment", this@SettingsAboutFragment.parentFragmentManager)
                linkClickEvent("limit_settings", uri)
            }
        }
    }

    /**
     * The anchor always works out to "#settings". The link passes through replaceUrlParams before
     * it is sent, and the page name is fixed as "about_page".
     */
    fun linkClickEvent(name: String, link: String) {
        val anchor = "#" + "settings".lowercase(Locale.ROOT)
        eventUtils.sendNavigationEvent(
            "about_page",
            anchor,
            name,
            urlTemplateUtils.replaceUrlParams(link),
        )
    }

    companion object
}
