/*
 * Gson-mapped weight and localized name of an interest as embedded in a content response.
 */
package com.welsavel.softbox.common.model.softbox

/**
 * The empty deprecation message gives no replacement, yet SoftboxContentResponse still uses this
 * type.
 */
@Deprecated("")
data class ShortContentInterest(var name: Map<String, String>?, var weight: Double?)
