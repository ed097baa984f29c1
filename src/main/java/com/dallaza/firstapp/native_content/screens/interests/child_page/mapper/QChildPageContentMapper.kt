/*
 * A Dagger qualifier that picks out the binding for the child-page content mapper.
 */
package com.dallaza.firstapp.native_content.screens.interests.child_page.mapper

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class QChildPageContentMapper
