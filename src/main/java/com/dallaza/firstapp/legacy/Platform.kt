/*
 * Which app generation the legacy migration detected on the device.
 */
package com.dallaza.firstapp.legacy

enum class Platform {
    NEPTUNE,
    PISTACHIO,
    TOBAGO
}
