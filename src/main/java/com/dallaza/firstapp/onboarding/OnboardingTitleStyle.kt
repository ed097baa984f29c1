/*
 * Builds one text ColorStateList for each title style from its color resource and a shared
 * disabled color. The companion initStyles must run before any colorStateList is read; otherwise
 * the lateinit property throws.
 */
package com.dallaza.firstapp.onboarding

import android.content.Context
import android.content.res.ColorStateList

import androidx.annotation.ColorRes

import com.dallaza.firstapp.R
import com.dallaza.firstapp.utils.ColorStateListBuilder

@Suppress("unused")
enum class OnboardingTitleStyle (
    @param:ColorRes
    private val colorRes: Int
) {
    DEFAULT(R.color.text_active_color),
    LIGHT(R.color.text_active_color),
    DARK(android.R.color.white);

    lateinit var colorStateList: ColorStateList
        private set

    private fun initStyles(context: Context) {
        val disabledColor = context.getColor(R.color.image_button_inactive_color)
        // LIGHT resolves its color through the application context, so the passed context's theme
        // does not apply to it.
        val defaultColor = if (this == LIGHT) context.applicationContext.getColor(colorRes) else context.getColor(colorRes)

        colorStateList = ColorStateListBuilder().apply {
            setColorState(ColorStateListBuilder.STATE_DISABLED, disabledColor)
            setDefaultColor(defaultColor)
        }.build()
    }

    companion object {
        fun initStyles(context: Context) = entries.forEach { it.initStyles(context) }
    }
}
