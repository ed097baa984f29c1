/*
 * Holds a topic's tag, label, URL, and icon; the icon defaults to the tag.
 */
package com.dallaza.firstapp.posseCommon

@ExcludeFromJacocoGeneratedReport
class Topic(val tag: String, val label: String, val url: String, val icon: String = tag)
