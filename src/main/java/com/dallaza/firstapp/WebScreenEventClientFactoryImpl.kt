package com.dallaza.firstapp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dallaza.firstapp.native_content.screens.web_view.WebScreenEventClient
import com.dallaza.firstapp.native_content.screens.web_view.WebScreenEventClientFactory
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentVm

class WebScreenEventClientFactoryImpl(
    val provider: DaggerPosseApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider<*>
) : WebScreenEventClientFactory {
    /**
     * The first seven arguments pass through as given. The rest come from the singleton component,
     * even though this provider belongs to the view-model component.
     */
    override fun create(
        viewModel: WebViewContentVm,
        refreshLayout: SwipeRefreshLayout?,
        endpoint: String,
        articleCount: Int?,
        template: String,
        openExistingPostFun: (String) -> Unit,
        showPostFun: (String) -> Unit
    ): WebScreenEventClient {
        val singletonCImpl = provider.singletonCImpl
        return WebScreenEventClient(
            viewModel,
            refreshLayout,
            endpoint,
            articleCount,
            template,
            openExistingPostFun,
            showPostFun,
            singletonCImpl.bindEventUtilsProvider.get(),
            singletonCImpl.viewedPreferences(),
            singletonCImpl.bindDeviceProvider.get(),
            singletonCImpl.providePosseConfigProvider.get(),
            singletonCImpl.provideUrlTemplateUtilsProvider.get()
        )
    }
}
