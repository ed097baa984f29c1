/*
 * Sets up the app's notification channels and resolves how a channel's notifications are grouped.
 * `initializeChannels` first deletes the legacy IDs, then creates the current channels with
 * localized names. Grouping rules come from the `notification_grouping_config` JSON string, read
 * through `PosseConfigHolder` and parsed with Gson on every lookup. Lookups for channels not named
 * in the config fall back to no grouping.
 */
package com.dallaza.firstapp.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.annotation.VisibleForTesting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dallaza.firstapp.R
import com.dallaza.firstapp.notifications.data.ChannelGroupConfig
import com.dallaza.firstapp.notifications.data.GroupingType
import com.dallaza.firstapp.notifications.data.NotificationConfig
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class NotificationChannelManagerImpl @Inject constructor(
	@ApplicationContext private val context: Context,
	private val notificationManager: NotificationManager,
	private val posseConfigHolder: PosseConfigHolder,
	private val gson: Gson,
	private val firebaseCrashlytics: FirebaseCrashlytics
) : NotificationChannelManager {
	private fun createNotificationChannels(context: Context) {
		// Only four channels are created here, and `FULLSCREEN_CHANNEL_ID` is not among them. The
		// widget service channel is given no description.
		val channels = listOf(
			NotificationChannel(
				ChannelConstants.BRIEFS_CHANNEL_ID,
				context.getString(R.string.channel_name),
				NotificationManager.IMPORTANCE_LOW
			).apply {
				description = context.getString(R.string.channel_description)
			},
			NotificationChannel(
				ChannelConstants.PUSH_CHANNEL_ID,
				context.getString(R.string.channel_name_push),
				NotificationManager.IMPORTANCE_DEFAULT
			).apply {
				description = context.getString(R.string.channel_description_push)
			},
			NotificationChannel(
				ChannelConstants.NETWORK_ALERT_CHANNEL_ID,
				context.getString(R.string.network_alert_channel_name),
				NotificationManager.IMPORTANCE_DEFAULT
			).apply {
				description = context.getString(R.string.network_alert_channel_description)
			},
			NotificationChannel(
				ChannelConstants.WIDGET_SERVICE_CHANNEL_ID,
				context.getString(R.string.widget_service_channel_name),
				NotificationManager.IMPORTANCE_DEFAULT
			)
		)

		notificationManager.createNotificationChannels(channels)
	}

	private fun deleteNotificationChannels(channelIds: List<String>) {
		channelIds.forEach { channelId ->
			notificationManager.deleteNotificationChannel(channelId)
		}
	}

	override fun initializeChannels() {
		// Legacy channels are removed before the current ones are created, so both sets never
		// exist together after this call.
		deleteNotificationChannels(ChannelConstants.legacyChannels)
		createNotificationChannels(context)
	}

	override fun getChannelGroupConfig(channelId: String): ChannelGroupConfig {
		// The first group whose `channelIds` contains the ID wins. For example, if two groups both
		// list `networkAlerts`, the earlier one in the JSON is used, and an ID in no group gets an
		// empty list with `GroupingType.NONE`.
		return getNotificationConfig()
			.channelConfigs
			.firstOrNull { it.channelIds.contains(channelId) } ?: ChannelGroupConfig(
			channelIds = listOf(),
			groupingType = GroupingType.NONE
		)
	}

	@VisibleForTesting
	fun getNotificationConfig(): NotificationConfig {
		// When the key is not set, the `"{}"` default parses into an object with
		// `NotificationConfig`'s default field values.
		val value = posseConfigHolder.getString("notification_grouping_config", "{}")
		return try {
			gson.fromJson(value, NotificationConfig::class.java)
		} catch (e: Exception) {
			Log.error("Failed to parse NotificationConfig from $value", e)
			firebaseCrashlytics.recordException(e)
			NotificationConfig()
		}
	}
}
