/*
 * Reads state from the injected ActivityManager: the top activity of this app's first task, and
 * whether any running service has a given class name.
 */
package com.welsavel.toolbar.common.util

import android.app.ActivityManager
import android.content.ComponentName

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

class ActivityManagerUtil constructor(
    private val activityManager: ActivityManager
) {

    @VisibleForTesting
    fun getAppTasks(): List<ActivityManager.AppTask> = activityManager.appTasks

    /**
     * Null when there are no app tasks or the first task reports no top activity.
     */
    fun getTopActivity(): ComponentName? = getAppTasks().firstOrNull()?.taskInfo?.topActivity

    @WorkerThread
    fun isServiceRunning(serviceName: String?): Boolean {
        return if (serviceName == null) false
        else {
            // MAX_VALUE asks for as many running services as the system will return, and the class
            // name must match exactly.
            activityManager.getRunningServices(Integer.MAX_VALUE).any {
                it.service.className == serviceName
            }
        }
    }
}
