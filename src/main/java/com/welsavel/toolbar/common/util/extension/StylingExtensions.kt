/*
 * Applies configurable colors, fonts, padding and visibility to views, notification builders and
 * RemoteViews. Most functions resolve a ConfigurableColor through the private parseColor, which
 * picks the dark or light string according to night mode for the given uiMode and then parses it.
 * When that gives null, the target is left as it is. The two outline helpers draw a mutated copy
 * of the outline drawable onto a new bitmap and set that bitmap as the image.
 */
package com.welsavel.toolbar.common.util.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor
import com.welsavel.toolbar.common.util.StylingUtil
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.dallaza.firstapp.posseCommon.Log

fun NotificationCompat.Builder.applyColorized(
    context: Context,
    uiMode: Int?,
    color: ConfigurableColor?
) {
    // Colorization is switched on only together with a resolved color; otherwise the builder keeps
    // its defaults.
    parseColor(context, uiMode, color)?.let {
        setColorized(true)
        setColor(it)
    }
}

fun Context.applyFont(font: String?) {
    // Applied with force set to true, so the font style's attributes override values already in
    // the theme.
    parseFont(font)?.let {
        theme.applyStyle(it, true)
    }
}

fun TextView.applyTextColor(context: Context, uiMode: Int?, color: ConfigurableColor?) {
    parseColor(context, uiMode, color)?.let {
        setTextColor(it)
    }
}

fun MaterialToolbar.applyTitleTextColor(
    context: Context, uiMode: Int?, color: ConfigurableColor?,
    defaultColor: Int
) {
    // Unlike the other color helpers, a missing or unparsable color falls back to defaultColor, so
    // the title color is set in both cases.
    parseColor(context, uiMode, color)?.let {
        setTitleTextColor(it)
    } ?: setTitleTextColor(defaultColor)
}

fun RemoteViews.applyTextColorToTextView(
    context: Context,
    uiMode: Int?,
    color: ConfigurableColor?,
    resId: Int
) {
    parseColor(context, uiMode, color)?.let {
        // Any exception here is caught and ignored, so this call never fails its caller.
        try {
            setTextColor(resId, it)

        } catch (_: Exception) {
        }
    }
}

fun RemoteViews.applyColorFilterToView(
    context: Context,
    uiMode: Int?,
    color: ConfigurableColor?,
    resId: Int
) {
    parseColor(context, uiMode, color)?.let {
        try {
            // RemoteViews calls the view method named here, setColorFilter, with this int when the
            // views are applied.
            setInt(resId, "setColorFilter", it)
        } catch (_: Exception) {
        }
    }
}

fun RemoteViews.applyBackgroundColorToView(
    context: Context, uiMode: Int?,
    color: ConfigurableColor?, resId: Int
) {
    parseColor(context, uiMode, color)?.let {
        try {
            // This is the same by-name call, this time for setBackgroundColor, but a failure is
            // logged as a warning instead of being ignored.
            setInt(resId, "setBackgroundColor", it)
        } catch (e: Exception) {
            Log.warn("Error = ${e.message}")
        }
    }
}

fun TextView.applyCompoundDrawableTint(context: Context, uiMode: Int?, color: ConfigurableColor?) {
    parseColor(context, uiMode, color)?.let {
        // Builds a one-entry state list keyed on state_enabled, while the resource overload below
        // uses ColorStateList.valueOf instead.
        setCompoundDrawableTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    it
                )
            )
        )
    }
}

fun TextView.applyCompoundDrawableTint(context: Context, @ColorRes colorRes: Int) {
    // Tints with a color resource directly, with no night-mode choice and no parse step.
    setCompoundDrawableTintList(
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                colorRes
            )
        )
    )
}

fun TextView.applyHintTextColor(context: Context, uiMode: Int?, color: ConfigurableColor?) {
    parseColor(context, uiMode, color)?.let {
        setHintTextColor(it)
    }
}

fun TabLayout.applyIndicatorColor(context: Context, uiMode: Int?, color: ConfigurableColor?) {
    parseColor(context, uiMode, color)?.let {
        setSelectedTabIndicatorColor(it)
    }
}

/**
 * Keeps the content below the app bar: the top padding is the action bar height while the app bar
 * shows, and 0 when it is hidden.
 */
fun View.applyAppBarPadding(context: Context, hideAppBar: Boolean) {
    // For example, if actionBarSize is 56dp and the density is 3, complexToDimensionPixelSize
    // gives 168px. When the attribute cannot be resolved, the padding is 0.
    val appBarHeight = if (hideAppBar) 0 else TypedValue().let {
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, it, true)) {
            TypedValue.complexToDimensionPixelSize(it.data, context.resources.displayMetrics)
        } else {
            0
        }
    }
    // Only the top padding changes; left, right and bottom keep their current values.
    setPadding(paddingLeft, appBarHeight, paddingRight, paddingBottom)
}

fun View.applyBackgroundColor(context: Context, uiMode: Int?, color: ConfigurableColor?) {
    parseColor(context, uiMode, color)?.let {
        setBackgroundColor(it)
    }
}

fun View.applyBackgroundTintList(
    context: Context, uiMode: Int?,
    activeColor: ConfigurableColor?,
    inactiveColor: ConfigurableColor? = null,
    stateType: Int = android.R.attr.state_enabled
) {
    // With both colors resolved, the view gets the active color for stateType and the inactive
    // color for its negation, since a negative attribute means "not in that state". If
    // inactiveColor is null or unparsable, one tint is used for every state. Nothing is set when
    // activeColor does not resolve.
    parseColor(context, uiMode, activeColor)?.let { enabledColor ->
        parseColor(context, uiMode, inactiveColor)?.let { disabledColor ->
            ViewCompat.setBackgroundTintList(
                this,
                ColorStateList(
                    arrayOf(
                        intArrayOf(stateType),
                        intArrayOf(-stateType)
                    ),
                    intArrayOf(
                        enabledColor,
                        disabledColor
                    )
                )
            )
        } ?: run {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(enabledColor))
        }
    }
}

fun ImageView.applyColorFilter(context: Context, uiMode: Int?, color: ConfigurableColor?) {
    parseColor(context, uiMode, color)?.let {
        setColorFilter(it)
    }
}

fun ImageView.applyOutlineColor(
    context: Context,
    uiMode: Int?,
    outlineColor: ConfigurableColor?,
    fillColor: ConfigurableColor? = null
) {
    // Nothing is drawn unless the outline color resolves; the fill color is optional and is set
    // only when it resolves.
    parseColor(context, uiMode, outlineColor)?.let { outlineColorInt ->
        val drawable =
            context.resources.getDrawable(R.drawable.toolbar_btn_icon_outline, context.theme)
        // mutate() keeps the stroke and fill changes off the drawable state shared with other
        // users of this resource. The cast throws if the resource does not inflate to a
        // GradientDrawable.
        val shape = drawable.mutate() as GradientDrawable
        shape.setStroke(
            context.resources.getDimension(R.dimen.toolbar_button_outline_stroke_width).toInt(),
            outlineColorInt
        )
        // getDimension returns pixels as a float, and toInt truncates it, so 40.6px becomes a
        // 40-pixel side.
        val bitmap = Bitmap.createBitmap(
            context.resources.getDimension(R.dimen.discoverbar_button_width).toInt(),
            context.resources.getDimension(R.dimen.discoverbar_button_height).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds cover the whole bitmap, so the shape fills it edge to edge.
        shape.setBounds(0, 0, canvas.width, canvas.height)
        parseColor(context, uiMode, fillColor)?.let {
            shape.setColor(it)
        }
        shape.draw(canvas)

        setImageBitmap(bitmap)
    }
}

/**
 * Draws the same way as the ImageView version, but the caller supplies the bitmap size and the
 * bitmap is sent to resId through RemoteViews.
 */
fun RemoteViews.applyOutlineColor(
    context: Context,
    uiMode: Int?,
    outlineColor: ConfigurableColor?,
    fillColor: ConfigurableColor?,
    @IdRes resId: Int, height: Int, width: Int
) {
    parseColor(context, uiMode, outlineColor)?.let { outlineColorInt ->
        val drawable =
            context.resources.getDrawable(R.drawable.toolbar_btn_icon_outline, context.theme)
        val shape = drawable.mutate() as GradientDrawable
        shape.setStroke(
            context.resources.getDimension(R.dimen.toolbar_button_outline_stroke_width).toInt(),
            outlineColorInt
        )
        val bitmap =
            Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        shape.setBounds(0, 0, canvas.width, canvas.height)
        parseColor(context, uiMode, fillColor)?.let {
            shape.setColor(it)
        }
        shape.draw(canvas)

        setImageViewBitmap(resId, bitmap)
    }
}

/**
 * Uses the application context for the night-mode check. A null color, a null chosen value or an
 * unparsable string all give null.
 */
@ColorInt
private fun parseColor(context: Context, uiMode: Int?, color: ConfigurableColor?) =
    color?.parseLightDarkValue(context.applicationContext, uiMode)?.parseColorSafely()

/**
 * Unknown or null font names give null, so applyFont leaves the theme untouched.
 */
private fun parseFont(fontString: String?): Int? {
    return when (fontString) {
        "roboto_condensed" -> R.style.RobotoCondensed
        "helvetica_neue_condensed" -> R.style.HelveticaNeueCondensed
        "cursive" -> R.style.Cursive
        "ibmplexsans_medium" -> R.style.IbmPlexSansMedium
        else -> null
    }
}

private fun ConfigurableColor.parseLightDarkValue(context: Context, uiMode: Int?) =
    if (StylingUtil().isNightModeOn(context.resources, uiMode)) {
        dark
    } else {
        light
    }

fun View.applyVisibility(visible: Boolean?) {
    // Only an explicit false hides the view, using INVISIBLE so it still takes up layout space;
    // null and true both show it.
    visibility = if (visible == false) View.INVISIBLE else View.VISIBLE

}
