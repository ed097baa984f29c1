/*
 * javax.inject qualifier that tells apart bindings of the same type; BINARY retention keeps it in
 * class files.
 */
package com.welsavel.softbox.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SoftboxInterestsUrl
