package com.dallaza.firstapp.widgets.essentials

/**
 * Provides a list of available widget implementations of a specific kind.
 */
interface WidgetsClazzProvider {

    /** List of JavaClass objects for small widgets. */
    val smallWidgetClazzList: List<Class<*>>

    /** List of JavaClass objects for big widgets. */
    val bigWidgetClazzList: List<Class<*>>

    /** Get ids for widgets of the given class */
    fun getWidgetIds(clazz: Class<*>): List<Int>
}
