/*
 * Reads a raw resource into a string using the platform default charset.
 */
package com.welsavel.toolbar.common.util

import android.content.res.Resources

import java.io.IOException

class ResourcesUtil(private val resources: Resources) {
  @Throws(IOException::class)
  fun getRawResourceAsString(resId: Int): String? {
    val inputStream = resources.openRawResource(resId)

    // Read errors return null, and finally closes the stream on every path.
    return try {
      val bytes = ByteArray(inputStream.available())
      inputStream.read(bytes)
      String(bytes)
    } catch (e: Exception) {
      null
    } finally {
      inputStream.close()
    }
  }
}
