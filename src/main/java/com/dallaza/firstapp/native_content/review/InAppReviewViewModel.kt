/*
 * Decides whether to show the in-app review prompt and records what happens in it. An app-open
 * counter and a completion flag persist in a private SharedPreferences file.
 * shouldShowReviewDialog combines them with the parsed config and the page-view count from
 * PageTracker. User actions in the dialog are passed to the repository, and resetReviewCompleted
 * clears the counter, the flag and the page views so that every gate starts over.
 */
package com.dallaza.firstapp.native_content.review

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.tracker.PageTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InAppReviewViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val inAppReviewConfigProvider: InAppReviewConfigProvider,
    private val pageTracker: PageTracker,
    private val repository: InAppReviewRepository,
) : ViewModel() {

    /**
     * Stores the open counter and the completion flag across launches; it is public, so code
     * outside this class can also read it.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun incrementAppOpenCount() {
        viewModelScope.launch {
            prefs.edit {
                // This is a read-modify-write: a missing key reads as 0, so the first call stores
                // 1.
                putInt(KEY_APP_OPEN_COUNT, prefs.getInt(KEY_APP_OPEN_COUNT, 0) + 1)
            }
            Log.debug("[InAppReviewViewModel] App open count incremented to: ${prefs.getInt(KEY_APP_OPEN_COUNT, 0)}")
        }
    }

    /**
     * Marks the in-app review as completed in SharedPreferences.
     */
    fun markReviewCompleted() {
        viewModelScope.launch {
            // Once this is true, shouldShowReviewDialog returns false until resetReviewCompleted
            // writes false.
            prefs.edit { putBoolean(KEY_REVIEW_COMPLETED, true) }
            Log.debug("[InAppReviewViewModel] In-app review marked as completed.")
        }
    }

    fun resetReviewCompleted() {
        viewModelScope.launch {
            Log.debug("[InAppReviewViewModel] In-app review reset.")
            prefs.edit { putBoolean(KEY_REVIEW_COMPLETED, false) }
            // Each field is written in its own edit, so the flag and the counter are applied as
            // two separate writes.
            prefs.edit { putInt(KEY_APP_OPEN_COUNT, 0) }
            pageTracker.resetPageViewCount()
        }
    }

    /**
     * Determines if the in-app review dialog should be shown based on various conditions.
     *
     * @return `true` if the dialog should be shown, `false` otherwise.
     */
    fun shouldShowReviewDialog(): Boolean {
        // The config is fetched and parsed again on every call rather than cached.
        val config = inAppReviewConfigProvider.getConfig()

        // Checks short-circuit in a fixed order: enabled, completed, app opens, then page views.
        if (!config.enabled) {
            Log.debug("[InAppReviewViewModel] Not showing review dialog: disabled in config")
            return false
        }

        if (prefs.getBoolean(KEY_REVIEW_COMPLETED, false)) {
            Log.debug("[InAppReviewViewModel] Not showing review dialog: review already completed.")
            return false
        }

        // A negative minimum skips this gate. For example, with minAppOpens 3, a count of 2
        // returns false and a count of 3 passes.
        if (config.minAppOpens >= 0 && prefs.getInt(KEY_APP_OPEN_COUNT, 0) < config.minAppOpens) {
            Log.debug("[InAppReviewViewModel] Not showing review dialog: app opens (${prefs.getInt(KEY_APP_OPEN_COUNT, 0)}) < min opens (${config.minAppOpens})")
            return false
        }

        // Page views follow the same rule: a negative minimum skips the check, and otherwise the
        // count must reach the minimum.
        if (config.minPageViews >= 0 && pageTracker.getPageViewCount() < config.minPageViews) {
            Log.debug("[InAppReviewViewModel] Not showing review dialog: page views (${pageTracker.getPageViewCount()}) < min page views (${config.minPageViews})")
            return false
        }

        Log.info("[InAppReviewViewModel] All conditions met. Should show in-app review dialog.")
        return true
    }

    /**
     * Tracks various events that occur within the in-app review flow.
     *
     * @param step The current step of the in-app review dialog.
     * @param action The action taken by the user.
     * @param reasonKey An optional key identifying the reason for a rating.
     */
    fun trackInAppReviewAction(step: DialogStep, action: InAppReviewAction, reasonKey: String?) {
        // Because the work runs in viewModelScope, the event is not sent once the ViewModel has
        // been cleared and that scope is cancelled.
        viewModelScope.launch {
            Log.debug("[InAppReviewViewModel] Tracking In-App Review Action: step=${step.name}, action=${action.key}, reason=${reasonKey}")
            repository.sendInAppReviewAction(step, action, reasonKey)
        }
    }

    companion object {
        private const val PREFS_NAME = "in_app_review_prefs"
        private const val KEY_APP_OPEN_COUNT = "app_open_count"
        private const val KEY_REVIEW_COMPLETED = "review_completed"
    }
}
