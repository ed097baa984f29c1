/*
 * Shows the CategoryItem buttons that can be added to the toolbar and lets the user add each one.
 * Adding an item removes it from this list, marks it as no longer a customization option and hands
 * it to CustomizationListener. Every submission, whether from add, delete or add-press, tells the
 * listener the committed list. Rows are styled from the appStyling captured at construction. Icon,
 * outline and label work is passed to ListAdapterUiUtils.
 */
package com.welsavel.toolbar.presentation.home.customization.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.util.extension.applyBackgroundTintList
import com.welsavel.toolbar.common.util.extension.applyColorFilter
import com.welsavel.toolbar.common.util.extension.applyTextColor
import com.welsavel.toolbar.presentation.home.customization.ButtonConfigUiModelDiffCallback
import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem
import com.welsavel.toolbar.presentation.home.customization.ui.AdditionalItemViewHolder

internal class BottomListAdapter internal constructor(
    private val categoryListener: CustomizationListener,
    private val toolbarConfig: ToolbarConfigModel
) : ListAdapter<CategoryItem, RecyclerView.ViewHolder>(
        ButtonConfigUiModelDiffCallback()
    ) {
    private val adapterUiUtils = ListAdapterUiUtils()

    /**
     * Read once at construction, so a later config change reaches this adapter only if a new
     * adapter is created.
     */
    private val appStyling = toolbarConfig.appStyling
    private val colorSet = appStyling?.colorSet

    /**
     * This override calls the two-argument submitList of ListAdapter directly, not the override
     * below, so the listener hears about each commit once.
     */
    @MainThread
    override fun submitList(list: List<CategoryItem>?) {
        isLoaded = true
        super.submitList(list) {
            categoryListener.onAdditionalAdapterListChanged(currentList)
        }
    }

    /**
     * Becomes true on the first submission and is never reset in this class.
     */
    internal var isLoaded = false
    override fun submitList(list: List<CategoryItem>?, commitCallback: Runnable?) {
        isLoaded = true
        super.submitList(list) {
            categoryListener.onAdditionalAdapterListChanged(currentList)
            commitCallback?.run()
        }
    }

    private fun configureAddButton(item: CategoryItem, btnAdd: ImageView) {
        btnAdd.contentDescription = "${btnAdd.resources.getString(R.string.add)} ${item.label}"

        // Making the button unclickable stops a second tap on the same row while the diff runs. A
        // later rebind calls setOnClickListener, which makes the view clickable again.
        btnAdd.setOnClickListener {
            btnAdd.isClickable = false
            onAddPressed(item)
        }
        btnAdd.applyColorFilter(
            context = btnAdd.context,
            uiMode = toolbarConfig.appStyling?.uiMode,
            color = toolbarConfig.appStyling?.colorSet?.customizationAppearance?.addIconColor
        )
    }

    private fun configureCardBackgroundColor(rootView: View) {
        colorSet?.customizationAppearance?.cardBackgroundColorAlt?.let { color ->
            rootView.applyBackgroundTintList(
                rootView.context,
                appStyling?.uiMode,
                color
            )
        }
    }

    private fun configureLabel(label: TextView) {
        label.applyTextColor(
            context = label.context,
            uiMode = toolbarConfig.appStyling?.uiMode,
            color = toolbarConfig.appStyling?.colorSet?.textColor
        )
    }

    /**
     * remove drops the first element equal to item. The listener is called after submitList, which
     * may still be diffing, so it gets the item before this list has committed.
     */
    private fun onAddPressed(item: CategoryItem) {
        val list = currentList
        val newList = list.toMutableList()
        newList.remove(item)
        submitList(newList)
        item.isOptionForCustomization = false
        categoryListener.onAddClicked(item)
    }

    /**
     * Returns the index the item went to. With position it is inserted there, and position must
     * lie within 0..size. Without position it is appended and indexOf gives the first equal
     * element. For example, adding c to [a, b] returns 2, but if an equal c was already at 0, it
     * returns 0.
     */
    fun add(item: CategoryItem, position: Int? = null, commitCallback: Runnable? = null): Int {
        val list = currentList
        val newList = list.toMutableList()
        val addPosition = if (position != null) {
            newList.add(position, item)
            position
        } else {
            newList.add(item)
            newList.indexOf(item)
        }
        submitList(newList, commitCallback)
        return addPosition
    }

    fun delete(item: CategoryItem) {
        val list = currentList
        val newList = list.toMutableList()
        newList.remove(item)
        submitList(newList)
    }

    /**
     * The id comes from hashCode, so it follows CategoryItem's equals and hashCode, and equal
     * items get the same id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun getItemViewType(position: Int) = adapterUiUtils.getItemViewType(getItem(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates AdditionalItemViewHolder, so this check only fails if a
        // foreign holder is passed in.
        if (holder !is AdditionalItemViewHolder) {
            throw ClassCastException("Unknown view holder $holder")
        }
        val item = getItem(position)
        // Each row layout must contain all five ids; a missing one throws at the !!.
        val root = holder.itemView.findViewById<View>(R.id.layout_root)!!
        val btnAdd = holder.itemView.findViewById<ImageView>(R.id.btn_add)!!
        val btnIcon = holder.itemView.findViewById<ImageView>(R.id.btn_icon)!!
        val btnLabel = holder.itemView.findViewById<TextView>(R.id.btn_label)!!
        val btnOutline = holder.itemView.findViewById<ImageView>(R.id.btn_outline)!!
        configureAddButton(item, btnAdd)
        configureLabel(btnLabel)
        configureCardBackgroundColor(root)
        adapterUiUtils.loadCategoryIcon(item, btnIcon)
        adapterUiUtils.configureIconColor(
            item,
            btnIcon,
            colorSet,
            appStyling
        )
        adapterUiUtils.configureIconOutline(
            btnOutline,
            colorSet,
            appStyling
        )
        adapterUiUtils.configureLabel(
            item,
            btnLabel,
            colorSet,
            appStyling
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdditionalItemViewHolder.from(parent)
    }
}
