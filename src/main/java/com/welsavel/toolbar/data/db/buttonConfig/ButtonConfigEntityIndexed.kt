/*
 * Button row that also carries a nullable positionIndex, which the toolbar and customization
 * queries read back; every other field passes straight to ButtonConfigEntity.
 */
package com.welsavel.toolbar.data.db.buttonConfig

import androidx.room.Entity

/**
 * Those queries order by positionIndex ascending, and SQLite sorts NULL first, so an unpositioned
 * button would appear ahead of numbered ones.
 */
@Entity
class ButtonConfigEntityIndexed(id: String, val positionIndex: Int?, isOptionForCustomization: Boolean,
                                isButtonReplaceable: Boolean,
                                iconRes: String?,
                                defaultIconResource: Map<String, String>?,
                                icon: Map<String, String>?,
                                link: Map<String, List<String>>?,
                                label: Map<String, String>?,
                                enableTrustedWebActivity: Boolean,
                                enabled: Boolean,
                                useInterstitial: Boolean?,
                                category: String?)
    : ButtonConfigEntity(id, isOptionForCustomization, isButtonReplaceable, iconRes,
    defaultIconResource, icon, link, label, enableTrustedWebActivity, enabled, useInterstitial, category)
