/*
 * An empty class; its companion object holds no navigation actions or members.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

class SettingsScheduleFragmentDirections {

    companion object {
    }
}
