/*
 * Supplies a preview-only content description resolver that ignores all position arguments and
 * labels every app as "App: " followed by its name.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import com.dallaza.firstapp.widgets.domain.AppContentDescriptionResolver

/**
 * Simple implementation of AppContentDescriptionResolver for use in preview mode
 */
private class PreviewAppContentDescriptionResolver : AppContentDescriptionResolver {
    override fun getAppContentDescription(
        name: String,
        index: Int,
        totalRows: Int,
        rowIndex: Int,
        columnIndex: Int
    ): String {
        return "App: $name"
    }
}
