package com.dallaza.firstapp.views

/**
 * Which app bars a screen hosting web content shows.
 */
interface Visibility {
    val isHeaderVisible: Boolean
    val isSettingsHeaderVisible: Boolean
    val isSettingsIconVisible: Boolean
    val isBottomNavVisible: Boolean
}
