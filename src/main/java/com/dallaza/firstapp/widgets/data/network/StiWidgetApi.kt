/*
 * Retrofit endpoint that sends a GET to a full URL supplied by the caller and returns the XML body
 * as a raw String.
 */
package com.dallaza.firstapp.widgets.data.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface StiWidgetApi {

    @Headers("Accept: application/xml; charset=utf-8")
    @GET
    suspend fun getStiApps(@Url dynamicUrl: String): Response<String>
}
