/*
 * Shows whether coarse location permission is granted, lists three fixed information cards and
 * offers a row that opens this app's page in system settings. The status is checked in
 * onViewCreated and again in onResume, so it refreshes after the user returns from system
 * settings. locationGranted and locationRefused each set the status icon, text and image, and then
 * rebuild the row's accessibility description. The card tint comes from the permission state at
 * view creation only, because the adapter keeps the flag it was given.
 */
package com.dallaza.firstapp.fragment.settings.locationPage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentSettingsLocationBinding
import com.dallaza.firstapp.posseCommon.CommonLocation

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsLocationFragment : Hilt_SettingsLocationFragment() {

    private var _binding: FragmentSettingsLocationBinding? = null

    @Inject
    lateinit var location: CommonLocation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsLocationBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume can run when there is no view binding; in that case nothing is updated.
        val binding = _binding ?: return
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationGranted(binding)
        } else {
            locationRefused(binding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        val permissionGranted = ContextCompat.checkSelfPermission(
            view.context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val cardData = binding.locationCard
        // Each card lists image, title, description and icon in the order LocationPageAdapter
        // reads them by index. The order of the adds below sets the display order: weather, local
        // deals, then events.
        val cardList = mutableListOf<List<Any>>()
        val weatherCard = listOf(
            R.drawable.settings_location_weather,
            getString(R.string.your_weather),
            getString(R.string.weather_text),
            R.drawable.ic_settings_weather
        )
        val localDealsCard = listOf(
            R.drawable.settings_location_deals,
            getString(R.string.local_deals),
            getString(R.string.local_deals_text),
            R.drawable.ic_settings_local
        )
        val eventsAroundCard = listOf(
            R.drawable.settings_location_events,
            getString(R.string.events_around),
            getString(R.string.events_around_text),
            R.drawable.ic_settings_events
        )
        cardList.add(weatherCard)
        cardList.add(localDealsCard)
        cardList.add(eventsAroundCard)

        // Create the adapter with the card data
        val adapter = LocationPageAdapter(cardList, permissionGranted)
        cardData.adapter = adapter

        cardData.layoutManager = LinearLayoutManager(requireContext())

        if (permissionGranted) {
            locationGranted(binding)
        } else {
            locationRefused(binding)
        }

        updateDescription(getLocationPermissionDescription(), binding)
        binding.locations.setOnClickListener {
            // App specific permission to set location
            val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            appSettingsIntent.data = uri
            startActivity(appSettingsIntent)
        }
    }

    /**
     * Reads the state through CommonLocation.isPermissionGranted rather than the direct
     * checkSelfPermission call used elsewhere in this fragment.
     */
    fun getLocationPermissionDescription(): String {
        return if (location.isPermissionGranted(requireContext())) {
            getString(R.string.permission_set_enjoy)
        } else {
            getString(R.string.needs_location_from)
        }
    }

    fun updateDescription(locationPermissionDescription: String, binding: FragmentSettingsLocationBinding) {
        // Gives, for example, "<permission text>. <phone settings text>." as the spoken
        // description of the row.
        binding.locations.contentDescription =
            String.format(
                "%s. %s.",
                locationPermissionDescription,
                getString(R.string.phone_settings)
            )
    }

    // Replacing icon to allow colour config
    fun locationGranted(binding: FragmentSettingsLocationBinding) {
        // The icon is loaded fresh and tinted with success_color. If the drawable cannot be
        // loaded, the null result clears the image.
        binding.locationStatusIc.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_accepted)?.apply {
                setTint(ContextCompat.getColor(requireContext(), R.color.success_color))
            }
        )
        binding.locationStatusDescription.text = getString(R.string.permission_set_enjoy)
        binding.phoneStatusImg.setImageResource(R.drawable.settings_location_enable)
        updateDescription(getLocationPermissionDescription(), binding)
    }

    fun locationRefused(binding: FragmentSettingsLocationBinding) {
        // The refused icon is set without a tint, so it shows the drawable's own colours.
        binding.locationStatusIc.setImageResource(R.drawable.ic_not_accepted)
        binding.locationStatusDescription.text = getString(R.string.needs_location_from)
        binding.phoneStatusImg.setImageResource(R.drawable.settings_location_disabled)
        updateDescription(getLocationPermissionDescription(), binding)
    }

    companion object
}
