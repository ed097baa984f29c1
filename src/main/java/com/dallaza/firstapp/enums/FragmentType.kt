/*
 * Describes a screen destination by label, endpoint and tag, plus four flags for the header,
 * bottom navigation, settings icon and settings header. The flags are exposed through the
 * Visibility interface. The class is Parcelable so instances can be put in Bundles, and the
 * companion holds a SETTINGS preset.
 */
package com.dallaza.firstapp.enums

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.dallaza.firstapp.views.Visibility

import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class FragmentType(
    val label: String,
    val endpoint: String,
    val tag: String,
    private val showHeader: Boolean = false,
    private val showBottomNav: Boolean = false,
    private val showSettingsIcon: Boolean = false,
    private val showSettingsHeader: Boolean = false,
) : Visibility, Parcelable {
    /**
     * All four flags default to false, so an instance built with only label, endpoint and tag
     * hides every element.
     */
    override val isHeaderVisible: Boolean get() = showHeader
    override val isBottomNavVisible: Boolean get() = showBottomNav
    override val isSettingsIconVisible: Boolean get() = showSettingsIcon
    override val isSettingsHeaderVisible: Boolean get() = showSettingsHeader

    /**
     * Set once from tag at construction, so name and tag always match.
     */
    val name: String = tag

    fun endPoint(): String = endpoint

    fun label(): String = label

    companion object {
        /**
         * The settings preset shows both headers but hides bottom navigation and the settings
         * icon.
         */
        val SETTINGS =
            FragmentType(
                label = "settings_label",
                endpoint = "settings",
                tag = "settings",
                showHeader = true,
                showBottomNav = false,
                showSettingsIcon = false,
                showSettingsHeader = true,
            )
    }
}
