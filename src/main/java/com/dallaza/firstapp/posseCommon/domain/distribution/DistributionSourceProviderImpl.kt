package com.dallaza.firstapp.posseCommon.domain.distribution

import android.content.SharedPreferences

/**
 * Holds preferences and flavorPartner; both are fixed at construction.
 */
class DistributionSourceProviderImpl constructor(
    val preferences: SharedPreferences,
    val flavorPartner: String
) : DistributionSourceProvider {

    companion object
}
