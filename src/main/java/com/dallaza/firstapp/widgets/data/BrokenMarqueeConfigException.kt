/*
 * Module-internal exception that only carries the cause passed to it.
 */
package com.dallaza.firstapp.widgets.data

internal class BrokenMarqueeConfigException(cause: Throwable) : Exception(cause)
