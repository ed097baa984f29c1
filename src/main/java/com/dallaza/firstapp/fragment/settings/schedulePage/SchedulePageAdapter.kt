/*
 * Binds schedule cards to a RecyclerView. Each card shows an image, title, description and times
 * text, plus a switch whose state is read from the stored unlock-moment map. A click on the switch
 * is handled by ScheduleToggleListener, which receives the holder, this adapter and the card's
 * interval. The companion method writes a whole set of hours back into that stored map.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.dallaza.firstapp.R
import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.setSwitchTrackColor

import java.util.Locale

/**
 * Each cardList element must itself be a list: [0] drawable resource id, [1] title, [2]
 * description, [3] list of hour values and [4] subtitle text. Any other shape makes
 * onBindViewHolder throw ClassCastException or IndexOutOfBoundsException.
 */
@StabilityInferred(parameters = 0)
class SchedulePageAdapter (
        val cardList: List<*>,
        val eventUtils: EventUtils,
        val unlockMomentSwitchActive: MutableLiveData<Boolean>,
        val posseConfigHolder: PosseConfigHolder
) : RecyclerView.Adapter<SchedulePageAdapter.ScheduleViewHolder>() {


    @StabilityInferred(parameters = 0)
    class ScheduleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardImage: ImageView = view.findViewById(R.id.schedule_card_img)
        val cardTitle: TextView = view.findViewById(R.id.schedule_card_title)
        val cardDescription: TextView = view.findViewById(R.id.schedule_card_text)
        val cardToggle: SwitchMaterial = view.findViewById(R.id.schedule_card_switch)
        val cardSubtitle: TextView = view.findViewById(R.id.schedule_card_moments_title)
    }

    // create new view and inflate with schedule_card layout
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ScheduleViewHolder {
        // Creates a new view for each item
        val adapterLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_settings_schedule_card, parent, false)
        return ScheduleViewHolder(adapterLayout)
    }

    // replace the contents of the view
    override fun onBindViewHolder(holder: SchedulePageAdapter.ScheduleViewHolder, position: Int) {
        val schedule = cardList[position] as List<*>

        val imageDataResource = schedule[0] as Int
        holder.cardImage.setImageResource(imageDataResource)

        val titleData = schedule[1] as String
        holder.cardTitle.text = titleData

        val descriptionData = schedule[2] as String
        holder.cardDescription.text = descriptionData

        val toggleData = holder.cardToggle
        // The track uses the schedule_switch_button color and falls back to gray.
        toggleData.trackTintList = setSwitchTrackColor(toggleData.context.getColor(R.color.schedule_switch_button), Color.GRAY)

        val intervalTime = schedule[3] as List<*>

        val timesData = schedule[4] as String
        holder.cardSubtitle.text = timesData

        // Only the first hour of the interval decides the switch state. Its text is followed by
        // "00" to form the key, so an interval starting with 12 is looked up as "1200".
        toggleData.isChecked = Settings.Schedule.isTimeSlotScheduled("${intervalTime[0]}00", Settings.Schedule.getUnlockMoment())

        // Both branches set the label and the image filter. Holders are recycled, so an unchecked
        // card has to clear a filter left over from an earlier binding.
        if (toggleData.isChecked) {
            toggleData.text = toggleData.context.getString(R.string.schedule_on)
            holder.cardImage.setColorFilter(holder.cardImage.context.getColor(R.color.schedule_filter), PorterDuff.Mode.MULTIPLY)
        } else {
            toggleData.text = toggleData.context.getString(R.string.schedule_off)
            holder.cardImage.setColorFilter(null)
        }

        // A new listener is attached on every bind, so a recycled holder acts on the interval of
        // its current position.
        holder.cardToggle.setOnClickListener(ScheduleToggleListener(holder, this, intervalTime))
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    companion object {
        @JvmStatic
        fun updateUnlockMomentPreferences(timeList: List<*>, source: Boolean) {
            val unlockMomentItems = Settings.Schedule.getUnlockMoment().toMutableMap()
            timeList.forEach { item ->
                unlockMomentItems[String.format(Locale.ROOT, "%02d00", item.toString().toInt())] = source
            }
            Settings.Schedule.setUnlockMoment(unlockMomentItems)
        }
    }
}
