/*
 * Gson model for one image reference, whose single "link" field may be null or absent.
 */
package com.welsavel.softbox.common.model.softbox

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("link") var link: String?
)
