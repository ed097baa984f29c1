package com.dallaza.firstapp.models

import e.b.f.y.b_2

/**
 * Each entry in sites is kept as a plain string, with no format check here.
 */
data class StringList(
    @b_2("sites")
    val sites: List<String>
)
