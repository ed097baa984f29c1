package com.dallaza.firstapp.tracker

/**
 * Tracks the number of Engaged Page Views for a user session. An Engaged Page View is one that does
 * not originate from the FSD feed.
 */
interface PageTracker {
    /**
     * Gets the current Engaged Page View count.
     * @return The current page view count, or 0 if not found.
     */
    fun getPageViewCount(): Int

    /**
     * Tracks a page view. If the URL is an "Engaged Page View" (its host matches an engaged site
     * and it does not contain 'medium=fsd'), the page view count is incremented.
     * @param url The URL of the page being viewed.
     */
    suspend fun trackPageView(url: String)

    /**
     * Resets the page view count to zero.
     */
    suspend fun resetPageViewCount()
}
