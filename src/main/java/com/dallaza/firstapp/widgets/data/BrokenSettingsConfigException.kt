/*
 * Module-internal exception that only carries the cause passed to it.
 */
package com.dallaza.firstapp.widgets.data

internal class BrokenSettingsConfigException(cause: Throwable) : Exception(cause)
