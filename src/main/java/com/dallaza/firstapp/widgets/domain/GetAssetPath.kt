/*
 * URI prefix that turns an asset file name into a bundled-asset URI.
 */
package com.dallaza.firstapp.widgets.domain

const val GetAssetPath = "file:///android_asset/"
