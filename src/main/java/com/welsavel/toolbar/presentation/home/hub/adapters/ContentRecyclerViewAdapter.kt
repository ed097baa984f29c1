/*
 * Binds each ContentEvent of one interest to a row with a title and a preview image loaded in the
 * background. The image view's tag ties each pending load to the item it was started for, so a
 * recycled row does not end up showing another item's picture.
 */
package com.welsavel.toolbar.presentation.home.hub.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.softbox.data.content.ContentEvent
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor
import com.welsavel.toolbar.common.network.ImageLoader
import com.welsavel.toolbar.common.util.extension.applyTextColor

/**
 * The content items of one interest; a tap goes to entityListener.
 */
class ContentRecyclerViewAdapter(
    entities: Map<String, List<ContentEvent>>,
    interestName: String,
    private val entityListener: ContentEntityListener,
) : RecyclerView.Adapter<ContentRecyclerViewAdapter.ViewHolder>() {
    /**
     * An interest that is missing from the map gives an empty list, so the adapter shows no rows
     * and does not fail.
     */
    private val items: List<ContentEvent> = entities[interestName].orEmpty()

    /**
     * The styling fields are read at bind time, so a change reaches only rows bound after it.
     */
    var textColor: ConfigurableColor? = null
    var uiMode: Int? = null
    var brandLogoOverride: String? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail with a NullPointerException as soon as the
         * holder is created.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.toolbar_content_image)!!
        val title: TextView = view.findViewById<TextView>(R.id.toolbar_content_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_hub_content, parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.title.applyTextColor(holder.itemView.context, uiMode, textColor)
        // Clears the recycled row's old bitmap, so it does not show while the new image loads.
        holder.image.setImageDrawable(null)
        holder.image.tag = item
        // The bitmap is posted to the view's thread and set only if the tag is still this same
        // item, compared by identity. A load that finishes after the row was rebound is dropped. A
        // failed load leaves the image empty.
        ImageLoader(item.preview, { _, bitmap -> holder.image.post { if (holder.image.tag === item) holder.image.setImageBitmap(bitmap) } }, { })
            .loadBitmap(holder.itemView.context)
        holder.itemView.setOnClickListener { entityListener.onItemClicked(item) }
    }
}
