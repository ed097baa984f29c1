/*
 * Actions a Placement can carry; Gson maps the config's "action" string onto these names.
 */
package com.dallaza.firstapp.interstitial

enum class InterstitialActions {
    BACK_BUTTON
}
