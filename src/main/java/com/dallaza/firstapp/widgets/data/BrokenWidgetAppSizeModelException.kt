/*
 * Public exception whose only state is the cause passed to it.
 */
package com.dallaza.firstapp.widgets.data

class BrokenWidgetAppSizeModelException(cause: Throwable) : Exception(cause)
