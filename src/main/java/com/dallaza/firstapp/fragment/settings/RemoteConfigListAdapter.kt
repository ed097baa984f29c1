/*
 * Shows remote config entries in a RecyclerView, one row per entry with its key, a label for where
 * the value came from, and the value as a string. Rows are bound from filteredList, which starts
 * out as the constructor's list. Tapping a row stores its position in selectedPos and rebinds both
 * the old and the new row. The selected row shows its whole value and every other row is cut to
 * two lines.
 */
package com.dallaza.firstapp.fragment.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.dallaza.firstapp.R

class RemoteConfigListAdapter(val entries: List<Map.Entry<String, FirebaseRemoteConfigValue>>) :
    RecyclerView.Adapter<RemoteConfigListAdapter.ViewHolder>() {
    /**
     * Index into filteredList of the expanded row, or NO_POSITION when none is; reassigning
     * filteredList does not reset it, so the same index stays expanded.
     */
    var selectedPos = RecyclerView.NO_POSITION
    /**
     * The list that is actually bound and counted; until reassigned it is the same list as
     * entries.
     */
    var filteredList: List<Map.Entry<String, FirebaseRemoteConfigValue>> = entries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_remote_config_entry, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = filteredList[position]
        val isSelected = selectedPos == position
        holder.itemView.isSelected = isSelected
        holder.nameView.text = entry.key
        // Any source code not matched above gets the same "STATIC" label as VALUE_SOURCE_STATIC.
        holder.sourceView.text = when (entry.value.source) {
            FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> "REMOTE"
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> "DEFAULT"
            FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> "STATIC"
            else -> "STATIC"
        }
        val value = entry.value.asString()
        val maxDisplayLines = 2
        holder.valueView.text = value
        // isSelected was set from selectedPos just above, so only the tapped row grows past two
        // lines.
        holder.valueView.maxLines =
            if (holder.itemView.isSelected) Integer.MAX_VALUE else maxDisplayLines
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {

        val valueView: TextView = view.findViewById(R.id.valueText)
        val nameView: TextView = view.findViewById(R.id.nameText)
        val sourceView: TextView = view.findViewById(R.id.sourceText)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Clicks on a holder that is not bound to an adapter position are ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return

            // Rebinding the old position collapses the previous row, and rebinding the new one
            // below expands the tapped row.
            notifyItemChanged(selectedPos)
            selectedPos = bindingAdapterPosition
            notifyItemChanged(selectedPos)
        }
    }
}
