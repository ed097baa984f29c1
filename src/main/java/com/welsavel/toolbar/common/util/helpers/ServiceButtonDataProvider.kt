/*
 * Supplies the data for the service button from the toolbar config's serviceBtn section, in the
 * form that TopButtonsDataProvider expects. The button is shown only when that section exists. Its
 * text and link are localized to the current locale, falling back to the config's fallback locale.
 * The start intent comes from ToolbarServiceStarter, with the link, the default-locale title, a
 * trusted-web-activity flag and UTM values added as extras.
 */
package com.welsavel.toolbar.common.util.helpers

import android.content.Context
import android.content.Intent

import com.welsavel.toolbar.R
import com.welsavel.toolbar.background.toolbar.ToolbarServiceStarter
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor
import com.welsavel.toolbar.common.util.extension.getLocalized

import java.util.Locale

class ServiceButtonDataProvider(
    private val toolbarConfig: ToolbarConfigModel,
    private val currentLocale: Locale,
    private val toolbarServiceStarter: ToolbarServiceStarter
) : TopButtonsDataProvider {

    /**
     * Read once at construction, so later changes to the config need a new provider.
     */
    private val serviceButtonConfig = toolbarConfig.serviceBtn

    override fun showButtonCondition(): Boolean {
        return serviceButtonConfig != null
    }

    override fun provideText(context: Context): String? {
        // Null when there is no serviceBtn section.
        return serviceButtonConfig?.title.getLocalized(currentLocale, toolbarConfig.fallbackLocale)
    }

    override fun provideTextColor(): ConfigurableColor? {
        // Uses the shared link button colour from the notification appearance, not a colour from
        // the button's own config.
        return toolbarConfig.appStyling?.colorSet?.notificationAppearance?.linkButtonColor
    }

    override fun provideImageLink(): String? {
        return serviceButtonConfig?.imageLink
    }

    override fun provideImageVisibilityScope(): String? {
        // Falls back to the general visibility scope when no image scope is set, as the interface
        // contract requires.
        return serviceButtonConfig?.imageVisibilityScope ?: serviceButtonConfig?.visibilityScope
    }

    override fun provideButtonId(): Int {
        return R.id.btn_toolbar_service
    }

    override fun provideImageViewId(): Int {
        return R.id.iv_toolbar_service
    }

    override fun provideRootViewId(): Int {
        return R.id.root_toolbar_service
    }

    override fun provideStartServiceIntent(context: Context): Intent {
        // The URL extra is localized like the title, while the name extra below always uses the
        // default locale.
        val startServiceIntent = toolbarServiceStarter.getServiceBtnClickedStartServiceIntent(context)
        startServiceIntent.putExtra(
            Constants.EXTRA_SERVICE_BUTTON_URL,
            serviceButtonConfig?.link.getLocalized(
                currentLocale,
                toolbarConfig.fallbackLocale
            )
        )

        // The title is saved in the default locale
        startServiceIntent.putExtra(
            Constants.EXTRA_SERVICE_BUTTON_NAME_EN,
            serviceButtonConfig?.title.getLocalized(
                Constants.DEFAULT_LOCALE,
                null
            )
        )

        // Without a serviceBtn section, this extra and the URL and name extras carry null.
        startServiceIntent.putExtra(
            Constants.EXTRA_USE_TRUSTED_WEB_ACTIVITY,
            serviceButtonConfig?.useTrustedWebActivity
        )

        // The UTM values come from the top-level config and are added whether or not a service
        // button exists.
        startServiceIntent.putExtra(
            Constants.EXTRA_UTM_MEDIUM,
            toolbarConfig.utmMedium
        )

        startServiceIntent.putExtra(
            Constants.EXTRA_UTM_SOURCE,
            toolbarConfig.utmSource
        )

        return startServiceIntent
    }

    override fun provideVisibilityScope(): String? {
        return serviceButtonConfig?.visibilityScope
    }
}
