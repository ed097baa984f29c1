package com.dallaza.firstapp.di

import javax.inject.Qualifier

/**
 * Dagger qualifier; BINARY retention keeps it in class files, hidden from reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DarkThemePreferences
