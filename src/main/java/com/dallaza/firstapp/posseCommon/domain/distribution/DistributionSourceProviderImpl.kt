package com.dallaza.firstapp.posseCommon.domain.distribution

import android.content.SharedPreferences

/**
 * Holds preferences and flavorPartner privately; both are fixed at construction.
 */
class DistributionSourceProviderImpl constructor(
    private val preferences: SharedPreferences,
    private val flavorPartner: String
) : DistributionSourceProvider {

    companion object
}
