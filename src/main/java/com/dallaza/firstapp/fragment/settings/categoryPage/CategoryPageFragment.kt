/*
 * Runs a settings screen where the user orders and edits content categories. It shows a
 * drag-sortable list of chosen categories, led by fixed mandatory ones, and a two-column grid of
 * unused categories whose taps append to that list. The edit/done button switches the shared
 * CategorySortAdapter in and out of editing mode. Leaving editing saves the non-mandatory part of
 * the list through ContentCategories and sends added and removed events, by comparing it with the
 * snapshot taken when editing began. The lazily built ItemTouchHelper is attached to each new view
 * and detached in onDestroyView, where both adapters are also cleared.
 */
package com.dallaza.firstapp.fragment.settings.categoryPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.JsonObject
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.ContentCategories

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import javax.inject.Inject

@AndroidEntryPoint
class CategoryPageFragment : Hilt_CategoryPageFragment() {
    @Inject
    lateinit var eventUtils: EventUtils

    companion object

    var adapter: CategorySortAdapter? = null
    var addAdapter: AdditionalCategoriesAdapter? = null

    /**
     * Built once per fragment, so the same helper is reused when the view is recreated; swipe
     * flags are 0, so only up and down drags are handled.
     */
    private val itemTouchHelper by lazy {
        val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val sortAdapter = adapter ?: return false
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
                // Mandatory rows stay fixed at the top, so nothing moves into or out of that range.
                if (from < sortAdapter.numMandatory || to < sortAdapter.numMandatory) return false
                // Swapping the backing list before notifyItemMoved keeps chosen in the same order
                // as the rows on screen, and onEditButton saves that order.
                Collections.swap(sortAdapter.chosen, from, to)
                sortAdapter.notifyItemMoved(from, to)
                return true
            }

            // Swiping is disabled by the zero swipe flags, so this is never needed.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
        ItemTouchHelper(itemTouchCallback)
    }

    /**
     * Baseline for the added and removed events; it is refreshed each time editing starts.
     */
    var lastCategories: List<String> = ContentCategories.getPreferredCategories()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_category_page, container, false)
        val recyclerViewSort: RecyclerView = view.findViewById(R.id.recyclerViewSort)
        recyclerViewSort.layoutManager = LinearLayoutManager(context)
        itemTouchHelper.attachToRecyclerView(recyclerViewSort)

        // default list
        val mandatoryCategories = ContentCategories.mandatoryCategories()
        val preferredCategories = ContentCategories.getPreferredCategories()
        // With 2 mandatory and 3 preferred categories there are 5 rows and numMandatory is 2, so
        // rows 0 and 1 cannot be dragged or removed.
        val chosen = mandatoryCategories + preferredCategories

        adapter = CategorySortAdapter(
            chosen,
            mandatoryCategories.size,
            { holder -> itemTouchHelper.startDrag(holder) },
            { _ -> })

        recyclerViewSort.adapter = adapter

        view.findViewById<TextView>(R.id.textEditDone).setOnClickListener {
            onEditButton()
        }

        val exploreRecyclerView: RecyclerView = view.findViewById(R.id.explore_topics)
        exploreRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val additionalCategories = ContentCategories.getUnusedCategories()
        // A tapped grid entry goes to the end of chosen, and the list scrolls to it; nothing
        // happens if the sort adapter has already been cleared.
        addAdapter = AdditionalCategoriesAdapter(additionalCategories) { category ->
            adapter?.let { sortAdapter ->
                sortAdapter.chosen.add(category)
                sortAdapter.notifyItemInserted(sortAdapter.chosen.size - 1)
                recyclerViewSort.scrollToPosition(sortAdapter.chosen.size - 1)
            }
        }
        exploreRecyclerView.adapter = addAdapter

        return view
    }

    override fun onDestroyView() {
        // Detaching before clearing the adapters stops the helper, which outlives the view, from
        // holding the destroyed RecyclerView.
        itemTouchHelper.attachToRecyclerView(null)
        adapter = null
        addAdapter = null
        super.onDestroyView()
    }

    /**
     * Toggles editing: entering it takes a category snapshot, and leaving it saves the list and
     * reports the differences.
     */
    fun onEditButton() {
        if (adapter?.isEditing == true) {
            requireView().findViewById<TextView>(R.id.textEditDone).text = getString(R.string.edit)

            adapter?.let { adapter ->
                val newCategories =
                    adapter.chosen.subList(adapter.numMandatory, adapter.chosen.size)
                ContentCategories.updateCategories(newCategories)

                adapter.isEditing = false
                adapter.notifyDataSetChanged()

                requireView().findViewById<TextView>(R.id.textEditDone).setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.system_status_disabled
                    )
                )

                // Each saved category missing from the snapshot counts as added; with snapshot [a,
                // b] and saved [b, c], only c is reported.
                newCategories.forEach { category ->
                    trackTopicChange(
                        category,
                        lastCategories,
                        SettingsTopicsEvents.SECTION_SETTINGS_TOPIC_ADDED
                    )
                }
                // Each snapshot category missing from the saved list counts as removed; in the
                // same example, only a is reported.
                lastCategories.forEach { category ->
                    trackTopicChange(
                        category,
                        newCategories,
                        SettingsTopicsEvents.SECTION_SETTINGS_TOPIC_REMOVED
                    )
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.textEditDone).text = getString(R.string.done)
            requireView().findViewById<TextView>(R.id.textEditDone).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.system_status_error
                )
            )
            adapter?.let { adapter ->
                adapter.isEditing = true
                adapter.notifyDataSetChanged()
            }
            // Snapshot taken as editing starts, so the later comparison covers only this editing
            // session.
            lastCategories = ContentCategories.getPreferredCategories()
        }
    }

    /**
     * Sends the event, with the category as its tag property, only when the category is absent
     * from the list passed in.
     */
    fun trackTopicChange(
        it: String,
        oldCategories: List<String>,
        event: SettingsTopicsEvents
    ) {
        if (!oldCategories.contains(it)) {
            eventUtils.sendEvent(event.event, JsonObject().apply {
                addProperty("tag", it)
            })
        }
    }
}
