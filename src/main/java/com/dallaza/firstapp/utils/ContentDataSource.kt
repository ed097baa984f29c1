/*
 * Wraps one lazily created Volley request queue that fetches strings, bitmaps and JSON objects by
 * URL and passes each result or error to caller lambdas. Only string requests are tagged with
 * their URL, so cancel(url) reaches those alone, and image and JSON requests keep running. Volley
 * delivers the handlers on the main thread.
 */
package com.dallaza.firstapp.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.posseCommon.Log
import org.json.JSONObject

object ContentDataSource {
    /**
     * The queue is built on first use from the application context, so it lasts for the process
     * and holds no activity.
     */
    private val requestQueue : RequestQueue by lazy {
        Volley.newRequestQueue(PosseApplication.applicationContext())
    }

    fun cancel(url: String) {
        requestQueue.cancelAll(url)
    }

    fun requestStringFromUrl(url: String, responseHandler : (String) -> Unit, errorHandler : (VolleyError) -> Unit) {
        val stringRequest = StringRequest (
            url,
            { response : String ->
                responseHandler(response)
            },
            { error ->
                errorHandler(error)
            }
        )
        // The URL tag is what cancel matches on, so one cancel call drops every pending string
        // request for that URL.
        stringRequest.tag = url
        requestQueue.add (stringRequest)
    }

    fun requestImageUrl(url: String, responseHandler : (Bitmap) -> Unit, errorHandler : (VolleyError) -> Unit) {
        // A max width and height of 0 tell Volley not to resize, so the bitmap is decoded at full
        // size and the scale type has no effect.
        val imageRequest = ImageRequest (
            url,
            { response : Bitmap ->
                responseHandler(response)
            },
            0,
            0,
            ImageView.ScaleType.CENTER,
            Bitmap.Config.ARGB_8888,
            { error ->
                errorHandler(error)
            }
        )
        requestQueue.add (imageRequest)
    }

    /**
     * Get the custom notification data
     * @param url (String) endpoint to fetch the data from
     * @param responseHandler (Function) handles the response
     * @param errorHandler (Function) handles any error response
     */
    fun requestCustomNotificationData(url: String, responseHandler : (JSONObject) -> Unit, errorHandler : (VolleyError) -> Unit) {
        // Passing a null body makes Volley send this as a GET request.
        val request = JsonObjectRequest(
            url,
            null,
            { response : JSONObject ->
                Log.debug("response:$response")
                responseHandler(response)
            },
            { error ->
                Log.warn("error:$error")
                errorHandler(error)
            }
        )

        requestQueue.add(request)
    }
}
