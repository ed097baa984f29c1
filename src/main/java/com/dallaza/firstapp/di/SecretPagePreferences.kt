/*
 * Qualifier selecting the SharedPreferences binding backed by PreferencesFiles.SECRET_PAGE.
 */
package com.dallaza.firstapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SecretPagePreferences {
}
