/*
 * Decides whether a view shows for the current notification scope by case-insensitive substring
 * checks on a free-text scope string, with any NONE overriding ALL.
 */
package com.welsavel.toolbar.common.uncategorized

enum class NotificationViewScope {
    ALL,
    ON_BOARDING_FULL,
    ON_BOARDING_MINIMIZED,
    DEFAULT,
    NONE;
    companion object {
        fun isViewVisibleForScope(
            viewScope: String?,
            currentNotificationScope: NotificationViewScope
        ): Boolean =
            if (viewScope.isNullOrEmpty()) {
                false
            } else if (viewScope.contains("NONE", ignoreCase = true)) {
                false
            } else viewScope.contains("ALL", ignoreCase = true).or(
                viewScope.contains(currentNotificationScope.name, ignoreCase = true)
            )
    }
}
