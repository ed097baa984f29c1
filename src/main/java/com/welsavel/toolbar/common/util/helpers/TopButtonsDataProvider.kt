/*
 * Describes one top button: whether to show it, its text, colour and icon link, its visibility
 * scopes, its view ids and the intent its click starts. RemoteViewTopButtonsHelper reads the root
 * view id and start intent from it.
 */
package com.welsavel.toolbar.common.util.helpers

import android.content.Context
import android.content.Intent

import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor

interface TopButtonsDataProvider {

    fun showButtonCondition(): Boolean

    fun provideText(context: Context): String?

    fun provideTextColor(): ConfigurableColor?

    fun provideImageLink(): String?

    // if null provideVisibilityScope should be used
    fun provideImageVisibilityScope(): String?

    fun provideButtonId(): Int

    fun provideImageViewId(): Int

    fun provideRootViewId(): Int

    fun provideStartServiceIntent(context: Context): Intent

    fun provideVisibilityScope(): String?

}
