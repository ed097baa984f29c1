/*
 * Implements ContentProvider around a ContentDao exposed as a public property, with only an empty
 * companion object.
 */
package com.welsavel.softbox.data.content.impl

import com.welsavel.softbox.data.content.ContentProvider
import com.welsavel.softbox.data.db.content.ContentDao

class SoftboxContentProvider(
    val contentDao: ContentDao,
    utils: SoftboxContentProviderUtils
) : ContentProvider {

    companion object
}
