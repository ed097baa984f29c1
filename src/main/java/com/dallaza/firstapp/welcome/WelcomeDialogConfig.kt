package com.dallaza.firstapp.welcome

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Locale

@Keep
data class WelcomeDialogConfig(
    // Whether or not the welcome dialog should be enabled.
    @SerializedName("enabled")
    val enabled: Boolean = false,
    // The maximum number of times to show the welcome dialog. Defaults to 3 if not set.
    @SerializedName("maxDisplayCount")
    val maxDisplayCount: Int = DEFAULT_MAX_DISPLAY_COUNT,

    // The title text for the welcome dialog, keyed by language. Defaults to empty map if not set.
    @SerializedName("titleText")
    val titleText: Map<String, String> = mapOf(),
    // The header text for the welcome dialog, keyed by language. Defaults to empty map if not set.
    @SerializedName("headerText")
    val headerText: Map<String, String> = mapOf(),
    // The body text for the welcome dialog, keyed by language. Defaults to empty map if not set.
    @SerializedName("bodyText")
    val bodyText: Map<String, String> = mapOf(),
    // The button text for the welcome dialog, keyed by language. Defaults to empty map if not set.
    @SerializedName("buttonText")
    val buttonText: Map<String, String> = mapOf(),
) {
    /**
     * Device language first, then "en", then "". Example: on a "de" device with only {"en" to
     * "Hi"} this yields "Hi"; with an empty map, "". Read on every access, so a locale change
     * applies.
     */
    val titleTextByLocale
        get() = titleText[Locale.getDefault().language]
            ?: titleText["en"]
            ?: ""
    val headerTextByLocale
        get() = headerText[Locale.getDefault().language]
            ?: headerText["en"]
            ?: ""
    val bodyTextByLocale
        get() = bodyText[Locale.getDefault().language]
            ?: bodyText["en"]
            ?: ""
    val buttonTextByLocale
        get() = buttonText[Locale.getDefault().language]
            ?: buttonText["en"]
            ?: ""
}
