/*
 * Builds OkHttpClient instances that share fixed connect and read timeouts and a headers
 * interceptor, then appends any interceptors the caller passes in after it.
 */
package com.dallaza.firstapp.widgets.data.di

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@ExcludeFromJacocoGeneratedReport
open class OkHttpProvider {
    private fun addCustomInterceptors(
        builder: OkHttpClient.Builder,
        interceptors: List<Interceptor>
    ): OkHttpClient.Builder {
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        return builder
    }

    /**
     * A new builder is made on each call, so clients from separate provide calls share no builder
     * state; connects time out after 30 seconds and reads after 60.
     */
    private fun getBaseBuilder() = OkHttpClient.Builder()
        .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(HeadersInterceptor())

    /**
     * OkHttp runs application interceptors in the order they were added, so HeadersInterceptor
     * runs first and the caller's list follows in list order; an empty list yields only the base
     * client.
     */
    fun provide(interceptors: List<Interceptor>): OkHttpClient {
        return getBaseBuilder()
            .also { addCustomInterceptors(it, interceptors) }
            .build()
    }

    private companion object {
        const val CONNECTION_TIMEOUT = 30L
        const val READ_TIMEOUT = 60L
    }
}
