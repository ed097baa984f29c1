/*
 * Pairs each app type with its lowercase string form.
 */
package com.dallaza.firstapp.posseCommon

enum class AppType(val type: String) {
    STI("sti"),
    STATIC("static")
}
