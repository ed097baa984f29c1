/*
 * Contract for filling UrlParams placeholders in a URL template string.
 */
package com.dallaza.firstapp.posseCommon

interface UrlTemplateUtils {
    fun replaceUrlParams(url: String, vararg values: Pair<UrlParams, String>): String
}
