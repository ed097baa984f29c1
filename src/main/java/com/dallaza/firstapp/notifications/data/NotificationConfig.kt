/*
 * Wraps the list of channel group configs read from the channel_configs JSON key; equality and
 * hashing defer to that list, so two configs are equal only when their entries match pairwise and
 * in order.
 */
package com.dallaza.firstapp.notifications.data

import com.google.gson.annotations.SerializedName

class NotificationConfig {

  @SerializedName("channel_configs")
  val channelConfigs: List<ChannelGroupConfig> = emptyList()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationConfig) return false

    if (channelConfigs != other.channelConfigs) return false

    return true
  }

  override fun hashCode(): Int {
    return channelConfigs.hashCode()
  }

  override fun toString(): String {
    return "NotificationConfig(channelConfigs=$channelConfigs)"
  }
}
