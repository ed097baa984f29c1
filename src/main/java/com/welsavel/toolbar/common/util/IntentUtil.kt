/*
 * Checks whether any activity resolves an intent and parses intent-scheme URI strings into Intent
 * objects.
 */
package com.welsavel.toolbar.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import kotlin.jvm.JvmStatic

object IntentUtil {
  @JvmStatic
  fun canHandleIntent(context: Context, intent: Intent?): Boolean {
    val pm = context.packageManager
    return if (pm != null && intent != null) {
      val list = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
      list.isNotEmpty()
    } else false
  }

  @JvmStatic
  fun parseIntentUri(uri: String?): Intent? {
    // Only strings starting with the intent: scheme are parsed; null, empty or other strings give
    // null without parsing.
    return if (uri != null && uri.isNotEmpty() && uri.startsWith("intent:")) {
      ConsistencyUtil.safelyPerformGenericOperation(false) {
        Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
      }
    } else null
  }
}
