package com.dallaza.firstapp.posseCommon

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.dallaza.firstapp.posseCommon.models.UrlRecorderDto
import org.json.JSONObject
import org.w3c.dom.Node

const val UTM_STRING_LIMIT = 50

/**
 * Places a json primitive in a bundle
 *
 * @param key The key to be associated with the value in the bundle
 * @param value The json primitive to be placed in the bundle
 */
fun Bundle.mpPutJsonPrimitive(key: String, value: JsonPrimitive) {
    when {
        value.isString -> putString(key, value.asString)
        value.isBoolean -> putBoolean(key, value.asBoolean)
        value.isNumber -> mpPutNumber(key, value.asNumber)
    }
}

/**
 * Places a json primitive in a bundle, after validating it
 *
 * @param key the key to be associated with the value in the bundle
 * @param value The json primitive to be placed in the bundle
 * @param validator The information needed to validate the value
 */
fun Bundle.mpPutJsonPrimitive(key: String, value: JsonPrimitive, validator: PropertyValidator) {
    if (value.isString) {
        val stringValue = value.asString
        mpPutString(key, stringValue, validator)
    }
    else {
        // Non-string properties only have their key validated and are accepted as is
        validator.validateKey(key) { validatedKey, status ->
            status.onSuccess { mpPutJsonPrimitive(validatedKey, value) }
        }
    }
}

/**
 * Splits the string after each delimiter into chunks no longer than [maxLength].
 * Throws if a single piece between delimiters is longer than [maxLength].
 */
fun String.chunk(delimiter: String, maxLength: Int): List<String> {
    return ArrayList<String>().also {
        var chunkStart = 0
        // -1 means the current chunk holds no earlier delimiter, so an overflowing piece has
        // nowhere to be split back to and the function throws.
        var chunkEnd = -1

        // The callback gets the index where each delimiter starts. The chunk runs one character
        // past it, so the delimiter stays on the end of its chunk. For "ab,cd,ef," with maxLength
        // 5, the result is "ab,", "cd,", "ef,".
        forEachDelimiter(delimiter) { delimiterIndex ->
            val elementEnd = delimiterIndex + 1
            val current = substring(chunkStart, elementEnd)
            if (current.length > maxLength) {
                // Chunk larger then max length
                if (chunkEnd < 0) {
                    throw Exception(
                        "Chunk greater then max length of $maxLength: '$current'"
                    )
                }

                // Emits the chunk up to the last delimiter that fitted. The piece that overflowed
                // starts the next chunk.
                it.add(substring(chunkStart, chunkEnd + 1))
                chunkStart = chunkEnd + 1
                if (elementEnd - chunkStart > maxLength) {
                    throw Exception(
                        "Chunk greater then max length of $maxLength: '${substring(chunkStart, elementEnd)}'"
                    )
                }
                chunkEnd = delimiterIndex
            } else if (current.length == maxLength) {
                it.add(current)
                chunkStart = elementEnd
                chunkEnd = -1
            } else {
                chunkEnd = delimiterIndex
            }
        }

        // Text after the last delimiter, or still pending, becomes the final chunk.
        if (chunkStart < length) {
            val item = substring(chunkStart)
            it.add(item)
        }
    }
}

fun String.findNumbInJsonList(numb: Int?): Boolean {
    return if (numb == null){
        false
    } else{
        val gson = Gson()
        val addUrlRuleList = gson.fromJson(this, UrlRecorderDto::class.java)
        // A selectedUser entry that is not numeric makes toInt throw.
        addUrlRuleList.selectedUser.map { it.toInt() }.contains(numb)
    }

}

internal fun String.forEachDelimiter(
    delimiter: String,
    callback: (delimiterIndex: Int) -> Unit
) {
    var delimiterIndex = indexOf(delimiter)
    var currentIndex = 0
    // Each search resumes one character after the previous match. For "a,b," with ',' the callback
    // gets 1 and then 3.
    while (currentIndex < length && delimiterIndex > -1) {
        callback(delimiterIndex)
        currentIndex = delimiterIndex + 1
        delimiterIndex = indexOf(delimiter, currentIndex)
    }
}

fun Intent.getFcmId(): String? {
    return getStringExtra("mid")
}

fun Intent.getFcmRetryType(): String? {
    return getStringExtra("retryType")
}

fun Intent.putExtraIfNotNull(name: String, value: java.io.Serializable?) {
    if (value != null) putExtra(name, value)
}

fun Intent.hasNonBlankStringExtra(name: String): Boolean {
    // An extra that exists but is not a String reads as null, so this returns false.
    return hasExtra(name) && !getStringExtra(name).isNullOrBlank()
}


fun List<String>.isFound(searchText: String): Boolean {
    return if (isNotEmpty()) {
        forEach {
            // Matches on a substring of the host, so "example.com" also matches "sub.example.com".
            // A url with no host never matches.
            if (Uri.parse(searchText).host?.contains(it) ?: false)
                return true
        }
        false
    } else false
}

@ExcludeFromJacocoGeneratedReport
fun Node.mapChildValues(): Map<String, String> {
    val map = HashMap<String, String>()
    for (i in 0 until childNodes.length) {
        val node = childNodes.item(i)
        // Children with the same node name overwrite each other. Text nodes appear under their DOM
        // name.
        map[node.nodeName] = node.textContent ?: ""
    }
    return map
}

/** A primitive's plain value (a string without the quotes of its JSON text); other elements as JSON text. */
fun JsonElement.mpPlainString(): String = if (isJsonPrimitive) asString else toString()

fun JsonObject.mpAddProperties(obj: JsonObject) {
    obj.entrySet().forEach {
        mpAddProperty(it.key, it.value)
    }
}

fun JsonObject.mpAddProperty(key: String, value: Any?) {
    when (value) {
        // A null value deletes the key instead of storing JsonNull.
        null -> remove(key)
        is Char -> add(key, JsonPrimitive(value))
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is String -> addProperty(key, value)
        is JsonElement -> add(key, value)
        else -> Log.error("Unsupported value type class ${value::class.java}")
    }
}

fun <K, V> Map<K, V>.mpToJSONObject(): JSONObject {
    val jsonObject = JSONObject()

    forEach {
        jsonObject.put(it.key.toString(), it.value)
    }

    return jsonObject
}

fun <K, V> Map<K, V>.mpToJsonObject(): JsonObject {
    val jsonObject = JsonObject()

    forEach {
        jsonObject.mpAddProperty(it.key.toString(), it.value)
    }

    return jsonObject
}

inline fun <reified T> JSONObject.mpOptArray(name: String): Array<T> {
    val list = ArrayList<T>()
    val jsonArray = optJSONArray(name)

    if (jsonArray != null && jsonArray.length() > 0) {
        // The reified type is checked on element 0 only. A missing, empty or mismatched array
        // yields an empty array.
        if (jsonArray.get(0) is T) {
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.get(i) as T)
            }
        }
    }

    return list.toTypedArray()
}

fun JsonElement.mpOptAsString(): String? = if (this is JsonNull) null else asString

/**
 * Places a json object's properties within a bundle
 * To avoid collisions, nested fields use key names that result from
 * concatenating the key of each nested object, separated by '_'
 *
 * @param keyPrefix the prefix to add to each key - used for keys of nested json objects
 *
 * For example if the JSON data looks like this:
 *
 * ```json
 * {
 *      "user" : {
 *          "id" : "12345",
 *          "password" : "******"
 *      }
 * }
 * ```
 *
 * The resulting Bundle will contain: "user_id" = "12345" and "user_password" = "******"
 */
fun Bundle.mpPutJsonObject(
    value: JsonObject,
    validator: PropertyValidator,
    keyPrefix: String = ""
) {
    value.entrySet().forEach {
        val key = keyPrefix + it.key
        when (val jsonValue = it.value) {
            is JsonPrimitive -> mpPutJsonPrimitive(key, jsonValue, validator)
            is JsonObject -> mpPutJsonObject(jsonValue, validator, keyPrefix = "${key}_")
            is JsonArray -> Log.warn("Bundle JsonArray not supported yet")
            else -> { }
        }
    }
}

fun Bundle.mpPutNumber(key: String, value: Number) {
    when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        else -> Log.error("Unsupported number class ${value::class.java}")
    }
}

fun Bundle.mpPutString(key: String, value: String, validator: PropertyValidator) {
    validator.validateStringProperty(key, value) { validatedKey, validatedValue, status ->
        status.onSuccess {
            putString(validatedKey, validatedValue)
            Log.debug("Bundle property '$validatedKey' set to '$validatedValue'")
        }
    }
}

fun Intent.notLaunchedFromHistory(): Boolean {
    return (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0
}

fun Bundle.mpPutUtmParams(url: String) {
    Log.debug("extracting possible utm parameters from url: $url")
    val kvps = listOf("utm_source", "utm_medium", "utm_campaign", "utm_term")
    kvps.forEach { kvp ->
        val paramSanitizer = UrlQuerySanitizer()
        paramSanitizer.allowUnregisteredParamaters = true
        paramSanitizer.parseUrl(url)
        if (paramSanitizer.hasParameter(kvp)) {
            paramSanitizer.getValue(kvp)?.let {
                // Underscores are removed before the limit is applied. A 60-character value with 5
                // underscores becomes 55 characters and is then cut to 50.
                val sanitized = it.replace("_", "")
                if (sanitized.length > UTM_STRING_LIMIT) this.putString(kvp, sanitized.substring(0, UTM_STRING_LIMIT))
                else this.putString(kvp, sanitized)
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
fun WebView.removeAndDestroy() {
    (this.parent as? ViewGroup)?.removeView(this)
    this.removeAllViews()
    this.destroy()
}

fun String.replaceFromMap(values: Map<String, String?>): String {
    var replacedString = this
    values.forEach {
        // Replacements run in map order, so text inserted by one entry can be matched by a later
        // key. A null value deletes the key text.
        replacedString = replacedString.replace(it.key, it.value ?: "")
    }
    return replacedString
}

/**
 * Replaces each "{#name}" placeholder with the value of "name" from the posse config
 */
fun String.replaceFromRemoteConfig(posseConfigHolder: PosseConfigHolder): String {
    val regex = Regex("\\{#[a-zA-Z]+[a-zA-Z0-9_]*\\}")
    val pairs = mutableSetOf<String>()
    regex.findAll(this).iterator().forEach { matchResult -> pairs.add(matchResult.value) }
    var adj = this
    pairs.forEach { pair ->
        val key = pair.substring(startIndex = 2, endIndex = pair.length - 1)
        val newValue = posseConfigHolder.getString(key)
        // replace changes every occurrence. The set ensures each placeholder is looked up only
        // once.
        adj = adj.replace(pair, newValue)
    }
    return adj
}

@ExcludeFromJacocoGeneratedReport
fun setSwitchTrackColor(checkedColor: Int, unCheckedColor: Int): ColorStateList {
    val thumbStates = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked)
    )

    val thumbColors = intArrayOf(checkedColor, unCheckedColor)

    return ColorStateList(thumbStates, thumbColors)
}

fun String?.toSafeInt(): Int = try {
    // Null and unparsable text both give -1, so a real "-1" cannot be told apart.
    this?.toInt() ?: -1
} catch (_: Exception) {
    // Not a valid integer
    -1
}

/**
 * Parses a delimited string of key/value pairs into a map. For example:
 *
 * ```
 * "a=1,b=2,c=3" with Int values could be extracted as...
 *   { "a" to 1, "b" to 2, "c" to 3 }
 * ```
 * @param keyClass class of the map's keys
 * @param valueClass class of the map's values
 * @param itemDelimiter string to delimit key/value pairs
 * @param keyValueDelimiter string to delimit a key and its value
 */
@ExcludeFromJacocoGeneratedReport
fun <K, V> String?.mpToMap(
    keyClass: Class<K>,
    valueClass: Class<V>,
    itemDelimiter: String = ",",
    keyValueDelimiter: String = "=",
): Map<K, V> = LinkedHashMap<K, V>().also { map ->
    if (!isNullOrBlank()) {
        this.split(itemDelimiter).forEach { pair ->
            val split = pair.split(keyValueDelimiter)
            // Items like "a=b=c", or an empty item from a trailing delimiter, are logged and
            // skipped. Later duplicate keys overwrite earlier ones.
            if (split.size == 2) {
                try {
                    // Number parse failures from mpToPrimitive are caught here, so one bad pair
                    // does not stop the rest.
                    map[split[0].mpToPrimitive(keyClass)] = split[1].mpToPrimitive(valueClass)
                } catch (e: Exception) {
                    Log.error("Error parsing key/value pair \"$pair\": ${e.message}")
                }
            } else {
                Log.error("Error parsing key/value pair \"$pair\"")
            }
        }
    }
}

/**
 * Cast to generic value, but interprets the string as a specified class. Currently only supports
 * String, Boolean, Int, Long and Short.
 *
 * Throws an exception if the class isn't supported.
 *
 * @param clazz class of the generic type
 */
@ExcludeFromJacocoGeneratedReport
internal fun <T> String.mpToPrimitive(clazz: Class<T>): T {
    return when (clazz) {
        String::class.java -> this
        // Gives true only for "true" in any case. Any other text becomes false instead of an
        // error.
        Boolean::class.java -> toBoolean()
        Short::class.java -> toShort()
        Int::class.java -> toInt()
        Long::class.java -> toLong()
        else -> throw IllegalArgumentException("Invalid primitive type ${clazz.name}")
    } as T
}
