/*
 * Qualifier selecting PossePreferences over PreferencesFiles.VIEWED_PREFERENCES, injected into
 * ThirdPartyCntDialogFragment.
 */
package com.dallaza.firstapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ViewedPreferences {
}
