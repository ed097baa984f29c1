package com.welsavel.toolbar.common.model.config.styling

/**
 * One named entry of the discoverbarColorSets config. Every colour may be absent.
 */
data class ColorSet(
    var backgroundColor: ConfigurableColor? = null,
    var textColor: ConfigurableColor? = null,
    var activeColor: ConfigurableColor? = null,
    var buttonTextColor: ConfigurableColor? = null,
    var hubMenuContentBackgroundColor: ConfigurableColor? = null,
    var notificationAppearance: NotificationAppearanceConfig? = null,
    var customizationAppearance: CustomizationAppearanceConfig? = null
)
