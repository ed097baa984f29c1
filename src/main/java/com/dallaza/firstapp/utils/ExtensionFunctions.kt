/*
 * Kotlin extension helpers. They cover JSON and URL matching, Intent extras and history flags,
 * map, DOM-node and stream conversion, and system-bar colors and icon flags set through the window
 * of d.b.a.e_2 receivers.
 */
package com.dallaza.firstapp.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.dallaza.firstapp.models.UrlRecorder
import e.b.a.b.d.q.e_2
import e.b.f.j_2
import org.json.JSONObject
import org.w3c.dom.Node
import java.io.InputStream
import java.io.Serializable
import java.nio.charset.Charset
import java.util.HashMap

// Parses this JSON as a UrlRecorder and checks whether its selected_user list contains integer.
fun String.findNumbInJsonList (integer: Int?): Boolean {
    // A null id returns false without parsing the JSON.
    if (integer !=null) {
        val mapper = j_2()
        val userRecord = mapper.a(this, UrlRecorder::class.java)
        val selectedIds = userRecord.selected_user
        val intSelectedIds = selectedIds.map { it.toInt() }
        return intSelectedIds.contains(integer)
    }
    return false
}

fun Intent.hasNonBlankStringExtra(name: String): Boolean {
    // A missing extra, a null value and a whitespace-only string all give false.
    return hasExtra(name) && getStringExtra(name)?.isNotBlank() == true
}

fun Intent.getFcmId(): String? {
    return getStringExtra("mid")
}

fun Intent.getFcmRetryType(): String? {
    return getStringExtra("retryType")
}

fun Intent.putExtraIfNotBlank(name: String, value: String?) {
    // Null, empty and blank values are skipped, so any earlier extra under this name stays.
    if (value?.isNotBlank() == true) putExtra(name, value)
}

fun Intent.putExtraIfNotNull(name: String, value: Serializable?) {
    if (value != null) putExtra(name, value)
}

fun InputStream.readText(charset: Charset = Charsets.UTF_8) =
    reader(charset).buffered().use { it.readText() }



/**
 * Matches when the URL's host contains any entry as a substring: host "a.b.c" matches entry "b.c".
 * A searchText with no host never matches.
 */
fun List<String>.isFound(searchText: String): Boolean {
    if(this.isEmpty()) return false
    forEach {
        val host = Uri.parse(searchText).host
        if (host?.contains(it) == true)
            return true
    }
    return false
}

/**
 * JSONObject.put with a null value removes the key, so null entries are left out of the result.
 */
fun Map<String, Any?>.mpToJSONObject(): JSONObject {
    val json = JSONObject()
    for ((key, value) in this)
        json.put(key, value)
    return json

}
fun Intent.notLaunchedFromHistory(): Boolean {
    // Tests only the launched-from-history bit; launchedFromHistory below is its exact complement.
    return (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0
}
fun Intent.launchedFromHistory(): Boolean {
    return (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) > 0
}

/**
 * Replacements run in map order on the already-changed string, so inserted text can be replaced
 * again; null values delete the key text.
 */
fun String.replaceFromMap(values: Map<String, String?>): String {
    var str = this
    for ((key, value) in values.entries) {
        str = str.replace(key, value ?: "")
    }
    return str
}

/**
 * Duplicate child names keep the last child's text, and text nodes appear under "#text".
 */
fun Node.mapChildValues(): Map<String, String> {
    val map = HashMap<String, String>()
    for (i in 0 until childNodes.length) {
        val node = childNodes.item(i)
        map[node.nodeName] = node.textContent ?: ""
    }
    return map
}

fun d.b.a.e_2.setStatusBarColor(colorInt: Int) {
    // The status bar color is only drawn when the window draws system bar backgrounds, hence this
    // flag.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = e_2.c(colorInt)

}


fun d.b.a.e_2.setStatusLightDark(isLight: Boolean) {
    val decorView: View = window.decorView
    var flags: Int = decorView.systemUiVisibility
    // isLight clears the light-status-bar bit and false sets it; all other visibility bits are
    // kept.
    if (isLight) flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags =
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    decorView.systemUiVisibility = flags
}

fun d.b.a.e_2.setNavBarColor(colorInt: Int) {
    val color = e_2.c(colorInt)
    window.navigationBarColor = color
    // navigationBarDividerColor exists only from API 28, so older devices get only the bar color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = color
    }
}


fun d.b.a.e_2.setNavBarLightDark(isLight: Boolean) {
    // Before API 26 the call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val decorView: View = window.decorView
        var flags: Int = decorView.systemUiVisibility
        if (isLight) flags = flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv() else flags =
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decorView.systemUiVisibility = flags
    }
}
