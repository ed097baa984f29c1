/*
 * Trampoline activity for widget clicks: it reads the launching intent, hands the click to the
 * view model according to which extra is present, and passes a callback that closes the task when
 * the view model finishes. The view model does the real work; this class only routes the intent
 * and supplies context.
 */
package com.dallaza.firstapp.widgets

import android.os.Bundle
import androidx.activity.viewModels
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.utils.AppData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClickProxyActivity : Hilt_ClickProxyActivity() {

    private val vm: ClickProxyViewModel by viewModels()

    /**
     * finishAffinity closes this activity and every activity below it in the task with the same
     * affinity. The same lambda goes to each handler as onCompletion.
     */
    private val completionAction: () -> Unit = { finishAffinity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.debug("ClickProxyActivity - created")
        // Extras are checked in this order and only the first match runs; with none of them
        // present, no handler is called.
        when {
            intent.hasExtra("app_data") -> {
                vm.handleAppClick(
                    context = this,
                    data = intent.getParcelableExtra<AppData>("app_data"),
                    onCompletion = completionAction,
                )
            }

            intent.hasExtra("content_data") -> {
                // The index falls back to -1 when the intent carries no content_index.
                vm.handleMarqueeClick(
                    context = this,
                    widgetContentItem = intent.getParcelableExtra<WidgetContentEvent>("content_data"),
                    position = intent.getIntExtra("content_index", -1),
                    onCompletion = completionAction,
                )
            }

            intent.hasExtra("com.welsavel.android.apps.news.ACTION_SETTINGS_CLICK") -> {
                vm.onSettingsActionClick(
                    context = this,
                    onCompletion = completionAction,
                )
            }

            intent.hasExtra("com.welsavel.android.apps.news.ACTION_PLACEHOLDER_CLICK") -> {
                vm.handlePlaceholderOnClickAction(
                    context = this,
                    onCompletion = completionAction,
                )
            }
        }
    }
}
