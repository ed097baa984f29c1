package com.dallaza.firstapp.native_content.bottom_bar

/**
 * One inline heading of a bottom bar tab.
 */
data class TitleDto(val title: String)
