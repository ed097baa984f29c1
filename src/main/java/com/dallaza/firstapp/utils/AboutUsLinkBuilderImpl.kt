/*
 * Builds every link the same way. The raw URL is read from a string resource through the
 * application context and passed to UrlTemplateUtils.replaceUrlParams, and that result is returned
 * unchanged. Nothing is cached, so each call reads the resource again and reapplies the
 * substitution. Adding a link needs a string resource, an interface method and a matching one-line
 * override here.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class AboutUsLinkBuilderImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,

    private val urlTemplateUtils: UrlTemplateUtils
) : AboutUsLinkBuilder {

    override fun buildFeedbackLink() = urlTemplateUtils.replaceUrlParams(context.getString(R.string.feedback_link))

    override fun buildManagePrivacyLink() = urlTemplateUtils.replaceUrlParams(context.getString(R.string.manage_privacy_link))

    override fun buildDoNotSellLink() = urlTemplateUtils.replaceUrlParams(context.getString(R.string.do_not_sell_link))

    override fun buildLimitLink() = urlTemplateUtils.replaceUrlParams(context.getString(R.string.limit_link))

    override fun buildOssLicensesLink() = urlTemplateUtils.replaceUrlParams(context.getString(R.string.oss_licenses_link))

    override fun buildTermsOfServiceLink() = urlTemplateUtils.replaceUrlParams(context.getString(R.string.terms_of_service_link))

    override fun buildPrivacyPolicyLink() = urlTemplateUtils.replaceUrlParams(context.getString(R.string.privacy_policy_link))
}
