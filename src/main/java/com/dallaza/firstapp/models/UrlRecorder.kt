package com.dallaza.firstapp.models

import e.b.f.y.b_2

/**
 * findNumbInJsonList parses JSON into this type and searches selected_user for an id.
 */
data class UrlRecorder(
    @b_2("selected_user")
    val selected_user: List<Int>
)
