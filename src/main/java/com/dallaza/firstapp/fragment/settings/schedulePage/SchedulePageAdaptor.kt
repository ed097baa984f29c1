/*
 * Shows schedule cards in a RecyclerView, each with an image, title, description, list of time
 * slots and subtitle, plus a switch that turns those slots on or off. On bind, the switch state is
 * read from Settings.Schedule for the card's first slot, and the switch text and image tint are
 * set to match. A click updates the text and tint and sends an event through EventUtils. It then
 * writes every slot of the card into the stored unlock-moment map via
 * updateUnlockMomentPreferences, and finally publishes the new state to the shared
 * unlockMomentSwitchActive LiveData.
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
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.setSwitchTrackColor
import java.util.Locale

@StabilityInferred(parameters = 1)
class SchedulePageAdaptor(val cardList: List<List<Any>>, val eventUtils: EventUtils, val unlockMomentSwitchActive: MutableLiveData<Boolean>) :
    RecyclerView.Adapter<SchedulePageAdaptor.ScheduleViewHolder>() {

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val item = cardList[position]

        // set image
        val image: Int = item[0] as Int
        holder.cardImage.setImageResource(image)

        // set title
        val title: String = item[1] as String
        holder.cardTitle.text = title

        // set description
        val text: String = item[2] as String
        holder.cardDescription.text = text

        // set toggle color
        val switchChecked: Int = holder.cardToggle.context.getColor(R.color.schedule_switch_button)
        val switchNotChecked: Int = Color.GRAY
        // The track tint is rebuilt on every bind from the checked colour resource and plain gray
        // for the unchecked state.
        holder.cardToggle.trackTintList = setSwitchTrackColor(switchChecked, switchNotChecked)

        // Unchecked cast: element 3 must be a List whose items parse as integers when turned to
        // text; an empty list throws at timeSlot[0] below.
        val timeSlot: List<Any> = item[3] as List<Any>

        // set subtitle
        val subtitle: String = item[4] as String
        holder.cardSubtitle.text = subtitle

        // update UI toggle to value preloaded in Settings
        holder.cardToggle.isChecked = Settings.Schedule.isTimeSlotScheduled(
            "${timeSlot[0]}00",
            Settings.Schedule.getUnlockMoment()
        )

        // Only the card's first slot decides the initial state, for example 14 becomes key "1400".
        // Text and tint are both set in each branch so a recycled holder never keeps the previous
        // card's look.
        when(holder.cardToggle.isChecked) {
            true -> {
                holder.cardToggle.text = holder.cardToggle.context.getString(R.string.schedule_on)
                // darkens the image on the left when the switch is On
                holder.cardImage.setColorFilter(holder.cardImage.context.getColor(R.color.schedule_filter), PorterDuff.Mode.MULTIPLY)
            }
            else -> {
                holder.cardToggle.text = holder.cardToggle.context.getString(R.string.schedule_off)
                holder.cardImage.colorFilter = null
            }
        }

        // when the toggle is on/off, set the text ("On" or "Off")
        holder.cardToggle.setOnClickListener{
            // Inside the listener isChecked already holds the state after the click, so true means
            // the user has just turned the switch on.
            when(holder.cardToggle.isChecked) {
                true -> {
                    eventUtils.sendEvent("scheduleSwitchOn")
                    holder.cardToggle.text = holder.cardToggle.context.getString(R.string.schedule_on)
                    // darkens the image on the left when the switch is On
                    holder.cardImage.setColorFilter(holder.cardImage.context.getColor(R.color.schedule_filter), PorterDuff.Mode.MULTIPLY)
                }
                else -> {
                    eventUtils.sendEvent("scheduleSwitchOff")
                    holder.cardToggle.text = holder.cardToggle.context.getString(R.string.schedule_off)
                    holder.cardImage.colorFilter = null
                }
            }
            // Settings are written before the LiveData update, so observers of
            // unlockMomentSwitchActive see the stored map already holding the new values.
            updateUnlockMomentPreferences(timeSlot, holder.cardToggle.isChecked)

            // The value carries only this card's latest switch state, not whether any other card's
            // slots are still active.
            unlockMomentSwitchActive.value = holder.cardToggle.isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_settings_schedule_card, parent, false)

        return ScheduleViewHolder(view)
    }

    companion object {
        /**
         * Copies the stored map, sets each given slot under a zero-padded four-digit hour key, and
         * saves a LinkedHashMap copy. For example, slots [8, 14] with active true set "0800" and
         * "1400" to true and leave other keys untouched. A slot whose text is not an integer
         * throws NumberFormatException before anything is saved.
         */
        @JvmStatic
        fun updateUnlockMomentPreferences(timeSlots: List<Any>, active: Boolean) {
            val unlockMoment = Settings.Schedule.getUnlockMoment().toMutableMap()
            // set unlock Settings to specified List of times
            for (timeSlot in timeSlots) {
                // "$timeSlot".toInt() accepts Int and numeric String entries alike.
                unlockMoment[String.format(Locale.ROOT, "%02d00", "$timeSlot".toInt())] = active
            }
            // call setter, passing a LinkedHashMap copy
            Settings.Schedule.setUnlockMoment(LinkedHashMap(unlockMoment))
        }
    }

    /**
     * Holds the five card views found once at inflation, including the switch that
     * onBindViewHolder both reads and wires to a click listener.
     */
    @StabilityInferred(parameters = 1)
    class ScheduleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardImage: ImageView = view.findViewById(R.id.schedule_card_img)
        val cardTitle: TextView = view.findViewById(R.id.schedule_card_title)
        val cardDescription: TextView = view.findViewById(R.id.schedule_card_text)
        val cardToggle: SwitchMaterial = view.findViewById(R.id.schedule_card_switch)
        val cardSubtitle: TextView = view.findViewById(R.id.schedule_card_moments_title)
    }
}
