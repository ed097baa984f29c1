/*
 * Maps a URL to its top bar mode and bottom bar visibility.
 */
package com.dallaza.firstapp.utils

interface BarConfigProvider {
    fun getTopBarAndBottomBarByUrl(url: String): Pair<TopBarMode, Boolean>
}
