/*
 * Declares a log tag constant visible only within this file.
 */
package com.dallaza.firstapp.permissions

private const val TAG = "PermissionUtil"
