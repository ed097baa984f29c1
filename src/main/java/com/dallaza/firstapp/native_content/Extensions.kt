/*
 * Provides a Compose modifier that briefly dims a clickable element and delays its click callback,
 * and a page-view analytics helper that builds event parameters from a URL and sends them.
 */
package com.dallaza.firstapp.native_content

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.utils.FirebaseEventUtils

@SuppressLint("ModifierFactoryUnreferencedReceiver")
@ExcludeFromJacocoGeneratedReport
fun Modifier.fadeOutClick(
    onClickLabel: String?,
    onClick: () -> Unit
): Modifier = composed {
    val isClicked = remember {
        mutableStateOf(false)
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Alpha animates linearly to 0.8 while clicked and back to 1 otherwise, each change taking 200
    // ms.
    val alpha: Float by animateFloatAsState(
        targetValue = if (isClicked.value) .8f else 1f,
        animationSpec = tween(200, easing = LinearEasing),
    )
    // Keyed on onClick so a new callback rebuilds the action; the callback runs once the 200 ms
    // fade-out ends, and the flag resets at 400 ms to fade back in.
    val onClickAction: () -> Unit =
        remember(onClick) {
            {
                isClicked.value = !isClicked.value
                Handler(Looper.getMainLooper()).postDelayed({
                    onClick()
                }, 200)
                Handler(Looper.getMainLooper()).postDelayed({
                    isClicked.value = false
                }, 400)
            }
        }
    // With indication set to null there is no default ripple, so the alpha fade is the only visual
    // feedback.
    return@composed clickable(
        interactionSource = interactionSource,
        indication = null,
        onClickLabel = onClickLabel,
        onClick = onClickAction,
    ).alpha(alpha)
}

@ExcludeFromJacocoGeneratedReport
fun FirebaseEventUtils.pageViewed(
    tabIndex: Int?,
    pageName: String,
    url: String,
    nativeScreen: Boolean
): JsonObject {
    // A null tabIndex passes as 0, while a negative value such as -1 throws
    // IllegalArgumentException before any event is built.
    require((tabIndex ?: 0) >= 0) {
        "tabIndex cannot be a negative number"
    }

    val eventParams = JsonObject().apply {
        addProperty("page_name", pageName)
        addProperty("url", url)
        addProperty("view_source", if (nativeScreen) "android_native" else "webview")

        // Host, path and query can be null, and Gson stores a null string as JsonNull.
        Uri.parse(url)?.also { uri ->
            addProperty("subdomain_domain", uri.host)
            addProperty("path", uri.path)
            addProperty("url_parameter", uri.query)
        }

        tabIndex?.let { addProperty("tab_index", tabIndex) }
    }

    // The same object that was sent is returned to the caller.
    send("page_view", eventParams)
    return eventParams
}
