/*
 * Builds both lists of the customize screen from the toolbar config and keeps them in step with
 * CustomizationViewModel. Each of the view model's two LiveData streams emits a ui model, and the
 * fragment passes it to its adapter only when it is clean or the adapter is not loaded yet. Each
 * ui model also sets a flag for unsaved changes. Either flag turns on undo in the activity-wide
 * ToolbarViewModel, and an undo click there resets the view model. Adapter callbacks hand every
 * list edit back to the view model. isValid drives the error banner and also decides whether
 * onStop saves.
 */
package com.welsavel.toolbar.presentation.home.customization.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.toolbar.common.util.LocaleUtil
import com.welsavel.toolbar.common.util.extension.applyBackgroundColor
import com.welsavel.toolbar.common.util.extension.applyTextColor
import com.welsavel.toolbar.databinding.FragmentCustomizationBinding
import com.welsavel.toolbar.presentation.home.ToolbarViewModel
import com.welsavel.toolbar.presentation.home.customization.OnStartDragListener
import com.welsavel.toolbar.presentation.home.customization.adapter.BottomListAdapter
import com.welsavel.toolbar.presentation.home.customization.adapter.CustomizationListener
import com.welsavel.toolbar.presentation.home.customization.adapter.MainListAdapter
import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem

/**
 * Customize screen: the toolbar's buttons on top (drag to reorder, delete), the buttons that can
 * be added below. Changes are saved when the screen stops; undo brings back the saved lists.
 */
class CustomizationFragment : Fragment(), CustomizationListener, OnStartDragListener {
    private lateinit var binding: FragmentCustomizationBinding
    private lateinit var viewModel: CustomizationViewModel
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()
    private lateinit var mainAdapter: MainListAdapter
    private lateinit var bottomAdapter: BottomListAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * mainChanged and addChanged hold whether the last ui model of each list had changes to save.
     * Undo stays enabled while either one is true.
     */
    private var mainChanged = false
    private var addChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomizationBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment and gets the fragment itself through its
        // factory, while toolbarViewModel is shared with the activity.
        viewModel = ViewModelProvider(this, CustomizationViewModelFactory(requireContext(), this))[CustomizationViewModel::class.java]
        val toolbarConfig = viewModel.getToolbarConfig()
        mainAdapter = MainListAdapter(this, this, toolbarConfig)
        bottomAdapter = BottomListAdapter(this, toolbarConfig)
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mainRecyclerView.adapter = mainAdapter
        binding.additionalRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.additionalRecyclerView.adapter = bottomAdapter
        // The helper is kept so that onStartDrag can call startDrag. DragCallback turns long-press
        // dragging off, so that call is the only way a drag starts.
        itemTouchHelper = ItemTouchHelper(DragCallback()).apply { attachToRecyclerView(binding.mainRecyclerView) }

        val locale = LocaleUtil.getLocale(resources.configuration)
        // Both headers are looked up for the device locale, with the config's fallback locale as a
        // second choice. When customizeScreen is missing, both are null.
        val topHeader = toolbarConfig.customizeScreen?.getTopHeaderV3(locale, toolbarConfig.fallbackLocale)
        binding.bottomHeaderTextView.text =
            toolbarConfig.customizeScreen?.getBottomHeaderV3(locale, toolbarConfig.fallbackLocale)
        binding.bottomHeaderTextView.applyTextColor(requireContext(), toolbarConfig.appStyling?.uiMode, viewModel.getTextColor())
        binding.tvCustomizeError.applyBackgroundColor(requireContext(), toolbarConfig.appStyling?.uiMode, viewModel.getErrorViewBackgroundColor())
        binding.tvCustomizeError.applyTextColor(requireContext(), toolbarConfig.appStyling?.uiMode, viewModel.getErrorViewTextColor())

        viewModel.onCreate(viewLifecycleOwner)
        // A list is (re)shown only while it holds no edits of its own, e.g. first load, undo, save.
        viewModel.observeMainUiModel().observe(viewLifecycleOwner) { uiModel ->
            if (!uiModel.isDirty() || !mainAdapter.isLoaded()) {
                mainAdapter.submitList(uiModel.getAdapterItemList(toolbarConfig.maxButtonsCount, topHeader))
            }
            // This is read on every emission, even when the list is not resubmitted, so the undo
            // button follows each edit.
            mainChanged = uiModel.isChangesToSave()
            toolbarViewModel.setUndoEnabled(mainChanged || addChanged)
        }
        viewModel.observeAddUiModel().observe(viewLifecycleOwner) { uiModel ->
            if (!uiModel.isDirty() || !bottomAdapter.isLoaded) {
                bottomAdapter.submitList(uiModel.getList())
            }
            // Both observers compute undo from both flags, so a change in either list alone
            // enables undo.
            addChanged = uiModel.isChangesToSave()
            toolbarViewModel.setUndoEnabled(mainChanged || addChanged)
        }
        // undoClicked is LiveData, so a new observer receives its current value. If that value is
        // still true when the view is recreated, resetUiModel runs again.
        toolbarViewModel.undoClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) viewModel.resetUiModel()
        }
        toolbarViewModel.setUndoVisibility(true)
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.onConfigurationChanged(viewLifecycleOwner)
    }

    override fun onStop() {
        // Only a complete toolbar is saved: no empty slot left and no more than the maximum.
        if ((mainChanged || addChanged) && isValid()) {
            // Both lists are read from the adapters, which means what is on screen is saved. The
            // main list is saved with its header rows left out.
            viewModel.saveCategoryPositionChanges(mainAdapter.mainListWithoutHeaders, bottomAdapter.currentList)
        }
        super.onStop()
    }

    /**
     * Checks for an empty slot first, so a list that has both an empty slot and too many buttons
     * shows the too-few message. A missing label still counts as an error and shows the banner
     * with empty text. On success the text is cleared and the banner is hidden. errorOccurred is
     * reported on every failed check: after an add, after a delete and before a save.
     */
    private fun isValid(): Boolean {
        val error = when {
            mainAdapter.containsEmptySlots() -> viewModel.getTooFewErrorMessageLabel() ?: ""
            mainAdapter.exceedsMaxSize() -> viewModel.getTooManyErrorMessageLabel() ?: ""
            else -> null
        }
        binding.tvCustomizeError.text = error
        binding.tvCustomizeError.visibility = if (error == null) View.GONE else View.VISIBLE
        if (error != null) toolbarViewModel.errorOccurred()
        return error == null
    }

    override fun onAddClicked(item: CategoryItem) {
        // The button goes to the top of the main list. The adapter gets isValid as a lambda, so it
        // can recheck the list and refresh the banner.
        mainAdapter.addCategory(item, addTop = true) { isValid() }
    }

    override fun onDeleteClicked(item: CategoryItem) {
        // A deleted button goes back at index 0 of the additions list. The main list is then
        // checked again, because the delete may have left an empty slot.
        bottomAdapter.add(item, 0)
        isValid()
    }

    override fun onAdditionalAdapterListChanged(list: List<CategoryItem>?) {
        viewModel.onAdditionalListUpdate(list)
    }

    override fun onMainAdapterListChanged(list: List<CategoryItem>?) {
        viewModel.onMainListUpdated(list)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * Rows move up and down past each other; the header (row 0) stays in place.
     */
    private inner class DragCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /**
         * With long-press off, a row moves only after the adapter calls onStartDrag.
         */
        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val to = target.bindingAdapterPosition
            // A drop target above MAIN_LIST_TOP_INDEX, or on a header row, is refused. Returning
            // false leaves both rows where they are.
            if (to < MainListAdapter.MAIN_LIST_TOP_INDEX || target is HeaderViewHolder) return false
            mainAdapter.swapItem(viewHolder.bindingAdapterPosition, to)
            return true
        }

        /**
         * The swipe directions given to the constructor are 0, so this is never called.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    }
}
