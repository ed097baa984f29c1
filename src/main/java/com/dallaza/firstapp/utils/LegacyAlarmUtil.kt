/*
 * Cancels a fixed set of broadcast alarms keyed by action names. For each name it rebuilds the
 * matching broadcast PendingIntent and passes it to AlarmManager.cancel. A failure for one name is
 * only logged, and the loop moves on to the next.
 */
package com.dallaza.firstapp.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Log
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
object LegacyAlarmUtil {
    /**
     * Suffixes appended to "<package>.ACTION_" to form each alarm's intent action.
     */
    private fun actions(): List<String> {
        return listOf(
            "HEARTBEAT",
            "UPDATE_DAYCOUNT",
            "WATCHDOG",
            "WATCHDOG1",
            "WATCHDOG2",
            "WATCHDOG3",
            "WATCHDOG4",
            "SCHEDULED_RULE",
            "SCHEDULED_COMMAND",
            "REPORT_EVENTS",
            "WEBVIEW_DIAG_REPORT",
            "SCHEDULED_BANNER_COMMAND",
            "BANNER",
            "POLL",
            "REPORT_DIAG",
            "DEMO",
            "OUT_OF_FOCUS_TOO_LONG",
            "NOTIFICATION_CLICK",
            "REPORT_DATA",
            "SESSION_BANNER_REPORT"
        )
    }

    @JvmStatic
    fun cancelAlarms(context: Context, device: CommonDevice) {

        for (serviceActionId in actions()) {
            val intent = Intent()
            // For package p this gives p.ACTION_HEARTBEAT and so on; AlarmManager cancels alarms
            // whose intent matches on action and package, so these values decide which alarms are
            // removed.
            intent.action = device.getPackageName() + ".ACTION_$serviceActionId"
            intent.setPackage(device.getPackageName())
            val pi = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            try {
                am.cancel(pi)
            } catch (e: Exception) {
                Log.debug("AlarmManager could not cancel legacy alarm: $serviceActionId")
            }
        }
    }
}
