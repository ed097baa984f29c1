/*
 * Contract for setting up the app's notification channels and looking up grouping settings.
 */
package com.dallaza.firstapp.notifications

import com.dallaza.firstapp.notifications.data.ChannelGroupConfig

interface NotificationChannelManager {
	fun initializeChannels()

	fun getChannelGroupConfig(channelId: String): ChannelGroupConfig
}
