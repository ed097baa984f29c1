/*
 * Implements WebScreenEventClientFactory with a single create method that takes the owning
 * WebViewContentVm, the swipe-refresh layout, a url, a boxed Integer promo tab index, a title and
 * two Function1 callbacks.
 */
package com.dallaza.firstapp.native_content.screens.web_view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.internal.DaggerGenerated;

import kotlin.jvm.functions.Function1;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebScreenEventClientFactory_Impl implements WebScreenEventClientFactory {
  @Override
  public final WebScreenEventClient create(WebViewContentVm owner,
      SwipeRefreshLayout webViewRefreshLayout, String url, Integer promoTabIndex, String title,
      Function1 onWebScreenEvent,
      Function1 onWebViewError) {
    throw null;
  }
}
