/*
 * Settings-button config used as the default in EssentialsWidgetInfo's config.
 */
package com.dallaza.firstapp.widgets.essentials.info

import com.dallaza.firstapp.widgets.data.IconButtonConfig

val emptyIconConfig = IconButtonConfig(
    true,
    null,
    null,
    null
)
