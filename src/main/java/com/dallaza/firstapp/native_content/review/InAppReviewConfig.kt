/*
 * Holds in-app review settings parsed from JSON, with each text field stored as a map from
 * language code to string. The ByLocale getters read the default locale's language on every call
 * and try that key first, then the US English key. If neither is present they return an empty
 * string or empty map, so a locale change is picked up without parsing again.
 */
package com.dallaza.firstapp.native_content.review

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.Locale

@Keep
@StabilityInferred(parameters = 0)
data class InAppReviewConfig(
  @SerializedName("enabled")
  val enabled: Boolean = false,
  @SerializedName("initialTitleText")
  val initialTitleText: Map<String, String> = mapOf(),
  @SerializedName("initialBodyText")
  val initialBodyText: Map<String, String> = mapOf(),
  @SerializedName("initialConfirmText")
  val initialConfirmText: Map<String, String> = mapOf(),
  @SerializedName("initialDismissText")
  val initialDismissText: Map<String, String> = mapOf(),
  @SerializedName("finalTitleText")
  val finalTitleText: Map<String, String> = mapOf(),
  @SerializedName("finalBodyText")
  val finalBodyText: Map<String, String> = mapOf(),
  @SerializedName("finalConfirmText")
  val finalConfirmText: Map<String, String> = mapOf(),
  @SerializedName("finalDismissText")
  val finalDismissText: Map<String, String> = mapOf(),
  @SerializedName("feedbackTitle")
  val feedbackTitle: Map<String, String> = mapOf(),
  @SerializedName("feedbackReasons")
  val feedbackReasons: Map<String, Map<String, String>> = mapOf(),
  @SerializedName("feedbackConfirmText")
  val feedbackConfirmText: Map<String, String> = mapOf(),
  @SerializedName("isOutlineDeclineButton")
  val isOutlineDeclineButton: Boolean = false,
  @SerializedName("minAppOpens")
  val minAppOpens: Int = -1,
  @SerializedName("minPageViews")
  val minPageViews: Int = -1,
  @SerializedName("usePlayStoreLink")
  val usePlayStoreLink: Boolean = false,
) {
  // Use default in English if not found
  val initialTitleTextByLocale: String
    get() = initialTitleText[Locale.getDefault().language] ?: initialTitleText[Locale.US.language] ?: ""

  /**
   * Example: with default locale fr-CA the key is fr. If the map holds only en, the en text is
   * returned, and if it holds neither, the result is the empty string.
   */
  val initialBodyTextByLocale: String
    get() = initialBodyText[Locale.getDefault().language] ?: initialBodyText[Locale.US.language] ?: ""

  val initialConfirmTextByLocale: String
    get() = initialConfirmText[Locale.getDefault().language] ?: initialConfirmText[Locale.US.language] ?: ""

  val initialDismissTextByLocale: String
    get() = initialDismissText[Locale.getDefault().language] ?: initialDismissText[Locale.US.language] ?: ""

  /**
   * The final texts use the same lookup chain as the initial ones; only the source map differs.
   */
  val finalTitleTextByLocale: String
    get() = finalTitleText[Locale.getDefault().language] ?: finalTitleText[Locale.US.language] ?: ""

  val finalBodyTextByLocale: String
    get() = finalBodyText[Locale.getDefault().language] ?: finalBodyText[Locale.US.language] ?: ""

  val finalConfirmTextByLocale: String
    get() = finalConfirmText[Locale.getDefault().language] ?: finalConfirmText[Locale.US.language] ?: ""

  val finalDismissTextByLocale: String
    get() = finalDismissText[Locale.getDefault().language] ?: finalDismissText[Locale.US.language] ?: ""

  val feedbackTitleByLocale: String
    get() = feedbackTitle[Locale.getDefault().language] ?: feedbackTitle[Locale.US.language] ?: ""

  /**
   * The outer key is the language code and the inner map is returned whole. With no match this is
   * an empty map, so callers can iterate it without a null check.
   */
  val feedbackReasonsByLocale: Map<String, String>
    get() = feedbackReasons[Locale.getDefault().language] ?: feedbackReasons[Locale.US.language] ?: mapOf()

  /**
   * Uses the same default-language-then-en chain as the other text getters.
   */
  val feedbackConfirmTextByLocale: String
    get() = feedbackConfirmText[Locale.getDefault().language] ?: feedbackConfirmText[Locale.US.language] ?: ""
}
