package com.dallaza.firstapp.utils

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Creates a new request with the given method.
 *
 * @param method the request [Method] to use
 * @param url URL to fetch the response from
 * @param requestBody XML string to post, or null to send no body
 * @param listener Listener to receive the parsed response
 * @param errorListener Error listener, or null to ignore errors
 */
open abstract class XmlRequest<T> (
    method: Int,
    url: String?,
    private val requestBody: String?,
    private var listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener?
) : Request<T>(method, url, errorListener)
{
    private val lock = Object()

    public override fun getBodyContentType(): String = PROTOCOL_CONTENT_TYPE

    public override fun getBody(): ByteArray?
    {
        return try
        {
            requestBody?.toByteArray(Charset.forName(PROTOCOL_CHARSET))
        } catch (_: UnsupportedEncodingException)
        {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                requestBody, PROTOCOL_CHARSET)
            // Returning null means the request goes out without a body.
            null
        }
    }
    public override fun deliverResponse(response: T)
    {
        // Reads the listener under the lock but calls it outside, so a racing cancel either clears
        // it first or the callback still runs once.
        synchronized(lock) { listener }?.onResponse(response)
    }
    override fun cancel()
    {
        super.cancel()
        // Clearing the listener stops later deliveries and releases whatever it references.
        synchronized (lock) { this.listener = null }
    }
    public abstract override fun parseNetworkResponse(response: NetworkResponse): Response<T>
    companion object
    {
        private const val PROTOCOL_CHARSET = "utf-8"
        // Evaluates to "application/xml; charset=utf-8", the same charset getBody uses to encode.
        private val PROTOCOL_CONTENT_TYPE = "application/xml; charset=%s"
            .format(PROTOCOL_CHARSET)
    }
}
