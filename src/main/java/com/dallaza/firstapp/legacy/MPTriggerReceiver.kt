/*
 * A Hilt-injected broadcast receiver that, for any received intent, records "tickle" as the launch
 * source and sends the "boost_ota" event; the intent's contents are not read.
 */
package com.dallaza.firstapp.legacy

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.events.EventUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class MPTriggerReceiver : Hilt_MPTriggerReceiver() {
    @Inject lateinit var eventUtils: EventUtils
    @Inject lateinit var launchSourceDataProvider: LaunchSourceDataProvider

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class injects the lateinit fields in onReceive, so this call
        // must come before either field is used.
        super.onReceive(context, intent)
        launchSourceDataProvider.setLaunchSource("tickle")
        eventUtils.sendEvent("boost_ota")
    }
}
