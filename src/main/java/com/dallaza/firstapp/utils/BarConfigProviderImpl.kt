/*
 * Chooses the top and bottom bar setup for a URL by checking its host, path and medium query value
 * against fixed cases in order. The first match wins. DT-site pages that hit no special case fall
 * through to path-prefix rules from the bar_config remote string, and anything left unmatched gets
 * HOME with no bottom bar.
 */
package com.dallaza.firstapp.utils

import androidx.core.net.toUri
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import javax.inject.Inject

internal class BarConfigProviderImpl @Inject constructor(
    private val posseConfigHolder: PosseConfigHolder,
    val gson: Gson
) : BarConfigProvider {

    override fun getTopBarAndBottomBarByUrl(url: String): Pair<TopBarMode, Boolean> {
        val uri = url.toUri()
        val domain = uri.host.orEmpty()
        val path = uri.path.orEmpty()
        val medium = uri.getQueryParameter(MEDIUM_PARAM)

        // An empty host skips the DT-site and legacy checks, so a hostless URL with medium=fsd
        // ends up with NONE.
        return when {
            path.startsWith(PATH_OFFLINE) -> TopBarMode.REGULAR to true
            domain.isNotEmpty() && !posseConfigHolder.isDTSite(domain) ->
                TopBarMode.HOME to false

            domain.isNotEmpty() && LEGACY_FSD_EXPR.matches(url) ->
                TopBarMode.NONE to false

            domain.startsWith(GAMES_HOST_PREFIX, ignoreCase = true) ->
                TopBarMode.HOME to false

            medium?.contains(MEDIUM_FSD) == true -> TopBarMode.NONE to false
            else -> {
                // Gson keeps the JSON key order, so when prefixes overlap, the one listed first
                // wins.
                barConfigMap.forEach { (prefix, rule) ->
                    if (path.startsWith(prefix)) {
                        return rule.topBarMode to rule.showBottomBar
                    }
                }
                TopBarMode.HOME to false
            }
        }
    }

    /**
     * Parsed on first use and then kept for this instance's lifetime, so later bar_config updates
     * are not seen.
     */
    private val barConfigMap: Map<String, BarConfig> by lazy {
        val configString = posseConfigHolder.getString(BAR_CONFIG)
        val type = object : TypeToken<Map<String, BarConfig>>() {}.type
        gson.fromJson<Map<String, BarConfig>>(configString, type)
    }

    companion object {
        private const val BAR_CONFIG = "bar_config"
        const val MEDIUM_PARAM = "medium"
        const val MEDIUM_FSD = "fsd"
        private const val PATH_OFFLINE = "/android_asset/offline.html"
        private const val GAMES_HOST_PREFIX = "games."
        private val LEGACY_FSD_EXPR =
            "^https:\\/\\/[a-zA-Z0-9.-]*\\.fsd-content\\.example\\/.*\\/\\d{4}\\.html(\\?.*)?\$".toRegex()
    }
}
