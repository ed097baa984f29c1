/*
 * Creates a WebScreenEventClient for a web view screen by combining values from the caller with
 * shared services from the singleton component. The caller supplies the view model, refresh
 * layout, bottom bar label and optional index, source label, and the link and error callbacks. The
 * event utilities, viewed preferences, device info, config holder and URL template utilities are
 * fetched from the component and cast to their types.
 */
package com.dallaza.firstapp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dallaza.firstapp.native_content.screens.web_view.WebErrorEvent
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkEvent
import com.dallaza.firstapp.native_content.screens.web_view.WebScreenEventClient
import com.dallaza.firstapp.native_content.screens.web_view.WebScreenEventClientFactory
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentVm
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.events.EventUtils

class WebScreenEventClientFactoryImpl(
    val provider: DaggerPosseApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider<*>
) : WebScreenEventClientFactory {
    override fun create(
        viewModel: WebViewContentVm,
        swipeRefreshLayout: SwipeRefreshLayout,
        bottomBarLabel: String,
        bottomBarIndex: Int?,
        sourceLabel: String,
        onLinkClicked: (WebLinkEvent) -> Unit,
        onErrorCallback: (WebErrorEvent) -> Unit
    ): WebScreenEventClient {
        // Although this provider belongs to the view model component, every shared service here is
        // read from its singleton component.
        val singletonCImpl = provider.singletonCImpl
        return WebScreenEventClient(
            viewModel,
            swipeRefreshLayout,
            bottomBarLabel,
            bottomBarIndex,
            sourceLabel,
            onLinkClicked,
            onErrorCallback,
            singletonCImpl.bindEventUtilsProvider.get() as EventUtils,
            singletonCImpl.viewedPreferences(),
            singletonCImpl.bindDeviceProvider.get() as CommonDevice,
            singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder,
            singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
        )
    }
}
