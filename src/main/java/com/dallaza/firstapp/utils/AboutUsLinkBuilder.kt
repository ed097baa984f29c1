/*
 * Declares methods that return finished link strings for feedback, privacy choices, licences and
 * terms.
 */
package com.dallaza.firstapp.utils

interface AboutUsLinkBuilder {
    fun buildFeedbackLink(): String
    fun buildManagePrivacyLink(): String
    fun buildDoNotSellLink(): String
    fun buildLimitLink(): String
    fun buildOssLicensesLink(): String
    fun buildTermsOfServiceLink(): String
    fun buildPrivacyPolicyLink(): String
}
