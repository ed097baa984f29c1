/*
 * Converts between button configuration models and customization list items, one list at a time in
 * each direction. The forward direction resolves each button's label, icon, asset and link for a
 * locale with an optional fallback locale and theme. The reverse direction rebuilds configuration
 * models from list items but keeps only identity, position and flag values. Both public functions
 * hand iteration to the data layer's mapList.
 */
package com.welsavel.toolbar.presentation.util

import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.common.model.config.styling.ThemeSet
import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem
import com.welsavel.toolbar.presentation.home.customization.data.CategoryRowItem
import java.util.Locale

object MapUtil {
    private fun mapButtonConfigToCategoryItem(
            data: ButtonConfigModel,
            locale: Locale,
            fallbackLocale: Locale?,
            themeSet: ThemeSet?
    ): CategoryItem = with(data) {
        // Arguments are positional, so their order must match the CategoryRowItem constructor. The
        // label before useInterstitial is resolved for Constants.DEFAULT_LOCALE with no fallback,
        // whatever locale the caller asked for.
        CategoryRowItem(
                id,
                positionIndex,
                isOptionForCustomization,
                isButtonReplaceable,
                getLabel(locale, fallbackLocale),
                getIconLink(locale, fallbackLocale, themeSet),
                getAssetFileName(locale, fallbackLocale, themeSet),
                enableTrustedWebActivity,
                getFirstLink(locale, fallbackLocale),
                getIconResId(locale, fallbackLocale),
                iconRes,
                getLabel(Constants.DEFAULT_LOCALE, null),
                useInterstitial,
                category
        )
    }
    /**
     * Only six values are passed back, so the resolved label, icon and link values are not carried
     * into the rebuilt model.
     */
    private fun mapButtonConfigUiModelToButtonConfig(data: CategoryItem): ButtonConfigModel = with(data) {
        ButtonConfigModel(
            id,
            replaceable,
            isOptionForCustomization,
            positionIndex,
            useInterstitial,
            category
        )}


    /**
     * Only locale has a default (Locale.ROOT), so callers must still pass fallbackLocale and
     * themeSet, even if they are null. The data-layer MapUtil is written with its full package
     * name because this object is also called MapUtil.
     */
    fun mapListButtonConfigToCategoryItemList(
            data: List<ButtonConfigModel>,
            locale: Locale = Locale.ROOT,
            fallbackLocale: Locale?,
            themeSet: ThemeSet?
    ): List<CategoryItem> = com.welsavel.toolbar.data.util.MapUtil.mapList(data) { config ->
        MapUtil.mapButtonConfigToCategoryItem(config, locale, fallbackLocale, themeSet)
    }

    fun mapListButtonConfigUiModelToCategoryItem(
        data: List<CategoryItem>
    ): List<ButtonConfigModel> = com.welsavel.toolbar.data.util.MapUtil.mapList(data) { mapButtonConfigUiModelToButtonConfig(it) }

}
