/*
 * Describes the whole state the essentials widget keeps on disk: the apps to show, content events,
 * apps keyed by an Int, and the widget config. Every field has a default, so an empty or
 * unreadable store still yields a usable value. Equality compares the apps, the events and the
 * config, while the hash uses the apps alone, so values that are equal always hash alike.
 */
package com.dallaza.firstapp.widgets.essentials.info

import androidx.annotation.Keep
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.widgets.data.MarqueeButtonsConfigHolder
import com.dallaza.firstapp.widgets.data.WidgetIconConfig
import com.dallaza.firstapp.widgets.data.WidgetIconConfigList
import com.dallaza.firstapp.widgets.domain.hardcodedApps
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp

@Keep
data class EssentialsWidgetInfo(
    @SerializedName("appsList")
    val appsList: List<LocalWidgetApp> = hardcodedApps,
    @SerializedName("creativesList")
    val creativesList: List<WidgetContentEvent> = emptyList(),
    @SerializedName("leftoverApps")
    val leftoverApps: Map<Int, LocalWidgetApp> = emptyMap(),
    @SerializedName("config")
    val config: EssentialsWidgetConfig = EssentialsWidgetConfig(
        emptyIconConfig,
        MarqueeButtonsConfigHolder(null, null),
        "",
        false,
        1f,
        1.6f,
        false,
        WidgetIconConfigList(
            listOf(
                WidgetIconConfig("samsung", "squircle", 35, "SM-S931U", 54.0),
                WidgetIconConfig("motorola", "squircle", 35, "moto g - 2025", 48.0),
                WidgetIconConfig("google", "circle", 35, "Pixel 6a", 48.0),
                WidgetIconConfig("motorola", "squircle", 35, "motorola edge 50 fusion", 48.0),
            ),
            WidgetIconConfig(null, "square", null, null, 48.0),
        ),
    )
) {
    // leftoverApps is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EssentialsWidgetInfo

        if (appsList != other.appsList) return false
        if (creativesList != other.creativesList) return false
        // config uses data-class equality, so a change to any config field, down to a single icon
        // entry, makes two values unequal.
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        // Only appsList: DataStore hashes every value, and Gson may leave config's non-null fields null.
        return appsList.hashCode()
    }
}
