package com.welsavel.toolbar.common.model.config.styling

/**
 * Colours of the customization screen; every one defaults to null.
 */
data class CustomizationAppearanceConfig(var backgroundColor: ConfigurableColor? = null,
                                         var activeButtonColor: ConfigurableColor? = null,
                                         var inactiveButtonColor: ConfigurableColor? = null,
                                         var inactiveIconColor: ConfigurableColor? = null,
                                         var buttonBackgroundColor: ConfigurableColor? = null,
                                         var buttonOutlineColor: ConfigurableColor? = null,
                                         var cardBackgroundColor: ConfigurableColor? = null,
                                         var cardBackgroundColorAlt: ConfigurableColor? = null,
                                         var addIconColor: ConfigurableColor? = null,
                                         var deleteIconColor: ConfigurableColor? = null,
                                         var emptyViewBackgroundColor: ConfigurableColor? = null,
                                         var emptyViewTextColor: ConfigurableColor? = null,
                                         var errorViewBackgroundColor: ConfigurableColor? = null,
                                         var errorViewTextColor: ConfigurableColor? = null
)
