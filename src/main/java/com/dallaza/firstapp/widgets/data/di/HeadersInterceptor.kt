package com.dallaza.firstapp.widgets.data.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the widget API client. The calls declare their own headers (see
 * StiWidgetApi), so requests pass on unchanged.
 */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
