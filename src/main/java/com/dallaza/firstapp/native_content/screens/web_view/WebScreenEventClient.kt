/*
 * Drives a web content screen's WebView. Page lifecycle callbacks stop the view model's refresh
 * indicator, report each page start as a PageLoad event and, once content is visible, send a
 * page-view event tagged with the bottom bar index and label. shouldOverrideUrlLoading sorts
 * navigations into WebLinkEvents handed to onLinkClicked. It returns true where the link is
 * handled outside the WebView (store, dial, mail, intent, other non-http schemes, /interests
 * paths) and false where the page should load. Only main-frame errors whose description contains a
 * listed code reach the onReceivedError callback.
 */
package com.dallaza.firstapp.native_content.screens.web_view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.views.EventWebViewClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.regex.Pattern

/**
 * The seven assisted values come from WebScreenEventClientFactory.create; the remaining
 * dependencies are injected, and several are passed on to EventWebViewClient.
 */
class WebScreenEventClient @AssistedInject constructor(
  @Assisted val viewModel: WebViewContentVm,
  @Assisted val swipeRefreshLayout: SwipeRefreshLayout,
  @Assisted val bottomBarLabel: String,
  @Assisted val bottomBarIndex: Int?,
  @Assisted val source: String,
  @Assisted val onLinkClicked: (WebLinkEvent) -> Unit,
  @Assisted val onReceivedError: (WebErrorEvent) -> Unit,
  val eventUtils: EventUtils,
  viewedPreferences: PossePreferences,
  device: CommonDevice,
  val posseConfigHolder: PosseConfigHolder,
  val urlTemplateUtils: UrlTemplateUtils
) : EventWebViewClient(source, swipeRefreshLayout, eventUtils, viewedPreferences, device, posseConfigHolder) {

  /**
   * Supplies no intent to the base client.
   */
  override fun getIntent(): Intent? {
    return null
  }

  override fun onPageCommitVisible(view: WebView?, url: String) {
    super.onPageCommitVisible(view, url)
    Log.debug("[WV] onPageCommitVisible url = $url")
    // Stops the refresh indicator, then sends the page-view event for url with the bottom bar
    // index and label.
    viewModel.setRefreshing(false, false)
    sendPageViewEvent(url)
  }

  override fun onPageFinished(webView: WebView, url: String) {
    super.onPageFinished(webView, url)
    Log.debug("[WV] onPageFinished url = $url")
    swipeRefreshLayout.requestLayout()
  }

  override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
    super.onPageStarted(webView, url, favicon)
    viewModel.setRefreshing(false, false)
    Log.debug("[WV] onPageStarted url = $url")
    // Each started load is also reported to onLinkClicked as a PageLoad event, with no uid or
    // action.
    onLinkClicked(WebLinkEvent(url, WebLinkType.PageLoad))
  }

  override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
    super.onReceivedError(view, request, error)

    // Only descriptions containing an entry of ERROR_DESCRIPTIONS_TO_HANDLE are considered;
    // failures of subresources are then dropped by the main-frame check.
    if (ERROR_DESCRIPTIONS_TO_HANDLE.any { error.description.contains(it) }) {
      if (!request.isForMainFrame) return

      // The description becomes the event type, falling back to "Unknown Error", and the numeric
      // error code travels as message.
      val errorType = error.description?.toString() ?: "Unknown Error"
      val errorCode = error.errorCode ?: null
      onReceivedError(WebErrorEvent(errorType, errorCode))
    }
  }

  fun sendPageViewEvent(url: String) {
    viewModel.sendPageViewEvent(bottomBarIndex, bottomBarLabel, url)
  }

  override fun shouldOverrideUrlLoading(webView: WebView, url: String, fromPosseInitiation: Boolean): Boolean {
    Log.debug("[WV] shouldOverrideUrlLoading url = $url")

    // fromUrl is the WebView's original url, or "#unknown" when it has none; it only feeds
    // navigation events and checkPossiblyEmpty.
    var fromUrl = webView.originalUrl ?: "#unknown"
    val lastUri = Uri.parse(url)  // URI of the URL we're being loaded with

    // An empty url is left to the WebView with no event.
    if (url.isEmpty()) return false

    val urlUri = Uri.parse(url)
    // handle market:// and https://play.google.com/ urls which should bring up the Google Play Store app
    val host: String? = urlUri.host
    val scheme: String? = urlUri.scheme

    with (onLinkClicked) {
      // Play Store web links (play.google.com or market.android.com over http or https) and
      // market: links become ACTION_VIEW intents; tel: and mailto: become dial and send-to
      // intents. These run before the generic non-http check so each gets its own action.
      if ((url.startsWith("http:") || url.startsWith("https:")) && ("play.google.com".equals(host, ignoreCase = true) || "market.android.com".equals(host, ignoreCase = true)) ||
        ("market".equals(scheme, ignoreCase = true))
      ) {
        onLinkClicked(WebLinkEvent(url, WebLinkType.StartIntent, action = Intent.ACTION_VIEW))
        Log.debug("[WV] shouldOverrideUrlLoading returning true for google play interception")
        return true
      } else if (url.startsWith("tel:")) {
        onLinkClicked(WebLinkEvent(url, WebLinkType.StartIntent, action = Intent.ACTION_DIAL))
        return true
      } else if (url.startsWith("mailto:")) {
        onLinkClicked(WebLinkEvent(url, WebLinkType.StartIntent, action = Intent.ACTION_SENDTO))
        return true
      }
    }


    if (url.isNotEmpty()) {
      if (url.startsWith("intent://")) {
        onLinkClicked(WebLinkEvent(url, WebLinkType.StartIntent, action = Intent.ACTION_VIEW))
        return true
      }

      // Any other scheme, e.g. data: or a custom app scheme, is sent out as an ACTION_VIEW intent
      // and blocked in the WebView.
      if (
        (!url.startsWith("http://") && !url.startsWith("https://")) // handles data:image/png... and maybe others

      ) {
        onLinkClicked(WebLinkEvent(url, WebLinkType.StartIntent, action = Intent.ACTION_VIEW))
        return true
      }
    }


    // When fromPosseInitiation is set, the http(s) url loads with no further events.
    if (fromPosseInitiation) {
      return false
    }

    val lastPath = lastUri.path.orEmpty()
    if (lastPath.startsWith("/interests", ignoreCase = true)) {
      onLinkClicked(WebLinkEvent(url, WebLinkType.Interests))
      return true
    }

    if (url.matches(Regex("""^https://fotoscapes\.com/lookbook/([a-zA-Z0-9-]+)/.*$"""))) {
      val pattern = Pattern.compile("""^https://fotoscapes\.com/lookbook/([a-zA-Z0-9-]+)/.*$""")
      val matcher = pattern.matcher(url)
      if (matcher.matches()) {
        val id = matcher.group(1)
        onLinkClicked(WebLinkEvent("https://fotoscapes.com/lookbook/$id", WebLinkType.Gallery, uid = id))
        return false
      }
    } else if (url.matches(Regex("""^https://fotoscapes\.com/stories/([a-zA-Z0-9-]+)/.*$"""))) {
      val pattern = Pattern.compile("""^https://fotoscapes\.com/stories/([a-zA-Z0-9-]+)/.*$""")
      val matcher = pattern.matcher(url)
      if (matcher.matches()) {
        val id = matcher.group(1)
        onLinkClicked(WebLinkEvent(url, WebLinkType.Article, uid = id))
        return false
      }
    } else if (posseConfigHolder.isDTSite(url)) {
      // Urls accepted by isDTSite are logged as "dt" navigation and reported as Internal.
      eventUtils.sendNavigationEvent(source, fromUrl, "dt", url)

      onLinkClicked(WebLinkEvent(url, WebLinkType.Internal))
    } else if (url.isNotEmpty()) {
      // Everything else is logged as "third-party"; the OffSite event is skipped when
      // checkPossiblyEmpty(fromUrl, url) returns true.
      eventUtils.sendNavigationEvent(source, fromUrl, "third-party", url)
      if (!checkPossiblyEmpty(fromUrl, url)) {
        onLinkClicked(WebLinkEvent(url, WebLinkType.OffSite))
      }
    }
    // Apart from the early true returns above, the WebView performs the load itself.
    return false
  }

  companion object {
    /**
     * Matched as substrings, so a description such as "net::ERR_INTERNET_DISCONNECTED" also
     * counts.
     */
    val ERROR_DESCRIPTIONS_TO_HANDLE = listOf(
      "ERR_INTERNET_DISCONNECTED",
      "ERR_CONNECTION_ABORTED",
    )
  }
}
