/*
 * Holds a customize button's visibility scope, which defaults to "NONE", along with an optional
 * image link and image visibility scope.
 */
package com.welsavel.toolbar.common.model.config.notificationButtons

data class CustomizeButtonConfigModel(
    val visibilityScope: String = "NONE",
    val imageLink: String? = null,
    val imageVisibilityScope: String?
)
