/*
 * Downloads one image from a URL with Retrofit and OkHttp, decodes it into a Bitmap and reports
 * the result through the success or failure callback. loadBitmap builds a client whose base URL is
 * the image's scheme and host. It then enqueues the request and stores it in enqueuedCall, so a
 * second load is skipped while one is pending and cancel can stop it. Retrofit delivers the
 * response on a cached thread pool shared by every loader, so both callbacks run off the main
 * thread. When both height and width are given, the image is decoded with a power-of-two
 * downsample; otherwise it is decoded at full size.
 */
package com.welsavel.toolbar.common.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import java.io.BufferedInputStream
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

@ExcludeFromJacocoGeneratedReport
class ImageLoader(
  val url: String?,
  private val onSuccess: ((ImageLoader, Bitmap) -> Unit),
  private val onFailed: ((ImageLoader) -> Unit),
  private val height: Int? = null,
  private val width: Int? = null
) : Callback<ResponseBody> {

  @Volatile
  private var enqueuedCall: Call<ResponseBody>? = null

  private companion object {
    /** Shared by all loaders; idle threads end on their own. */
    val sharedCallbackExecutor = Executors.newCachedThreadPool()
  }

  private fun calculateInSampleSize(
    srcHeight: Int,
    srcWidth: Int,
    reqHeight: Int,
    reqWidth: Int
  ): Int {
    // Stays 1 when the source already fits. Example: a 4000x3000 source with a 500x500 request
    // gives halves of 2000x1500. The factor goes 1 to 2 to 4, then stops because 1500/4 = 375 <
    // 500, so the bitmap decodes at 1000x750.
    var inSampleSize = 1

    if (srcHeight > reqHeight || srcWidth > reqWidth) {

      val halfHeight: Int = srcHeight / 2
      val halfWidth: Int = srcWidth / 2

      // Calculate the largest inSampleSize value that is a power of 2 and keeps both
      // height and width larger than the requested height and width.
      while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
        inSampleSize *= 2
      }
    }

    return inSampleSize
  }

  /**
   * Clearing the field makes a failure later reported for the cancelled call fail the identity
   * check in onFailure, so onFailed is not invoked for it.
   */
  fun cancel() {
    Log.debug("cancel :: $url")
    enqueuedCall?.cancel()
    enqueuedCall = null
  }

  /**
   * Equality uses only the exact class and url, so loaders with different callbacks or sizes
   * compare equal. hashCode matches this rule and gives 0 for a null url.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other?.javaClass != ImageLoader::class.java) {
      return false
    }

    val imageLoader = other as ImageLoader
    return url == imageLoader.url
  }

  override fun hashCode(): Int = url?.hashCode() ?: 0

  fun loadBitmap(context: Context) {
    Log.debug("loadBitmap :: url=$url, height=$height, width=$width")
    if (enqueuedCall != null) {
      Log.debug("loadBitmap :: already executing, skipping")
      return
    }

    // A null, empty or invalid URL returns without calling either callback.
    if (url.isNullOrEmpty() || !URLUtil.isValidUrl(url)) return

    val interceptors = listOf<Interceptor>()
    // A new client is built on each load, with a 10 MiB HTTP cache in the application's cache
    // directory.
    val httpClientBuilder = OkHttpClient.Builder()
      .callTimeout(30L, TimeUnit.SECONDS)
      .connectTimeout(30L, TimeUnit.SECONDS)
      .writeTimeout(10L, TimeUnit.SECONDS)
      .readTimeout(10L, TimeUnit.SECONDS)
      .followRedirects(true)
      .followSslRedirects(true)
      .cache(Cache(context.applicationContext.cacheDir, (10 * 1024 * 1024).toLong()))

    interceptors.forEach { httpClientBuilder.addInterceptor(it) }

    // only works with correct protocol and host
    val retrofitBuilder = try {
      // URI throws on a malformed string, which lands in the catch below and reports failure.
      // Retrofit needs a base URL ending in '/'. The absolute url passed through @Url replaces it
      // for the actual request.
      val imageUri = URI(url)

      Retrofit.Builder()
        .baseUrl("${imageUri.scheme}://${imageUri.host}/")
        .client(httpClientBuilder.build())
        .callbackExecutor(sharedCallbackExecutor)
        .build()
    } catch (e: Exception) {
      Log.warn("loadBitmap :: unusable url $url")
      onFailed.invoke(this)
      return
    }

    val call: Call<ResponseBody> = retrofitBuilder.create(ImageLoadingService::class.java)
      .downloadImage(url)

    // Set before enqueue so that a failure delivered for this call matches the identity check in
    // onFailure.
    enqueuedCall = call

    call.enqueue(this)
  }

  override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    Log.warn("onFailure :: $url, $onSuccess, $onFailed ${enqueuedCall}; $call")
    if (call !== enqueuedCall) return
    onFailed.invoke(this)
    enqueuedCall = null
  }

  override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
    Log.debug("onResponse :: $response")

    // Non-2xx responses go to onFailed without reading the body.
    if (!response.raw().isSuccessful) {
      Log.warn("onResponse :: not successful")
      onFailed.invoke(this@ImageLoader)
      enqueuedCall = null
      return
    }

    Log.debug("onResponse :: successful, will try to parse bitmap")
    val responseBody = response.body()
    if (responseBody == null) {
      Log.error("onResponse :: response body is null, skipping parsing bitmap")
      onFailed.invoke(this@ImageLoader)
      enqueuedCall = null
      return
    }

    var bitmap: Bitmap? = null
    try {
      if (height != null && width != null) {
        // more memory efficient method ( do not use if passed width/height are not correct )
        val imageBytes = responseBody.bytes()
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // First pass only reads the image dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
        val decodeOptions: BitmapFactory.Options = BitmapFactory.Options()
        decodeOptions.inSampleSize = calculateInSampleSize(options.outHeight, options.outWidth, height, width)
        decodeOptions.inJustDecodeBounds = false
        decodeOptions.outHeight = options.outHeight
        decodeOptions.outWidth = options.outWidth
        // Second pass decodes the same bytes at the computed sample size.
        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, decodeOptions)
      } else {
        // Without target sizes, the stream is decoded directly at full resolution.
        val bufferedInputStream = BufferedInputStream(responseBody.byteStream(), 8192)
        bitmap = BitmapFactory.decodeStream(bufferedInputStream)
        bufferedInputStream.close()
      }
    } catch (e: Exception) {
      // Decoding exceptions are logged and sent to Crashlytics. bitmap stays null, so the failure
      // path below still calls onFailed.
      Log.error(
          "Exception while decoding bitmap, possible byte count disagreement. Reason: ${e.message}",
          e
      )
      Firebase.crashlytics.recordException(e)
    }

    if (bitmap == null) {
      Log.error("onResponse :: failed, parsed bitmap is null")
      onFailed.invoke(this@ImageLoader)
      enqueuedCall = null
      return
    }

    onSuccess.invoke(this@ImageLoader, bitmap!!)
    enqueuedCall = null
  }

  override fun toString(): String =
    "ImageLoader(url='$url', onSuccess=$onSuccess, onFailed=$onFailed, enqueuedCall=$enqueuedCall)"
}
