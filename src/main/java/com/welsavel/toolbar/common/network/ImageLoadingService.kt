/*
 * Retrofit GET endpoint whose full request URL is given per call, with the body returned unparsed.
 */
package com.welsavel.toolbar.common.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ImageLoadingService {
  @GET
  fun downloadImage(@Url url: String): Call<ResponseBody>
}
