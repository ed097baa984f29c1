/*
 * Holds a single top-level partner identifier string for the package.
 */
package com.dallaza.firstapp.posseCommon

const val ATT_PARTNER = "att"
