package com.dallaza.firstapp.models

import e.b.f.y.b_2

/**
 * Both method and url are non-null, so neither may be missing.
 */
data class WebActivityReport(
    @b_2("method")
    val method: String,
    @b_2("url")
    val url: String
)
