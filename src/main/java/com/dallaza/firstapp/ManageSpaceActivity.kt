/*
 * Screen offering one action, deleting cached data, plus a way back. Opening it sends a
 * data_intercept event, and each clear attempt shows a toast and sends a clear_cache event that
 * carries whether deletion succeeded.
 */
package com.dallaza.firstapp

import android.os.Bundle
import android.widget.Toast
import com.google.gson.JsonObject
import com.dallaza.firstapp.databinding.ActivityManageSpaceBinding
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.storage.CacheDataImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageSpaceActivity : Hilt_ManageSpaceActivity() {
    lateinit var _binding: ActivityManageSpaceBinding

    @Inject
    lateinit var eventUtils: EventUtils
    @Inject
    lateinit var cacheData: CacheDataImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.info("launching manage space activity")
        _binding = ActivityManageSpaceBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // Sent on every onCreate, so a recreated activity, for example after rotation, reports
        // again.
        eventUtils.sendEvent("data_intercept", JsonObject())
        _binding.clearCachedData.setOnClickListener {
            // The toast and the event both use this one result, so they cannot disagree.
            val success = cacheData.deleteCache()
            Toast.makeText(this, if (success) R.string.cached_cleared_success else R.string.cached_cleared_failure, Toast.LENGTH_SHORT).show()
            val eventDetails = JsonObject().apply {
                addProperty("success", success)
            }
            eventUtils.sendEvent("clear_cache", eventDetails)
        }
        _binding.goBack.setOnClickListener {
            finish()
        }
    }
}
