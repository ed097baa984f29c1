/*
 * Wraps the inflated hidden-row item layout as a RecyclerView view holder, keeping only the
 * binding's root view and not the binding itself.
 */
package com.welsavel.toolbar.presentation.home.customization.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.toolbar.databinding.ItemHiddenRowBinding

class HiddenRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun from(parent: ViewGroup): HiddenRowViewHolder {
            val binding: ViewDataBinding =
                ItemHiddenRowBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            return HiddenRowViewHolder(binding.root)
        }
    }
}
