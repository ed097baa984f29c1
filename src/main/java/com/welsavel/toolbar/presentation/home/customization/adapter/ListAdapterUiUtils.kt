/*
 * Binds one row of the customization list: it picks each item's view type and fills the icon, its
 * tint and outline, and the label from the optional color and styling config. The icon is looked
 * up in this order: a bundled asset named by the item, then a remote image link, then a bundled
 * default. The icon view's tag holds the item last bound to it, so image callbacks that arrive
 * late can see whether the row still shows that item.
 */
package com.welsavel.toolbar.presentation.home.customization.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.model.config.styling.ColorSet
import com.welsavel.toolbar.common.network.ImageLoader
import com.welsavel.toolbar.common.util.extension.applyColorFilter
import com.welsavel.toolbar.common.util.extension.applyOutlineColor
import com.welsavel.toolbar.common.util.extension.applyTextColor
import com.welsavel.toolbar.common.util.extension.applyVisibility
import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem
import com.welsavel.toolbar.presentation.home.customization.data.CategoryRowItem
import com.welsavel.toolbar.presentation.home.customization.data.EmptyCategoryItem
import com.welsavel.toolbar.presentation.home.customization.data.HeaderItem
import java.io.IOException

class ListAdapterUiUtils {

    /**
     * Decodes the named file from the app assets. It returns null when the name is null or the
     * file can't be opened, and `use` closes the stream on the early return.
     */
    private fun getAssetIcon(context: Context, assetFileName: String?): Drawable? {
        assetFileName?.let {
            try {
                context.assets.open(it).use { inputStream ->
                    return Drawable.createFromStream(inputStream, null)
                }
            } catch (e: IOException) {
                // Handle the exception if the asset is not found
                return null
            }
        }
        return null
    }

    /**
     * Same lookup as getAssetIcon, but the id gets ".webp" added, so an id of "x" opens asset
     * "x.webp".
     */
    fun getDefaultIcon(context: Context, iconResId: String?): Drawable? {
        iconResId?.let {
            try {
                context.assets.open("$iconResId.webp").use { inputStream ->
                    return Drawable.createFromStream(inputStream, null)
                }
            } catch (e: IOException) {
                // Handle the exception if the asset is not found
                return null
            }
        }
        return null
    }

    /**
     * Only the replaceable flag separates the two row types. Any CategoryItem subclass other than
     * the three handled here throws.
     */
    fun getItemViewType(item: CategoryItem): Int {
        // 0: replaceable row, 1: added row, 2: header, 3: empty slot
        return when (item) {
            is CategoryRowItem -> if (!item.replaceable) 1 else 0
            is EmptyCategoryItem -> 3
            is HeaderItem -> 2
            else -> throw ClassCastException("Unknown item type $item")
        }
    }

    /**
     * Must run on the view's thread, since it writes the tag and may set the drawable directly.
     */
    internal fun loadCategoryIcon(item: CategoryItem, iconView: ImageView) {
        // A late load for an item the row no longer shows is dropped.
        iconView.tag = item
        val iconDrawable = getAssetIcon(iconView.context, item.assetFileName)
        // A bundled asset wins, and then no remote load is started.
        if (iconDrawable != null) {
            iconView.setImageDrawable(iconDrawable)
            return
        }

        val iconLink = item.iconLink
        if (iconLink != null) {
            // Both callbacks post back to the view's queue and check the tag first. A failed
            // download falls back to the default icon, which may be null.
            val imageLoader = ImageLoader(
                url = iconLink,
                onSuccess = { _, bitmap ->
                    iconView.post {
                        // Compares by identity, so an equal but different item bound later still
                        // blocks this stale bitmap.
                        if (iconView.tag === item) iconView.setImageBitmap(bitmap)
                    }
                },
                onFailed = {
                    val defaultIcon = getDefaultIcon(iconView.context, item.iconResId)
                    iconView.post { if (iconView.tag === item) iconView.setImageDrawable(defaultIcon) }
                }
            )
            imageLoader.loadBitmap(iconView.context)
        } else {
            // With no link, the default is set at once, and a null drawable clears any icon left
            // from an earlier bind.
            val defaultIcon = getDefaultIcon(iconView.context, item.iconResId)
            iconView.setImageDrawable(defaultIcon)
        }
    }


    internal fun configureIconColor(
        item: CategoryItem,
        iconView: ImageView,
        colorSet: ColorSet?,
        appStyling: AppStyling?
    ) {
        // Replaceable items use the active button color and fixed ones use the inactive color. A
        // null colorSet passes a null color either way.
        if (item.replaceable) {
            iconView.applyColorFilter(
                context = iconView.context,
                uiMode = appStyling?.uiMode,
                color = colorSet?.customizationAppearance?.activeButtonColor
            )
        } else {
            iconView.applyColorFilter(
                context = iconView.context,
                uiMode = appStyling?.uiMode,
                color = colorSet?.customizationAppearance?.inactiveButtonColor
            )
        }
    }

    internal fun configureIconOutline(
        outline: ImageView,
        colorSet: ColorSet?,
        appStyling: AppStyling?
    ) {
        // Visibility comes from the styling's buttonOutline flag, while both the outline and fill
        // colors come from the customization appearance.
        outline.applyVisibility(appStyling?.buttonOutline)
        outline.applyOutlineColor(
            context = outline.context,
            uiMode = appStyling?.uiMode,
            outlineColor = colorSet?.customizationAppearance?.buttonOutlineColor,
            fillColor = colorSet?.customizationAppearance?.buttonBackgroundColor
        )
    }

    internal fun configureLabel(
        item: CategoryItem,
        textView: TextView,
        colorSet: ColorSet?,
        appStyling: AppStyling?
    ) {
        textView.text = item.label

        // With no configured text color, the label uses the app's customize_text color resource.
        colorSet?.textColor?.let {
            textView.applyTextColor(
                context = textView.context,
                uiMode = appStyling?.uiMode,
                color = it
            )
        } ?: textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.customize_text
            )
        )
    }
}
