package com.dallaza.firstapp.tracker

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.net.toUri
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Implements the [PageTracker] interface to track Engaged Page Views.
 * A Page View is considered "Engaged" if its host is an engaged site and its medium is not "fsd".
 *
 * @param context The application context.
 * @param posseConfigHolder Provides access to the remote config for reading rules
 * about which sites qualify as "Engaged".
 */
class PageTrackerImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val posseConfigHolder: PosseConfigHolder
) : PageTracker {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREFS_NAME = "page_tracker_prefs"
        const val KEY_PAGE_VIEW_COUNT = "page_view_count"
        private const val MEDIUM_PARAM = "medium"
        private const val MEDIUM_FSD = "fsd"

        private const val TAG = "PageTracker"
    }

    /**
     * Tracks an 'Engaged Page View'
     * An Engaged Page View is one that does not originate from the FSD feed.
     *
     * The URL is considered an "Engaged Page View" if all of the following are true:
     * 1.  The URL's host ends with one of the entries of the `page_tracker_engaged_sites`
     * config parameter (semicolon-separated).
     * 2.  The URL does NOT contain the `medium=fsd` query parameter.
     *
     * The increment is stored and persists across app restarts.
     * @param url The URL of the page being viewed.
     */
    override suspend fun trackPageView(url: String) {
        // A URL that cannot be parsed is logged and never counted.
        val uri = try {
            url.toUri()
        } catch (_: IllegalArgumentException) {
            Log.warn("[$TAG] Could not parse malformed URL for page tracking: $url")
            return
        }
        if (isEngagedPageView(uri)) {
            // Only the running total is stored, so it survives restarts; apply() updates memory at
            // once, so the next read already sees the new count.
            val newCount = getPageViewCount() + 1
            with(prefs.edit()) {
                putInt(KEY_PAGE_VIEW_COUNT, newCount)
                apply()
            }
            Log.debug("[$TAG] Engaged page view. Count is now $newCount for URL: $url")
        } else {
            Log.debug("[$TAG] Non-engaged page view for URL: $url (host: ${uri.host}, medium: ${uri.getQueryParameter(MEDIUM_PARAM)})")
        }
    }

    override fun getPageViewCount(): Int {
        return prefs.getInt(KEY_PAGE_VIEW_COUNT, 0)
    }

    override suspend fun resetPageViewCount() {
        Log.debug("[$TAG] - reset()")
        with(prefs.edit()) {
            // Writing 0 instead of removing the key; reads return 0 either way.
            putInt(KEY_PAGE_VIEW_COUNT, 0)
            apply()
        }
    }


    /**
     * Determines if the given URI represents a qualifying page view based on
     * remote config rules and query parameters.
     * The logger does not track page views originating from the FSD (content feed), as they are not Engaged Page Views.
     * @param uri The parsed URI of the page being viewed.
     * @return `true` if the URI is a valid "Engaged Page View", `false` otherwise.
     */
    private fun isEngagedPageView(uri: Uri): Boolean {
        // Example: "a.com; b.com ;" gives ["a.com", "b.com"]; a blank value gives an empty list,
        // so no page counts.
        val engagedSites = posseConfigHolder.getString("page_tracker_engaged_sites")
            .split(";")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        val host = uri.host
        // Suffix match, case-insensitive, with no dot boundary: "news.a.com" and "xa.com" both
        // match "a.com". A URL without a host is never engaged.
        val isEngagedHost = engagedSites.isNotEmpty() && host?.let { host ->
            engagedSites.any { host.endsWith(it, ignoreCase = true) }
        } ?: false
        // Exact, case-sensitive match on the first "medium" value: "medium=FSD" or "medium=fsd2"
        // still counts.
        val isFsd = uri.getQueryParameter(MEDIUM_PARAM) == MEDIUM_FSD

        return isEngagedHost && !isFsd
    }
}
