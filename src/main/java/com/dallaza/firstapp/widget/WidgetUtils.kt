package com.dallaza.firstapp.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.os.UserHandle
import androidx.annotation.VisibleForTesting
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.utils.OSUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WidgetUtils {
    /**
     * Request adding an App Widget that is an instance of the last resizeable one
     * of the app's AppWidgetProviders [AppWidgetProviderInfo].
     *
     * @param context Activity context
     * @param appWidgetManager App Widget manager
     */
    @VisibleForTesting
    fun requestPinLastInstalledWidget(context: Context, appWidgetManager: AppWidgetManager) {
        // Runs off the main thread in a scope not tied to any lifecycle, so it outlives the
        // caller.
        CoroutineScope(Dispatchers.Default).launch {
            // The callback opens MainActivity when the new widget was successfully created.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val successCallback = Intent(context, MainActivity::class.java).putExtra("add_widget_prompt_success_callback", true)
                // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                // replaces its extras. FLAG_IMMUTABLE is required on Android 12 and later.
                @SuppressLint("LaunchActivityFromNotification")
                val widgetPin = PendingIntent.getActivity(context, 101012, successCallback, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                // Below P every provider of this package qualifies. From P on, only providers
                // resizable in some direction qualify, and the last one listed is chosen.
                val firstInstalledProvider = getFirstInstalledWidgetProvider(context, appWidgetManager)
                // If no provider qualifies, no pin request is made.
                firstInstalledProvider?.let {
                    appWidgetManager.requestPinAppWidget(firstInstalledProvider, null, widgetPin)
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun requestPinLastInstalledWidget(context: Context) {
        // Convenience overload that uses the system AppWidgetManager for the context.
        return requestPinLastInstalledWidget(context, AppWidgetManager.getInstance(context))
    }

    /**
     * @param context Activity context
     * @param appWidgetManager App Widget manager
     * @return The provider of the last of this app's installed App Widget providers that can be resized
     */
    @SuppressLint("NewApi")
    @ExcludeFromJacocoGeneratedReport
    private suspend fun getFirstInstalledWidgetProvider(context: Context, appWidgetManager: AppWidgetManager): ComponentName? = withContext(Dispatchers.Default) {
        // Filter-out widgets that don't resize.
        appWidgetManager.getInstalledProvidersForPackage(context.packageName, UserHandle.getUserHandleForUid(Process.myUid()))
            .lastOrNull { OSUtil.getSdkInt() < Build.VERSION_CODES.P || (it.resizeMode and AppWidgetProviderInfo.RESIZE_BOTH) != 0 }
            ?.provider
    }
}
