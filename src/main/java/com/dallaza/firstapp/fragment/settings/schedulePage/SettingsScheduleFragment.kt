/*
 * Drives the schedule settings page: the notification permission row, the dark theme row, the
 * discover-bar switch, and the list of scheduled moments with its unlock-moment switch. State
 * arrives through LiveData: discoverBarUtils.showUI sets the discover-bar switch, lvSchedule on
 * the activity-scoped view model rebuilds the moment list, and unlockMomentSwitchActive drives the
 * unlock switch, which writes back into Settings.Schedule. The binding exists only between
 * onCreateView and onDestroyView, so each use goes through binding?.run. The helper methods take
 * the binding as a parameter and are called from onViewCreated and, for notifications, again from
 * onResume.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallaza.firstapp.R
import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.databinding.FragmentSettingsSchedulesBinding
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.setSwitchTrackColor
import com.dallaza.firstapp.viewmodels.SettingsFragmentViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job

@AndroidEntryPoint
class SettingsScheduleFragment : Hilt_SettingsScheduleFragment() {
    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var darkThemePreferences: PossePreferences

    @Inject
    lateinit var posseConfigHolder: PosseConfigHolder

    @Inject
    lateinit var discoverBarUtils: DiscoverBarUtils

    /**
     * Obtained through activityViewModels, so every fragment of the same activity that asks for it
     * gets this one instance and its schedule, dark theme text and unlock-moment state.
     */
    val viewModel: SettingsFragmentViewModel by activityViewModels()
    private var _binding: FragmentSettingsSchedulesBinding? = null

    /**
     * Pending discover-bar update launched by DebounceSwitchListener; it is public so the listener
     * can cancel it before queuing the next one.
     */
    var debounceJob: Job? = null

    /**
     * Debounce window in milliseconds, passed to delay by DebounceSwitchListener.
     */
    val debounceDelay = 300L

    /**
     * Last known notification permission; it is null until onCreateView reads it, and onResume
     * re-checks while it is not true.
     */
    private var notificationsEnabled: Boolean? = null

    /**
     * Current observer on unlockMomentSwitchActive, kept so each new schedule emission can remove
     * the old one before adding another.
     */
    private var unlockMomentObserver: Observer<Boolean>? = null

    /**
     * Null before onCreateView and after onDestroyView, so callers use safe access and skip their
     * work when it is null.
     */
    private val binding get() = _binding

    /**
     * Used when no dark_theme preference is stored; it matches neither night-mode constant tested
     * below, so the system-default label is shown.
     */
    private val defaultTheme = -1

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsSchedulesBinding.inflate(inflater)
        // Records the permission before the view is shown, so onResume can tell whether it still
        // needs re-checking.
        notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks see null here and do nothing, instead of touching views that no longer
        // exist.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            // Re-run on every resume, so returning from the system notification settings shows the
            // new state.
            configureAppNotifications(this)
            // While the stored value is false or null, the permission is re-read and
            // onNotificationPermissionNewlyGranted is called; once the stored value becomes true,
            // later resumes skip this block.
            if (notificationsEnabled != true) {
                notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                discoverBarUtils.onNotificationPermissionNewlyGranted(requireContext())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            configureAppNotifications(this)

            // Each showUI emission sets the switch's checked state, falling back to
            // discoverBarActive when the value is null, then attaches a fresh debounce listener.
            discoverBarUtils.showUI.observe(viewLifecycleOwner) {
                // Detaching first keeps the isChecked assignment from running the listener and
                // starting or stopping the bar again.
                discoverbarSwitch.setOnCheckedChangeListener(null)
                discoverbarSwitch.isChecked = it ?: discoverBarUtils.discoverBarActive
                discoverbarSwitch.setOnCheckedChangeListener(DebounceSwitchListener(this@SettingsScheduleFragment, this@run))
                // Only the unchecked label is cleared here; the activated label is set by
                // DebounceSwitchListener.
                if (discoverbarSwitch.isChecked.not()) {
                    discoverbarSwitch.setText("")
                }

                discoverbar2.isVisible = discoverbarSwitch.isChecked
            }

            configureDarkTheme(this)
            // Each schedule emission rebuilds the moment list, the adapter and the unlock-moment
            // section; a null schedule gives an empty list.
            viewModel.lvSchedule.observe(viewLifecycleOwner) { schedule ->
                val scheduleItems = schedule?.run {
                    SettingsScheduleUtils(requireContext(), posseConfigHolder)

                    // Each list is read by its config key. The same list is checked by
                    // isMomentScheduled and also shown as that card's times.
                    val morningMoments =
                        posseConfigHolder.getListOfStrings("morning_moments")
                    val lateMorning = posseConfigHolder.getListOfStrings("late_morning")
                    val afternoonMoments = posseConfigHolder.getListOfStrings("afternoon")
                    val earlyEvening =
                        posseConfigHolder.getListOfStrings("early_evening")
                    val lateEvening =
                        posseConfigHolder.getListOfStrings("late_evening")
                    val nightTime = posseConfigHolder.getListOfStrings("night_time")

                    // Each entry: image, title, text, schedule times, tip; unscheduled moments are dropped
                    arrayOf(
                        if (Settings.Schedule.isMomentScheduled(morningMoments, posseConfigHolder)) listOf(
                            R.drawable.settings_tank_top_man,
                            getString(R.string.morning_moments_title),
                            getString(R.string.morning_moments_text),
                            morningMoments,
                            getString(R.string.get_quiet_inspiration)
                        ) else null,
                        if (Settings.Schedule.isMomentScheduled(lateMorning, posseConfigHolder)) listOf(
                            R.drawable.morning_commute,
                            getString(R.string.late_morning_title),
                            getString(R.string.late_morning_text),
                            lateMorning,
                            getString(R.string.get_quiet_inspiration)
                        ) else null,
                        if (Settings.Schedule.isMomentScheduled(afternoonMoments, posseConfigHolder)) listOf(
                            R.drawable.women_w_coffee,
                            getString(R.string.afternoon_moments_title),
                            getString(R.string.afternoon_moment_text),
                            afternoonMoments,
                            getString(R.string.get_quiet_inspiration)
                        ) else null,
                        if (Settings.Schedule.isMomentScheduled(earlyEvening, posseConfigHolder)) listOf(
                            R.drawable.evening_walk,
                            getString(R.string.early_evening_title),
                            getString(R.string.early_evening_text),
                            earlyEvening,
                            getString(R.string.get_quiet_inspiration)
                        ) else null,
                        if (Settings.Schedule.isMomentScheduled(lateEvening, posseConfigHolder)) listOf(
                            R.drawable.mind_wandering,
                            getString(R.string.late_evening_title),
                            getString(R.string.late_evening_text),
                            lateEvening,
                            getString(R.string.get_quiet_inspiration)
                        ) else null,
                        if (Settings.Schedule.isMomentScheduled(nightTime, posseConfigHolder)) listOf(
                            R.drawable.laying_in_bed,
                            getString(R.string.nighttime_title),
                            getString(R.string.nighttime_text),
                            nightTime,
                            getString(R.string.stay_off_social_media)
                        ) else null
                    ).filterNotNull()
                } ?: emptyList()
                Log.debug("[SETTINGS} scheduleItems=$scheduleItems content_schedule=${Settings.Schedule.unlockMoment}")

                // A new adapter is built for every emission and receives the same
                // unlockMomentSwitchActive LiveData that the switch below writes to.
                scheduleCard.adapter = SchedulePageAdaptor(scheduleItems, eventUtils, viewModel.unlockMomentSwitchActive)
                scheduleCard.layoutManager =
                    LinearLayoutManager(requireContext())

                // Re-applies the dark theme row's label and click handler from the stored
                // preference.
                configureDarkTheme(this)

                // With no scheduled moments, the unlock-moment section and both dividers are
                // hidden.
                if (scheduleItems.isEmpty()) {
                    unlockMomentSection.isVisible = false
                    unlockMomentSectionDivider.isVisible = false
                    scheduleDivider.isVisible = false
                } else {

                    // Removing the previous observer keeps a single observer across repeated
                    // schedule emissions; otherwise each one would rewrite the switch and send the
                    // fsd event again.
                    unlockMomentObserver?.let { viewModel.unlockMomentSwitchActive.removeObserver(it) }
                    // If the LiveData already holds a value, it is delivered once the view
                    // lifecycle is started, so texts, fsdEnabled and the event are also applied at
                    // registration, not only on clicks.
                    unlockMomentObserver = Observer<Boolean> { isActive ->
                        when (isActive) {
                            true -> {
                                setUnlockMomentSwitch(
                                    this,
                                    R.string.allowed,
                                    R.string.select_below,
                                    R.drawable.ic_arrow,
                                )
                                unlockMomentSwitch.isChecked = true
                                Settings.Schedule.fsdEnabled = true
                                eventUtils.sendEvent("fsd_enabled")
                            }

                            false -> {
                                setUnlockMomentSwitch(
                                    this,
                                    R.string.blocked,
                                    R.string.tip_text,
                                    R.drawable.ic_tip,
                                )
                                unlockMomentSwitch.isChecked = false
                                Settings.Schedule.fsdEnabled = false
                                eventUtils.sendEvent("fsd_disabled")

                            }
                        }
                    }.also { viewModel.unlockMomentSwitchActive.observe(viewLifecycleOwner, it) }

                    unlockMomentSwitch.trackTintList =
                        setSwitchTrackColor(requireContext().getColor(R.color.schedule_switch_button), Color.GRAY)

                    // The initial state comes from the persisted fsdEnabled, so the texts match
                    // the switch before the observer delivers anything.
                    unlockMomentSwitch.isChecked = Settings.Schedule.fsdEnabled
                    if (unlockMomentSwitch.isChecked) {
                        setUnlockMomentSwitch(
                            this,
                            R.string.allowed,
                            R.string.select_below,
                            R.drawable.ic_arrow,
                        )
                    } else {
                        setUnlockMomentSwitch(
                            this,
                            R.string.blocked,
                            R.string.tip_text,
                            R.drawable.ic_tip,
                        )
                    }

                    // Only a user click writes the new checked state into the LiveData, whose
                    // observer then persists it and sends the event; the programmatic isChecked
                    // assignments above do not reach this.
                    unlockMomentSwitch.setOnClickListener {
                        viewModel.unlockMomentSwitchActive.value = unlockMomentSwitch.isChecked
                    }
                }
            }
        }
    }

    /**
     * Reads the permission fresh on each call, then sets the status text, icon and accessibility
     * description, and wires the row to open the system notification settings.
     */
    fun configureAppNotifications(binding: FragmentSettingsSchedulesBinding) {
        val context = requireContext()

        val notificationManager = NotificationManagerCompat.from(context)
        val isNotificationsEnabled = notificationManager.areNotificationsEnabled()

        val notificationsSet = getString(R.string.notifications_set)
        val notificationsNotSet = getString(R.string.notifications_not_set)

        if (isNotificationsEnabled) {
            binding.notificationsSet.text = notificationsSet
            // The accepted icon is tinted with the success colour; if getDrawable returns null,
            // the previous image stays.
            val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_accepted)
            if (icon != null) {
                val color = ContextCompat.getColor(requireContext(), R.color.success_color)
                icon.setTint(color)
                binding.notificationStatus.setImageDrawable(icon)
            }
        } else {
            binding.notificationsSet.text = notificationsNotSet
            binding.notificationStatus.setImageResource(R.drawable.ic_not_accepted)
        }

        val notificationStatus = if (!isNotificationsEnabled) notificationsNotSet else notificationsSet

        // Gives the spoken form, for example "<app notifications> <phone settings>, <not set>."
        // built from the three strings.
        val rowDescription = "%s %s, %s.".format(
            getString(R.string.settings_app_notifications),
            getString(R.string.phone_settings),
            notificationStatus
        )

        binding.notificationsSection.contentDescription = rowDescription

        binding.notificationsSection.setOnClickListener {
            val intent = Intent()
            // Android 8.0 and later read the android.provider.extra.APP_PACKAGE extra, while older
            // versions read app_package and app_uid, so all three are set.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(
                "app_package",
                requireContext().packageName
            )
            intent.putExtra(
                "app_uid",
                requireContext().applicationInfo.uid
            )
            intent.putExtra(
                "android.provider.extra.APP_PACKAGE",
                requireContext().packageName
            )
            requireContext().startActivity(intent)

            // Sent after the settings screen is launched; the second argument evaluates to
            // "#settings".
            eventUtils.sendNavigationEvent(
                "category",
                "#" + "settings".lowercase(Locale.ROOT),
                "delivery_settings",
                "#open_app_notification_settings"
            )
        }
    }

    /**
     * Sets the dark theme label twice. It is set directly from the stored preference, and the
     * darkThemeText observer overrides it once the view lifecycle is started and the LiveData has
     * a value.
     */
    fun configureDarkTheme(binding: FragmentSettingsSchedulesBinding) {
        viewModel.darkThemeText.observe(viewLifecycleOwner) {
            binding.darkThemeSetTo.text = it
        }


        // Example: a stored MODE_NIGHT_YES shows the dark mode label, MODE_NIGHT_NO shows the
        // light label, and a missing preference falls back to -1 and shows the system default
        // label.
        when ((darkThemePreferences.get("dark_theme") as Int?) ?: defaultTheme) {
            AppCompatDelegate.MODE_NIGHT_YES -> {
                binding.darkThemeSetTo.text = getString(R.string.set_to_dark_mode)
            }

            AppCompatDelegate.MODE_NIGHT_NO -> {
                binding.darkThemeSetTo.text = getString(R.string.set_to_light_mode)
            }

            else -> {
                binding.darkThemeSetTo.text = getString(R.string.set_to_system_default)
            }
        }

        binding.darkTheme.setOnClickListener {
            // The dialog is shown on the activity's fragment manager, with the dialog class name
            // as its tag.
            val ft = requireActivity().supportFragmentManager
            val dialogFragment = DarkThemeDialogFragment()
            dialogFragment.show(ft, DarkThemeDialogFragment::class.java.name)
        }
    }

    /**
     * Sets the unlock-moment switch text, the hint below it and its image together. Callers pass
     * either the allowed/select_below/arrow set or the blocked/tip_text/tip set, so the three
     * always agree.
     */
    fun setUnlockMomentSwitch(
        binding: FragmentSettingsSchedulesBinding,
        @StringRes switchText: Int,
        @StringRes selectBelowText: Int,
        @DrawableRes imgSrc: Int,
    ) {
        binding.run {
            unlockMomentSwitch.text = getString(switchText)
            selectBelow.text = getString(selectBelowText)
            unlockMomentImg.setImageResource(imgSrc)
        }
    }
}
