/*
 * Supplies the customize button's view ids, text, colour, visibility scopes, click intent and show
 * condition from app resources and the given ToolbarConfigModel.
 */
package com.welsavel.toolbar.common.util.helpers

import android.content.Context
import android.content.Intent

import com.welsavel.toolbar.R
import com.welsavel.toolbar.background.toolbar.ToolbarServiceStarter
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.CustomizeButtonConfigModel
import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor

class CustomizeButtonDataProvider(
    private val toolbarConfig: ToolbarConfigModel,
    private val toolbarServiceStarter: ToolbarServiceStarter
): TopButtonsDataProvider {

    /**
     * Read once at construction; if the config has no customizeBtn, the image link and both scopes
     * return null.
     */
    private val customizeBtn: CustomizeButtonConfigModel? = toolbarConfig.customizeBtn

    override fun provideButtonId(): Int {
        return R.id.btn_toolbar_customize
    }

    override fun provideImageLink(): String? {
        return customizeBtn?.imageLink
    }

    override fun provideImageViewId(): Int {
        return R.id.iv_toolbar_customize
    }

    override fun provideImageVisibilityScope(): String? {
        // The image uses its own scope when set and otherwise the button's scope.
        return customizeBtn?.let { it.imageVisibilityScope ?: it.visibilityScope }
    }

    override fun provideRootViewId(): Int {
        return R.id.root_toolbar_customize
    }

    override fun provideStartServiceIntent(context: Context): Intent {
        return toolbarServiceStarter.getCustomizeBtnClickedStartServiceIntent(context)
    }

    override fun provideText(context: Context): String {
        return context.getString(R.string.toolbar_customize)
    }

    override fun provideTextColor(): ConfigurableColor? {
        // BaseTopButtonsHelper.configureChildViews also passes this colour as the image colour.
        return toolbarConfig.appStyling?.colorSet?.notificationAppearance?.linkButtonColor
    }

    override fun provideVisibilityScope(): String? {
        return customizeBtn?.visibilityScope
    }

    /**
     * BaseTopButtonsHelper.initView configures the views and click action only when this is true;
     * otherwise the root view stays gone.
     */
    override fun showButtonCondition(): Boolean {
        return toolbarConfig.isCustomizationEnabled
    }
}
