/*
 * Defines the default maxDisplayCount that WelcomeDialogConfig falls back to.
 */
@file:JvmName("WelcomeDialogConfigKt")

package com.dallaza.firstapp.welcome

const val DEFAULT_MAX_DISPLAY_COUNT = 3
