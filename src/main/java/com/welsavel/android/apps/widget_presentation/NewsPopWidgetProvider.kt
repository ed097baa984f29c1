/*
 * An open Glance widget receiver that inherits all behavior from its base and only adds, in its
 * companion, a shared list of update flags.
 */
package com.welsavel.android.apps.widget_presentation

import androidx.compose.runtime.internal.StabilityInferred
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.widgets.UpdateBroadcastSender
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver

@ExcludeFromJacocoGeneratedReport
@StabilityInferred(parameters = 0)
open class NewsPopWidgetProvider : EssentialsGlanceWidgetReceiver() {
    /**
     * Kept in the companion so senders can read the content and apps update extras without an
     * instance of the receiver.
     */
    companion object {
        /**
         * Update flags sent with the update broadcast once remote config has been fetched.
         */
        val EXTRAS = listOf(UpdateBroadcastSender.EXTRA_UPDATE_CONTENT, UpdateBroadcastSender.EXTRA_UPDATE_APPS)
    }
}
