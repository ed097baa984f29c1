/*
 * Drives the button customization list: a header at position 0, then button rows, locked rows and
 * empty placeholder slots. Each edit (delete, add, swap) copies currentList, changes the copy and
 * resubmits it. Both submitList overrides then tell the CustomizationListener about the committed
 * list with the header removed. Binding picks views by holder type and applies colors from the
 * toolbar config's styling, falling back to app resources when a color is absent. The size limits
 * count the header row along with the buttons.
 */
package com.welsavel.toolbar.presentation.home.customization.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.util.LocaleUtil
import com.welsavel.toolbar.common.util.extension.applyBackgroundColor
import com.welsavel.toolbar.common.util.extension.applyBackgroundTintList
import com.welsavel.toolbar.common.util.extension.applyColorFilter
import com.welsavel.toolbar.common.util.extension.applyTextColor
import com.welsavel.toolbar.presentation.home.customization.ButtonConfigUiModelDiffCallback
import com.welsavel.toolbar.presentation.home.customization.OnStartDragListener
import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem
import com.welsavel.toolbar.presentation.home.customization.data.CategoryRowItem
import com.welsavel.toolbar.presentation.home.customization.data.EmptyCategoryItem
import com.welsavel.toolbar.presentation.home.customization.ui.EmptyRowViewHolder
import com.welsavel.toolbar.presentation.home.customization.ui.HeaderViewHolder
import com.welsavel.toolbar.presentation.home.customization.ui.ItemLockedViewHolder
import com.welsavel.toolbar.presentation.home.customization.ui.ItemViewHolder
import kotlin.random.Random

internal class MainListAdapter(
    /**
     * Listener to notify parent of data changes
     */
    private val categoryListener: CustomizationListener,
    /**
     * Listener to set up drag-and-drop in the view onBindHolder
     */
    private val onStartDragListener: OnStartDragListener,
    private val toolbarConfig: ToolbarConfigModel,
) : ListAdapter<CategoryItem, RecyclerView.ViewHolder>(ButtonConfigUiModelDiffCallback()) {
    private val adapterUiUtils = ListAdapterUiUtils()
    private val adapterUtils = ListAdapterUtils()

    /**
     * Both may be null; every styling call below either null-checks them or passes the nullable
     * value on.
     */
    private val appStyling = toolbarConfig.appStyling
    private val colorSet = toolbarConfig.appStyling?.colorSet

    /**
     * The extra one matches the single header row that currentList holds at index 0. Example:
     * minButtonsCount 3 gives 4, so a list of header plus three buttons is the smallest size that
     * needs no placeholder.
     */
    private val minListSize: Int = toolbarConfig.minButtonsCount + 1
    /**
     * Compared against the full currentList in exceedsMaxSize. Example: maxButtonsCount 5 gives 6,
     * so a header plus six buttons (size 7) exceeds it.
     */
    private val maxListSize: Int = toolbarConfig.maxButtonsCount + 1

    companion object {
        /**
         * Custom view types.
         */
        const val ITEM_VIEW_TYPE_ITEM = 0
        const val ITEM_VIEW_TYPE_LOCKED_ITEM = 1
        const val ITEM_VIEW_TYPE_HEADER = 2
        const val ITEM_VIEW_TYPE_EMPTY = 3

        /**
         * Index of the first item after the header
         */
        const val MAIN_LIST_TOP_INDEX = 1

        /**
         * Runs only from commit callbacks, so mainListWithoutHeaders already reflects the newly
         * committed list.
         */
        private fun notifyMainListChanged(adapter: MainListAdapter) {
            adapter.categoryListener.onMainAdapterListChanged(adapter.mainListWithoutHeaders)
        }

        /**
         * deleteCategory only submits the list, and the commit callback may run later. So
         * onDeleteClicked can be called before the listener receives the shortened list.
         */
        private fun onDeleteIconClicked(
            it: ImageView,
            adapter: MainListAdapter,
            item: CategoryItem,
            view: View
        ) {

            // Disable further clicks before the list is resubmitted in deleteCategory()
            it.isClickable = false

            adapter.deleteCategory(item)
            adapter.categoryListener.onDeleteClicked(item)
        }
    }

    /**
     * The one-argument form goes through super's callback overload, so a plain submitList still
     * notifies the listener once the list is committed.
     */
    override fun submitList(list: List<CategoryItem>?) {
        super.submitList(list) { notifyMainListChanged(adapter = this) }
    }

    override fun submitList(list: List<CategoryItem>?, commitCallback: Runnable?) {
        super.submitList(list) {
            notifyMainListChanged(adapter = this)
            // Always notify the listener of the new list, then run the caller's callback
            commitCallback?.run()
        }
    }

    /**
     * If no card background color is configured, nothing is applied and the card keeps its layout
     * background.
     */
    private fun configureCardViewBackgroundColor(itemCardView: CardView) {
        colorSet?.customizationAppearance?.cardBackgroundColor?.let { backgroundColor ->
            itemCardView.applyBackgroundTintList(
                context = itemCardView.context,
                uiMode = appStyling?.uiMode,
                activeColor = backgroundColor,
            )
        }
    }

    private fun configureDeleteIcon(item: CategoryItem, btnDeleteView: ImageView) {
        // Replaceable items show a delete button; all others show a lock. The content description
        // joins the string resource and the item label with a space.
        if (item.replaceable) { // delete icon

            btnDeleteView.setImageResource(R.drawable.ic_delete_24)

            btnDeleteView.contentDescription =
                btnDeleteView.resources.getString(R.string.delete) + " " + item.label

            btnDeleteView.applyColorFilter(
                context = btnDeleteView.context,
                uiMode = appStyling?.uiMode,
                color = colorSet?.customizationAppearance?.deleteIconColor,
            )

            // The listener is set again on every bind, so it captures the item currently bound to
            // this recycled view.
            btnDeleteView.setOnClickListener { onDeleteIconClicked(btnDeleteView, this, item, it) }

        } else { // lock icon

            btnDeleteView.setImageResource(R.drawable.ic_btn_lock)

            btnDeleteView.contentDescription =
                btnDeleteView.resources.getString(R.string.locked) + " " + item.label

            // The resource color is used when inactiveButtonColor, or anything before it in the
            // chain, is null.
            colorSet?.customizationAppearance?.inactiveButtonColor?.let { lightColor ->
                btnDeleteView.applyColorFilter(
                    context = btnDeleteView.context,
                    uiMode = appStyling?.uiMode,
                    color = lightColor,
                )
            } ?: run {
                btnDeleteView.setColorFilter(
                    ContextCompat.getColor(
                        btnDeleteView.context,
                        R.color.customize_lock_icon
                    )
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility") // set to tap/drag
    private fun configureDragHandle(btnHandleView: ImageView, holder: RecyclerView.ViewHolder) {
        // Returning false leaves the touch unconsumed, so the view still gets normal touch
        // handling. The drag starts as soon as the finger goes down, without waiting for a long
        // press.
        btnHandleView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                onStartDragListener.onStartDrag(holder)
            }
            false
        }

        btnHandleView.applyColorFilter(
            context = btnHandleView.context,
            uiMode = appStyling?.uiMode,
            color = colorSet?.customizationAppearance?.activeButtonColor,
        )
    }

    /**
     * Styles the placeholder row: the card tint, the localized drag-here label, and the text and
     * icon colors.
     */
    private fun configureEmptySlot(
        cardView: CardView,
        btnIconView: ImageView,
        btnLabelView: TextView
    ) {
        cardView.applyBackgroundTintList(
            context = cardView.context,
            uiMode = appStyling?.uiMode,
            activeColor = colorSet?.customizationAppearance?.emptyViewBackgroundColor,
        )
        // If customizeScreen is null, the text is set to null, which a TextView shows as empty.
        btnLabelView.text =
            toolbarConfig.customizeScreen?.getDragHereLabelV3(
                locale = LocaleUtil.getLocale(btnLabelView.rootView.context.resources.configuration),
                fallbackLocale = toolbarConfig.fallbackLocale,
            )
        btnLabelView.applyTextColor(
            context = btnLabelView.context,
            uiMode = appStyling?.uiMode,
            color = colorSet?.customizationAppearance?.emptyViewTextColor,
        )
        btnIconView.applyBackgroundTintList(
            context = btnIconView.context,
            uiMode = appStyling?.uiMode,
            activeColor = colorSet?.customizationAppearance?.activeButtonColor,
        )
    }

    /**
     * The fallback resource is set whenever the chain yields null, either because appStyling is
     * null or because no background color is configured. So a header never keeps a stale
     * background from a missing color.
     */
    private fun configureHeaderBackgroundColor(rootView: View) {
        appStyling?.let { styling ->
            styling.colorSet?.customizationAppearance?.backgroundColor?.let { lightColor ->
                rootView.applyBackgroundColor(
                    context = rootView.context,
                    uiMode = styling.uiMode,
                    color = lightColor
                )
            }
        } ?: rootView.setBackgroundResource(R.color.customize_top_background)
    }

    /**
     * Removes an item from the displayed main list. Adds an empty placeholder if the list falls
     * below the minimum length (n + 1)
     */
    private fun deleteCategory(item: CategoryItem) {
        // Edits a copy because currentList is read-only, and ListAdapter diffs the new list
        // against the old one.
        val newList: MutableList<CategoryItem> = currentList.toMutableList()
        // Removes only the first element equal to item.
        newList.remove(item)
        if (newList.size < minListSize) {
            // The placeholder is added at the end. Example: with minListSize 4, deleting from
            // header plus three buttons leaves 3 entries, so one empty slot is appended. With
            // header plus four buttons, no slot is added.
            newList.add(EmptyCategoryItem.create(index = Random.nextInt(), true))
        }
        // The one-argument overload notifies the listener on commit.
        submitList(newList)
    }

    /**
     * Adds a new item into the current list
     *
     * @param item Button item to add to the displayed main list
     * @param addTop Used only when there is no EMPTY_X slot to replace. If true, insert the item
     * before the first replaceable row, else append it to the end of the main list
     * @param commitCallback Run after the list is committed, unless an EMPTY_X slot was replaced
     */
    fun addCategory(
        item: CategoryItem,
        addTop: Boolean = false,
        commitCallback: Runnable?
    ) {
        val newList: MutableList<CategoryItem> = currentList.toMutableList()
        // Placeholders are recognized only by the id prefix, the same test used by
        // containsEmptySlots.
        val emptySlotPosition: Int = newList.indexOfFirst { x -> x.id.startsWith(EmptyCategoryItem.EMPTY_ROW_ID_PREFIX) }
        if (emptySlotPosition >= 0) {
            // Insert the new button into an empty slot and return
            newList[emptySlotPosition] = item
            submitList(newList)
            return
        }

        if (addTop) {
            // Accounts for moving over pinned items like Android or Amazon
            val indexToSwapPairs: MutableMap<Int, CategoryItem> = mutableMapOf()
            // Collects the non-replaceable (pinned) rows and maps each one's current index to it,
            // in list order, so they can be put back at those same indices after the insert.
            val movableItems = newList.filterNot { et -> et.replaceable }.filterIsInstance<CategoryRowItem>().toMutableList()
            movableItems.onEachIndexed { index, categoryRow -> indexToSwapPairs[newList.indexOf(categoryRow)] = categoryRow }

            val swapInIndex = newList.indexOfFirst { it is CategoryRowItem && it.replaceable }
            // Inserting here shifts everything after it by one, including any pinned rows further
            // down.
            newList.add(swapInIndex, item)

            if (!indexToSwapPairs.isNullOrEmpty()) {
                // Removes every pinned row and re-inserts them by ascending original index, which
                // restores each one to its old position. Example: [H, P1, R1, P2, R2] gets X at
                // index 2, giving [H, P1, X, R1, P2, R2]. Removing the pinned rows gives [H, X,
                // R1, R2]. Re-adding P1 at 1 and P2 at 3 gives [H, P1, X, P2, R1, R2].
                for(categoryRow in indexToSwapPairs) {
                    newList.remove(categoryRow.value)
                }
                for(categoryRow in indexToSwapPairs) {
                    newList.add(categoryRow.key, categoryRow.value)
                }
            }
        } else {
            // Appending puts the new item after every existing row, including placeholders, which
            // this branch never sees.
            newList.add(item)
        }

        // Listener notification runs first, then commitCallback, both after the commit.
        submitList(newList, commitCallback)
    }

    fun containsEmptySlots(): Boolean {
        return currentList.indexOfFirst { x -> x.id.startsWith(EmptyCategoryItem.EMPTY_ROW_ID_PREFIX) } >= 0
    }

    fun exceedsMaxSize(): Boolean {
        // Counts the header, so it is measured against the header-inclusive maxListSize.
        return currentList.size > maxListSize
    }

    /**
     * ID built from the item's ID and label
     */
    override fun getItemId(position: Int): Long {
        // The ID changes when either the id or the label changes. Different pairs can still
        // collide, because this is a 32-bit string hash widened to Long.
        val item: CategoryItem = getItem(position)
        return (item.id + item.label).hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item: CategoryItem = getItem(position)
        // adapterUiUtils decides the type from the item, and onCreateViewHolder maps that type
        // back to a holder class.
        return adapterUiUtils.getItemViewType(item)
    }

    /**
     * Main Adapter list of non-header buttons
     */
    val mainListWithoutHeaders: List<CategoryItem>
        get() = if (currentList.any()) {
            // Assumes exactly one header at the top. subList returns a view over this committed
            // list, not a copy. Example: [H, A, B] yields [A, B].
            currentList.subList(MAIN_LIST_TOP_INDEX, currentList.size)
        } else {
            currentList
        }

    fun isLoaded(): Boolean {
        // True once at least one row, of any kind, follows the header.
        return mainListWithoutHeaders.any()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Dispatches on the holder class created by onCreateViewHolder. Normal and locked rows
        // share the same view ids and are bound identically. Whether the delete or lock icon
        // appears depends on item.replaceable.
        when (holder) {
            is ItemViewHolder, is ItemLockedViewHolder -> {
                val item: CategoryItem = getItem(position)

                val cardView =
                    holder.itemView.findViewById<CardView>(R.id.category_card_view)!!
                val btnIconView =
                    holder.itemView.findViewById<ImageView>(R.id.btn_icon)!!
                val btnDeleteView =
                    holder.itemView.findViewById<ImageView>(R.id.btn_delete)!!
                val btnLabelView =
                    holder.itemView.findViewById<TextView>(R.id.btn_label)!!
                val btnIconOutlineView =
                    holder.itemView.findViewById<ImageView>(R.id.btn_outline)!!
                val btnHandleView =
                    holder.itemView.findViewById<ImageView>(R.id.handle)!!

                // All of these styling calls run on every bind, so a recycled view is fully
                // restyled for its new item.
                adapterUiUtils.loadCategoryIcon(
                    item = item,
                    iconView = btnIconView
                )
                configureCardViewBackgroundColor(itemCardView = cardView)
                adapterUiUtils.configureIconColor(
                    item = item,
                    iconView = btnIconView,
                    colorSet = colorSet,
                    appStyling = appStyling,
                )
                adapterUiUtils.configureIconOutline(
                    outline = btnIconOutlineView,
                    colorSet = colorSet,
                    appStyling = appStyling,
                )
                configureDragHandle(
                    btnHandleView = btnHandleView,
                    holder = holder
                )
                configureDeleteIcon(
                    item = item,
                    btnDeleteView = btnDeleteView
                )
                adapterUiUtils.configureLabel(
                    item = item,
                    textView = btnLabelView,
                    colorSet = colorSet,
                    appStyling = appStyling,
                )
            }

            is HeaderViewHolder -> {
                val item: CategoryItem = getItem(position)

                // A header is bound only with its label and a background; it has no icon, handle
                // or delete button.
                val rootView = holder.itemView.findViewById<View>(R.id.btn_root)!!
                val btnLabelView = holder.itemView.findViewById<TextView>(R.id.btn_label)!!

                adapterUiUtils.configureLabel(
                    item = item,
                    textView = btnLabelView,
                    colorSet = colorSet,
                    appStyling = appStyling,
                )
                configureHeaderBackgroundColor(rootView)
            }

            is EmptyRowViewHolder -> {
                // Placeholder rows never read their item: the label comes from the config, not
                // from the list entry.
                val cardView =
                    holder.itemView.findViewById<CardView>(R.id.empty_slot_card_view)!!
                val btnIconView =
                    holder.itemView.findViewById<ImageView>(R.id.btn_icon)!!
                val btnLabelView =
                    holder.itemView.findViewById<TextView>(R.id.btn_label)!!
                val btnIconOutlineView =
                    holder.itemView.findViewById<ImageView>(R.id.btn_outline)!!

                configureEmptySlot(
                    cardView = cardView,
                    btnIconView = btnIconView,
                    btnLabelView = btnLabelView,
                )
                adapterUiUtils.configureIconOutline(
                    outline = btnIconOutlineView,
                    colorSet = colorSet,
                    appStyling = appStyling,
                )
            }

            else -> {
                // Only the four holder types created below can reach here.
                throw ClassCastException("Unknown view holder $holder")
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType values come from getItemViewType. Any value outside the four constants
        // throws.
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> ItemViewHolder.from(parent)
            ITEM_VIEW_TYPE_LOCKED_ITEM -> ItemLockedViewHolder.from(parent)
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_EMPTY -> EmptyRowViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The reordering of the copy is left to adapterUtils. Like addCategory, this notifies the
     * listener before running commitCallback.
     */
    fun swapItem(from: Int, to: Int, commitCallback: Runnable? = null) {
        val newList: MutableList<CategoryItem> = currentList.toMutableList()
        adapterUtils.swapItem(from, to, newList)
        submitList(newList, commitCallback)
    }
}
