/*
 * Declares a class with no members beyond an empty companion object.
 */
package com.welsavel.softbox.data.content.impl

class SoftboxContentProviderUtils {

    companion object
}
