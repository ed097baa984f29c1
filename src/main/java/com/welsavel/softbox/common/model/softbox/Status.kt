/*
 * Gson wrapper holding the integer "http" status of a response, shared by both response models.
 */
package com.welsavel.softbox.common.model.softbox

import com.google.gson.annotations.SerializedName

data class Status(@SerializedName("http") var http: Int) {

}
