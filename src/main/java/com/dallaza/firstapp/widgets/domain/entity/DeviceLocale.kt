/*
 * Declares DeviceLocale as an empty class with no properties or methods.
 */
package com.dallaza.firstapp.widgets.domain.entity

class DeviceLocale
