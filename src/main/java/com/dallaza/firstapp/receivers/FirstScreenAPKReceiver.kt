/*
 * On a broadcast, it records the launch source taken from the sourceName extra, sends an
 * ignite_ota event, then schedules WakeWorker through WorkManager. The work is unique under the
 * name wake_worker_tag with REPLACE, so repeated broadcasts leave only the newest request pending.
 * Hilt fills the injected fields inside super.onReceive, which must therefore run before any field
 * is used.
 */
package com.dallaza.firstapp.receivers

import android.content.Context
import android.content.Intent

import androidx.annotation.MainThread
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.services.WakeWorker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FirstScreenAPKReceiver : Hilt_FirstScreenAPKReceiver() {

    companion object {
        const val EXTRA_SOURCE_NAME = "sourceName"
        const val WAKE_WORKER_TAG = "wake_worker_tag"
    }

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var launchSourceDataProvider: LaunchSourceDataProvider
    private fun startWakeWorkRequest(context: Context) {
        val wakeWorkerRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(WakeWorker::class.java).addTag(WAKE_WORKER_TAG).build()
        // The tag is used both as the unique work name and as a tag on the request, so the request
        // can be found or cancelled either way.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(WAKE_WORKER_TAG, ExistingWorkPolicy.REPLACE, wakeWorkerRequest)
    }

    @MainThread
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // A missing extra gives null, which is passed on unchanged.
        launchSourceDataProvider.setLaunchSource(intent.getStringExtra(EXTRA_SOURCE_NAME))
        eventUtils.sendEvent("ignite_ota")
        Log.info("FirstScreenAPKReceiver-attempting wake now")
        startWakeWorkRequest(context)

    }
}
