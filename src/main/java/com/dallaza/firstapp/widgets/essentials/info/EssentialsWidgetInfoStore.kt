/*
 * Declares the widget's DataStore file, backed by the gzip serializer, and a helper that replaces
 * the stored state wholesale.
 */
package com.dallaza.firstapp.widgets.essentials.info

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

object EssentialsWidgetInfoStore {
    val Context.essentialsWidgetInfoDataStore: DataStore<EssentialsWidgetInfo>
            by dataStore(
                "essentials_widget_info",
                EssentialsWidgetInfoSerializer
            )

    suspend fun update(
        context: Context,
        info: EssentialsWidgetInfo
    ) {
        val datastore = context.essentialsWidgetInfoDataStore
        // The current value is ignored, and DataStore writes only when the new value differs by
        // equals, so a change only in leftoverApps is not stored.
        datastore.updateData { _ ->
            info
        }
    }

}
