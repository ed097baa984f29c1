/*
 * Holds the overlay-permission dialog settings for Gson, with JSON names matching the property
 * names, and keeps each text as a map keyed by language code. The ByLocale getters resolve a text
 * for the device's default locale on every read, falling back to English and then to an empty
 * string.
 */
package com.dallaza.firstapp.native_content.overlay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import java.util.Locale

private const val ENGLISH_LANG_ISO = "en"

@Keep
@ExcludeFromJacocoGeneratedReport
data class OverlayPermissionConfig(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("titleText")
    val titleText: Map<String, String> = mapOf(),
    @SerializedName("rationaleText")
    val rationaleText: Map<String, String> = mapOf(),
    @SerializedName("acceptText")
    val acceptText: Map<String, String> = mapOf(),
    @SerializedName("showDeclineButton")
    val showDeclineButton: Boolean = true,
    @SerializedName("isOutlineDeclineButton")
    val isOutlineDeclineButton: Boolean = false,
    @SerializedName("declineText")
    val declineText: Map<String, String> = mapOf(),
    @SerializedName("snoozeEnabled")
    val snoozeEnabled: Boolean = false,
    @SerializedName("snoozeDurationHours")
    val snoozeDurationHours: Int = 0,
) {
    /**
     * The lookup uses only the language, so locale fr_CA reads key "fr". If neither "fr" nor "en"
     * is present, the title is empty.
     */
    val titleTextByLocale: String get() = titleText[Locale.getDefault().language] ?: titleText[ENGLISH_LANG_ISO] ?: ""

    val rationaleTextByLocale: String get() = rationaleText[Locale.getDefault().language] ?: rationaleText[ENGLISH_LANG_ISO] ?: ""

    val acceptTextByLocale: String get() = acceptText[Locale.getDefault().language] ?: acceptText[ENGLISH_LANG_ISO] ?: ""

    val declineTextByLocale: String get() = declineText[Locale.getDefault().language] ?: declineText[ENGLISH_LANG_ISO] ?: ""
}
