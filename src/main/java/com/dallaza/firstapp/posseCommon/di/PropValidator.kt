/*
 * Qualifier that separates the user-property PropertyValidator binding from the event-parameter
 * one.
 */
package com.dallaza.firstapp.posseCommon.di

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

import javax.inject.Qualifier

@ExcludeFromJacocoGeneratedReport
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PropValidator {
}
