/*
 * Shows location-setting cards in a RecyclerView, each given as a positional list of image
 * resource, title, description and icon resource. onCreateViewHolder inflates the card layout and
 * the holder looks up its four views once. onBindViewHolder then casts each entry by index and
 * fills those views. The permissionGranted flag is fixed at construction, so every card's image
 * gets the same tint.
 */
package com.dallaza.firstapp.fragment.settings.locationPage

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dallaza.firstapp.R

@StabilityInferred(parameters = 1)
class LocationPageAdaptor(val cardList: List<List<Any>>, val permissionGranted: Boolean) :
    RecyclerView.Adapter<LocationPageAdaptor.LocationViewHolder>() {

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = cardList[position]

        // Entries are read by index with unchecked casts, so each inner list needs at least four
        // items in the order Int, String, String, Int; a shorter list or a wrong type throws while
        // binding.
        val image: Int = item[0] as Int
        holder.cardImage.setImageResource(image)

        val title: String = item[1] as String
        holder.cardTitle.text = title

        val text: String = item[2] as String
        holder.cardDescription.text = text

        val icon: Int = item[3] as Int
        holder.cardIcon.setImageResource(icon)

        // the icon is only shown while the card image is hidden
        if (holder.cardImage.visibility != View.VISIBLE) {
            holder.cardIcon.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the card layout.
            holder.cardIcon.visibility = View.GONE
        }

        // The else branch sets the filter to null explicitly, so the image is drawn without any
        // tint when permission is not granted.
        when(permissionGranted) {
            // darkens the image on the left if the permission has been granted
            true -> holder.cardImage.setColorFilter(holder.cardImage.context.getColor(R.color.schedule_filter), PorterDuff.Mode.MULTIPLY)
            else -> holder.cardImage.colorFilter = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_settings_location_card, parent, false)

        return LocationViewHolder(view)
    }

    /**
     * Views are found once per inflated card, so each bind reuses these references instead of
     * searching the view tree again.
     */
    @StabilityInferred(parameters = 1)
    class LocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardIcon: ImageView = view.findViewById(R.id.location_card_icon)
        val cardImage: ImageView = view.findViewById(R.id.location_card_img)
        val cardTitle: TextView = view.findViewById(R.id.location_card_title)
        val cardDescription: TextView = view.findViewById(R.id.location_card_text)
    }
}
