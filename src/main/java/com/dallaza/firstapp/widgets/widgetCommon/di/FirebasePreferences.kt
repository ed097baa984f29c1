/*
 * Qualifier used to pick the measurement-prefs SharedPreferences instead of the default one.
 */
package com.dallaza.firstapp.widgets.widgetCommon.di

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import javax.inject.Qualifier

@ExcludeFromJacocoGeneratedReport
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FirebasePreferences
