/*
 * Runs the onboarding step that asks for an age group and a gender, and stores each choice in
 * Settings.preferences as soon as it changes. The age group is picked on a SeekBar whose thumb is
 * an off-screen layout drawn into a bitmap, and progress maps to an age group through calcAgeGroup
 * and calcProgress. Gender is picked from four cards that act as a single-choice group. On exit,
 * unless skipped, the stored values are read back through Settings.Demographics and handed to
 * Onboarding.addDetails.
 */
package com.dallaza.firstapp.onboarding

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.dallaza.firstapp.R
import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.posseCommon.AgeGroup
import com.dallaza.firstapp.posseCommon.Gender
import com.dallaza.firstapp.posseCommon.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingDemographicsFragment : Hilt_OnboardingDemographicsFragment() {

    companion object {
        private val DEFAULT_AGE_GROUP = AgeGroup.AGE_18_TO_34
        private const val DETAILS_AGE_GROUP = "age_group"
        private const val DETAILS_GENDER = "gender"
        /**
         * Usable progress runs from PROGRESS_LOWER to PROGRESS_UPPER; the listener pulls any value
         * outside that band back to its nearest end.
         */
        private const val PROGRESS_LOWER = 11
        private const val PROGRESS_MAX = 100
        private const val PROGRESS_UPPER = 91
    }

    @Inject
    lateinit var onboarding: Onboarding

    private lateinit var maleCardView: MaterialCardView
    private lateinit var femaleCardView: MaterialCardView
    private lateinit var nonBinaryCardView: MaterialCardView
    private lateinit var preferNotToSayCardView: MaterialCardView
    private lateinit var seekbarThumbView: View

    /**
     * Splits the usable band into equal segments, one per AgeGroup entry. With five entries each
     * segment is 16 wide, so progress 50 gives base 39, 39 / 16 = 2, AGE_35_TO_54. Progress 91
     * gives 80 / 16 = 5, which falls to the else branch.
     */
    private fun calcAgeGroup(progress: Int): AgeGroup {
        val totalDistance = 80 // PROGRESS_UPPER - PROGRESS_LOWER
        val segmentCount = totalDistance / AgeGroup.entries.size
        val baseProgress = progress - PROGRESS_LOWER
        return when (baseProgress / segmentCount) {
            0 -> AgeGroup.AGE_13_TO_17
            1 -> AgeGroup.AGE_18_TO_34
            2 -> AgeGroup.AGE_35_TO_54
            3 -> AgeGroup.AGE_55_TO_64
            else -> AgeGroup.AGE_65_PLUS
        }
    }

    /**
     * Returns the middle of the segment at the entry's ordinal. With five entries, ordinal 1 gives
     * 11 + 16 + 8 = 35, and calcAgeGroup(35) gives 24 / 16 = 1, mapping back to the same segment.
     */
    private fun calcProgress(ageGroup: AgeGroup): Int {
        val totalDistance = 80 // PROGRESS_UPPER - PROGRESS_LOWER
        val segmentCount = totalDistance / AgeGroup.entries.size
        val progressBase = PROGRESS_LOWER + (segmentCount * ageGroup.ordinal)
        return progressBase + segmentCount / 2
    }

    /**
     * The listener is attached after progress is set, so this first placement does not write
     * preferences or rebuild the thumb a second time.
     */
    private fun configureSeekbar(fragmentView: View, currentAgeGroup: AgeGroup) {
        fragmentView.findViewById<SeekBar>(R.id.ageSeekbar).apply {
            thumb = generateAgeSeekbarThumb(currentAgeGroup)
            progress = calcProgress(currentAgeGroup)
            max = PROGRESS_MAX
            setOnSeekBarChangeListener(onAgeGroupSeekBarChangeListener)

            // Uses the stored code unless it is null or empty, and falls back to the code of the
            // group passed in.
            val ageGroupCode = Settings.Demographics.getAgeGroup()?.code?.ifEmpty { null } ?: currentAgeGroup.code
            setSeekbarContentDescription(fragmentView, ageGroupCode)
        }
    }

    /**
     * Requires seekbarThumbView to be inflated first. The view is measured with UNSPECIFIED so it
     * takes its content size, then laid out and drawn onto a bitmap of that size, since a detached
     * view has no size until it is measured and laid out.
     */
    private fun generateAgeSeekbarThumb(ageGroup: AgeGroup): Drawable {
        seekbarThumbView.findViewById<TextView>(R.id.text).text = ageGroup.code
        seekbarThumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val bitmap = Bitmap.createBitmap(
            seekbarThumbView.measuredWidth,
            seekbarThumbView.measuredHeight,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)

        seekbarThumbView.layout(0, 0, seekbarThumbView.measuredWidth, seekbarThumbView.measuredHeight)
        seekbarThumbView.draw(canvas)

        return BitmapDrawable(resources, bitmap)
    }

    @SuppressLint
    private fun initializeAgeViews(fragmentView: View, inflater: LayoutInflater) {
        // Writes the resolved code right away, so a group is stored under age_group even if the
        // user never moves the slider.
        val ageGroup = Settings.Demographics.getAgeGroup() ?: DEFAULT_AGE_GROUP

        Settings.preferences.edit().put(DETAILS_AGE_GROUP, ageGroup.code).apply()
        // Must come before configureSeekbar, which draws the thumb from this view.
        seekbarThumbView = inflater.inflate(R.layout.layout_seekbar_thumb, null, false)

        configureSeekbar(fragmentView, ageGroup)
    }

    private fun initializeGenderCard(
        genderCardView: View,
        gender: Gender,
        @DrawableRes icon: Int,
        isChecked: Boolean = false
    ) {
        // The Gender kept in tag is read back by onGenderSelected with a cast, so every clickable
        // card must pass through here.
        genderCardView.apply {
            tag = gender
            findViewById<TextView>(R.id.genderText).setText(gender.descriptionResId)
            setGenderCardImage(icon, findViewById(R.id.genderIcon))
            setGenderCardSelectedState(this, isChecked)
            contentDescription = getString(gender.descriptionResId)
        }
    }

    private fun initializeGenderViews(fragmentView: View) {
        // Each card sits inside an included layout sharing the id genderCardView, so it is found
        // through its outer container id.
        maleCardView = fragmentView.findViewById<View>(R.id.genderMale).findViewById(R.id.genderCardView)
        femaleCardView = fragmentView.findViewById<View>(R.id.genderFemale).findViewById(R.id.genderCardView)
        nonBinaryCardView = fragmentView.findViewById<View>(R.id.genderNonBinary).findViewById(R.id.genderCardView)
        preferNotToSayCardView = fragmentView.findViewById<View>(R.id.genderNotTelling).findViewById(R.id.genderCardView)

        maleCardView.setOnClickListener(onGenderCardClickListener)
        femaleCardView.setOnClickListener(onGenderCardClickListener)
        nonBinaryCardView.setOnClickListener(onGenderCardClickListener)
        preferNotToSayCardView.setOnClickListener(onGenderCardClickListener)

        // A null gender leaves all four cards unchecked. Otherwise only the matching card starts
        // checked.
        val gender = Settings.Demographics.getGender()

        initializeGenderCard(maleCardView, Gender.MALE, R.drawable.ic_gender_male, gender == Gender.MALE)
        initializeGenderCard(femaleCardView, Gender.FEMALE, R.drawable.ic_gender_female, gender == Gender.FEMALE)
        initializeGenderCard(
            nonBinaryCardView,
            Gender.NON_BINARY,
            R.drawable.ic_gender_non_binary,
            gender == Gender.NON_BINARY,
        )
        // Passing 0 as the icon makes setGenderCardImage hide the icon.
        initializeGenderCard(preferNotToSayCardView, Gender.PREFER_NOT_TO_SAY, 0, gender == Gender.PREFER_NOT_TO_SAY)
    }

    private val onAgeGroupSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
            var selectedProgress = progress
            // Writing progress back moves the bar to the clamped value, and that change can call
            // this callback again with the value now in range.
            if (selectedProgress < PROGRESS_LOWER) {
                selectedProgress = PROGRESS_LOWER
                seekbar.progress = selectedProgress
            }
            if (selectedProgress > PROGRESS_UPPER) {
                selectedProgress = PROGRESS_UPPER
                seekbar.progress = selectedProgress
            }

            val ageGroup = calcAgeGroup(selectedProgress)
            seekbar.thumb = generateAgeSeekbarThumb(ageGroup)

            seekbarThumbView.findViewById<TextView>(R.id.text).accessibilityLiveRegion =
                View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE

            // Save to preferences on progress change, this will be passed to the onboarding details on exit step
            Settings.preferences.edit().put(DETAILS_AGE_GROUP, ageGroup.code).apply()

            view?.let {
                setSeekbarContentDescription(it, ageGroup.code)
            }
        }

        // Dragging needs no handling at start or stop, because every progress change is already
        // saved above.
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    private val onGenderCardClickListener = View.OnClickListener { view: View -> onGenderSelected(view) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_demographics, container, false).also {
            initializeAgeViews(it, inflater)
            initializeGenderViews(it)
        }
    }

    /**
     * A skipped step adds no details. Otherwise each code is null when nothing is stored for it.
     */
    override fun onExitOnboardingStep(container: OnboardingDialogFragment, isSkipped: Boolean) {
        if (isSkipped) {
            return
        }

        val gender = Settings.Demographics.getGender()
        val ageGroup = Settings.Demographics.getAgeGroup()

        onboarding.addDetails(
            mutableMapOf(
                DETAILS_GENDER to gender?.code,
                DETAILS_AGE_GROUP to ageGroup?.code,
            ),
        )
    }

    override fun onInitOnboardingStep(container: OnboardingDialogFragment) {
        // Relies on onboardingFragmentSettings having been assigned beforehand, since reading an
        // unset lateinit property throws.
        onboardingFragmentSettings.apply {
            showStepNav = false
            showSkipButton = true
            skipButtonText = container.getString(R.string.onboarding_skip)
        }
    }

    /**
     * Unchecks every card except the tapped one and then checks it. Tapping the card that is
     * already checked leaves it checked, so the group cannot be cleared by tapping.
     */
    private fun onGenderSelected(genderCardView: View) {
        if (genderCardView != maleCardView) {
            setGenderCardSelectedState(maleCardView, false)
        }

        if (genderCardView != femaleCardView) {
            setGenderCardSelectedState(femaleCardView, false)
        }

        if (genderCardView != nonBinaryCardView) {
            setGenderCardSelectedState(nonBinaryCardView, false)
        }

        if (genderCardView != preferNotToSayCardView) {
            setGenderCardSelectedState(preferNotToSayCardView, false)
        }

        setGenderCardSelectedState(genderCardView, true)

        val gender = genderCardView.tag as Gender

        // Set the gender on preferences, this will be passed to the onboarding details on exit step
        Settings.preferences.edit().put(DETAILS_GENDER, gender.code).apply()
    }

    private fun setGenderCardImage(@DrawableRes iconRes: Int, imageView: ImageView) {
        // INVISIBLE rather than GONE keeps the icon's space, so the card without an icon keeps the
        // same layout as the others.
        when (iconRes) {
            0 -> {
                Log.warn("setGenderCardImage :: no icon")
                imageView.visibility = View.INVISIBLE
            }
            else -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
                imageView.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.onboarding_gender_icon_tint),
                )
            }
        }
    }

    private fun setGenderCardSelectedState(genderCardView: View, isChecked: Boolean) {
        setStateDescriptionIfPossible(genderCardView, isChecked)
        genderCardView.findViewById<ImageView>(R.id.genderCheckboxIcon)
            .setImageResource(
                if (isChecked) {
                    R.drawable.ic_checkbox_circle_checked
                } else {
                    R.drawable.ic_checkbox_circle_unchecked
                },
            )
    }

    /**
     * Gives text such as "<age title>, <group code>", which is read out for the slider.
     */
    private fun setSeekbarContentDescription(fragmentView: View, ageGroup: String?) {
        fragmentView.findViewById<SeekBar>(R.id.ageSeekbar).apply {
            contentDescription = "${getString(R.string.onboarding_age_title)}, $ageGroup"
        }
    }

    /**
     * View.stateDescription exists only from API level R, so on older versions the cards get no
     * selected or unselected description.
     */
    private fun setStateDescriptionIfPossible(genderCardView: View, isChecked: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (isChecked) {
                genderCardView.stateDescription = getString(R.string.selected_state)
            } else {
                genderCardView.stateDescription = getString(R.string.unselected_state)
            }
        }
    }
}
