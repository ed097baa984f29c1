/*
 * Holds one channel group entry of a notification config, read from JSON under the Gson field
 * names, with each field taking its default when its key is absent. Equality and hashing cover all
 * four fields, so two entries match only when their channel id lists hold the same ids in the same
 * order.
 */
package com.dallaza.firstapp.notifications.data

import com.google.gson.annotations.SerializedName

class ChannelGroupConfig(
  @SerializedName("group_key") val groupKey: String = "",
  @SerializedName("grouping_type") val groupingType: GroupingType = GroupingType.NONE,
  @SerializedName("summary_notification_id") val summaryNotificationId: Int = 0,
  @SerializedName("channel_ids") val channelIds: List<String> = emptyList(),
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChannelGroupConfig) return false

    if (channelIds != other.channelIds) return false
    if (groupKey != other.groupKey) return false
    if (groupingType != other.groupingType) return false
    if (summaryNotificationId != other.summaryNotificationId) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the same four fields that equals compares, so equal configs always produce equal
    // hashes.
    var result = channelIds.hashCode()
    result = 31 * result + groupKey.hashCode()
    result = 31 * result + groupingType.hashCode()
    result = 31 * result + summaryNotificationId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ChannelGroupConfig(channelIds=$channelIds, groupKey=$groupKey, " +
        "groupingType=$groupingType, summaryNotificationId=$summaryNotificationId)"
  }
}
