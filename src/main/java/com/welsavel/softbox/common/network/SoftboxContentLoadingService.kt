/*
 * Retrofit API whose suspend GETs take the full URL at each call and return the raw Response, so
 * callers check the HTTP status themselves.
 */
package com.welsavel.softbox.common.network

import com.welsavel.softbox.common.model.softbox.SoftboxContentResponse
import com.welsavel.softbox.common.model.softbox.SoftboxInterestsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SoftboxContentLoadingService {

    @GET
    suspend fun getInterests(
        @Url url: String
    ): Response<SoftboxInterestsResponse>

    /**
     * mpLang is sent as the mp_lang query parameter.
     */
    @GET
    suspend fun getContent(
        @Url url: String,
        @Query("mp_lang") mpLang: String,
    ): Response<SoftboxContentResponse>
}
