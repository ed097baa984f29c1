/*
 * Supplies a java.util.Locale on request; implementations decide which one.
 */
package com.dallaza.firstapp.widgets.domain

import java.util.Locale

interface LocaleProvider {
    fun provideLocale(): Locale
}
