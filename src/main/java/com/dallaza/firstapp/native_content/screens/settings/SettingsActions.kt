/*
 * Groups the settings screen's eleven callbacks into one value: onToggleDailyBriefs and
 * onToggleDiscoverBar receive a Boolean, and the other nine take no argument.
 */
package com.dallaza.firstapp.native_content.screens.settings

/**
 * Being a data class, its equals and hashCode are built from all eleven function references.
 */
data class SettingsActions(val onToggleDailyBriefs: (kotlin.Boolean) -> kotlin.Unit, val onNotificationsClicked: () -> kotlin.Unit, val onTermsOfServiceClicked: () -> kotlin.Unit, val onSendFeedbackClicked: () -> kotlin.Unit, val onLicenseInfoClicked: () -> kotlin.Unit, val onPrivacyPolicyClicked: () -> kotlin.Unit, val onDoNotSellMyInfoClicked: () -> kotlin.Unit, val onLimitClicked: () -> kotlin.Unit, val onManagePrivacyClicked: () -> kotlin.Unit, val onToggleDiscoverBar: (kotlin.Boolean) -> kotlin.Unit, val onCustomizeClicked: () -> kotlin.Unit)
