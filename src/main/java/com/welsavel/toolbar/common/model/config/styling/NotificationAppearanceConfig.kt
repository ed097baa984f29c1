/*
 * Holds the optional colours for notification appearance. Every field is nullable and mutable and
 * defaults to null, so a config can set only some colours.
 */
package com.welsavel.toolbar.common.model.config.styling

/**
 * As a data class, equality and copy() cover all six colour fields.
 */
data class NotificationAppearanceConfig(var backgroundColor: ConfigurableColor? = null,
                                        var backgroundColorSdk31: ConfigurableColor? = null,
                                        var buttonColor: ConfigurableColor? = null,
                                        var buttonOutlineColor: ConfigurableColor? = null,
                                        var linkButtonColor: ConfigurableColor? = null,
                                        var buttonBackgroundColor: ConfigurableColor? = null
)
