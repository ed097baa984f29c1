/*
 * Declares the full-page widget provider as an empty subclass, so all its behavior comes from
 * NewsPopWidgetProvider.
 */
package com.dallaza.client.mp5.lib.newsreader.ui

import com.welsavel.android.apps.widget_presentation.NewsPopWidgetProvider
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class WidgetProviderFullPage : NewsPopWidgetProvider()
