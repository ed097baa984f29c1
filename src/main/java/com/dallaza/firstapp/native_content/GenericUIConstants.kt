/*
 * Shared Compose layout values: a dp spacing scale, settings row heights and a link icon height,
 * plus ready-made modifiers and a rounded shape built from them. PADDING and ROUNDED_CORNERS are
 * aliases of other values here, so changing SPACING or SPACING_HALF also changes every modifier
 * and shape derived from them.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
val SPACING = 20.dp
@ExcludeFromJacocoGeneratedReport
val PADDING = SPACING

@ExcludeFromJacocoGeneratedReport
val SPACING_HALF = 10.dp
@ExcludeFromJacocoGeneratedReport
val SPACING_REGULAR = 8.dp
@ExcludeFromJacocoGeneratedReport
val SPACING_SMALL = 4.dp
@ExcludeFromJacocoGeneratedReport
val SPACING_WIDE = 32.dp

@ExcludeFromJacocoGeneratedReport
val SETTINGS_ROW_HEIGHT_S = 44.dp
@ExcludeFromJacocoGeneratedReport
val SETTINGS_ROW_HEIGHT_M = 48.dp
@ExcludeFromJacocoGeneratedReport
val SETTINGS_ROW_HEIGHT_L = 54.dp
@ExcludeFromJacocoGeneratedReport
val SETTINGS_LINK_ICON_MAX_HEIGHT = 16.dp

/**
 * A fixed 20dp by 20dp box, usable as a gap in either a Row or a Column.
 */
@ExcludeFromJacocoGeneratedReport
val genericSpacingModifier = Modifier.size(PADDING)
@ExcludeFromJacocoGeneratedReport
val screenPaddingModifier = Modifier
    .fillMaxSize()
    .padding(horizontal = PADDING)

@ExcludeFromJacocoGeneratedReport
private val ROUNDED_CORNERS = SPACING_HALF
/**
 * Being a getter, each read builds a new RoundedCornerShape with 10dp corners rather than sharing
 * one instance.
 */
@ExcludeFromJacocoGeneratedReport
val genericRoundedShape get() = RoundedCornerShape(ROUNDED_CORNERS)
