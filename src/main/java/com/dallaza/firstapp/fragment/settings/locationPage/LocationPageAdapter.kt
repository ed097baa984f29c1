/*
 * Binds location-settings info cards into a RecyclerView. Each card is a four-element list read by
 * index: image resource Int, title String, description String and icon resource Int. A wrong order
 * or type there fails with a ClassCastException at bind time. A single permission flag, fixed when
 * the adapter is built, decides whether every card image is tinted.
 */
package com.dallaza.firstapp.fragment.settings.locationPage

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallaza.firstapp.R

class LocationPageAdapter(
    private val cardList: List<List<Any>>,
    private val permissionGranted: Boolean
) :
    RecyclerView.Adapter<LocationPageAdapter.LocationViewHolder>() {

    /**
     * Looks up the four card views once per holder, so binding only sets their values.
     */
    class LocationViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val cardImage: ImageView = view.findViewById(R.id.location_card_img)
        val cardTitle: TextView = view.findViewById(R.id.location_card_title)
        val cardDescription: TextView = view.findViewById(R.id.location_card_text)
        val cardIcon: ImageView = view.findViewById(R.id.location_card_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_settings_location_card, parent, false
        )
        return LocationViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val cardData = cardList[position]
        // Index 0 must be a drawable resource id; indices 1 and 2 are cast to String, and index 3
        // must again be a resource id.
        val cardImg = cardData[0] as Int
        holder.cardImage.setImageResource(cardImg)
        holder.cardTitle.text = cardData[1] as String
        holder.cardDescription.text = cardData[2] as String
        val cardIcon = cardData[3] as Int
        holder.cardIcon.setImageResource(cardIcon)
        // Show the icon only when the card image is not visible
        if (holder.cardImage.visibility != View.VISIBLE) {
            holder.cardIcon.visibility = View.VISIBLE
        } else {
            holder.cardIcon.visibility = View.GONE
        }

        if (permissionGranted) {
            // Apply colour filter when permission is granted
            holder.cardImage.setColorFilter(holder.cardImage.context.getColor(R.color.schedule_filter), PorterDuff.Mode.MULTIPLY)
        } else {
            // Remove filter when permission is not granted
            holder.cardImage.colorFilter = null
        }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }
}
