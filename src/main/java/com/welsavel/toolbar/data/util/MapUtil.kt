/*
 * Converts button configs between the model and Room entity shapes, and turns analytics events and
 * user properties into analytics rows. Every list conversion goes through mapList, which applies
 * one per-item mapper in input order and returns a new list, so an empty input gives an empty
 * list. The position mapping keeps only the id, the customization and replaceable flags, and the
 * position index. A Room converter at the end parses a JSON string map.
 */
package com.welsavel.toolbar.data.util

import androidx.room.TypeConverter
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.data.db.analytics.AnalyticsEntity
import com.welsavel.toolbar.data.db.buttonConfig.ButtonConfigEntity
import com.welsavel.toolbar.data.db.buttonConfig.ButtonConfigEntityIndexed
import com.welsavel.toolbar.data.db.buttonConfig.PositionButtonConfigEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object MapUtil {

    /**
     * The constructor fills the content fields. Replaceability and position index are then copied
     * as properties from the indexed entity.
     */
    private fun mapButtonConfigEntityToButtonConfig(data: ButtonConfigEntityIndexed): ButtonConfigModel {
        val model = ButtonConfigModel(
            data.id,
            data.iconRes,
            data.defaultIconResource,
            data.icon,
            data.link,
            data.label,
            data.enableTrustedWebActivity,
            useInterstitial = data.useInterstitial,
            category = data.category
        )
        model.isButtonReplaceable = data.isButtonReplaceable
        model.positionIndex = data.positionIndex
        return model
    }

    /**
     * enabled takes the model's valid flag. lastUpdate is not set here; saveNewRemoteData stamps
     * it after this mapping.
     */
    private fun mapButtonConfigToButtonConfigEntity(data: ButtonConfigModel): ButtonConfigEntity =
        ButtonConfigEntity(
            id = data.id,
            isOptionForCustomization = data.isOptionForCustomization,
            isButtonReplaceable = data.isButtonReplaceable,
            iconRes = data.iconRes,
            defaultIconResource = data.defaultIconResource,
            icon = data.icon,
            link = data.link,
            label = data.label,
            enableTrustedWebActivity = data.enableTrustedWebActivity,
            enabled = data.valid,
            useInterstitial = data.useInterstitial,
            category = data.category
        )

    private fun mapButtonConfigToPositionButtonConfigEntity(data: ButtonConfigModel): PositionButtonConfigEntity =
        PositionButtonConfigEntity(
            id = data.id,
            isOptionForCustomization = data.isOptionForCustomization,
            isButtonReplaceable = data.isButtonReplaceable,
            positionIndex = data.positionIndex
        )

    /**
     * Events are stored with type 2, and user properties below with type 1. Params are stored
     * as JSON, and a null map is stored as null.
     */
    fun mapAnalyticsEventToAnalyticsEntity(event: AnalyticsEvent): AnalyticsEntity =
        AnalyticsEntity(
            type = 2,
            name = event.name,
            params = event.params?.let { Gson().toJson(it) }
        )

    /**
     * The property value goes straight into params as raw text, not as JSON as event params do.
     */
    fun mapUserPropertyToAnalyticsEntity(
        key: String,
        value: String
    ): AnalyticsEntity =
        AnalyticsEntity(
            type = 1,
            name = key,
            params = value
        )

    /**
     * Builds a fresh mutable list by calling map on each item in order. An exception thrown by map
     * ends the whole conversion with no partial result.
     */
    fun <Data, Entity> mapList(
        data: List<Data>,
        map: (data: Data) -> Entity
    ): List<Entity> =
        mutableListOf<Entity>().apply {
            data.forEach {
                add(map(it))
            }
        }

    fun mapListButtonConfigEntityToButtonConfig(
        data: List<ButtonConfigEntityIndexed>
    ) = mapList(data, ::mapButtonConfigEntityToButtonConfig)

    fun mapListButtonConfigToButtonConfigEntity(
        data: List<ButtonConfigModel>
    ) = mapList(data, ::mapButtonConfigToButtonConfigEntity)

    fun mapListButtonConfigToPositionButtonConfigEntity(
        data: List<ButtonConfigModel>
    ) = mapList(data, ::mapButtonConfigToPositionButtonConfigEntity)

    @TypeConverter
    fun mapFromString(value: String?): Map<String, String>? {
        // Both a null column and the literal text "null", which Gson.toJson writes for a null
        // value, return null without reaching Gson.
        return if (value == null || "null" == value) {
            null
        } else {
            val mapType: Type = object : TypeToken<Map<String?, String?>?>() {}.type
            Gson().fromJson(value, mapType)
        }
    }
}
