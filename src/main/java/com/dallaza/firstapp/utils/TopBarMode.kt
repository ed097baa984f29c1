/*
 * Enumerates five top bar modes, from NONE to HOME.
 */
package com.dallaza.firstapp.utils

enum class TopBarMode {
    NONE,
    BACK,
    BACK_WITH_SECRET_PAGE,
    REGULAR,
    HOME,
}
