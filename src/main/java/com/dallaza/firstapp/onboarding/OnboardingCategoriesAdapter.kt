/*
 * Shows onboarding categories as toggleable chips in a RecyclerView, diffing submitted lists by
 * key so only changed chips rebind. Each chip stores its category key as its tag and shares one
 * click listener, which can read that tag to tell which category was tapped.
 */
package com.dallaza.firstapp.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dallaza.firstapp.R

class OnboardingCategoriesAdapter(
  private val onChipClickListener: View.OnClickListener
) : ListAdapter<OnboardingCategoriesAdapter.CategoryViewItem,
    RecyclerView.ViewHolder>(OnboardingCategoriesAdapter.DiffItemCallback()) {

  override fun getItemId(position: Int): Long {
    // The id comes from the key's hash, so the same key always maps to the same id across list
    // updates.
    val k = getItem(position).key
    return k.hashCode().toLong()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates FlexItemViewHolder.
    val vh = holder as FlexItemViewHolder
    vh.bindTo(getItem(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val itemChip = layoutInflater.inflate(R.layout.layout_onboarding_chip, parent, false) as Chip
    return FlexItemViewHolder(
        itemChip,
        onChipClickListener
    )
  }

  class FlexItemViewHolder(
    private val chip: Chip,
    private val onChipClickListener: View.OnClickListener
  ) : RecyclerView.ViewHolder(chip) {

    private val strokeWidthUnchecked =
        chip.context.resources.getDimension(R.dimen.chip_stroke_width)

    fun bindTo(category: CategoryViewItem) {
      chip.tag = category.key
      chip.text = category.label
      chip.isChecked = category.isChecked
      // Checked chips drop their outline; unchecked ones use the chip_stroke_width dimension.
      if (chip.isChecked)
        chip.chipStrokeWidth = 0.0f
      else
        chip.chipStrokeWidth = strokeWidthUnchecked
      chip.setTextAppearance(R.style.OnboardingChipText)
      // Padding is in pixels: 40 on the left and right, 36 on the top and bottom.
      chip.setPadding(40, 36, 40, 36)
      chip.setOnClickListener(onChipClickListener)
    }
  }

  data class CategoryViewItem(val key: String, val label: String, val isChecked: Boolean)

  class DiffItemCallback : DiffUtil.ItemCallback<CategoryViewItem>() {
    override fun areItemsTheSame(oldItem: CategoryViewItem, newItem: CategoryViewItem): Boolean {
      return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: CategoryViewItem, newItem: CategoryViewItem): Boolean {
      // Data class equality compares key, label and isChecked, so toggling a chip counts as a
      // content change and rebinds it.
      return oldItem == newItem
    }
  }
}
