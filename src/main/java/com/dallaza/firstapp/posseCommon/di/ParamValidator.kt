/*
 * Qualifier that separates the event-parameter PropertyValidator binding from the user-property
 * one.
 */
package com.dallaza.firstapp.posseCommon.di

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

import javax.inject.Qualifier

@ExcludeFromJacocoGeneratedReport
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ParamValidator {
}
