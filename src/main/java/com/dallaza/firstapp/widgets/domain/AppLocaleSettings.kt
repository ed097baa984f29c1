/*
 * Gives the app locale as a String, not a Locale object.
 */
package com.dallaza.firstapp.widgets.domain

interface AppLocaleSettings {
    fun getLocale(): String
}
