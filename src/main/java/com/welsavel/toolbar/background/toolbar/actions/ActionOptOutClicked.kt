/*
 * Responds to a tap on the opt-out notification on a worker thread. It closes running activities,
 * turns the opt-out flag off and reschedules the notification from the config's opt-out settings.
 * It then refreshes the toolbar notification, opens the opt-out overlay activity and logs an
 * analytics event last. Collaborators are either passed in or inherited from ToolbarServiceAction.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.ActivityManagerUtil
import com.welsavel.toolbar.common.util.helpers.OptOutNotificationHelper
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.optOut.OptOutOverlayActivity

import timber.log.Timber

class ActionOptOutClicked (
    intent: Intent,
    private val activityManagerUtil: ActivityManagerUtil,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    private val optOutNotificationHelper: OptOutNotificationHelper,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider
): ToolbarServiceAction(
    intent,
    analyticsInteractor,
    iToolbarServiceCallback,
    preferencesProvider,
    toolbarConfigProvider
) {

    @WorkerThread
    override fun perform(context: Context) {
        Timber.d("ActionOptOutClicked")
        activityManagerUtil.closeAllRunningActivities()
        preferencesProvider.setShowOptOut(context, false)
        // The redisplay time is derived from the current config's optOut section and passed
        // straight to cancelAndScheduleNext together with the context.
        optOutNotificationHelper.cancelAndScheduleNext(context, optOutNotificationHelper.getRedisplayAt(
            toolbarConfigProvider.getToolbarConfig().optOut))
        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()

        val intent = Intent(
            context,
            OptOutOverlayActivity::class.java)
        // The context here need not be an Activity, and starting an activity from a non-activity
        // context requires NEW_TASK. EXCLUDE_FROM_RECENTS keeps the overlay out of the recents
        // list.
        intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        context.startActivity(intent)

        analyticsInteractor.logEventWithInstallationId(context, AnalyticsEvent("onOptOutNotificationClicked"))
    }
}
