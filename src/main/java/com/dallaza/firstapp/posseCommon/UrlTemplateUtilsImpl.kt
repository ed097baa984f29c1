/*
 * Fills the placeholders of a URL template from device data, configuration, location, and fixed
 * campaign defaults. replaceUrlParams builds a token-to-value map on every call, so the timestamp
 * and hour reflect the moment of the call. Location is fetched only when the template names a
 * location token. The text then passes through three replacements in order: the caller's pairs,
 * the built map, and finally remote config values from posseConfigHolder.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject

class UrlTemplateUtilsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    val device: CommonDevice,
    val commonLocation: CommonLocation,
    val posseConfigHolder: PosseConfigHolder
) : UrlTemplateUtils {

    /**
     * Fixed values always placed in the map for the medium and UTM tokens; caller pairs are
     * applied in an earlier pass.
     */
    companion object {
        const val DEFAULT_MEDIUM = "inapp"
        const val DEFAULT_UTM_MEDIUM = "inapp"
        const val DEFAULT_UTM_SOURCE = "app"
        const val DEFAULT_UTM_CAMPAIGN = "app"
    }

    override fun replaceUrlParams(url: String, vararg values: Pair<UrlParams, String>): String {
        // Values are nullable because several device fields and the location lookups may yield
        // null.
        val map = hashMapOf<String, String?>().apply {
            put(UrlParams.UID.token, device.id)
            // UID and UUID both resolve to the same device id.
            put(UrlParams.UUID.token, device.id)
            put(UrlParams.AAID.token, device.advertisingId)
            put(UrlParams.COHORT.token, device.cohort?.toString())
            put(UrlParams.LANG.token, device.contentLang)
            put(UrlParams.CONTENT_LANG.token, device.contentLang)
            put(UrlParams.PARTNER.token, device.partner)
            put(UrlParams.APP_VERSION.token, device.appVersionName)
            put(UrlParams.APP_VERSION_CODE.token, device.appVersionCode.toString())
            // A missing DNT flag becomes an empty string, unlike cohort, which stays null.
            put(UrlParams.DNT.token, device.dnt?.toString() ?: "")
            put(UrlParams.CONTENT_DOMAIN.token, posseConfigHolder.getString("content_domain"))
            // The agent string is URL-encoded as UTF-8 so its spaces and slashes can sit inside a
            // URL.
            put(
                UrlParams.USER_AGENT.token,
                URLEncoder.encode(
                    systemProperty("http.agent", ""),
                    "utf-8"
                )
            )
            put(UrlParams.TIMESTAMP.token, System.currentTimeMillis().toString())
            // The pattern keeps only the hour followed by literal zeros, so 14:37 would read
            // "1400".
            put(UrlParams.HOUR.token, formatCurrentDate("HH00"))
            val isDarkMode = device.isNightMode.toString()
            put(UrlParams.DARK_MODE.token, isDarkMode)
            put(UrlParams.MNC_MCC.token, device.simOperator)
            put(UrlParams.MEDIUM.token, DEFAULT_MEDIUM)
            put(UrlParams.UTM_MEDIUM.token, DEFAULT_UTM_MEDIUM)
            put(UrlParams.UTM_SOURCE.token, DEFAULT_UTM_SOURCE)
            put(UrlParams.UTM_CAMPAIGN.token, DEFAULT_UTM_CAMPAIGN)
        }

        // Skipping this lookup when no location token appears avoids building the location JSON
        // for every URL.
        if (url.contains(UrlParams.LONGITUDE.token)
            || url.contains(UrlParams.LATITUDE.token)
            || url.contains(UrlParams.COUNTRY.token)
        ) {
            commonLocation.toJson(context).let { location ->
                map[UrlParams.LONGITUDE.token] = location.get("lng")?.mpOptAsString()
                map[UrlParams.LATITUDE.token] = location.get("lat")?.mpOptAsString()
                // Only the country falls back, to the default locale's country; a missing
                // longitude or latitude stays null.
                map[UrlParams.COUNTRY.token] = location.get("country")?.mpOptAsString()
                    ?: Locale.getDefault().country
            }
        }
        // The caller's pairs are replaced first, then the built map, then remote config, in that
        // order.
        return url
            .replaceFromMap(urlParamsToMap(*values))
            .replaceFromMap(map)
            .replaceFromRemoteConfig(posseConfigHolder)
            .also {
                // Logs both the original template and the finished URL.
                Log.debug("Transformed URL from $url to $it")
            }
    }
}
