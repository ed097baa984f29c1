/*
 * Names each content template by a lowercase string; find maps a string back and falls back to
 * READ for unknown names such as "video".
 */
package com.dallaza.firstapp.native_content

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
enum class NativeContentTemplate(val templateName: String) {
    READ("read"),
    WATCH("watch"),
    PLAY("play"),
    WEB_PAGE("web_page"),
    ;

    companion object {

        fun find(value: String) = NativeContentTemplate.entries.find { it.templateName == value } ?: READ
    }
}
