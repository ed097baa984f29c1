/*
 * Supplies the current overlay-permission config and whether the feature is enabled.
 */
package com.dallaza.firstapp.native_content.overlay

interface OverlayPermissionConfigProvider {
    val config: OverlayPermissionConfig
    val isEnabled: Boolean
}
