/*
 * Shows a fixed list of topics with one row layout for the whole adapter, chosen by bucketType
 * rather than by view type. Both bindings expose an icon ImageView and a label TextView under the
 * same names, so one holder class serves either layout. Binding fills the label, asks topicUtils
 * for the icon drawable and sets a click listener.
 */
package com.dallaza.firstapp.fragment.settings.topicsPage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallaza.firstapp.databinding.ItemNavbarBucketBinding
import com.dallaza.firstapp.databinding.ItemNavbarChoiceBinding
import com.dallaza.firstapp.posseCommon.Topic
import com.dallaza.firstapp.posseCommon.TopicUtils

/**
 * Topics as nav-bar buckets: DESTINATION is the bar itself (item_navbar_bucket), SOURCE the topics
 * to choose from (item_navbar_choice). A tap hands the position and the topic's tag to onClick.
 */
class TopicBucketAdapter(
    private val topicUtils: TopicUtils,
    private val topics: List<Topic>,
    private val bucketType: BucketType,
    private val onClick: (Int, String) -> Unit,
) : RecyclerView.Adapter<TopicBucketAdapter.BucketViewHolder>() {

    enum class BucketType { DESTINATION, SOURCE }

    /**
     * The binding object is dropped after creation; the holder keeps just the root and the two
     * views.
     */
    class BucketViewHolder(root: ViewGroup, val icon: ImageView, val label: TextView) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = topics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BucketViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (bucketType) {
            // attachToRoot is false because RecyclerView adds the row to parent itself.
            BucketType.DESTINATION -> ItemNavbarBucketBinding.inflate(inflater, parent, false)
                .let { BucketViewHolder(it.root, it.imageViewNavIcon, it.textViewNavLabel) }
            BucketType.SOURCE -> ItemNavbarChoiceBinding.inflate(inflater, parent, false)
                .let { BucketViewHolder(it.root, it.imageViewNavIcon, it.textViewNavLabel) }
        }
    }

    override fun onBindViewHolder(holder: BucketViewHolder, position: Int) {
        val topic = topics[position]
        holder.label.text = topic.label
        holder.icon.setImageDrawable(topicUtils.getIcon(holder.icon.context, topic.icon))
        // The position is read when tapped, so it follows later moves, while the tag is the one
        // captured at bind.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, topic.tag) }
    }
}
