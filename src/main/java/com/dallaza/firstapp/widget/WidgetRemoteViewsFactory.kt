package com.dallaza.firstapp.widget

import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.dallaza.firstapp.widget.data.WidgetApp
import com.dallaza.firstapp.widget.data.WidgetArticle
import com.dallaza.firstapp.widget.data.WidgetContent
import com.dallaza.firstapp.widget.data.WidgetStore

/**
 * Provides the RemoteViews to use for the widget. Must be a different instance for each widget.
 */
class WidgetRemoteViewsFactory(val appWidgetId: Int) : RemoteViewsService.RemoteViewsFactory {
    lateinit var renderer: WidgetRenderer
    private var rowData: List<List<WidgetContent>> = emptyList()
    /**
     * Rows start empty while the key already matches the store, so rows load on onDataSetChanged
     * or once the version or tab moves.
     */
    private var dataChangeKey = generateChangeKey()

    private fun dataChanged(): Boolean = dataChangeKey != generateChangeKey()

    private fun generateChangeKey(): Long {
        // The key is the sum of version and tab; for example, version 5 on tab 2 gives 7.
        return WidgetStore.state.version + WidgetStore.state.currentTab
    }

    private fun updateData() {
        // The key is taken before the rows are built from the same state.
        dataChangeKey = generateChangeKey()
        rowData = WidgetStore.state.buildRows()
    }

    override fun getViewAt(index: Int): RemoteViews? {
        val context = PosseApplication.appContext()
        // The index must fall within the last built rows, and every row needs at least one item,
        // because first() throws on an empty list.
        val row = rowData[index]
        return when {
            row.first() is WidgetApp -> {
                RemoteViews(context.packageName, R.layout.widget_app_item).apply {
                    renderer.renderAppItem(this, row, index)
                }
            }
            // App rows are checked first, so only an article row at position 0 gets the hero
            // layout.
            index == 0 -> {
                RemoteViews(context.packageName, R.layout.widget_article_hero).apply {
                    renderer.renderArticleHero(this, row.first() as WidgetArticle)
                }
            }
            else -> {
                RemoteViews(context.packageName, R.layout.widget_article_item).apply {
                    renderer.renderArticleItem(this, row.first() as WidgetArticle)
                }
            }
        }
    }

    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    /**
     * Returns the number of item [rows][rowData].
     */
    override fun getCount(): Int {
        // Rows are rebuilt here when the store has moved, so the count matches what getViewAt will
        // read.
        if (dataChanged()) {
            updateData()
        }
        return rowData.count()
    }

    /**
     * Signal that the data set has changed and should be rebuilt.
     */
    override fun onDataSetChanged() {
        updateData()
    }

    override fun onCreate() {
        // getViewAt relies on the renderer set here.
        renderer = WidgetRenderer(PosseApplication.appContext(), WidgetInfo(appWidgetId))
    }
    override fun onDestroy() { /* not needed for current implementation */
    }


    /**
     * Not currently used since [getViewAt] always returns non-null.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    /**
     * Our list can have three distinct view types, one for each of [R.layout.widget_app_item],
     * [R.layout.widget_article_hero], and [R.layout.widget_article_item].
     */
    override fun getViewTypeCount(): Int = 3

    /**
     * Item IDs are row positions, so they are not stable.
     */
    override fun hasStableIds(): Boolean = false
}
