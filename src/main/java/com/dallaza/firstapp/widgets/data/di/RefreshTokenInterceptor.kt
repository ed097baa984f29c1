package com.dallaza.firstapp.widgets.data.di

import com.dallaza.firstapp.widgets.data.network.FirebaseAuthenticator
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * A refresh token interceptor to append the {TOKEN_HEADER} to the [Request].
 * Re-executes it with a reloaded token if the response status code is 403.
 */
class RefreshTokenInterceptor(private val tokenProvider: FirebaseAuthenticator) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // runBlocking holds the OkHttp thread until a token arrives; an empty string is sent if
        // none could be loaded.
        var response = proceedRequestWithToken(
            chain,
            request,
            runBlocking { tokenProvider.getToken() }
        )
        // There is only one retry, and the second response is returned whatever its code.
        // chain.request() is the original request, so the header is not added twice.
        if (response.code == 403) {
            // response extends Closeable interface - we have to use close() method properly
            response.close()

            // Re-try with a refreshed token
            response = proceedRequestWithToken(
                chain,
                chain.request(),
                runBlocking { tokenProvider.getToken(true) }
            )
        }

        return response
    }

    /**
     * Proceeds a http request with the given authentication token.
     */
    private fun proceedRequestWithToken(
        chain: Interceptor.Chain,
        request: Request,
        token: String
    ): Response {
        return chain.proceed(
            request
                .newBuilder()
                .addHeader(TOKEN_HEADER, token)
                .build()
        )
    }

    private companion object {
        const val TOKEN_HEADER = "Api-Token" // Name of request header field
    }
}
