/*
 * Names three kinds of interval: alarm, news and apps.
 */
package com.dallaza.firstapp.posseCommon

enum class IntervalType {
    ALARM,
    NEWS,
    APPS
}
