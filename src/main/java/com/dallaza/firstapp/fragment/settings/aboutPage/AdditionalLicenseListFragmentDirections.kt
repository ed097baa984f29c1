/*
 * An empty class whose companion object declares no navigation actions.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage

class AdditionalLicenseListFragmentDirections {

    companion object {
    }
}
