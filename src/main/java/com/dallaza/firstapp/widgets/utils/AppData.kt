/*
 * Parcelable value object holding one widget app's identifiers, name, slot position and
 * monetization fields, so it can travel in a Bundle or Intent.
 */
package com.dallaza.firstapp.widgets.utils

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class AppData(
    val id: Int,
    val packageName: String,
    val url: String,
    val appName: String,
    val type: String,
    val position: Int,
    val monetizationType: String,
    val campaignId: String,
    val widgetType: String
) : Parcelable
