/*
 * Packs many one-argument lambdas into a single class, with classId choosing the body. Id 0 builds
 * a horizontal slide-out animation whose offset function is another instance with id 7, which
 * returns its Int input unchanged. Other ids turn on navigation state restoring, format a remote
 * config entry as one text line, or forward completion, error and result callbacks to PosseConfig.
 * Others still turn sequences or iterables into iterators, test for null, or narrow a coroutine
 * context element to a dispatcher type.
 */
package com.dallaza.firstapp

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavOptionsBuilder
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkEvent
import com.dallaza.firstapp.posseCommon.PosseConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class MainActivityLambda8(@JvmField val classId: Int) : (Any?) -> Any? {
  override fun invoke(arg0: Any?): Any? {
    return when(classId) {
      // The animation runs for 600 milliseconds. Because id 7 returns the full width it receives,
      // the content slides out by its whole width.
      0 -> slideOutHorizontally(tween(600), MainActivityLambda8(7) as (Int) -> Int)
      1 -> {
        (arg0 as NavOptionsBuilder).restoreState = true
        Unit
      }
      2 -> {
        // Formats a remote config entry as "key,value,source", quoting values that contain a comma
        val entry = arg0 as Map.Entry<*, *>
        val value = entry.value as FirebaseRemoteConfigValue
        // Source codes other than 0, 1 and 2 leave the last column empty. For example, key a with
        // value x,y from source 2 gives a,"x,y",remote.
        val source = when (value.source) {
          0 -> "static_default"
          1 -> "default"
          2 -> "remote"
          else -> ""
        }
        val text = value.asString()
        val quoted = if (text.contains(",")) "\"" + text + "\"" else text
        (entry.key as String?) + "," + quoted + "," + source
      }
      // Ids 3 to 19 only cast their argument and return Unit, so a wrong type throws
      // ClassCastException and nothing else happens.
      3 -> { arg0 as ContentInterestEntity; Unit }
      4 -> { arg0 as ContentInterestEntity; Unit }
      5 -> { arg0 as ContentInterestEntity; Unit }
      6 -> { arg0 as ContentInterestEntity; Unit }
      7 -> arg0 as Int
      8 -> { arg0 as NavigationItem; Unit }
      9 -> { arg0 as NavigationItem; Unit }
      10 -> { arg0 as NavigationItem; Unit }
      11 -> { arg0 as NavigationItem; Unit }
      12 -> { arg0 as NavigationItem; Unit }
      13 -> { arg0 as NavigationItem; Unit }
      14 -> { arg0 as ContentInterestEntity; Unit }
      15 -> { arg0 as ContentInterestEntity; Unit }
      16 -> { arg0 as ContentInterestEntity; Unit }
      17 -> { arg0 as ContentInterestEntity; Unit }
      18 -> { arg0 as Boolean; Unit }
      19 -> { arg0 as WebLinkEvent; Unit }
      20 -> PosseConfig.onComplete(arg0 as Void?)
      21 -> PosseConfig.onError(arg0 as Void?)
      22 -> PosseConfig.onResult(arg0 as Boolean?)
      23 -> (arg0 as Sequence<*>).iterator()
      24 -> (arg0 as Iterable<*>).iterator()
      25 -> arg0
      // Returns true only for a null argument.
      26 -> arg0 == null
      // The array searched here is always null, so this always fails
      27 -> throw NullPointerException()
      // A safe cast, so this returns null for a null element or one that is not a
      // CoroutineDispatcher.
      28 -> (arg0 as CoroutineContext.Element?) as? CoroutineDispatcher
      else -> (arg0 as CoroutineContext.Element?) as? ExecutorCoroutineDispatcher
    }
  }
}
