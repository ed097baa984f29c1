package com.dallaza.firstapp.posseCommon

import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.xml.sax.InputSource

/**
 * Current date formatting
 *
 */
fun formatCurrentDate(pattern: String, timeZone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale.US): String {
    // Locale defaults to US so output ignores the device locale; each call builds its own
    // formatter, as SimpleDateFormat is not thread-safe.
    val dateFormat = SimpleDateFormat(pattern, locale)
    dateFormat.timeZone = timeZone
    return dateFormat.format(Date())
}

/**
 * Parser for xml strings
 *
 */
fun parseXml(xml: String): Document {
    val documentBuilderFactory = DocumentBuilderFactory.newInstance()
    // Do not expand entity references from the input
    documentBuilderFactory.isExpandEntityReferences = false
    val documentBuilder = documentBuilderFactory.newDocumentBuilder()
    // The string is read as characters, so a declared encoding cannot garble it; malformed XML
    // throws rather than returning null.
    return documentBuilder.parse(InputSource(StringReader(xml)))
}

/**
 * Function to retrieve property from system
 *
 * @param key - property key
 * @param default - default value
 * @return String - value for the given key
 */
fun systemProperty(key: String, default: String? = null): String? {
    return System.getProperty(key) ?: default
}

/**
 * Function that converts passing [UrlParams] into map
 *
 * @param [UrlParams] values - UrlParams values
 * @return Map<String, String> - URL parameters as Map
 */
fun urlParamsToMap(vararg values: Pair<UrlParams, String>): Map<String, String> =
  HashMap<String, String>().apply {
    for (param in values) {
        // A repeated UrlParams token keeps the last value.
        put(param.first.token, param.second)
    }
}
