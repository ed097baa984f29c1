/*
 * Declares package-level constants shared by FSD code, including HOURLY_DATE_FORMAT, which the
 * classifier uses for hour-based lookups.
 */
package com.dallaza.firstapp.fsd

import androidx.annotation.VisibleForTesting

const val PROBLEMATIC_CHROME_VERSION = 119

const val MINIMUM_CHROME_VERSION = 72

const val CCT_FORCE = "cct=force"
const val TWA_TRUE = "twa=true"
const val TWA_FALSE = "twa=false"
@VisibleForTesting
const val HOURLY_DATE_FORMAT = "HH00" // String format for current hour, e.g: "1500"

const val ENHANCED_TWA_ENABLED = "enhanced_twa_enabled"
